/*
 * Binds short news items to rows with the title, creation time, read count and a cover loaded by
 * Glide into play_video_iv.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.SmallNewsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 首页小播
 * @packagename com.talderex.realty.adapter
 */
public class PlayNewspaperAdapter extends BaseQuickAdapter<SmallNewsEntity.DataBean, BaseViewHolder> {
    public PlayNewspaperAdapter(int layoutResId, List<SmallNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallNewsEntity.DataBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getCreate_time())
                .setText(R.id.read, item.getPv());
        GlideImageView image = helper.getView(R.id.play_video_iv);
        Glide.with(mContext).load(item.getPicture()).into(image);

        // The cover is registered as a child click target, so taps on it go to the host's
        // item-child-click listener rather than to the row click listener.
        helper.addOnClickListener(R.id.play_video_iv);
    }
}

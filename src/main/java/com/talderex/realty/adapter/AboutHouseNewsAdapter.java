/*
 * Binds related house news items to rows, setting title, view count and publish time and loading
 * each thumbnail into the image view with Glide.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.AboutHouseNewsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutHouseNewsAdapter extends BaseQuickAdapter<AboutHouseNewsEntity.DataBean, BaseViewHolder> {

    public AboutHouseNewsAdapter(int layoutResId, List<AboutHouseNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutHouseNewsEntity.DataBean item) {
        // The calls chain because BaseViewHolder.setText returns the holder; all three texts are
        // rewritten on each bind.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_look_num,item.getPv())
                .setText(R.id.tv_time,item.getPublished());
        GlideImageView image =  helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getThumb()).into(image);
    }
}

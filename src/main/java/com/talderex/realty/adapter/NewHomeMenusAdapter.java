/*
 * Shows home page menu modules one row each, with the module's title in the title view and its
 * image loaded by Glide into play_video_iv.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 主页菜单
 */
public class NewHomeMenusAdapter extends BaseQuickAdapter<NewHomePageInfoEntity.DataBean.ModuleBean, BaseViewHolder> {
    public NewHomeMenusAdapter(int layoutResId, List<NewHomePageInfoEntity.DataBean.ModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageInfoEntity.DataBean.ModuleBean item) {
        helper.setText(R.id.title, item.getTitle());
        // The image view is looked up on every bind, and Glide replaces any earlier request on the
        // same view, so a recycled row shows the new module's image.
        ImageView image = helper.getView(R.id.play_video_iv);
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}

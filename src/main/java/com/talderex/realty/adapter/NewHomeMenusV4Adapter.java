/*
 * Shows the module entries of HomeNewsV5Entity data one row each, with the title text and an image
 * loaded by Glide into play_video_iv. It binds the same views as NewHomeMenusAdapter, but for a
 * different entity type.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 新幅 模块
 * @packagename com.talderex.realty.adapter
 */
public class NewHomeMenusV4Adapter extends BaseQuickAdapter<HomeNewsV5Entity.DataBean.ModuleBean, BaseViewHolder> {
    public NewHomeMenusV4Adapter(int layoutResId, List<HomeNewsV5Entity.DataBean.ModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsV5Entity.DataBean.ModuleBean item) {
        helper.setText(R.id.title, item.getTitle());
        ImageView image = helper.getView(R.id.play_video_iv);
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}

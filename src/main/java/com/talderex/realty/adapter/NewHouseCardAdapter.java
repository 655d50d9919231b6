/*
 * Binds house-card blocks to rows with a title, a description tip and an image loaded by Glide
 * into item_house_card_img. No child click targets are registered here, so any tap handling is
 * left to the host's listeners.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseCenterEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能：房源卡片 的 适配器
 *
 */
public class NewHouseCardAdapter extends BaseQuickAdapter<HouseCenterEntity.DataBean.Block, BaseViewHolder> {
    public NewHouseCardAdapter(int layoutResId, List<HouseCenterEntity.DataBean.Block> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCenterEntity.DataBean.Block item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.item_house_card_tips, item.getDescription());
        ImageView image = helper.getView(R.id.item_house_card_img);
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}

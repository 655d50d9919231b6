/*
 * Shows each apartment layout of a project's detail data as an image with its price and building
 * area. A tap on the image goes to the host's item-child click listener and not to the row click.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
import android.widget.ImageView;

import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<HouseDetailsV4Entity.DataBean.ApartmentBean, BaseViewHolder> {
    public HouseTypeAdapter(int layoutResId, List<HouseDetailsV4Entity.DataBean.ApartmentBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsV4Entity.DataBean.ApartmentBean item) {
        ImageView imageView = helper.getView(R.id.image_house);
        Glide.with(mContext).load(item.getImage_url()).into(imageView);
        helper.setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_house_size,item.getBuilding_area()+"㎡");
        // The host gets this tap only if it has set an item-child click listener on this adapter.
        helper.addOnClickListener(R.id.image_house);
    }
}

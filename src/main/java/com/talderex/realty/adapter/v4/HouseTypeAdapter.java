package com.talderex.realty.adapter.v4;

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
        ImageView imageView = helper.getView(2131231173);
        Glide.with(mContext).load(item.getImage_url()).into(imageView);
        // The price is shown as received. Only the area gets a ㎡ unit appended.
        helper.setText(2131232053,item.getPrice())
                .setText(2131231969,item.getBuilding_area()+"㎡");
        // Sends taps on the picture to the host's item-child click listener.
        helper.addOnClickListener(2131231173);
    }
}

/*
 * Binds apartment layout cards for a new-house details page. Glide loads the floor-plan image into
 * the photo view, the price is shown as given, and the building area gets a ㎡ suffix, so 89
 * becomes 89㎡.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<NewHouseDetailsEntity.DataBean.ApartMent, BaseViewHolder> {

    public HouseTypeAdapter(int layoutResId, @Nullable List<NewHouseDetailsEntity.DataBean.ApartMent> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailsEntity.DataBean.ApartMent item) {
        ImageView image = helper.getView(R.id.photo);
        Glide.with(mContext).load(item.getImage_url()).into(image);

        helper.setText(R.id.apartment_price,item.getPrice())
                .setText(R.id.building_area,item.getBuilding_area()+"㎡");
    }
}

/*
 * Lists hot cities as plain text cells: each entry writes its city name into
 * tv_hot_city_item_name, and this adapter binds no other field of the city.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewAllCityEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<NewAllCityEntity.DataBean, BaseViewHolder> {

    public HotCityAdapter(int layoutResId, List<NewAllCityEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewAllCityEntity.DataBean item) {
        helper.setText(R.id.tv_hot_city_item_name, item.getCity_name());
    }

}

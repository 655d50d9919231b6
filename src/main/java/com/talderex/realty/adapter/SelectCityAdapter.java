/*
 * Binds a city list row with only the city name and hides the selection mark on every row. This
 * list therefore never shows a tick, whatever the item data holds.
 */
package com.talderex.realty.adapter;

import android.view.View;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewAllCityEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<NewAllCityEntity.DataBean, BaseViewHolder> {

    public SelectCityAdapter(int layoutResId, List<NewAllCityEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewAllCityEntity.DataBean item) {
        helper.setText(R.id.city, item.getCity_name());
        helper.getView(R.id.img_select).setVisibility(View.GONE);
    }
}

/*
 * Lists city search results as rows that show only each CityItem's name in the city view, with no
 * click handling of their own.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import model.CityItem;

public class SeachCityAdapter extends BaseQuickAdapter<CityItem, BaseViewHolder> {
    public SeachCityAdapter(int layoutResId, List<CityItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityItem item) {
        helper.setText(R.id.city,item.getName());
    }
}

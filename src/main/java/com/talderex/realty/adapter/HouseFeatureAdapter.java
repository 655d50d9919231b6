/*
 * Writes each feature string unchanged into the row's title view. The caller chooses the layout,
 * which must contain that view, and supplies the list.
 */
package com.talderex.realty.adapter;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseFeatureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HouseFeatureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}

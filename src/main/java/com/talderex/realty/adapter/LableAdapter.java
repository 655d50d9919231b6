/*
 * Shows one row per string in the given list by writing the string into the row's title view; it
 * keeps no state beyond that list.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LableAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.title, item);

    }
}

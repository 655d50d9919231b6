/*
 * Shows a plain list of route strings, one per row, by copying each string into the row's road
 * text view with no formatting or checks.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrafficInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TrafficInfoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_road,item);
    }
}

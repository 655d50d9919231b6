/*
 * Binds one station option: the name, plus a rounded drawable background when the item is selected
 * and plain white otherwise. Both branches set the background so a recycled row never keeps the
 * selected look. The state is read only at bind time, so a change to isSelect needs a rebind to
 * appear.
 */
package com.talderex.realty.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.R;
import com.talderex.realty.entity.AreaInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<AreaInfoEntity.Info.Station, BaseViewHolder> {
    public StationAdapter(int layoutResId, List<AreaInfoEntity.Info.Station> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoEntity.Info.Station item) {
        helper.setText(R.id.title, item.getName());
        ConstraintLayout name_layout = helper.getView(R.id.name_layout);

        if (item.isSelect()) {
            name_layout.setBackgroundResource(R.drawable.bg_f2f2f7_radius_6);
        } else {
            name_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}

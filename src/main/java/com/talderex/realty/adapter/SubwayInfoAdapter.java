/*
 * Binds one subway row: the road name and a station text cut from the platform string.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubwayInfoAdapter extends BaseQuickAdapter<SubwayInfoEntity, BaseViewHolder> {

    public SubwayInfoAdapter(int layoutResId, List<SubwayInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubwayInfoEntity item) {
        // Cuts two characters from each end, then removes double quotes: ["A","B"], of length 9,
        // becomes A","B and then A,B. A value shorter than 4 characters throws.
        helper.setText(R.id.road, item.getRoad())
                .setText(R.id.subway, item.getPlatform().substring(2, item.getPlatform().length() - 2).replace("\"", ""));
    }
}

/*
 * Shows each award from a house's details as a row holding only the award's title text.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseAwardAdapter extends BaseQuickAdapter<HouseDetailsV4Entity.DataBean.AwardedBean, BaseViewHolder> {


    public HouseAwardAdapter(int layoutResId, List<HouseDetailsV4Entity.DataBean.AwardedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsV4Entity.DataBean.AwardedBean item) {
        // No image or click target is bound, so the row is text only.
        helper.setText(R.id.tv_title,item.getTitle());
    }
}

/*
 * Binds the city list for switching cities, showing each city name and marking the one whose
 * select flag equals 1 with a red name and a visible check image.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.GetCityEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChangeCityAdapter extends BaseQuickAdapter<GetCityEntity.DataBean.AllCityBean, BaseViewHolder> {

    public ChangeCityAdapter(int layoutResId, List<GetCityEntity.DataBean.AllCityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCityEntity.DataBean.AllCityBean item) {
        TextView name = helper.getView(R.id.tv_city);
        ImageView select = helper.getView(R.id.iv_select);
        helper.setText(R.id.tv_city,item.getCity_name());
        // Only the value 1 counts as selected; every other value restores the list color and hides
        // the check, which also resets recycled rows.
        if (item.getIsSelect()==1){
            name.setTextColor(mContext.getResources().getColor(R.color.red));
            select.setVisibility(View.VISIBLE);
        }else {
            name.setTextColor(mContext.getResources().getColor(R.color.listText));
            select.setVisibility(View.GONE);
        }
    }
}

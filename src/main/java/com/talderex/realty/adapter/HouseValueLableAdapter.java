/*
 * Draws selectable house-value labels. Each entry's content goes into the title, and its select
 * flag picks both the text colour and the background drawable of the FlexboxLayout around it.
 * Selected labels get grey text on bg_theme_select, and the others red text on bg_theme_nor.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseValuesEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class HouseValueLableAdapter extends BaseQuickAdapter<HouseValuesEntity, BaseViewHolder> {

    public HouseValueLableAdapter(int layoutResId, @Nullable List<HouseValuesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseValuesEntity item) {

        FlexboxLayout flexboxLayout = helper.getView(R.id.layout);
        TextView title = helper.getView(R.id.title);

        int textColor;
        // Holds a drawable resource id, not a colour, and is applied to the container after the
        // branch.
        int bgColor;

        // Each branch sets both the text colour and the background, so a recycled label always
        // matches its own entry's state.
        if(item.isSelect()){
            //选中
            textColor = R.color.colorBtnGray;
            title.setTextColor(mContext.getResources().getColor(textColor));
            bgColor = R.drawable.bg_theme_select;
        }else{

            textColor = R.color.colorTxtRed;
            title.setTextColor(mContext.getResources().getColor(textColor));
            bgColor = R.drawable.bg_theme_nor;
        }

        flexboxLayout.setBackgroundResource(bgColor);

        title.setText(item.getContent());
    }
}

/*
 * Draws each recommendation category as a card chip, with its name in the title and its select
 * flag deciding the colours. Selected chips get the primary card colour with white text, others a
 * grey card with grey text. Both branches set both colours, so a recycled chip never keeps the
 * other state's look. The flag is only read here, so a change of selection needs the row rebound.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseCenterEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseCenterTypeAdapter extends BaseQuickAdapter<HouseCenterEntity.DataBean.Recommand, BaseViewHolder> {

    public HouseCenterTypeAdapter(int layoutResId, @Nullable List<HouseCenterEntity.DataBean.Recommand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCenterEntity.DataBean.Recommand item) {
        helper.setText(R.id.title, item.getName());

        CardView cardview = helper.getView(R.id.cardview);

        TextView title = helper.getView(R.id.title);
        if(item.isSelect()){

            cardview.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAppPrimary));

            title.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        }else{

            cardview.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorBtnGray));

            title.setTextColor(mContext.getResources().getColor(R.color.colorTxtGray));
        }
    }
}

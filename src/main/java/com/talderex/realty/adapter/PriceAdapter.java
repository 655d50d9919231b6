/*
 * Binds area options to rows whose title color and background follow each item's selected flag.
 * The adapter only reads isSelect, so whoever owns the list changes the flags and refreshes the
 * list to move the highlight.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.R;
import com.talderex.realty.entity.AreaInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<AreaInfoEntity.Info, BaseViewHolder> {
    public PriceAdapter(int layoutResId, List<AreaInfoEntity.Info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoEntity.Info item) {
        TextView textView = helper.getView(R.id.title);
        textView.setText(item.getName());

        ConstraintLayout constraintLayout = helper.getView(R.id.enter_page_btn);
        // Both branches set the text color and the background together because row views are
        // reused. Without that, a row bound as selected and later rebound as unselected would keep
        // white text or the red drawable.
        if (item.isSelect()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            constraintLayout.setBackgroundResource(R.drawable.shape_red_r35);
        } else {
            constraintLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f2));
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_33));
        }

    }
}

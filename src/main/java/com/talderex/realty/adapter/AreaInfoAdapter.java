/*
 * Binds top-level area entries to a list of names, showing selection by swapping the row
 * background between a drawable and plain white.
 */
package com.talderex.realty.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.R;
import com.talderex.realty.entity.AreaInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaInfoAdapter extends BaseQuickAdapter<AreaInfoEntity, BaseViewHolder>  {
    public AreaInfoAdapter(int layoutResId, List<AreaInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoEntity item) {
        helper.setText(R.id.tv_title,item.getName());
        ConstraintLayout layout = helper.getView(R.id.cl_background);
        // Setting a background in both branches keeps recycled rows from showing an earlier item's
        // selection.
        if (item.isSelect()){
            layout.setBackgroundResource(R.drawable.output_gou);
        }else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}

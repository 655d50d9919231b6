/*
 * Binds area options to rows showing each name, marking the selected option with a drawable
 * background and the others with plain white.
 */
package com.talderex.realty.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.R;
import com.talderex.realty.entity.AreaInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaDetailsAdapter extends BaseQuickAdapter<AreaInfoEntity.Info, BaseViewHolder>  {
    public AreaDetailsAdapter(int layoutResId, List<AreaInfoEntity.Info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoEntity.Info item) {
        helper.setText(R.id.tv_title,item.getName());
        ConstraintLayout layout = helper.getView(R.id.cl_background);
        // Both branches set the background, so recycled rows drop a selection mark left from an
        // earlier item.
        if (item.isSelect()){
            layout.setBackgroundResource(R.drawable.output_gou);
        }else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}

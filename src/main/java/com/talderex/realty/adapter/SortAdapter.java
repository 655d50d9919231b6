/*
 * Binds one option row in a sort list: name, a white background, and a tick shown only when the
 * item is selected. The background is set on every bind so a recycled row never keeps a color from
 * earlier use. A change to isSelect shows only after the row is rebound.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.R;
import com.talderex.realty.entity.AreaInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<AreaInfoEntity.Info, BaseViewHolder> {

    public SortAdapter(int layoutResId, List<AreaInfoEntity.Info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoEntity.Info item) {
        TextView name = helper.getView(R.id.title);
        name.setText(item.getName());
        ConstraintLayout layout = helper.getView(R.id.name_layout);
        layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        ImageView ic_select = helper.getView(R.id.ic_select);

        ic_select.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}

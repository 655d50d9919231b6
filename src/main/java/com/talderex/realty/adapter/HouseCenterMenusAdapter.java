/*
 * Binds house-centre menu tabs. Glide loads each tab's image URL into the image view, and the
 * tab's name is written to the title. The caller supplies the row layout, which must hold both
 * views.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseCenterEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseCenterMenusAdapter extends BaseQuickAdapter<HouseCenterEntity.DataBean.TabBean, BaseViewHolder> {

    public HouseCenterMenusAdapter(int layoutResId, @Nullable List<HouseCenterEntity.DataBean.TabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCenterEntity.DataBean.TabBean item) {
        ImageView image = helper.getView(R.id.image);
        // The image is loaded on every bind, so a recycled row's picture is replaced by this
        // tab's.
        Glide.with(mContext).load(item.getImage()).into(image);
        helper.setText(R.id.title, item.getName());
    }
}

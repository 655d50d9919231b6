/*
 * Serves as the inner photo grid of the live-post rows. Glide fills each cell's image view from
 * its URL string, and item taps go to whichever listener the owning adapter registers.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

/**
 * Loads one picture URL per cell.
 */
public class FinanceImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public FinanceImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item).into(imageView);

    }
}

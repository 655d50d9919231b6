/*
 * Shows images from URL strings, each loaded by Glide into the picture view. Each row has a delete
 * control registered as a child click target, so its taps reach the adapter's item-child click
 * listener with the row position.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.picture);

        Glide.with(mContext)
                .load(item)
                .into(imageView);

        helper.addOnClickListener(R.id.delete);
    }
}

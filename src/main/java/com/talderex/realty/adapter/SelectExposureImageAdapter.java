/*
 * Binds one picked image in a selection grid, choosing the path by platform level. A path value of
 * "delete" marks a placeholder cell, which shows the built-in sk_flag image with its delete button
 * hidden. Real images show the button, and its clicks go to the adapter's child-click listener.
 */
package com.talderex.realty.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.talderex.realty.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SelectExposureImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public SelectExposureImageAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView image = helper.getView(R.id.image);
        ImageView delete = helper.getView(R.id.delete);
        helper.addOnClickListener(R.id.delete);
        ImageView sk_flag = helper.getView(R.id.sk_flag);

        // Below API 29 the compressed path is used and must be non-null, because equals is called
        // on it directly. From 29 on, the Android Q path is null-checked, and a null path falls
        // through to the image-loading branch.
        if (Build.VERSION.SDK_INT < 29) {
            if (item.getCompressPath().equals("delete")) {
                Glide.with(mContext).load(R.mipmap.sk_flag).into(image);
                delete.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(item.getCompressPath()).into(image);
                delete.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.getAndroidQToPath() != null && item.getAndroidQToPath().equals("delete")) {
                Glide.with(mContext).load(R.mipmap.sk_flag).into(image);
                delete.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(item.getAndroidQToPath()).into(image);
                delete.setVisibility(View.VISIBLE);
            }
        }
    }
}

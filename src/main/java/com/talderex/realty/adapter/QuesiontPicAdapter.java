/*
 * Shows a list of image strings, one per row, by handing each string to Glide to load into the
 * row's question_img view.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuesiontPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuesiontPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageView glideImageView = helper.getView(R.id.question_img);
        // Each bind starts a new Glide request on the same view, and that request replaces the one
        // left by the item the row showed before.
        Glide.with(mContext).load(item).into(glideImageView);
    }
}

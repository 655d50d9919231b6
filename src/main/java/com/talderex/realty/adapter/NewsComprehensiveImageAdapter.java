/*
 * Shows a list of image URLs, loading each into its row's image view with Glide.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class NewsComprehensiveImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewsComprehensiveImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        GlideImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item).
                into(imageView);
        // Makes each image a child click target; NewComprehensiveAdapter listens for these taps to
        // report which outer news row was tapped.
        helper.addOnClickListener(R.id.image);
    }
}

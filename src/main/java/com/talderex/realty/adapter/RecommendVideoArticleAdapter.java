/*
 * Shows recommended video articles as a cover image, a title and a view count followed by 次观看.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendVideoArticleAdapter extends BaseQuickAdapter<RecommendVideoArticleEntity.DataBean, BaseViewHolder> {
    public RecommendVideoArticleAdapter(int layoutResId, List<RecommendVideoArticleEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendVideoArticleEntity.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getCover()).into(imageView);
        // pv is concatenated with a fixed suffix, so a null pv displays as "null" followed by that
        // suffix.
        helper.setText(R.id.read_count,item.getPv()+"次观看")
        .setText(R.id.title,item.getTitle());

        // Makes taps on the cover reach the adapter's child-click listener rather than only the
        // row click.
        helper.addOnClickListener(R.id.image);
    }
}

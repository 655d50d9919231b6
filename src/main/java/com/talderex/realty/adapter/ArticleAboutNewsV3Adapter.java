/*
 * Binds the special-topic entries of an article detail to rows with a title and cover image. It
 * also registers the cover as a clickable child, so taps reach the adapter's child click listener.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.ArticleDetailsV2Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleAboutNewsV3Adapter extends BaseQuickAdapter<ArticleDetailsV2Entity.DataBean.SpecialListBean, BaseViewHolder>{
    public ArticleAboutNewsV3Adapter(int layoutResId, List<ArticleDetailsV2Entity.DataBean.SpecialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsV2Entity.DataBean.SpecialListBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        GlideImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getCover()).into(imageView);
        // Registered on each bind, so every row's cover forwards taps, recycled rows included.
        helper.addOnClickListener(R.id.iv_image);
    }
}

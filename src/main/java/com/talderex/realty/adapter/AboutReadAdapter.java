/*
 * Binds the related-reading entries of an article detail to rows, filling title, publish time and
 * view count and loading each thumbnail into the image view through Glide.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutReadAdapter extends BaseQuickAdapter<ArticleDetailsEntity.DataBean.AboutBean, BaseViewHolder> {
    public AboutReadAdapter(int layoutResId, List<ArticleDetailsEntity.DataBean.AboutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsEntity.DataBean.AboutBean item) {
        // Chained because each BaseViewHolder.setText returns the same holder; all three texts are
        // rewritten on every bind, so recycled rows show only the current item.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getPublished())
                .setText(R.id.tv_look_num,item.getPv());
        GlideImageView image = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getThumb()).into(image);
    }
}

/*
 * Binds articles related to a house detail to rows with title, publish time, view count and a
 * thumbnail, and hides the state label that the row layout contains.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleAboutNewsAdapter extends BaseQuickAdapter<HouseDetailsEntity.DataBean.ArticleBean, BaseViewHolder> {

    /**
     * One instance is shared by every load of this adapter, and it asks Glide to size each
     * thumbnail to 200 by 200 pixels.
     */
    RequestOptions imageOptions = new RequestOptions()
            .override(200,200);
    public ArticleAboutNewsAdapter(int layoutResId, List<HouseDetailsEntity.DataBean.ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsEntity.DataBean.ArticleBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getPublished())
                .setText(R.id.tv_look_num,item.getPv());
        GlideImageView image = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getThumb()).apply(imageOptions).into(image);
        TextView video = helper.getView(R.id.tv_state);
        // Hidden on every bind, so no row of this list shows the state label.
        video.setVisibility(View.GONE);
    }

}

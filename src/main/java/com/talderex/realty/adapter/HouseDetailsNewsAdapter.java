/*
 * Binds one related article for a new-house details page. The title, view count (in the discuss
 * view) and publish time are set as text, and Glide loads the thumbnail at the image view's own
 * size. The caller's row layout must contain all four views.
 */
package com.talderex.realty.adapter;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseDetailsNewsAdapter extends BaseQuickAdapter<NewHouseDetailsEntity.DataBean.Article, BaseViewHolder> {

    public HouseDetailsNewsAdapter(int layoutResId, @Nullable List<NewHouseDetailsEntity.DataBean.Article> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailsEntity.DataBean.Article item) {

        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.discuss, item.getPv())
                .setText(R.id.time,item.getPublished());

        GlideImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}

/*
 * Fills each article row of a house's details with its thumbnail, title and publish time, and
 * makes the thumbnail a child click target.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HouseNewsAdapter extends BaseQuickAdapter<HouseDetailsV4Entity.DataBean.ArticleBean, BaseViewHolder> {


    public HouseNewsAdapter(int layoutResId, List<HouseDetailsV4Entity.DataBean.ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsV4Entity.DataBean.ArticleBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getThumb()).
                into(viewById);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPublished());


        // Only the image is registered as a child click target, so taps on the title or time are
        // not reported to the child click listener.
        helper.addOnClickListener(R.id.image);
    }
}

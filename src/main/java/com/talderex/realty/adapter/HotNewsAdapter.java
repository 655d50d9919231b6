/*
 * Binds one hot-news entry per row. The title, publish time and view count go into text views,
 * Glide loads the thumbnail at a fixed request size, and a tag label is styled from the entry's
 * tag list. The caller passes in the row layout, which must contain the title, time, discuss,
 * image and tag views used here.
 */
package com.talderex.realty.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class HotNewsAdapter extends BaseQuickAdapter<HomeNewsEntity.DataBean, BaseViewHolder> {

    /**
     * Shared by every bind: it asks Glide to decode thumbnails at 200 by 200 pixels instead of at
     * the view's measured size.
     */
    RequestOptions requestOptions = new RequestOptions().override(200, 200);

    public HotNewsAdapter(int layoutResId, @Nullable List<HomeNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsEntity.DataBean item) {
        // The view count from getPv goes into the discuss view. The calls chain because each
        // setText returns the same holder.
        helper.setText(R.id.title, item.getTitle()).setText(R.id.time,item.getPublished()).setText(R.id.discuss,item.getPv());

        GlideImageView image = helper.getView(R.id.image);

        Glide.with(mContext)
                .load(item.getThumb())
                .apply(requestOptions)
                .into(image);

        TextView tag = helper.getView(R.id.tag);

        // A null or empty tag list hides the label, so a recycled row does not keep the label of
        // an earlier entry.
        if(item.getTaglist() !=null && item.getTaglist().size() >0){

            Log.e("cx",item.getTaglist().get(0).getName());

            // only the first tag decides the label
            for (HomeNewsEntity.DataBean.TaglistBean taglistBean : item.getTaglist()) {

                // Three names are recognised. 原创 and 视频 share the primary-colour style, and 广告
                // gets the ad drawable and its own colour. The label text is the tag name itself.
                if(taglistBean.getName().equals("原创")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_chuangyi);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else if(taglistBean.getName().equals("广告")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_tab_ad);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppSxpc));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else if(taglistBean.getName().equals("视频")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_chuangyi);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else{

                    // An unrecognised first tag hides the label. For example, the list [热门, 原创]
                    // hides it, because the break runs before 原创 is checked.
                    tag.setVisibility(View.GONE);

                    break;
                }
            }
        }else{

           tag.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds one home news row with title, start time, view count and cover, then chooses a small
 * badge. When the item has tags, only the first tag's name picks the badge: 原创 and 视频 share the
 * main-colour style, 广告 uses the gray advertising style, and any other name hides it. Without
 * tags, dataType 2 or 3 shows a fixed label, and every other type hides the badge.
 */
package com.talderex.realty.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsEntity.DataBean, BaseViewHolder> {

    public HomeNewsAdapter(int layoutResId, List<HomeNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsEntity.DataBean item) {

        helper.setText(R.id.tv_houses_news, item.getTitle())
                .setText(R.id.tv_time, item.getStart_time())
                .setText(R.id.tv_pv, item.getPv());
        GlideImageView headIcon = helper.getView(R.id.imgHomePageTitle);
        // The cover is a child click, so taps on it go to the host's child-click listener rather
        // than to the row click.
        helper.addOnClickListener(R.id.imgHomePageTitle);
        Glide.with(mContext).load(item.getCover()).into(headIcon);

        TextView originalTv = helper.getView(R.id.tv_original_flag);
        //标签，只看第一个
        if (item.getTaglist() != null && item.getTaglist().size() > 0) {
            Log.e("cx",item.getTaglist().get(0).getName());
            Iterator<HomeNewsEntity.DataBean.TaglistBean> iterator = item.getTaglist().iterator();
            if (!iterator.hasNext()) {
                return;
            }
            // Only this first tag is read, so later tags never affect the badge; its name must be
            // non-null.
            HomeNewsEntity.DataBean.TaglistBean taglistBean = iterator.next();
            if(taglistBean.getName().equals("原创")){
                // Every branch sets visibility, background, colour and text together, because a
                // recycled row still holds the previous item's badge.
                originalTv.setVisibility(View.VISIBLE);
                originalTv.setBackgroundResource(R.drawable.ic_original_bg);
                originalTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                helper.setText(R.id.tv_original_flag, taglistBean.getName());
            }else if(taglistBean.getName().equals("广告")){
                originalTv.setVisibility(View.VISIBLE);
                originalTv.setBackgroundResource(R.drawable.ic_advertising_bg);
                originalTv.setTextColor(mContext.getResources().getColor(R.color.gray_66));
                helper.setText(R.id.tv_original_flag, taglistBean.getName());
            }else if(taglistBean.getName().equals("视频")){
                originalTv.setVisibility(View.VISIBLE);
                originalTv.setBackgroundResource(R.drawable.ic_original_bg);
                originalTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                helper.setText(R.id.tv_original_flag, taglistBean.getName());
            }else originalTv.setVisibility(View.GONE);
        } else {
            // For example, an untagged item with dataType 2 shows 楼事小道, one with 3 shows 楼事一周SHOW,
            // and one with 1 leaves the badge hidden.
            if (item.getDataType() == 2){
                originalTv.setVisibility(View.VISIBLE);
                originalTv.setBackgroundResource(R.drawable.ic_original_bg);
                originalTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                helper.setText(R.id.tv_original_flag,"楼事小道");
            }else if (item.getDataType() == 3){
                originalTv.setVisibility(View.VISIBLE);
                originalTv.setBackgroundResource(R.drawable.ic_original_bg);
                originalTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                helper.setText(R.id.tv_original_flag,"楼事一周SHOW");
            }else originalTv.setVisibility(View.GONE);
        }
    }
}

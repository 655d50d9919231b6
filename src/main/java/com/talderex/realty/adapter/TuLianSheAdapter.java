/*
 * Binds one news row: title, publish date, view count and thumbnail, with the thumbnail registered
 * for child clicks. Only the first tag in the tag list decides the tag label. Only three tag names
 * produce a visible label, each with its own background and text color.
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

public class TuLianSheAdapter extends BaseQuickAdapter<HomeNewsEntity.DataBean, BaseViewHolder> {

    public TuLianSheAdapter(int layoutResId, List<HomeNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsEntity.DataBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.date, item.getPublished())
                .setText(R.id.count, item.getPv());

        GlideImageView image = helper.getView(R.id.thumb);
        helper.addOnClickListener(R.id.thumb);
        Glide.with(mContext).load(item.getThumb()).into(image);

        // 设置标签内容（只看第一个标签）
        TextView textView = helper.getView(R.id.tag);
        // A null or empty tag list skips this block and goes straight to the hide step below.
        if (item.getTaglist() != null && item.getTaglist().size() > 0) {
            Log.e("cx", item.getTaglist().get(0).getName());

            Iterator<HomeNewsEntity.DataBean.TaglistBean> iterator = item.getTaglist().iterator();
            if (!iterator.hasNext()) {
                return;
            }
            HomeNewsEntity.DataBean.TaglistBean bean = iterator.next();
            // "原创" and "视频" share the grey rounded background and the theme color, while "广告" uses
            // its own ad background and orange. Each match returns, so the hide step is never
            // reached, and any other name falls out of this chain. The first tag's name must be
            // non-null, because equals is called on it.
            if (bean.getName().equals("原创")) {
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.bg_f7f7f7_radius_2);
                textView.setTextColor(mContext.getResources().getColor(R.color.themes));
                helper.setText(R.id.tag, bean.getName());
                return;
            } else if (bean.getName().equals("广告")) {
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.tag_ad);
                textView.setTextColor(mContext.getResources().getColor(R.color.new_orange));
                helper.setText(R.id.tag, bean.getName());
                return;
            } else if (bean.getName().equals("视频")) {
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.bg_f7f7f7_radius_2);
                textView.setTextColor(mContext.getResources().getColor(R.color.themes));
                helper.setText(R.id.tag, bean.getName());
                return;
            }
        }

        // 无匹配标签时隐藏
        textView.setVisibility(View.GONE);
    }
}

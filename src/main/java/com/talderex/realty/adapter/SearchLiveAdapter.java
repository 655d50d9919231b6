/*
 * Binds one live-stream search result: cover image, tag text, a title with the search keyword
 * colored, and a status icon plus status line chosen by the view_status code. The hosting screen
 * must call setKeyword before rows are bound, because every bind reads the keyword. A click on the
 * cover image goes to the adapter's child-click listener.
 */
package com.talderex.realty.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchLiveListEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchLiveAdapter extends BaseQuickAdapter<SearchLiveListEntity.DataBean.ListBean, BaseViewHolder> {

    /**
     * Search term to mark in titles. It is null until setKeyword runs, and String.contains throws
     * on null.
     */
    private String keyword;

    public SearchLiveAdapter(int layoutResId, List<SearchLiveListEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLiveListEntity.DataBean.ListBean item) {
        GlideImageView live_image = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).into(live_image);
        helper.setText(R.id.tag, item.getTag());

        CharSequence title;
        TextView live_title = helper.getView(R.id.title);

        // Only the first occurrence is colored: title "Sunny Garden" with keyword "Garden" gives
        // range 6 to 12. An empty keyword matches at index 0 and gives an empty range.
        if (item.getTitle().contains(keyword)) {
            int keywordStartIndex = item.getTitle().indexOf(keyword);
            int keywordEndIndex = keywordStartIndex + keyword.length();
            title = SpanUtils.colorize(item.getTitle(), keywordStartIndex, keywordEndIndex, "#ffd43c32");
        } else {
            title = item.getTitle();
        }

        live_title.setText(title);

        helper.addOnClickListener(R.id.image);

        ImageView live_status = helper.getView(R.id.live_status);
        TextView date = helper.getView(R.id.live_time);

        Log.e("cx", "tag=" + item.getTag());

        // Codes other than "1", "2" and "3" set neither the icon nor the text, so a recycled row
        // keeps whatever an earlier item left there.
        switch (item.getView_status()) {
            case "1": // 开始直播
                live_status.setBackgroundResource(R.mipmap.ic_live_live_list_on);
                date.setTextColor(Color.parseColor("#ffD93515"));
                date.setText(item.getLive_start_time() + "  开始直播");
                break;
            case "2": // 预约
                live_status.setBackgroundResource(R.mipmap.ic_live_live_list_subscribe);
                date.setTextColor(Color.parseColor("#ff828292"));
                date.setText(item.getPv() + "人已预约");
                break;
            case "3":// 已完成
                live_status.setBackgroundResource(R.mipmap.ic_live_list_seen);
                date.setTextColor(Color.parseColor("#ff828292"));
                date.setText(item.getPv() + "人已观看");
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

/*
 * Binds one video search result: cover image, a title with the keyword colored, the category name
 * and the category logo. The cover image is registered for child clicks. setKeyword must run
 * before binding, because convert reads the keyword on every row.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchVideosEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchVideosAdapter extends BaseQuickAdapter<SearchVideosEntity.DataBean.ListBean, BaseViewHolder> {
    private String keyword;

    public SearchVideosAdapter(int layoutResId, List<SearchVideosEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVideosEntity.DataBean.ListBean item) {
        GlideImageView image = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).into(image);

        CharSequence title;
        TextView live_title = helper.getView(R.id.title);

        // Only the first match is colored, from indexOf to indexOf plus the keyword's length. A
        // null keyword throws in contains, and an empty one gives an empty range at 0.
        if (item.getTitle().contains(keyword)) {
            int keywordStartIndex = item.getTitle().indexOf(keyword);
            int keywordEndIndex = keywordStartIndex + keyword.length();
            title = SpanUtils.colorize(item.getTitle(), keywordStartIndex, keywordEndIndex, "#ffd43c32");
        } else {
            title = item.getTitle();
        }

        live_title.setText(title);

        helper.addOnClickListener(R.id.image);

        helper.setText(R.id.name, item.getType_name());

        // The category logo is loaded into its own image view, separately from the cover.
        GlideImageView type = helper.getView(R.id.type_logo);

        Glide.with(mContext).load(item.getType_logo()).into(type);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

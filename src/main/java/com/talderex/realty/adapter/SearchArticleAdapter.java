/*
 * Lists article search results with time, read count and a title in which the first match of the
 * current keyword is colored. setKeyword must be called with a non-null value before rows bind,
 * because convert passes the keyword to String.contains.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchArticleEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<SearchArticleEntity.DataBean.ListBean, BaseViewHolder> {
    private String keyword;
    public SearchArticleAdapter(int layoutResId, List<SearchArticleEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchArticleEntity.DataBean.ListBean item) {
        TextView textView = helper.getView(R.id.title);
        CharSequence stringBuilder;
        if (item.getTitle().contains(keyword)) {
            // Only the first occurrence is colored: keyword "park" in "Lake park view" gives the
            // range 5 to 9.
            final int integer = item.getTitle().indexOf(keyword);
            final int l = keyword.length();
            stringBuilder = SpanUtils.colorize(item.getTitle(), integer, integer + l, "#ffd43c32");

            textView.setText(stringBuilder);

        } else {
            textView.setText(item.getTitle());

        }


        helper.setText(R.id.time,item.getTime())
                .setText(R.id.read_number,item.getPv());
    }

    public void setKeyword(String keyword) {

        this.keyword = keyword;

    }
}

/*
 * Binds one episode row: a date label cut from the start time, a view count, and a title in which
 * the first match of the keyword set through setKeyword is colored.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchXiaoDaoEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchXiaoDaoV2Adapter extends BaseQuickAdapter<SearchXiaoDaoEntity.DataBean.ListBean, BaseViewHolder> {

    private String keyword;

    public SearchXiaoDaoV2Adapter(int layoutResId, List<SearchXiaoDaoEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchXiaoDaoEntity.DataBean.ListBean item) {
        // Drops the last 9 characters and appends "期". For a value shaped "YYYY-MM-DD hh:mm:ss"
        // this removes " hh:mm:ss" and leaves the date. A value shorter than 9 characters makes
        // substring throw.
        helper.setText(R.id.date, item.getStart_time().substring(0, item.getStart_time().length() - 9) + "期")
                .setText(R.id.count, item.getPv() + "人已看");

        TextView title = helper.getView(R.id.title);

        CharSequence titleCharSequence;
        // The keyword must be set first, because contains throws on null.
        if (item.getTitle().contains(keyword)) {
            int titleStartIndex = item.getTitle().indexOf(keyword);
            int titleEndIndex = titleStartIndex + keyword.length();
            titleCharSequence = SpanUtils.colorize(item.getTitle(), titleStartIndex, titleEndIndex, "#ffd43c32");
        } else {
            titleCharSequence = item.getTitle();
        }

        title.setText(titleCharSequence);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

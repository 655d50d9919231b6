/*
 * Binds article search results to rows, showing each title with the first occurrence of the
 * current search keyword drawn in red; titles without the keyword are shown plain.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutArticleAdapter extends BaseQuickAdapter<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean, BaseViewHolder> {
    /**
     * Search term to highlight; it must be set to a non-null value through setKeyword before rows
     * are bound, since String.contains throws on a null argument.
     */
    private String keyword;
    public AboutArticleAdapter(int layoutResId, List<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean item) {
        TextView name = helper.getView(R.id.tv_title);
        // Only the first match is colored, e.g. title "海景花园" with keyword "花园" gives index 2 and a
        // span over 2..4.
        if (item.getTitle().contains(keyword)){
            int index = item.getTitle().indexOf(keyword);
            CharSequence p1 = SpanUtils.colorize(item.getTitle(), index, index + keyword.length(), "#ffd43c32");
            name.setText(p1);
        }else {
            name.setText(item.getTitle());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

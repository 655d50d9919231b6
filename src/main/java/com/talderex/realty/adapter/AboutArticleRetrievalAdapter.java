/*
 * Binds article search results to rows, highlighting the first keyword match in each title in red,
 * and also fills the time and page-view texts of the row.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutArticleRetrievalAdapter extends BaseQuickAdapter<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean, BaseViewHolder> {
    /**
     * Search term to highlight; it must be non-null before binding because String.contains rejects
     * null.
     */
    private String keyword;
    public AboutArticleRetrievalAdapter(int layoutResId, List<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean item) {
        TextView name = helper.getView(R.id.tv_title);
        // An empty keyword matches at index 0, so colorize receives the range 0..0 and no
        // character is covered.
        if (item.getTitle().contains(keyword)){
            int index = item.getTitle().indexOf(keyword);
            CharSequence p1 = SpanUtils.colorize(item.getTitle(), index, index + keyword.length(), "#ffd43c32");
            name.setText(p1);
        }else {
            name.setText(item.getTitle());
        }
        // Time and page views are rewritten on every binding, so recycled rows never keep values
        // of an earlier item.
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_pv,item.getPv());
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

/*
 * Binds saved SearchHistoryItem entries with no formatting or click wiring, so any tap on an entry
 * is handled through listeners the owner sets on the adapter.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import model.SearchHistoryItem;

/**
 * One row per saved search, binding its keyword to title.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryItem, BaseViewHolder> {
    public SearchHistoryAdapter(int layoutResId, List<SearchHistoryItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryItem item) {
        helper.setText(R.id.title,item.getKeyword());
    }
}

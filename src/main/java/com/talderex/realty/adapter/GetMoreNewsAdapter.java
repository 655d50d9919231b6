/*
 * Shows each news item as a single line of text, writing only its title into the row's
 * tv_houses_news view; no images, clicks or other fields are bound here.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.GetMoreNewsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetMoreNewsAdapter extends BaseQuickAdapter<GetMoreNewsEntity.DataBean, BaseViewHolder> {
    public GetMoreNewsAdapter(int layoutResId, List<GetMoreNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMoreNewsEntity.DataBean item) {
        helper.setText(R.id.tv_houses_news, item.getTitle());
    }
}

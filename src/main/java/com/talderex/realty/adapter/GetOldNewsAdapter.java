/*
 * Renders each older news item as its title alone, placed in the row's tv_houses_news view; this
 * row leaves every other field of the item unused.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetOldNewsAdapter extends BaseQuickAdapter<GetOldNewsEntity.DataBean, BaseViewHolder> {
    public GetOldNewsAdapter(int layoutResId, List<GetOldNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOldNewsEntity.DataBean item) {
            helper.setText(R.id.tv_houses_news, item.getTitle());
    }
}

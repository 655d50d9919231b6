/*
 * Labels the home page tab strip: each content type becomes one cell whose tv_houses_news view
 * shows its title, and no other field of the type is bound here.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTabAdapter extends BaseQuickAdapter<HomeNewsV5Entity.DataBean.ContentTypeListBean, BaseViewHolder> {
    public HomeTabAdapter(int layoutResId, List<HomeNewsV5Entity.DataBean.ContentTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsV5Entity.DataBean.ContentTypeListBean item) {
        helper.setText(R.id.tv_houses_news, item.getTitle());
    }
}

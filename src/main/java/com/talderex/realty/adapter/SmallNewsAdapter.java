/*
 * Binds one short news row with title, description, formatted creation time and view count. The
 * image view is visible only for the row at layout position 1, which is the second item when there
 * are no header rows. Every other row hides it.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SmallNewsEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmallNewsAdapter extends BaseQuickAdapter<SmallNewsEntity.DataBean, BaseViewHolder> {

    public SmallNewsAdapter(int layoutResId, List<SmallNewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallNewsEntity.DataBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.description, item.getDescription())
                .setText(R.id.time, SpanUtils.formatTime(item.getCreate_time()))
                .setText(R.id.count, item.getPv());

        ImageView img = helper.getView(R.id.img);

        img.setVisibility(helper.getLayoutPosition() == 1 ? View.VISIBLE : View.GONE);
    }
}

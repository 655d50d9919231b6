/*
 * Binds message notifications to rows of the supplied layout, filling a date header, title, full
 * timestamp and description from each item, with no click handling of its own.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.MessageNotify;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @des 消息通知
 */
public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotify.DataBean, BaseViewHolder> {
    public MessageNotifyAdapter(int layoutResId, List<MessageNotify.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotify.DataBean item) {
        // The header shows only the first ten characters of create_time; a shorter value makes
        // substring throw, and a null value throws as well.
        helper.setText(R.id.message_notify_date, item.getCreate_time().substring(0, 10))
                .setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getCreate_time())
                .setText(R.id.message_notify_center, item.getDescription());

    }
}

/*
 * Fills rows of other for-sale listings with the sales name, a price line and the property type.
 * The price line is built on one TextView, either as a grey placeholder or as appended pieces
 * whose figure is coloured by SpanUtils.colorize. The text colour is set in both branches, so a
 * recycled row never keeps the other branch's colour.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseSaleInfoV4Entity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 更多在售
 * @packagename com.talderex.realty.adapter
 */
public class MoreSellDynamicAdapter extends BaseQuickAdapter<HouseSaleInfoV4Entity.DataBean, BaseViewHolder> {
    public MoreSellDynamicAdapter(int layoutResId, List<HouseSaleInfoV4Entity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSaleInfoV4Entity.DataBean item) {
        helper.setText(R.id.title, item.getSales_name());

        TextView text = helper.getView(R.id.more_sale_item_price);
        // An empty or "0" average price counts as not yet on sale; a null average price makes this
        // check throw.
        if (item.getAverage_price().equals("") || item.getAverage_price().equals("0")) {
            text.setTextColor(mContext.getResources().getColor(R.color.td_score_ltlgray));
            text.setText("待售");
        } else {
            // recycled views keep their old text, so clear it before appending
            text.setText("");
            // A have_total of "-1" selects the per-square-metre average; any other value selects
            // the starting total price in units of ten thousand yuan.
            if (item.getHave_total().equals("-1")) {
                text.append("均价：");
                text.append(SpanUtils.colorize(item.getAverage_price(), 0, item.getAverage_price().length(), "#D0021B"));
                text.append("元/m²");
            } else {
                text.append("总价：");
                text.append(SpanUtils.colorize(item.getTotal_prices(), 0, item.getTotal_prices().length(), "#D0021B"));
                text.append("万元/套起");
            }
            text.setTextColor(mContext.getResources().getColor(R.color.common_base_blue));
        }

        // A tenement_type of "0" is shown as the no-information placeholder instead of the raw
        // value.
        helper.setText(R.id.item_hot_house_type, !item.getTenement_type().equals("0") ? item.getTenement_type() : "暂无信息");
    }
}

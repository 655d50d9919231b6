/*
 * Binds one sales-batch row of a house detail page: batch name, a price line, and the property
 * type. "暂无信息" is shown when the type is "0".
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SellDynamicAdapter extends BaseQuickAdapter<NewHouseDetailsEntity.DataBean.MakerDynamic, BaseViewHolder> {

    public SellDynamicAdapter(int layoutResId, List<NewHouseDetailsEntity.DataBean.MakerDynamic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailsEntity.DataBean.MakerDynamic item) {
        helper.setText(R.id.title, item.getSales_name());

        TextView price = helper.getView(R.id.sell_price);

        // An empty or "0" average price marks the batch as unsold, even when a total price exists.
        // The grey color set here is replaced in the other branch, because rows are recycled.
        if (item.getAverage_price().equals("") || item.getAverage_price().equals("0")) {
            price.setTextColor(mContext.getResources().getColor(R.color.text_999));
            price.setText("待售");
        } else {
            // 复用的视图先清空，避免重复追加
            price.setText("");
            // Any have_total other than "-1" shows the total: "300" gives "总价：300万元/套起" with only
            // "300" colored.
            if (!item.getHave_total().equals("-1")) { //存在总价
                price.append("总价：");
                price.append(SpanUtils.colorize(item.getTotal_prices(), 0, item.getTotal_prices().length(), "#D0021B"));
                price.append("万元/套起");
            } else {
                price.append("均价：");
                price.append(SpanUtils.colorize(item.getAverage_price(), 0, item.getAverage_price().length(), "#D0021B"));
                price.append("元/m²");
            }
            price.setTextColor(mContext.getResources().getColor(R.color.text_333));
        }


        helper.setText(R.id.tenement_type, !item.getTenement_type().equals("0") ? item.getTenement_type() : "暂无信息");
    }
}

package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.HouseSaleInfoV4Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseSellInfoAdapter extends BaseQuickAdapter<HouseSaleInfoV4Entity.DataBean, BaseViewHolder> {
    public HouseSellInfoAdapter(int layoutResId, List<HouseSaleInfoV4Entity.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseSaleInfoV4Entity.DataBean item) {
        helper.setText(2131232128, item.getSales_name())
                .setText(2131231920, item.getDynamic_describe());
        TextView textView = helper.getView(2131232133);
        // Type "0" hides the type view. A null type throws here.
        if (!item.getTenement_type().equals("0")) {
            // Codes outside "1" to "5" clear the text but still make the view visible.
            switch (item.getTenement_type()) {
                case "1":
                    helper.setText(2131232133,"住宅");
                    break;
                case "2":
                    helper.setText(2131232133,"酒店公寓");
                    break;
                case "3":
                    helper.setText(2131232133,"别墅");
                    break;
                case "4":
                    helper.setText(2131232133,"商铺");
                    break;
                case "5":
                    helper.setText(2131232133,"经济适用房");
                    break;
                default:
                    helper.setText(2131232133,"");
                    break;
            }
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        // A null have_total leaves the price text from the previous bound row. "1" shows the total
        // price per unit. Any other value shows the average price per square metre.
        if (item.getHave_total()!=null){
            if (item.getHave_total().equals("1")){
                helper.setText(2131232053,item.getTotal_prices()+"万元/套起");
            }else {
                helper.setText(2131232053,item.getAverage_price()+"元/㎡");
            }
        }
    }
}

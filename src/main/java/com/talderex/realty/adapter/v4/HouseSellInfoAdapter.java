/*
 * Fills one row of the sales list with the project name, a dynamic description, a property-type
 * tag and a price line. The tag is shown or hidden from the tenement type code, and the price
 * format is chosen from the have_total flag. The code reads only the item it is given.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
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
        // Both setText calls return the same helper, so the title and description are set in one
        // chained statement.
        helper.setText(R.id.tv_title, item.getSales_name())
                .setText(R.id.tvDes, item.getDynamic_describe());
        TextView textView = helper.getView(R.id.tv_type);
        // Code "0" hides the tag with GONE, so it leaves no gap in the layout. A null code throws
        // here.
        if (!item.getTenement_type().equals("0")) {
            // Codes outside "1" to "5" clear the text but still make the view visible.
            switch (item.getTenement_type()) {
                case "1":
                    helper.setText(R.id.tv_type,"住宅");
                    break;
                case "2":
                    helper.setText(R.id.tv_type,"酒店公寓");
                    break;
                case "3":
                    helper.setText(R.id.tv_type,"别墅");
                    break;
                case "4":
                    helper.setText(R.id.tv_type,"商铺");
                    break;
                case "5":
                    helper.setText(R.id.tv_type,"经济适用房");
                    break;
                default:
                    helper.setText(R.id.tv_type,"");
                    break;
            }
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        // When have_total is null, the price view is not touched, and a recycled row keeps the
        // price text of the item it showed before.
        if (item.getHave_total()!=null){
            // With have_total "1" and total_prices "120", the text becomes "120万元/套起". Any other
            // flag value uses the average price, so an average_price of "15000" becomes
            // "15000元/㎡".
            if (item.getHave_total().equals("1")){
                helper.setText(R.id.tv_price,item.getTotal_prices()+"万元/套起");
            }else {
                helper.setText(R.id.tv_price,item.getAverage_price()+"元/㎡");
            }
        }
    }
}

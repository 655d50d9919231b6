/*
 * Binds one house search result into a list row: loads the cover image, fills title and area/plate
 * text, shows building types, builds a highlighted price line, and maps a numeric sales-state code
 * to a label. Rows are recycled, so each branch writes or hides every view it touches, which keeps
 * a previous item's text from showing through.
 */
package com.talderex.realty.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHouseCenterResultAdapter extends BaseQuickAdapter<SearchHouseResultEntity.DataBean.ListBean, BaseViewHolder> {

    public SearchHouseCenterResultAdapter(int layoutResId, List<SearchHouseResultEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHouseResultEntity.DataBean.ListBean item) {
        GlideImageView image = helper.getView(R.id.image);

        // A fixed image-processing query is appended to the image URL before Glide loads it into
        // the row.
        Glide.with(mContext).load(item.getImage() + "?imageView2/1/w/500/h/286/q/75").into(image);

        helper.setText(R.id.title, item.getHouses())
                .setText(R.id.localte, item.getArea() + "  " + item.getPlate());


        TextView type = helper.getView(R.id.type);

        // A null or empty building-type list hides the view. Otherwise the first and last
        // characters of the list's toString form are cut, so a standard List printed as "[A, B]"
        // shows as "A, B".
        if (item.getBuilding_type() != null && item.getBuilding_type().size() > 0) {
            type.setVisibility(View.VISIBLE);
            helper.setText(R.id.type, item.getBuilding_type().toString().substring(1, item.getBuilding_type().toString().length() - 1));
        } else {
            type.setVisibility(View.GONE);
        }

        TextView price = helper.getView(R.id.price);

        // A price_standards of "1" gives an unprefixed price, and any other value, null included,
        // adds the prefix "精装 ". Within each case, an is_total_price of "1" shows the average
        // price and anything else shows the total price. A value of "0" shows "待定" instead.
        if (item.getPrice_standards() != null && item.getPrice_standards().equals("1")) {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    price.setText("待定");
                } else {
                    String s = item.getAverage_price() + "元/㎡";
                    int start = 0;
                    int end = item.getAverage_price().length();
                    // The highlight covers only the number: average "12000" gives "12000元/㎡" with
                    // range 0 to 5.
                    SpannableStringBuilder word = SpanUtils.highlight(s, start, end);
                    price.setText(word);
                }
            } else { //总价
                if (item.getTotal_price().equals("0")) {
                    price.setText("待定");
                } else {
                    String s = item.getTotal_price() + "万元/套起";
                    int start = 0;
                    int end = item.getTotal_price().length();
                    // Adding 2 to the end stretches the range over the two unit characters after
                    // the number: total "350" gives "350万元/套起" with range 0 to 5.
                    SpannableStringBuilder word = SpanUtils.highlight(s, start, end + 2);
                    price.setText(word);
                }
            }
        } else {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    price.setText("待定");
                } else {
                    String s = "精装 " + item.getAverage_price() + "元/㎡";
                    int start = 2;
                    int end = item.getAverage_price().length();
                    // Start 2 is the space after the two-character prefix, and the end is the
                    // number's length plus 3: average "12000" gives "精装 12000元/㎡" with range 2 to
                    // 8, which covers the space and the five digits.
                    SpannableStringBuilder word = SpanUtils.highlight(s, start, end + 3);
                    price.setText(word);
                }
            } else { //总价
                if (item.getTotal_price().equals("0")) {
                    price.setText("待定");
                } else {
                    String s = "精装 " + item.getTotal_price() + "万元/套起";
                    int start = 2;
                    int end = item.getTotal_price().length();
                    // Same arithmetic as the average case: total "350" gives "精装 350万元/套起" with
                    // range 2 to 6, which covers the space and "350".
                    SpannableStringBuilder word = SpanUtils.highlight(s, start, end + 3);
                    price.setText(word);
                }
            }
        }


        // An empty state or an unknown code leaves market_state empty.
        helper.setText(R.id.market_state, "");
        if (!StringUtils.isEmpty(item.getMarket_state())) {
            String s;
            switch (item.getMarket_state()) {
                case "1":
                    s = "待售";
                    break;
                case "2":
                    s = "在售";
                    break;
                case "3":
                    s = "尾盘";
                    break;
                case "4":
                    s = "售空";
                    break;
                default:
                    return;
            }
            helper.setText(R.id.market_state, s);
        }
    }
}

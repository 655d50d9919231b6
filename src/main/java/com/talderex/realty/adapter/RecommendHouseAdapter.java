/*
 * Builds recommended-house cards with a cover image, a name, region text, a formatted price, a
 * building-type label and a sale-state label. Two flags choose the price text: price_standards "1"
 * leaves out the 精装 prefix, and is_total_price "1" selects the per-square-metre average instead of
 * the total. A price of "0" shows 待定. Taps on the image are reported to the adapter's child-click
 * listener.
 */
package com.talderex.realty.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendHouseAdapter extends BaseQuickAdapter<NewHouseDetailsEntity.DataBean.RecommendHousesBean, BaseViewHolder> {
    public RecommendHouseAdapter(int layoutResId, List<NewHouseDetailsEntity.DataBean.RecommendHousesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailsEntity.DataBean.RecommendHousesBean item) {
        ImageView img = helper.getView(R.id.image);
        // 添加点击事件以触发 OnItemChildClickListener
        helper.addOnClickListener(R.id.image);
        Glide.with(mContext).load(item.getImg_url()).into(img);
        // 设置文本
        helper.setText(R.id.title, item.getHouses())
                .setText(R.id.item_text_set,item.getA_name()+" "+ item.getP_name());

        TextView priceTv = helper.getView(R.id.price);
        // price_standards 为 "1" 时价格前不加“精装”
        if (item.getPrice_standards()!=null&&item.getPrice_standards().equals("1")) {
            // Only is_total_price "1" selects the average price; any other value selects the total
            // price.
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    priceTv.setText("待定");
                } else {
                    String s = item.getAverage_price() + "元/㎡";
                    // Highlights only the digits: an average of "12000" gives "12000元/㎡" and the
                    // range 0 to 5.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 0, item.getAverage_price().length());
                    priceTv.setText(stringBuilder);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    priceTv.setText("待定");
                } else {
                    String s = item.getTotal_price() + "万元/套起";
                    // The extra 2 covers the 万元 unit: a total of "300" gives "300万元/套起" and the
                    // range 0 to 5, which spans "300万元".
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 0, item.getTotal_price().length() + 2);
                    priceTv.setText(stringBuilder);
                }
            }
        } else {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    priceTv.setText("待定");
                } else {
                    String s = "精装 " + item.getAverage_price() + "元/㎡";
                    // The prefix "精装 " takes indices 0 to 2, so for "12000" the range 2 to 8
                    // covers the space and the five digits.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 2, item.getAverage_price().length() + 3);
                    priceTv.setText(stringBuilder);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    priceTv.setText("待定");
                } else {
                    String s = "精装 " + item.getTotal_price() + "万元/套起";
                    // For a total of "300" the text is "精装 300万元/套起". The range 2 to 6 covers the
                    // space and the digits but not the unit, unlike the unprefixed total.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 2, item.getTotal_price().length() + 3);
                    priceTv.setText(stringBuilder);
                }
            }
        }

       TextView chanPingTv= helper.getView(R.id.type_label);
        if (item.getBuilding_type()!=null&&item.getBuilding_type().size()>0) {
            chanPingTv.setVisibility(View.VISIBLE);
            // The list's toString gives "[a, b]", and cutting off its first and last characters
            // leaves "a, b".
            chanPingTv.setText(item.getBuilding_type().toString().substring(1,item.getBuilding_type().toString().length()-1));
        } else {
            chanPingTv.setVisibility(View.GONE);
        }

        // A null or empty state clears sale_label, and an unknown code falls through to an empty
        // string, so a reused card never keeps an earlier state.
        if (!StringUtils.isEmpty(item.getMarket_state())) {
            String state;
            switch (item.getMarket_state()) {
                case "1":
                    state = "待售";
                    break;
                case "2":
                    state = "在售";
                    break;
                case "3":
                    state = "尾盘";
                    break;
                case "4":
                    state = "售空";
                    break;
                default:
                    // An unknown state leaves sale_label empty.
                    state = "";
                    break;
            }
            helper.setText(R.id.sale_label, state);
        } else {
            helper.setText(R.id.sale_label, "");
        }

    }


}

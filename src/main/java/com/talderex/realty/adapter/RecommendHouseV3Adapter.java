/*
 * Renders the house cards attached to an article: name, building type, cover image and a price
 * line. The price follows the same prefix rules and index arithmetic as the recommended-house
 * list. Image taps are forwarded as child clicks on img.
 */
package com.talderex.realty.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ArticleDetailsV2Entity;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendHouseV3Adapter extends BaseQuickAdapter<ArticleDetailsV2Entity.DataBean.ArticleBean.HouseList, BaseViewHolder> {
    public RecommendHouseV3Adapter(int layoutResId, List<ArticleDetailsV2Entity.DataBean.ArticleBean.HouseList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsV2Entity.DataBean.ArticleBean.HouseList item) {

        // Registers img with the adapter's child-click callback, so the owner can tell an image
        // tap from a row tap.
        helper.addOnClickListener(R.id.img);
        helper.setText(R.id.house_name, item.getHouses())
                .setText(R.id.label_tv1, item.getBuilding_type());

        ImageView imageView = helper.getView(R.id.img);
        // With a null or empty image value a null load replaces any earlier request and
        // clears the view.
        if (item.getImg() != null && item.getImg().length() > 0) {
            Glide.with(mContext).load(item.getImg()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }

        TextView textView = helper.getView(R.id.average_price);
        // price_standards, is_total_price and the chosen price are read without null checks, so
        // each must be non-null for the row to bind. "1" leaves out the 精装 prefix.
        if (item.getPrice_standards().equals("1")) {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    textView.setText("待定");
                } else {
                    String s = item.getAverage_price() + "元/㎡";
                    // For "8500" the text is "8500元/㎡", and the range 0 to 4 covers just the
                    // digits.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 0, item.getAverage_price().length());
                    textView.setText(stringBuilder);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    textView.setText("待定");
                } else {
                    String s = item.getTotal_price() + "万元/套起";
                    // For "150" the range 0 to 5 spans "150万元": the digits plus the two-character
                    // unit.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 0, item.getTotal_price().length() + 2);
                    textView.setText(stringBuilder);
                }
            }
        } else {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    textView.setText("待定");
                } else {
                    String s = "精装 " + item.getAverage_price() + "元/㎡";
                    // "精装 " is three characters long, so for "8500" the range 2 to 7 covers the
                    // space before the price and its four digits.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 2, item.getAverage_price().length() + 3);
                    textView.setText(stringBuilder);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    textView.setText("待定");
                } else {
                    String s = "精装 " + item.getTotal_price() + "万元/套起";
                    // For "150" the text "精装 150万元/套起" gets the range 2 to 6, which covers the
                    // space and the digits.
                    SpannableStringBuilder stringBuilder = SpanUtils.highlight(s, 2, item.getTotal_price().length() + 3);
                    textView.setText(stringBuilder);
                }
            }
        }
    }
}

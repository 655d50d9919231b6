/*
 * Builds home-feed house cards with a name, a fixed area caption, optional feature, area and plate
 * labels, a cover image and a price line. When price_standards is "2", the price gets the 精装：
 * prefix and is colored red through buildColorSpan. Any other value leaves out the prefix and uses
 * SpanUtils.highlight instead. In both cases is_total_price "1" picks the average price, and any
 * other value picks the total.
 */
package com.talderex.realty.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendHouseV4Adapter extends BaseQuickAdapter<HomeNewsV5Entity.DataBean.HousesBean, BaseViewHolder> {
    public RecommendHouseV4Adapter(int layoutResId, List<HomeNewsV5Entity.DataBean.HousesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsV5Entity.DataBean.HousesBean item) {

        helper.setText(R.id.name, item.getName())
                .setText(R.id.house_area, "新庄");

        TextView sheLabel = helper.getView(R.id.she_label);
        TextView textView = helper.getView(R.id.price_tv);
        if (item.getFeature()!=null&&!item.getFeature().equals("")) {
            sheLabel.setVisibility(View.VISIBLE);
            sheLabel.setText(""+item.getFeature());
        } else {
            sheLabel.setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getImage()).into(imageView);
        SpannableStringBuilder spannableStringBuilder;

        if (item.getPrice_standards().equals("2")) {
            if (item.getIs_total_price().equals("1")) {
                if (item.getAverage_price().equals("0")) {
                    spannableStringBuilder = SpanUtils.highlight("待定", 0, 2);
                } else {
                    String s = "精装：" + item.getAverage_price() + "元/m²";
                    // "精装：" is three characters and "元/m²" is four, so for "9800" the text has
                    // length 11 and the red span runs from 3 to 7, covering the digits only.
                    spannableStringBuilder = buildColorSpan(s, s.length() - 4);

                }
            } else {
                // This branch has no zero check, so a total of "0" prints as a price. For "200"
                // the text has length 11, and length minus 5 gives the span 3 to 6.
                String s = "精装：" + item.getTotal_price() + "万元/套起";
                spannableStringBuilder = buildColorSpan(s, s.length() - 5);
            }
        } else {
            if (item.getIs_total_price().equals("1")) {
                // This branch shows 待定 both when the average price is null and when it is "0".
                if (item.getAverage_price() != null && !item.getAverage_price().equals("0")) {
                    String s = item.getAverage_price() + "元/m²";
                    spannableStringBuilder = SpanUtils.highlight(s, 0, s.length() - 4);
                } else {
                    spannableStringBuilder = SpanUtils.highlight("待定", 0, 2);
                }
            } else {
                String s = item.getTotal_price() + "万元/套起";
                // For "200" the text "200万元/套起" has length 8, so the range 0 to 3 covers the
                // digits.
                spannableStringBuilder = SpanUtils.highlight(s, 0, s.length() - 5);
            }
        }

        textView.setText(spannableStringBuilder);

        TextView xsLabel = helper.getView(R.id.xs_label);
        // The area and plate labels are hidden when null or empty. Visibility is set in both
        // branches so reused cards do not keep an earlier state.
        if (item.getArea()!=null&&item.getArea().length()>0) {
            xsLabel.setVisibility(View.VISIBLE);
            helper.setText(R.id.xs_label, item.getArea());
        } else {
            xsLabel.setVisibility(View.GONE);
        }

        TextView typeLabel = helper.getView(R.id.plate_label);
        if (item.getPlate()!=null&&item.getPlate().length()>0) {
            typeLabel.setVisibility(View.VISIBLE);
            helper.setText(R.id.plate_label, item.getPlate());
        } else {
            typeLabel.setVisibility(View.GONE);
        }


    }

    /**
     * Colors str red from index 3, the end of the three-character prefix, up to length exclusive.
     * Callers compute length from the string's own length so that the unit suffix stays uncolored.
     */
    private SpannableStringBuilder buildColorSpan(String str, int length) {
        SpannableStringBuilder spannableStringBuilder;
        // 定义字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(foregroundColorSpan, 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}

/*
 * Lists house search results with a name, cover, area and plate, a red price line and a
 * market-state label. The first occurrence of the keyword in the name is colored, so setKeyword
 * has to be called with a non-null value before binding. The price branch is taken only when the
 * average price is non-null and not "0", and there is_total_price picks the average or the total.
 * Otherwise 待售 is shown in red.
 */
package com.talderex.realty.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.SearchHouseEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHouseAdapter extends BaseQuickAdapter<SearchHouseEntity.DataBean.ListBean, BaseViewHolder> {
    /**
     * Shared by every row and read on each bind, so a new keyword affects a row only when that row
     * is bound again.
     */
    private String keyword;

    public SearchHouseAdapter(int layoutResId, List<SearchHouseEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Colors str red from 0 up to length exclusive. Callers leave the unit uncolored by
     * subtracting its character count.
     */
    private SpannableStringBuilder buildColorSpan(String str,int length){
        SpannableStringBuilder spannableStringBuilder;
        // 定义字体颜色
        ForegroundColorSpan foregroundColorSpan =new ForegroundColorSpan(Color.RED);
        spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(foregroundColorSpan,0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchHouseEntity.DataBean.ListBean item) {

        TextView housesName = helper.getView(R.id.title);
        CharSequence stringBuilder;
        if (item.getHouses().contains(keyword)) {

            final int integer = item.getHouses().indexOf(keyword);
            final int l = keyword.length();
            stringBuilder = SpanUtils.colorize(item.getHouses(), integer, integer + l, "#ffd43c32");

            housesName.setText(stringBuilder);

        } else {

            housesName.setText(item.getHouses());

        }

        GlideImageView glideImageView = helper.getView(R.id.social_house_img);
        Glide.with(mContext).load(item.getCover()).into(glideImageView);

        // Area and plate are joined by two spaces.
        helper.setText(R.id.xs_label, item.getArea() + "  " + item.getPlate());

        TextView price = helper.getView(R.id.price);
        SpannableStringBuilder spannableStringBuilder;
        if (item.getAverage_price() != null && !item.getAverage_price().equals("0")) {

            // Integer.valueOf parses is_total_price, so a non-numeric value throws
            // NumberFormatException. A value of 1 picks the average price, and any other number
            // picks the total.
            if (Integer.valueOf(item.getIs_total_price()) != 1) {
                String str = item.getTotal_price() + "万元/套起";
                // For a total of "260", "260万元/套起" has length 8, and length minus 5 colors indices
                // 0 to 3.
                spannableStringBuilder = buildColorSpan(str, str.length() - 5);
            } else {
                String str = item.getAverage_price() + "元/㎡";
                // For "15000", "15000元/㎡" has length 8, and length minus 3 colors the five digits.
                spannableStringBuilder = buildColorSpan(str, str.length() - 3);
            }
        } else {
            String str = "待售";
            spannableStringBuilder = buildColorSpan(str, str.length());
        }

        price.setText(spannableStringBuilder);


        TextView sale_label = helper.getView(R.id.state_label);

        String state = null;
        // States outside "1" to "4" match no case, so state_label keeps whatever text the reused
        // view last held.
        switch (item.getMarket_state()) {
            case "1":
                state = "待售";
                sale_label.setText(state);
                break;
            case "2":
                state = "在售";
                sale_label.setText(state);
                break;
            case "3":
                state = "尾盘";
                sale_label.setText(state);
                break;
            case "4":
                state = "售罄";
                sale_label.setText(state);
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

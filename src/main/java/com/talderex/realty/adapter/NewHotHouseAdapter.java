/*
 * Binds hot listings to cards showing the name, a fixed house-type text, the feature, a cover, a
 * price line, and area and plate labels. The price line comes from buildRedSpan, which colours the
 * text red from just past the three-character prefix up to a cut point chosen for each price form.
 * Optional labels are hidden when their value is null or empty, so recycled cards never keep stale
 * text.
 */
package com.talderex.realty.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewHotHouseAdapter extends BaseQuickAdapter<NewHomePageInfoEntity.DataBean.HousesBean, BaseViewHolder> {
    public NewHotHouseAdapter(int layoutResId, List<NewHomePageInfoEntity.DataBean.HousesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageInfoEntity.DataBean.HousesBean item) {
        // The house-type view gets the same fixed text for every item.
        helper.setText(R.id.item_hot_house_title, item.getName()).
                setText(R.id.item_hot_house_house_type, "新庄");

        TextView text = helper.getView(R.id.item_hot_house_price);
        TextView typeFeture = helper.getView(R.id.item_hot_house_type);
        if (item.getFeature() != null && !item.getFeature().equals("")) {
            typeFeture.setVisibility(View.VISIBLE);
            typeFeture.setText("" + item.getFeature());
        } else {
            typeFeture.setVisibility(View.GONE);
        }


        ImageView image = helper.getView(R.id.item_hot_house_img);
        Glide.with(mContext).load(item.getImage()).into(image);
        String num = item.getAverage_price();
        SpannableStringBuilder builder = null;
        // A null or "0" average price gives the pending-sale line. Otherwise an is_total_price of
        // 1 gives the average form, any other number gives the total form, and a non-numeric value
        // makes Integer.valueOf throw. For example, an average of 8000 gives a 10-character line
        // that is red over indices 3 to 7, the digits only.
        if (num != null && !item.getAverage_price().equals("0")) {
            int isTotal = Integer.valueOf(item.getIs_total_price());
            if (isTotal == 1) {
                String houseId = "均价：" + item.getAverage_price() + "元/㎡";
                builder = buildRedSpan(houseId, houseId.length() - 3);
            } else {
                String houseId = "总价：" + item.getTotal_price() + "万元/套起";
                // Five characters are left uncoloured at the end; for example, a total of 120
                // gives an 11-character line that is red over indices 3 to 6, only the figure.
                builder = buildRedSpan(houseId, houseId.length() - 5);
            }
        } else {
            String houseId = "均价：待售";
            builder = buildRedSpan(houseId, houseId.length());
        }
        text.setText(builder);


        TextView quyu = helper.getView(R.id.item_hot_house_city);
        if (item.getArea() != null && item.getArea().length() > 0) {
            quyu.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_house_city, item.getArea());
        }else{
            quyu.setVisibility(View.GONE);
        }

        TextView xiaoqu = helper.getView(R.id.item_hot_house_address);
        if (item.getPlate() != null && item.getPlate().length() > 0) {
            xiaoqu.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_house_address, item.getPlate());
        }else{
            xiaoqu.setVisibility(View.GONE);
        }

    }

    /**
     * The span runs from index 3, just past the prefix, up to length, exclusive; for the pending
     * line, length is 5, so the two characters after the prefix are red.
     */
    private SpannableStringBuilder buildRedSpan(String houseId, int length) {
        SpannableStringBuilder builder = new SpannableStringBuilder(houseId);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(colorSpan, 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}

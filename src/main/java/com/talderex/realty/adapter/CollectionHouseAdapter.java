/*
 * Renders one saved-house row with name, area and plate, a cover image, a price line, a sale badge
 * and a sold-out overlay. The price format follows is_total_price: 1 shows the average price per
 * square metre, and any other value shows the starting total price per unit. When the chosen price
 * is missing, the price text and the badge both read 待售 in gray instead of 在售 in the primary
 * colour.
 */
package com.talderex.realty.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseInfoEntity;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionHouseAdapter extends BaseQuickAdapter<HouseInfoEntity.DataBean, BaseViewHolder> {

    public CollectionHouseAdapter(int layoutResId, List<HouseInfoEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseInfoEntity.DataBean item) {
        // Area and plate are joined with one space; a null part prints as "null" through string
        // concatenation.
        helper.setText(R.id.tv_houses_news, item.getHouses())
                .setText(R.id.tv_houses_house_address, item.getArea() + " " + item.getPlate());

        TextView mHousePriceCm =  helper.getView(R.id.tvHousePrice);
        ImageView imageView = helper.getView(R.id.imgHomePageTitle);
        TextView houseStatus = helper.getView(R.id.tv_houses_house_sale_status);
        RelativeLayout mSoldOut = helper.getView(R.id.rl_sold_out);
        Glide.with(mContext)
                .load(item.getPic())
                .into(imageView);

        // is_total_price must hold an integer string, because Integer.valueOf throws on null or
        // other text. Each branch sets badge text, colour and background together, because a
        // recycled row would otherwise keep the previous item's badge.
        if (Integer.valueOf(item.getIs_total_price()) == 1) {
            if(item.getAverage_price() != null && !item.getAverage_price().equals("0"))
            {
                // The highlight range stops before the three-character unit 元/㎡: "18000元/㎡" has
                // length 8, so 0 to 5 covers "18000".
                String s = item.getAverage_price() + "元/㎡";
                mHousePriceCm.setText(SpanUtils.highlight(s,0, s.length() - 3 ));
                houseStatus.setText("在售");
                houseStatus.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zai_shou);
                houseStatus.setBackground(drawable);
            }
            else
            {
                mHousePriceCm.setText("待售");
                houseStatus.setText("待售");
                houseStatus.setTextColor(mContext.getResources().getColor(R.color.gray_95));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.sold_out);
                houseStatus.setBackground(drawable);
            }
        } else {
            if(item.getTotal_price() != null && !item.getTotal_price().equals(""))
            {
                // The suffix 万元/套起 has five characters: "120万元/套起" has length 8, so 0 to 3 covers
                // "120".
                String s = item.getTotal_price() + "万元/套起";
                mHousePriceCm.setText(SpanUtils.highlight(s,0, s.length() - 5 ));
                houseStatus.setText("在售");
                houseStatus.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zai_shou);
                houseStatus.setBackground(drawable);
            }
            else
            {
                mHousePriceCm.setText("待售");
                houseStatus.setText("待售");
                houseStatus.setTextColor(mContext.getResources().getColor(R.color.gray_95));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.sold_out);
                houseStatus.setBackground(drawable);
            }

        }

        // Any is_status other than "1" shows the sold-out layer, and is_status must be non-null.
        if (!item.getIs_status().equals("1"))
            mSoldOut.setVisibility(View.VISIBLE);
        else
            mSoldOut.setVisibility(View.GONE);
    }

}

/*
 * Binds one hot-house row with a name, a fixed 新庄 type label, an optional feature line, a cover
 * image and a price line whose number is coloured red. The price line appears in its full form
 * only when average_price is present and not "0". is_total_price then picks the total-price or
 * average-price wording, and any other case shows 均价：待售.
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
import com.talderex.realty.entity.HomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotHouseAdapter extends BaseQuickAdapter<HomePageInfoEntity.DataBean.HousesBean, BaseViewHolder> {
    public HotHouseAdapter(int layoutResId, List<HomePageInfoEntity.DataBean.HousesBean> data) {
        super(layoutResId, data);
    }

    /**
     * The red span starts at index 3, right after the three-character prefix 总价： or 均价：, and ends
     * at length, which callers set just before the unit suffix.
     */
    private SpannableStringBuilder colorPriceText(String text, int length){
        SpannableStringBuilder style=new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        style.setSpan(span,3,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfoEntity.DataBean.HousesBean item) {
        helper.setText(R.id.tv_houses_news_item_xingzhengquhuo, item.getName())
                .setText(R.id.tv_houses_news_item_houses_type, "新庄");
        TextView mHousePriceCm =  helper.getView(R.id.tv_houses_prices);
        TextView mEveragePrice =  helper.getView(R.id.tv_home_house_itme_average_price);
        // feature must be non-null; an empty feature hides the line, so a recycled row loses the
        // old text.
        if(!item.getFeature().equals(""))
        {
            mEveragePrice.setVisibility(View.VISIBLE);
            mEveragePrice.setText(item.getFeature());
        }
        else
        {
            mEveragePrice.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.img_new_house_home);
        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);

        if(item.getAverage_price() != null && !item.getAverage_price().equals("0"))
        {
            String s;
            int length = 0;
            if(Integer.valueOf(item.getIs_total_price()) != 1)
            {
                // For example, a total of 120 gives "总价：120万元/套起" with length 11; removing the
                // five-character suffix gives 6, so red covers "120".
                s = "总价：" + item.getTotal_price() + "万元/套起";
                length = s.length() - 5;
            }
            else
            {
                // An average of 18000 gives "均价：18000元/㎡" with length 11; removing the
                // three-character suffix gives 8, so red covers "18000".
                s = "均价：" + item.getAverage_price() + "元/㎡";
                length = s.length() - 3;
            }

            mHousePriceCm.setText(colorPriceText(s,length));
        }
        else
        {
            String s = "均价：待售";
            // With an end of 5, red covers 待售 at indices 3 and 4.
            mHousePriceCm.setText(colorPriceText(s,5));
        }
    }

}

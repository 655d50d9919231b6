/*
 * Binds hot house listings to rows with a name, a district label, an image and a price line.
 * buildPriceSpan colors the part of the price text after its three-character label, and convert
 * picks the text and the end of that color from the average price and the total-price flag.
 */
package com.talderex.realty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HotHouseEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleHotHouseAdapter extends BaseQuickAdapter<HotHouseEntity.DataBean, BaseViewHolder> {

    public ArticleHotHouseAdapter(int layoutResId, List<HotHouseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Coloring starts at 3 to skip the three-character prefix, and ends at width, which must lie
     * between 3 and the text length.
     */
    private SpannableStringBuilder buildPriceSpan(String text, int width) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(0xFFFF0000), 3, width, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    @Override
    protected void convert(BaseViewHolder helper, HotHouseEntity.DataBean item) {
        helper.setText(R.id.tv_houses,item.getHouses())
                .setText(R.id.tv_address,item.getA_name());
        TextView price = helper.getView(R.id.tv_money);
        TextView tvLabel = helper.getView(R.id.tv_label);
        // a_name must be non-null here; an empty name hides the label, while the same value still
        // fills tv_address.
        if (!item.getA_name().equals("")){
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getA_name());
        }else {
            tvLabel.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.imageView);
        Glide.with(mContext).load(item.getImg()).into(imageView);
        SpannableStringBuilder builder;
        if (item.getAverage_price()==null||item.getAverage_price().equals("0")){
            // "均价：待售" has length 5, so width 5 colors the two characters after the prefix.
            builder = buildPriceSpan("均价：待售",5);
        }else {
            String p2 ;
            int width ;
            if (Integer.valueOf(item.getIs_total_price()).intValue() != 1){//按总价
                p2 ="总价：" + item.getTotal_price() +"万元/套起";
                // e.g. "总价：120万元/套起" has length 11; minus the 5-character suffix gives 6, so
                // indices 3..6 color "120".
                width = p2.length() - 5;
            }else {
                p2 ="均价：" + item.getAverage_price() +"元/㎡";
                // e.g. "均价：15000元/㎡" has length 11; minus the 3-character suffix gives 8, coloring
                // "15000".
                width = p2.length() - 3;
            }
            builder = buildPriceSpan(p2,width);
        }
        price.setText(builder);
    }
}

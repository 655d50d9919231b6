/*
 * Binds recommended houses under an article video to rows with a name, a building type, an image
 * and a price line, and registers the image as a clickable child. The price text and the end of
 * its red part are chosen from the average price and the total-price flag. buildPriceSpan then
 * colors from after the three-character label up to that end.
 */
package com.talderex.realty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HotHouseEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleVideoRecommendHouseAdapter extends BaseQuickAdapter<HotHouseEntity.DataBean, BaseViewHolder> {
    public ArticleVideoRecommendHouseAdapter(int layoutResId, List<HotHouseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Start index 3 skips the label prefix; width must be at least 3 and at most the text length.
     */
    private SpannableStringBuilder buildPriceSpan(String text, int width) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(0xFFFF0000), 3, width, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    @Override
    protected void convert(BaseViewHolder helper, HotHouseEntity.DataBean item) {
        helper.addOnClickListener(R.id.imageView);
        helper.setText(R.id.tvHouseTitle,item.getHouses())
                .setText(R.id.tv_type,item.getBuilding_type());
        ImageView imageView = helper.getView(R.id.imageView);
        // A load starts only for a non-empty URL. Otherwise the recycled view's previous image is
        // cleared.
        if(item.getImg() != null && item.getImg().length() > 0) {
            Glide.with(mContext).load(item.getImg()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
        TextView price = helper.getView(R.id.tv_home_house_price);
        SpannableStringBuilder builder;
        if (item.getAverage_price()==null||item.getAverage_price().equals("0")){
            // A missing or "0" average gives "均价：待售", length 5, so both characters after the
            // prefix turn red.
            builder = buildPriceSpan("均价：待售",5);
        }else {
            String p2 ;
            int width ;
            // is_total_price must parse as an integer; values other than 1 use the total price,
            // e.g. "总价：80万元/套起" has length 10 and width 5 colors "80".
            if (Integer.valueOf(item.getIs_total_price()).intValue() != 1){//按总价
                p2 ="总价：" + item.getTotal_price() +"万元/套起";
                width = p2.length() - 5;
            }else {
                p2 ="均价：" + item.getAverage_price() +"元/㎡";
                // The 3-character unit suffix is excluded, e.g. "均价：9800元/㎡" has length 10 and
                // width 7 colors "9800".
                width = p2.length() - 3;
            }
            builder = buildPriceSpan(p2,width);
        }
        price.setText(builder);
    }
}

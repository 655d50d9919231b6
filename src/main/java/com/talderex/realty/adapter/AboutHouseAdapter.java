/*
 * Binds house listings from a combined search to rows, each with the name with the search keyword
 * highlighted in red, a cover image loaded through Glide, area and plate text, a price line whose
 * number is red, and a sales-state label. The price format depends on whether an average price
 * exists and on the total-price flag.
 */
package com.talderex.realty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutHouseAdapter extends BaseQuickAdapter<ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX, BaseViewHolder> {
    /**
     * Highlight term; it must be set non-null before binding, as String.contains rejects null.
     */
    private String keyword;
    public AboutHouseAdapter(int layoutResId, List<ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX item) {
        TextView name = helper.getView(R.id.tv_title);

        if (item.getHouses().contains(keyword)){
            int index = item.getHouses().indexOf(keyword);
            CharSequence p1 = SpanUtils.colorize(item.getHouses(), index, index + keyword.length(), "#ffd43c32");
            name.setText(p1);
        }else {
            name.setText(item.getHouses());
        }
        GlideImageView image = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getCover()).into(image);
        helper.setText(R.id.tv_area,item.getArea()+"  "+item.getPlate());
        TextView price = helper.getView(R.id.tv_price);
        SpannableStringBuilder builder;
        // A missing or "0" average price shows the not-yet-on-sale text in red across both
        // characters (span 0..2), whatever the total-price flag says.
        if (item.getAverage_price()==null||item.getAverage_price().equals("0")){
            builder =  new SpannableStringBuilder("待售");
            builder.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            String p2 ;
            int width ;
            // is_total_price must parse as an integer. Any value other than 1 selects the total
            // price, and subtracting the 5-character suffix leaves the span on the number, e.g.
            // "120万元/套起" has length 8, so width 3 colors "120".
            if (Integer.valueOf(item.getIs_total_price()).intValue() != 1){//按总价
                p2 = item.getTotal_price() +"万元/套起";
                width = p2.length() - 5;
            }else {
                p2 = item.getAverage_price() +"元/㎡";
                // The unit suffix is 3 characters, e.g. "15000元/㎡" has length 8 and width 5 colors
                // "15000".
                width = p2.length() - 3;
            }
            builder = new SpannableStringBuilder(p2);
            builder.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, width, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(builder);

        TextView state = helper.getView(R.id.tv_state);
        // Codes 1 to 4 map to pending, on sale, final units and sold out; any other code leaves
        // the label text unchanged.
        switch (item.getMarket_state()){
            case "1": state.setText("待售");break;
            case "2": state.setText("在售");break;
            case "3": state.setText("尾盘");break;
            case "4": state.setText("售罄");break;
            default:break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

/*
 * Binds a recommended-project card with a photo, project name, a plate and area line, a
 * building-type tag, and a price line whose wording depends on three string flags in the entry.
 * The photo is registered as a child click target. The price text is built here and passed to
 * SpanUtils.highlight with offsets computed from the price's own length. Any change to the wording
 * must therefore move the offsets with it.
 */
package com.talderex.realty.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseCenterRecommendAdapter extends BaseQuickAdapter<HouseCenterEntity.DataBean.Recommand.ListBean, BaseViewHolder> {

    public HouseCenterRecommendAdapter(int layoutResId, @Nullable List<HouseCenterEntity.DataBean.Recommand.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCenterEntity.DataBean.Recommand.ListBean item) {

        ImageView image = helper.getView(R.id.photo);
        Glide.with(mContext).load(item.getImage()).into(image);
        helper.addOnClickListener(R.id.photo);

        helper.setText(R.id.detail_name, item.getHouses());
        TextView area = helper.getView(R.id.area);

        area.setText(item.getPlate() + " | "+item.getArea());//南山区 | 中心区

        //标签
        TextView tag = helper.getView(R.id.house_tag);
        if(item.getBuilding_type() != null && item.getBuilding_type().size() > 0){

            tag.setVisibility(View.VISIBLE);

            // Takes the list's toString and drops its first and last characters, the brackets, so
            // a list [A, B] becomes "A, B".
            String tagData = item.getBuilding_type().toString().substring(1, item.getBuilding_type().toString().length() - 1);

            tag.setText(tagData);

        }else{

            tag.setVisibility(View.GONE);
        }

        TextView price = helper.getView(R.id.price);


        // A non-empty average price is required even when the total price is the one shown.
        // Otherwise the line reads 待定.
        if(item.getAverage_price() != null && item.getAverage_price().length() > 0){

            // price_standards "1" gives the plain wording. Any other value, including null, adds
            // the prefix "精装 ".
            if(item.getPrice_standards() != null && item.getPrice_standards().equals("1")){
                //显示总价还是均价
                String content;
                String start;
                // is_total_price "1" picks the average price in 元/㎡, and anything else picks the
                // total price in 万元/套起. The flag must be non-null.
                if(item.getIs_total_price().equals("1")){
                    //均价
                    content = item.getAverage_price()+"元/㎡";
                    start = item.getAverage_price();
                }else{
                    //总价
                    content = item.getTotal_price()+"万元/套起";
                    start = item.getTotal_price();
                }

                // For average price 35000 the content is 35000元/㎡, and the offsets passed are 0
                // and 7, the price length plus two.
                SpannableStringBuilder spannableStringBuilder = SpanUtils.highlight(content, 0, start.length()+2);

                price.setText(spannableStringBuilder);
            }else{

                String content;
                String start;

                if(item.getIs_total_price().equals("1")){
                    //均价
                    content = "精装 "+item.getAverage_price()+"元/㎡";
                    start = item.getAverage_price();
                }else{
                    //总价
                    content = "精装 "+item.getTotal_price()+"万元/套起";
                    start = item.getTotal_price();
                }

                // The prefix 精装 plus a space is three characters, so the offsets start at 2 and
                // end at the price length plus 3. For 35000 that is 2 and 8.
                SpannableStringBuilder spannableStringBuilder = SpanUtils.highlight(content, 2, start.length()+3);

                price.setText(spannableStringBuilder);
            }
        }else{
            // Offsets 0 and 2 cover the whole two-character text.
            SpannableStringBuilder spannableStringBuilder = SpanUtils.highlight("待定", 0, 2);

            price.setText(spannableStringBuilder);
        }
    }
}

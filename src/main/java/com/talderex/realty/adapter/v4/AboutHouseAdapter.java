/*
 * Fills each house row of a live project's details list: it loads the cover image, shows the title
 * and a space-joined area, plate and room-area line, writes a highlighted price, shows building
 * types as a tag and labels the market state. Two flags choose the price layout. A price_standards
 * of "1" gives a plain price, and any other value, null included, adds the 精装 prefix. An
 * is_total_price of "1" shows the unit price, otherwise the total price is shown. A price of "0"
 * shows 待定 instead of a number.
 */
package com.talderex.realty.adapter.v4;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class AboutHouseAdapter extends BaseQuickAdapter<LiveProjectDetailsEntity.DataBean.HouseListBean, BaseViewHolder> {


    public AboutHouseAdapter(int layoutResId, List<LiveProjectDetailsEntity.DataBean.HouseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveProjectDetailsEntity.DataBean.HouseListBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getImage()).
                into(viewById);

        /*标题*/
        helper.setText(R.id.tv_title, item.getHouses());

        /*区域、板块、面积*/
        helper.setText(R.id.tv_house_info, item.getArea() + " " + item.getPlate() + " " + item.getRoom_area());

        // Registers the image as a child click target, so taps on it reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.image);

        //价格
        TextView viewById1 = helper.getView(R.id.tv_price);
        // The null check comes first, so a missing price_standards falls to the 精装 branch instead
        // of throwing.
        if (item.getPrice_standards() != null && item.getPrice_standards().equals("1")) {
            if (item.getIs_total_price().equals("1")) {
                //可展示单价
                if (item.getAverage_price().equals("0")) {
                    //为0，待定
                    viewById1.setText("待定");
                } else {
                    String pt = item.getAverage_price() + "元/㎡";
                    int startIndex = 0;
                    // Highlights only the digits: an average price of 12000 gives 12000元/㎡ with
                    // range 0 to 5.
                    int endIndex = item.getAverage_price().length();
                    SpannableStringBuilder g = SpanUtils.highlight(pt, startIndex, endIndex);
                    viewById1.setText(g);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    //为0，待定
                    viewById1.setText("待定");
                } else {
                    String pt = item.getTotal_price() + "万元/套起";
                    int startIndex = 0;
                    // The extra 2 stretches the range over 万元: a total of 300 gives 300万元/套起 with
                    // range 0 to 5, covering 300万元.
                    int endIndex = item.getTotal_price().length() + 2;
                    SpannableStringBuilder g = SpanUtils.highlight(pt, startIndex, endIndex);
                    viewById1.setText(g);
                }
            }
        } else {
            //精装版本
            if (item.getIs_total_price().equals("1")) {
                //可展示单价
                if (item.getAverage_price().equals("0")) {
                    //为0，待定
                    viewById1.setText("待定");
                } else {
                    String pt = "精装 " + item.getAverage_price() + "元/㎡";
                    // The 精装 prefix plus its space is three characters, so the range starts at the
                    // space: 12000 gives 精装 12000元/㎡ with range 2 to 8, covering the space and the
                    // digits.
                    int startIndex = 2;
                    int endIndex = item.getAverage_price().length() + 3;
                    SpannableStringBuilder g = SpanUtils.highlight(pt, startIndex, endIndex);
                    viewById1.setText(g);
                }
            } else {
                if (item.getTotal_price().equals("0")) {
                    //为0，待定
                    viewById1.setText("待定");
                } else {
                    String pt = "精装 " + item.getTotal_price() + "万元/套起";
                    // Here the range stops at the digits: 300 gives 精装 300万元/套起 with range 2 to 6,
                    // covering the space and 300 but not 万元.
                    int startIndex = 2;
                    int endIndex = item.getTotal_price().length() + 3;
                    SpannableStringBuilder g = SpanUtils.highlight(pt, startIndex, endIndex);
                    viewById1.setText(g);
                }
            }
        }

        /*物业类型*/
        TextView tag = helper.getView(R.id.tv_home_house_type);
        if (item.getBuilding_type() != null && item.getBuilding_type().size() > 0) {
            /*不为空*/
            tag.setVisibility(View.VISIBLE);
            // Strips the brackets from the list's toString, so a list holding A and B shows as A,
            // B.
            tag.setText(item.getBuilding_type().toString().substring(1, item.getBuilding_type().toString().length() - 1));
        } else {
            // GONE also hides a tag that a recycled row left visible.
            tag.setVisibility(View.GONE);
        }



        /*4. 当前楼盘的状态   1待售 2在售 3尾盘 4售空*/
        helper.setText(R.id.tv_state, "");
        // The state view is cleared just above, so a recycled row never keeps an old label when
        // this item's state is empty or unknown.
        if (!StringUtils.isEmpty(item.getMarket_state())) {
            String market_state = item.getMarket_state();
            String type;
            switch (market_state) {
                case "1":
                    type = "待售";
                    break;
                case "2":
                    type = "在售";
                    break;
                case "3":
                    type = "尾盘";
                    break;
                case "4":
                    type = "售空";
                    break;
                default:
                    // Unknown codes leave the state view's text empty. Null or empty states
                    // skip the block the same way.
                    return;
            }
            helper.setText(R.id.tv_state, type);
        }

    }


}

package com.talderex.realty.adapter.v4;

import com.talderex.realty.entity.HousePhotosV4Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

/**
 * Layout row for one photo entry, with image, name, room summary, price and sale state.
 */
public class HousePhotoAdapter extends BaseQuickAdapter<HousePhotosV4Entity.DataBean, BaseViewHolder> {


    public HousePhotoAdapter(int layoutResId, List<HousePhotosV4Entity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotosV4Entity.DataBean item) {
        /*图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        helper.addOnClickListener(R.id.image);
        // Only the first image is shown; an empty images_url loads nothing into the view.
        // The text after it puts a space after the property class, then joins the four
        // room parts with no separator. Null parts become empty.
        Glide.with(mContext).load(item.getImages_url().isEmpty() ? null : item.getImages_url().get(0)).
                into(viewById);

        /*布局*/
        helper.setText(R.id.tv_house_name, item.getHouses())
                .setText(R.id.tv_house_info, StringUtils.nullToEmpty(item.getProperty_class())
                        + " " + StringUtils.nullToEmpty(item.getHouse_type_indoor())
                        + StringUtils.nullToEmpty(item.getHouse_type_hall())
                        + StringUtils.nullToEmpty(item.getHouse_type_kitchen())
                        + StringUtils.nullToEmpty(item.getHouse_type_toilet()))
                .setText(R.id.tv_house_price_info, item.getPrice());

        /*状态*/
        if (item.getMarket_state() != null) {
            String type;
            /*4. 当前楼盘的状态   1待售 2在售 3尾盘 4售罄，其他不显示*/
            String market_state = item.getMarket_state();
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
                    // The text for code 4 is "售罄" here, where AboutHouseAdapter shows "售空".
                    type = "售罄";
                    break;
                default:
                    // Codes other than 1 to 4 show no state text.
                    type = "";
                    break;

            }
            helper.setText(R.id.tv_sell_state, type);
        }


    }
}

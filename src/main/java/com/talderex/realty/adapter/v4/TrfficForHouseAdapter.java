/*
 * Shows the traffic-map photos of a V5 photo response as cards. Each time a row is bound, its
 * image gets a new random height, Glide loads its URL or clears it, and its type code is turned
 * into a caption. Nothing is stored between binds; everything comes from the item given to
 * convert.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.entity.HousePhotoV5Entity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrfficForHouseAdapter extends BaseQuickAdapter<HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong, BaseViewHolder> {
    public TrfficForHouseAdapter(int layoutResId, List<HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong item) {
        TextView tvLabel = helper.getView(R.id.tv_image_type);
        ImageView ivPic = helper.getView(R.id.image_house);
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // 直接设置图片高度，随机高度
        layoutParams.height = ((int)(Math.random() * 350) + 400);
        ivPic.setLayoutParams(layoutParams);
        // The type must be an integer string. "3" gives the traffic label, but "3.0" or null
        // throws.
        int type = Integer.valueOf(item.getType());
        // The URL must not be null. If it is empty, the image of the recycled view is cleared.
        if (!item.getUrl().equals("")) {
            Glide.with(mContext).load(item.getUrl()).into(ivPic);
        } else {
            Glide.with(mContext).load((String) null).into(ivPic);
        }
        // Codes 1 to 4 are tested in turn. A code not matched, for example 5 or 12, gets the
        // floor-plan label, while 0 leaves the caption empty.
        if (type== 0 ) {
            tvLabel.setText("");
        }else if(type==1){
            tvLabel.setText("实景图");
        }else if(type==2){
            tvLabel.setText("效果图");
        }else if(type==3){
            tvLabel.setText("交通图");
        }else if(type==4){
            tvLabel.setText("样板图");
        }else {
            tvLabel.setText("户型图");
        }
    }
}

/*
 * Binds house cover images and can narrow every row to three quarters of the screen width.
 * setLimitWidth sets a flag that convert reads on each bind, so rows already on screen keep their
 * size until they are bound again.
 */
package com.talderex.realty.adapter.v4;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HouseImageAdapter extends BaseQuickAdapter<HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean, BaseViewHolder> {

    //是否限制宽度,不限制
    boolean limitWidth = false;

    public HouseImageAdapter(int layoutResId, List<HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean item) {

        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getImage_url()).
                into(viewById);

        // The image is the child click target, so taps on it reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.image);

        //根布局
        ConstraintLayout rootLayout = helper.getView(R.id.constraintLayout);
        //创建cl布局参数
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        //判断是否限制宽度
        if (limitWidth) {
            //设置最大宽度
            layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / 4);
            // The width is the screen width minus a quarter of it: on a 1080-pixel screen that is
            // 1080 - 270 = 810. The height stays MATCH_PARENT, and when the flag is off the root
            // layout's params are left as they were.
            rootLayout.setLayoutParams(layoutParams);
        }


    }

    /**
     * 设置是否限制图片宽度
     *
     * @param b 是否限制宽度
     */
    public void setLimitWidth(boolean b) {
        // Only later binds read the new value, so rows already shown keep their width until
        // rebound.
        limitWidth = b;
    }
}

/*
 * Binds each effect-picture entry into an image cell with a random height, loads its image from
 * the URL and captions it by its numeric type. A type of 0 leaves the caption empty.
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

public class EffectPictureForHouseAdapter extends BaseQuickAdapter<HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX, BaseViewHolder> {


    public EffectPictureForHouseAdapter(int layoutResId, List<HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX item) {
        TextView title = helper.getView(R.id.tv_image_type);
        ImageView viewById = helper.getView(R.id.image_house);


        /*随机生成图片高度*/
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        // Math.random() lies in [0, 1), so heights run from 400 to 749 pixels, and a new height is
        // drawn on every bind, so a row can change size when it is bound again.
        int i = (int) (Math.random() * 350 + 400);
        layoutParams.height = i;
        viewById.setLayoutParams(layoutParams);


        /*获取类型*/
        int type = Integer.valueOf(item.getType());

        /*加载图片*/
        if (!item.getUrl().equals("")) {
            Glide.with(mContext).load(item.getUrl()).
                    into(viewById);
        } else {
            // An empty URL still loads a null model, so Glide replaces any image a recycled row
            // still shows.
            Glide.with(mContext).load((String) null).into(viewById);
        }

        /*根据类型,展示图片标题*/
        if (type == 0) {
            title.setText("");
        } else {
            // Types 1 to 4 get their own caption, and any other non-zero type, negatives included,
            // shows 户型图.
            title.setText(type == 1 ? "实景图" : (type == 2 ? "效果图" : (type == 3 ? "交通图" : (type == 4 ? "样板图" : "户型图"))));
        }

    }
}

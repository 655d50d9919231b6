/*
 * Binds each YangbanBean entry the same way as EffectPictureForHouseAdapter: a random cell height,
 * the image from its URL, and a caption chosen by the numeric type.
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

public class ExampleForHouseAdapter extends BaseQuickAdapter<HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX, BaseViewHolder> {


    public ExampleForHouseAdapter(int layoutResId, List<HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX item) {

        TextView title = helper.getView(R.id.tv_image_type);
        ImageView viewById = helper.getView(R.id.image_house);


        /*随机生成图片高度*/
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        // Heights fall between 400 and 749 pixels because the random factor is below 1 and the
        // cast truncates, and each bind draws a fresh height.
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
            // Loading a null model makes Glide drop the previous request, so an empty URL does not
            // show a leftover image.
            Glide.with(mContext).load((String) null).into(viewById);
        }

        /*根据类型,展示图片标题*/
        if (type == 0) {
            title.setText("");
        } else {
            // Type 0 is handled above, and every type outside 1 to 4 is captioned 户型图.
            title.setText(type == 1 ? "实景图" : (type == 2 ? "效果图" : (type == 3 ? "交通图" : (type == 4 ? "样板图" : "户型图"))));
        }

    }
}

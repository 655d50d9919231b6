/*
 * Binds each live entry of a house's V5 photo data into the top layout for type 1 and the grid
 * layout for type 2. Each row loads the cover and registers it as a child click target. It shows
 * the like view only when the count parses above zero, then fills the title, counts and either the
 * type name or the video length.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.HousePhotoV5Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HouseForVideoV5Adapter extends BaseMultiItemQuickAdapter<HousePhotoV5Entity.DataBean.LiveBean.ListBean, BaseViewHolder> {

    public HouseForVideoV5Adapter(List<HousePhotoV5Entity.DataBean.LiveBean.ListBean> list) {
        super(list);
        //绑定布局
        addItemType(1, R.layout.item_recommend_video_top);
        addItemType(2, R.layout.item_recommend_video_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoV5Entity.DataBean.LiveBean.ListBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).
                into(viewById);

        helper.addOnClickListener(R.id.image);

        //赞图标可见
        TextView ZanLogo = helper.getView(R.id.tv_zan);
        // parseInt throws on non-numeric text, so a non-null like count must hold digits, and
        // INVISIBLE keeps the row's spacing when the view is hidden.
        if (item.getZan() != null && Integer.parseInt(item.getZan()) > 0) {
            //有赞数
            ZanLogo.setVisibility(View.VISIBLE);
        } else {
            ZanLogo.setVisibility(View.INVISIBLE);
        }


        switch (item.getItemType()) {
            case 1:
                // For type 1 the like and read counts are trimmed before display, and the type
                // name is shown.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan().trim())
                        .setText(R.id.tv_read_nums, item.getPv().trim())
                        .setText(R.id.tv_type, item.getType_name());
                break;
            case 2:
                // For type 2 the counts are untrimmed and the video length is shown, while other
                // types fill no text.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan())
                        .setText(R.id.tv_read_nums, item.getPv())
                        .setText(R.id.tv_video_time, item.getVideo_len());
                break;
        }
    }
}

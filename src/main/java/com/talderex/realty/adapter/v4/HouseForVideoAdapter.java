/*
 * Binds each video of a house into the same two layouts the recommended-video list uses: type 1
 * the top layout and type 2 the grid. It loads the cover, makes it a child click target, shows the
 * like view only for a positive count, then fills the text fields by type.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.HousePhotoV4Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HouseForVideoAdapter extends BaseMultiItemQuickAdapter<HousePhotoV4Entity.DataBean, BaseViewHolder> {

    public HouseForVideoAdapter(List<HousePhotoV4Entity.DataBean> list) {
        super(list);
        //绑定布局
        addItemType(1, R.layout.item_recommend_video_top);
        addItemType(2, R.layout.item_recommend_video_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoV4Entity.DataBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).
                into(viewById);

        helper.addOnClickListener(R.id.image);

        //赞图标可见
        TextView ZanLogo = helper.getView(R.id.tv_zan);
        // A like count that is present must be numeric for parseInt, and zero or a negative count
        // leaves the view INVISIBLE but still taking space.
        if (item.getZan() != null && Integer.parseInt(item.getZan()) > 0) {
            //有赞数
            ZanLogo.setVisibility(View.VISIBLE);
        } else {
            ZanLogo.setVisibility(View.INVISIBLE);
        }


        switch (item.getItemType()) {
            case 1:
                // Top layout: the counts are trimmed and the type name fills the slot that the
                // grid uses for duration.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan().trim())
                        .setText(R.id.tv_read_nums, item.getPv().trim())
                        .setText(R.id.tv_type, item.getType_name());
                break;
            case 2:
                // Grid layout: the counts are shown as given plus the video length, and any other
                // type sets no text.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan())
                        .setText(R.id.tv_read_nums, item.getPv())
                        .setText(R.id.tv_video_time, item.getVideo_len());
                break;
        }
    }
}

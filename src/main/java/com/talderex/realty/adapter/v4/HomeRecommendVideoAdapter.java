/*
 * Binds recommended videos into two layouts picked by each item's type: type 1 uses the top layout
 * and type 2 the grid layout. Every row loads the cover, registers it as a child click target and
 * shows the like view only for a positive count. The type then decides which text fields are
 * filled.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.RecommendVideoV5ENtity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HomeRecommendVideoAdapter extends BaseMultiItemQuickAdapter<RecommendVideoV5ENtity.DataBean.ListBean, BaseViewHolder> {

    public HomeRecommendVideoAdapter(List<RecommendVideoV5ENtity.DataBean.ListBean> list) {
        super(list);
        //绑定布局
        addItemType(1, R.layout.item_recommend_video_top);
        addItemType(2, R.layout.item_recommend_video_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendVideoV5ENtity.DataBean.ListBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).
                into(viewById);

        helper.addOnClickListener(R.id.image);


        //赞图标可见
        TextView ZanLogo = helper.getView(R.id.tv_zan);
        // Integer.parseInt throws on text that is not a number, so a non-null like count must be
        // digits. INVISIBLE keeps the view's space, so the row layout does not shift.
        if (item.getZan() != null && Integer.parseInt(item.getZan()) > 0) {
            //有赞数
            ZanLogo.setVisibility(View.VISIBLE);
        } else {
            ZanLogo.setVisibility(View.INVISIBLE);
        }

        //设置不同类型的内容
        switch (item.getItemType()) {
            case 1:
                // The top layout trims the like and read counts and shows the type name instead of
                // the video length.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan().trim())
                        .setText(R.id.tv_read_nums, item.getPv().trim())
                        .setText(R.id.tv_type, item.getType_name());
                break;
            case 2:
                // The grid layout shows the counts untrimmed plus the video length, and a type
                // other than 1 or 2 sets no text at all.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_zan, item.getZan())
                        .setText(R.id.tv_read_nums, item.getPv())
                        .setText(R.id.tv_video_time, item.getVideo_len());
                break;
        }

    }
}

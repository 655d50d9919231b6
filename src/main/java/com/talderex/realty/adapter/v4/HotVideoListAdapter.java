/*
 * Binds each hot video into one row layout: cover image, like count, read count, duration, city,
 * type name and a type logo. The cover is registered as a child click target for the adapter's
 * item-child click listener.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.HotVideoListEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HotVideoListAdapter extends BaseQuickAdapter<HotVideoListEntity.DataBean.ListBean, BaseViewHolder> {

    public HotVideoListAdapter(int layoutResId, List<HotVideoListEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotVideoListEntity.DataBean.ListBean item) {
        /*加载图片*/
        GlideImageView viewById = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).
                into(viewById);
        helper.addOnClickListener(R.id.image);

        //赞图标可见
        TextView ZanLogo = helper.getView(R.id.tv_zan);
        // A non-null like count must parse as an integer or parseInt throws. A count of zero or
        // below hides the like view with INVISIBLE, which keeps its space.
        if (item.getZan() != null && Integer.parseInt(item.getZan()) > 0) {
            //有赞数
            ZanLogo.setVisibility(View.VISIBLE);
        } else {
            ZanLogo.setVisibility(View.INVISIBLE);
        }

        //内容赋值
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_zan, item.getZan())
                .setText(R.id.tv_read_nums, item.getPv())
                .setText(R.id.tv_video_time, item.getVideo_len())
                .setText(R.id.tv_area, item.getCity_name())
                .setText(R.id.tv_user_name, item.getType_name());

        //加载视频类型
        GlideImageView icon = helper.getView(R.id.image_user_pic);
        // The type logo is loaded into the image_user_pic view, matching the type name placed in
        // tv_user_name above.
        Glide.with(mContext).load(item.getType_logo()).
                into(icon);
    }
}

/*
 * Binds one entry of a weekly show list: cover, start time, video length and title. The selected
 * entry shows a visible mask and a theme-colored title, while other entries hide the mask and use
 * grey text. The cover image is registered for child clicks.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.WeekShowEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoInfoAdapter extends BaseQuickAdapter<WeekShowEntity.DataBeanX.ListBean, BaseViewHolder> {

    public VideoInfoAdapter(int layoutResId, List<WeekShowEntity.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekShowEntity.DataBeanX.ListBean item) {
        GlideImageView image = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getCover()).into(image);

        // A length of exactly "00" shows nothing. Any other value, "00:00" included, is shown as
        // given.
        helper.setText(R.id.date, item.getStart_time())
                .setText(R.id.video_len, item.getVideo_len().equals("00") ? "" : item.getVideo_len())
                .setText(R.id.title, item.getTitle());

        TextView title = helper.getView(R.id.title);
        TextView type_mask = helper.getView(R.id.type_mask);

        if (item.isSelect()) {
            type_mask.setVisibility(View.VISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.two_themes));
        } else {
            type_mask.setVisibility(View.GONE);
            title.setTextColor(mContext.getResources().getColor(R.color.text_666));
        }

        helper.addOnClickListener(R.id.image);
    }
}

/*
 * Binds each live-stream entry to a card with a title, a cover image and a status line. The status
 * line's text, colour and badge icon depend on view_status. The cover image is a clickable child,
 * so taps reach the host's item-child click listener.
 */
package com.talderex.realty.adapter.v4;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.entity.LiveInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveInfoEntity.DataBean.ListBean, BaseViewHolder> {
    public LiveAdapter(int layoutResId, List<LiveInfoEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoEntity.DataBean.ListBean item) {
        helper.setText(R.id.tv_title , item.getTitle());
        TextView tvViewNum = helper.getView(R.id.tv_date);
        GlideImageView glideImageView = helper.getView(R.id.image);
        helper.addOnClickListener(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).into(glideImageView);
        ImageView tvXingStatus = helper.getView(R.id.image_live_icon);
        // Only "1", "2" and "3" are handled. Any other value leaves the status text, colour and
        // badge as the recycled view last had them. A null status throws, because switching on a
        // String calls its hashCode.
        switch (item.getView_status()) {
            case "1":
                // Status "1" shows the start time followed by two spaces and the start label, so a
                // start time of "20:00" reads "20:00  开始直播".
                tvViewNum.setTextColor(Color.parseColor("#ffD93515"));
                tvViewNum.setText(item.getLive_start_time() + "  " + "开始直播");
                tvXingStatus.setBackgroundResource(R.mipmap.ic_subscribe_live);
                break;
            case "2":
                tvViewNum.setTextColor(Color.parseColor("#ff828292"));
                // pv is joined to the label as is, so a pv of "35" shows "35人已预约". Status "3"
                // builds its text the same way with the watched label.
                tvViewNum.setText(item.getPv() + "人已预约");
                tvXingStatus.setBackgroundResource(R.mipmap.ic_living);
                break;

            case "3":
                tvViewNum.setTextColor(Color.parseColor("#ff828292"));
                tvViewNum.setText(item.getPv() + "人已观看");
                tvXingStatus.setBackgroundResource(R.mipmap.ic_replay_live);
                break;
        }
    }
}

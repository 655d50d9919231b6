/*
 * Shows the past live sessions of a project's detail page as video cards. These cards reuse a
 * layout that has extra views, so the bottom bar and like count are hidden on each bind. City,
 * video length, view count and title are copied straight from the item, and Glide loads the cover.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class PastListAdapter extends BaseQuickAdapter<LiveProjectDetailsEntity.DataBean.PastList, BaseViewHolder> {
    public PastListAdapter(int layoutResId, List<LiveProjectDetailsEntity.DataBean.PastList> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LiveProjectDetailsEntity.DataBean.PastList item) {
        // This is set on every bind, so the bar stays hidden even on rows recycled from elsewhere.
        helper.getView(R.id.cons_bottom).setVisibility(View.GONE);
        TextView title = helper.getView(R.id.tv_title);
        // The bottom padding comes from SpanUtils.dpToPx for 10 and replaces all four padding
        // values, so any padding the title view had in its layout is reset to 0 on the other
        // sides.
        title.setPadding(0,0,0, SpanUtils.dpToPx(mContext,10));
        helper.setText(R.id.tv_area, item.getCity_name())
                .setText(R.id.tv_video_time, item.getVideo_len())
                .setText(R.id.tv_read_nums, item.getPv())
                .setText(R.id.tv_title, item.getTitle());
        GlideImageView glideImageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).into(glideImageView);
        TextView textView = helper.getView(R.id.tv_zan);
        // INVISIBLE hides the like count but keeps its space, so the other views in the card do
        // not shift.
        textView.setVisibility(View.INVISIBLE);
        // Taps go to the host's item-child click listener.
        helper.addOnClickListener(R.id.image);
    }
}

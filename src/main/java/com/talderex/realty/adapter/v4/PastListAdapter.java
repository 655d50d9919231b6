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
        // GONE removes this view from the layout. The counter below is only INVISIBLE, so it still
        // takes its space.
        helper.getView(2131230931).setVisibility(View.GONE);
        TextView title = helper.getView(2131232128);
        // This also zeroes the left, top and right padding. Only the bottom padding is kept, at 10
        // dp.
        title.setPadding(0,0,0, SpanUtils.dpToPx(mContext,10));
        helper.setText(2131231863, item.getCity_name())
                .setText(2131232143, item.getVideo_len())
                .setText(2131232072, item.getPv())
                .setText(2131232128, item.getTitle());
        GlideImageView glideImageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getVideo_cover()).into(glideImageView);
        TextView textView = helper.getView(2131232156);
        textView.setVisibility(View.INVISIBLE);
        // Taps go to the host's item-child click listener.
        helper.addOnClickListener(R.id.image);
    }
}

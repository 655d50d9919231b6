/*
 * Binds the past videos of a topic to rows with a cover image, a title and a selected state. The
 * selected item gets a red title and a visible selection marker, and the others get the normal
 * text color with the marker hidden.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgoVideoAdapter extends BaseQuickAdapter<DissertationDetailsV2Entity.DataBean.PastBean, BaseViewHolder> {

    public AgoVideoAdapter(int layoutResId, List<DissertationDetailsV2Entity.DataBean.PastBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DissertationDetailsV2Entity.DataBean.PastBean item) {
        // Image clicks go to the adapter's child click listener.
        helper.addOnClickListener(R.id.image);
        GlideImageView glideImageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getPicture()).into(glideImageView);
        TextView tvSelect = helper.getView(R.id.tv_select);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Both branches set the color and the visibility. A recycled row that once showed the
        // selected item is therefore reset when it binds an unselected one.
        if (item.isSelect()){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
            tvSelect.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color));
            tvSelect.setVisibility(View.GONE);
        }
        // The title text is set after its color, and only its content changes from item to item.
        helper.setText(R.id.tv_title,item.getTitle());
    }
}

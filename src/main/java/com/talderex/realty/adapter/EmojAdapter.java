/*
 * Shows one emoji per cell. Each item is an Integer that Glide loads into the cell's image view,
 * so the list must hold resource ids that Glide can load.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmojAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EmojAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView roomStageImg = helper.getView(R.id.room_stage_img);
        Glide.with(mContext)
                .load(item)
                .into(roomStageImg);
    }


}

/*
 * Shows sample images for a new-house details page. Glide loads each entry's URL into the row's
 * image view and nothing else is bound, so rows carry no text and register no child click targets.
 */
package com.talderex.realty.adapter;

import androidx.annotation.Nullable;

import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class HouseModelAdapter extends BaseQuickAdapter<NewHouseDetailsEntity.DataBean.Sample, BaseViewHolder> {

    public HouseModelAdapter(int layoutResId, @Nullable List<NewHouseDetailsEntity.DataBean.Sample> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailsEntity.DataBean.Sample item) {

        GlideImageView image = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getUrl()).into(image);
    }
}

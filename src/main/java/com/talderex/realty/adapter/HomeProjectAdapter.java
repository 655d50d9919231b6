/*
 * Shows each home page feature topic as a single image, loaded by Glide from its image value, with
 * no text. The image is registered as a child click, so a tap reaches the host's child-click
 * listener.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeProjectAdapter extends BaseQuickAdapter<NewHomePageInfoEntity.DataBean.DissertationBean, BaseViewHolder> {

    public HomeProjectAdapter(int layoutResId, List<NewHomePageInfoEntity.DataBean.DissertationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageInfoEntity.DataBean.DissertationBean item) {
        ImageView img = helper.getView(R.id.img_title);
        Glide.with(mContext).load(item.getImage()).into(img);
        helper.addOnClickListener(R.id.img_title);
    }

}

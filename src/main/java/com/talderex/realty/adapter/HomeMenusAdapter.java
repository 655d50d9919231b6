/*
 * Fills the home page menu grid: each module gets its title in tv_houses_news and its image,
 * loaded by Glide from the module's image value, in imgHomePageTitle.
 */
package com.talderex.realty.adapter;

import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMenusAdapter extends BaseQuickAdapter<HomePageInfoEntity.DataBean.ModuleBean, BaseViewHolder> {

    public HomeMenusAdapter(int layoutResId, List<HomePageInfoEntity.DataBean.ModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfoEntity.DataBean.ModuleBean item) {
        helper.setText(R.id.tv_houses_news, item.getTitle());
        ImageView headIcon = helper.getView(R.id.imgHomePageTitle);
        // Glide loads asynchronously, so the icon may appear after the row is already on screen.
        Glide.with(mContext).load(item.getImage()).into(headIcon);
    }


}

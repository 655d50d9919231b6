/*
 * Draws each news tab with its name and switches the text colour and background between the
 * selected and normal looks from the tab's isSelect flag.
 */
package com.talderex.realty.adapter.v4;

import com.talderex.realty.R;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotNewsTabAdapter extends BaseQuickAdapter<NewsCenterTabInfoEntity.DataBean.TabBean, BaseViewHolder> {


    public HotNewsTabAdapter(int layoutResId, List<NewsCenterTabInfoEntity.DataBean.TabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCenterTabInfoEntity.DataBean.TabBean item) {
        /*标题*/
        helper.setText(R.id.tv_title, item.getName());
        // The same title view is fetched after setText so its colour can be changed below.
        TextView title = helper.getView(R.id.tv_title);
        ConstraintLayout parentView = helper.getView(R.id.cons_select);

        /*根据是否选择,判断背景和字体颜色*/
        if (item.isSelect()) {
            /*选中*/
            title.setTextColor(Color.parseColor("#ffd93515"));
            // Both branches set the colour and the background, so a recycled tab never keeps the
            // other state's look. The colours are ARGB hex strings read by Color.parseColor.
            parentView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_news_tab_select));
        } else {
            /*未选中*/
            title.setTextColor(Color.parseColor("#ff1C1C2E"));
            parentView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_news_tab_normal));
        }
    }


}

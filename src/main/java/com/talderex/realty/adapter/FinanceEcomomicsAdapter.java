/*
 * Binds one live-post row with a trimmed title, a time, an optional host badge, an optional
 * two-column photo grid and a hot toggle whose icon, colour and label follow is_choiceness.
 * Buttons and the content view are registered as child clicks and long clicks, so their handling
 * lives with the host's listeners. Photo taps travel the other way: each inner grid reports to
 * this adapter's onItemClick, which forwards the URL and the whole photo list to the
 * OnImageClickListener set through setImageClickListener.
 */
package com.talderex.realty.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.entity.LiveContentEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinanceEcomomicsAdapter extends BaseQuickAdapter<LiveContentEntity.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Receives the photo taps forwarded by onItemClick, so it must be set before any photo is
     * tapped.
     */
    public  OnImageClickListener imageClickListener;
    /**
     * Holds the grid adapter created by the most recent bind; each bind replaces it.
     */
    private FinanceImageAdapter moImageAdapter;

    public FinanceEcomomicsAdapter(int layoutResId, List<LiveContentEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveContentEntity.DataBean item) {
        TextView contentTv = helper.getView(R.id.tv_market_info);
        // getTitle must be non-null; trim drops surrounding spaces and line breaks from the title.
        contentTv.setText(item.getTitle().trim());

        helper.setText(R.id.tv_time, item.getCreate_time());
        ConstraintLayout layoutFinanceRole = helper.getView(R.id.layoutFinanceRole);
        ImageView hotImg = helper.getView(R.id.ic_choose_market_info);
        TextView hotText = helper.getView(R.id.tv_choose_market_info);
        helper.addOnClickListener(R.id.tv_choose_market_info);
        helper.addOnClickListener(R.id.tv_share_market_info);
        helper.addOnClickListener(R.id.tv_delete_market_info);
        helper.addOnLongClickListener(R.id.rl_live_item_title);
        helper.addOnLongClickListener(R.id.tv_market_info);
        helper.addOnClickListener(R.id.tv_market_info);
        /**
         * 主持人发布时显示角色标识
         */
        if (item.isCompere()){
            layoutFinanceRole.setVisibility(View.VISIBLE);
        }else {
            layoutFinanceRole.setVisibility(View.GONE);
        }
/**
 * 显示图片
 */
        RecyclerView mRecyclerIcon = helper.getView(R.id.rv_finance_market_subs);

        if (item.getPhotos() != null && item.getPhotos().size() > 0) {


            mRecyclerIcon.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every bind, so a recycled row never
            // shows the previous post's photos. Nested scrolling is off so the grid scrolls with
            // the outer list.
            mRecyclerIcon.setLayoutManager(new GridLayoutManager(mContext, 2));
            mRecyclerIcon.setNestedScrollingEnabled(false);
            //初始化适配器
            moImageAdapter = new FinanceImageAdapter(R.layout.finance_eco_subs_item_layout, item.getPhotos());
            mRecyclerIcon.setAdapter(moImageAdapter);
            moImageAdapter.setOnItemClickListener(this);

        } else {
            mRecyclerIcon.setVisibility(View.GONE);
        }

        String ishot = item.getIs_choiceness();
        // is_choiceness "1" marks a hot post, so the button offers to cancel it. A missing value
        // counts as not chosen.
        if ("1".equals(ishot)) {
            hotImg.setBackgroundResource(R.mipmap.quxiao_icon_native);
            hotText.setTextColor(mContext.getResources().getColor(R.color.main_color));

            hotText.setText("取消热门");
        } else {
            hotImg.setBackgroundResource(R.mipmap.add_hot_icon_native);
            hotText.setTextColor(mContext.getResources().getColor(R.color.colorGray3));

            hotText.setText("设为热门");
        }
    }

    public void  setImageClickListener(OnImageClickListener listener){
        imageClickListener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the inner photo grid, so its items are URL strings and position
        // indexes them.
        String s = (String) adapter.getData().get(position);
        List<String> datas = adapter.getData();
        Log.e("cx", "图片地址="+s);
        // Hands the host the position, the tapped URL, the full photo list and the tapped cell
        // view.
        imageClickListener.onImageClick(position, s,datas,view);
    }


    public interface OnImageClickListener {
        void onImageClick (int position, String url, List<String> datas,View view);
    }
}

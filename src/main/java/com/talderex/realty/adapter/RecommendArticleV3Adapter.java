/*
 * Lists recommended articles. Each row shows a title, time, read count, an optional mark label and
 * a nested three-column grid of thumbnails. A child click inside any thumbnail grid is passed up
 * through ArticleClickListener with the outer row's position and article, so setListener has to be
 * called before the user can tap an image.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ArticleDetailsV2Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendArticleV3Adapter extends BaseQuickAdapter<ArticleDetailsV2Entity.DataBean.RecommendListBean, BaseViewHolder> {
    /**
     * Replaced on every bind that has images, so it refers only to the grid of the most recently
     * bound row.
     */
    private NewsComprehensiveImageAdapter imageAdapter;
    public ArticleClickListener listener;

    public RecommendArticleV3Adapter(int layoutResId, List<ArticleDetailsV2Entity.DataBean.RecommendListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsV2Entity.DataBean.RecommendListBean item) {

        // label_tv2 is hidden on every bind. label_tv1 is shown only for a non-null, non-empty
        // mark, and it is set in both branches so that a reused row never keeps an earlier
        // visibility.
        TextView labelTv1 = helper.getView(R.id.label_tv1);
        TextView labelTv2 = helper.getView(R.id.label_tv2);
        labelTv2.setVisibility(View.GONE);
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getStart_time())
                .setText(R.id.read_count, item.getPv());
        //标签
        if (item.getMark()!=null&&item.getMark().length()>0) {
            labelTv1.setVisibility(View.VISIBLE);
            helper.setText(R.id.label_tv1, item.getMark());
        } else {
            labelTv1.setVisibility(View.GONE);
        }

        RecyclerView imgRecyclerview = helper.getView(R.id.img_recyclerview);
        // A new three-column GridLayoutManager is created on each bind. Turning nested scrolling
        // off keeps the inner grid from taking part in the outer list's scrolling.
        imgRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        imgRecyclerview.setNestedScrollingEnabled(false);
        if (item.getImages().size()>0) {
            imageAdapter = new NewsComprehensiveImageAdapter(R.layout.item_news_v2_image,item.getImages());
            imgRecyclerview.setAdapter(imageAdapter);
            imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(helper ,item,adapter ,view ,position));
        } else {
            // Clearing the adapter stops a reused row from showing the previous article's
            // thumbnails.
            imgRecyclerview.setAdapter(null);
        }
    }

    /**
     * Ignores the inner adapter, the view and the thumbnail position. The outer row's layout
     * position is read at click time, so it reflects where that row sits now.
     */
    private void onImageChildClick(BaseViewHolder helper, ArticleDetailsV2Entity.DataBean.RecommendListBean recommendListBean, BaseQuickAdapter adapter, View view, int position) {
        listener.onItemChildClick(helper.getLayoutPosition(),recommendListBean);
    }

    public void setListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    public interface ArticleClickListener{
        void onItemChildClick(int position, ArticleDetailsV2Entity.DataBean.RecommendListBean recommendListBean);
    }
}

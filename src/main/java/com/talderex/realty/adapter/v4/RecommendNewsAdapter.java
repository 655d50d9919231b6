/*
 * Shows a mixed feed of news items, using the item type to choose one of three layouts: single
 * image, image grid or live entry. For grid items, a nested adapter is built for each bind. A tap
 * on any grid image is passed to the listener set through setListener as the outer row's position
 * and item, so the listener must be set before such a tap.
 */
package com.talderex.realty.adapter.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.adapter.NewsComprehensiveImageAdapter;
import com.talderex.realty.entity.RecommendNewsV5Entity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talderex.realty.R;

import java.util.List;

public class RecommendNewsAdapter extends BaseMultiItemQuickAdapter<RecommendNewsV5Entity.DataBean.ListBean, BaseViewHolder> {
    public RecommendNewsAdapter(List<RecommendNewsV5Entity.DataBean.ListBean> data) {
        super(data);
        // These item types must match what getItemType returns on the beans. An item of any other
        // type has no layout registered here, and convert's switch does nothing for it.
        addItemType(1, R.layout.item_recommend_news_one);
        addItemType(2, R.layout.item_recommend_news_images);
        addItemType(3, R.layout.item_recommend_news_live);
    }
    /**
     * Only the grid adapter created by the latest type-2 bind is held here; earlier ones stay
     * referenced only by their own RecyclerViews.
     */
    private NewsComprehensiveImageAdapter imageAdapter;

    @Override
    protected void convert(BaseViewHolder helper, RecommendNewsV5Entity.DataBean.ListBean item) {
        TextView type = helper.getView(R.id.tv_type);
        // Live entries (type 3) have no like count in their layout, so only types 1 and 2 show or
        // hide it.
        if (item.getItemType() != 3) {
            TextView likeNum = helper.getView(R.id.tv_zan);
            // The like count shows only if fabulous is present and parses to a positive number.
            // "0" and null hide it, and non-numeric text throws NumberFormatException.
            if (item.getFabulous() != null && Integer.parseInt(item.getFabulous()) > 0) {
                likeNum.setVisibility(View.VISIBLE);
            } else {
                likeNum.setVisibility(View.INVISIBLE);
            }
        }
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tvIntroduce, item.getDescription())
                        .setText(R.id.tv_time, item.getStart_time())
                        .setText(R.id.tv_zan, item.getFabulous())
                        .setText(R.id.tv_read_nums, item.getPv());
                GlideImageView imageView = helper.getView(R.id.image_pic);
                // When the image list is empty nothing is loaded, so the view keeps whatever image
                // Glide last put in it. A null list throws.
                if (item.getImages().size() > 0) {
                    Glide.with(mContext).load(item.getImages().get(0)).into(imageView);
                }
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tvIntroduce, item.getDescription())
                        .setText(R.id.tv_time, item.getStart_time())
                        .setText(R.id.tv_zan, item.getFabulous())
                        .setText(R.id.tv_read_nums, item.getPv());
                RecyclerView recyclerView = helper.getView(R.id.recycleView);
                // A new three-column grid manager and adapter are set on each bind, so the inner
                // list always matches this item's images.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setNestedScrollingEnabled(false);
                // The assignment inside the call stores the new adapter in the field and passes it
                // on in one step.
                recyclerView.setAdapter(imageAdapter = new NewsComprehensiveImageAdapter(R.layout.item_news_image_v4, item.getImages()));
                // The inner adapter, view and position are dropped on the way to the listener,
                // which only learns which feed row was tapped.
                imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    dispatchChildClick(helper, item, adapter, view, position);
                });
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tvIntroduce, item.getDescription())
                        .setText(R.id.tv_time, item.getStart_time())
                        .setText(R.id.tv_read_nums, item.getPv());
                GlideImageView imageView1 = helper.getView(R.id.image);
                // Both the cover and the play mark are made visible on each bind, since the live
                // layout may have them hidden by default.
                imageView1.setVisibility(View.VISIBLE);
                if (item.getImages().size() > 0) {
                    Glide.with(mContext).load(item.getImages().get(0)).into(imageView1);
                }
                ImageView liveMark = helper.getView(R.id.image_play);
                liveMark.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * getLayoutPosition gives the row's place in the outer list as of the latest layout pass, not
     * the index of the tapped image.
     */
    private void dispatchChildClick(BaseViewHolder baseViewHolder, RecommendNewsV5Entity.DataBean.ListBean listBean, BaseQuickAdapter adapter, View view, int postion) {
        listener.onChildClick(baseViewHolder.getLayoutPosition(), listBean);
    }

    /**
     * Stays null until setListener is called; a grid tap before that throws NullPointerException.
     */
    public OnImageChildClickListener listener;


    public void setListener(OnImageChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the outer feed position and bean for taps on the images of type-2 items.
     */
    public interface OnImageChildClickListener {
        void onChildClick(int position, RecommendNewsV5Entity.DataBean.ListBean bean);
    }

}

/*
 * Binds hot-news entries in four layouts chosen by each entry's item type: types 1 and 4 share the
 * single-image layout, type 2 uses a multi-image layout, and type 3 an image-on-the-right layout.
 * convert first fills the views of the chosen layout (images, child click targets and a status
 * badge). It then fills the title, time, view count and tag label that every layout shares.
 * Because the shared part runs for all types, each registered layout must contain the title, time,
 * discuss and tag views. Entries are expected to carry a non-null status, and type 2 entries a
 * non-null image array.
 */
package com.talderex.realty.adapter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotNewsTestAdapter extends BaseMultiItemQuickAdapter<HomeNewsEntity.DataBean, BaseViewHolder> {

    public HotNewsTestAdapter(List<HomeNewsEntity.DataBean> data) {
        super(data);
        // Only types 1 to 4 are registered here, so item types from the data must stay in that
        // range.
        addItemType(1, R.layout.item_hot_news_one_img);
        addItemType(2, R.layout.item_hot_news_more_img);
        addItemType(3, R.layout.item_hot_news_right_img);
        // Type 4 reuses the single-image layout and is bound by the same case as type 1.
        addItemType(4, R.layout.item_hot_news_one_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsEntity.DataBean item) {

        // The view type is the one registered above for this row's entry, so the switch picks the
        // branch that matches the inflated layout. Each branch only touches views of that layout.
        switch (helper.getItemViewType()) {
            case 1:
            case 4:
                GlideImageView thumb =   helper.getView(R.id.image);
                Glide.with(mContext).load(item.getThumb()).into(thumb);

                RelativeLayout live_logo = helper.getView(R.id.live_logo);

                // Status "2" shows the live badge. Any other status hides it, which also resets a
                // recycled row.
                if(!item.getStatus().equals("2")){
                    live_logo.setVisibility(View.GONE);
                }else{
                    live_logo.setVisibility(View.VISIBLE);
                }
                break;
            case 2:

                RelativeLayout first_img_layout = helper.getView(R.id.first_img_layout);
                TextView img_count = helper.getView(R.id.img_count);


                List<HomeNewsEntity.DataBean.ImgArrayBean> img_array = item.getImgArray();
                GlideImageView first = helper.getView(R.id.first);
                // In the first and second slots, a present, non-null image URL is loaded.
                // Otherwise Glide still gets a request, with a null model, so the slot does not
                // keep a picture bound for an earlier entry.
                if (img_array.size() > 0 && img_array.get(0).getImage() != null) {

                    Glide.with(mContext).load(img_array.get(0).getImage()).into(first);
                } else {
                    Glide.with(mContext).load(img_array.size() > 0 ? img_array.get(0).getImage() : null).into(first);
                }
                GlideImageView second = helper.getView(R.id.second);
                if (img_array.size() > 1 && img_array.get(1).getImage() != null) {

                    Glide.with(mContext).load(img_array.get(1).getImage()).into(second);
                } else {
                    Glide.with(mContext).load(img_array.size() > 1 ? img_array.get(1).getImage() : null).into(second);
                }

                // A third image turns on first_img_layout, loads the third slot and fills
                // img_count with the total count plus 张, so imgcount 7 gives 7张. With two or fewer
                // images the layout is hidden and the third slot is left untouched.
                if (img_array.size() > 2 && img_array.get(2).getImage() != null) {

                    first_img_layout.setVisibility(View.VISIBLE);
                    GlideImageView third = helper.getView(R.id.third);
                    Glide.with(mContext).load(img_array.get(2).getImage()).into(third);
                    img_count.setText(item.getImgcount()+"张");
                }else{
                    first_img_layout.setVisibility(View.GONE);
                }

                // These registrations let the adapter's item-child click listener tell which image
                // was tapped. The third image is registered even when its layout is hidden.
                helper.addOnClickListener(R.id.first);
                helper.addOnClickListener(R.id.second);
                helper.addOnClickListener(R.id.third);

                RelativeLayout live_logo2 = helper.getView(R.id.live_logo_more);

                // Same status rule as types 1 and 4, applied to this layout's own badge view.
                if(!item.getStatus().equals("2")){
                    live_logo2.setVisibility(View.GONE);
                }else{
                    live_logo2.setVisibility(View.VISIBLE);
                }

                break;

            case 3:

                GlideImageView right_thumb = helper.getView(R.id.right_thumb);
                Glide.with(mContext).load(item.getThumb()).into(right_thumb);

                // The right thumbnail is a separate click target from the row itself.
                helper.addOnClickListener(R.id.right_thumb);

                RelativeLayout real_time_logo = helper.getView(R.id.real_time_logo);

                // Status "2" shows the real-time badge. Any other status hides it.
                if(!item.getStatus().equals("2")){
                    real_time_logo.setVisibility(View.GONE);
                }else{
                    real_time_logo.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Shared by all layouts; the view count goes into the discuss view.
        helper.setText(R.id.title, item.getTitle()).setText(R.id.time,item.getPublished()).setText(R.id.discuss,item.getPv());

        TextView tag = helper.getView(R.id.tag);
        // Only the first tag is examined. 原创 and 视频 get the primary style and 广告 the ad style. Any
        // other name, an empty list or a null list hides the label.
        if(item.getTaglist() !=null && item.getTaglist().size() >0){

            Log.e("cx",item.getTaglist().get(0).getName());

            // only the first tag decides the label
            for (HomeNewsEntity.DataBean.TaglistBean taglistBean : item.getTaglist()) {

                if(taglistBean.getName().equals("原创")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_chuangyi);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else if(taglistBean.getName().equals("广告")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_tab_ad);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppSxpc));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else if(taglistBean.getName().equals("视频")){

                    tag.setVisibility(View.VISIBLE);

                    tag.setBackgroundResource(R.drawable.article_chuangyi);

                    tag.setTextColor(mContext.getResources().getColor(R.color.colorAppPrimary));

                    helper.setText(R.id.tag, taglistBean.getName());

                    break;
                }else{

                    // For tags [视频, 广告] the label shows 视频. For [推荐, 广告] it is hidden.
                    tag.setVisibility(View.GONE);

                    break;
                }
            }
        }else{

            tag.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds album photos with a category caption and gives each image a random height for an uneven,
 * staggered look. The type string is parsed as an integer and mapped to a caption. The URL decides
 * whether Glide loads an image or the view is cleared.
 */
package com.talderex.realty.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HousePhotoAlbumAdapter extends BaseQuickAdapter<HousePhotoAlbumEntity.DataBean, BaseViewHolder> {

    public HousePhotoAlbumAdapter(int layoutResId, @Nullable List<HousePhotoAlbumEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoAlbumEntity.DataBean item) {

        TextView title = helper.getView(R.id.album_type);
        ImageView image = helper.getView(R.id.photo);
        //初始化图片的高度

        ViewGroup.LayoutParams params = image.getLayoutParams();

        // Math.random is in [0, 1), so after truncation the height is 400 to 749 pixels. A new
        // height is drawn on every bind, so a row can change height when rebound.
        params.height = (int) (Math.random() * 350.0 + 400.0);
        image.setLayoutParams(params);

        // The type must be a decimal integer string; a non-numeric value throws
        // NumberFormatException here.
        int transform = Integer.valueOf(item.getType());

        if(!item.getUrl().equals("")){

            Glide.with(mContext).load(item.getUrl()).into(image);
        }else{
            // An empty URL cancels any Glide request on the view and removes its drawable, so a
            // recycled view shows no earlier picture.
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        }

        if(transform == 0){

            title.setText("");
        }else if(transform == 1){

            title.setText("实景图");
        }else if(transform == 2){

            title.setText("效果图");
        }else if(transform == 3){

            title.setText("交通图");
        }else if(transform == 4){

            title.setText("样板图");
        }else{
            title.setText("户型图");
        }
    }
}

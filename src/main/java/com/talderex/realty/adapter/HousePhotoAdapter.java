/*
 * Binds house photo thumbnails, where each row shows either a Glide-loaded photo or the more view,
 * never both. The more view is registered as a child click target on every row, whether visible or
 * not. Entries need a non-null URL.
 */
package com.talderex.realty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HousePhotoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HousePhotoAdapter extends BaseQuickAdapter<HousePhotoEntity, BaseViewHolder> {

    public HousePhotoAdapter(int layoutResId, @Nullable List<HousePhotoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePhotoEntity item) {
        //模板数据
        RelativeLayout more = helper.getView(R.id.more);

        helper.addOnClickListener(R.id.more);
        ImageView image = helper.getView(R.id.photo);

        // A URL equal to "test" hides the photo and shows the more view. Any other URL, including
        // an empty one, is loaded as a photo.
        if(!item.getUrl().equals("test")){
            image.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getUrl()).into(image);
        }else{
            image.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);
        }
    }
}

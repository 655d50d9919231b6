/*
 * Builds the same progress-tracked Glide image pages as ImagesBigAdapter, one PhotoView per Images
 * entry. It differs in two ways: no tap listener is set on the photos, and there is no accessor
 * for the per-position PhotoView map. Pages are inflated and loaded in instantiateItem and only
 * detached in destroyItem.
 */
package com.talderex.realty.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talderex.realty.R;
import com.talderex.realty.entity.Images;
import com.talderex.realty.glideimageview.GlideImageLoader;
import com.talderex.realty.glideimageview.progress.CircleProgressView;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagesBigTestAdapter extends PagerAdapter {

    private List<Images> images;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The context is used only to obtain the LayoutInflater.
     */
    public ImagesBigTestAdapter(Context context, List<Images> images) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    //存放PhotoView缓存index,key为当前页面在ViewPager中索引位置,value为当前页面的PhotoView对象
    private SparseArray<PhotoView> photoViews = new SparseArray<>();


    /**
     * The page view is the key object, so removing it from the container releases the page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count tracks the size of the shared list, so pages exist only for the entries
        // present when the pager last refreshed.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_image, container, false);
        final CircleProgressView progressView = view.findViewById(R.id.progressView);
        final PhotoView photoView = view.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Re-creating a page at a position replaces that position's earlier PhotoView entry.
        photoViews.put(position, photoView);

        String imgUrl = images.get(position).getUrl();
        //使用Glide自定义的方式加载图片，实现带进度的图片
        final GlideImageLoader loader = GlideImageLoader.create(photoView);
        loader.setOnProgressListener(imgUrl, new com.talderex.realty.glideimageview.OnProgressListener() {
            @Override
            public void onProgress(int progress, boolean isComplete, GlideException exception) {
                //设置进度
                progressView.setProgress(progress);
                // The GlideException is not inspected, so visibility depends only on the
                // isComplete flag.
                if (isComplete) {
                    //完成时隐藏
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The request uses the placeholder colour, center-crop, memory caching and disk caching of
        // the decoded resource, then cross-fades the result into the PhotoView.
        loader.requestBuilder(imgUrl, loader.requestOptions(R.color.placeholder_color).centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).transition(DrawableTransitionOptions.withCrossFade()).into(photoView);
        // Each page spans the pager's width and wraps its content height.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself, so identity is the matching rule.
        return arg0 == arg1;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        //设置当前的主要内容(页面?),即当前显示的ViewPager页
        super.setPrimaryItem(container, position, object);
    }

}

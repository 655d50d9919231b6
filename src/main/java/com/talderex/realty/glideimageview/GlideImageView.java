/*
 * Shows a network image in a ShapeImageView, handing the loading to one GlideImageLoader that is
 * built with this view and reached through getImageLoader.
 */
package com.talderex.realty.glideimageview;

import android.content.Context;
import android.util.AttributeSet;


/**
 * 一个能够显示网络图片的 ImageView, 同时它可以保持为一个圆角的形状
 */
public class GlideImageView extends ShapeImageView {
    private GlideImageLoader imageLoader;

    public GlideImageView(Context context) {
        this(context, null);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideImageView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        imageLoader = new GlideImageLoader(this);
    }

    /**
     * Rebuilds the loader if the field is null, so callers always get a loader; getImageUrl goes
     * through here and so reports that loader's URL.
     */
    public  GlideImageLoader getImageLoader() {
        if ( null == imageLoader ) imageLoader = new GlideImageLoader(this);
        return  imageLoader;
    }

    public String getImageUrl() {
        return getImageLoader().getImageUrl();
    }
}

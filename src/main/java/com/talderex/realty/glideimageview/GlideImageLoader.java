/*
 * Wraps Glide requests for one ImageView and remembers the last string URL requested. A caller
 * registers a listener for one URL with setOnProgressListener; requestBuilder attaches that
 * listener only when its model equals that URL. Glide's request callbacks then report 100 on
 * success, or 0 with the exception on failure, and both are marked complete. No intermediate
 * values are sent. The returned builder still has to be loaded into a target by the caller.
 */
package com.talderex.realty.glideimageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into one ImageView with Glide (GlideImageView's loader, also the image pages' loader).
 * Progress is reported once a load ends: 100 and complete, or the failure.
 */
public class GlideImageLoader {
    private final ImageView imageView;
    /**
     * This is updated only for String models. After loading a resource id or a Uri, it still holds
     * the previous string URL.
     */
    private String imageUrl;
    private String progressUrl;
    private OnProgressListener progressListener;

    public GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    /** The URL of the latest load. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setOnProgressListener(String url, OnProgressListener listener) {
        // Only one URL/listener pair is kept, so a second call replaces the first.
        this.progressUrl = url;
        this.progressListener = listener;
    }

    public RequestOptions requestOptions(int placeholderResId) {
        // The same resource serves as placeholder and error image, so a failed load leaves the
        // placeholder showing.
        return new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
    }

    public RequestBuilder<Drawable> requestBuilder(Object model, RequestOptions options) {
        if (model instanceof String) {
            imageUrl = (String) model;
        }
        // The listener is captured now, so changing it later does not affect a request already
        // built. For example, with a listener set for URL A, loading URL B gets null.
        final OnProgressListener listener = model != null && model.equals(progressUrl) ? progressListener : null;
        return Glide.with(imageView.getContext()).load(model).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onProgress(0, true, e);
                }
                // Returning false lets Glide carry on and show the error drawable itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onProgress(100, true, null);
                }
                return false;
            }
        });
    }
}

/*
 * Gives PictureSelector one shared Glide-based loader. createGlideEngine lazily builds a single
 * instance under a class lock, and each callback starts a new Glide request bound to the caller's
 * context. The callbacks differ only in how they decode and crop.
 */
package com.talderex.realty.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector's image loading done with Glide (the picker's grid, folders and preview). */
public class GlideImageEngine implements ImageEngine {
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * The synchronized modifier keeps two first calls on different threads from creating two
     * instances.
     */
    public static synchronized GlideImageEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a still frame only, so animated folder covers show without animating,
        // and centerCrop fills the cover's box.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif expects GIF data, so other formats fail to load here.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills each grid cell and cuts off whatever overflows rather than leaving
        // gaps.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

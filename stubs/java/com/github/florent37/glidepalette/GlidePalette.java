// Stand-in for GlidePalette 2.x (com.github.florent37:glidepalette, served by no repository here):
// com.github.florent37.glidepalette.GlidePalette, a Glide RequestListener over androidx.palette.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Given to RequestBuilder.listener(...): when the image has loaded, its Palette colours the views
 * and reaches the callbacks (see BitmapPalette). A listener set with setGlideListener is told first.
 */
public class GlidePalette<TranscodeType> extends BitmapPalette implements RequestListener<TranscodeType> {

    private RequestListener<TranscodeType> listener;

    public static GlidePalette<Drawable> with(String url) {
        // The url is ignored in this stub, which keeps no palette cache; the library stores it as
        // the key under which a generated Palette is cached and reused.
        return new GlidePalette<>();
    }

    @Override
    public GlidePalette<TranscodeType> use(int paletteProfile) {
        super.use(paletteProfile);
        return this;
    }

    @Override
    public GlidePalette<TranscodeType> intoBackground(View view, int paletteSwatch) {
        super.intoBackground(view, paletteSwatch);
        return this;
    }

    @Override
    public GlidePalette<TranscodeType> crossfade(boolean crossfade) {
        super.crossfade(crossfade);
        return this;
    }

    @Override
    public GlidePalette<TranscodeType> intoCallBack(CallBack callBack) {
        super.intoCallBack(callBack);
        return this;
    }

    @Override
    public GlidePalette<TranscodeType> setPaletteBuilderInterceptor(PaletteBuilderInterceptor interceptor) {
        super.setPaletteBuilderInterceptor(interceptor);
        return this;
    }

    public GlidePalette<TranscodeType> setGlideListener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<TranscodeType> target,
            boolean isFirstResource) {
        return listener != null && listener.onLoadFailed(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
            DataSource dataSource, boolean isFirstResource) {
        boolean handled = listener != null
                && listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
        if (resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            if (bitmap != null) {
                start(bitmap);
            }
        }
        return handled;
    }
}

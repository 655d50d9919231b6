// Stand-in for GlidePalette 2.x (com.github.florent37:glidepalette, served by no repository here):
// com.github.florent37.glidepalette.BitmapPalette, over androidx.palette.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the Palette of a loaded bitmap, colours the registered views' backgrounds with the chosen
 * swatch of the chosen profile and hands the Palette to the callbacks.
 */
public abstract class BitmapPalette {

    public interface CallBack {
        void onPaletteLoaded(@Nullable Palette palette);
    }

    public interface PaletteBuilderInterceptor {
        @NonNull
        Palette.Builder intercept(Palette.Builder builder);
    }

    private static final int CROSSFADE_MS = 300;

    private int profile;
    private final List<View> backgrounds = new ArrayList<>();
    private final List<Integer> backgroundSwatches = new ArrayList<>();
    private final List<CallBack> callBacks = new ArrayList<>();
    private PaletteBuilderInterceptor interceptor;
    private boolean crossfade;

    /** 0 vibrant, 1 vibrant dark, 2 vibrant light, 3 muted, 4 muted dark, 5 muted light. */
    protected BitmapPalette use(int paletteProfile) {
        this.profile = paletteProfile;
        return this;
    }

    /** Swatch 0 rgb, 1 title text colour, 2 body text colour. */
    protected BitmapPalette intoBackground(View view, int paletteSwatch) {
        backgrounds.add(view);
        backgroundSwatches.add(paletteSwatch);
        return this;
    }

    protected BitmapPalette crossfade(boolean crossfade) {
        this.crossfade = crossfade;
        return this;
    }

    protected BitmapPalette intoCallBack(CallBack callBack) {
        if (callBack != null) {
            callBacks.add(callBack);
        }
        return this;
    }

    protected BitmapPalette setPaletteBuilderInterceptor(PaletteBuilderInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    protected void start(@NonNull Bitmap bitmap) {
        Palette.Builder builder = new Palette.Builder(bitmap);
        if (interceptor != null) {
            builder = interceptor.intercept(builder);
        }
        // The Palette is generated synchronously here, on the thread that delivered the bitmap,
        // then applied at once; the library generates it asynchronously through a
        // PaletteAsyncListener and keeps it in a cache keyed by the URL.
        apply(builder.generate());
    }

    private void apply(Palette palette) {
        for (CallBack callBack : callBacks) {
            callBack.onPaletteLoaded(palette);
        }
        Palette.Swatch swatch = swatch(palette);
        if (swatch == null) {
            return;
        }
        for (int i = 0; i < backgrounds.size(); i++) {
            int which = backgroundSwatches.get(i);
            int color = which == 1 ? swatch.getTitleTextColor()
                    : which == 2 ? swatch.getBodyTextColor() : swatch.getRgb();
            View view = backgrounds.get(i);
            if (crossfade) {
                Drawable from = view.getBackground() != null ? view.getBackground() : new ColorDrawable(0);
                TransitionDrawable transition = new TransitionDrawable(new Drawable[]{from, new ColorDrawable(color)});
                view.setBackground(transition);
                transition.startTransition(CROSSFADE_MS);
            } else {
                view.setBackgroundColor(color);
            }
        }
    }

    private Palette.Swatch swatch(Palette palette) {
        switch (profile) {
            case 1:
                return palette.getDarkVibrantSwatch();
            case 2:
                return palette.getLightVibrantSwatch();
            case 3:
                return palette.getMutedSwatch();
            case 4:
                return palette.getDarkMutedSwatch();
            case 5:
                return palette.getLightMutedSwatch();
            default:
                return palette.getVibrantSwatch();
        }
    }
}

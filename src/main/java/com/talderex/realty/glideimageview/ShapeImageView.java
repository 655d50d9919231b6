package com.talderex.realty.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * GlideImageView's base: an ImageView (no shape API is called anywhere, so it draws as a plain ImageView).
 */
public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.talderex.realty.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the share SDKs.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The bitmap as PNG bytes (a WeChat message's thumbData); with recycle the bitmap is recycled
     * afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}

package util;

import android.graphics.BitmapFactory;

/**
 * Picture file helpers for the long-picture drawing.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Width and height of the picture at path, read from its header ({0, 0} when unreadable). */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}

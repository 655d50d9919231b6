package com.talderex.realty.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picture before its upload (UploadManager compresses files over 200 KB). */
public class ImageCompressUtils {

    private static final int MAX_SIDE = 1280;

    private ImageCompressUtils() {
    }

    /**
     * Decodes the picture at path scaled down to at most 1280 px a side, writes it as JPEG (quality 80) to the
     * cache directory under the given stamp and returns that file's path; the original path when the picture
     * cannot be decoded or written.
     */
    public static String compressImage(Context context, String path, long stamp) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compress_" + stamp + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}

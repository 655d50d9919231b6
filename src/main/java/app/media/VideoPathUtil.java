/*
 * Looks up the MediaStore.Video.Media.DATA column for a Uri and returns the first row's value, or
 * an empty string after logging when a RuntimeException occurs; the cursor, if one was obtained,
 * is closed in finally.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.camera.core.g1_2;

import app.util.check.h_2;

public final class VideoPathUtil {
    public static String getPathFromUri(ContentResolver resolver, Uri uri){
        String realPath = "";
        final String projection[] = {
          MediaStore.Video.Media.DATA
        };

        Cursor  cursor = null;
        try{

            cursor = resolver.query(uri, projection, null, null, null);
            cursor = h_2.d(cursor);
            final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            realPath = cursor.getString(column_index);
        } catch (RuntimeException e) {
            g1_2.c("VideoUtil", String.format("Failed in getting absolute path for Uri %s with Exception %s", uri.toString(), e.toString()));

        }
        finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return realPath;
    }
}

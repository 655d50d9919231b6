// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here):
// com.lzy.okgo.callback.BitmapCallback.
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

/** Decodes the response body as a Bitmap. */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        byte[] bytes = body.bytes();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}

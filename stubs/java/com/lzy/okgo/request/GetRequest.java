// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here):
// com.lzy.okgo.request.GetRequest.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A GET request run by OkHttp. A successful answer (2xx) is converted on OkHttp's thread and handed
 * to the callback's onSuccess on the main thread unless the call was cancelled; a failure is logged
 * and not handed on.
 */
public class GetRequest<T> {

    private static final String TAG = "OkGo";

    private final String url;
    private final OkHttpClient client;
    private Object tag;

    public GetRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad url " + url, e);
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET " + url + " failed", e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        Log.e(TAG, "GET " + url + " answered " + r.code());
                        return;
                    }
                    final T body = callback.convertResponse(r);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (!call.isCanceled()) callback.onSuccess(Response.success(body));
                    });
                } catch (Throwable e) {
                    Log.e(TAG, "GET " + url + " failed", e);
                }
            }
        });
    }
}

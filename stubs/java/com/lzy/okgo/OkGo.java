// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here): com.lzy.okgo.OkGo, handing
// each request on to OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private static volatile OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Cancels the queued and running requests tagged with tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url, client());
    }

    private static OkHttpClient client() {
        if (client == null) {
            synchronized (OkGo.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }
}

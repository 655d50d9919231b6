// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here): com.lzy.okgo.OkGo, handing
// each request on to OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static volatile OkHttpClient client;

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

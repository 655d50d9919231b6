// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here):
// com.lzy.okgo.callback.AbsCallback.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Turns an OkHttp response into T (on the network thread) and takes the result on the main thread. */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);
}

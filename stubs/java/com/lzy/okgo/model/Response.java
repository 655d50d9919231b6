// Stand-in for OkGo 3.x (com.lzy.net:okgo, served by no repository here): com.lzy.okgo.model.Response.
package com.lzy.okgo.model;

/** The converted body of a successful response. */
public final class Response<T> {

    private final T body;

    Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public T body() {
        return body;
    }
}

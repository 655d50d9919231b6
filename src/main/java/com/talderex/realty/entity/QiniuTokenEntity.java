package com.talderex.realty.entity;

/**
 * Upload token reply (data is the token); also the plain ok/msg reply of several write calls.
 */
public class QiniuTokenEntity {
    private boolean success;
    private int code;
    private String msg;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

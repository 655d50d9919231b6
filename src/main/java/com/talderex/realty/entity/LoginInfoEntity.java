package com.talderex.realty.entity;

/**
 * Reply of the login and register calls; data is the user id.
 */
public class LoginInfoEntity {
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

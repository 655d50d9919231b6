package com.talderex.realty.entity;

/**
 * Reply of binding a phone; code 1008 already bound, 1015 show msg, 9999 registered (data is the
 * ticket to merge the accounts with).
 */
public class SavePhoneInfoEntity {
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

package com.talderex.realty.entity;

/**
 * Reply of editLive; code 1000 means saved.
 */
public class EditLiveResultEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

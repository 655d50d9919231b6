package com.talderex.realty.entity;

/**
 * Reply of the collect, praise and like calls.
 */
public class CollectionResultEntity {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}

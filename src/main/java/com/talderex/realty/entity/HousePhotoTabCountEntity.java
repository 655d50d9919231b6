package com.talderex.realty.entity;

/**
 * Photo counts per tab of a house. Nothing requests it yet.
 */
public class HousePhotoTabCountEntity {
    private Object data;

    public Object getData() {
        return data;
    }
}

package com.talderex.realty.entity;

/**
 * Map search houses of an area. Nothing fills or reads it yet.
 */
public class AreaHouseDetailsEntity {
    public static class DataBean {
    }
}

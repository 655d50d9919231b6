package com.talderex.realty.entity;

/**
 * Map search area positions. Nothing fills or reads it yet.
 */
public class AreaGPSInfoEntity {
    public static class DataBean {
    }
}

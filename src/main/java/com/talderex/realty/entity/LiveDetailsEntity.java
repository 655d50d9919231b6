package com.talderex.realty.entity;

/**
 * Finance live details (getLiveDetails by message id): its poster.
 */
public class LiveDetailsEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String poster;

        public String getPoster() {
            return poster;
        }
    }
}

/*
 * Holds a list of entries with just an id and a title, both text with getters only; a missing list
 * reads as null.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Earlier news (getOldNews).
 */
public class GetOldNewsEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

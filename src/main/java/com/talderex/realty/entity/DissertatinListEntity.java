/*
 * Holds one reply whose data field is a list of DataBean entries, each four text fields read only
 * through getters; nothing here sets a value, so an unset field reads as null.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Past weekly topics (loadDissertationList).
 */
public class DissertatinListEntity {
    /**
     * Null, not an empty list, when nothing was stored, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String start_time;
        /**
         * pv is text, not a number, so it must be parsed before any arithmetic.
         */
        private String pv;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getPv() {
            return pv;
        }
    }
}

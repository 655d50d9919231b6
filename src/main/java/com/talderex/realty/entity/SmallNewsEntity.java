/*
 * Wraps a list of short news items whose fields are all strings, including create_time and pv, so
 * any number or date must be parsed by the caller. With no setters, each value stays null unless
 * it is filled from outside.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Small news and weekly news lists (getSmallNewsList, getWeeklyNews).
 */
public class SmallNewsEntity {
    /**
     * This can be null as well as empty; check both before indexing into it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String city_id;
        private String title;
        private String description;
        private String create_time;
        private String pv;
        private String picture;

        public String getId() {
            return id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPv() {
            return pv;
        }

        public String getPicture() {
            return picture;
        }
    }
}

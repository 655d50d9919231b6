/*
 * Holds a list of entries of id, city_id and title, all text and read-only; city_id is kept per
 * entry, so one list can mix entries of several cities.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * More weekly news of a city (getMoreNews).
 */
public class GetMoreNewsEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String city_id;
        private String title;

        public String getId() {
            return id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getTitle() {
            return title;
        }
    }
}

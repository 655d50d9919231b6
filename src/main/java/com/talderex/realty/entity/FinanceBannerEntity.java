/*
 * Holds a list of DataBean entries, each five text fields exposed only through getters; no field
 * is converted or checked, so empty or missing values reach callers exactly as stored.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Finance channel banners (getFinanceBanners).
 */
public class FinanceBannerEntity {
    /**
     * Null, not empty, when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String cover;
        private String link_url;
        private String category;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getCategory() {
            return category;
        }
    }
}

/*
 * Holds videos listed beside an article as a bare list under data, with no paging flag; each entry
 * is three strings, cover, pv and title, read back unchanged.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Videos recommended beside an article (getRecommendVideos by article id).
 */
public class RecommendVideoArticleEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover;
        private String pv;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getPv() {
            return pv;
        }

        public String getTitle() {
            return title;
        }
    }
}

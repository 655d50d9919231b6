/*
 * Holds one weekly topic in data: a title, two picture fields (poster and picture) and a share
 * title and share description, all read-only text.
 */
package com.talderex.realty.entity;

/**
 * One weekly topic (getDissertationDetail).
 */
public class DessertationDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String poster;
        private String picture;
        /**
         * Kept apart from title, and nothing here falls back to title when the share fields are
         * null.
         */
        private String share_title;
        private String share_description;

        public String getTitle() {
            return title;
        }

        public String getPoster() {
            return poster;
        }

        public String getPicture() {
            return picture;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_description() {
            return share_description;
        }
    }
}

/*
 * Carries two collection counts inside a data object. Both are strings, so callers parse them
 * before any arithmetic and must allow for null.
 */
package com.talderex.realty.entity;

/**
 * Counts of the user's collections (getUserCenter).
 */
public class UserCenterV3Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String article_num;
        private String house_num;

        public String getArticle_num() {
            return article_num;
        }

        public String getHouse_num() {
            return house_num;
        }
    }
}

/*
 * Holds a list of comments in data, each a DataBean of text fields, a liked flag and a picture
 * list. Only the like count and the liked flag can change after the object is filled.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Comments of an article, house or show (getComments).
 */
public class CommentListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * zan_nub is the like count as text.
     */
    public static class DataBean {
        private String id;
        private String nickname;
        private String user_logo;
        private String content;
        /**
         * Text, so a caller adding a like parses it, e.g. "12" becomes 12, adds one and writes
         * back "13" through setZan_nub.
         */
        private String zan_nub;
        private boolean is_zan;
        /**
         * Returned as is, and null until the object is filled.
         */
        private List<String> piclist;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public String getContent() {
            return content;
        }

        public String getZan_nub() {
            return zan_nub;
        }

        public boolean isIs_zan() {
            return is_zan;
        }

        public List<String> getPiclist() {
            return piclist;
        }

        public void setZan_nub(String zan_nub) {
            this.zan_nub = zan_nub;
        }

        public void setIs_zan(boolean is_zan) {
            this.is_zan = is_zan;
        }
    }
}

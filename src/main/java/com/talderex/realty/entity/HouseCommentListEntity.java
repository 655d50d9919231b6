/*
 * Holds a parsed list reply of comments: an envelope with a count, a message and a success flag,
 * plus a list of DataBean rows. Each row holds ids, nickname, user_logo, content, pic, zan_nub and
 * an is_zan flag. The classes only store values: getters return fields unchanged and setters
 * overwrite them.
 */
package com.talderex.realty.entity;

import java.util.List;

public class HouseCommentListEntity {

    /**
     * Text, not a number, and not derived from data, so its value and data.size() can differ;
     * numeric use needs parsing and null checks.
     */
    private String count;
    private String msg;
    private boolean success;
    /**
     * Held by reference and null, not empty, when nothing was set.
     */
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String city_id;
        private String comment_id;
        private String nickname;
        private String user_logo;
        private String content;
        /**
         * Stored as text, while is_zan is a boolean. Nothing keeps the two consistent, so updating
         * one does not change the other.
         */
        private String zan_nub;
        private String pic;
        private String user_id;
        /**
         * Primitive, so an absent value reads as false.
         */
        private boolean is_zan;

        public String getId() {
            return id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getComment_id() {
            return comment_id;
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

        public String getPic() {
            return pic;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * The accessor adds the boolean is prefix to a field already named is_zan, giving isIs_zan
         * and the bean property is_zan.
         */
        public boolean isIs_zan() {
            return is_zan;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setZan_nub(String zan_nub) {
            this.zan_nub = zan_nub;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setIs_zan(boolean is_zan) {
            this.is_zan = is_zan;
        }
    }
}

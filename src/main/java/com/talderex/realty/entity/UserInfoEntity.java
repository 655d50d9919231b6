/*
 * Holds the user's profile in a data object: uid, phone, nickname and avatar URL, plus one open id
 * for each of QQ, Weibo and WeChat. All of them are strings and stay null until filled.
 */
package com.talderex.realty.entity;

/**
 * The user's profile (getUserInfo).
 */
public class UserInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * uid is a string, so compare it with equals rather than ==.
         */
        private String uid;
        private String phone;
        private String nickname;
        private String headImgUrl;
        /**
         * The three open ids are independent fields, and any of them can be null while the others
         * are set.
         */
        private String qqOpenId;
        private String weiBoOpenId;
        private String wxOpenId;

        public String getUid() {
            return uid;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getQqOpenId() {
            return qqOpenId;
        }

        public String getWeiBoOpenId() {
            return weiBoOpenId;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }
    }
}

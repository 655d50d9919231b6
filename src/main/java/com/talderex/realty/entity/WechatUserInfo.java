/*
 * Holds a WeChat user's openid, nickname, numeric sex, avatar URL and unionid.
 */
package com.talderex.realty.entity;

/**
 * WeChat user info.
 */
public class WechatUserInfo {
    private String openid;
    private String nickname;
    /**
     * This is an int, so it reads 0 when unset, unlike the string fields, which read null.
     */
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}

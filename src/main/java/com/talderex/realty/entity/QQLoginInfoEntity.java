package com.talderex.realty.entity;

/**
 * QQ user info as the QQ SDK returns it; gender "男" or "女".
 */
public class QQLoginInfoEntity {
    private String nickname;
    private String gender;
    private String figureurl_2;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }
}

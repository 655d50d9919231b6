/*
 * Holds a Weibo user's string id, name, gender and large avatar URL. Gender is a one-letter
 * string, so compare it with equals rather than with char literals.
 */
package com.talderex.realty.entity;

/**
 * Weibo user info; gender "m" or "f".
 */
public class WeboUserInfoEntity {
    private String idstr;
    private String name;
    private String gender;
    private String avatar_large;

    public String getIdstr() {
        return idstr;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar_large() {
        return avatar_large;
    }
}

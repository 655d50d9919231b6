/*
 * Holds share settings for an activity: url, thumb, share title and description, poster and
 * housesName, each with a plain getter and setter.
 */
package com.talderex.realty.entity;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so an instance can go through Java object
 * serialization with no extra handling.
 */
public class ShareActivityEntity implements Serializable {
    private String url;
    private String thumb;
    private String shareTitle;
    private String shareDesc;
    private String poster;
    private String housesName;

    public String getHousesName() {
        return housesName;
    }

    public void setHousesName(String housesName) {
        this.housesName = housesName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}

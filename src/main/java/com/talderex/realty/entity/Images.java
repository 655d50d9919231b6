package com.talderex.realty.entity;

import java.io.Serializable;

/**
 * One image handed to the big-image viewer, with the on-screen bounds it opens from.
 */
public class Images implements Serializable {
    private String url;
    private int width;
    private int height;
    private int left;
    private int top;

    public Images(String url, int width, int height, int left, int top) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }

    public String getUrl() {
        return url;
    }
}

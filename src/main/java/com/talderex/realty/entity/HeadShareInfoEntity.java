package com.talderex.realty.entity;

/**
 * Share data a web page hands over through the JavaScript bridge.
 */
public class HeadShareInfoEntity {
    private String shareImg;
    private String shareDesc;
    private String shareTitle;

    public String getShareImg() {
        return shareImg;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}

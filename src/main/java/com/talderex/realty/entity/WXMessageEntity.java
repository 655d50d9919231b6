package com.talderex.realty.entity;

/**
 * Extra info of a WeChat app message, naming what to open.
 */
public class WXMessageEntity {
    private String url;
    private String channel;
    private String type;
    private String categary;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public String getCategary() {
        return categary;
    }

    public String getTitle() {
        return title;
    }
}

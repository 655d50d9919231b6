/*
 * A mutable carrier of one numeric code and five text slots, each with a getter and a setter, so a
 * sender fills only the slots its code needs and a receiver reads them back.
 */
package com.talderex.realty.entity;

/**
 * EventBus message between screens; code tells what happened (1 city change, 1024 WeChat code,
 * 1025 login, 1026 comment posted, ...).
 */
public class EventMassage {
    /**
     * A plain int stored without any check, so any value can be set; receivers decide from it
     * which of the other fields carry meaning.
     */
    private int code;
    private String id;
    private String txt;
    private String access_token;
    private String openid;
    private String unionid;

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getTxt() {
        return txt;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}

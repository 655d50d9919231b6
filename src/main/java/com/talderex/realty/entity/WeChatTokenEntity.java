/*
 * Holds the access token, openid and unionid of a WeChat OAuth reply. The field names keep their
 * underscore form, and each value is null until filled.
 */
package com.talderex.realty.entity;

/**
 * WeChat OAuth token reply.
 */
public class WeChatTokenEntity {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}

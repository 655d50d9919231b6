// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, served by no repository here):
// com.tencent.connect.auth.QQToken.
package com.tencent.connect.auth;

/** The session's access token and open id. */
public class QQToken {

    private String accessToken;
    private String openId;
    private long expiresAtMillis;

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        this.expiresAtMillis = System.currentTimeMillis() + seconds * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAtMillis;
    }
}

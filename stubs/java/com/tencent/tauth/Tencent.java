// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, served by no repository here):
// com.tencent.tauth.Tencent. No QQ app is installed here, so the calls answer as the SDK does then:
// login and share report an error through the listener, and no result ever comes back from QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private static final int ERROR_UNKNOWN = -6;

    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Hands a result of a QQ activity to the listener; none was started here, so there is none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(notInstalledError());
        return ERROR_UNKNOWN;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(notInstalledError());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(notInstalledError());
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(notInstalledError());
    }

    /** The error the stand-in reports for every request. */
    public static UiError notInstalledError() {
        return new UiError(ERROR_UNKNOWN, "QQ is not installed", "您还未安装QQ客户端");
    }
}

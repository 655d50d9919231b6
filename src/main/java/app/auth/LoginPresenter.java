/*
 * Declares what a login presenter must do: the loginWebo and loginWechat sign-ins, credential and
 * phone logins, requesting and verifying SMS codes, a countdown, user-info and Qiniu token
 * lookups, and cancelling pending work.
 */
package app.auth;

import app.base.ResultCallback;

public interface LoginPresenter extends ResultCallback {
    void loginWebo(String uid, String code);

    void loginWithCredentials(String phone, String password, String inviteCode, String smsCode, String deviceInfo, String result_type);

    void requestSmsCode(String phone, String result_type);

    void startCountdown();

    void fetchUserInfo(String wd);

    void loginByPhone(String phone, String result_type, String backInfo);

    void cancelRequests();

    void verifySmsCode(String v, String wd);

    void fetchQiniuToken(String wd);

    void loginWechat(String uid, String platform, String infoTimestamp);
}

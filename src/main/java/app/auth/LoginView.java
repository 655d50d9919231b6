/*
 * Lists the callbacks presenters use to report results: login success or failure, third-party user
 * info, SMS send, uuid and expiry, countdown ticks and completion, the Qiniu token, and whether a
 * phone is bound.
 */
package app.auth;

import app.base.StringCallback;

import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;

public interface LoginView extends StringCallback<LoginPresenter> {

    void onLoginFailed();

    void onSmsUuid(String ext);

    void onQiniuToken(QiniuTokenEntity tokenInfo);

    void onLoginSuccess(String token);

    void onWeboUserInfo(WeboUserInfoEntity userInfo);

    void onWechatUserInfo(WechatUserInfo openId);

    void onCountdownStart();

    void onCountdownTick(Long aLong);

    void onComplete();

    /**
     * LoginPresenterImpl passes the user's uid here, as it does to onNewUser.
     */
    void onPhoneBound(String phone);

    void onNewUser(String phone);

    void onSmsCodeSent(String message);

    void onSmsCodeExpired();
}

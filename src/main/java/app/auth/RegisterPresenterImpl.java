/*
 * Implements RegisterPresenter against the same ApiService as LoginPresenterImpl, forwarding each
 * callback result to a RegisterView. Only requestSmsCode, fetchQiniuToken, loginWebo, loginWechat
 * and the two registration methods call the api; both registration methods report the raw
 * LoginInfoEntity through onRegisterResult, leaving any success check to the view. It keeps no
 * disposables.
 */
package app.auth;

import com.talderex.realty.entity.LoginInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;

import api.ApiService;

public class RegisterPresenterImpl implements RegisterPresenter {
    private ApiService api;
    private RegisterView view;

    public RegisterPresenterImpl(ApiService api, RegisterView view) {
        this.api = api;
        this.view = view;
    }

    /**
     * Same call as LoginPresenterImpl.requestSmsCode; the callback value goes straight to
     * onSmsCodeSent.
     */
    @Override
    public void requestSmsCode(String phone, String result_type) {
        api.fetchText(phone, result_type, new ApiService.ResultCallback<String>() {
            @Override
            public void onResult(String countDown) {
                view.onSmsCodeSent(countDown);
            }
        });
    }

    @Override
    public void startCountdown() {

    }

    @Override
    public void fetchUserInfo(String wd) {

    }

    @Override
    public void loginByPhone(String phone, String result_type, String backInfo) {

    }

    @Override
    public void cancelRequests() {

    }

    @Override
    public void verifySmsCode(String v, String wd) {

    }

    @Override
    public void fetchQiniuToken(String wd) {
        api.getQiniuToken(wd, new ApiService.ResultCallback<QiniuTokenEntity>() {
            @Override
            public void onResult(QiniuTokenEntity userInfo) {
                view.onQiniuToken(userInfo);
            }
        });
    }

    @Override
    public void loginWithCredentials(String uid, String s, String s1, String s2, String avatar, String nickname) {
        //do nothing
    }

    @Override
    public void loginWebo(String uid, String code) {
        api.loginWithWeibo(uid, code, new ApiService.ResultCallback<WeboUserInfoEntity>() {
            @Override
            public void onResult(WeboUserInfoEntity userInfo) {
                view.onWeboUserInfo(userInfo);
            }
        });
    }

    /**
     * The seven strings go to api.login in the order received; the interface names its fifth to
     * seventh parameters invite, inviteCode and nickname while this method calls them avatar,
     * nickname and referrer, so the caller's order, not these names, decides what api.login gets.
     */
    @Override
    public void registerBySms(String phone, String result_type, String backInfo, String code, String avatar, String nickname, String referrer) {
        api.login(phone, result_type, backInfo, code, avatar, nickname, referrer, new ApiService.ResultCallback<LoginInfoEntity>() {
            @Override
            public void onResult(LoginInfoEntity loginInfo) {
                view.onRegisterResult(loginInfo);
            }
        });
    }

    /**
     * All eight strings pass positionally to api.loginWithAccount; as with registerBySms, a failed
     * registration still arrives at onRegisterResult and is not turned into onLoginFailed.
     */
    @Override
    public void registerByPassword(String result_type, String backInfo, String code, String deviceInfo, String nickname, String avatar, String password, String passwordConfirmation) {
        api.loginWithAccount(result_type, backInfo, code, deviceInfo, nickname, avatar, password, passwordConfirmation, new ApiService.ResultCallback<LoginInfoEntity>() {
            @Override
            public void onResult(LoginInfoEntity loginInfo) {
                view.onRegisterResult(loginInfo);
            }
        });
    }

    @Override
    public void loginWechat(String uid, String code, String info_timestamp) {
        api.loginWithWechat(uid, code, info_timestamp, new ApiService.ResultCallback<WechatUserInfo>() {
            @Override
            public void onResult(WechatUserInfo openId) {
                view.onWechatUserInfo(openId);
            }
        });
    }
}

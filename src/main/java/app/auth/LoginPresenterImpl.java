/*
 * Turns view requests into ApiService calls: each method hands its arguments to one api call with
 * an anonymous ResultCallback that reports the outcome to the LoginView, sometimes after branching
 * on it. loginByPhone chains into fetchUserInfo on success, so one call can end in onLoginSuccess
 * followed by onPhoneBound or onNewUser. Only the countdown subscription goes into the shared
 * CompositeDisposable, which cancelRequests empties.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.util.Log;

import com.talderex.realty.entity.LoginInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.SmsCodeEntity;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;

import api.ApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class LoginPresenterImpl implements LoginPresenter {
    private ApiService api;
    private LoginView view;
    /**
     * Holds countdown subscriptions only; the api calls are not added here.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LoginPresenterImpl(ApiService apiService, LoginView loginView) {
        api = apiService;
        view = loginView;
    }

    @Override
    public void fetchQiniuToken(String phone) {
        api.getQiniuToken(phone, new ApiService.ResultCallback<QiniuTokenEntity>() {
            @Override
            public void onResult(QiniuTokenEntity userInfo) {
                view.onQiniuToken(userInfo);
            }
        });
    }

    /**
     * The interface's (phone, result_type, backInfo) arrive here as phone, password and inviteCode
     * and go to api.loginBySms in that order.
     */
    @Override
    public void loginByPhone(String phone, String password, String inviteCode) {
        api.loginBySms(phone, password, inviteCode, new ApiService.ResultCallback<LoginInfoEntity>() {
            @Override
            public void onResult(LoginInfoEntity countDown) {
                // On success the data's string form is both the value given to onLoginSuccess and
                // the argument to fetchUserInfo; failure shows a fixed message through
                // onStringResult rather than onLoginFailed.
                if (countDown.isSuccess()) {
                    view.onLoginSuccess(countDown.getData().toString());
                    fetchUserInfo(countDown.getData().toString());
                } else {
                    view.onStringResult("验证码有误");
                }
            }
        });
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

    @Override
    public void loginWechat(String uid, String code, String info_timestamp) {
        api.loginWithWechat(uid, code, info_timestamp, new ApiService.ResultCallback<WechatUserInfo>() {
            @Override
            public void onResult(WechatUserInfo openId) {
                view.onWechatUserInfo(openId);
            }
        });
    }

    /**
     * Unlike loginByPhone, success stops at onLoginSuccess with no user-info lookup, and failure
     * goes to onLoginFailed; all six strings reach api.registerByPhone in order.
     */
    @Override
    public void loginWithCredentials(String phone, String password, String inviteCode, String deviceInfo, String nickname, String s) {
        api.registerByPhone(phone, password, inviteCode, deviceInfo, nickname, s, new ApiService.ResultCallback<LoginInfoEntity>() {
            @Override
            public void onResult(LoginInfoEntity countDown) {
                if (countDown.isSuccess()) {
                    view.onLoginSuccess(countDown.getData().toString());
                } else {
                    view.onLoginFailed();
                }
            }
        });
    }

    @Override
    public void requestSmsCode(String phone, String result_type) {
        api.fetchText(phone, result_type, new ApiService.ResultCallback<String>() {
            @Override
            public void onResult(String countDown) {
                view.onSmsCodeSent(countDown);
            }
        });
    }

    /**
     * interval emits 0 to 60 one second apart, take(61) stops after 60, and map turns them into
     * 60, 59, ... 0, so the view sees 60 after one second and 0 after 61 seconds, delivered on the
     * main thread.
     */
    @SuppressLint("CheckResult")
    @Override
    public void startCountdown() {
        view.onCountdownStart();
        Log.e("cx", "开始计时");
        disposables.add(
                Flowable
                        .interval(1L, TimeUnit.SECONDS)
                        .take(61L)
                        .map(aLong -> 60 - aLong)//每次减一
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // A second startCountdown before the first ends adds another
                            // subscription, so the view gets two ticks a second until
                            // cancelRequests.
                            view.onCountdownTick(aLong);
                            Log.e("cx", aLong + "");
                            if (aLong == 0) {
                                view.onComplete();
                            }
                        })
        );
    }

    /**
     * The string passed in goes to api.getUserInfo; a non-null, non-empty phone in the returned
     * data sends the uid to onPhoneBound, while a null or empty phone sends it to onNewUser.
     */
    @Override
    public void fetchUserInfo(String phone) {
        api.getUserInfo(phone, new ApiService.ResultCallback<UserInfoEntity>() {
            @Override
            public void onResult(UserInfoEntity userInfo) {
                if (userInfo.getData().getPhone() != null && userInfo.getData().getPhone().length() > 0) {
                    view.onPhoneBound(userInfo.getData().getUid());
                } else {
                    view.onNewUser(userInfo.getData().getUid());
                }
            }
        });
    }

    /**
     * clear disposes every subscription added so far but keeps the container usable, so
     * startCountdown still works afterwards.
     */
    @Override
    public void cancelRequests() {
        disposables.clear();
    }

    /**
     * A response code of exactly 9998 reports onSmsCodeExpired without reading data; any other
     * code reads the sms uuid from data and passes it to onSmsUuid.
     */
    @Override
    public void verifySmsCode(String phone, String code) {
        api.sendSmsCode(phone, code, new ApiService.ResultCallback<SmsCodeEntity>() {
            @Override
            public void onResult(SmsCodeEntity smsCodeEntity) {
                if (smsCodeEntity.getCode() == 9998) {
                    view.onSmsCodeExpired();
                } else {
                    view.onSmsUuid(smsCodeEntity.getData().getSmsUuid());
                }
            }
        });
    }

}

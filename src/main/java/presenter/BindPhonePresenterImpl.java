/*
 * Runs the bind-phone flow against ApiService: an SMS code request whose uuid the view keeps, a
 * bind request that can turn into an account merge, and a one-minute countdown on the main thread.
 * Every API answer first checks that a view is still attached, since removeView may clear it while
 * requests are in flight. Countdown subscriptions live in one CompositeDisposable that release
 * empties; API answers are not tied to it.
 */
package presenter;

import android.annotation.SuppressLint;

import com.talderex.realty.entity.SavePhoneInfoEntity;
import com.talderex.realty.entity.SmsCodeEntity;

import java.util.concurrent.TimeUnit;

import api.ApiService;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * sendSmsCode for the code (its uuid goes to setToken), savePhoneInfo for the bind (9999: the phone has an
 * account, offer the merge), savePhoneInfoByCode for the merge; a 60 s countdown on the main thread.
 */
public class BindPhonePresenterImpl implements BindPhonePresenter {
    private BindPhoneView view;
    private final ApiService api;
    /**
     * Holds every countdown subscription, so release can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BindPhonePresenterImpl(BindPhoneView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void getSmsCode(String phone, String deviceId) {
        api.sendSmsCode(phone, deviceId, new ApiService.ResultCallback<SmsCodeEntity>() {
            @Override
            public void onResult(SmsCodeEntity entity) {
                // The view may have been removed while the request ran; the answer is then
                // dropped.
                if (view == null) {
                    return;
                }
                // Code 9998 is checked before the data, so a too-often reply shows its own notice
                // even if it carries data.
                if (entity.getCode() == 9998) {
                    view.showClickTooOften();
                } else if (entity.getData() != null) {
                    view.setToken(entity.getData().getSmsUuid());
                } else {
                    view.showToast2(entity.getMsg());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void startCountdown() {
        // interval emits 0, 1, 2 … one second apart, starting after the first second, and take(61)
        // keeps 61 ticks. Mapping 60 - tick turns them into 60 down to 0. For example, tick 0
        // shows 60 after 1 s and tick 60 shows 0 after about 61 s. Each call adds another
        // countdown, so calling twice runs two until release.
        disposables.add(Flowable.interval(1L, TimeUnit.SECONDS).take(61L).map(tick -> 60 - tick)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (view == null) {
                        return;
                    }
                    view.showCountdown(left);
                    // The last value, 0, is also shown before onComplete, so the view sees 0
                    // first.
                    if (left == 0) {
                        view.onComplete();
                    }
                }));
    }

    @Override
    public void bindPhone(String appKey, String userId, String type, String content, String phone, String smsCode, String smsUuid) {
        api.savePhoneInfo(appKey, userId, type, content, phone, smsCode, smsUuid, new ApiService.ResultCallback<SavePhoneInfoEntity>() {
            @Override
            public void onResult(SavePhoneInfoEntity entity) {
                if (view == null) {
                    return;
                }
                // Success is checked first, so code 9999 only leads to the merge dialog on a
                // failed bind.
                if (entity.isSuccess()) {
                    view.onPhoneSaved(entity);
                } else if (entity.getCode() == 9999) {
                    view.showMergeDialog(entity);
                } else {
                    view.showToast2(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void mergeAccount(String appKey, String userId, String type, String phone, String data) {
        api.savePhoneInfoByCode(appKey, userId, type, phone, data, new ApiService.ResultCallback<SavePhoneInfoEntity>() {
            @Override
            public void onResult(SavePhoneInfoEntity entity) {
                if (view == null) {
                    return;
                }
                if (entity.isSuccess()) {
                    view.onBindSuccess();
                } else {
                    view.showToast2(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void release() {
        // clear disposes the countdowns but keeps the container usable, so startCountdown still
        // works after release.
        disposables.clear();
    }

    @Override
    public void removeView(BindPhoneView view) {
        // Only the view that is attached is dropped; passing a different view changes nothing.
        if (this.view == view) {
            this.view = null;
        }
    }
}

/*
 * Edits either the user's nickname or their bound phone number, depending on the
 * IntentKeys.IS_NICKNAME extra read in initView. Saving from the toolbar menu shows a loading
 * dialog, then calls updateNickname or bindPhone. Both post an EventMassage on EventBus when they
 * succeed (1027 for the nickname, 1028 for the phone) and then finish. For a phone number, the SMS
 * row first validates the number, requests a code and starts a 60-second countdown. The smsUuid
 * returned by that request is sent back with the bind call. A bind rejected with code 9999 offers
 * an account merge through a second request.
 */
package com.talderex.realty.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.SavePhoneInfoEntity;
import com.talderex.realty.entity.SmsCodeEntity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.ToastUtils;

import api.ApiService;

import api.ApiClient;

import constants.IntentKeys;

import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class EditUserInfoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.edit_name_or_phone)
    EditText editNameOrPhone;

    @BindView(R.id.rlayout_delete)
    RelativeLayout rlayoutDelete;

    @BindView(R.id.edit_code)
    EditText editCode;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.llayout_sms)
    LinearLayout llayoutSms;

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The value the screen opened with, from IntentKeys.CONTENT. bindPhone sends it alongside the
     * new number.
     */
    private String content = "";

    /**
     * Refreshed from the inputs on every checkInput call. requestSmsCode relies on checkInput
     * having run first.
     */
    private String phone;

    private String code;

    /**
     * Decides the toolbar save action, the field label, the input type and whether the SMS row
     * shows.
     */
    private boolean isNickEdit = false;

    /**
     * Null until a code request returns. bindPhone sends whatever is here at the time.
     */
    private String smsUuid;

    /**
     * Holds the latest countdown subscription so onDestroy can cancel it. The SMS row is disabled
     * while a countdown runs, so only one is active at a time.
     */
    private Subscription countdownSubscription;

    /**
     * Static setter used by the SMS callback to store the uuid on the activity.
     */
    static void setSmsUuid(EditUserInfoActivity editUserInfoActivity, String str) {
        editUserInfoActivity.smsUuid = str;
    }

    /**
     * Checks are made in order: empty number, then a malformed number, then an empty code (only
     * when needCode is true). The first failure shows its toast.
     */
    private Boolean checkInput(boolean needCode) {
        this.phone = this.editNameOrPhone.getText().toString().trim();
        this.code = this.editCode.getText().toString().trim();
        if (StringUtils.isEmpty(this.phone)) {
            ToastUtils.showShortToast(this, "请输入手机号");
        } else if (!SpanUtils.isMobileNumber(this.phone)) {
            ToastUtils.showShortToast(this, "请输入合法的手机号");
        } else if (!needCode || !StringUtils.isEmpty(this.code)) {
            return true;
        } else {
            ToastUtils.showShortToast(this, "请输入验证码");
        }
        // Only the save path (needCode true) has a loading dialog open, so only that path
        // dismisses it when a check fails.
        if (needCode) {
            dismissLoading();
        }
        return false;
    }

    private void bindPhone() {
        if (checkInput(true)) {
            // The code is read from the field again here instead of using the trimmed copy
            // checkInput just stored.
            ApiClient.getInstance(getApplicationContext()).savePhoneInfo("YOUR_APP_KEY", getUid(), "1", this.content, this.phone, this.editCode.getText().toString().trim(), this.smsUuid, new ApiService.ResultCallback<SavePhoneInfoEntity>() {

                @Override
                public void onResult(SavePhoneInfoEntity savePhoneInfoEntity) {
                    EditUserInfoActivity.this.dismissLoading();
                    // On success the phone is saved to preferences and broadcast with event code
                    // 1028 before the screen closes.
                    if (savePhoneInfoEntity.isSuccess()) {
                        PreferencesHelper.getInstance(EditUserInfoActivity.this).commitString(IntentKeys.PHONE, EditUserInfoActivity.this.editNameOrPhone.getText().toString().trim());
                        EventMassage eventMassage = new EventMassage();
                        eventMassage.setCode(1028);
                        eventMassage.setTxt(EditUserInfoActivity.this.editNameOrPhone.getText().toString().trim());
                        EventBus.getDefault().post(eventMassage);
                        EditUserInfoActivity.this.finish();
                        return;
                    }
                    // 1008 and 1015 lead to a toast, 9999 opens the merge dialog, and any other
                    // failure code returns with no message.
                    int code = savePhoneInfoEntity.getCode();
                    String str;
                    if (code == 1008) {
                        str = "您已绑定该手机号，无需重复绑定";
                    } else if (savePhoneInfoEntity.getCode() == 1015) {
                        str = savePhoneInfoEntity.getMsg();
                    } else {
                        // 9999: the number is already registered, offer to merge the accounts
                        if (savePhoneInfoEntity.getCode() == 9999) {
                            // The loading dialog was already dismissed above. Closing this dialog
                            // without confirming leaves the number unbound.
                            AlertDialog.Builder builder = new AlertDialog.Builder(EditUserInfoActivity.this, R.style.AlertDialogStyle);
                            builder.setMessage("该手机号已经注册过，是否需要合并信息？合并信息过程中可能会有部分信息丢失");
                            // The confirm action is on the negative button, and there is no other
                            // button.
                            builder.setNegativeButton("确认合并", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    EditUserInfoActivity.this.showLoadingDialog();
                                    // The merge request sends the data field from the failed bind
                                    // response together with the current number.
                                    ApiClient.getInstance(EditUserInfoActivity.this.getApplicationContext()).savePhoneInfoByCode("YOUR_APP_KEY", EditUserInfoActivity.this.getUid(), "1", EditUserInfoActivity.this.editNameOrPhone.getText().toString().trim(), savePhoneInfoEntity.getData(), new ApiService.ResultCallback<SavePhoneInfoEntity>() {

                                        @Override
                                        public void onResult(SavePhoneInfoEntity mergeResult) {
                                            EditUserInfoActivity.this.dismissLoading();
                                            if (mergeResult.isSuccess()) {
                                                PreferencesHelper.getInstance(EditUserInfoActivity.this).commitString(IntentKeys.PHONE, EditUserInfoActivity.this.editNameOrPhone.getText().toString().trim());
                                                EventMassage eventMassage = new EventMassage();
                                                eventMassage.setCode(1028);
                                                eventMassage.setTxt(EditUserInfoActivity.this.editNameOrPhone.getText().toString().trim());
                                                EventBus.getDefault().post(eventMassage);
                                                EditUserInfoActivity.this.finish();
                                                return;
                                            }
                                            BaseActivity.showToast(mergeResult.getMsg());
                                        }
                                    });
                                }
                            }).create().show();
                        }
                        // Every code except 1008 and 1015 exits here, so the toast below shows
                        // only the message chosen for those two codes.
                        return;
                    }
                    BaseActivity.showToast(str);
                }
            });
        }
    }

    private void requestSmsCode() {
        // Uses the phone stored by the checkInput(false) call in onViewClicked.
        ApiClient.getInstance(getApplicationContext()).sendSmsCode(this.phone, SpanUtils.getDeviceId(this), new ApiService.ResultCallback<SmsCodeEntity>() {

            @Override
            public void onResult(SmsCodeEntity smsCodeEntity) {
                BaseActivity.showToast(smsCodeEntity.getMsg());
                // getData() is dereferenced without a check, so the response is expected to always
                // carry a data object.
                EditUserInfoActivity.setSmsUuid(EditUserInfoActivity.this, smsCodeEntity.getData().getSmsUuid());
            }
        });
    }

    // Counts down from 60 seconds, keeping the SMS button disabled meanwhile
    private void startCountdown() {
        // interval emits 0, 1, 2... one second apart, and take(61) keeps 0 through 60. Mapped as
        // 60 - l, the label shows 60 after the first second and 0 after the 61st, then onComplete
        // runs.
        Flowable.interval(1L, TimeUnit.SECONDS).take(61L).map(new Function<Long, Long>() {

            @Override
            public Long apply(Long l) {
                // For example, tick 0 shows 60 and tick 60 shows 0.
                return 60L - l;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {

            @Override
            public void onSubscribe(Subscription subscription) {
                // Stored before requesting, so onDestroy can cancel even before the first tick.
                EditUserInfoActivity.this.countdownSubscription = subscription;
                // Requesting Long.MAX_VALUE lets every tick through with no backpressure limits.
                subscription.request(Long.MAX_VALUE);
                // Disabling the row blocks new code requests until onComplete re-enables it.
                EditUserInfoActivity.this.llayoutSms.setEnabled(false);
                Log.e("cx", "开始计时");
            }

            @Override
            public void onNext(Long l) {
                // Runs on the main thread because of observeOn, so it can update the label
                // directly.
                EditUserInfoActivity.this.tvGetCode.setText(l + "秒后重新获取");
                Log.e("cx", l + "");
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                // Resets the label and re-enables the row. Cancellation in onDestroy skips this
                // step.
                EditUserInfoActivity.this.tvGetCode.setText("重新获取");
                EditUserInfoActivity.this.llayoutSms.setEnabled(true);
                Log.e("cx", "计时完成");
            }
        });
    }

    private void updateNickname() {
        // The nickname is sent untrimmed, unlike the phone path.
        ApiClient.getInstance(getApplicationContext()).updateNick("YOUR_APP_KEY", getUid(), "2", this.editNameOrPhone.getText().toString(), new ApiService.ResultCallback<QiniuTokenEntity>() {

            @Override
            public void onResult(QiniuTokenEntity qiniuTokenEntity) {
                // Success needs both isSuccess() and code 0. Otherwise the server message is shown
                // and the screen stays open.
                if (!qiniuTokenEntity.isSuccess() || qiniuTokenEntity.getCode() != 0) {
                    EditUserInfoActivity.this.dismissLoading();
                    BaseActivity.showToast(qiniuTokenEntity.getMsg());
                    return;
                }
                // Event code 1027 carries the new nickname to subscribers before the activity
                // finishes.
                EventMassage eventMassage = new EventMassage();
                eventMassage.setCode(1027);
                eventMassage.setTxt(EditUserInfoActivity.this.editNameOrPhone.getText().toString());
                EventBus.getDefault().post(eventMassage);
                EditUserInfoActivity.this.dismissLoading();
                EditUserInfoActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        initToolbar(this.toolbar, "");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no callbacks touch views after the activity is destroyed.
        if (this.countdownSubscription != null) {
            this.countdownSubscription.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        this.toolbar.setOnMenuItemClickListener(this);
        // Read before any view setup, because every branch below depends on it.
        this.isNickEdit = getIntentBoolean(IntentKeys.IS_NICKNAME);
        String intentString = getIntentString(IntentKeys.CONTENT);
        this.content = intentString;
        if (this.isNickEdit) {
            this.textView.setText("昵称");
            // 8 is GONE and 0 is VISIBLE. The nickname mode hides the whole SMS row.
            this.llayoutSms.setVisibility(8);
            // Input type 1 is plain text for a nickname and 3 is a phone keypad for a number.
            this.editNameOrPhone.setInputType(1);
        } else {
            this.llayoutSms.setVisibility(0);
            this.textView.setText("手机号码");
            this.editNameOrPhone.setInputType(3);
        }
        // Prefills the field with the current value from the intent in either mode.
        this.editNameOrPhone.setText(intentString);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean nickEdit = this.isNickEdit;
        // The loading dialog is shown before the branch. The phone path dismisses it itself when
        // validation fails.
        showLoadingDialog();
        if (nickEdit) {
            updateNickname();
        } else {
            bindPhone();
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing before inflating stops the save item from being added again each time the menu
        // is prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick({R.id.rlayout_delete, R.id.llayout_sms})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any id other than the SMS row lands here, and only the delete row has an effect: it
        // clears the input.
        if (id != R.id.llayout_sms) {
            if (id == R.id.rlayout_delete) {
                this.editNameOrPhone.setText("");
            }
        } else if (checkInput(false)) {
            requestSmsCode();
            startCountdown();
        }
    }
}

/*
 * Links a third-party login account to a phone number: it validates the typed phone and SMS code,
 * checks a locally generated image captcha, and hands server work to a presenter built in
 * initView. The presenter calls back through the BindPhoneView methods here to show countdown
 * ticks, re-enable the SMS button, store a token, report a finished bind, or ask whether to merge
 * with an account that already uses the phone. On success the login flag and user id go to
 * preferences, an event is posted on EventBus and the main screen opens. initView must run before
 * any click or onDestroy, since both use the presenter.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.bindPhone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SavePhoneInfoEntity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.CaptchaManager;
import com.talderex.realty.R;

import api.ApiClient;
import constants.IntentKeys;
import presenter.BindPhoneView;
import presenter.BindPhonePresenter;
import presenter.BindPhonePresenterImpl;
import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_bind_phone)
    Button btnBindPhone;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line_code)
    View viewLineCode;
    @BindView(R.id.tv_phone_state)
    TextView tvPhoneState;
    @BindView(R.id.tv_code_state)
    TextView tvCodeState;
    @BindView(R.id.image_phone_state)
    ImageView imagePhoneState;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.view_line_image_code)
    View viewLineImageCode;
    /**
     * phone and smsCode are refreshed by validateInput on each click, and the presenter calls and
     * the merge dialog reuse whatever they last held.
     */
    private String phone = "";
    /**
     * Only setToken writes this, and bindPhone passes it on unchanged, so it stays null until the
     * presenter calls setToken.
     */
    private String token;
    private String smsCode = "";
    private String userId;
    private BindPhonePresenter presenter;
    /**
     * Text of the captcha image currently shown; refreshCaptcha replaces image and text together
     * so the check in onViewClicked matches the picture.
     */
    private String captchaCode;
    /**
     * Read from the intent in initView; 2 and 4 each pick their own prompt and any other value
     * gets the default prompt.
     */
    private int bindType = 0;

    /**
     * Checks stop at the first failure, so only one toast appears: empty phone, then a phone
     * rejected by isMobileNumber, then an empty SMS code, which is checked only when isBindPhone
     * is true, so a code can be requested while the SMS field is still blank.
     */
    private Boolean validateInput(boolean isBindPhone) {
        phone = editPhone.getText().toString().trim();
        smsCode = editSmsCode.getText().toString().trim();
        String toastMessage = "";

        if (StringUtils.isEmpty(phone)) {
            toastMessage = "请输入手机号";
        } else if (!SpanUtils.isMobileNumber(phone)) {
            toastMessage = "请输入合法的手机号";
        } else if (isBindPhone && StringUtils.isEmpty(smsCode)) {
            toastMessage = "请输入短信验证码";
        } else {
            return true; // 验证通过
        }

        // 显示提示
        ToastUtils.showShortToast(this, toastMessage);
        return false;
    }

    //刷新图片验证码
    private void refreshCaptcha() {
        // Image and code are read one after the other from the same singleton so the picture shown
        // and captchaCode stay paired.
        imageCode.setImageBitmap(CaptchaManager.getInstance().getBitmap());//更换验证码图片内容
        captchaCode = CaptchaManager.getInstance().getCode();
    }

    private void initView() {
        bindType = getIntentInt(IntentKeys.LOGIN_TYPE);
        userId = getIntentString(IntentKeys.USER_ID);
        if (bindType == 2) {
            tvType.setText("您的QQ账号未绑定手机");
        } else if (bindType == 4) {
            tvType.setText("您的微博账号未绑定手机");
        } else {
            tvType.setText("您的微信账号未绑定手机");
        }
        // Sets captchaCode before any click can compare against it.
        refreshCaptcha();

        presenter = new BindPhonePresenterImpl(this, ApiClient.getInstance(getApplicationContext()));
        btnBindPhone.setEnabled(false);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A pure length gate on the untrimmed text: typing the 11th character enables the
                // button, deleting one disables it again. The number format is checked later by
                // validateInput.
                if (s.length() == 11) {
                    btnBindPhone.setEnabled(true);
                    btnBindPhone.setBackgroundResource(R.drawable.shape_login_btn_bg);
                } else {
                    btnBindPhone.setEnabled(false);
                    btnBindPhone.setBackgroundResource(R.drawable.shape_login_btn_bg_error);
                }
            }
        });
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showCountdown(Long time) {
        // Each tick from the presenter rewrites the label, e.g. 30 gives "30秒后重新获取".
        tvGetSmsCode.setText(time + "秒后重新获取");
    }



    @Override
    public void onComplete() {
        // Undoes the disabling done when a code was requested, so the user can ask for a new code
        // once the countdown ends.
        tvGetSmsCode.setEnabled(true);
        tvGetSmsCode.setBackgroundResource(R.drawable.shape_login_btn_bg);
        tvGetSmsCode.setTextColor(getResources().getColor(R.color.white));
        tvGetSmsCode.setText("重新获取验证码");
    }


    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void onBindSuccess() {
        // Preferences are written before the event is posted and the main screen opens, so
        // anything reacting to the event already sees the stored login state.
        PreferencesHelper.getInstance(this).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(this).commitString("user_id", userId);
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(1025);
        eventMassage.setId(userId);
        EventBus.getDefault().post(eventMassage);

        openActivity(NewMainActivity.class);
        finish();
    }

    @Override
    public void onPhoneSaved(SavePhoneInfoEntity entity) {
        PreferencesHelper.getInstance(this).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(this).commitString("user_id", userId);
        // Adds the trimmed phone to the two values that onBindSuccess then writes again.
        PreferencesHelper.getInstance(this).commitString(IntentKeys.PHONE, editPhone.getText().toString().trim());
        onBindSuccess();
    }

    @Override
    public void showMergeDialog(final SavePhoneInfoEntity entity) {
        // The dialog has one button; closing it any other way leaves both accounts unmerged.
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        alert.setMessage("该手机号已经注册过，是否需要合并信息？合并信息过程中可能会有部分信息丢失");
        alert.setNegativeButton("确认合并", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Uses the phone from the last validateInput call together with the data the
                // presenter passed in.
                presenter.mergeAccount("YOUR_APP_SECRET", userId, "1", phone, entity.getData());

            }
        }).create().show();
    }

    @Override
    public void showClickTooOften() {
        ToastUtils.showShortToast(this, "老兄您过会儿再点击吧！");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("绑定手机号");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter first, then detaches this view from it.
        presenter.release();
        presenter.removeView(this);
    }

    @OnClick({R.id.tv_get_sms_code, R.id.image_code, R.id.btn_bind_phone})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_get_sms_code:
                if (validateInput(false)) {
                    // The button is disabled before the countdown starts, so repeated taps cannot
                    // send more requests until onComplete re-enables it.
                    tvGetSmsCode.setEnabled(false);
                    tvGetSmsCode.setBackgroundResource(R.drawable.shape_login_btn_bg_error);
                    presenter.startCountdown();
                    tvGetSmsCode.setTextColor(getResources().getColor(R.color.white));
                    presenter.getSmsCode(phone, SpanUtils.getDeviceId(this));
                }
                break;
            case R.id.btn_bind_phone:
                if (validateInput(true)) {
                    hideKeyboard();//隐藏键盘
                    String inputCode = editCode.getText().toString();
                    // The match ignores case, so "aB3d" matches a captcha of "AB3D", but the input
                    // is not trimmed, so a trailing space fails. A mismatch keeps the same image.
                    if (captchaCode.equalsIgnoreCase(inputCode)) {
                        presenter.bindPhone("YOUR_APP_SECRET", userId, "1", "", phone, smsCode, token);
                    } else {
                        showToast2("请输入正确的验证码");
                    }
                }
                break;
            case R.id.image_code:
                // Tapping the image generates a new captcha, and the previous text no longer
                // matches.
                refreshCaptcha();
                break;
        }
    }


}

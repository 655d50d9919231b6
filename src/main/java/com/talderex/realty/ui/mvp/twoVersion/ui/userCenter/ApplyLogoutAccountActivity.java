/*
 * Lets the user request cancellation of their account after ticking an agreement checkbox, with a
 * tappable link that opens the agreement text. onCreate binds the views, sets the toolbar title
 * and calls initView, which installs the clickable span on tvLoginRule. The button handler sends
 * the request only when the box is checked. A result in onResult clears the stored login values
 * and the Weibo access token, finishes the activities held by ActivityStack and opens
 * NewMainActivity.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.ui.activity.ClauseWebView;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.ActivityStack;
import com.talderex.realty.utils.PreferencesHelper;
import com.google.android.material.snackbar.Snackbar;
import com.talderex.realty.R;
import com.sina.weibo.sdk.auth.AccessTokenHelper;

import api.ApiClient;
import constants.IntentKeys;
import api.ApiService;

public class ApplyLogoutAccountActivity extends BaseActivity implements  ApiService.ResultCallback<String> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.cb_agree)
    AppCompatCheckBox cbAgree;
    @BindView(R.id.tv_login_rule)
    TextView tvLoginRule;
    @BindView(R.id.cons_rule)
    ConstraintLayout consRule;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * The span indices in createAgreementSpan depend on this text: from index 7 up to its length
     * of 11 covers the last four characters, the agreement name.
     */
    private String agreementText = "我已阅读并同意注销协议";

    private SpannableString createAgreementSpan() {
        // 定义点击事件处理器
        View.OnClickListener agreementClickListener = v -> openAgreement(v);

        // 创建SpannableString对象
        SpannableString spannableString = new SpannableString(agreementText);

        // 设置协议文本为可点击的Span对象
        spannableString.setSpan(new AgreementClickSpan(agreementClickListener),
                7, agreementText.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置协议文本的颜色
        int agreementTextColor = Color.parseColor("#5883b3");
        // ClickableSpan normally applies the link colour in updateDrawState; AgreementClickSpan
        // overrides that method without calling super, so this separate span supplies the colour.
        spannableString.setSpan(new ForegroundColorSpan(agreementTextColor),
                7, agreementText.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void openAgreement(View view) {
        Bundle bundle = new Bundle();
        // Opens a local HTML asset bundled with the app, not a network page, with the type value 2
        // passed as an extra.
        bundle.putInt(IntentKeys.TYPE,2);
        bundle.putString(IntentKeys.URL, "file:///android_asset/notice.html");
        openActivityWithExtras(ClauseWebView.class,bundle);
    }

    /**
     * Wraps a plain click listener so a lambda can act as the span's click action.
     */
    static class AgreementClickSpan extends ClickableSpan implements View.OnClickListener{
        private final View.OnClickListener clickListener;
        public AgreementClickSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 取消下划线
        }
    }
    private void initView() {
        // 设置登录协议文本
        tvLoginRule.setText(createAgreementSpan());
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        tvLoginRule.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Any result delivered here is treated as success; the returned string is not read.
     */
    @Override
    public void onResult(String userEntity){
        showToast("账号注销成功");
        // Writes logged-out values for the four stored login keys before leaving this screen.
        PreferencesHelper.getInstance(this).commitBoolean("islogin",false);
        PreferencesHelper.getInstance(this).commitString("user_id","");
        PreferencesHelper.getInstance(this).commitString("nickname", "");
        PreferencesHelper.getInstance(this).commitString("headImgUrl", "");
        AccessTokenHelper.clearAccessToken(getApplicationContext());
        // Finishes the activities held by ActivityStack first, then opens NewMainActivity from
        // this context.
        ActivityStack.getInstance().finishAll();
        openActivity(NewMainActivity.class);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_logout_layout);
        ButterKnife.bind(this);

        // 应用标题和显示文本
        initToolbar(toolbar, "");
        textView.setText("申请注销账号");
        initView();
    }


    @OnClick(R.id.btnLogin)
    public void onViewClicked() {
        // The request is sent only when the checkbox is ticked; otherwise a Snackbar anchored to
        // the toolbar asks the user to read and accept the agreement first.
        if(cbAgree.isChecked()) {
            ApiClient.getInstance(this).applyLogout(this);
        }else{
            Snackbar.make(toolbar, "阅读同意协议后方可注销账号", Snackbar.LENGTH_LONG).show();
        }
    }

}

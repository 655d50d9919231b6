/*
 * Runs the login screen: phone number plus SMS code, or sign-in through QQ, WeChat or Weibo once
 * the agreement checkbox is ticked. Phone login calls presenter.loginByPhone and completes in
 * onLoginSuccess. Each social path produces a user-info object whose avatar URL goes to
 * uploadAvatar. onSmsCodeSent then takes a local path, a Qiniu token is fetched and the file
 * uploaded, and onSingleUrl sends the profile with the uploaded URL to loginWithCredentials. The
 * loginType field, set when a login button is pressed, decides which profile onSingleUrl reads and
 * whether onLoginSuccess finishes the login or looks up the user.
 */
package com.talderex.realty.ui.mvp.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.QQLoginInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;
import com.talderex.realty.ui.activity.ClauseWebView;
import com.talderex.realty.ui.mvp.twoVersion.ui.bindPhone.BindPhoneActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.UploadManager;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.AccessTokenHelper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiClient;
import app.auth.LoginPresenter;
import app.auth.LoginPresenterImpl;
import app.auth.LoginView;
import constants.IntentKeys;

import org.greenrobot.eventbus.Subscribe;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.common.FixedZone;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;
import com.tencent.connect.UserInfo;

/**
 * Serves as the presenter's LoginView and as the UploadManager callback, so most public methods
 * here are reactions to presenter or upload results rather than entry points.
 */
public class LoginActivity extends com.talderex.realty.base.BaseActivity implements LoginView, UploadManager.UploadCallback{
    @BindView(R.id.image_btn_close)
    ImageButton imageBtnClose;
    @BindView(R.id.edit_account_nubs)
    EditText editAccountNubs;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.image_btn_qq)
    ImageButton imageBtnQq;
    @BindView(R.id.image_btn_wechat)
    ImageButton imageBtnWechat;
    @BindView(R.id.image_btn_webo)
    ImageButton imageBtnWebo;
    @BindView(R.id.image_type)
    ImageView imageType;
    @BindView(R.id.tv_login_rule)
    TextView tvLoginRule;
    @BindView(R.id.cb_agree)
    AppCompatCheckBox cbAgree;
    /**
     * buildAgreementText uses fixed character offsets into this text, so changing it requires
     * matching offsets there.
     */
    private String agreementText = "我已阅读并同意用户协议和隐私条款";
    private LoginPresenter presenter;
    /**
     * validateInput fills these from the two edit fields, and the click handler reads them
     * afterwards; they do not follow typing.
     */
    private String phone = "", code = "";
    private IWXAPI wxApi;
    /**
     * onSmsCodeSent sets this list to a single local avatar path, and the list is handed to the
     * Qiniu upload.
     */
    ArrayList<String> avatarPaths = new ArrayList<>();
    /**
     * These profiles are kept from each social path until onSingleUrl builds the credentials; it
     * reads only the one matching loginType.
     */
    private WechatUserInfo wechatUserInfo;
    private WeboUserInfoEntity weiboUserInfo;
    private QQLoginInfoEntity qqUserInfo;
    /**
     * Set in initView under external storage and passed to uploadAvatar as the local directory.
     */
    private String avatarDir;
    /**
     * Stays at 0 until a social button is pressed. It is reset to 0 when the phone login starts.
     */
    private int loginType = 0;
    /**
     * Created and registered in onCreate; onActivityResult also passes every activity result to
     * it.
     */
    IWBAPI weiboApi;
    /**
     * Read from saved storage in initView and replaced by each completed Weibo authorization.
     */
    private Oauth2AccessToken weiboToken;
    private UserInfo qqLoginHelper;
    /**
     * Read from the intent's TYPE boolean; when false, pressing back also opens the main screen.
     */
    private boolean fromMain = false;
    private String inviteCode;
    /**
     * Set by parseQqToken and sent as the QQ user id in onSingleUrl.
     */
    private String openId;
    /**
     * Static, so one instance is shared by all LoginActivity objects; each run of initView
     * replaces it.
     */
    public static Tencent tencent;

    /**
     * Starts Weibo client authorization; the outcome reaches WeiboAuthListener, and
     * onActivityResult forwards the returning result to weiboApi.
     */
    private void loginWithWeibo() {
        WbAuthListener authListener = new WeiboAuthListener();
        weiboApi.authorizeClient(this, authListener);
    }

    /**
     * Must run after ButterKnife.bind, because it writes to tvLoginRule.
     */
    private void initView() {
        fromMain = getIntentBoolean(IntentKeys.TYPE);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID",this);
        tvLoginRule.setText(buildAgreementText());
        // Without LinkMovementMethod the clickable ranges of the agreement text would not receive
        // taps.
        tvLoginRule.setMovementMethod(LinkMovementMethod.getInstance());
        presenter = new LoginPresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        avatarDir = Environment.getExternalStorageDirectory() + "/360loushi/user/";
        weiboToken = AccessTokenHelper.readAccessToken(this);
        // A still-valid token saved earlier is only logged here; it does not start a login.
        if (weiboToken.isSessionValid()) {
            showWeiboToken(true);
        }
    }

    /**
     * Closes the login screen and opens NewMainActivity. Code 1035 is handed to EventBus.getDefault().post
     * first.
     */
    private void goToMain() {
        // Called by the close button and, when fromMain is false, after back is pressed.
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(1035);
        EventBus.getDefault().post(eventMassage);
        openActivity(NewMainActivity.class);
        finish();
    }

    /**
     * Copies the trimmed field text into phone and code, then checks in order: empty phone, a
     * phone rejected by SpanUtils.isMobileNumber, and, only when validateCode is true, an empty
     * code. The first failure shows a toast and returns false. The get-code button passes false
     * because no code exists yet.
     */
    private Boolean validateInput(boolean validateCode) {
        phone = editAccountNubs.getText().toString().trim();
        code = editCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, "请输入手机号");
            return false;
        }
        if (!SpanUtils.isMobileNumber(phone)) {
            ToastUtils.showShortToast(this, "请输入合法的手机号");
            return false;
        }
        if (validateCode && StringUtils.isEmpty(code)) {
            ToastUtils.showShortToast(this, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Shows the loading dialog that later failure paths close, then hands the remote avatar url
     * and the local directory to presenter.requestSmsCode. The path that onSmsCodeSent receives is
     * the one that gets uploaded.
     */
    private void uploadAvatar(String url, String localDir) {
        showLoadingDialog();
        presenter.requestSmsCode(url, localDir);
    }

    /**
     * Marks two colored, clickable ranges in the 16-character agreementText. Indices 7 to 10 (end
     * 11 exclusive) open the user protocol, and 12 to the end open the privacy policy. Index 11,
     * the joining character, stays plain.
     */
    private SpannableString buildAgreementText() {
        View.OnClickListener protocolListener = this::openUserProtocol;
        View.OnClickListener privacyListener = this::openPrivacyPolicy;
        SpannableString span = new SpannableString(agreementText);
        span.setSpan(new LinkClickSpan(protocolListener), 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The color has to come from this span because LinkClickSpan does not apply the default
        // link color.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#5883b3")), 7, 11,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new LinkClickSpan(privacyListener), 12, agreementText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#5883b3")), 12, agreementText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Forwards span taps to a plain View.OnClickListener, so method references can serve as link
     * handlers.
     */
    class LinkClickSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public LinkClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        /**
         * Does not call super, so neither the default underline nor the default link color is
         * applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Reads the three keys from the QQ login result and stores the token and openid in the shared
     * Tencent instance only when all three are non-empty. A missing key throws JSONException,
     * which the empty catch absorbs, so the SDK keeps its previous session. openId changes only
     * when both earlier keys were read.
     */
    private void parseQqToken(JSONObject response) {
        try {
            String accessToken = response.getString("access_token");
            String expiresIn = response.getString("expires_in");
            openId = response.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expiresIn);
                tencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both agreement links open ClauseWebView with TYPE 2 and a bundled asset page; only the URL
     * differs.
     */
    private void openUserProtocol(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.TYPE, 2);
        bundle.putString(IntentKeys.URL, "file:///android_asset/user_protocol.html");
        openActivityWithExtras(ClauseWebView.class, bundle);
    }

    private void openPrivacyPolicy(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.TYPE, 2);
        bundle.putString(IntentKeys.URL, "file:///android_asset/loushiPrivacyPolicy.html");
        openActivityWithExtras(ClauseWebView.class, bundle);
    }

    /**
     * Only logs: the token text is masked as *** and the expiry is formatted as local date and
     * time. showHeader adds a header line in front.
     */
    private void showWeiboToken(boolean showHeader) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String date = sdf.format(new Date(weiboToken.getExpiresTime()));
        String format = String.format(getString(R.string.weibosdk_demo_token_to_string_format_1),
                "***", date);
        String message = (showHeader ? getString(R.string.weibosdk_demo_access_token_want_be_displayed) + "\n" + format :
                format);
        Log.e("cx", "微博 token" + message);
    }

    /**
     * Requests the QQ profile with the session that parseQqToken stored. On completion the JSON is
     * mapped to QQLoginInfoEntity, and its figureurl_2 avatar enters the upload chain. Cancel,
     * error and warning do nothing, so no loading dialog appears on those paths.
     */
    private void loginWithQq(String openId) {
        // Nothing happens unless tencent exists and isSessionValid() returns true.
        if (tencent!=null && tencent.isSessionValid()){
            IUiListener listener = new IUiListener(){
                @Override
                public void onCancel() {
                }

                @Override
                public void onComplete(Object o) {
                    Log.e("cx",o.toString());
                    Gson gson = new Gson();
                    qqUserInfo =gson.fromJson(o.toString(),QQLoginInfoEntity.class);
                    uploadAvatar(qqUserInfo.getFigureurl_2(),avatarDir);
                }

                @Override
                public void onError(com.tencent.tauth.UiError shareError) {

                }

                @Override
                public void onWarning(int i) {

                }
            };
            qqLoginHelper = new UserInfo(this,tencent.getQQToken());
            qqLoginHelper.getUserInfo(listener);
        }
    }

    /**
     * Sends a WeChat authorization request with snsapi_userinfo scope. Handling continues when an
     * EventMassage with code 1024 reaches onEnent.
     */
    public void loginWithWechat() {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShortToast(this, "您还未安装微信客户端");
            return;
        }
        Log.e("cx", "开始微信登录");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * Upload progress and batch results are unused; only single-URL results in onSingleUrl drive
     * the login.
     */
    @Override
    public void onProgress(int progress, int total) {

    }

    @Override
    public void onAllUploaded(JSONArray response) {

    }

    /**
     * With loginType 0 (phone login), s is stored as user_id, the logged-in flag is set, code 1025
     * with the id is broadcast and the screen closes. For a social login, s goes to
     * presenter.fetchUserInfo instead.
     */
    @Override
    public void onLoginSuccess(String s) {
        dismissLoading();
        if (loginType == 0) {
            PreferencesHelper.getInstance(this).commitString("user_id", s);
            PreferencesHelper.getInstance(this).commitBoolean("islogin", true);
            ToastUtils.showShortToast(this, "登录成功");
            EventMassage eventMassage = new EventMassage();
            eventMassage.setCode(1025);
            eventMassage.setId(s);
            EventBus.getDefault().post(eventMassage);
            finish();
        } else {
            presenter.fetchUserInfo(s);
        }
    }

    /**
     *通过七牛云获取的存储图片的地址上传
     * @param s 存储图片的地址
     */
    @Override
    public void onSingleUrl(String s) {
        Log.e("cx", "七牛上传后的地址" + s);
        // Picks the profile by loginType and sends name, id, gender flag, uploaded avatar URL,
        // unionid (empty except for WeChat) and the type as a string. The final else covers 4
        // (Weibo) and any other value. QQ gender "男" gives "1" and anything else "0". Weibo "m"
        // gives "1", while null or another value such as "f" gives "0".
        if (loginType == 2){
            presenter.loginWithCredentials(qqUserInfo.getNickname(),openId,qqUserInfo.getGender().equals("男")?"1":"0",
                    UploadManager.getInstance(this).fileUrl(s),"",2+"");
        }else if(loginType == 1){
            presenter.loginWithCredentials(wechatUserInfo.getNickname(),wechatUserInfo.getOpenid(),""+wechatUserInfo.getSex(),UploadManager.getInstance(this).fileUrl(s),wechatUserInfo.getUnionid(),1+"");
        }else {
            presenter.loginWithCredentials(weiboUserInfo.getName(),weiboUserInfo.getIdstr(),
                    weiboUserInfo.getGender()!=null?weiboUserInfo.getGender().equals("m")?"1":"0":"0"
                    ,UploadManager.getInstance(this).fileUrl(s),"",4+"");
        }
    }

    @Override
    public void onStringResult(String s) {
        // The click handler also uses this to show the agreement reminder.
        BaseActivity.showToast(s);
    }

    @Override
    public void onSmsCodeExpired() {
        ToastUtils.showShortToast(this, "老兄您过会儿再点击吧！");
    }

    @Override
    public void onWechatUserInfo(WechatUserInfo wechatUserInfo) {
        // Keeps the profile for onSingleUrl and starts the upload chain with its avatar;
        // onWeboUserInfo does the same for Weibo.
        this.wechatUserInfo = wechatUserInfo;
        uploadAvatar(wechatUserInfo.getHeadimgurl(), avatarDir);
    }

    @Override
    public void onWeboUserInfo(WeboUserInfoEntity userInfo) {
        this.weiboUserInfo = userInfo;
        uploadAvatar(userInfo.getAvatar_large(), avatarDir);
    }

    @Override
    public void onQiniuToken(QiniuTokenEntity tokenEntity) {
        Log.e("cx", "七牛的 token=***");
        // When the token request fails, nothing is uploaded, the loading dialog is closed and an error is shown.
        if (tokenEntity.isSuccess()) {
            // Uploads the files in avatarPaths to the fixed zoneNa0 region with the returned
            // token; results come back to this activity's UploadCallback methods.
            Configuration uploadOptions = new Configuration.Builder().zone(FixedZone.zoneNa0).build();
            UploadManager.getInstance(getApplicationContext()).uploadComments(avatarPaths, uploadOptions,
                    tokenEntity.getData(), this);
        } else {
            dismissLoading();
            ToastUtils.showShortToast(this, "登录失败");
        }
    }

    @Override
    public void onLoginFailed() {
        dismissLoading();
    }

    @Override
    public void onCountdownStart() {
        // Disables and grays the get-code view for the countdown. onCountdownTick then shows the
        // remaining seconds (42 becomes "42秒后重新获取"), and onComplete re-enables it in the theme
        // color.
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.colorTextGray));
    }

    @Override
    public void onNewUser(String s) {
        // Stores s as user_id and opens BindPhoneActivity with the current loginType, plus s under
        // the PHONE key; this screen stays open.
        Log.e("cx","绑定手机号="+s);
        PreferencesHelper.getInstance(this).commitString("user_id",s);
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.TYPE,loginType);
        bundle.putString(IntentKeys.PHONE,s);
        openActivityWithExtras(BindPhoneActivity.class,bundle);
    }

    @Override
    public void onSmsCodeSent(String s) {
        // Replaces the list with this one path, so a file from an earlier attempt is not uploaded
        // again. Then a Qiniu token is requested, and onQiniuToken continues.
        Log.e("cx", "头像保存地址" + s);
        avatarPaths.clear();
        avatarPaths.add(s);
        presenter.fetchQiniuToken("ucenter");
    }

    @Override
    public void onPhoneBound(String s) {
        PreferencesHelper.getInstance(this).commitString("user_id", s);
        PreferencesHelper.getInstance(this).commitBoolean("islogin", true);
        ToastUtils.showShortToast(this, "登录成功");
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(1025);
        eventMassage.setId(s);
        EventBus.getDefault().post(eventMassage);
        finish();
    }

    /**
     * Base for QQ login listeners. A null or empty JSON result shows a failure toast, cancel and
     * error show their own toasts, and only a non-empty JSONObject reaches handleJsonResponse.
     */
    abstract class QqLoginCallback implements IUiListener {

        /** Handles a non-empty JSON result. */
        protected abstract void handleJsonResponse(JSONObject jsonObject);

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(LoginActivity.this,"取消登录");
        }

        @Override
        public void onComplete(Object o) {
            if (o!=null) {
                JSONObject response = (JSONObject) o;
                if (response.length()==0) {
                    ToastUtils.showShortToast(LoginActivity.this,"登录失败");
                } else {
                    handleJsonResponse(response);
                }
            }else {
                ToastUtils.showShortToast(LoginActivity.this,"登录失败");
            }
        }

        @Override
        public void onError(com.tencent.tauth.UiError shareError) {
            ToastUtils.showShortToast(LoginActivity.this,shareError.errorDetail);
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * onComplete switches to the UI thread before it updates weiboToken, shows a toast and calls
     * the presenter. An invalid token leads to no further action.
     */
    private class WeiboAuthListener implements WbAuthListener {
        @Override
        public void onComplete(final Oauth2AccessToken token) {
            LoginActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    weiboToken = token;
                    if (weiboToken.isSessionValid()) {
                        showWeiboToken(false);
                        // The valid token is saved, so initView finds it next time, and it is then
                        // passed with its uid to presenter.loginWebo.
                        AccessTokenHelper.writeAccessToken(LoginActivity.this, weiboToken);
                        Toast.makeText(LoginActivity.this, R.string.weibosdk_demo_toast_auth_success,
                                Toast.LENGTH_SHORT).show();
                        Log.e("cx","id=" + weiboToken.getUid());
                        presenter.loginWebo(weiboToken.getAccessToken(), weiboToken.getUid());
                    }
                }
            });
        }

        @Override
        public void onError(UiError error) {
            Toast.makeText(LoginActivity.this, error.errorDetail, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, R.string.weibosdk_demo_toast_auth_canceled, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The QQ login listener: it stores the returned token and then fetches the profile.
     */
    class JsonLoginCallback extends QqLoginCallback {
        @Override
        protected void handleJsonResponse(JSONObject response) {
            parseQqToken(response);
            loginWithQq(openId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are forwarded to the QQ SDK, which reports to qqListener;
        // every result is also passed to weiboApi.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        weiboApi.authorizeCallback(LoginActivity.this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when goToMain opens the main
        // screen.
        super.onBackPressed();
        if (!fromMain) {
            goToMain();
        }
    }

    // Kept for the phone login request.
    @Override
    public void onSmsUuid(String userid) {
        // inviteCode stays null until this callback runs, and loginByPhone then receives null.
        inviteCode = userid;
    }

    @Override
    public void onCountdownTick(Long seconds) {
        tvGetCode.setText(seconds + "秒后重新获取");
    }

    @Override public void onComplete() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
        tvGetCode.setTextColor(getResources().getColor(R.color.colorTheme));
    }

    /**
     * Order matters: ButterKnife.bind fills the view fields that initView uses, initView creates
     * the presenter, and the EventBus registration lets onEnent receive the WeChat result. wxApi
     * and weiboApi exist only after this method runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        initView();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        EventBus.getDefault().register(this);
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.portal.example",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                        "follow_app_official_microblog," + "invitation_write");
        weiboApi = WBAPIFactory.createWBAPI(this);
        weiboApi.registerApp(this, authInfo);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate and cancels pending presenter requests before the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
        presenter.cancelRequests();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(com.talderex.realty.entity.EventMassage eventMassage) {
        // Only code 1024 is acted on; its access token, openid and unionid go to
        // presenter.loginWechat. Codes 1025 and 1035, which this class posts itself, are ignored
        // here.
        if (eventMassage.getCode() == 1024) {
            Log.e("cx", "开始获取");
            presenter.loginWechat(eventMassage.getAccess_token(), eventMassage.getOpenid(), eventMassage.getUnionid());
        }
    }

    @OnClick({
            R.id.image_btn_close, R.id.tv_get_code, R.id.image_btn_qq, R.id.image_btn_wechat, R.id.image_btn_webo,
            R.id.btn_login})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The get-code branch checks only the phone and does not need the agreement checkbox. Each
        // login branch requires it and sets loginType first: 2 QQ, 1 WeChat, 4 Weibo, 0 phone.
        switch (view.getId()) {
            case R.id.image_btn_close:
                goToMain();
                break;
            case R.id.tv_get_code:
                if (validateInput(false)) {
                    // The countdown starts before the request is sent, whatever its result.
                    presenter.startCountdown();
                    presenter.verifySmsCode(phone, SpanUtils.getDeviceId(this));
                }
                break;
            case R.id.image_btn_qq:
                if (cbAgree.isChecked()){
                    loginType = 2;
                    // The QQ result returns through onActivityResult to qqListener.
                    tencent.login(this,"all",qqListener);
                }else {
                onStringResult("请同意用户使用协议");
                }
                break;
            case R.id.image_btn_wechat:
                if (cbAgree.isChecked()){
                    loginType = 1;
                    loginWithWechat();
                }else {
                    onStringResult("请同意用户使用协议");
                }
                break;
            case R.id.image_btn_webo:
                if (cbAgree.isChecked()){
                    loginType = 4;
                    loginWithWeibo();
                }else {
                    onStringResult("请同意用户使用协议");
                }
                break;
            case R.id.btn_login:
                if (cbAgree.isChecked()){
                    if (validateInput(true)) {
                        hideKeyboard();
                        loginType = 0;
                        presenter.loginByPhone(phone, code, inviteCode);
                    }
                }else {
                    onStringResult("请同意用户使用协议");
                }
                break;
        }
    }
    /**
     * Created with the activity, so the same object exists before onCreate and is given both to
     * tencent.login and to Tencent.onActivityResultData.
     */
    IUiListener qqListener = new JsonLoginCallback();
}

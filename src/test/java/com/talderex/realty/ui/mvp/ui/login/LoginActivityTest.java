/*
 * Exercises the login screen under Robolectric against the StandIn rule. Each test gets a freshly
 * set-up LoginActivity from open(), and close() calls NewMainActivityTest.close and then destroys
 * the login screen. The helpers type, click and text act on the login screen by view id.
 * requestCode is the shared first half of a phone login. loggedIn reads the persisted "islogin"
 * flag that decides each test's outcome. The social tests tap the buttons and post by hand the
 * event a WeChat reply would produce, then follow the activity it starts.
 */
package com.talderex.realty.ui.mvp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.ClauseWebView;
import com.talderex.realty.ui.mvp.twoVersion.ui.bindPhone.BindPhoneActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;
import com.talderex.realty.ui.mvp.twoVersion.ui.userCenter.UserCenterFragment;
import com.talderex.realty.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import constants.IntentKeys;

/** The login screen against the stand-in: phone and SMS code, the agreement pages, a social login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Eleven digits pass both phone checks; the seven-digit "1390000" in the malformed test fails
     * the second.
     */
    private static final String PHONE = "13900001111";

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Kept so close() can destroy the same screen after each test.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
    }

    @After
    public void close() {
        // Called after every test, though only the first test starts a main screen.
        NewMainActivityTest.close();
        controller.destroy(); // off the event bus
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click once this ran
    }

    private String text(int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    /**
     * Reads the flag from the shared preferences singleton, falling back to false when nothing was
     * stored.
     */
    private static boolean loggedIn() {
        return PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getBoolean("islogin", false);
    }

    private void requestCode() {
        type(R.id.edit_account_nubs, PHONE);
        click(R.id.tv_get_code);
        // Waits both for StandIn to have issued a code for PHONE and for the button to show its
        // countdown. The button must then be disabled, and the agreement box is ticked so the
        // login that follows does not stop at it.
        StandIn.await(() -> standIn.smsCode(PHONE) != null && text(R.id.tv_get_code).endsWith("秒后重新获取"));
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    }

    @Test
    public void phoneLoginWithTheSmsCodeShowsTheUserInTheUserCentre() {
        // Opens the main screen on city "1" and taps the my tab so the user centre fragment exists
        // before the login. With nobody logged in, that tap starts LoginActivity, checked below;
        // the login itself runs on the screen built by open().
        NewMainActivity main = NewMainActivityTest.start("1", "北京");
        main.findViewById(R.id.navigatiion_my).performClick();
        shadowOf(getMainLooper()).idle();
        UserCenterFragment centre = NewMainActivityTest.fragment(main, UserCenterFragment.class);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        requestCode();
        // The code typed is exactly the one StandIn recorded for PHONE.
        type(R.id.edit_code, standIn.smsCode(PHONE));
        click(R.id.btn_login);

        TextView name = centre.getView().findViewById(R.id.tv_user_name);
        TextView articles = centre.getView().findViewById(R.id.tv_collect_article);
        // The user centre fills its name and collected-article count after the login completes;
        // both are awaited so neither is read half-loaded.
        StandIn.await(() -> name.getText().length() > 0 && articles.getText().length() > 0);
        assertTrue(loggedIn());
        assertTrue(login.isFinishing());
        // For PHONE "13900001111" the name is "用户" plus the last four digits, and the shown phone
        // masks digits four to seven: "139****1111".
        assertEquals("用户1111", name.getText().toString());
        assertEquals("139****1111", ((TextView) centre.getView().findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedWithItsMessage() {
        requestCode();
        // Chooses a code sure to differ from the issued one: "000000", or "111111" if "000000"
        // happens to be the real code.
        type(R.id.edit_code, "000000".equals(standIn.smsCode(PHONE)) ? "111111" : "000000");
        click(R.id.btn_login);

        StandIn.await(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the flag false and the login screen open.
        assertFalse(loggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefusedBeforeAnyRequest() {
        // With no phone typed, the empty-phone message comes first; the seven-digit number then
        // fails the format check.
        click(R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_account_nubs, "1390000");
        click(R.id.tv_get_code);
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());

        // Neither attempt reached StandIn, so it holds no code for "1390000" and the button never
        // started its countdown.
        assertNull(standIn.smsCode("1390000"));
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void theAgreementLinksOpenTheProtocolPages() throws Exception {
        TextView rule = login.findViewById(R.id.tv_login_rule);
        Spanned text = (Spanned) rule.getText();
        // The rule text must carry exactly two clickable spans, in the order that matches pages:
        // user protocol, then privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"user_protocol.html", "loushiPrivacyPolicy.html"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(rule);
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(ClauseWebView.class.getName(), page.getComponent().getClassName());
            assertEquals("file:///android_asset/" + pages[i], page.getStringExtra(IntentKeys.URL));
            // Each page must exist among the assets, and its first byte must be above zero, so an
            // empty file fails.
            try (InputStream in = login.getAssets().open(pages[i])) {
                assertTrue(in.read() > 0);
            }
            // Building ClauseWebView from the captured intent checks that it loads the URL passed
            // under IntentKeys.URL into its web view.
            ClauseWebView clause = Robolectric.buildActivity(ClauseWebView.class, page).setup().get();
            assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) clause.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void aWechatLoginOfANewUserLeadsToBindingAPhone() throws Exception {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // No WeChat app is installed under Robolectric, so the tap only shows the not-installed
        // toast; the answer is then posted by hand.
        click(R.id.image_btn_wechat);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // What WXEntryActivity posts once WeChat has answered with a token.
        EventMassage token = new EventMassage();
        token.setCode(1024);
        token.setAccess_token("wx-token-1");
        token.setOpenid("wx-open-1");
        token.setUnionid("wx-union-1");
        // Posted on the default EventBus, on which the login screen is registered; the handling is
        // asynchronous, hence the wait for a started activity.
        EventBus.getDefault().post(token);

        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // A new WeChat user has no phone yet: the screen starts BindPhoneActivity with login type
        // 1 and the new user's id, and nobody is logged in.
        assertEquals(1, bind.getIntExtra(IntentKeys.LOGIN_TYPE, 0));
        JsonObject user = standIn.store().user(bind.getStringExtra(IntentKeys.USER_ID));
        assertEquals("wx-open-1", user.get("wxOpenId").getAsString());
        assertEquals("", user.get("phone").getAsString());
        assertFalse(loggedIn());
        // The avatar was downloaded, uploaded through Qiniu's form upload and is served by the stand-in.
        String avatar = user.get("headImgUrl").getAsString();
        // Exactly one upload is recorded, and the URL stored as headImgUrl must answer HTTP 200.
        assertEquals(1, standIn.store().records("upload").size());
        assertEquals(200, ((HttpURLConnection) new URL(avatar).openConnection()).getResponseCode());
    }

    @Test
    public void qqAndWeiboReportTheirAppsAbsent() {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Both QQ and Weibo are absent: each tap shows one toast, two in all, and neither starts
        // an activity or logs anyone in.
        click(R.id.image_btn_qq);
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        click(R.id.image_btn_webo);
        assertEquals(2, ShadowToast.shownToastCount()); // the Weibo SDK's error, as the screen shows it

        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(loggedIn());
    }
}

/*
 * Drives the general web page screen against the page served at files/activity.html under the
 * app's base URL. activityPage builds that address from the stored base URL and checks it is
 * served as HTML with the expected title; StarActivityWebviewActivityTest uses it too. open builds
 * the screen with URL and TITLE extras and keeps the controller for teardown. The tests cover the
 * bridge script injected on load, answered bridge calls, navigation and share calls, a sign-in
 * that reloads the page with the uid, and binding WeChat through a proxied API object and a token
 * event.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.testutil.Page;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.WVJBWebView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import api.ApiClient;
import constants.IntentKeys;

/** The web page screen on the stand-in's activity page: its address and title, the page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<WebviewActivity> controller;

    /** The screen leaves the static EventBus. */
    @After
    public void close() {
        // The lifecycle is walked down in order, so this screen cannot receive events posted in a
        // later test.
        controller.pause().stop().destroy();
    }

    /** The stand-in's activity page (stubs/server/data/files/activity.html); checks that it is served as a page. */
    static String activityPage() throws Exception {
        // The base URL is read from the preference under ApiClient.KEY_BASE_URL, and the page path
        // is appended to it.
        String url = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString(ApiClient.KEY_BASE_URL, "")
                + "files/activity.html";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(connection.getContentType().startsWith("text/html"));
            // With \\A as the delimiter, Scanner returns the whole stream as one token, so
            // contains searches the full page.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>星选楼盘活动</title>"));
        }
        return url;
    }

    private WVJBWebView open(String url) {
        controller = Robolectric.buildActivity(WebviewActivity.class, new Intent()
                .putExtra(IntentKeys.URL, url).putExtra(IntentKeys.TITLE, "星选活动")).setup();
        return controller.get().findViewById(R.id.webview);
    }

    @Test
    public void thePageLoadsShowsItsTitleAndItsBridgeCallsGetTheirAnswers() throws Exception {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("islogin", true);
        prefs.putString("user_id", "7");
        String url = activityPage();
        WVJBWebView web = open(url);
        WebviewActivity screen = controller.get();
        TextView title = screen.findViewById(R.id.textView);

        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("星选活动", title.getText().toString());
        // Only after Page.loaded must the screen inject BRIDGE_SCRIPT and show the page's title in
        // place of the TITLE extra.
        Page.loaded(web);
        assertEquals(WVJBWebView.BRIDGE_SCRIPT, shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(web.getTitle(), title.getText().toString());

        Page.call(web, "get_userID", "{}", "js_cb_1");
        JSONObject answer = Page.lastMessage(web);
        // The answer echoes the call's callbackId as responseId, with user_id 7 as its data.
        assertEquals("js_cb_1", answer.getString("responseId"));
        assertEquals("7", answer.getString("responseData"));

        // A call without a callbackId only navigates, and house_id is passed on as HOUSE_ID.
        Page.call(web, "go_native_house_detail", "{\"house_id\":\"201\"}", null);
        Intent house = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseDetailsV4Activity.class.getName(), house.getComponent().getClassName());
        assertEquals("201", house.getStringExtra(IntentKeys.HOUSE_ID));

        Page.call(web, "go_native_share", "{\"shareTitle\":\"星选楼盘活动\",\"shareSubTitle\":\"为你喜爱的楼盘投票\",\"shareUrl\":\""
                + url + "\",\"shareIcon\":\"\"}", "js_cb_2");
        // The share call is answered on js_cb_2 and also shows a share sheet dialog.
        assertEquals("js_cb_2", Page.lastMessage(web).getString("responseId"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
    }

    @Test
    public void aSignInThePageAsksForReloadsItForTheUserAndTellsThePage() throws Exception {
        // The URL already has a query, so the uid must be joined with & rather than ?.
        String url = activityPage() + "?os=android";
        WVJBWebView web = open(url);
        Page.loaded(web);

        Page.call(web, "go_native_login", "{}", null);
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        EventMassage login = new EventMassage();   // as the login screen posts it
        // Code 1025 with the user's id is the login event the screen reacts to.
        login.setCode(1025);
        login.setId("7");
        EventBus.getDefault().post(login);
        // The screen must reload with &uid=7 appended. After that load it calls the page's
        // go_native_login handler with ucenter_id 7.
        assertEquals(url + "&uid=7", shadowOf(web).getLastLoadedUrl());
        Page.loaded(web);
        JSONObject call = Page.lastMessage(web);
        assertEquals("go_native_login", call.getString("handlerName"));
        assertEquals("7", call.getJSONObject("data").getString("ucenter_id"));
    }

    @Test
    public void aSignedInUserBindsWeChatFromThePage() throws Exception {
        String uid = standIn.store().newUser("读者", "").get("uid").getAsString();
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("islogin", true);
        prefs.putString("user_id", uid);
        List<BaseReq> sent = new ArrayList<>();
        // The initializer's static API is saved here and put back in finally, so the proxy cannot
        // carry into other tests.
        IWXAPI wechat = LSAppIntializer.wxApi;
        // WeChat installed: it takes the sign-in request.
        LSAppIntializer.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("isWXAppInstalled") || method.getName().equals("sendReq") && sent.add((BaseReq) args[0]));
        // The proxy answers true for isWXAppInstalled, and for sendReq it adds the request to
        // sent.
        try {
            WVJBWebView web = open(activityPage());
            Page.loaded(web);
            Page.call(web, "go_bind_wechat", "{}", null);
            // The bind call must send a SendAuth.Req as its first request.
            assertTrue(sent.get(0) instanceof SendAuth.Req);
        } finally {
            LSAppIntializer.wxApi = wechat;
        }

        EventMassage token = new EventMassage();   // WeChat's answer as WXEntryActivity posts it
        // Code 1024 with token, openid and unionid is the event the screen binds from.
        token.setCode(1024);
        token.setAccess_token("wx-token-5");
        token.setOpenid("wx-5");
        token.setUnionid("wx-union-5");
        EventBus.getDefault().post(token);
        // The web view is fetched again from the live screen, because the earlier web variable was
        // scoped to the try block.
        WVJBWebView web = controller.get().findViewById(R.id.webview);
        // One reload marks the bind as finished. After it, the user's wxOpenId in the store and
        // the latest toast show the result.
        StandIn.await(() -> shadowOf(web).getReloadInvocations() == 1);
        assertEquals("wx-5", standIn.store().user(uid).get("wxOpenId").getAsString());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises the activity page screen through its web bridge, taking the address from
 * WebviewActivityTest.activityPage. open builds the screen, keeps the controller for teardown and
 * reports the page as loaded through Page.loaded. The first test checks the loaded URL and the
 * title, then a bridge call that opens login or the intention form depending on sign-in state,
 * then an intercepted login link. The second opens the screen with a share card and checks that
 * the share menu asks the page before showing a share sheet.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talderex.realty.R;
import com.talderex.realty.entity.ShareActivityEntity;
import com.talderex.realty.testutil.Page;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.WVJBWebView;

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

import constants.IntentKeys;

/** The activity page (StarActivityWebviewActivity) on the stand-in's activity page. */
@RunWith(RobolectricTestRunner.class)
public class StarActivityWebviewActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<StarActivityWebviewActivity> controller;

    /** The screen leaves the static EventBus. */
    @After
    public void close() {
        // Walking the lifecycle down in order means a screen from this test cannot receive events
        // posted during the next one.
        controller.pause().stop().destroy();
    }

    private StarActivityWebviewActivity open(Intent intent) {
        controller = Robolectric.buildActivity(StarActivityWebviewActivity.class, intent).setup();
        // Page.loaded is called on every open, before any bridge call is made.
        Page.loaded(controller.get().findViewById(R.id.webview));
        return controller.get();
    }

    @Test
    public void thePageOpensTheIntentionFormOrTheLoginScreen() throws Exception {
        String url = WebviewActivityTest.activityPage();
        // As the home tab's side ad opens it: the address and the title.
        StarActivityWebviewActivity screen = open(new Intent()
                .putExtra(IntentKeys.KEY_URL, url).putExtra(IntentKeys.KEY_NAME, "星选活动"));
        WVJBWebView web = screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The title bar must show the web view's own title, not the KEY_NAME extra.
        assertEquals(web.getTitle(), ((TextView) screen.findViewById(R.id.text_view)).getText().toString());

        String house = "{\"house_id\":\"201\",\"house_name\":\"示例花园\"}";
        // While signed out, the intention call must open LoginActivity instead of the form.
        Page.call(web, "go_native_inte_registe", house, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Signing in between two identical calls makes the same call open the form.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("islogin", true);
        Page.call(web, "go_native_inte_registe", house, null);
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordIntentionInfoActivity.class.getName(), form.getComponent().getClassName());
        // house_id and house_name from the call's JSON arrive as KEY_ID and KEY_TEXT.
        assertEquals("201", form.getStringExtra(IntentKeys.KEY_ID));
        assertEquals("示例花园", form.getStringExtra(IntentKeys.KEY_TEXT));

        // A link to openapplogin/ under the same base must be overridden (returning true) and must
        // start login with TYPE set to true.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, url.replace("activity.html", "openapplogin/")));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(IntentKeys.TYPE, false));
    }

    @Test
    public void openedWithAShareCardItsShareMenuAsksThePageAndOpensTheShareSheet() throws Exception {
        ShareActivityEntity card = new ShareActivityEntity();
        card.setUrl(WebviewActivityTest.activityPage());
        // As the house centre opens it: the address and the card under EXTRA (the key of the title).
        StarActivityWebviewActivity screen = open(new Intent()
                .putExtra(IntentKeys.URL, card.getUrl()).putExtra(IntentKeys.EXTRA, card));
        WVJBWebView web = screen.findViewById(R.id.webview);

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The looper is flushed so pending menu setup has run before the share item is triggered.
        shadowOf(Looper.getMainLooper()).idle();
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        // The share item opens no sheet by itself: it sends get_share_info to the page, and the
        // sheet appears only after Page.answer replies on that call's callbackId.
        JSONObject call = Page.lastMessage(web);
        assertEquals("get_share_info", call.getString("handlerName"));
        assertNull(ShadowDialog.getLatestDialog());
        Page.answer(web, call.getString("callbackId"), "{\"shareTitle\":\"星选楼盘活动\",\"shareDesc\":\"为你喜爱的楼盘投票\",\"shareImg\":\"\"}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
    }
}

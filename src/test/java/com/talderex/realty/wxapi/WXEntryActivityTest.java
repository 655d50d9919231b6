/*
 * Drives WXEntryActivity the way WeChat reaches it. Each test packs an SDK request or response
 * into a Bundle and sends it through the SDK's MMessageActV2 channel to this app's package. The
 * activity is then built from the Intent that send started. One test checks a share result and a
 * sign-in code turned into an EventMassage; the other checks which web link opened from WeChat
 * carries the user's uid.
 */
package com.talderex.realty.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import constants.IntentKeys;

/** WeChat's answers as WeChat sends them (the SDK's own message channel) reaching WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Holds the last EventMassage delivered to onEvent; it stays null until one arrives, which is
     * what the first test waits on.
     */
    private final EventMassage[] received = new EventMassage[1];

    @Subscribe
    public void onEvent(EventMassage event) {
        received[0] = event;
    }

    /** The screen started by WeChat's message with resp, as WeChat's side of the SDK builds it. */
    private static WXEntryActivity answer(BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields under the SDK's keys, the form in which the
        // activity reads them back.
        resp.toBundle(bundle);
        return send(bundle);
    }

    private static WXEntryActivity send(Bundle bundle) {
        Application app = RuntimeEnvironment.getApplication();
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=app";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The Intent that send started is taken, and consumed, from Robolectric's record of
        // started activities; setup() then runs the activity from creation through resume.
        Intent sent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
    }

    @Test
    public void aShareResultIsShownAndASignInCodeBecomesTheTokenEvent() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(answer(shared).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The test registers only around the sign-in answer, so the event checked comes from that
        // answer; unregistering keeps this instance off the default bus afterwards.
        EventBus.getDefault().register(this);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "c1";
        answer(auth);
        // The event may be posted after answer returns, so the test waits until onEvent has stored
        // one.
        StandIn.await(() -> received[0] != null);
        EventBus.getDefault().unregister(this);
        assertEquals(1024, received[0].getCode());
        assertEquals("wx-c1", received[0].getOpenid());
    }

    /** A shared web link opened from WeChat: the signed-in user's uid goes to the backend's own host only. */
    @Test
    public void aSharedLinkGetsTheUidOnlyOnTheBackendsHost() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper prefs = PreferencesHelper.getInstance(app);
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "7");
        // The backend's own link is the base URL stored under ApiClient.KEY_BASE_URL plus "page";
        // the second link is on another host.
        String own = prefs.getString(ApiClient.KEY_BASE_URL, "") + "page";
        for (String link : new String[]{own, "https://elsewhere.example/page"}) {
            WXAppExtendObject object = new WXAppExtendObject();
            object.extInfo = "{\"channel\":\"1\",\"type\":\"7\",\"url\":\"" + link + "\"}";
            ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
            req.message = new WXMediaMessage(object);
            Bundle bundle = new Bundle();
            req.toBundle(bundle);
            send(bundle);
            // send already consumed the Intent that started WXEntryActivity, so this one is the
            // Intent that WXEntryActivity itself started.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(StarActivityWebviewActivity.class.getName(), opened.getComponent().getClassName());
            String url = opened.getStringExtra(IntentKeys.URL);
            // For the backend link both sides are true, and for the other host both are false, so
            // uid=7 must appear in the first URL only.
            assertEquals(link.equals(own), url.contains("uid=7"));
        }
    }
}

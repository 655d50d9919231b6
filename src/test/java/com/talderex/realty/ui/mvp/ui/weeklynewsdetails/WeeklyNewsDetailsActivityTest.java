/*
 * Opens weekly news item 501 as the weekly list would, with its city, type 2 and title extras. It
 * waits for the other items, the comments and their count, then follows the first other item. Last
 * it shares through WeChat via a proxy IWXAPI that records each request in sent. The controller
 * field lets close() take the screen through pause, stop and destroy after the test.
 */
package com.talderex.realty.ui.mvp.ui.weeklynewsdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.testutil.StandIn;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/** A small-news item's page as the weekly list opens it: the other items, the comments, their count; its WeChat share. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyNewsDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Every request passed to the proxy's sendReq is appended here, in order.
     */
    private final List<BaseReq> sent = new ArrayList<>();
    private ActivityController<WeeklyNewsDetailsActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void opensTheItemsPageAndSharesItsDetailToWeChat() {
        // wxApi is assigned after create has run, so the proxy is the value left in place.
        new LSAppIntializer().create(RuntimeEnvironment.getApplication());
        // sendReq records its request and returns true; any other method returns false.
        LSAppIntializer.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((BaseReq) args[0]));
        controller = Robolectric.buildActivity(WeeklyNewsDetailsActivity.class, new Intent().putExtra(IntentKeys.ID, "501")
                .putExtra(IntentKeys.CITY_ID, "1").putExtra(IntentKeys.TYPE, 2).putExtra(IntentKeys.TITLE, "楼事小道")).setup();
        WeeklyNewsDetailsActivity screen = controller.get();
        WebView page = screen.findViewById(R.id.webview);
        // Reports the page as fully loaded through its chrome client by hand; what the screen
        // loads next is awaited below.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        RecyclerView more = screen.findViewById(R.id.recycleview_more);
        RecyclerView comments = screen.findViewById(R.id.recycleview_comment);
        // Waits for three other items, at least two comment rows and a non-empty count.
        StandIn.await(() -> more.getChildCount() == 3 && comments.getChildCount() >= 2 && text(screen, R.id.tvComments).length() > 0);

        assertEquals("楼事小道", text(screen, R.id.text_view));
        assertEquals("小道第29期：土拍传闻", ((TextView) more.getChildAt(0)).getText().toString());
        // Two comments show as "评论 2".
        assertEquals("评论 2", text(screen, R.id.tvCommentNums));
        assertEquals("下期见", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_market_info)).getText().toString());
        more.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The next item opens under its own id 502 and keeps type 2.
        assertEquals("502", next.getStringExtra(IntentKeys.ID));
        assertEquals(2, next.getIntExtra(IntentKeys.TYPE, 0));

        // The WeChat share takes its title and text from the item's detail, loaded when the page opened.
        StandIn.await(() -> ReflectionHelpers.getField(screen, "detailEntity") != null);
        screen.findViewById(R.id.rlayout_share).performClick();
        // The share tap shows a dialog, and its WeChat button sends the request to the proxy, so
        // sent holds it right after the click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_wechat).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals("小道第30期：新盘价格", req.message.title);
        assertEquals("本期小道消息。", req.message.description);
        // WXSceneSession sends the share to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    }

    private static String text(WeeklyNewsDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

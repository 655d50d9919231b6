/*
 * Starts three screens from ui/test without using StandIn. Time is driven by hand: wait() lets the
 * main looper idle past a delay, and frames() steps the clock in 16 ms frames for the pull frame.
 * The tests cover the frame refreshing and completing by itself, the drop-down menu toggling on a
 * title, and a JavaScript bridge round trip through Page.
 */
package com.talderex.realty.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.Page;
import com.talderex.realty.testutil.Views;
import com.talderex.realty.utils.WVJBWebView;
import com.talderex.realty.widget.filtrate.DropDownMenu;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The test screens (ui/test): they start, and their pull frame, drop-down menu and bridge work. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    /**
     * idleFor runs every task that falls due within ms while moving the clock along; it serves the
     * bridge screen's five-second delay.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets ms pass frame by frame: the pull frame's scroller posts itself again without delay until its time is up,
     * which the looper's idleFor (a frozen clock while it runs what is due) would never reach.
     */
    private static void frames(int ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // For 200 ms this makes 13 frames (t = 0, 16, …, 192), advancing the clock 208 ms. At most
        // three tasks run per frame, so a task that reposts itself cannot spin the loop.
        for (int t = 0; t < ms; t += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 3 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }

    @Test
    public void thePullFrameRefreshesByItselfUnderItsOwnHeaderAndCompletes() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        PtrFrameLayout frame = screen.findViewById(R.id.ptrFrame);
        PtrTestDefaultHeader header = ((PtrTestFrameLayout) frame).getPtrTestDefaultHeader();
        assertEquals(header, frame.getHeaderView());
        assertEquals("下拉更新", ((TextView) header.findViewById(R.id.tvHint)).getText().toString());
        assertFalse(frame.isRefreshing());

        // Shortly after start the frame is refreshing on its own; after another 1.2 s it has
        // completed.
        frames(200);
        assertTrue(frame.isRefreshing());
        frames(1200);
        assertFalse(frame.isRefreshing());
    }

    @Test
    public void theDropDownMenuOpensAPanelPerTitleAndClosesIt() {
        DialogTextActivity screen = Robolectric.buildActivity(DialogTextActivity.class).setup().get();
        DropDownMenu menu = screen.findViewById(R.id.dropDownMenu);
        // The row showing "省份" is the tab bar, and the other two titles must be in it too.
        ViewGroup tabs = (ViewGroup) Views.row(menu, "省份");
        assertTrue(Views.shows(tabs, "类型") && Views.shows(tabs, "层次"));

        // One tap on a title opens its panel; a second tap on the same title closes it.
        Views.row(tabs, "类型").performClick();
        assertTrue(menu.isShowing());
        Views.row(tabs, "类型").performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void theBridgeScreenEchoesThePageAndAsksForItsShareInfo() throws Exception {
        TestWebViewActivity screen = Robolectric.buildActivity(TestWebViewActivity.class).setup().get();
        WVJBWebView web = screen.findViewById(R.id.webview);
        assertEquals("http://m.estate-portal.example/activity/1/5", shadowOf(web).getLastLoadedUrl());
        // The page is marked loaded before any bridge call is made.
        Page.loaded(web);

        // Calls handler go_native_house_detail with callback id js_cb_1; the reply must carry that
        // id as responseId and echo house_id back.
        Page.call(web, "go_native_house_detail", "{\"house_id\":\"201\"}", "js_cb_1");
        JSONObject echo = Page.lastMessage(web);
        assertEquals("js_cb_1", echo.getString("responseId"));
        assertEquals("201", echo.getJSONObject("responseData").getString("house_id"));

        // Five seconds later, the last message sent to the page is a get_share_info call.
        wait(5000);
        assertEquals("get_share_info", Page.lastMessage(web).getString("handlerName"));
    }
}

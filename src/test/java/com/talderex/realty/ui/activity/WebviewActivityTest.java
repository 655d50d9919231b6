package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.Page;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.WVJBWebView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import api.ApiClient;
import constants.IntentKeys;

/** The web page screen on the stand-in's activity page: its address and title, the page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The stand-in's activity page (stubs/server/data/files/activity.html); checks that it is served as a page. */
    static String activityPage() throws Exception {
        String url = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString(ApiClient.KEY_BASE_URL, "")
                + "files/activity.html";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(connection.getContentType().startsWith("text/html"));
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>星选楼盘活动</title>"));
        }
        return url;
    }

    @Test
    public void thePageLoadsShowsItsTitleAndItsBridgeCallsGetTheirAnswers() throws Exception {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("islogin", true);
        prefs.putString("user_id", "7");
        String url = activityPage();
        WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class, new Intent()
                .putExtra(IntentKeys.URL, url).putExtra(IntentKeys.TITLE, "星选活动")).setup().get();
        WVJBWebView web = screen.findViewById(R.id.webview);
        TextView title = screen.findViewById(R.id.textView);

        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("星选活动", title.getText().toString());
        Page.loaded(web);
        assertEquals(WVJBWebView.BRIDGE_SCRIPT, shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(web.getTitle(), title.getText().toString());

        Page.call(web, "get_userID", "{}", "js_cb_1");
        JSONObject answer = Page.lastMessage(web);
        assertEquals("js_cb_1", answer.getString("responseId"));
        assertEquals("7", answer.getString("responseData"));

        Page.call(web, "go_native_house_detail", "{\"house_id\":\"201\"}", null);
        Intent house = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseDetailsV4Activity.class.getName(), house.getComponent().getClassName());
        assertEquals("201", house.getStringExtra(IntentKeys.HOUSE_ID));
    }
}

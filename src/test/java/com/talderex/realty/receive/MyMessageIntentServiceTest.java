/*
 * Starts MyMessageIntentService with an intent shaped like the push SDK's, whose extra map is a
 * JSON object with type, url and sometimes dtype, then reads the next activity the application
 * started. Each type is checked against the screen it opens and the extras it passes: the url
 * becomes the id, and the screens that need a city get the one stored in preferences before each
 * test. An opened notification of type 2 goes to the message list, while type 1 still opens the
 * article.
 */
package com.talderex.realty.receive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.talderex.realty.R;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import constants.IntentKeys;

/** Push notifications as the push SDK hands them to the app's service: each type opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageIntentServiceTest {

    @Before
    public void city() {
        // City id 2, stored here, is the value the weekly screen must receive as CITY_ID and the
        // topic screen as CID.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString(IntentKeys.CITY_ID, "2");
    }

    /** The push SDK delivers a tapped notification (action) with its extra parameters; returns the screen opened. */
    private static Intent push(String action, String extraMap, Class<?> screen) {
        Intent intent = new Intent(action).putExtra(AliyunMessageIntentService.EXTRA_TITLE, "楼事")
                .putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, "新消息")
                .putExtra(AliyunMessageIntentService.EXTRA_EXTRA_MAP, extraMap);
        // create then startCommand delivers the intent with no flags and startId 1. The activity
        // is started from the service, so it is found through the application's shadow rather than
        // an activity's.
        Robolectric.buildService(MyMessageIntentService.class, intent).create().startCommand(0, 1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If no activity was started, opened is null and this line throws.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private static Intent clicked(String extraMap, Class<?> screen) {
        return push(AliyunMessageIntentService.ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION, extraMap, screen);
    }

    @Test
    public void aNotificationOfEachTypeOpensItsScreenWithTheExtrasItReads() {
        assertEquals("101", clicked("{\"type\":\"1\",\"url\":\"101\"}", ArticleDetailsV2Activity.class).getStringExtra(IntentKeys.ID));

        String page = "https://pages.example/activity.html";
        Intent web = clicked("{\"type\":\"2\",\"url\":\"" + page + "\"}", WebviewActivity.class);
        // The web screen is built and set up to check that the url from the map is what its
        // WebView actually loads, not only an extra it carries.
        ActivityController<WebviewActivity> pageScreen = Robolectric.buildActivity(WebviewActivity.class, web).setup();
        assertEquals(page, shadowOf((WebView) pageScreen.get().findViewById(R.id.webview)).getLastLoadedUrl());
        pageScreen.pause().stop().destroy();   // off the static EventBus

        // Type 3 reads dtype as the int TYPE, 1 here, alongside the id and the stored city.
        Intent weekly = clicked("{\"type\":\"3\",\"url\":\"301\",\"dtype\":\"1\"}", WeeklyNewsDetailsActivity.class);
        assertEquals("301", weekly.getStringExtra(IntentKeys.ID));
        assertEquals(1, weekly.getIntExtra(IntentKeys.TYPE, 0));
        assertEquals("2", weekly.getStringExtra(IntentKeys.CITY_ID));

        // Type 5 puts the url under HOUSE_ID rather than ID.
        assertEquals("201", clicked("{\"type\":\"5\",\"url\":\"201\"}", HouseDetailsV4Activity.class).getStringExtra(IntentKeys.HOUSE_ID));

        Intent topic = clicked("{\"type\":\"6\",\"url\":\"401\"}", DissertationDetailsV2Activity.class);
        assertEquals("401", topic.getStringExtra(IntentKeys.ID));
        // The topic screen gets the stored city under CID, not CITY_ID.
        assertEquals("2", topic.getStringExtra(IntentKeys.CID));

        assertEquals("901", clicked("{\"type\":\"7\",\"url\":\"901\"}", WeekShowActivity.class).getStringExtra(IntentKeys.ID));
    }

    @Test
    public void anOpenedNotificationOpensTheMessageListOrTheArticle() {
        // Only the opened screen is checked here, so the url value plays no part in this
        // assertion.
        push(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED, "{\"type\":\"2\",\"url\":\"x\"}", MessageNotifyActivity.class);
        Intent article = push(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED, "{\"type\":\"1\",\"url\":\"101\"}",
                ArticleDetailsV2Activity.class);
        assertEquals("101", article.getStringExtra(IntentKeys.ID));
    }
}

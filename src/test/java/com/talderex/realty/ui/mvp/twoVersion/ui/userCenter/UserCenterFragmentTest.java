/*
 * Seeds the StandIn store with a user, a phone and three collections, signs that user in through
 * preferences and opens the main screen's "my" tab through NewMainActivityTest helpers. The first
 * test checks the collection counts, the name and the masked phone, then clicks each entry of a
 * table of view ids and expected activity classes. The second test runs two profile screens
 * through their whole lifecycle and requires only that nothing throws when their pending answers
 * settle. NewMainActivityTest.close runs after each test.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.CollectionHouseActivity;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.MyCollectionArticleActivity;
import com.talderex.realty.ui.activity.SettingActivity;
import com.talderex.realty.ui.activity.UserInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The main screen's "my" tab for a signed-in user: profile, collection counts and its rows. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        // Runs after each test, even a failing one.
        NewMainActivityTest.close();
    }

    @Test
    public void showsTheUserAndTheCollectionCountsAndOpensEachRow() {
        JsonObject user = standIn.store().newUser("老王", "");
        // The phone added here is the number the tab later shows masked.
        user.addProperty("phone", "13600003333");
        user.addProperty("wxOpenId", "wx-open-3");
        String uid = user.get("uid").getAsString();
        // Two collections of type "1" and one of type "2": the tab shows the first as the article
        // count "2篇" and the second as the house count "1个".
        standIn.store().collect(uid, "1", "101", true);
        standIn.store().collect(uid, "1", "102", true);
        standIn.store().collect(uid, "2", "201", true);
        // Both preference keys are committed before the main screen starts, so the tab loads as
        // this user.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", uid);

        NewMainActivity main = NewMainActivityTest.start("1", "北京");
        main.findViewById(R.id.navigatiion_my).performClick();
        shadowOf(getMainLooper()).idle();
        View tab = NewMainActivityTest.fragment(main, UserCenterFragment.class).getView();
        TextView articles = tab.findViewById(R.id.tv_collect_article);
        TextView name = tab.findViewById(R.id.tv_user_name);
        // Both views are filled from answers that arrive after the tab opens, so each must be
        // non-empty before it is compared.
        StandIn.await(() -> articles.getText().length() > 0 && name.getText().length() > 0);

        assertEquals("2篇", articles.getText().toString());
        assertEquals("1个", ((TextView) tab.findViewById(R.id.tv_collect_house)).getText().toString());
        assertEquals("老王", name.getText().toString());
        // The phone keeps its first three and last four digits: 13600003333 becomes 136****3333.
        assertEquals("136****3333", ((TextView) tab.findViewById(R.id.tv_phone)).getText().toString());
        // Each entry pairs a clickable view id with the activity class it must start;
        // image_user_pic and tv_my_datum both lead to UserInfoActivity.
        Object[][] rows = {{R.id.image_search, SearchActivity.class}, {R.id.image_user_pic, UserInfoActivity.class},
                {R.id.tv_my_datum, UserInfoActivity.class}, {R.id.image_setting, SettingActivity.class},
                {R.id.tv_my_message, MessageNotifyActivity.class}, {R.id.tv_safety, BindInfoActivity.class},
                {R.id.cons_house, CollectionHouseActivity.class}, {R.id.cons_article, MyCollectionArticleActivity.class}};
        // Intents from starting the main screen and switching tabs are dropped, so each click's
        // getNextStartedActivity returns that click's intent.
        shadowOf(main).clearNextStartedActivities();
        for (Object[] row : rows) {
            tab.findViewById((Integer) row[0]).performClick();
            // Idling lets a click that starts its screen through posted work finish before the
            // intent is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The profile and account screens, left before the user's info arrives, take the late answer without failing. */
    @Test
    public void theProfileScreensLeftBeforeTheirAnswerTakeItQuietly() {
        String uid = standIn.store().newUser("老王", "").get("uid").getAsString();
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", uid);
        for (Class<? extends Activity> screen : List.of(UserInfoActivity.class, BindInfoActivity.class)) {
            // The whole lifecycle runs in one chain, so the screen is destroyed before
            // StandIn.settle is called; the test has no assertion and passes as long as nothing
            // throws.
            Robolectric.buildActivity(screen).create().start().resume().pause().stop().destroy();
            StandIn.settle();
        }
    }
}

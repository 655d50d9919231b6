/*
 * Checks the reviewed-house details screen for houses 201 and 203 under Robolectric. The first
 * test reaches it as a user does, by tapping a row of the review list and building the screen from
 * the started intent. It then checks the shown fields and what each tappable view starts, reading
 * each started intent through tap. The other tests build the screen directly through open, then
 * check the score badge for each band and that a tab tap scrolls the page back to its section.
 * Every test sets screen before calling text or tap.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.CustomScrollView;

import realty.stub.J;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** A reviewed house (the stand-in's 201, 国贸壹号院) opened from the review list. */
@RunWith(RobolectricTestRunner.class)
public class HouseRecommendDetailsActiviytTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by each test, either directly or through open; text and tap read from it.
     */
    private HouseRecommendDetailsActiviyt screen;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns what it started (null for nothing). */
    private Intent tap(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so an activity started from a posted
        // message is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each tap sees
        // only what that tap started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theHouseOpensWithItsVideoDetailsAndCommentsAndEachTapDoesItsJob() {
        HouseRecommendListActivity list = Robolectric.buildActivity(HouseRecommendListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        StandIn.await(() -> rows.getChildCount() > 1);
        row(rows, "国贸壹号院").performClick();
        screen = Robolectric.buildActivity(HouseRecommendDetailsActiviyt.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // The title arriving marks the house's data as loaded; every other field is read after it.
        StandIn.await(() -> text(R.id.textView).equals("国贸壹号院"));
        // This house plays its video in the player view, with the web video view hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.player).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webview_video).getVisibility());
        assertEquals("8.8分", text(R.id.tv_score));
        assertEquals("位置核心，配套成熟", text(R.id.tv_comments));
        assertEquals("CBD稀缺新盘", text(R.id.tv_reason_content));
        assertEquals("示例置业", text(R.id.tv_house_dev_info));
        assertEquals("980万元/套起", text(R.id.tv_estimate));
        assertEquals("国贸壹号院什么时候交房？", text(R.id.tv_ask_title));

        // The answers card passes the house id 201 under KEY_ID, while the ask link passes it
        // under HOUSE_ID.
        Intent answers = tap(R.id.card_answer);
        assertEquals(QuestionAnswerListActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals("201", answers.getStringExtra(IntentKeys.KEY_ID));
        Intent ask = tap(R.id.tv_ask_secret);
        assertEquals(AskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("201", ask.getStringExtra(IntentKeys.HOUSE_ID));
        // Not logged in yet, so the intention row opens LoginActivity; once the login flag is
        // written, the same tap opens the intention form with the house's id and name.
        assertEquals(LoginActivity.class.getName(), tap(R.id.llayout_input_purpose_content).getComponent().getClassName());
        PreferencesHelper.getInstance(screen).commitBoolean("islogin", true);
        Intent intention = tap(R.id.llayout_input_purpose_content);
        assertEquals(RecordIntentionInfoActivity.class.getName(), intention.getComponent().getClassName());
        assertEquals("201", intention.getStringExtra(IntentKeys.KEY_ID));
        assertEquals("国贸壹号院", intention.getStringExtra(IntentKeys.KEY_TEXT));
        // CALL_PHONE is granted first, so the call button starts an ACTION_CALL intent with the
        // house's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = tap(R.id.btn_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        // The open-details button starts HouseDetailsV4Activity with the same house id.
        Intent details = tap(R.id.btn_open_details);
        assertEquals(HouseDetailsV4Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("201", details.getStringExtra(IntentKeys.HOUSE_ID));
        // The sales office row starts no activity, so tap returns null.
        assertNull(tap(R.id.llayout_sales_office));
    }

    private void open(String houseId) {
        // A fresh screen on each call, so a score changed in the store is read by a screen that
        // opens after the change.
        screen = Robolectric.buildActivity(HouseRecommendDetailsActiviyt.class, new Intent().putExtra(IntentKeys.HOUSE_ID, houseId)).setup().get();
        // A non-empty score text marks the house's data as loaded.
        StandIn.await(() -> text(R.id.tv_score).length() > 0);
    }

    /** The rating badge follows the score's band; a score at a band's top (7.5, 7.0, 6.5, 6.0) gets that band's badge. */
    @Test
    public void eachScoreGetsItsBandsBadge() {
        JsonObject house = J.find(standIn.store().list("houses"), "id", "203");
        // The scores run from the highest band down, each paired with the drawable entry name its
        // badge must use.
        String[][] bands = {{"7.5", "ic_recommend_buy_house"}, {"7.0", "ic_deserve_buy_house"}, {"6.5", "ic_can_buy_house"},
                {"6.0", "ic_unrecommend_buy_house"}};
        for (String[] band : bands) {
            // The score is changed before each open, so each new screen reads that band's value.
            house.addProperty("score", band[0]);
            open("203");
            // getCreatedFromResId gives the drawable resource behind the badge's background; its
            // entry name is compared, so the check does not depend on generated ids.
            int badge = shadowOf(screen.findViewById(R.id.image_labe).getBackground()).getCreatedFromResId();
            // The score is the assertion message, so a failure names the band that went wrong.
            assertEquals(band[0], band[1], screen.getResources().getResourceEntryName(badge));
        }
    }

    /** After a scroll has moved the tab indicator on, a tap on the first tab scrolls back to its section. */
    @Test
    public void aTabTapAfterAScrollGoesBackToItsSection() {
        open("201");
        CustomScrollView nested = screen.findViewById(R.id.nested);
        long now = SystemClock.uptimeMillis();
        // The scroll begins with a touch-down on the scroll view, as a finger's scroll would.
        nested.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int askTop = screen.findViewById(R.id.cons_ask).getTop();
        // Scrolling to the ask section's top moves the page past the first section, so the tab
        // indicator moves on.
        nested.scrollTo(0, askTop);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(0).select();
        // After the tap the page sits exactly at the recommend section's top.
        assertEquals(screen.findViewById(R.id.constraint_recommend).getTop(), nested.getScrollY());
    }
}

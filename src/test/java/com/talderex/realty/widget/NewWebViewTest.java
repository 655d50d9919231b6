/*
 * Opens the weekly item page through NewMainActivityTest.show and checks that its NewWebView keeps
 * the scroll offset set on it: down to 300, then back to 0. NewMainActivityTest.close runs after
 * each test.
 */
package com.talderex.realty.widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import constants.IntentKeys;

/** The weekly item page's web view (NewWebView) as the reader scrolls it. */
@RunWith(RobolectricTestRunner.class)
public class NewWebViewTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    @Test
    public void theWeeklyPageScrolls() {
        // Unlike the weekly details test, no title extra is passed, since only the web view is
        // used.
        WeeklyNewsDetailsActivity screen = NewMainActivityTest.show(WeeklyNewsDetailsActivity.class, new Intent()
                .putExtra(IntentKeys.ID, "501").putExtra(IntentKeys.CITY_ID, "1").putExtra(IntentKeys.TYPE, 2));
        NewWebView page = screen.findViewById(R.id.webview);
        page.scrollTo(0, 300);
        assertEquals(300, page.getScrollY());
        // Scrolling back to 0 shows the offset follows each call rather than staying at its first
        // value.
        page.scrollTo(0, 0);
        assertEquals(0, page.getScrollY());
    }
}

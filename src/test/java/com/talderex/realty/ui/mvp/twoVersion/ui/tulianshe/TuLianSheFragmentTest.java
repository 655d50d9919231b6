/*
 * Opens the main screen, switches to the TuLianShe tab and checks the list's first page, its
 * second page and where tapping rows leads. tap scrolls a position into view, idles the main
 * looper so the row is bound, clicks it and returns the next started intent. Clearing the
 * started-activity queue before the first tap keeps each tap reading only the intent it caused.
 * Positions 0, 1, 5 and 6 each open a different screen, while position 2 opens none and shows a
 * toast.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.tulianshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.adapter.TuLianSheAdapter;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.news.NewsTests;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import constants.IntentKeys;

/** The main screen's 土联社 tab (TuLianSheFragment): its list by pages of 20, and where a tapped item leads. */
@RunWith(RobolectricTestRunner.class)
public class TuLianSheFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        // Runs after each test, whether it passed or failed.
        NewsTests.close();
    }

    private NewMainActivity host;
    private RecyclerView list;

    /** Taps the row at position and returns the screen it started (null when none). */
    private Intent tap(int position) {
        list.scrollToPosition(position);
        // Without idling, the scrolled-to row may not be bound yet and
        // findViewHolderForAdapterPosition would return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Null when the click started nothing, as for the row at position 2.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void pagesTheListAndRoutesItemsByTypeAndRefusesADisabledOne() {
        host = NewsTests.open(NewMainActivity.class, new Intent());
        // Idling after the navigation click lets the tab's fragment be added before it is looked
        // up.
        host.findViewById(R.id.navigatiion_tulianshe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Intents queued while the main screen started would otherwise be read by the first tap,
        // and assertNull(tap(2)) would fail if any were still queued.
        shadowOf(host).clearNextStartedActivities();
        // The tab is found by type among the host's fragments, since no view id leads to it.
        TuLianSheFragment tab = (TuLianSheFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TuLianSheFragment).findFirst().get();
        list = tab.getView().findViewById(R.id.recycleview);
        TuLianSheAdapter adapter = (TuLianSheAdapter) list.getAdapter();
        // 20 is the first page; scrolling to the end then adds the remaining 2, for 22.
        StandIn.await(() -> adapter.getData().size() == 20);
        assertEquals("土联社", ((TextView) tab.getView().findViewById(R.id.textView)).getText().toString());
        assertEquals("土联社第1期：土拍速递", adapter.getData().get(0).getTitle());

        list.scrollToPosition(adapter.getItemCount() - 1);
        StandIn.await(() -> adapter.getData().size() == 22);

        // Each tap consumes the intent it started, so the later taps read only their own.
        Intent article = tap(0);
        assertEquals(ArticleDetailsV2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("104", article.getStringExtra(IntentKeys.ID));
        Intent voice = tap(1);
        assertEquals(ArticleVoiceDetailActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("105", voice.getStringExtra(IntentKeys.ID));
        assertNull(tap(2));
        // A refused row starts nothing and reports through the latest toast instead.
        assertEquals("文章已禁用", ShadowToast.getTextOfLatestToast());
        Intent pictures = tap(5);
        assertEquals(NewsPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("102", pictures.getStringExtra(IntentKeys.ID));
        Intent web = tap(6);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen receives the row's title under NAME rather than an id.
        assertEquals("土联社第7期：规划解读", web.getStringExtra(IntentKeys.NAME));
    }
}

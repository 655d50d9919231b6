/*
 * Opens LiveActivity, waits for at least two live rows and checks their titles and date lines,
 * pages the list to four items by scrolling to its end, then scrolls back and checks that tapping
 * the second row starts LiveDetailsActivity with LIVE_ID 302. NewsTests.close() runs after the
 * test.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.LiveAdapter;
import com.talderex.realty.testutil.StandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import constants.IntentKeys;

/** The live list (LIveFragment in LiveActivity, the home menu's 楼事直播). */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewsTests.close();
    }

    @Test
    public void pagesTheCitysLivesAndOpensTheTappedLiveRoom() {
        LiveActivity activity = NewsTests.open(LiveActivity.class, new Intent());
        // Advancing the main looper by 200 ms lets delayed work after creation run before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = activity.findViewById(R.id.recycleview);
        StandIn.await(() -> list.getChildCount() >= 2);

        assertEquals("楼事直播", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertEquals("新盘直播：国贸壹号院", text(list, 0, R.id.tv_title));
        // The date line joins the start time and 开始直播 with two spaces; the second row shows a
        // reservation count instead.
        assertEquals("2024-07-01 19:00  开始直播", text(list, 0, R.id.tv_date));
        assertEquals("1500人已预约", text(list, 1, R.id.tv_date));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the last item loads the next page, taking the list from two items to four.
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("探盘回放：海淀学府里", ((LiveAdapter) list.getAdapter()).getData().get(2).getTitle());
        list.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the scroll back
        // is awaited before the click.
        NewsTests.await(() -> list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("302", room.getStringExtra(IntentKeys.LIVE_ID));
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads by child index, which matches adapter position only while the list is scrolled to
        // the top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}

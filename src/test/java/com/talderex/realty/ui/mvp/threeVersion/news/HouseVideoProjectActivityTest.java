/*
 * Opens HouseVideoProjectActivity through NewsTests.open with ID and TYPE extras, waits for its
 * title, then checks the episode header, article, related houses and past episodes, and that
 * praising raises the count and reaches the store. open() gates every test on a non-empty title so
 * later reads see loaded data. NewsTests.close() runs after each test.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.AboutHouseAdapter;
import com.talderex.realty.adapter.v4.PastListAdapter;
import com.talderex.realty.testutil.StandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import constants.IntentKeys;

/** A video column's episode (HouseVideoProjectActivity), opened as the video page opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseVideoProjectActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewsTests.close();
    }

    private static HouseVideoProjectActivity open(String id, String type) {
        // The intent carries no component; NewsTests.open receives the activity class separately.
        Intent intent = new Intent().putExtra(IntentKeys.ID, id).putExtra(IntentKeys.TYPE, type);
        HouseVideoProjectActivity activity = NewsTests.open(HouseVideoProjectActivity.class, intent);
        // The title is read on every poll; an empty title means the episode has not loaded yet.
        StandIn.await(() -> !text(activity, R.id.tv_title).isEmpty());
        return activity;
    }

    private static String text(HouseVideoProjectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEpisodeItsArticleHousesAndPastEpisodes() {
        HouseVideoProjectActivity activity = open("401", "2");

        assertEquals("探盘第1期", text(activity, R.id.tv_title));
        assertEquals("2024-06-02 10:00", text(activity, R.id.tv_time));
        assertEquals("320", text(activity, R.id.tv_pv_nums));
        assertEquals("Alan的探房日记", text(activity, R.id.tv_type));
        WebView article = activity.findViewById(R.id.webview_house_info);
        // The article is checked through the last loadDataWithBaseURL call on the WebView's
        // shadow, so the episode text must be part of that HTML.
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("探盘第1期：本期节目介绍。"));
        RecyclerView houses = activity.findViewById(R.id.recycle_house);
        assertEquals("国贸壹号院", ((AboutHouseAdapter) houses.getAdapter()).getData().get(0).getHouses());
        RecyclerView past = activity.findViewById(R.id.recycle_old);
        PastListAdapter pastAdapter = (PastListAdapter) past.getAdapter();
        // Two past episodes are expected, and the first is 探盘第2期 rather than the episode being
        // shown.
        assertEquals(2, pastAdapter.getData().size());
        assertEquals("探盘第2期", pastAdapter.getData().get(0).getTitle());

        // Idling the main looper lets the past list lay out so child 0 exists to be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        past.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseVideoProjectActivity.class.getName(), next.getComponent().getClassName());
        // The past item passes its id and type as FLOOR_ID and FLOOR_TYPE, not the ID and TYPE
        // extras this screen was opened with.
        assertEquals("402", next.getStringExtra(IntentKeys.FLOOR_ID));
        assertEquals("2", next.getStringExtra(IntentKeys.FLOOR_TYPE));
    }

    @Test
    public void praiseIsStoredAndCounted() {
        HouseVideoProjectActivity activity = open("404", "3");
        assertEquals("10", text(activity, R.id.tv_nums));

        // Episode 404 with type 3 starts at a count of 10.
        activity.findViewById(R.id.image_praise).performClick();

        // The count goes from 10 to 11 right after the click, before the store write is awaited.
        assertEquals("11", text(activity, R.id.tv_nums));
        // The store is polled because the write may finish after the count changes; the key is
        // live-404 for ID 404.
        StandIn.await(() -> standIn.store().praised("", "live-404"));
    }
}

/*
 * Opens the episode list screen and checks its year tabs, the latest-episode header, paging of
 * each year's topics and the tap into a topic. list selects a ViewPager page, waits until page
 * returns that fragment's view, then hands back its RecyclerView; topics counts adapter data
 * entries. The 2023 tab shows the paging: a first page of 20 topics, then one more once the list
 * is scrolled to its last item.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import constants.IntentKeys;

/** 楼事小道: the latest episode over one tab per year, each year's topics paged by 20. */
@RunWith(RobolectricTestRunner.class)
public class SmallNewsV2ActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsItsYearsAndPagesEachYearsTopics() {
        SmallNewsV2Activity screen = Robolectric.buildActivity(SmallNewsV2Activity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The tabs are built from the loaded years, so both are awaited before any is read.
        StandIn.await(() -> tabs.getTabCount() == 2);

        assertEquals("2024", tabs.getTabAt(0).getText().toString());
        assertEquals("2023", tabs.getTabAt(1).getText().toString());
        assertEquals("2024-06-20 20:00:00期", text(screen, R.id.tvTime));
        assertEquals("900人已看", text(screen, R.id.tvPvNums));

        RecyclerView y2024 = list(screen, 0);
        StandIn.await(() -> topics(y2024) == 3);
        // 2023 has 21 topics: a page of 20, then the rest when the list reaches its end.
        RecyclerView y2023 = list(screen, 1);
        StandIn.await(() -> topics(y2023) == 20);
        // Scrolling to the last adapter position reaches the end of the list, which brings in the
        // second page.
        y2023.scrollToPosition(y2023.getAdapter().getItemCount() - 1);
        StandIn.await(() -> topics(y2023) == 21);

        // Rows must be laid out before child 0 can be clicked.
        StandIn.await(() -> y2024.getChildCount() > 0);
        y2024.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the click started; it must name the topic
        // screen and carry ID "501", the id the topic screen's own test opens.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DissertationDetailsV2Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra(IntentKeys.ID));
    }

    private static String text(SmallNewsV2Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The topic list of tab index, once its page is shown. */
    private static RecyclerView list(SmallNewsV2Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        // setCurrentItem makes the ViewPager attach this page; until then the fragment's view is
        // null.
        StandIn.await(() -> page(pager, index) != null);
        return page(pager, index).findViewById(R.id.recycleview);
    }

    private static View page(ViewPager pager, int index) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static int topics(RecyclerView list) {
        // Counts data entries, not adapter items, so any row the adapter adds beyond its data is
        // left out.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }
}

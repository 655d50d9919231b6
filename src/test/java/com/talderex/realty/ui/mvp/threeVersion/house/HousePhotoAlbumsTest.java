/*
 * Opens the two photo albums of house 201 with the same ID and TITLE extras, waits for their tabs
 * and section counts, taps the second image and checks the image viewer that opens.
 * assertViewerOpensAt takes the intent the album started, builds ImagesActivity from it and checks
 * its pager's page count and current page, proving both that the album started the viewer and that
 * the passed extras land it on the tapped image.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.ImagesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** The two photo albums of house 201 (国贸壹号院) and the image viewer they open. */
@RunWith(RobolectricTestRunner.class)
public class HousePhotoAlbumsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Generic over the activity class so each test gets its own album type back without a cast.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(IntentKeys.ID, "201")
                .putExtra(IntentKeys.TITLE, "国贸壹号院");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The viewer the album started, shown: it must be on page position of count images. */
    private static void assertViewerOpensAt(Activity album, int position, int count) {
        // getNextStartedActivity removes the intent it returns, so this must run right after the
        // tap and before anything else starts an activity.
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), next.getComponent().getClassName());
        ImagesActivity viewer = Robolectric.buildActivity(ImagesActivity.class, next).setup().get();
        ViewPager pages = viewer.findViewById(R.id.viewpager);
        assertEquals(count, pages.getAdapter().getCount());
        assertEquals(position, pages.getCurrentItem());
    }

    @Test
    public void theAlbumShowsItsSectionsWithCountsAndOpensTheTappedImage() {
        HousePhotoV4Actitivity album = open(HousePhotoV4Actitivity.class);
        TabLayout tabs = album.findViewById(R.id.tabLayout);
        // Five tabs are expected; each count in parentheses matches its section, e.g. 实景图(2) and
        // the two images awaited below.
        StandIn.await(() -> tabs.getTabCount() == 5);
        assertEquals("视频(3)", tabs.getTabAt(0).getText());
        // Some section titles are read from their own TextViews rather than from the tabs.
        assertEquals("实景图(2)", ((TextView) album.findViewById(R.id.tvHouseImage)).getText().toString());
        assertEquals("样板图(1)", tabs.getTabAt(2).getText());
        assertEquals("交通图(1)", ((TextView) album.findViewById(R.id.tvTrfficForHouse)).getText().toString());

        RecyclerView real = album.findViewById(R.id.recycleviewHouseImage);
        StandIn.await(() -> real.getChildCount() == 2);
        // Tapping child 1 of 2 must open the viewer on page 1 of 2 pages.
        real.getChildAt(1).performClick();
        assertViewerOpensAt(album, 1, 2);
    }

    @Test
    public void theRoomPlanAlbumShowsItsKindsAndOpensTheTappedPlan() {
        HousePhotosActivity album = open(HousePhotosActivity.class);
        TabLayout tabs = album.findViewById(R.id.tabLayout);
        // Three plan tabs: 不限 first, then one per room count.
        StandIn.await(() -> tabs.getTabCount() == 3);
        assertEquals("不限", tabs.getTabAt(0).getText());
        assertEquals("2居", tabs.getTabAt(1).getText());

        RecyclerView[] plans = new RecyclerView[1];
        // The plan list is looked up inside the poll because it may not exist yet; the assignment
        // keeps it for the click below.
        StandIn.await(() -> (plans[0] = album.findViewById(R.id.recycle_view)) != null && plans[0].getChildCount() == 2);
        plans[0].getChildAt(1).performClick();
        assertViewerOpensAt(album, 1, 2);
    }
}

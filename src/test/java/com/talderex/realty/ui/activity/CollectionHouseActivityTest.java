/*
 * Checks that a pull-to-refresh reloads the collected-houses list. A user with one collected house
 * is created in the StandIn store and logged in through preferences. The test waits until the
 * house shows, then uncollects it in the store directly. A simulated pull must then leave the list
 * showing only its empty-state text.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.testutil.Views;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The user's collected houses, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class CollectionHouseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * What a pull that goes far enough does: the layout tells its listener (the pull's own spinner animation
     * never ends under Robolectric's paused clock).
     */
    private static void pull(SwipeRefreshLayout swipe) {
        // The private mListener is read by reflection and onRefresh is called directly. If the
        // field is not found, the failure shows as an AssertionError.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPullAfterTheLastHouseWasUncollectedEmptiesTheList() {
        // The uid newUser returns is used both for the collection and for the user_id preference,
        // so the screen asks for this user's houses.
        String uid = standIn.store().newUser("老王", "").get("uid").getAsString();
        standIn.store().collect(uid, "2", "201", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", uid);
        CollectionHouseActivity screen = Robolectric.buildActivity(CollectionHouseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        StandIn.await(() -> Views.shows(list, "国贸壹号院"));

        // Only the store changes here; the screen can learn of it only through the refresh that
        // the pull triggers.
        standIn.store().collect(uid, "2", "201", false);
        pull(screen.findViewById(R.id.swipe));
        // settle returns only after two rounds in a row find no ApiClient call pending, so the
        // refreshed answer has been bound before the assertions run.
        StandIn.settle();

        assertFalse(Views.shows(list, "国贸壹号院"));
        assertTrue(Views.shows(list, "还没有收藏楼盘"));
    }
}

/*
 * Checks the house detail activity for house 201 under Robolectric: its three tabs and their
 * content, collecting and uncollecting, and the hotline call. open() builds the activity with the
 * ID extra and stores it in the screen field that tab() and every test then read, so open() must
 * run first in each test. tab() selects a tab and polls the fragment manager until a fragment of
 * the requested class has a view. Collection state is checked both on screen and directly in the
 * StandIn store, and again through a separately built CollectionHouseActivity.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.CollectionHouseActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** The house detail screen (v4) against the stand-in's house 201 (国贸壹号院). */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsV4ActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by open(); until then it is null, so tab() and every findViewById in the tests depend on
     * open() having run.
     */
    private HouseDetailsV4Activity screen;

    /** Opens house 201 as the house tab does (ID) and waits for its three tabs. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsV4Activity.class).putExtra(IntentKeys.ID, "201");
        screen = Robolectric.buildActivity(HouseDetailsV4Activity.class, intent).setup().get();
        // Tab indexes 0 to 2 used later assume exactly three tabs, so this wait gates every tab()
        // call.
        StandIn.await(() -> ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount() == 3);
    }

    /** Selects tab i and returns the view of its fragment once it is shown. */
    private View tab(int i, Class<? extends Fragment> kind) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(i).select();
        // A one-element array lets the lambda hand back a result, since a lambda can only capture
        // effectively final locals.
        View[] view = new View[1];
        StandIn.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments without a view are skipped; if several fragments match, the last one
                // in the manager's list wins.
                if (kind.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static String text(View parent, int id) {
        // Throws if the id is missing from parent or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theHouseShowsItsHomeInfoAndSalesTabs() {
        open();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("首页", tabs.getTabAt(0).getText());
        assertEquals("楼盘详情", tabs.getTabAt(1).getText());
        assertEquals("销售动态", tabs.getTabAt(2).getText());
        assertEquals("国贸壹号院", ((TextView) screen.findViewById(R.id.text_view)).getText().toString());

        View home = tab(0, HouseHomeFragment.class);
        StandIn.await(() -> text(home, R.id.tv_house_name).equals("国贸壹号院"));
        // Two spaces separate the finish and the price in the expected string.
        assertEquals("毛坯  980万元/套起", text(home, R.id.tv_house_price_info));
        // Two house-type rows are expected for this house.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycleHouseType)).getAdapter().getItemCount());

        View info = tab(1, HouseInfoFragment.class);
        StandIn.await(() -> text(info, R.id.tv_house_dev_info).contains("示例置业"));
        assertEquals("销售状态  待售", text(info, R.id.tv_sale_state));

        View sales = tab(2, HouseSellInfoFragment.class);
        RecyclerView rows = sales.findViewById(R.id.recycleView);
        // The sales list is awaited to have three child rows before row() is called on it for 1号楼.
        StandIn.await(() -> rows.getChildCount() == 3);
        row(rows, "1号楼");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cons_sell_button).getVisibility());
    }

    @Test
    public void collectingAndUncollectingChangesTheIconAndTheCollectionList() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Login state and user id are committed before open(), so the screen starts as logged-in
        // user u1.
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        open();
        ImageView icon = screen.findViewById(R.id.image_collection);
        // Icons are compared by the resource id their shadow drawable was created from.
        assertEquals(R.mipmap.ic_collection_white, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        StandIn.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collected_v4);
        // The store records the collection under user u1, the value 2 and house 201.
        assertTrue(standIn.store().collected("u1", "2", "201"));
        CollectionHouseActivity collections = Robolectric.buildActivity(CollectionHouseActivity.class).setup().get();
        RecyclerView list = collections.findViewById(R.id.recycleview);
        // Waits until the first row has children so row() runs against bound content.
        StandIn.await(() -> list.getChildCount() > 0 && ((ViewGroup) list.getChildAt(0)).getChildCount() > 0);
        row(list, "国贸壹号院");

        icon.performClick();
        StandIn.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collection_white);
        // A second click must undo the collection both in the icon and in the store.
        assertFalse(standIn.store().collected("u1", "2", "201"));
    }

    @Test
    public void theHotlineAsksForThePhonePermissionThenDials() {
        open();
        tab(1, HouseInfoFragment.class);
        View hotline = screen.findViewById(R.id.tvBuyHousePhone);

        hotline.performClick();
        // With no permission granted, the first click must only request CALL_PHONE; started
        // intents are then cleared so the next check sees only the dial intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // An always-true condition gives StandIn.await one pass before the second click.
        StandIn.await(() -> true);
        hotline.performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        // With the permission granted, the same click now starts ACTION_CALL on the house's
        // hotline number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}

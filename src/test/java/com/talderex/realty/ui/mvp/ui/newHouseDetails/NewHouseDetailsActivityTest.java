/*
 * Checks the new-house detail screen for house 201 and the activities it launches. Every test
 * first calls open(), which builds the screen and waits until the title and three sales-dynamic
 * rows are loaded. follow() then taps a view, asserts which activity was started and builds that
 * activity from the same intent, so its own loading can be awaited. The screens opened this way
 * are checked by the text of their fields and list rows.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import static com.talderex.realty.testutil.Views.row;
import static com.talderex.realty.testutil.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import constants.IntentKeys;

/** The new-house detail screen and the pages it opens, against the stand-in's house 201 (国贸壹号院). */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by open(); follow() and every test read it, so open() must run first.
     */
    private NewHouseDetailsActivity screen;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailsActivity.class).putExtra(IntentKeys.ID, "201");
        screen = Robolectric.buildActivity(NewHouseDetailsActivity.class, intent).setup().get();
        // The title and three rows in the sales list are awaited together; only then do the tests
        // read either.
        StandIn.await(() -> text(screen, R.id.tvHouseTitle).equals("国贸壹号院")
                && ((RecyclerView) screen.findViewById(R.id.recycleViewHouseSell)).getChildCount() == 3);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen that a tap on view id starts, started with the intent it was given. */
    private <T extends Activity> T follow(int id, Class<T> kind) {
        // Clearing first makes the next read return the intent from this tap, not one left by an
        // earlier tap. If the tap starts nothing, next is null and the getComponent call fails.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(kind.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(kind, next).setup().get();
    }

    @Test
    public void showsTheHouseItsValuesAndSubwayLines() {
        open();
        // Area and district are joined with two spaces.
        assertEquals("朝阳  CBD", text(screen, R.id.tvAreaInfo));
        assertEquals("总价：980万元/套起", text(screen, R.id.tvHousePrice));
        RecyclerView values = screen.findViewById(R.id.recycleViewHouseLabel);
        row(values, "南北通透");
        row(values, "低密社区");
        RecyclerView subways = screen.findViewById(R.id.recycleviewSubway);
        assertTrue(shows(row(subways, "1号线"), "距站点800米"));
        row(screen.findViewById(R.id.recycleviewStudy), "朝阳实验小学");
        // The comment count loads on its own, so it is awaited rather than asserted.
        StandIn.await(() -> text(screen, R.id.tvComments).equals("3"));
    }

    @Test
    public void opensItsBaseInfoAndSurroundings() {
        open();
        HouseBaseInfoActivity info = follow(R.id.tvBaseInfoDetails, HouseBaseInfoActivity.class);
        StandIn.await(() -> text(info, R.id.mTvHouseTitle).equals("国贸壹号院"));
        assertEquals("示例置业", text(info, R.id.mTvHouseDevInfo));
        assertEquals("示例物业", text(info, R.id.mTvHousePropertyCompany));
        row(info.findViewById(R.id.mRecyclerViewSameHouseArea), "3室2厅");
        row(info.findViewById(R.id.mRecyclerViewSubway), "1号线");

        HouseNearbyInfoActivity nearby = follow(R.id.llayoutNearby, HouseNearbyInfoActivity.class);
        // The nearby screen receives longitude then latitude, as strings in one list.
        assertEquals(Arrays.asList("116.461", "39.909"), nearby.getIntent().getStringArrayListExtra(IntentKeys.DATA));
        assertEquals("周边配套", text(nearby, R.id.mTvTitle));
    }

    @Test
    public void opensTheSalesDynamicsAndADynamicsDetails() {
        open();
        MoreSellDynamicActivity list = follow(R.id.rlayoutMoreSellInfo, MoreSellDynamicActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecycleview);
        // The full list also shows three items, the same count as the detail screen's sales list.
        StandIn.await(() -> rows.getChildCount() == 3);
        row(rows, "2号楼").performClick();
        // The row tap was made in the list screen, so the intent is taken from that screen.
        Intent next = shadowOf(list).getNextStartedActivity();
        SellDynamicDetailsActivity details = Robolectric.buildActivity(SellDynamicDetailsActivity.class, next).setup().get();
        StandIn.await(() -> text(details, R.id.tvHouseTitle).equals("国贸壹号院") && text(details, R.id.tvContent).length() > 0);
        assertEquals("2号楼加推房源", text(details, R.id.tvContent));
        assertEquals("开盘时间：2024-06-03", text(details, R.id.tvSaleTime));

        // follow() left earlier intents on screen; clearing them makes the next read the intent
        // from the 3号楼 row.
        shadowOf(screen).clearNextStartedActivities();
        row(screen.findViewById(R.id.recycleViewHouseSell), "3号楼").performClick();
        SellDynamicDetailsActivity third = Robolectric.buildActivity(SellDynamicDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        StandIn.await(() -> text(third, R.id.tvContent).equals("3号楼加推房源"));
        // This details screen also shows the house name, under the textView id.
        assertEquals("国贸壹号院", text(third, R.id.textView));
    }
}

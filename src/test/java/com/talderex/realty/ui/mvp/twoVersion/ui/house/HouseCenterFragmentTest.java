/*
 * Hosts HouseCenterFragment for city 1 in a plain AppCompatActivity and, before each test, waits
 * until five houses are listed. Tests cover the menus, recommendations, cards, paged results and
 * the house details start. They also check that each drop-down narrows the results and its reset
 * restores five, that a district picked after a metro station replaces it, that a menu entry
 * presets a filter, and that a city change reloads the list. HouseFilters drives the DropDownMenu
 * and reads the result titles; the host is destroyed after each test.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.widget.filtrate.DropDownMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import constants.IntentKeys;

/** The house tab against the stand-in (city 1: five houses, pages of two). */
@RunWith(RobolectricTestRunner.class)
public class HouseCenterFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private View root;

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private HouseCenterFragment tab;

    /** The tab of city 1 (北京), hosted in a plain activity while NewMainActivity does not start under the tests. */
    @Before
    public void showTheTab() {
        // The city id is committed before the fragment exists, so its first loads are for city 1.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString(IntentKeys.CITY_ID, "1");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        tab = new HouseCenterFragment();
        // commitNow adds the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        root = host.findViewById(R.id.coordinator);
        // Waiting for five results here means every test starts from the full, unfiltered list.
        results(5);
    }

    /** Closing the host takes the tab off the event bus, where later tests post. */
    @After
    public void closeTheTab() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list(int id) {
        return root.findViewById(id);
    }

    /**
     * Waits through HouseFilters for n result rows and returns their titles in list order.
     */
    private List<String> results(int n) {
        return HouseFilters.awaitResults(list(R.id.filter_content), n);
    }

    /**
     * Opens the drop-down tab with the given label, picks option in listId (nothing when option is
     * null), then presses buttonId.
     */
    private void filter(String tab, int listId, String option, int buttonId) {
        HouseFilters.filter((DropDownMenu) root.findViewById(R.id.dropDownMenu), tab, listId, option, buttonId);
    }

    @Test
    public void theTabShowsMenusRecommendationsCardsAndThePagedHouses() {
        // Five menu entries and two cards show that the tab's separate loads have all arrived.
        StandIn.await(() -> list(R.id.recycleview_menus).getChildCount() == 5 && list(R.id.recycleview_card).getChildCount() == 2);
        row(list(R.id.recycleview_menus), "全部");
        row(list(R.id.recycleview_type), "热门楼盘");
        row(list(R.id.recycle_house), "国贸壹号院");
        row(list(R.id.recycleview_card), "看房团");
        // The recommended list holds five houses.
        assertEquals(5, list(R.id.recycle_house).getAdapter().getItemCount());
        // With pages of two, five results take three pages (2 + 2 + 1), so this waits for paging
        // to reach the end.
        assertEquals(List.of("国贸壹号院", "海淀学府里", "丰台站前公馆", "望京花园", "大望路国际公寓"), results(5));

        // Earlier starts are cleared, so the next started activity is the one caused by the row
        // tap.
        shadowOf(host).clearNextStartedActivities();
        row(list(R.id.filter_content), "大望路国际公寓").performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(HouseDetailsV4Activity.class.getName(), details.getComponent().getClassName());
        // The tapped house's id goes under HOUSE_ID.
        assertEquals("205", details.getStringExtra(IntentKeys.HOUSE_ID));
    }

    @Test
    public void eachDropDownNarrowsTheHousesAndItsResetRestoresThem() {
        filter("区域", R.id.rv_area, "海淀", R.id.btn_ensure);
        assertEquals(List.of("海淀学府里"), results(1));
        // After a confirmed pick the tab is labelled by the chosen district, so the reset is
        // reached through 海淀.
        filter("海淀", R.id.rv_area, null, R.id.tv_reset);
        results(5);

        filter("价格", R.id.filter_list, "6万以下", R.id.btn_ensure);
        assertEquals(List.of("大望路国际公寓"), results(1));
        // The price and layout tabs are labelled by the choice followed by a comma, so the reset
        // opens them by that text.
        filter("6万以下,", R.id.filter_list, null, R.id.tv_reset);
        results(5);

        filter("户型", R.id.filter_list, "四居", R.id.btn_ensure);
        assertEquals(List.of("望京花园"), results(1));
        filter("四居,", R.id.filter_list, null, R.id.tv_reset);
        results(5);

        filter("更多", R.id.rv_feature, "现房", R.id.btn_ensure);
        assertEquals(List.of("丰台站前公馆"), results(1));
        // The 更多 tab keeps its label after a choice.
        filter("更多", R.id.rv_feature, null, R.id.tv_reset);
        results(5);
        // a choice taken back and confirmed clears it too
        filter("更多", R.id.rv_feature, "现房", R.id.btn_ensure);
        results(1);
        // Picking 现房 again clears it, and confirming with nothing chosen brings back all five.
        filter("更多", R.id.rv_feature, "现房", R.id.btn_ensure);
        results(5);

        filter("排序", R.id.filter_list, "均价从高到低", R.id.btn_ensure);
        // Sorting by average price, high to low, keeps all five houses and puts 海淀学府里 first.
        assertEquals("海淀学府里", results(5).get(0));
        filter("均价从高到低", R.id.filter_list, null, R.id.tv_reset);
        // The count stays at five after the reset, so only the first title shows the original
        // order is back.
        StandIn.await(() -> results(5).get(0).equals("国贸壹号院"));
    }

    @Test
    public void aDistrictPickedAfterAStationDropsTheStation() {
        DropDownMenu menu = root.findViewById(R.id.dropDownMenu);
        // A 地铁 station choice leaves only 国贸壹号院, and the tab is then labelled by the station.
        HouseFilters.area(menu, "区域", "地铁", "1号线", "国贸");
        assertEquals(List.of("国贸壹号院"), results(1));

        // The next call opens the tab by the station's label and picks 海淀 under 区域; only the
        // district's house remains, so the station no longer applies.
        HouseFilters.area(menu, "国贸", "区域", "海淀", null);
        assertEquals(List.of("海淀学府里"), results(1));
    }

    @Test
    public void aMenuTabPresetsItsFilter() {
        StandIn.await(() -> list(R.id.recycleview_menus).getChildCount() == 5);
        // The 现房 menu entry applies the matching filter without opening the drop-down.
        row(list(R.id.recycleview_menus), "现房").performClick();
        assertEquals(List.of("丰台站前公馆"), results(1));
        // The first header row then reads 筛选(1), showing one active filter.
        row((ViewGroup) ((DropDownMenu) root.findViewById(R.id.dropDownMenu)).getChildAt(0), "筛选(1)");
    }

    /** The city picker stores the city and posts event 1 with its id; the tab takes it as its subscriber does. */
    @Test
    public void aCityChangeShowsTheNewCitysHouses() {
        // The new city is stored first, as the picker stores it, because the event carries only
        // the id.
        PreferencesHelper.getInstance(host).commitString(IntentKeys.CITY_ID, "2");
        EventMassage changed = new EventMassage();
        changed.setCode(1);
        changed.setId("2");
        // The handler is called directly on the main thread instead of going through the event
        // bus.
        tab.onEnent(changed);
        // City 2 has a single house.
        assertEquals(List.of("前滩臻园"), results(1));
    }
}

/*
 * Opens the main screen on 北京, taps its address to start the city picker, and checks that a city
 * picked from the full list, the hot-city grid or a search is written to preferences and finishes
 * the picker. openPicker keeps the main screen in a field so a test can look at its home tab
 * afterwards, and every screen goes through NewMainActivityTest.show so the @After hook destroys
 * it.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.await;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.fragment;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.start;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.home.FragmentHomeV4;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import constants.IntentKeys;

/** Choosing a city from the home tab: the list, the hot-city grid, a search in the cached cities. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCityAcitivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by openPicker; tests read it to see the home tab reload after a pick.
     */
    private NewMainActivity main;

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    /** The main screen on 北京, its cities cached, and the picker its city opens, its list loaded. */
    private ChangeCityAcitivity openPicker() {
        main = start("1", "北京");
        // The picker's search works on the cached cities, so the cache must hold all three before
        // the picker opens.
        NewMainActivityTest.awaitCitiesCached(main);
        // the home shows its first feeds before the user changes the city (an answer for 北京 would come after)
        await(() -> texts(fragment(main, FragmentHomeV4.class).getView()).containsAll(List.of("国贸壹号院开盘", "国贸壹号院")));
        // Lets the remaining backend calls for 北京 end, so none of them lands on the home tab after
        // the city has changed.
        StandIn.settle();
        main.findViewById(R.id.tvAddress).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeCityAcitivity.class.getName(), intent.getComponent().getClassName());
        // Started through show with the exact intent the main screen sent, so the picker gets its
        // real extras and is closed with the other screens.
        ChangeCityAcitivity picker = NewMainActivityTest.show(ChangeCityAcitivity.class, intent);
        // 广州 appearing is taken as the sign that the list has loaded.
        await(() -> texts(picker.findViewById(R.id.recycleView)).contains("广州"));
        return picker;
    }

    /** The row of list that shows just text. */
    private static View row(View list, String text) {
        // Only rows the RecyclerView has laid out are searched, so a city off screen is not found.
        RecyclerView recycler = (RecyclerView) list;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // The whole text list of a row must equal the one text, so a row with further texts is
            // not matched.
            if (texts(recycler.getChildAt(i)).equals(List.of(text))) {
                return recycler.getChildAt(i);
            }
        }
        // The failure names every text the list shows, to make a missing city easy to spot.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static String chosenCity() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Joins the saved id and name with a space, giving for example "2 上海" after 上海 is picked.
        return prefs.getString(IntentKeys.CITY_ID, "") + " " + prefs.getString(IntentKeys.CITY_NAME, "");
    }

    @Test
    public void aCityFromTheListIsSavedAndTheHomeReloadsForIt() {
        ChangeCityAcitivity picker = openPicker();
        List<String> shown = texts(picker.findViewById(R.id.recycleView));
        // The second text of the list is pinned to 北京; the first text is not checked.
        assertEquals("北京", shown.get(1));
        assertTrue(shown.toString(), shown.containsAll(List.of("北京", "上海", "广州")));

        row(picker.findViewById(R.id.recycleView), "上海").performClick();

        // A pick ends the picker at once.
        assertTrue(picker.isFinishing());
        assertEquals("2 上海", chosenCity());
        View home = fragment(main, FragmentHomeV4.class).getView();
        // The home reloads for 上海 on its own, so the test waits for that city's feeds.
        try {
            await(() -> texts(home).containsAll(List.of("上海", "前滩臻园开盘", "前滩臻园", "浦东前滩新盘开盘")));
        } catch (AssertionError e) {
            // Rethrown with the texts the home shows at that moment, so a failure says what is
            // there instead.
            throw new AssertionError("the home shows " + texts(home), e);
        }
        // The 北京 feed must be gone, not just joined by the 上海 ones.
        assertFalse(texts(home).contains("海淀学府里热销中"));
    }

    @Test
    public void aHotCityIsSaved() {
        ChangeCityAcitivity picker = openPicker();
        // recycleview (lower-case v) is the hot-city grid; recycleView is the full list.
        RecyclerView hot = picker.findViewById(R.id.recycleview);
        assertEquals(List.of("北京", "上海"), texts(hot));

        row(hot, "上海").performClick();

        assertTrue(picker.isFinishing());
        assertEquals("2 上海", chosenCity());
    }

    @Test
    public void aSearchShowsTheCachedCityAndAnEmptyBoxRestoresTheList() {
        ChangeCityAcitivity picker = openPicker();
        EditText box = picker.findViewById(R.id.edit_seach);
        RecyclerView results = picker.findViewById(R.id.recycle_seach_result);

        box.setText("广");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search shows the result list only with 广州 in it and hides the full list.
        await(() -> results.getVisibility() == View.VISIBLE && texts(results).equals(List.of("广州")));
        assertEquals(View.GONE, picker.findViewById(R.id.recycleView).getVisibility());
        // Clearing the box switches the lists back without a new search action.
        box.setText("");
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.recycleView).getVisibility());

        box.setText("广");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.getVisibility() == View.VISIBLE);
        // Runs what the search posted, so the 广州 row is laid out before row looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        row(results, "广州").performClick();
        assertTrue(picker.isFinishing());
        assertEquals("3 广州", chosenCity());
    }
}

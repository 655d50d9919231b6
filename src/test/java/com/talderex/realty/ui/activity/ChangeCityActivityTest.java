/*
 * Checks the older city picker against the backend StandIn serves. The test waits until the list
 * shows the expected cities. The current city, passed as the TITLE extra, must show its selection
 * mark while the others hide it. Tapping a row or the located-city header must finish the picker
 * and save the choice. Both tests read the saved id, and the first also the saved name, back
 * through PreferencesHelper.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.await;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.show;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import constants.IntentKeys;

/** The older city picker: the stand-in's cities with the current one marked; a tap chooses one. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCityActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    @Test
    public void theListMarksTheCurrentCityAndATapSavesAnother() {
        ChangeCityActivity picker = show(ChangeCityActivity.class, new Intent().putExtra(IntentKeys.TITLE, "北京"));
        RecyclerView list = picker.findViewById(R.id.recycleview);
        // Rows come only after the backend answers. containsAll ignores order and extra rows, so
        // other cities in the list do not break the wait.
        await(() -> texts(list).containsAll(List.of("北京", "上海", "广州")));

        // Rows are matched on their whole text list, so only a row showing exactly one name is
        // taken. If nothing matches, the variable stays null and the visibility check below throws
        // a NullPointerException.
        View beijing = null;
        View shanghai = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i));
            if (row.equals(List.of("北京"))) {
                beijing = list.getChildAt(i);
            } else if (row.equals(List.of("上海"))) {
                shanghai = list.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, beijing.findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.GONE, shanghai.findViewById(R.id.iv_select).getVisibility());

        // The picker must be finishing right after the click, with no looper run in between. The
        // choice is read back as id 2 and its name.
        shanghai.performClick();
        assertTrue(picker.isFinishing());
        PreferencesHelper prefs = PreferencesHelper.getInstance(picker);
        assertEquals("2", prefs.getString(IntentKeys.CITY_ID, ""));
        assertEquals("上海", prefs.getString(IntentKeys.CITY_NAME, ""));
    }

    @Test
    public void theHeaderShowsTheLocatedCityAndATapChoosesIt() {
        // CITY_NAME is committed before the picker is built, so whatever the header reads when it
        // is created is already saved.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString(IntentKeys.CITY_NAME, "上海");
        ChangeCityActivity picker = show(ChangeCityActivity.class, new Intent().putExtra(IntentKeys.TITLE, "上海"));
        RecyclerView list = picker.findViewById(R.id.recycleview);
        await(() -> texts(list).containsAll(List.of("上海", "广州")));
        // findViewById on the RecyclerView searches its attached children, so the header must
        // already be laid out as a row by the time the wait above ends.
        TextView located = list.findViewById(R.id.tv_city_dingwei);
        assertEquals("上海", located.getText().toString());

        // A tap on the header must save the same id 2 as a tap on the city's list row.
        located.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("2", PreferencesHelper.getInstance(picker).getString(IntentKeys.CITY_ID, ""));
    }
}

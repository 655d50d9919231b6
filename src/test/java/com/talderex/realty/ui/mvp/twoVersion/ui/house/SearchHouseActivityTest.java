/*
 * Drives the house search screen with city 1 saved: it waits for the full list, searches a
 * keyword, then narrows the keyword results through the drop-down filters with HouseFilters. All
 * steps read the same filter_content list, so each awaitResults count has to match what the step
 * before left in it: 5, then 3, then 1, then 0, then 1 again.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.filtrate.DropDownMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import constants.IntentKeys;

/** The house search screen against the stand-in (city 1: five houses). */
@RunWith(RobolectricTestRunner.class)
public class SearchHouseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aKeywordSearchNarrowsFurtherWithTheFilters() {
        // The city id is committed before the activity is built, so the screen's first load is for
        // city 1, whose five houses the next line waits for.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString(IntentKeys.CITY_ID, "1");
        SearchHouseActivity screen = Robolectric.buildActivity(SearchHouseActivity.class).setup().get();
        HouseFilters.awaitResults(screen.findViewById(R.id.filter_content), 5);

        EditText keyword = screen.findViewById(R.id.edit_input_keywords);
        keyword.setText("朝阳");
        // IME_ACTION_SEARCH is the action the keyboard's search key sends to the field.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // assertEquals on lists compares order too, so the houses must come back in exactly this
        // sequence.
        assertEquals(List.of("国贸壹号院", "望京花园", "大望路国际公寓"), HouseFilters.awaitResults(screen.findViewById(R.id.filter_content), 3));

        // The keyword stays in force while the 户型 option 一居 is confirmed, which is how three
        // results narrow to one.
        HouseFilters.filter((DropDownMenu) screen.findViewById(R.id.dropDownMenu), "户型", R.id.filter_list, "一居", R.id.btn_ensure);
        assertEquals(List.of("大望路国际公寓"), HouseFilters.awaitResults(screen.findViewById(R.id.filter_content), 1));

        // a more-filter choice, then the same choice taken back and confirmed
        HouseFilters.filter((DropDownMenu) screen.findViewById(R.id.dropDownMenu), "更多", R.id.rv_feature, "现房", R.id.btn_ensure);
        // Only the count is checked here: 现房 on top of 一居 and the keyword leaves no house.
        HouseFilters.awaitResults(screen.findViewById(R.id.filter_content), 0);
        // The identical call taps 现房 a second time, so the list must come back to the single
        // result of the 户型 filter alone.
        HouseFilters.filter((DropDownMenu) screen.findViewById(R.id.dropDownMenu), "更多", R.id.rv_feature, "现房", R.id.btn_ensure);
        assertEquals(List.of("大望路国际公寓"), HouseFilters.awaitResults(screen.findViewById(R.id.filter_content), 1));
    }
}

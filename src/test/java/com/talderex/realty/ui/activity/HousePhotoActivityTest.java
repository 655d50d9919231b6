/*
 * Opens the album of house 201 and checks each of its six tabs by the item count of its grid. grid
 * finds a tab's grid through the HousePhotoFragment whose TYPE argument equals the tab position.
 * count counts the laid-out rows showing a label. Tapping a room plan must open the image viewer
 * with the tapped position and that tab's pictures.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.testutil.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.talderex.realty.entity.Images;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.ui.photo.HousePhotoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import constants.IntentKeys;

/** The photo album of house 201 (two real pictures, a rendering, a traffic map, a show flat, two room plans). */
@RunWith(RobolectricTestRunner.class)
public class HousePhotoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The grid of the album tab at position i. */
    private static RecyclerView grid(HousePhotoActivity screen, int i) {
        // A one-slot array lets the lambda below store the result, since a lambda cannot assign a
        // local variable.
        RecyclerView[] grid = new RecyclerView[1];
        StandIn.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments without a created view are skipped, and the whole scan is repeated
                // inside await until the fragment for tab i has a view.
                if (f instanceof HousePhotoFragment && f.getArguments().getInt(IntentKeys.TYPE) == i && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.recycleview);
                }
            }
            return grid[0] != null;
        });
        return grid[0];
    }

    private static int count(RecyclerView grid, String kind) {
        int n = 0;
        // Only the rows currently laid out are counted, not every adapter item, so the tab must be
        // selected and laid out before counting.
        for (int i = 0; i < grid.getChildCount(); i++) {
            n += shows(grid.getChildAt(i), kind) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void eachTabPagesThePhotosOfItsKindAndOpensTheViewer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HousePhotoActivity.class).putExtra(IntentKeys.ID, "201");
        HousePhotoActivity screen = Robolectric.buildActivity(HousePhotoActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("户型图", tabs.getTabAt(5).getText());

        // The expected counts are five items in tab 0, two real pictures in tab 1, one each in
        // tabs 2 to 4 and two plans in tab 5.
        RecyclerView all = grid(screen, 0);
        StandIn.await(() -> all.getAdapter().getItemCount() == 5);
        RecyclerView real = grid(screen, 1);
        StandIn.await(() -> real.getAdapter().getItemCount() == 2);
        // Selecting the tab makes its grid lay out rows, so getChildCount can reach two and count
        // can see the labelled rows.
        tabs.getTabAt(1).select();
        StandIn.await(() -> real.getChildCount() == 2);
        assertEquals(2, count(real, "实景图"));
        for (int kind = 2; kind <= 4; kind++) {
            // A new local is needed on each pass because the lambda can capture only an
            // effectively final variable, and kind changes.
            RecyclerView one = grid(screen, kind);
            StandIn.await(() -> one.getAdapter().getItemCount() == 1);
        }
        RecyclerView plans = grid(screen, 5);
        StandIn.await(() -> plans.getAdapter().getItemCount() == 2);
        tabs.getTabAt(5).select();
        StandIn.await(() -> plans.getChildCount() == 2);
        assertEquals(2, count(plans, "户型图"));

        View second = plans.getChildAt(1);
        // Tapping the second plan must start ImagesActivity with ID 1, the zero-based position,
        // and with both plans as the image list; the second plan's URL ends in
        // files/img/house.png.
        second.performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra(IntentKeys.ID, -1));
        @SuppressWarnings("unchecked")
        List<Images> images = (List<Images>) viewer.getSerializableExtra(IntentKeys.IMAGES);
        assertEquals(2, images.size());
        assertTrue(images.get(1).getUrl().endsWith("files/img/house.png"));
    }
}

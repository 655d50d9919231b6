/*
 * Opens the video article screen for item 103 with user u1 logged in, passing both the ID and URL
 * extras. The test waits for the title, checks the read count and the linked house, then taps
 * praise. It checks that the icon switches to the selected drawable and that the store records
 * user u1 collecting item 103 under type "1".
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** The video article screen on the stand-in's video article 103, opened as the home feed opens it (ID and URL). */
@RunWith(RobolectricTestRunner.class)
public class ArticleVideoV2ActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheVideoArticleItsHousesAndPraiseIsStored() {
        // Login is committed before the screen is built, so the praise is stored for u1.
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleVideoV2Activity.class)
                .putExtra(IntentKeys.ID, "103").putExtra(IntentKeys.URL, "http://example.invalid/103");
        // The screen loads the article asynchronously, so the title is awaited before other fields
        // are read.
        ArticleVideoV2Activity screen = Robolectric.buildActivity(ArticleVideoV2Activity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tv_title);
        StandIn.await(() -> title.getText().toString().equals("丰台站周边规划解读"));
        assertEquals("1000", ((TextView) screen.findViewById(R.id.tv_readNums)).getText().toString());
        RecyclerView houses = screen.findViewById(R.id.recycleView_house);
        // The house rows arrive after the article, so the wait comes before the row lookup.
        StandIn.await(() -> houses.getChildCount() > 0);
        row(houses, "国贸壹号院");

        ImageView praise = screen.findViewById(R.id.image_praise);
        praise.performClick();
        // Praise goes through the same collect record as articles; the icon turns selected only
        // after the store has answered.
        StandIn.await(() -> shadowOf(praise.getDrawable()).getCreatedFromResId() == R.mipmap.praise_selected);
        assertTrue(standIn.store().collected("u1", "1", "103"));
    }
}

/*
 * Two Robolectric checks of the older house detail screen for house 201, both waiting through
 * StandIn.await for data that loads asynchronously. The first seeds the stored latest news, opens
 * the screen and finds rows in each list by their text. It ends by tapping the photo list's "更多"
 * tile and checking the intent it starts. The second checks that a real photo row hides the more
 * tile that the last row shows.
 */
package com.talderex.realty.ui.mvp.ui.housedetails;

import static com.talderex.realty.testutil.Views.row;
import static com.talderex.realty.testutil.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.HousePhotoActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** The older house detail screen against the stand-in's house 201 (国贸壹号院). */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Reads a TextView's current text by id; the cast fails if the id belongs to another kind of
     * view.
     */
    private static String text(HouseDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHouseItsCommentsAndNewsAndOpensItsAlbum() {
        // The latest news the home tab stores; the screen lists the first three.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("house_news",
                "{\"success\":true,\"data\":[{\"contentid\":\"104\",\"modelid\":\"1\",\"title\":\"土拍速递：三宗地块成交\",\"pv\":\"10\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsActivity.class).putExtra(IntentKeys.ID, "201");
        HouseDetailsActivity screen = Robolectric.buildActivity(HouseDetailsActivity.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycleview_comment);
        // Four comment rows against a count of "3": the three comments plus the footer row
        // "~已经到底了~" checked below.
        StandIn.await(() -> text(screen, R.id.tv_title).equals("国贸壹号院") && comments.getChildCount() == 4
                && text(screen, R.id.tv_comments).equals("3"));

        assertEquals("980万元/套", text(screen, R.id.tv_statue));
        assertEquals("住宅", text(screen, R.id.tv_house_type));
        row(screen.findViewById(R.id.recycleview_lable), "地铁沿线");
        assertTrue(shows(row(screen.findViewById(R.id.recycleview_subway), "1号线"), "距站点800米"));
        row(comments, "网友11");
        row(comments, "网友13");
        row(comments, "~已经到底了~");
        // This row comes from the "house_news" preference seeded above, the only news item written
        // there.
        row(screen.findViewById(R.id.recycleview_house_article), "土拍速递：三宗地块成交");
        assertEquals("国贸壹号院相关资讯", text(screen, R.id.tv_about_article));
        RecyclerView about = screen.findViewById(R.id.recycleview_about_article);
        row(about, "北京朝阳新盘集中入市");
        row(about, "丰台站周边规划解读");

        // Tapping the more tile must start HousePhotoActivity carrying the same house id 201.
        row(screen.findViewById(R.id.recycleview_house_photo), "更多").findViewById(R.id.more).performClick();
        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(HousePhotoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("201", album.getStringExtra(IntentKeys.ID));
    }

    @Test
    public void aRealPhotoShowsItselfNotTheMoreTile() {
        // No "house_news" is seeded here; only the photo list is looked at.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsActivity.class).putExtra(IntentKeys.ID, "201");
        HouseDetailsActivity screen = Robolectric.buildActivity(HouseDetailsActivity.class, intent).setup().get();
        RecyclerView photos = screen.findViewById(R.id.recycleview_house_photo);
        // More than one child means at least one real photo besides the more tile.
        StandIn.await(() -> photos.getChildCount() > 1);

        View first = photos.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.more).getVisibility());
        // The last child is the more tile, whose more view is visible.
        View last = photos.getChildAt(photos.getChildCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.more).getVisibility());
    }
}

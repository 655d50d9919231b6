/*
 * Drives the voice article screen end to end under Robolectric. It marks user "u1" as logged in
 * through preferences and registers a media length for an audio URL. It then opens article 105 and
 * waits for the asynchronous loads to fill the title, listen count, like label and two lists.
 * Finally it taps like and checks both the new label and the record in the StandIn store.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import api.ApiClient;
import constants.IntentKeys;

/**
 * The voice article screen on the stand-in's voice article 105, opened with the id under ID as the feeds put it,
 * before the home screen has stored any latest news.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleVoiceDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void playsTheArticleShowsHousesAndPastItemsAndTakesALike() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // The login flag and user id are written before the screen is built, so the like tapped at
        // the end is made as "u1", the user the final store check looks for.
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        String base = prefs.getString(ApiClient.KEY_BASE_URL, "");
        // ShadowMediaPlayer needs media info for a data source before that source can be prepared.
        // This registers 90,000 ms for base + "files/page.html", so it must come after base is
        // read and before the screen is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "files/page.html"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleVoiceDetailActivity.class).putExtra(IntentKeys.ID, "105");
        ArticleVoiceDetailActivity screen = Robolectric.buildActivity(ArticleVoiceDetailActivity.class, intent).setup().get();
        TextView likes = screen.findViewById(R.id.btn_zan);
        // The detail arrives off the main thread; the like label "26人赞过" is the sign awaited
        // before the other fields are read directly.
        StandIn.await(() -> likes.getText().toString().equals("26人赞过"));
        assertEquals("楼市周报：成交量环比上升", ((TextView) screen.findViewById(R.id.tv_articl_title)).getText().toString());
        assertEquals("800 人已听", ((TextView) screen.findViewById(R.id.tv_listenNums)).getText().toString());
        RecyclerView houses = screen.findViewById(R.id.recycleview_hotHouse);
        StandIn.await(() -> houses.getChildCount() > 0);
        row(houses, "国贸壹号院");
        RecyclerView past = screen.findViewById(R.id.recycleview_old_things);
        StandIn.await(() -> past.getChildCount() > 0);
        row(past, "北京朝阳新盘集中入市");

        likes.performClick();
        // After the tap the label switches from the plain count to the form that names the reader,
        // here with 27 others.
        StandIn.await(() -> likes.getText().toString().equals("您和其他27人赞过"));
        // The store must now hold the like for user "u1" on article "105".
        assertTrue(standIn.store().collected("u1", "1", "105"));
    }
}

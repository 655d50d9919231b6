/*
 * Opens video article 106 in category 3 as user u1. The rows found by the texts 看房团1 and 看房团2 must
 * show their comment text. Tapping the praise icon on the first row must show 3 on that row and
 * bring the stored comment 871 to zan_nub 3.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.testutil.Views.row;
import static com.talderex.realty.testutil.Views.shows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import realty.stub.J;

/** The video article screen on the stand-in's video article 106 and its two comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheCommentsAndPraisingOneCountsIt() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(IntentKeys.CATEGORY_ID, "3").putExtra(IntentKeys.ARTICLE_ID, "106");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycleview);
        // Both rows must be present before any row is looked up by text.
        StandIn.await(() -> shows(comments, "看房团1") && shows(comments, "看房团2"));
        assertTrue(shows(row(comments, "看房团1"), "样板间拍得清楚"));
        assertTrue(shows(row(comments, "看房团2"), "周边配置讲一下"));

        View praised = row(comments, "看房团1");
        praised.findViewById(R.id.img_live_comment_item_zan).performClick();
        // row is called inside the condition, so each check reads the row currently laid out.
        StandIn.await(() -> shows(row(comments, "看房团1"), "3"));
        // The await below rereads zan_nub from the object found here.
        JsonObject stored = J.find(standIn.store().list("comments"), "id", "871");
        StandIn.await(() -> J.s(stored, "zan_nub").equals("3"));
    }
}

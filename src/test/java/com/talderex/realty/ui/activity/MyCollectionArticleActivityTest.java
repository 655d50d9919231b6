/*
 * Seeds the store with a new user and that user's collected articles, then marks the user as
 * signed in through PreferencesHelper and opens the collection screen. The first test also
 * collects article 102 for another uid, and that article must not appear. The second copies
 * article 101 into a picture article 191 with one image and checks that it is listed. Preferences
 * are written before buildActivity, so they are in place when the screen starts.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.testutil.Views;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import realty.stub.J;

/** The user's collected articles, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionArticleActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsTheArticlesTheUserCollected() {
        // newUser returns the created user, and its uid keys the collections below.
        String uid = standIn.store().newUser("老王", "").get("uid").getAsString();
        standIn.store().collect(uid, "1", "101", true);
        standIn.store().collect(uid, "1", "103", true);
        // This article is collected under a different uid, so its title must be absent from this
        // user's list.
        standIn.store().collect("someone-else", "1", "102", true);
        // Both preferences are set so the screen runs as the signed-in new user.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", uid);

        MyCollectionArticleActivity screen = Robolectric.buildActivity(MyCollectionArticleActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // At least two rows must be laid out before the titles are checked.
        StandIn.await(() -> list.getChildCount() >= 2);

        assertEquals("我的文章收藏", ((TextView) screen.findViewById(R.id.text_view)).getText().toString());
        assertTrue(Views.shows(list, "北京朝阳新盘集中入市"));
        assertTrue(Views.shows(list, "丰台站周边规划解读"));
        assertFalse(Views.shows(list, "海淀学区房成交回暖"));
    }

    @Test
    public void listsACollectedPictureArticleWithASinglePicture() {
        // deepCopy leaves the stored article 101 unchanged while the copy gets id 191, kind 2, a
        // new title and a one-element images list.
        JsonObject article = J.find(standIn.store().list("articles"), "id", "101").deepCopy();
        article.addProperty("id", "191");
        article.addProperty("kind", "2");
        article.addProperty("title", "顺义新盘实景图");
        article.add("images", J.tree(Collections.singletonList("{base}files/img/house.png")));
        standIn.store().add("articles", article);
        String uid = standIn.store().newUser("老王", "").get("uid").getAsString();
        standIn.store().collect(uid, "1", "191", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", uid);

        MyCollectionArticleActivity screen = Robolectric.buildActivity(MyCollectionArticleActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        StandIn.await(() -> list.getChildCount() >= 1);

        assertTrue(Views.shows(list, "顺义新盘实景图"));
    }
}

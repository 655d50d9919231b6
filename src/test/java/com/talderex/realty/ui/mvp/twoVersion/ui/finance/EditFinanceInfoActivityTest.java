/*
 * Tests the finance post editor for a logged-in compere, flags set before each test. The first
 * test writes text, answers the picker's started activity with one picked image, and commits. It
 * then checks the first stored post's title, that its photo URL answers HTTP 200, and that
 * FinanceEconomicsActivity lists the post first. The second test opens the editor through an
 * existing post's share button, changes the text and commits, then checks that post 951 has the
 * new title and keeps its two photos.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import realty.stub.J;

/** The compere's finance posts: a new one (text and a picked picture) and an edited one are stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class EditFinanceInfoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void compere() {
        // Both flags go in before any screen is built, so every screen in these tests sees a
        // logged-in compere.
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("islogin", true);
        prefs.putBoolean("IsCompere", true);
    }

    @Test
    public void aNewPostWithTextAndAPictureIsStoredAndListed() throws Exception {
        EditFinanceInfoActivity form = Robolectric.buildActivity(EditFinanceInfoActivity.class).setup().get();
        // The header reads 发布 when the editor is opened without a post, and 编辑 when opened from
        // one.
        assertEquals("发布", ((TextView) form.findViewById(R.id.textView)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_content)).setText("快讯：新政落地");
        RecyclerView tiles = form.findViewById(R.id.recycle_image);
        // A new post starts with a single tile, the add tile.
        StandIn.await(() -> tiles.getChildCount() == 1);
        // Tapping the add tile starts the picker; the result is answered by hand with RESULT_OK
        // and the LocalMedia list packed through PictureSelector.putIntentResult.
        tiles.getChildAt(0).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked(form)))));
        // Two tiles: the picked picture plus the add tile.
        StandIn.await(() -> tiles.getAdapter().getItemCount() == 2);

        form.findViewById(R.id.btn_commit).performClick();
        // The editor finishes once the store has accepted the post.
        StandIn.await(form::isFinishing);
        JsonObject post = posts().get(0);
        assertEquals("快讯：新政落地", J.s(post, "title"));
        URL picture = new URL(post.getAsJsonArray("photos").get(0).getAsString());
        // Fetching the stored photo URL checks that the upload was saved and is served, not only
        // named.
        assertEquals(200, ((HttpURLConnection) picture.openConnection()).getResponseCode());

        FinanceEconomicsActivity room = Robolectric.buildActivity(FinanceEconomicsActivity.class).setup().get();
        // Reuses the finance room helper, which switches to tab 0 and returns that tab's list once
        // it has a view.
        RecyclerView all = FinanceEconomicsActivityTest.list(room, 0);
        StandIn.await(() -> all.getChildCount() > 0);
        assertEquals("快讯：新政落地", FinanceEconomicsActivityTest.text(all.getChildAt(0), R.id.tv_market_info));
    }

    @Test
    public void anEditedPostKeepsItsPicturesAndIsStored() {
        FinanceEconomicsActivity room = Robolectric.buildActivity(FinanceEconomicsActivity.class).setup().get();
        RecyclerView all = FinanceEconomicsActivityTest.list(room, 0);
        StandIn.await(() -> all.getChildCount() == 2);
        // The share button on a row opens the editor with that post's extras.
        all.getChildAt(0).findViewById(R.id.tv_share_market_info).performClick();
        Intent edit = shadowOf(room).getNextStartedActivity();
        assertEquals(EditFinanceInfoActivity.class.getName(), edit.getComponent().getClassName());

        // Built from the started intent, so the editor receives exactly the extras the room
        // passed.
        EditFinanceInfoActivity form = Robolectric.buildActivity(EditFinanceInfoActivity.class, edit).setup().get();
        EditText text = form.findViewById(R.id.edit_content);
        assertEquals("编辑", ((TextView) form.findViewById(R.id.textView)).getText().toString());
        assertEquals("财经快讯1：央行降准", text.getText().toString());
        // Its two pictures and the add tile.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.recycle_image)).getAdapter().getItemCount());
        text.setText("财经快讯1：央行降准0.5个百分点");
        form.findViewById(R.id.btn_commit).performClick();

        StandIn.await(form::isFinishing);
        // Post 951 is looked up by msg_id rather than position.
        JsonObject post = J.find(posts(), "msg_id", "951");
        assertEquals("财经快讯1：央行降准0.5个百分点", J.s(post, "title"));
        // The edit sent the existing pictures back unchanged, so both remain.
        assertEquals(2, post.getAsJsonArray("photos").size());
        assertEquals(3, posts().size());
    }

    /**
     * Posts are the objects in the content array of the store's finance object.
     */
    private java.util.List<JsonObject> posts() {
        return J.objects(J.arr(standIn.store().object("finance"), "content"));
    }

    /** A picture as the picker hands it over on Android Q and later: compressed, the copy under androidQToPath. */
    private static LocalMedia picked(Activity screen) throws Exception {
        // Copied into the screen's cache directory; REPLACE_EXISTING lets repeated runs overwrite
        // an earlier copy.
        File file = new File(screen.getCacheDir(), "news.png");
        // The source path is relative, so it resolves against the test run's working directory.
        Files.copy(new File("stubs/server/data/files/img/cover.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        // The content URI plus real, compressed and androidQToPath paths all lead to the same
        // file, so whichever path the editor reads resolves.
        media.setPath("content://media/external/images/media/7");
        media.setRealPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }
}

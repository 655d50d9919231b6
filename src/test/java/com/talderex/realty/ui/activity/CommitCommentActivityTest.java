/*
 * Exercises the comment form against the StandIn backend. open logs a user in through preferences
 * and builds the form for type 1, target 201. The first test hands back a picked picture as
 * PictureSelector's result, sets a rating and text, and submits. It then checks the stored
 * comment, the uploaded file, and that HotCommentActivity lists the comment. The second test
 * submits blank text, then checks the toast and that the number of stored comments on 201 is
 * unchanged.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import constants.IntentKeys;

/** The comment form on house 201 (type 1: rating and pictures), opened as HouseDetailsActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class CommitCommentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private CommitCommentActivity screen;

    @Before
    public void open() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        prefs.commitString("nickname", "小明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitCommentActivity.class)
                .putExtra(IntentKeys.DATA_TYPE, 1).putExtra(IntentKeys.ID, "201");
        screen = Robolectric.buildActivity(CommitCommentActivity.class, intent).setup().get();
    }

    /**
     * Returns the first stored comment whose content equals the given text, or null when none
     * does.
     */
    private JsonObject stored(String content) {
        for (JsonObject c : standIn.store().list("comments")) {
            if (content.equals(c.get("content").getAsString())) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aCommentWithRatingAndPictureIsStoredAndListed() throws Exception {
        // The picture is a real 40 by 30 PNG on disk, so anything that opens it by its path finds
        // decodable bytes.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The plain path and the Android Q path both point at the same file.
        media.setAndroidQToPath(picture.getPath());
        media.setMimeType("image/png");
        // Delivers the pick as if the library had returned it, using its CHOOSE_REQUEST code and
        // an intent built by its putIntentResult. The form's picture list must then hold exactly
        // one item.
        shadowOf(screen).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        ((RatingBar) screen.findViewById(R.id.ratingbar)).setRating(3);
        ((EditText) screen.findViewById(R.id.editContent)).setText("位置很好");
        screen.findViewById(R.id.btnCommit).performClick();
        // The backend answers on other threads; awaiting isFinishing runs the looper until the
        // form has closed.
        StandIn.await(() -> screen.isFinishing());
        JsonObject comment = stored("位置很好");
        assertEquals("3", comment.get("rating").getAsString());
        assertEquals("1", comment.get("type").getAsString());
        assertEquals("201", comment.get("target").getAsString());
        String url = comment.getAsJsonArray("piclist").get(0).getAsString();
        // The URL must lie under files/upload/, and its last segment must name a file in the
        // store's upload directory. That shows the bytes themselves arrived, not only a URL.
        assertTrue(url.contains("files/upload/"));
        assertTrue(new File(standIn.store().uploadDir(), url.substring(url.lastIndexOf('/') + 1)).isFile());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), HotCommentActivity.class)
                .putExtra(IntentKeys.KEY_ID, "201").putExtra(IntentKeys.KEY_TYPE, 1);
        HotCommentActivity comments = Robolectric.buildActivity(HotCommentActivity.class, list).setup().get();
        RecyclerView rows = comments.findViewById(R.id.recycleview);
        // The test waits for more than one row. row then throws an AssertionError if no row shows
        // the new comment.
        StandIn.await(() -> rows.getChildCount() > 1);
        row(rows, "位置很好");
    }

    @Test
    public void anEmptyCommentIsRefusedWithItsMessage() {
        ((EditText) screen.findViewById(R.id.editContent)).setText("   ");
        screen.findViewById(R.id.btnCommit).performClick();
        StandIn.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Nothing is added in this test, so 3 is the number of comments on 201 the store already
        // held. An accepted blank comment would make it 4.
        assertEquals(3, standIn.store().list("comments").stream().filter(c -> c.get("target").getAsString().equals("201")).count());
    }
}

/*
 * Drives the feedback screen with Robolectric against the store kept by the StandIn rule. One test
 * picks a picture through the photo picker's result path, types text and submits, then reads the
 * stored feedback record back. The other submits with nothing entered and checks that nothing is
 * stored and the screen stays open. open rebuilds the screen before each test, and send flushes
 * the main looper before tapping submit.
 */
package com.talderex.realty.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/** Help and feedback: text with a picture is stored by the stand-in, an empty feedback is not. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own StandIn
     * instance; its store() is read after submitting.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    private FeedBackActivity screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    private void send() {
        // Pending main-looper tasks run first, so work the screen posted during setup has finished
        // before the click.
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.submit).performClick();
    }

    @Test
    public void textWithAPictureIsStored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.imageAddPic).performClick();
        // The add-picture tap must have started the picker for a result with CHOOSE_REQUEST. Its
        // intent is reused below, so receiveResult answers that same request.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        // What PictureSelector hands back for one picked picture.
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        // A real file with a few bytes backs the picked media, so the upload checked at the end
        // has content to read.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both path setters get the same file, so whichever path the screen reads points at it.
        media.setAndroidQToPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // One picked picture must give exactly one item in the picture list's adapter.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.editContent)).setText("地图找房打不开");
        send();
        // Submitting is expected to finish the screen, and the record is read only after that.
        StandIn.await(screen::isFinishing);

        JsonObject feedback = standIn.store().records("feedback").get(0);
        assertEquals("地图找房打不开", feedback.get("content").getAsString());
        // images is stored as a JSON array inside a string, hence the second parse. Its single URL
        // must answer 200, which shows the picture was uploaded and is served.
        JsonArray images = JsonParser.parseString(feedback.get("images").getAsString()).getAsJsonArray();
        assertEquals(1, images.size());
        assertEquals(200, ((HttpURLConnection) new URL(images.get(0).getAsString()).openConnection()).getResponseCode());
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        send();
        // No finish is awaited here, so the test waits one second of wall-clock time to give any
        // submit time to reach the store before checking that it stayed empty.
        long until = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > until);

        assertTrue(standIn.store().records("feedback").isEmpty());
        assertFalse(screen.isFinishing());
    }
}

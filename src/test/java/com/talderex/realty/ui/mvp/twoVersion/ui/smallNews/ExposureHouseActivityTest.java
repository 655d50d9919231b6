/*
 * Exercises the report screen: typing text, picking pictures through a simulated picker result and
 * submitting, then checks the record the StandIn store receives. pick taps the last tile, the add
 * tile, and answers the activity that tap started with a PictureSelector result. picked builds the
 * LocalMedia entries for that result from copies of one image file. The tile list holds the add
 * entry besides the pictures, so two picked pictures give three items and a cancelled pick leaves
 * one. Submission depends on non-empty text, which the second test checks along with the absence
 * of any stored report.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talderex.realty.R;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.testutil.StandIn;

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
import java.util.List;

/** 我要爆料: a report's text and pictures (picked, uploaded through Qiniu) reach the stand-in; an empty one does not. */
@RunWith(RobolectricTestRunner.class)
public class ExposureHouseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ExposureHouseActivity screen;
    private RecyclerView tiles;

    /** The app as started after the privacy consent (the share SDKs the screen hands every result to). */
    @Before
    public void open() {
        new LSAppIntializer().create(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(ExposureHouseActivity.class).setup().get();
        // recycle_image is the picture tile list that pick and the picture tests read.
        tiles = screen.findViewById(R.id.recycle_image);
    }

    @Test
    public void aReportWithTextAndPicturesIsStored() throws Exception {
        ((EditText) screen.findViewById(R.id.edit_content)).setText("某楼盘下月开盘");
        pick(Activity.RESULT_OK, picked("a.png", "b.png"));
        // Two picked pictures plus the add tile: 2 + 1 = 3 items.
        assertEquals(3, tiles.getAdapter().getItemCount());

        screen.findViewById(R.id.btn_commit).performClick();
        // The report record appears only after the commit completes, so it is awaited before index
        // 0 is read.
        StandIn.await(() -> !standIn.store().records("report").isEmpty());

        JsonObject report = standIn.store().records("report").get(0);
        assertEquals("某楼盘下月开盘", report.get("content").getAsString());
        assertEquals(2, report.getAsJsonArray("images").size());
        for (int i = 0; i < 2; i++) {
            // Each stored image entry is a URL; an HTTP 200 on it shows the picture is really
            // served, not just named in the record.
            URL picture = new URL(report.getAsJsonArray("images").get(i).getAsString());
            assertEquals(200, ((HttpURLConnection) picture.openConnection()).getResponseCode());
        }
        // The screen finishes itself once the report has been accepted.
        StandIn.await(screen::isFinishing);
    }

    @Test
    public void anEmptyReportIsRefused() {
        EditText text = screen.findViewById(R.id.edit_content);
        text.setText("x");
        // Typing one character enables the button first, so the disabled state checked below comes
        // from clearing the text and not from the initial layout.
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        text.setText("");

        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        // Clearing also shows the notice, and no record reaches the store's "report" list.
        assertTrue(screen.findViewById(R.id.tv_notice_info).isShown());
        assertTrue(standIn.store().records("report").isEmpty());
    }

    @Test
    public void aCancelledPickKeepsOneAddTile() {
        pick(Activity.RESULT_CANCELED, null);
        assertEquals(1, tiles.getAdapter().getItemCount());
        // The single entry is the add tile; its androidQToPath reads "delete", which tells it
        // apart from a picked picture.
        assertEquals("delete", ((LocalMedia) ((BaseQuickAdapter<?, ?>) tiles.getAdapter()).getData().get(0)).getAndroidQToPath());
    }

    /** Taps the add tile and answers the picker it opens as PictureSelector does. */
    private void pick(int resultCode, List<LocalMedia> media) {
        // Tiles are laid out after the screen starts, so at least one child must exist before the
        // last one is tapped.
        StandIn.await(() -> tiles.getChildCount() > 0);
        // The add tile sits last, so tapping the last child opens the picker.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        // The intent the tap started is answered with the given result code; for a cancel the
        // result data is null.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), resultCode,
                media == null ? null : PictureSelector.putIntentResult(media));
        // Idling the main looper runs the result handling, so the adapter is updated before the
        // caller counts items.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Pictures as the picker hands them over on Android Q and later: compressed, the copy under androidQToPath. */
    private List<LocalMedia> picked(String... names) throws Exception {
        List<LocalMedia> out = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            // The same image file is copied under each name into the cache directory;
            // REPLACE_EXISTING overwrites a copy left from an earlier run, and the relative source
            // path resolves against the working directory.
            Files.copy(new File("stubs/server/data/files/img/cover.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            LocalMedia media = new LocalMedia();
            // The content URI differs per name, while the real, compressed and androidQTo paths
            // all point at the cache copy.
            media.setPath("content://media/external/images/media/" + name);
            media.setRealPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setAndroidQToPath(file.getPath());
            media.setMimeType("image/png");
            out.add(media);
        }
        return out;
    }
}

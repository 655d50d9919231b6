/*
 * Writes a 60 by 120 PNG to the cache directory and passes its path as the KEY_TITLE extra. The
 * test checks that both image views get a drawable. It also checks that the latest toast is the
 * saved-to-local message. No StandIn rule is used; the picture comes only from disk.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talderex.realty.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talderex.realty.testutil.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import constants.IntentKeys;

/** The share-image screen, opened as ArticleDetailsActivity opens it with its long picture. */
@RunWith(RobolectricTestRunner.class)
public class DialogShareActivityTest {

    @Test
    public void showsThePicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file path goes in the KEY_TITLE extra, which is the extra the screen shows its
        // picture from in this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogShareActivity.class).putExtra(IntentKeys.KEY_TITLE, picture.getPath());
        DialogShareActivity screen = Robolectric.buildActivity(DialogShareActivity.class, intent).setup().get();
        ImageView shown = screen.findViewById(R.id.imageShare);
        // imageShare gets its drawable asynchronously, so await polls for it. image_root is
        // checked only once that has happened, and the toast is checked last.
        StandIn.await(() -> shown.getDrawable() != null);
        assertNotNull(((ImageView) screen.findViewById(R.id.image_root)).getDrawable());
        assertEquals("图片已保存到本地", ShadowToast.getTextOfLatestToast());
    }
}

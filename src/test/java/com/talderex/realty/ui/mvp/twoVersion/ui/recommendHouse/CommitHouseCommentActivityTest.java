/*
 * Drives the reply flow under Robolectric. The first test logs in and opens question 601's
 * details. It waits for both the question and its replies, taps the reply button and builds the
 * reply screen from the intent that tap started. It then types text, feeds one picked picture back
 * through the picker's result, and sends. Last, it checks StandIn's store for the comment and one
 * upload record, and waits for the new reply row on the still-open details screen. The second test
 * builds the reply screen directly and checks the text an emoji tap writes.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/** A reply with a picture to question 601, written from the question's page. */
@RunWith(RobolectricTestRunner.class)
public class CommitHouseCommentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aReplyWithAPictureIsStoredAndShown() throws Exception {
        // Written before any screen is built, since the whole reply flow under test runs as a
        // logged-in user.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        Intent question = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerDetailsActivity.class).putExtra(IntentKeys.ID, "601");
        QuestionAnswerDetailsActivity details = Robolectric.buildActivity(QuestionAnswerDetailsActivity.class, question).setup().get();
        RecyclerView replies = details.findViewById(R.id.recycleView);
        // the question (which the reply button needs) and its replies come in two answers, in either order
        StandIn.await(() -> replies.getChildCount() == 2 && ((TextView) details.findViewById(R.id.text_view)).length() > 0);
        details.findViewById(R.id.tv_recommend).performClick();
        // The reply screen is built from the very intent the details screen started, so it gets
        // whatever extras that tap put in; the stored comment's target of 601 later proves the
        // question id got through.
        CommitHouseCommentActivity screen = Robolectric.buildActivity(CommitHouseCommentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();

        ((EditText) screen.findViewById(R.id.editContent)).setText("楼下车位够吗");
        RecyclerView grid = screen.findViewById(R.id.recycleview);
        // The grid starts with one cell, the one whose tap opens the picker; after one picture
        // comes back it holds two, as the wait below checks.
        StandIn.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // The tap must have started PictureSelectorActivity for a result; its intent is reused in
        // receiveResult below, so the answer goes back to that same request.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A real four-byte file in the cache dir gives the upload something to read; the media
        // item points both its path and compress path at it and is marked compressed.
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // PictureSelector.putIntentResult packs the one-item list in the form the picker returns,
        // and RESULT_OK hands it to the screen's result handling.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        StandIn.await(() -> grid.getChildCount() == 2);

        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.send, 0);
        // The screen finishing marks the send as done, so the store is only read after that.
        StandIn.await(screen::isFinishing);
        // The last entry of comments is taken, so comments already in the store before the test do
        // not affect the checks.
        JsonObject stored = standIn.store().list("comments").get(standIn.store().list("comments").size() - 1);
        assertEquals("601", stored.get("target").getAsString());
        assertEquals("楼下车位够吗", stored.get("content").getAsString());
        String url = stored.getAsJsonArray("piclist").get(0).getAsString();
        assertTrue(url, url.contains("files/upload/loushi_comment_"));
        // One picture gives exactly one upload record.
        assertEquals(1, standIn.store().records("upload").size());

        // The details screen, still open under the reply screen, grows from two reply rows to
        // three once the new reply is there.
        StandIn.await(() -> replies.getChildCount() == 3);
        // Reply text is rendered in a WebView, so the check reads the data last loaded into it
        // rather than a TextView's text.
        WebView content = ((ViewGroup) row(replies, "网友")).findViewById(R.id.content);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("楼下车位够吗"));
    }

    /** Each emoji of the popup writes its own name: the fourteenth is _1f914. */
    @Test
    public void anEmojiTapWritesThatEmojisName() {
        // Built directly with only HOUSE_ID, skipping the details screen, since only the emoji
        // popup's effect on the text box is checked.
        Intent intent = new Intent().putExtra(IntentKeys.HOUSE_ID, "601");
        CommitHouseCommentActivity screen = Robolectric.buildActivity(CommitHouseCommentActivity.class, intent).setup().get();
        screen.findViewById(R.id.imageEmoj).performClick();
        // The popup is not part of the activity's view tree; Robolectric's application shadow
        // returns the latest popup window, whose content holds the emoji list.
        RecyclerView emojis = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.emojiRecycler);
        // Adapter position 13 is the fourteenth item; its view holder exists only once the popup's
        // list has laid it out, hence the wait.
        StandIn.await(() -> emojis.findViewHolderForAdapterPosition(13) != null);
        emojis.findViewHolderForAdapterPosition(13).itemView.performClick();
        assertEquals("#_1f914#", ((EditText) screen.findViewById(R.id.editContent)).getText().toString());
    }
}

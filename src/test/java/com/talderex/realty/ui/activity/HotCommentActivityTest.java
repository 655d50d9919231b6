/*
 * Opens the comment list as an article screen does, with the article id and type in the intent,
 * and checks that it loads in pages of ten. Comment 12 must be in the first page, and scrolling to
 * the last row must bring in the remaining two, with comment 1 ending the list.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** The comment list of article 104 (twelve comments), opened as the article screens open it. */
@RunWith(RobolectricTestRunner.class)
public class HotCommentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theListPagesTenAtATime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotCommentActivity.class)
                .putExtra(IntentKeys.KEY_ID, "104").putExtra(IntentKeys.KEY_TYPE, 2);
        HotCommentActivity screen = Robolectric.buildActivity(HotCommentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        CommentListAdapter adapter = (CommentListAdapter) list.getAdapter();
        // The first page must hold exactly ten of the twelve comments.
        StandIn.await(() -> adapter.getData().size() == 10);
        row(list, "土拍评论12");

        // Scrolling to the last row is expected to load the next page. After that all twelve
        // comments are in, and index 11 holds comment 1.
        list.scrollToPosition(adapter.getItemCount() - 1);
        StandIn.await(() -> adapter.getData().size() == 12);
        assertEquals("土拍评论1", adapter.getData().get(11).getContent());
    }
}

/*
 * Opens the message list and checks both paging and tap routing. After the first page, scrolling
 * to the end must bring the total to 22 rows. Tapping one message must start the article screen
 * with its id, and tapping another must start the web page screen with its address.
 */
package com.talderex.realty.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.testutil.Views;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import constants.IntentKeys;

/** The message list of city 1 (21 messages): pages of 20, a tap opens what the message's type names. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theListPagesAndAMessageOpensByItsType() {
        MessageNotifyActivity screen = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // A count above 20 shows the first page of 20 is in before the scroll asks for more.
        StandIn.await(() -> list.getAdapter().getItemCount() > 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StandIn.await(() -> list.getAdapter().getItemCount() == 22); // 21 messages and the load-more row

        // After scrolling back to the top and flushing the looper, the first rows are laid out
        // again, so Views.row can find them by their text.
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        Views.row(list, "今日楼市要闻").performClick();
        // The first message must open ArticleDetailsV2Activity with article id 101.
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleDetailsV2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra(IntentKeys.ID));
        Views.row(list, "国贸壹号院开盘提醒").performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The second message must open WebviewActivity on an address ending in /files/page.html.
        assertTrue(page.getStringExtra(IntentKeys.URL).endsWith("/files/page.html"));
    }
}

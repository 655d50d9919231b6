/*
 * Opens the article page for article 101 with only the ID extra, then waits for its title before
 * any assertion, because the article arrives asynchronously from the StandIn store. One test
 * checks the read count and the house, related-news and comment lists. The other logs user u1 in
 * through PreferencesHelper and toggles the collect icon twice, checking both the drawable and the
 * store's record after each tap.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The article page against the stand-in's article 101, opened as the feeds open it (the id under ID). */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsV2ActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Shared by both tests; it returns only after the title matches, so callers can assert on
     * fields filled by the same load.
     */
    private ArticleDetailsV2Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsV2Activity.class).putExtra(IntentKeys.ID, "101");
        ArticleDetailsV2Activity screen = Robolectric.buildActivity(ArticleDetailsV2Activity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tv_title);
        StandIn.await(() -> title.getText().toString().equals("北京朝阳新盘集中入市"));
        return screen;
    }

    @Test
    public void showsTheArticleItsHouseRelatedNewsAndComments() {
        ArticleDetailsV2Activity screen = open();
        // The read count is shown as plain text.
        assertEquals("1200", ((TextView) screen.findViewById(R.id.tv_readNums)).getText().toString());
        RecyclerView houses = screen.findViewById(R.id.recycleView_house);
        // The house list fills in separately from the article, so the test waits for its single
        // row before looking it up.
        StandIn.await(() -> houses.getChildCount() == 1);
        row(houses, "国贸壹号院");
        RecyclerView related = screen.findViewById(R.id.recycle_recommend_article);
        row(related, "海淀学区房成交回暖");
        RecyclerView comments = screen.findViewById(R.id.recycleView_comment);
        // Comments come from their own request and are awaited before the row lookup.
        StandIn.await(() -> comments.getChildCount() > 0);
        row(comments, "写得很详细");
    }

    @Test
    public void collectingTheArticleIsStoredAndShown() {
        // Login state and user id are committed before the screen is built, so the collect calls
        // are made for u1.
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        ArticleDetailsV2Activity screen = open();
        ImageView collect = screen.findViewById(R.id.image_praise);
        // Before any tap the icon is the default drawable, which stands for not collected.
        assertEquals(R.mipmap.praise_default, shadowOf(collect.getDrawable()).getCreatedFromResId());

        collect.performClick();
        // The icon changes only after the request answers, so the test waits on the drawable; the
        // store then holds the record for user u1, type "1" and item 101.
        StandIn.await(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.praise_selected);
        assertTrue(standIn.store().collected("u1", "1", "101"));
        // A second tap takes the collection back, which restores the default icon and removes the
        // store's record.
        collect.performClick();
        StandIn.await(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.praise_default);
        assertFalse(standIn.store().collected("u1", "1", "101"));
    }
}

/*
 * Opens LiveDetailsActivity through NewsTests and checks its header, the info tab's article,
 * related houses and past lives, the comment tab, posting a comment through
 * CommitHouseCommentActivity, and how a new intent for another live clears the comment tab. tab()
 * reaches each tab's fragment by the tag f followed by its index and returns null until that
 * fragment exists, so every await checks tab() for null before reading into it. NewsTests.close()
 * runs after each test.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.talderex.realty.adapter.HouseCommentAdapter;
import com.talderex.realty.adapter.v4.AboutHouseAdapter;
import com.talderex.realty.adapter.v4.PastListAdapter;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.CommitHouseCommentActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import constants.IntentKeys;

/** The live room (LiveDetailsActivity), opened as the live list opens it: its info and comment tabs. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewsTests.close();
    }

    private static View tab(LiveDetailsActivity room, int i) {
        // Tag f0 is the info tab and f1 the comment tab; a missing fragment gives null rather than
        // throwing.
        Fragment f = room.getSupportFragmentManager().findFragmentByTag("f" + i);
        return f == null ? null : f.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLiveItsInfoAndCommentsAndANewComment() {
        Intent intent = new Intent().putExtra(IntentKeys.LINK, "page.html").putExtra(IntentKeys.TITLE, "新盘直播：国贸壹号院")
                .putExtra(IntentKeys.ID, "301");
        LiveDetailsActivity room = NewsTests.open(LiveDetailsActivity.class, intent);
        // The wait covers the header title, the info tab and its past-live list, since the asserts
        // below read all of them.
        NewsTests.await(() -> !text(room.getWindow().getDecorView(), R.id.tv_title).isEmpty()
                && tab(room, 0) != null && ((PastListAdapter) ((RecyclerView) tab(room, 0).findViewById(R.id.recycleOld)).getAdapter()).getData().size() > 0);
        View decor = room.getWindow().getDecorView();
        assertEquals("新盘直播：国贸壹号院", text(decor, R.id.tv_title));
        assertEquals("2024-07-01 19:00", text(decor, R.id.tv_time));
        assertEquals("800", text(decor, R.id.tv_pv_nums));
        assertEquals("40", text(decor, R.id.tv_nums));

        View info = tab(room, 0);
        WebView article = info.findViewById(R.id.webviewHouseInfo);
        // The article is checked through the last loadDataWithBaseURL call on the WebView's
        // shadow.
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("新盘直播：国贸壹号院：直播介绍。"));
        assertEquals("国贸壹号院", ((AboutHouseAdapter) ((RecyclerView) info.findViewById(R.id.recycleHouse)).getAdapter()).getData().get(0).getHouses());
        PastListAdapter past = (PastListAdapter) ((RecyclerView) info.findViewById(R.id.recycleOld)).getAdapter();
        assertEquals("楼市夜话：下半年怎么买", past.getData().get(0).getTitle());
        assertEquals("探盘回放：海淀学府里", past.getData().get(1).getTitle());

        ((TabLayout) room.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 creates the comment fragment; the wait holds until its list has at least
        // one comment, so before counts loaded comments only.
        NewsTests.await(() -> tab(room, 1) != null
                && ((RecyclerView) tab(room, 1).findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0);
        HouseCommentAdapter comments = (HouseCommentAdapter) ((RecyclerView) tab(room, 1).findViewById(R.id.recycleView)).getAdapter();
        int before = comments.getData().size();

        // Login is set just before the click so the comment row starts the post screen.
        PreferencesHelper.getInstance(room).putBoolean("islogin", true);
        room.findViewById(R.id.rlayout_comment).performClick();
        Intent post = shadowOf(room).getNextStartedActivity();
        assertEquals(CommitHouseCommentActivity.class.getName(), post.getComponent().getClassName());
        // The live's ID 301 is passed on as HOUSE_ID to the comment screen.
        assertEquals("301", post.getStringExtra(IntentKeys.HOUSE_ID));
        // The post screen is built from the very intent the room started, then its send action is
        // triggered through the toolbar menu.
        CommitHouseCommentActivity commit = NewsTests.open(CommitHouseCommentActivity.class, post);
        ((EditText) commit.findViewById(R.id.editContent)).setText("想预约看房");
        ((Toolbar) commit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.send, 0);

        // The room's existing comment adapter must grow by one, with the new comment first at
        // index 0.
        NewsTests.await(() -> comments.getData().size() == before + 1);
        assertEquals("想预约看房", comments.getData().get(0).getContent());
    }

    /** A past live tapped in the room replaces the room (singleTop): its comment tab no longer shows the old live's comments. */
    @Test
    public void aPastLiveWithoutCommentsEmptiesTheCommentTab() {
        // Opened with only an ID, without link or title extras.
        LiveDetailsActivity room = NewsTests.open(LiveDetailsActivity.class, new Intent().putExtra(IntentKeys.ID, "301"));
        ((TabLayout) room.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits for both tabs, at least one comment, and a view holder at position 0 of the past
        // list, which the click below needs.
        NewsTests.await(() -> tab(room, 1) != null && tab(room, 0) != null
                && ((RecyclerView) tab(room, 1).findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0
                && ((RecyclerView) tab(room, 0).findViewById(R.id.recycleOld)).findViewHolderForAdapterPosition(0) != null);
        // The adapter is kept so that the check after onNewIntent is made on the same adapter
        // instance.
        HouseCommentAdapter comments = (HouseCommentAdapter) ((RecyclerView) tab(room, 1).findViewById(R.id.recycleView)).getAdapter();

        ((RecyclerView) tab(room, 0).findViewById(R.id.recycleOld)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent past = shadowOf(room).getNextStartedActivity();
        assertEquals("302", past.getStringExtra(IntentKeys.ID));
        // onNewIntent is invoked by reflection with the started intent, then StandIn.settle() lets
        // pending work finish before the check.
        ReflectionHelpers.callInstanceMethod(room, "onNewIntent", ClassParameter.from(Intent.class, past));
        StandIn.settle();
        // Fails if the kept adapter still holds comments after the new live was loaded.
        assertTrue(comments.getData().isEmpty());
    }
}

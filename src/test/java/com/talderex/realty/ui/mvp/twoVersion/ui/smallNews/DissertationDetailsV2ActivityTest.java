/*
 * Drives the topic screen under Robolectric for a signed-in user and checks its header, its
 * past-episode list and its comment list, then praises the first comment. The screen is opened
 * with ID "501" and CID "1". The two helpers select a ViewPager page, wait for that page's
 * fragment view and read the BaseQuickAdapter data behind its RecyclerView. The praise is checked
 * three ways: in the adapter entry, in the comment record in the StandIn store, and in the store's
 * praise record for user "7001" and comment "832".
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import constants.IntentKeys;
import realty.stub.J;

/** A topic: its page with the video, the past episodes and the comments, where a comment is praised. */
@RunWith(RobolectricTestRunner.class)
public class DissertationDetailsV2ActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheTopicWithVideoPastItemsAndCommentsAndAPraiseIsStored() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // The praise later in the test is stored under this user id, so the login flag and "7001"
        // must be in preferences before the screen is built.
        prefs.putBoolean("islogin", true);
        prefs.putString("user_id", "7001");
        // setup() takes the screen through create, start and resume before returning.
        ActivityController<DissertationDetailsV2Activity> controller = Robolectric.buildActivity(DissertationDetailsV2Activity.class,
                new Intent().putExtra(IntentKeys.ID, "501").putExtra(IntentKeys.CID, "1")).setup();
        DissertationDetailsV2Activity screen = controller.get();
        TextView episodes = screen.findViewById(R.id.tv_update_num);
        // The episode text is filled after the screen's load, so reading it before it is non-empty
        // would compare against an empty string.
        StandIn.await(() -> episodes.getText().length() > 0);

        assertEquals("更新至：第2期", episodes.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cons_video).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.toolbar_top).getVisibility());

        RecyclerView past = list(screen, 0);
        // Page 0 of the pager holds the past episodes and page 1 the comments; three past entries
        // are expected.
        StandIn.await(() -> data(past).size() == 3);
        assertEquals("小道第29期：土拍传闻", ((DissertationDetailsV2Entity.DataBean.PastBean) data(past).get(0)).getTitle());

        RecyclerView comments = list(screen, 1);
        // Laid-out rows are counted here, not adapter data, because the next lines click inside a
        // child view, which must already exist.
        StandIn.await(() -> comments.getChildCount() == 2);
        View first = comments.getChildAt(0);
        assertEquals("下期见", ((TextView) first.findViewById(R.id.tv_market_info)).getText().toString());
        first.findViewById(R.id.img_live_comment_item_zan).performClick();

        // Adapter entry 0 is read as the comment behind child 0; its count must be "5" right after
        // the click.
        assertEquals("5", ((CommentListEntity.DataBean) data(comments).get(0)).getZan_nub());
        JsonObject stored = J.find(standIn.store().list("comments"), "id", "832");
        // The store's copy of comment "832" must reach the same "5", so the count changes beyond
        // the adapter too.
        StandIn.await(() -> "5".equals(J.s(stored, "zan_nub")));
        assertTrue(standIn.store().praised("7001", "832"));
        // Ends the lifecycle so the screen does not outlive the test.
        controller.pause().stop().destroy();
    }

    /**
     * Selecting the page first makes the ViewPager attach that fragment; getItem(index) is then
     * asked for its view until non-null, and the list is taken from it by R.id.recycleView.
     */
    private static RecyclerView list(DissertationDetailsV2Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewPage);
        pager.setCurrentItem(index);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        StandIn.await(() -> tabs.getItem(index).getView() != null);
        return tabs.getItem(index).getView().findViewById(R.id.recycleView);
    }

    /**
     * Returns the adapter's data list, not its item count, so only entries that back rows are
     * compared.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}

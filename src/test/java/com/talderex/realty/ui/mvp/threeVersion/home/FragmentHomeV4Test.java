/*
 * Drives the home tab of NewMainActivity under Robolectric, using NewMainActivityTest's static
 * helpers to start the activity, find fragments, read visible texts and poll conditions. Every
 * test first calls home(), which starts the activity and waits until two known texts appear in the
 * home fragment's view, so later steps run against loaded content. The tests then page lists by
 * scrolling to their last item, click items and check the intent recorded on the activity's
 * shadow, or look up dialogs Robolectric recorded as shown. The @After hook calls
 * NewMainActivityTest.close() after every test.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.await;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.fragment;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.start;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import banner.SliderBannerAdapter;
import constants.IntentKeys;

/** The home tab: its content tabs page, and its feed, banners and menu open their screens. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeV4Test {
    /**
     * The store behind this rule is edited directly in the dialog test, so each test gets its own
     * rule instance.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    private static NewMainActivity home() {
        // The city code and name are passed as they stand to start; the two awaited texts below
        // are what this test expects once home content is loaded.
        NewMainActivity main = start("1", "北京");
        View home = fragment(main, FragmentHomeV4.class).getView();
        // texts(home) is read afresh on each poll, so the condition turns true only when both
        // strings are present in the view tree at once.
        await(() -> texts(home).contains("海淀学府里热销中") && texts(home).contains("北京朝阳新盘集中入市"));
        return main;
    }

    /** Scrolls a tab's list to its end, which asks for the next page. */
    private static RecyclerView scrollToEnd(Fragment tab) {
        RecyclerView list = (RecyclerView) tab.getView();
        // Precondition: the view is a RecyclerView with an adapter holding at least one item;
        // itemCount - 1 is the last adapter position.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return list;
    }

    @Test
    public void theHotNewsAndRecommendedVideoTabsPage() {
        NewMainActivity main = home();
        // The awaited title only appears after scrolling to the end, so this checks that reaching
        // the last item loads a further page.
        RecyclerView news = scrollToEnd(fragment(main, HomeHotNewsFragment.class));
        await(() -> texts(news).contains("丰台站周边规划解读"));

        ((ViewPager2) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        HomeRecommendVideoFragment videos = fragment(main, HomeRecommendVideoFragment.class);
        await(() -> texts(videos.getView()).containsAll(List.of("探盘第1期", "探盘第2期")));
        scrollToEnd(videos);
        await(() -> texts(videos.getView()).contains("探盘第3期"));
        // After the third episode has been paged in, an item from another series must still be
        // absent from the list.
        assertTrue(!texts(videos.getView()).contains("说房第1期"));
    }

    @Test
    public void theHotNewsListEndsWithTheEndFooter() {
        NewMainActivity main = home();
        HomeHotNewsFragment tab = fragment(main, HomeHotNewsFragment.class);
        // The scroll is repeated inside each poll because every loaded page moves the end; the
        // loop stops once the last child is a plain TextView reading 没有更多数据.
        await(() -> {
            RecyclerView news = scrollToEnd(tab);
            View last = news.getChildAt(news.getChildCount() - 1);
            return last instanceof TextView && "没有更多数据".contentEquals(((TextView) last).getText());
        });
        // the page flagged as the end is shown too
        assertTrue(texts(tab.getView()).contains("城市更新项目盘点"));
    }

    @Test
    public void aFeedItemABannerAndAMenuEntryOpenTheirScreens() {
        NewMainActivity main = home();

        RecyclerView news = (RecyclerView) fragment(main, HomeHotNewsFragment.class).getView();
        // Adapter position 1 is the feed item expected to carry ID 102; the click must start
        // NewsPicActivity with that ID.
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pictures = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("102", pictures.getStringExtra(IntentKeys.ID));

        ViewPager slider = main.findViewById(R.id.slider_banner_pager);
        // Page 2 is selected without animation and the main looper is idled so that page's view is
        // attached before it is looked up.
        slider.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The page view is found by its tag, which is the adapter's data item for page 2; its
        // R.id.image child receives the click.
        slider.findViewWithTag(((SliderBannerAdapter<?>) slider.getAdapter()).getData().get(2)).findViewById(R.id.image).performClick();
        Intent house = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseDetailsV4Activity.class.getName(), house.getComponent().getClassName());
        assertEquals("202", house.getStringExtra(IntentKeys.ID));

        RecyclerView menus = main.findViewById(R.id.recycleview_menus);
        // The first menu entry must open WebviewActivity with the title 找新房 and a URL ending in
        // files/page.html.
        menus.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("找新房", menu.getStringExtra(IntentKeys.TITLE));
        assertTrue(menu.getStringExtra(IntentKeys.URL).endsWith("files/page.html"));
    }

    /** The shown dialog that holds view id. */
    private static Dialog shownWith(int id) {
        // getShownDialogs can still list dialogs already dismissed, hence the isShowing check;
        // returns the first match or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void theUpdateDialogAndThePopUpAdCloseEachTheirOwn() {
        // The version entry is edited before home() starts the activity, so android_new 2 and the
        // android_dec JSON are in place from the first load.
        JsonObject version = standIn.store().object("home").getAsJsonObject("version");
        version.addProperty("android_new", "2");
        version.addProperty("android_dec", "{\"url\":\"{base}files/realty.apk\",\"content\":\"修复已知问题\"}");
        NewMainActivity main = home();
        await(() -> shownWith(R.id.rlayout_update) != null && shownWith(R.id.iv_cancel) != null);
        // The ad dialog is kept in a variable because once it is closed shownWith can no longer
        // find it.
        Dialog ad = shownWith(R.id.iv_cancel);

        // Clicking the update row must dismiss only the update dialog, leave the ad showing and
        // queue exactly one DownloadManager request.
        shownWith(R.id.rlayout_update).findViewById(R.id.rlayout_update).performClick();
        assertNull(shownWith(R.id.rlayout_update));
        assertTrue(ad.isShowing());
        assertEquals(1, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        // The ad is closed by its own cancel view, independently of the update dialog.
        ad.findViewById(R.id.iv_cancel).performClick();
        assertFalse(ad.isShowing());
    }
}

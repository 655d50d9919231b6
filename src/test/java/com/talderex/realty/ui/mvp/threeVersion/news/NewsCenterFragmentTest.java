/*
 * Drives the main screen's news tab under Robolectric against the StandIn rule's store. Each test
 * opens NewMainActivity through openNewsTab, switches to the news tab, and polls with await until
 * a list holds data before asserting. NewsTests.await advances the main looper 100 ms per poll, so
 * delayed first loads get a chance to run. The hot page test checks the tabs, carousel, type grid,
 * paging and pull refresh; the other two check that a tap starts the right screen with the right
 * extras. closeScreens ends every screen opened through NewsTests after each test.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.HotNewsTabAdapter;
import com.talderex.realty.adapter.v4.HotVideoListAdapter;
import com.talderex.realty.adapter.v4.LiveAdapter;
import com.talderex.realty.adapter.v4.RecommendNewsAdapter;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import constants.IntentKeys;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import realty.stub.J;

/** The news tab of the main screen (NewsCenterFragment): its pages 热门, 视频 and 直播. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterFragmentTest {
    /**
     * Gives each test the store that the expectations are read from and edited in (home carousel,
     * articles, videos).
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Goes through NewsTests.await, which idles the main looper for 100 ms before each check of
     * done, so loads posted with a delay run while the test waits.
     */
    static void await(BooleanSupplier done) {
        NewsTests.await(done);
    }

    /** The main screen's news tab, as its bottom navigation shows it. */
    static NewsCenterFragment openNewsTab() {
        // Opening through NewsTests.open records the controller, so closeScreens can later pause,
        // stop and destroy this screen.
        NewMainActivity main = NewsTests.open(NewMainActivity.class, new Intent());
        main.findViewById(R.id.navigatiion_news).performClick();
        // The navigation click's fragment work is posted to the main looper; idling runs it so the
        // news fragment is in the manager before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // Forgets activities started while the main screen set itself up, so a later
        // getNextStartedActivity returns the start caused by the test's own tap.
        shadowOf(main).clearNextStartedActivities();
        // Returns the first NewsCenterFragment found; if the click added none, the AssertionError
        // below fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsCenterFragment) {
                return (NewsCenterFragment) f;
            }
        }
        throw new AssertionError("no news tab");
    }

    @After
    public void closeScreens() {
        NewsTests.close();
    }

    /** The hot page's news list, once its first page is shown. */
    static RecyclerView hotNews(NewsCenterFragment news) {
        // The list is found again on every poll because it may not exist until the hot page is
        // made; the cast assumes its adapter is a RecommendNewsAdapter.
        View page = news.getView();
        await(() -> page.findViewById(R.id.recycleview) != null
                && ((RecommendNewsAdapter) ((RecyclerView) page.findViewById(R.id.recycleview)).getAdapter()).getData().size() > 0);
        return page.findViewById(R.id.recycleview);
    }

    /**
     * What a pull that goes far enough does: the frame's handler starts the refresh (the pull's own scroll
     * animation never ends under Robolectric's paused clock).
     */
    static void pull(PtrFrameLayout frame) {
        try {
            // Reads PtrFrameLayout's private handler field by name; a missing field throws, and
            // the catch turns that into a test failure.
            Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            handler.setAccessible(true);
            ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked reflection exceptions keeps pull free of a throws clause while
            // still failing the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Item titles in adapter order, so a whole sequence of pages can be compared with a single
     * assertEquals.
     */
    static List<String> titles(RecommendNewsAdapter adapter) {
        List<String> out = new ArrayList<>();
        adapter.getData().forEach(item -> out.add(item.getTitle()));
        return out;
    }

    @Test
    public void hotPageShowsCarouselTypeTabsAndPagedNewsThatAPullRefreshes() {
        NewsCenterFragment news = openNewsTab();
        TabLayout tabs = news.getView().findViewById(R.id.tablayout);
        // Three pages (hot, video, live); the title of page 1 lives in the custom tab view's
        // tv_title, not in the tab's own text.
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = hotNews(news);
        RecommendNewsAdapter adapter = (RecommendNewsAdapter) list.getAdapter();

        View page = news.getView();
        SliderBanner banner = page.findViewById(R.id.slider_banner);
        // The expected banner count comes from the store's home carousel, so the assertion follows
        // the data rather than a fixed number.
        JsonArray carousel = J.arr(standIn.store().object("home"), "carousel");
        assertEquals(carousel.size(), banner.getViewPager().getAdapter().getCount());
        assertEquals(J.s(carousel.get(0).getAsJsonObject(), "title"),
                ((TextView) banner.getViewPager().getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tabGrid = page.findViewById(R.id.recycle_tab);
        HotNewsTabAdapter tabAdapter = (HotNewsTabAdapter) tabGrid.getAdapter();
        // The type grid's data starts with 要闻 and holds exactly three types.
        assertEquals("要闻", tabAdapter.getData().get(0).getName());
        assertEquals(3, tabAdapter.getData().size());

        // 要闻 (type 1): pages of two, the end an empty page
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last row asks for the next page: the first page brings two articles and
        // the next brings the third, so the size settles at 3.
        await(() -> adapter.getData().size() == 3);
        assertEquals(List.of("北京朝阳新盘集中入市", "土拍速递：三宗地块成交", "限购政策问答"), titles(adapter));

        // 政策 (type 2)
        tabGrid.getChildAt(1).performClick();
        // The wait keys on the first title because the size alone could still be satisfied by the
        // previous type's rows.
        await(() -> adapter.getData().size() > 0 && adapter.getData().get(0).getTitle().equals("海淀学区房成交回暖"));
        // The clicked grid entry is the one flagged as selected in the adapter's data.
        assertEquals(true, tabAdapter.getData().get(1).isSelect());

        // a pull reloads the first page
        J.find(standIn.store().list("articles"), "id", "102").addProperty("title", "海淀学区房成交回暖（更新）");
        // Article 102's stored title was changed just before the pull, so the new title can only
        // appear if page one is fetched again.
        pull(page.findViewById(R.id.ptrFrame));
        await(() -> adapter.getData().size() > 0 && adapter.getData().get(0).getTitle().equals("海淀学区房成交回暖（更新）"));
    }

    @Test
    public void aHotNewsItemOpensItsArticle() {
        NewsCenterFragment news = openNewsTab();
        RecyclerView list = hotNews(news);

        // The first hot row is article 101, and its id is expected under IntentKeys.ID.
        list.getChildAt(0).performClick();

        Intent article = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(ArticleDetailsV2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra(IntentKeys.ID));
    }

    @Test
    public void videoPagePagesItsGridAndOpensAVideoColumnAndLivePageListsLives() {
        NewsCenterFragment news = openNewsTab();
        TabLayout tabs = news.getView().findViewById(R.id.tablayout);
        // Selecting tab 1 lets the pager make the HotVideoFragment; page returns null until that
        // fragment's view exists, hence both checks in the wait.
        tabs.getTabAt(1).select();
        await(() -> page(news, HotVideoFragment.class) != null && ((HotVideoListAdapter) page(news, HotVideoFragment.class).getAdapter()).getData().size() > 0);
        RecyclerView grid = page(news, HotVideoFragment.class);
        HotVideoListAdapter videos = (HotVideoListAdapter) grid.getAdapter();
        // The expected videos are the store's city 1 videos in store order; only these are
        // compared with the grid.
        List<JsonObject> cityVideos = J.filter(standIn.store().list("videos"), v -> J.s(v, "city_id").equals("1"));
        // pages of two: the second page follows the first as the grid is scrolled to its end
        await(() -> {
            // Scrolling inside the poll asks for more on every step, since one scroll may land
            // before the previous page has arrived.
            grid.scrollToPosition(videos.getItemCount() - 1);
            return videos.getData().size() >= 4;
        });
        // The first four rows must match the first four city videos in order, which are the first
        // two pages of two.
        for (int i = 0; i < 4; i++) {
            assertEquals(J.s(cityVideos.get(i), "title"), videos.getData().get(i).getTitle());
        }
        // the last page, flagged as the end, is shown too
        await(() -> {
            grid.scrollToPosition(videos.getItemCount() - 1);
            // The wait ends only when every city video is shown, which means the final page,
            // flagged as the end, was appended as well.
            return videos.getData().size() == cityVideos.size();
        });

        // Scrolling back to the top and waiting for a bound holder is needed because
        // findViewHolderForAdapterPosition returns null for an unbound position.
        grid.scrollToPosition(0);
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent column = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(HouseVideoProjectActivity.class.getName(), column.getComponent().getClassName());
        // The video column screen gets the video's id as FLOOR_ID and its type as FLOOR_TYPE.
        assertEquals(J.s(cityVideos.get(0), "id"), column.getStringExtra(IntentKeys.FLOOR_ID));
        assertEquals(J.s(cityVideos.get(0), "type"), column.getStringExtra(IntentKeys.FLOOR_TYPE));

        tabs.getTabAt(2).select();
        await(() -> page(news, LIveFragment.class) != null && ((LiveAdapter) page(news, LIveFragment.class).getAdapter()).getData().size() > 0);
        // The live page's first item must be the store's first live title.
        assertEquals("新盘直播：国贸壹号院", ((LiveAdapter) page(news, LIveFragment.class).getAdapter()).getData().get(0).getTitle());
    }

    /** The list of the news tab's page of a type, once the pager has made it. */
    private static RecyclerView page(NewsCenterFragment news, Class<? extends Fragment> type) {
        // Walks all of the activity's fragments and keeps the last match, so if several pages of
        // the type exist the later one in the list wins.
        Fragment page = null;
        for (Fragment f : news.getActivity().getSupportFragmentManager().getFragments()) {
            page = type.isInstance(f) ? f : page;
        }
        // Null while the page or its view is absent, which lets callers use it directly inside
        // await conditions.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycleview);
    }
}

/*
 * Checks the search result screen's six tabs, each screen built with a keyword passed as an extra.
 * The all tab at index 0 shows articles, houses and lives together, or a placeholder when nothing
 * matches. Tabs 1 to 5 page through their results and open the first row's details with its ids.
 * The tab method selects a pager page and waits for its fragment's view, while Rows lays lists out
 * so their rows can be read and tapped. Later tests send a new keyword or a blank one, or go back,
 * and each screen is destroyed after its test.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.threeVersion.news.HouseVideoProjectActivity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveDetailsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/** The result screen's six tabs against the stand-in's search endpoints (two result rows a page). */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private static final String ARTICLE_DETAILS = "com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity";

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by open and used by close, so every test must call open before it ends.
     */
    private ActivityController<SearchResultActivity> controller;
    private SearchResultActivity screen;

    private void open(String keyword) {
        controller = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra(IntentKeys.KEYWORD, keyword)).setup();
        screen = controller.get();
    }

    /** Closes the screen: its tabs leave the app-wide event bus. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The view of tab index, selected. */
    private View tab(int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Selecting the page makes the pager create that tab's fragment, whose view is awaited
        // next.
        pager.setCurrentItem(index);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        StandIn.await(() -> tabs.getItem(index).getView() != null);
        return tabs.getItem(index).getView();
    }

    /** The texts under textId of the list's rows (rows without it, such as the load-more row, left out). */
    private static List<String> texts(View page, int listId, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : Rows.of((RecyclerView) page.findViewById(listId))) {
            TextView text = row.findViewById(textId);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the tab shows all the titles (further pages load as its list reaches the end), taps the first. */
    private Intent pagesAndOpensTheFirst(int index, List<String> titles) {
        View page = tab(index);
        // Each poll lays the list out again, letting it reach its end and load on, until its
        // titles equal the full list in order.
        StandIn.await(() -> texts(page, R.id.recycleview, R.id.title).equals(titles));
        // The first laid-out row is tapped, and the intent it started is returned.
        Rows.tap(Rows.of(page.findViewById(R.id.recycleview)).get(0));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void allTabShowsTopArticlesArticlesHousesAndLivesOfTheKeyword() {
        open("国贸");
        View all = tab(0);
        // The single house row arriving marks the all tab as loaded; every other section is read
        // after it.
        StandIn.await(() -> texts(all, R.id.recycle_house, R.id.tv_title).size() == 1);

        assertEquals(List.of("探盘视频：国贸壹号院"), texts(all, R.id.recycle_article, R.id.tv_title));
        // The same article shows in both article sections.
        assertEquals(List.of("探盘视频：国贸壹号院"), texts(all, R.id.recycle_article_retrieval, R.id.tv_title));
        View house = Rows.of(all.findViewById(R.id.recycle_house)).get(0);
        assertEquals("国贸壹号院", text(house, R.id.tv_title));
        assertEquals("980万元/套起", text(house, R.id.tv_price));
        View live = Rows.of(all.findViewById(R.id.recycle_live)).get(0);
        assertEquals("新盘直播：国贸壹号院", text(live, R.id.tv_title));
        assertEquals("未开始", text(live, R.id.tv_live_status));
        // The placeholder stays hidden while there are results.
        assertEquals(View.GONE, all.findViewById(R.id.rlayout_root).getVisibility());

        Rows.tap(house);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseDetailsV4Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("201", details.getStringExtra(IntentKeys.HOUSE_ID));
    }

    @Test
    public void allTabShowsThePlaceholderWhenNothingMatches() {
        open("火星");
        View all = tab(0);
        StandIn.await(() -> all.findViewById(R.id.rlayout_root).getVisibility() == View.VISIBLE);

        // With nothing found, the placeholder replaces the results and the scroll content is
        // hidden.
        assertEquals(View.GONE, all.findViewById(R.id.nested).getVisibility());
        assertEquals("没有找到相关内容", text(all, R.id.tv_type));
    }

    @Test
    public void articleTabPagesAndOpensTheArticle() {
        open("新盘");
        // Three titles at two a page means the tab had to load a second page before the first row
        // is opened.
        Intent details = pagesAndOpensTheFirst(1, List.of("北京朝阳新盘集中入市", "图集：北京十大新盘", "浦东前滩新盘开盘"));

        assertEquals(ARTICLE_DETAILS, details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra(IntentKeys.ARTICLE_ID));
    }

    @Test
    public void houseTabPagesAndOpensTheHouse() {
        open("朝阳");
        Intent details = pagesAndOpensTheFirst(2, List.of("国贸壹号院", "望京花园", "大望路国际公寓"));

        assertEquals(HouseDetailsV4Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("201", details.getStringExtra(IntentKeys.HOUSE_ID));
    }

    @Test
    public void liveTabPagesAndOpensTheLive() {
        open("盘");
        Intent details = pagesAndOpensTheFirst(3, List.of("新盘直播：国贸壹号院", "探盘回放：海淀学府里", "前滩新盘直播"));

        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", details.getStringExtra(IntentKeys.LIVE_ID));
    }

    @Test
    public void xiaoDaoTabPagesAndOpensTheTopic() {
        open("小道");
        // Four titles at two a page, so this tab loads two pages.
        Intent details = pagesAndOpensTheFirst(4, List.of("小道第30期：新盘价格", "小道第29期：土拍传闻", "小道第28期：学区变化", "小道第1期：开篇"));

        assertEquals(DissertationDetailsV2Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra(IntentKeys.ID));
        // The topic opens with both its id and a CID of 1.
        assertEquals("1", details.getStringExtra(IntentKeys.CID));
    }

    @Test
    public void videoTabPagesAndOpensTheVideo() {
        open("探盘");
        Intent details = pagesAndOpensTheFirst(5, List.of("探盘第1期", "探盘第2期", "探盘第3期"));

        assertEquals(HouseVideoProjectActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("401", details.getStringExtra(IntentKeys.FLOOR_ID));
        // The video opens with its id and a FLOOR_TYPE of 2.
        assertEquals("2", details.getStringExtra(IntentKeys.FLOOR_TYPE));
    }

    @Test
    public void aNewKeywordReloadsEveryTab() {
        open("国贸");
        View all = tab(0);
        StandIn.await(() -> texts(all, R.id.recycle_house, R.id.tv_title).size() == 1);
        // every tab has its first keyword's results (an answer coming after the new keyword would be added to it)
        StandIn.settle();
        EditText box = screen.findViewById(R.id.edit_input_keywords);
        box.setText("期");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The all tab switches to its placeholder for the new keyword.
        StandIn.await(() -> all.findViewById(R.id.rlayout_root).getVisibility() == View.VISIBLE);
        // Tabs 1 to 3 empty out rather than keep the first keyword's rows.
        for (int index = 1; index <= 3; index++) {
            View page = tab(index);
            StandIn.await(() -> texts(page, R.id.recycleview, R.id.title).isEmpty());
        }
        View xiaoDao = tab(4);
        // The topic tab fills again with four titles.
        StandIn.await(() -> texts(xiaoDao, R.id.recycleview, R.id.title).size() == 4);
        View videos = tab(5);
        // Twelve titles at two a page: the wait keeps laying the list out until six pages have
        // loaded.
        StandIn.await(() -> texts(videos, R.id.recycleview, R.id.title).size() == 12);
    }

    @Test
    public void aBlankNewKeywordKeepsTheResults() {
        open("国贸");
        View all = tab(0);
        StandIn.await(() -> texts(all, R.id.recycle_house, R.id.tv_title).size() == 1);
        ((EditText) screen.findViewById(R.id.edit_input_keywords)).setText(" ");
        Rows.tap(screen.findViewById(R.id.tv_search));

        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // The earlier house row stays, so a blank keyword starts no new search.
        assertEquals(List.of("国贸壹号院"), texts(all, R.id.recycle_house, R.id.tv_title));
    }

    @Test
    public void leavingTheResultsClosesTheSearchScreenToo() {
        // The search screen is built first, so it is open when the result screen's back button is
        // tapped.
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        open("国贸");
        Rows.tap(screen.findViewById(R.id.image_back));

        assertTrue(screen.isFinishing());
        // The back tap finishes both screens, not just the results.
        assertTrue(search.get().isFinishing());
        // close destroys only the result screen's controller, so the search screen is destroyed
        // here.
        search.pause().stop().destroy();
    }
}

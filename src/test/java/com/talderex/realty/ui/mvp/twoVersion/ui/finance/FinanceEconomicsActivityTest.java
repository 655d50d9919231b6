/*
 * Opens the finance room as a logged-in user before each test and checks, after each asynchronous
 * load, the two banners and the publish entry shown for a compere. It checks the rows of the 全部
 * and 精选内容 tabs, then taps the chosen post and builds FinanceDetailsActivity from the started
 * intent to check its content, time and picture count. list and text are package-visible statics
 * so EditFinanceInfoActivityTest can reuse them.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talderex.realty.R;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 专注地产财经要闻: banners, the 全部 and 精选内容 lists, a post's page. */
@RunWith(RobolectricTestRunner.class)
public class FinanceEconomicsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private FinanceEconomicsActivity screen;

    @Before
    public void open() {
        // Login is stored before the screen is built, so the room makes its user-dependent
        // requests, including the compere check.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("islogin", true);
        screen = Robolectric.buildActivity(FinanceEconomicsActivity.class).setup().get();
    }

    @Test
    public void showsBannersAndTheListsAndOpensAPost() {
        SliderBanner banner = screen.findViewById(R.id.slider_banner);
        // The banner pager has no adapter until the banners load, hence the null check before the
        // count.
        StandIn.await(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 2);
        // The backend names this user the room's compere (code 1000): the publish entry shows.
        StandIn.await(() -> screen.findViewById(R.id.tv_publish).getVisibility() == View.VISIBLE);

        RecyclerView all = list(screen, 0);
        // The 全部 tab lists both posts, in store order.
        StandIn.await(() -> all.getChildCount() == 2);
        assertEquals("财经快讯1：央行降准", text(all.getChildAt(0), R.id.tv_market_info));
        assertEquals("财经快讯2：房贷利率下调", text(all.getChildAt(1), R.id.tv_market_info));
        RecyclerView chosen = list(screen, 1);
        // The 精选内容 tab lists only the first post.
        StandIn.await(() -> chosen.getChildCount() == 1);
        assertEquals("财经快讯1：央行降准", text(chosen.getChildAt(0), R.id.tv_market_info));

        chosen.getChildAt(0).performClick();
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinanceDetailsActivity.class.getName(), post.getComponent().getClassName());
        // Building the details screen from the started intent checks that the room passed
        // everything the page needs.
        FinanceDetailsActivity details = Robolectric.buildActivity(FinanceDetailsActivity.class, post).setup().get();
        assertEquals("财经快讯1：央行降准", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2024-06-20 09:00", ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        // The details page shows the post's two pictures.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /** The list of tab index, shown. */
    static RecyclerView list(FinanceEconomicsActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Switching the pager to the index gives that tab the chance to make its view, which the
        // wait then polls for.
        pager.setCurrentItem(index);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        StandIn.await(() -> tabs.getItem(index).getView() != null);
        return tabs.getItem(index).getView().findViewById(R.id.recycleView);
    }

    /**
     * Text of the TextView with the given id inside a row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

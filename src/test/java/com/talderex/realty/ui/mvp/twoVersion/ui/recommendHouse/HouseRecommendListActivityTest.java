/*
 * Loads the reviewed-house list, scrolling until the footer row reads the no-more-data text, which
 * shows that every page has loaded. It then checks that the three houses arrive in order with none
 * repeated. Last, it taps the subscribe button twice and checks that the store's subscription and
 * the button text flip each time.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reviewed-house list against the stand-in: three reviewed houses, pages of two. */
@RunWith(RobolectricTestRunner.class)
public class HouseRecommendListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theListPagesWithoutDuplicatesAndSubscribingToggles() {
        HouseRecommendListActivity screen = Robolectric.buildActivity(HouseRecommendListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Each poll scrolls to the last item so the list reaches its end and loads on; it stops
        // once the last child is a TextView footer holding the end text.
        StandIn.await(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            View last = list.getChildAt(list.getChildCount() - 1);
            return last instanceof TextView && "没有更多数据".contentEquals(((TextView) last).getText());
        });
        List<String> names = new ArrayList<>();
        for (Object house : adapter.getData()) {
            names.add(((NewHomePageInfoEntity.DataBean.DiscussHouses) house).getHouses());
        }
        // Exactly these three names, with pages of two, shows that the two pages were joined with
        // no house added twice.
        assertEquals(List.of("国贸壹号院", "海淀学府里", "丰台站前公馆"), names);

        Button subscribe = screen.findViewById(R.id.btn_subscribe);
        StandIn.await(() -> "订阅".contentEquals(subscribe.getText()));
        subscribe.performClick();
        // the stand-in has stored it before its answer reaches the button
        StandIn.await(() -> standIn.store().collected("", "subscribe", "discuss") && "已订阅".contentEquals(subscribe.getText()));
        // A second tap undoes the first: the store no longer holds the subscription and the button
        // is back to its first text.
        subscribe.performClick();
        StandIn.await(() -> !standIn.store().collected("", "subscribe", "discuss") && "订阅".contentEquals(subscribe.getText()));
    }
}

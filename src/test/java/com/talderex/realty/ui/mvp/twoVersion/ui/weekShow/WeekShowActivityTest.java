/*
 * Opens the weekly show screen for ID "904" before each test, then checks its header, its episode
 * and highlight lists and the countdown, or checks that the iamge_attWb entry opens a dialog
 * holding a QR image. secondsLeft turns the three countdown boxes into one total in seconds, so
 * the test can see it drop by one. Each test ends the controller's lifecycle itself.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.weekShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import constants.IntentKeys;

/** 一周Show: a show not on air yet, the season's episodes and the highlights, and the countdown to the show. */
@RunWith(RobolectricTestRunner.class)
public class WeekShowActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<WeekShowActivity> controller;
    private WeekShowActivity screen;

    @Before
    public void open() {
        // setup() takes the screen through create, start and resume; both tests start from this
        // state.
        controller = Robolectric.buildActivity(WeekShowActivity.class, new Intent().putExtra(IntentKeys.ID, "904")).setup();
        screen = controller.get();
    }

    @Test
    public void showsItsItemsAndCountsDown() {
        StandIn.await(() -> text(R.id.tv_title).length() > 0);
        assertEquals("周末看房第2季第4期", text(R.id.tv_title));
        assertEquals("共4期", text(R.id.tv_videoNums));
        assertEquals("最新更新：2024-06-20 20:00:00", text(R.id.tv_updateTime));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recycleView_video)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recycleView_ighlights)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_countDown).getVisibility());

        // 3725 s to go when the show was fetched (1 时 2 分 5 秒): the boxes count down a second at a time.
        StandIn.await(() -> text(R.id.tv_right).length() > 0);
        // The labels read 时, 分 and 秒 in that order, matching the hours, minutes and seconds boxes.
        assertEquals("时分秒", text(R.id.tv_leftInfo) + text(R.id.tv_centerInfo) + text(R.id.tv_rightInfo));
        int left = secondsLeft();
        // The bound allows at most 24 seconds between the fetch and this read: the value is at
        // most 3725 and above 3700.
        assertTrue(left <= 3725 && left > 3700);
        // The next expected value is exactly one second lower, which shows the boxes keep ticking.
        StandIn.await(() -> secondsLeft() == left - 1);
        controller.pause().stop().destroy();
    }

    @Test
    public void theWeiboEntryOpensTheQrDialog() {
        screen.findViewById(R.id.iamge_attWb).performClick();
        // getLatestDialog returns the most recently created dialog, here the one the tap opened.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertNotNull(qr.findViewById(R.id.icon_qr));
        controller.pause().stop().destroy();
    }

    private int secondsLeft() {
        // Hours, minutes and seconds in that order: boxes 1, 2 and 5 give 3600 + 120 + 5 = 3725.
        return Integer.parseInt(text(R.id.tv_left)) * 3600 + Integer.parseInt(text(R.id.tv_center)) * 60 + Integer.parseInt(text(R.id.tv_right));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

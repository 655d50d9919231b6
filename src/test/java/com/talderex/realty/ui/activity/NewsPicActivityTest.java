/*
 * Opens picture article 102 as signed-in user u1 and checks three things in order. First, the
 * pager holds three pictures, with 29 praises and 0 comments. Second, tapping praise raises the
 * count to 30 and is recorded in the store. Third, a comment posted through ApiClient, followed by
 * EventBus event 1026, updates the comment count to 1.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talderex.realty.R;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import constants.IntentKeys;

/** The picture article screen on the stand-in's picture article 102, opened with the id under ID as the feeds put it. */
@RunWith(RobolectricTestRunner.class)
public class NewsPicActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsThePicturesTakesAPraiseAndCountsANewComment() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPicActivity.class).putExtra(IntentKeys.ID, "102");
        NewsPicActivity screen = Robolectric.buildActivity(NewsPicActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The pager reaches three pages once the article has loaded.
        StandIn.await(() -> pager.getAdapter().getCount() == 3);
        TextView praises = screen.findViewById(R.id.tv_praise);
        assertEquals("29", praises.getText().toString());
        TextView comments = screen.findViewById(R.id.tvComments);
        assertEquals("0", comments.getText().toString());

        screen.findViewById(R.id.image_praise).performClick();
        StandIn.await(() -> praises.getText().toString().equals("30"));
        // The praise is checked in the store as well, through collected for the same uid and
        // article id.
        assertTrue(standIn.store().collected("u1", "1", "102"));

        // A comment posted elsewhere (CommitCommentActivity posts 1026 after it is stored) updates the count.
        boolean[] posted = new boolean[1];
        // The comment goes straight through the API. A one-slot array lets the callback lambda
        // record that it answered, and the event is posted only after that answer.
        ApiClient.getInstance(screen).postComment("u1", "小明", "", "102", "2", "5", "好图", null, "1", r -> posted[0] = true);
        StandIn.await(() -> posted[0]);
        EventMassage event = new EventMassage();
        event.setCode(1026);
        EventBus.getDefault().post(event);
        // The event alone must update the shown count from 0 to 1.
        StandIn.await(() -> comments.getText().toString().equals("1"));
    }
}

/*
 * Opens a question from the question list and checks its details screen. The first test waits for
 * both the question and its two replies, then checks the asker title, the answer text and rows for
 * both replies. The second logs in as a user the store creates, and changes question 602's id
 * after the list has shown it. It then checks that the reply button starts nothing.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

import realty.stub.J;

/** A question of the list (the stand-in's 601) opened with its answer and replies. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aQuestionOpensItsAnswerAndReplies() {
        QuestionAnswerListActivity list = Robolectric.buildActivity(QuestionAnswerListActivity.class).setup().get();
        RecyclerView questions = list.findViewById(R.id.recycleView);
        StandIn.await(() -> questions.getChildCount() > 1);
        row(questions, "国贸壹号院什么时候交房？").performClick();
        QuestionAnswerDetailsActivity screen = Robolectric.buildActivity(QuestionAnswerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        RecyclerView replies = screen.findViewById(R.id.recycleView);
        // the question and its replies come in two answers, in either order
        StandIn.await(() -> replies.getChildCount() == 2 && ((TextView) screen.findViewById(R.id.text_view)).length() > 0);
        assertEquals("张先生的提问", ((TextView) screen.findViewById(R.id.text_view)).getText().toString());
        assertEquals("预计2026年底交房。", ((TextView) screen.findViewById(R.id.tv_answer_content)).getText().toString());
        row(replies, "网友41");
        row(replies, "网友42");
    }

    @Test
    public void recommendingAWithdrawnQuestionOpensNothing() {
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        // The user id comes from a user the store creates now, so the logged-in user exists in the
        // store.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id",
                standIn.store().newUser("老王", "").get("uid").getAsString());
        QuestionAnswerListActivity list = Robolectric.buildActivity(QuestionAnswerListActivity.class).setup().get();
        RecyclerView questions = list.findViewById(R.id.recycleView);
        StandIn.await(() -> questions.getChildCount() > 1);
        // withdrawn after the list came: the stand-in now refuses its details
        J.find(standIn.store().list("questions"), "id", "602").addProperty("id", "withdrawn");
        // The row is still shown, since the list loaded before the id changed.
        row(questions, "有没有小户型？").performClick();
        QuestionAnswerDetailsActivity screen = Robolectric.buildActivity(QuestionAnswerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The details request has run its course before the tap, so the screen has already met the
        // refusal.
        StandIn.settle();

        screen.findViewById(R.id.tv_recommend).performClick();

        // With no question data, the reply button starts no screen at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

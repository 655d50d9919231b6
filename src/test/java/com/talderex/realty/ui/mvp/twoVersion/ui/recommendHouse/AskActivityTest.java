/*
 * Signs in through preferences, submits a question about house 201 from the ask screen, then
 * checks that the StandIn store holds it and that the question list for that house shows it first.
 * The second screen is started only after the first has finished, because the store must already
 * hold the question when the list loads.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import constants.IntentKeys;

/** Asking about house 201 signed in, then the question list. */
@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anAskedQuestionIsStoredAndListed() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // The sign-in values are committed before the screen is built, since it fills in and locks
        // the name field when it is created.
        prefs.commitBoolean("islogin", true);
        prefs.commitString("nickname", "小王");
        prefs.commitString(IntentKeys.PHONE, "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskActivity.class).putExtra(IntentKeys.HOUSE_ID, "201");
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, intent).setup().get();
        EditText name = ask.findViewById(R.id.editName);
        assertEquals("小王", name.getText().toString());
        assertFalse(name.isEnabled());
        ((EditText) ask.findViewById(R.id.editHouseName)).setText("国贸壹号院");
        ((EditText) ask.findViewById(R.id.editContent)).setText("车位配比多少？");
        ((Toolbar) ask.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.send, 0);

        // The screen finishing marks the end of the submission; the toast and the store are
        // checked only after it.
        StandIn.await(ask::isFinishing);
        assertEquals("您的问题已提交", ShadowToast.getTextOfLatestToast());
        List<JsonObject> asked = standIn.store().records("question");
        // Exactly one record means the send ran once and nothing was stored earlier.
        assertEquals(1, asked.size());
        assertEquals("201", asked.get(0).get("house_id").getAsString());
        assertEquals("13800000000", asked.get(0).get("phone").getAsString());

        // The list screen takes the house id under KEY_ID, not under HOUSE_ID as the ask screen
        // does.
        Intent listed = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerListActivity.class).putExtra(IntentKeys.KEY_ID, "201");
        QuestionAnswerListActivity list = Robolectric.buildActivity(QuestionAnswerListActivity.class, listed).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        StandIn.await(() -> rows.getChildCount() > 0);
        // The identity check pins the new question to the first row.
        assertTrue(row(rows, "车位配比多少？") == rows.getChildAt(0));
    }
}

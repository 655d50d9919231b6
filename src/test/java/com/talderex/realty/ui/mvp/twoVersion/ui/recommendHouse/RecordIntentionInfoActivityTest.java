/*
 * Fills in the purchase-intention form for house 201, which is built with the house's name and id
 * as extras. It checks the header and the nickname, which shows with its middle masked by
 * asterisks. It then checks that sending with an empty wish shows a prompt and stores nothing.
 * Last, a checked box and a typed wish are sent, stored as one record, and the screen closes.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

/** The intention form for house 201, as the reviewed house opens it. */
@RunWith(RobolectricTestRunner.class)
public class RecordIntentionInfoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anEmptyWishIsRefusedAndAFilledFormIsStored() {
        // The nickname is written before the screen is built, so the name row can show it at once.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("nickname", "张三丰");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordIntentionInfoActivity.class)
                .putExtra(IntentKeys.HOUSE_NAME, "国贸壹号院").putExtra(IntentKeys.HOUSE_ID, "201");
        RecordIntentionInfoActivity screen = Robolectric.buildActivity(RecordIntentionInfoActivity.class, intent).setup().get();
        assertEquals("国贸壹号院", ((TextView) screen.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("姓名    张**丰", ((TextView) screen.findViewById(R.id.edit_name)).getText().toString());

        // The first send has no wish typed, so it must stop at the prompt toast with no intention
        // record stored.
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入您的购房需求", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.store().records("intention").isEmpty());

        // Checking this box makes depreciate 1 in the record, while the untouched notifyBuy stays
        // 0.
        screen.findViewById(R.id.cb_depreciate).performClick();
        ((EditText) screen.findViewById(R.id.edit_content)).setText("三居，预算千万");
        StandIn.await(() -> true);
        screen.findViewById(R.id.btn_commit).performClick();
        // The screen finishing marks the send as done; the success toast and the single record are
        // checked after it.
        StandIn.await(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = standIn.store().records("intention");
        assertEquals(1, stored.size());
        assertEquals("201", stored.get(0).get("house_id").getAsString());
        assertEquals("1", stored.get(0).get("depreciate").getAsString());
        assertEquals("0", stored.get(0).get("notifyBuy").getAsString());
        assertEquals("三居，预算千万", stored.get(0).get("content").getAsString());
    }
}

/*
 * Covers the profile's two edit rows against the StandIn backend. openTheProfile creates a user
 * with a phone, logs them in, opens UserInfoActivity and waits for the nickname to show. edit taps
 * a row and builds the edit screen from the intent the profile started. save taps the toolbar item
 * and waits for the screen to finish. Each test then checks the store's user, the still-open
 * profile and, for the phone, the saved preference.
 */
package com.talderex.realty.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** Editing the nickname and re-binding the phone from the profile screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * This is the object newUser returned. The tests read its nickname and phone after saving, to
     * see what the backend wrote.
     */
    private JsonObject user;
    private UserInfoActivity profile;

    @Before
    public void openTheProfile() {
        user = standIn.store().newUser("老王", "");
        // The phone is added after the user is created. The edit screen later shows this number,
        // so the backend serves this same object.
        user.addProperty("phone", "13600004444");
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString("user_id", user.get("uid").getAsString());
        profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        StandIn.await(() -> "老王".contentEquals(text(profile, R.id.tv_nikename)));
    }

    private static CharSequence text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    /** Taps a row of the profile and opens the edit screen it asks for. */
    private EditUserInfoActivity edit(int row) {
        profile.findViewById(row).performClick();
        // The looper runs before the next started intent is read, so a start the click posted has
        // happened by then.
        shadowOf(getMainLooper()).idle();
        return Robolectric.buildActivity(EditUserInfoActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /** Taps the toolbar's save item. */
    private static void save(EditUserInfoActivity screen) {
        // Pending main-thread work runs before the tap. await then runs the looper until the
        // screen finishes, failing after 10 s.
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.save).performClick();
        StandIn.await(screen::isFinishing);
    }

    @Test
    public void aNewNicknameIsStoredAndShown() {
        EditUserInfoActivity screen = edit(R.id.rlayout_edit_usernikename);
        assertEquals("老王", text(screen, R.id.edit_name_or_phone).toString());
        ((EditText) screen.findViewById(R.id.edit_name_or_phone)).setText("王大哥");
        save(screen);

        // The old profile must show the new name without being reopened.
        assertEquals("王大哥", user.get("nickname").getAsString());
        assertEquals("王大哥", text(profile, R.id.tv_nikename).toString());
    }

    @Test
    public void aNewPhoneBoundWithItsSmsCodeIsStoredAndShown() {
        EditUserInfoActivity screen = edit(R.id.rlayout_edit_userphone);
        assertEquals("13600004444", text(screen, R.id.edit_name_or_phone).toString());
        ((EditText) screen.findViewById(R.id.edit_name_or_phone)).setText("13600005555");
        // The wait needs both a code recorded for the typed number and the countdown text, so the
        // request has been answered before the code is typed.
        screen.findViewById(R.id.llayout_sms).performClick();
        StandIn.await(() -> standIn.smsCode("13600005555") != null && text(screen, R.id.tv_get_code).toString().endsWith("秒后重新获取"));
        ((EditText) screen.findViewById(R.id.edit_code)).setText(standIn.smsCode("13600005555"));
        save(screen);

        assertEquals("13600005555", user.get("phone").getAsString());
        assertEquals("13600005555", text(profile, R.id.tv_phone).toString());
        // The new number must also be saved under PHONE in preferences, read here through the edit
        // screen's context.
        assertEquals("13600005555", PreferencesHelper.getInstance(screen).getString(IntentKeys.PHONE, ""));
    }
}

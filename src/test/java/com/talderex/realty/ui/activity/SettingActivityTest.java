/*
 * Signs a new user in through preferences and starts the main screen with NewMainActivityTest's
 * helpers, with the drawer showing the nickname. It then opens settings on top and taps logout.
 * The test expects the login flag cleared, user_id emptied, settings finishing and the drawer name
 * reset to the logged-out text.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        // Each test ends with the helper's close, the counterpart to its start and show.
        NewMainActivityTest.close();
    }

    @Test
    public void loggingOutReturnsTheScreensToTheLoggedOutState() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", standIn.store().newUser("老王", "").get("uid").getAsString());
        prefs.commitString("nickname", "老王");
        NewMainActivity main = NewMainActivityTest.start("1", "北京");
        TextView drawerUser = main.findViewById(R.id.tv_user_name);
        assertEquals("老王", drawerUser.getText().toString());

        SettingActivity settings = NewMainActivityTest.show(SettingActivity.class, null);
        settings.findViewById(R.id.btn_logout).performClick();

        // The defaults (true and "?") differ from the expected values, so both asserts fail if
        // logout left the keys unset.
        assertFalse(prefs.getBoolean("islogin", true));
        assertEquals("", prefs.getString("user_id", "?"));
        assertTrue(settings.isFinishing());
        // The drawer view taken before logout is checked again, so the main screen must update it
        // in place.
        assertEquals("点击登录", drawerUser.getText().toString());
    }
}

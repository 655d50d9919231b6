/*
 * Signs in a user created in the StandIn store, reaches the account-deletion screen from
 * SettingActivity and checks that its button sends a request only once the agreement checkbox is
 * ticked. The deletion screen is built from the exact intent SettingActivity started, so the
 * extras it carries come along. A successful request signs the user out in preferences, finishes
 * the screen and starts NewMainActivity.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.SettingActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Applying to delete the account, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLogoutAccountActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theApplicationIsSentOnceTheAgreementIsTicked() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", standIn.store().newUser("老王", "").get("uid").getAsString());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_apply_logout).performClick();
        ApplyLogoutAccountActivity screen = Robolectric.buildActivity(ApplyLogoutAccountActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.btnLogin).performClick(); // the agreement not ticked: nothing is sent
        // Idling runs anything the first tap queued, so the empty "logout" list shows no request
        // was made.
        shadowOf(getMainLooper()).idle();
        assertTrue(standIn.store().records("logout").isEmpty());
        // With a default of false, true here can only come from the stored flag, so the user is
        // still signed in.
        assertTrue(prefs.getBoolean("islogin", false));
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        screen.findViewById(R.id.btnLogin).performClick();

        // With a default of true, the wait ends only once the flag is actually stored as false,
        // not merely removed.
        StandIn.await(() -> !prefs.getBoolean("islogin", true));
        assertEquals(1, standIn.store().records("logout").size());
        // The default "?" tells a removed key apart from an id stored as "": reading "" means the
        // id was cleared.
        assertEquals("", prefs.getString("user_id", "?"));
        assertTrue(screen.isFinishing());
        assertEquals(NewMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

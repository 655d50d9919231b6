package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.fragment.MySpaceFragment;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Logging out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void loggingOutReturnsTheScreensToTheLoggedOutState() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean2("islogin", true);
        prefs.putString2("user_id", standIn.store().newUser("老王", "").get("uid").getAsString());
        // The profile tab (MySpaceFragment) in a plain host: it follows the login state through event 1029.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MySpaceFragment tab = new MySpaceFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView name = tab.getView().findViewById(R.id.tv_user_name);
        StandIn.await(() -> "老王".contentEquals(name.getText()));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();

        assertFalse(prefs.getBoolean("islogin", true));
        assertEquals("", prefs.getString("user_id", "?"));
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_click_login).getVisibility());
        assertEquals(View.GONE, name.getVisibility());
        host.destroy();
    }
}

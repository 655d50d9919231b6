/*
 * Walks the phone-binding flow for an account that exists only through WeChat. The store gets a
 * new user with a WeChat open id, and the screen is opened with type 1 and that user's uid under
 * the PHONE key. The test enters a phone number, requests an SMS code, then fills in the code
 * StandIn recorded for that phone together with the captcha's current code, and taps bind. It
 * checks that the user now has the phone, that login state and uid are stored, and that the main
 * screen is started.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.bindPhone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.CaptchaManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKeys;

/** Binding a phone to the account a WeChat login made, as LoginActivity opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * Fixed so the SMS code can be looked up from the store by the same number.
     */
    private static final String PHONE = "13700002222";

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theSmsCodeAndTheImageCodeBindThePhoneAndLogIn() {
        JsonObject user = standIn.store().newUser("微信用户", "");
        user.addProperty("wxOpenId", "wx-open-2");
        String uid = user.get("uid").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra(IntentKeys.TYPE, 1).putExtra(IntentKeys.PHONE, uid);
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, open).setup().get();
        assertEquals("您的微信账号未绑定手机", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());

        ((EditText) screen.findViewById(R.id.edit_phone)).setText(PHONE);
        // Entering a phone number is enough to enable the bind button.
        assertTrue(screen.findViewById(R.id.btn_bind_phone).isEnabled());
        screen.findViewById(R.id.tv_get_sms_code).performClick();
        TextView countdown = screen.findViewById(R.id.tv_get_sms_code);
        // Waits both for the code to be issued and for the button to switch to its countdown text,
        // which shows the request finished.
        StandIn.await(() -> standIn.smsCode(PHONE) != null && countdown.getText().toString().endsWith("秒后重新获取"));
        ((EditText) screen.findViewById(R.id.edit_sms_code)).setText(standIn.smsCode(PHONE));
        ((EditText) screen.findViewById(R.id.edit_code)).setText(CaptchaManager.getInstance().getCode());
        // Runs the work posted by the text changes before the bind tap.
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.btn_bind_phone).performClick();

        // Finishing is the screen's sign that binding and login succeeded; the checks below read
        // the results.
        StandIn.await(screen::isFinishing);
        assertEquals(PHONE, user.get("phone").getAsString());
        assertTrue(PreferencesHelper.getInstance(screen).getBoolean("islogin", false));
        assertEquals(uid, PreferencesHelper.getInstance(screen).getString("user_id", ""));
        assertEquals(NewMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

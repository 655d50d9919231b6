/*
 * Walks the app start as a user does. Agreeing to the privacy statement starts the main screen,
 * which the test shows through NewMainActivityTest's helpers. The test then waits until the rule's
 * backend holds a device record whose deviceId equals the push service's id. The main screens are
 * closed after each test.
 */
package com.talderex.realty.startup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.PrivacyStatementActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push channel's device id, stored when the SDKs start, is the one the home tab reports for this device. */
@RunWith(RobolectricTestRunner.class)
public class LSAppIntializerTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    @Test
    public void theHomeTabReportsThePushDeviceIdStoredAtStart() {
        // Clicking agree leads to the main intent; the test takes the next activity the statement
        // started and shows it.
        PrivacyStatementActivity statement = Robolectric.buildActivity(PrivacyStatementActivity.class).setup().get();
        ((Button) statement.findViewById(R.id.btn_agree)).performClick();
        Intent main = shadowOf(statement).getNextStartedActivity();
        NewMainActivityTest.show(NewMainActivity.class, main);

        // The id is read from the SDK's cloud push service after the main screen is shown, and a
        // stored device record must carry the same value.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        NewMainActivityTest.await(() -> standIn.store().records("device").stream()
                .anyMatch(device -> deviceId.equals(device.get("deviceId").getAsString())));
    }
}

/*
 * Covers app start with no StandIn rule. launch builds SplashActivity, advances the main looper by
 * SPLASH_DELAY_MS and returns the intent the splash started. showStatement builds the privacy
 * statement from that intent. On a first launch the statement appears. Agreeing stores consent and
 * the statement version and passes the launch extras on, declining starts nothing, and a later
 * launch skips the statement.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import constants.IntentKeys;

/** Starting the app: the splash screen, the privacy statement and the way on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the app as the launcher does and returns the screen the splash screen opens. */
    private static Intent launch(Intent launchIntent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent).setup().get();
        // Idling for the splash delay runs the delayed hand-off, after which the splash must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // started.
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The statement is built from the splash's own intent, so extras the splash passes on reach
     * it.
     */
    private static PrivacyStatementActivity showStatement(Intent intent) {
        return Robolectric.buildActivity(PrivacyStatementActivity.class, intent).setup().get();
    }

    private static boolean consentStored() {
        // The default true makes an unset flag count as no consent; consent is stored as false.
        return !PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getBoolean("isFistInstall", true);
    }

    @Test
    public void firstLaunchShowsThePrivacyStatement() {
        // An empty launch intent with fresh preferences is a first launch.
        Intent next = launch(new Intent());

        assertEquals(PrivacyStatementActivity.class.getName(), next.getComponent().getClassName());
        PrivacyStatementActivity statement = showStatement(next);
        TextView text = statement.findViewById(R.id.tv_statement);
        assertTrue(text.getText().toString().contains("《隐私权政策》《用户协议》"));
        assertFalse(consentStored());
    }

    @Test
    public void agreeingStoresConsentAndOpensTheMainScreenWithThePageAsked() {
        // URL, TYPE and category ride on the launch intent, and all three must reach the main
        // screen's intent after agreeing.
        Intent launchIntent = new Intent()
                .putExtra(IntentKeys.URL, "1001")
                .putExtra(IntentKeys.TYPE, "2")
                .putExtra("category", "1");
        PrivacyStatementActivity statement = showStatement(launch(launchIntent));

        ((Button) statement.findViewById(R.id.btn_agree)).performClick();

        assertTrue(consentStored());
        // The stored version must equal SplashActivity's constant, and the empty default makes a
        // missing value fail.
        assertEquals(SplashActivity.PRIVACY_STATEMENT_VERSION, PreferencesHelper
                .getInstance(statement).getString("privacyStatementVersion", ""));
        Intent main = shadowOf(statement).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1001", main.getStringExtra(IntentKeys.URL));
        assertEquals("2", main.getStringExtra(IntentKeys.TYPE));
        assertEquals("1", main.getStringExtra("category"));
        assertTrue(statement.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() {
        PrivacyStatementActivity statement = showStatement(launch(new Intent()));

        ((Button) statement.findViewById(R.id.btn_exit)).performClick();

        assertTrue(statement.isFinishing());
        assertFalse(consentStored());
        // A null next intent shows that declining starts no screen.
        assertEquals(null, shadowOf(statement).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        // Setting the first-install flag to false before launch takes the path that skips the
        // statement.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitBoolean("isFistInstall", false);

        Intent next = launch(new Intent());

        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theStatementsLinksOpenTheirPages() {
        PrivacyStatementActivity statement = showStatement(launch(new Intent()));
        TextView text = statement.findViewById(R.id.tv_statement);
        Spanned spanned = (Spanned) text.getText();
        // There must be exactly two clickable spans: the first opens the privacy policy and the
        // second the user agreement.
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, spans.length);

        spans[0].onClick(text);
        Intent policy = shadowOf(statement).getNextStartedActivity();
        spans[1].onClick(text);
        // Each getNextStartedActivity call takes the intent started by the span clicked just
        // before it.
        Intent protocol = shadowOf(statement).getNextStartedActivity();

        assertEquals(ClauseWebView.class.getName(), policy.getComponent().getClassName());
        assertEquals("file:///android_asset/loushiPrivacyPolicy.html", policy.getStringExtra(IntentKeys.URL));
        assertEquals("《隐私权政策》", policy.getStringExtra(IntentKeys.TITLE));
        assertEquals(ClauseWebView.class.getName(), protocol.getComponent().getClassName());
        assertEquals("file:///android_asset/user_protocol.html", protocol.getStringExtra(IntentKeys.URL));
        assertEquals("《用户协议》", protocol.getStringExtra(IntentKeys.TITLE));
    }
}

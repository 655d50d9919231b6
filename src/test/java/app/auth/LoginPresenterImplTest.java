/*
 * Drives LoginPresenterImpl through ApiClient against the StandIn rule's backend and checks only
 * what reaches the recording screen: the SMS uuid, the message, the login token and the bound
 * phone. A wrong code and a backend that does not answer both end in the same message with no
 * login. The right code logs in and reports the stored user's uid both as the token and as the
 * bound value.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.ApiClient;

/** Phone login as LoginActivity runs it: LoginPresenterImpl over ApiClient, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** What the presenter told the screen. */
    private static final class Screen implements LoginView {
        /**
         * Each field stays null until its callback fires, and the tests poll exactly these fields
         * through StandIn.await; the other callbacks are ignored.
         */
        String smsUuid;
        String loggedIn;
        String bound;
        String message;

        @Override public void onSmsUuid(String ext) { smsUuid = ext; }
        @Override public void onLoginSuccess(String token) { loggedIn = token; }
        @Override public void onPhoneBound(String phone) { bound = phone; }
        @Override public void onStringResult(String text) { message = text; }
        @Override public void onLoginFailed() { }
        @Override public void onQiniuToken(QiniuTokenEntity tokenInfo) { }
        @Override public void onWeboUserInfo(WeboUserInfoEntity userInfo) { }
        @Override public void onWechatUserInfo(WechatUserInfo openId) { }
        @Override public void onCountdownStart() { }
        @Override public void onCountdownTick(Long aLong) { }
        @Override public void onComplete() { }
        @Override public void onNewUser(String phone) { }
        @Override public void onSmsCodeSent(String message) { }
        @Override public void onSmsCodeExpired() { }
    }

    private final Screen screen = new Screen();
    private final LoginPresenterImpl presenter = new LoginPresenterImpl(ApiClient.getInstance(RuntimeEnvironment.getApplication()), screen);

    @Test
    public void smsCodeThenLoginWithTheWrongAndTheRightCode() {
        String phone = "13800138000";
        // The code is read from the rule only after smsUuid arrives, so the request for it has
        // been answered first.
        presenter.verifySmsCode(phone, "device-1");
        StandIn.await(() -> screen.smsUuid != null);
        String code = standIn.smsCode(phone);
        assertNotNull(code);

        // Sends a code that surely differs from the real one: 111111 if the real code is 000000,
        // and 000000 otherwise.
        presenter.loginByPhone(phone, code.equals("000000") ? "111111" : "000000", "");
        StandIn.await(() -> screen.message != null);
        assertEquals("验证码有误", screen.message);
        assertNull(screen.loggedIn);

        // The login is checked against the stored user: the token passed to onLoginSuccess and the
        // value passed to onPhoneBound must both equal that user's uid.
        presenter.loginByPhone(phone, code, "");
        StandIn.await(() -> screen.bound != null);
        String uid = standIn.store().userBy("phone", phone).get("uid").getAsString();
        assertEquals(uid, screen.loggedIn);
        assertEquals(uid, screen.bound);
    }

    @Test
    public void aBackendThatDoesNotAnswerIsAFailedLogin() {
        // Stopping the rule's backend first makes the request fail; the presenter must then report
        // it with the wrong-code text and give no token.
        standIn.stop();
        presenter.loginByPhone("13800138001", "123456", "");
        StandIn.await(() -> screen.message != null);
        assertEquals("验证码有误", screen.message);
        assertNull(screen.loggedIn);
    }
}

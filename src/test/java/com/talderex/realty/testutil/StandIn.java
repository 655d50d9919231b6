package com.talderex.realty.testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.talderex.realty.utils.PreferencesHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import okhttp3.OkHttpClient;
import realty.stub.Server;
import realty.stub.Store;

/**
 * Test rule: starts the backend stand-in (stubs/server) on a free port before each test, points the app's
 * api_base_url setting at it, and stops it afterwards. {@link #await} runs the main looper (where ApiClient
 * delivers) until a condition holds.
 */
public final class StandIn extends ExternalResource {
    private static final long TIMEOUT_MS = 10_000;

    private Server server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click debouncer is a static flag its own posted runnable turns back on; a click a test left
        // unfinished (a view off the window, a looper never run) would keep every later click dead.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // PictureSelector opens no picker within 800 ms (real time) of the last one, which may be the previous test's.
        Field picker = DoubleUtils.class.getDeclaredField("lastClickTime");
        picker.setAccessible(true);
        picker.setLong(null, 0L);
        // EventBus's default instance would keep the subscribers earlier tests' screens left registered; they answer
        // this test's events and point ApiClient at their own, stopped backend.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // AnimationUtils keeps, per thread, the last animation time it gave; the tests share the main thread and
        // each starts the clock again, so a list's smooth scroll would stand still until the clock passed it.
        Field animationState = AnimationUtils.class.getDeclaredField("sAnimationState");
        animationState.setAccessible(true);
        ((ThreadLocal<?>) animationState.get(null)).remove();
        server = new Server();
        server.start(0);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).commitString(ApiClient.KEY_BASE_URL, server.url());
    }

    /**
     * Waits (up to 10 s, the main looper left alone) until no backend call is in flight: an answer that came
     * later would be handed to the next test's screens.
     */
    @Override
    protected void after() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while ((pendingCalls() > 0 || pictureCalls() > 0) && System.currentTimeMillis() < end) {
            pause();
        }
        // Glide's decoders would likewise hand a late picture to this test's views during the next test's start.
        Glide.tearDown();
        stop();
    }

    /** Stops the server early (to see how the app takes a backend that does not answer). */
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** The SMS code the stand-in last sent to phone. */
    public String smsCode(String phone) {
        return server.smsCode(phone);
    }

    /** The stand-in's data and what the app wrote to it. */
    public Store store() {
        return server.store();
    }

    /** Runs the main looper until no backend call is in flight and every answer has been handed over. */
    public static void settle() {
        for (int quiet = 0; quiet < 2; ) {
            await(() -> pendingCalls() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pendingCalls() == 0 ? quiet + 1 : 0;
        }
    }

    /** The number of ApiClient's calls in flight. */
    public static int pendingCalls() {
        try {
            Field pending = ApiClient.class.getDeclaredField("pending");
            pending.setAccessible(true);
            List<?> calls = (List<?>) pending.get(ApiClient.getInstance(RuntimeEnvironment.getApplication()));
            synchronized (calls) {
                return calls.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The number of pictures the OkGo stand-in is fetching (it hands each to the main thread as it ends). */
    private static int pictureCalls() {
        try {
            Field client = OkGo.class.getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient http = (OkHttpClient) client.get(null);
            return http == null ? 0 : http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds (HTTP answers arrive on other threads); fails after 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in within " + TIMEOUT_MS + " ms");
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            fail("interrupted");
        }
    }
}

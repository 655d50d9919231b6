package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talderex.realty.testutil.StandIn;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;

/** Looper helpers of the news tests. */
public final class NewsTests {
    private NewsTests() {
    }

    /** Runs the main looper, its clock going on (the screens post their first loads delayed), until done holds. */
    public static void await(BooleanSupplier done) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Runs the main looper until no backend call is in flight (an answer left over would reach the next test). */
    public static void settle() {
        for (int quiet = 0; quiet < 2; ) {
            StandIn.await(() -> pendingCalls() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pendingCalls() == 0 ? quiet + 1 : 0;
        }
    }

    private static int pendingCalls() {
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
}

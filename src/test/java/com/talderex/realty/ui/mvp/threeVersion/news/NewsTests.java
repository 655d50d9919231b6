package com.talderex.realty.ui.mvp.threeVersion.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talderex.realty.testutil.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Hosts and looper helpers of the news tests. */
public final class NewsTests {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private NewsTests() {
    }

    /**
     * Starts a screen as the system does (created, started, resumed, visible); close() ends it. ButterKnife's
     * click debouncer is a static flag whose re-enabling an earlier test in the sandbox may have left undone:
     * it is reset, so the screen takes its first tap.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /**
     * After a test: lets the calls in flight end, then ends the screens it opened, so none stays on the event
     * bus (later tests post city changes and comment events) or answers a later test.
     */
    public static void close() {
        StandIn.settle();
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Runs the main looper, its clock going on (the screens post their first loads delayed), until done holds. */
    public static void await(BooleanSupplier done) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }
}

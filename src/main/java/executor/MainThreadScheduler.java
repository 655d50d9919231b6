/*
 * Holds the single main-looper HandlerScheduler, created on first request with double-checked
 * locking.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

/** The main thread scheduler for camera executions. */
final class MainThreadScheduler {
    private static volatile ScheduledExecutorService instance;

    /**
     * Private because the class only holds the shared instance.
     */
    private MainThreadScheduler() {
    }

    static ScheduledExecutorService getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadScheduler.class) {
            if (instance == null) {
                // getMainLooper ties the scheduler to the main thread whatever thread calls first.
                instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return instance;
    }
}

package executor;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Provides executors */
public final class CameraExecutors {

    /** Returns an {@link Executor} for camera operations which might be blocking. */
    public static Executor ioExecutor() {
        // Unlike createHandlerScheduler, ioExecutor and mainThreadScheduler return one shared
        // instance that is created on first use.
        return IoExecutor.getInstance();
    }

    /**
     * Returns whatever BackgroundExecutor.getInstance() provides.
     */
    public static Executor backgroundExecutor() {
        return BackgroundExecutor.getInstance();
    }

    /** Returns a {@link ScheduledExecutorService} which will execute on the main thread. */
    public static ScheduledExecutorService mainThreadScheduler() {
        return MainThreadScheduler.getInstance();
    }

    /**
     * Creates a {@link ScheduledExecutorService} which will execute via a given handler.
     *
     * <p>This method always returns a new instance.
     */
    public static ScheduledExecutorService createHandlerScheduler(Handler handler) {
        return new HandlerScheduler(handler);
    }
}

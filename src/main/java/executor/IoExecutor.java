/*
 * Runs submitted tasks on a shared pool of two named worker threads, handed out as a lazily
 * created singleton.
 */
package executor;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** An executor for camera blocking IO operations. */
final class IoExecutor implements Executor {

    /**
     * volatile makes a fully built instance visible to threads that read it on the unlocked fast
     * path.
     */
    private static volatile Executor instance;

    /**
     * At most two tasks run at once; further tasks wait in the pool's queue.
     */
    private final ExecutorService mThreadPool =
            Executors.newFixedThreadPool(
                    2,
                    new ThreadFactory() {
                        // Numbers each new thread from zero, so threads are named
                        // CameraX-camerax_io_0, CameraX-camerax_io_1 and so on; a replacement
                        // thread takes the next number.
                        private final AtomicInteger mThreadNumber = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setName(
                                    String.format(
                                            Locale.US,
                                            "CameraX-%s_%d",
                                            "camerax_io",
                                            mThreadNumber.getAndIncrement()));
                            return thread;
                        }
                    });

    static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (IoExecutor.class) {
            if (instance == null) {
                instance = new IoExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        mThreadPool.execute(command);
    }
}

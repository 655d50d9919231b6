/*
 * Keeps a one-way canceled flag and, on cancel, runs the registered listener and any held
 * CancellationSignal once, outside the lock. setOnCancelListener waits until a running cancel has
 * finished its callbacks. A listener registered after cancellation is called at once.
 */
package app.compat;

import android.os.CancellationSignal;

public final class CancelHelper {
    private boolean canceled;
    private ColorChangeListener colorChangeListener;
    private Object canceledObj;
    private boolean isActivated;

    /**
     * An interrupt does not end the wait; the loop keeps waiting until cancel clears isActivated.
     * The caller must hold this object's monitor.
     */
    private void waitOnCanceled() {
        while(this.isActivated) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                ;
            }
        }

    }

    public void cancel() {
        Object listener;
        Object signal;
        synchronized(this) {
            if (this.canceled) {
                return;
            }

            this.canceled = true;
            // Marks the callbacks as running so setOnCancelListener blocks until they finish.
            this.isActivated = true;
            listener = this.colorChangeListener;
            signal = this.canceledObj;
        }

        try {
            if (listener != null) {
                ((ColorChangeListener)listener).onCancel();
            }

            if (signal != null) {
                ((CancellationSignal)signal).cancel();
            }
        } finally {
            // Runs even if a callback throws, so waiters are released either way.
            synchronized(this) {
                this.isActivated = false;
                this.notifyAll();
            }
        }

    }

    public boolean isCanceled() {
        synchronized(this) {
            return this.canceled;
        }
    }

    public void setOnCancelListener(ColorChangeListener listener) {
        synchronized(this) {
            this.waitOnCanceled();
            if (this.colorChangeListener == listener) {
                return;
            }

            this.colorChangeListener = listener;
            if (!this.canceled || listener == null) {
                return;
            }
        }

        listener.onCancel();
    }

    public interface ColorChangeListener {
        void onCancel();
    }
}

/*
 * Adapts the two-argument creator callbacks to Parcelable.ClassLoaderCreator, so the same
 * callbacks serve parcels read with or without a class loader.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

@Deprecated
public final class ParcelableCompat {
    @Deprecated
    public static <T> Parcelable.Creator<T> wrapCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
        return new ClassLoaderCreatorWrapper<>(callbacks);
    }

    /**
     * Holds no state beyond the callbacks, and each method forwards to them.
     */
    static class ClassLoaderCreatorWrapper<T> implements Parcelable.ClassLoaderCreator<T> {
        private final ParcelableCompatCreatorCallbacks<T> callbacks;

        ClassLoaderCreatorWrapper(ParcelableCompatCreatorCallbacks<T> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // Without a loader, a null ClassLoader is passed through to the callbacks.
            return this.callbacks.createFromParcel(source, null);
        }

        @Override
        public T createFromParcel(Parcel source, ClassLoader loader) {
            return this.callbacks.createFromParcel(source, loader);
        }

        @Override
        public T[] newArray(int size) {
            return this.callbacks.newArray(size);
        }
    }
}

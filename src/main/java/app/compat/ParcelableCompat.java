package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableCompat {
    @Deprecated
    public static <T> Parcelable.Creator<T> wrapCreator(e_2<T> callbacks) {
        return new ClassLoaderCreatorWrapper<>(callbacks);
    }

    static class ClassLoaderCreatorWrapper<T> implements Parcelable.ClassLoaderCreator<T> {
        private final e_2<T> callbacks;

        ClassLoaderCreatorWrapper(e_2<T> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // The overload without a loader passes a null ClassLoader through.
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

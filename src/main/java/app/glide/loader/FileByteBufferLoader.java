/*
 * Glide model loader that loads a File into a ByteBuffer. It accepts every File, keys the load on
 * the File itself and hands fetching to a private fetcher. That fetcher reads the whole file
 * through ByteBufferUtil.fromFile during loadData and reports success or an IOException through
 * the callback. The factory creates a new stateless loader each time, and there is nothing to
 * release on teardown, cleanup or cancel.
 */
package app.glide.loader;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for converting {@link File}s to {@link ByteBuffer}s.
 */
public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {
    @NonNull
    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        // ObjectKey compares by the File's equals, so two File objects with the same path share a
        // cache entry.
        return new LoadData<>(new ObjectKey(model), new FileByteBufferFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Every File is accepted here; a missing or unreadable file shows up only later, as
        // onLoadFailed during the fetch.
        return true;
    }

    /**
     * Factory for producing ByteBufferFileLoaders from Files.
     */
    public static class FileByteBufferFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    private static final class FileByteBufferFetcher implements com.bumptech.glide.load.data.DataFetcher<ByteBuffer> {
        private final File file;

        FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            try {
                // The file is read within this call, so the callback fires before loadData
                // returns.
                ByteBuffer result = ByteBufferUtil.fromFile(file);
                callback.onDataReady(result);
            } catch (IOException e) {
                // Logs only when debug logging is enabled for this tag.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                // The error goes to the callback rather than out of loadData, so the load fails
                // through Glide's normal failure path.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes come from the device's own storage.
            return DataSource.LOCAL;
        }
    }
}

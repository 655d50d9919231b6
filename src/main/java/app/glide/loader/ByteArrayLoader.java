package app.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for decoding {@code byte[]}s provided as models directly.
 *
 * @param <Data> The type of data that will be returned to decode the {@code byte[]}.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    private final ByteConverter<Data> converter;

    public ByteArrayLoader(ByteConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull Options options) {
        // Keyed by the array itself. byte[] equals and hashCode are identity-based, so two arrays
        // with equal bytes count as different models.
        return new LoadData<>(new ObjectKey(model),
                new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte[] is accepted, including an empty one.
        return true;
    }

    /**
     * Converts {@code byte[]}s to the given data type.
     *
     * @param <Data> The type this converter will convert {@code byte[]}s to.
     */
    public interface ByteConverter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] model);
    }

    /**
     * Fetcher that converts a byte array to the given type.
     *
     * @param <Data> The type of data that will be returned from this Fetcher.
     */
    private static class ByteArrayFetcher<Data> implements com.bumptech.glide.load.data.DataFetcher<Data> {
        private final byte[] data;
        private final ByteConverter<Data> converter;

        ByteArrayFetcher(byte[] data, ByteConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Conversion is synchronous and reports no failure, so onLoadFailed is never called
            // here.
            callback.onDataReady(converter.convert(data));
        }

        /**
         * Nothing to close or interrupt, because the data is already in memory.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }
    }

    /**
     * Loads {@link ByteBuffer}s from {@code byte[]}s.
     */
    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // wrap shares the array without copying, so later writes to the array show
                    // through the buffer.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }

    /**
     * Loads {@link InputStream}s from {@code byte[]}s.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    // Each load gets a fresh stream positioned at the start of the array.
                    return new ByteArrayInputStream(model);
                }
            });
        }
    }
}

package app.glide.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

import key.ObjectKey;
import options.Options;

/**
 * A {@link ModelLoader} for loading data from {@code file:///android_asset/}
 * {@link Uri}s which point to assets.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    // length of "file:///android_asset/"
    private static final int prefixLength = 22;
    /**
     * Handed to every fetcher this loader builds, so all asset paths are resolved against it.
     */
    private final AssetManager assetManager;
    /**
     * Decides the fetcher type, and so the Data type the load produces.
     */
    private final AssetFetcherFactory<Data> fetcherFactory;

    /**
     * Construct an {@link AssetUriLoader}.
     *
     * @param assetManager to use to find images
     */
    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        Uri uri = model;
        String assetPath = uri.toString().substring(prefixLength);
        // The full URI, not the stripped path, is the cache key.
        return new LoadData<>(new ObjectKey(uri),
                fetcherFactory.buildFetcher(assetManager, assetPath));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        Uri uri = model;
        // The empty-segment check comes first so that get(0) cannot fail on a URI with no path.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Factory for producing {@link com.bumptech.glide.load.data.DataFetcher} from asset
     * {@link android.net.Uri}s for a specific data class.
     */
    public interface AssetFetcherFactory<Data> {
        /**
         * Lets one loader class serve both data types: each factory supplies the fetcher that
         * matches its own Data.
         */
        com.bumptech.glide.load.data.DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris pointing to asset files.
     */
    public static class AssetStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        /**
         * Supplied at construction and given to each loader that build creates.
         */
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<InputStream> buildFetcher(AssetManager assetManager,
                                                                          String path) {
            // Yields the asset as an InputStream.
            return new StreamAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull LoaderOptions multiFactory) {
            // Passing this makes the new loader use this factory's buildFetcher, so it loads
            // streams.
            return new AssetUriLoader<InputStream>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from {@link Uri}s pointing to asset files.
     */
    public static class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<AssetFileDescriptor> buildFetcher(
                AssetManager assetManager, String path) {
            // Yields the asset as an AssetFileDescriptor.
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(@NonNull LoaderOptions multiFactory) {
            // Passing this makes the new loader produce AssetFileDescriptor fetchers.
            return new AssetUriLoader<AssetFileDescriptor>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

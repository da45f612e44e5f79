package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Loads {@link android.net.Uri Uris} that point into the app's assets
 * (file:///android_asset/...).
 */
public class AssetUriLoader implements ModelLoader {
    public static final int ASSET_PREFIX_LENGTH = (ContentResolver.SCHEME_FILE + ":///android_asset/").length();

    public final AssetManager assetManager;
    public final DataFetcherFactory factory;

    public interface DataFetcherFactory {
        DataFetcher createFetcher(AssetManager assetManager, String assetPath);
    }

    public AssetUriLoader(AssetManager assetManager, DataFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
        return new LoadData(new ByteArrayData(uri), factory.createFetcher(assetManager, assetPath));
    }

    @Override
    public boolean handles(Object model) {
        return isAssetUri((Uri) model);
    }

    /**
     * All three must hold: the scheme is file, there is at least one path segment, and the first
     * segment is android_asset. The emptiness check keeps get(0) from throwing.
     */
    public boolean isAssetUri(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Creates {@link AssetFileDescriptorFetcher}s for asset paths.
     */
    public static class AssetFileDescriptorFactory implements Transformer3, DataFetcherFactory {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher createFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }

        @Override
        public ModelLoader transform(ModelLoaderRegistry multiFactory) {
            return new AssetUriLoader(assetManager, this);
        }
    }

    /**
     * Creates {@link AssetStreamFetcher}s for asset paths.
     */
    public static class AssetStreamFactory implements Transformer3, DataFetcherFactory {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher createFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }

        @Override
        public ModelLoader transform(ModelLoaderRegistry multiFactory) {
            return new AssetUriLoader(assetManager, this);
        }
    }
}

/*
 * Builds load requests for Uri models whose scheme is file, android.resource or content. Each
 * nested factory holds a ContentResolver and plays two roles: as a UriFetcherFactory it creates
 * the fetcher for a Uri, and its transform wraps itself in a new ContentUriLoader. The fetcher
 * kind a loader produces is therefore fixed by the factory that built it. handles checks the
 * scheme, and buildLoadData pairs a key built from the Uri with that factory's fetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ContentUriLoader implements ModelLoader {
    /**
     * The match is exact and case-sensitive, and a Uri with no scheme gives null, which the set
     * does not contain, so such a Uri is not handled.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    public final UriFetcherFactory fetcherFactory;

    public interface UriFetcherFactory {
        DataFetcher newFetcher(Uri uri);
    }

    public static final class StreamFactory implements Transformer3, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher newFetcher(Uri uri) {
            return new FileDescriptorDataFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader transform(ModelLoaderRegistry multiModelLoaderFactory) {
            return new ContentUriLoader(this);
        }
    }

    public static class ContentDescriptorFactory implements Transformer3, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public ContentDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher newFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader transform(ModelLoaderRegistry multiModelLoaderFactory) {
            return new ContentUriLoader(this);
        }
    }

    public static class ThumbnailFactory implements Transformer3, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher newFetcher(Uri uri) {
            return new UriStreamFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader transform(ModelLoaderRegistry multiModelLoaderFactory) {
            return new ContentUriLoader(this);
        }
    }

    public ContentUriLoader(UriFetcherFactory factory) {
        this.fetcherFactory = factory;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast without a check, so a model that is not a Uri throws
        // ClassCastException here.
        return handlesUri((Uri) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int i, int i2, Options options) {
        return buildFetchData((Uri) model, i, i2, options);
    }

    public boolean handlesUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public LoadData buildFetchData(Uri uri, int i, int i2, Options options) {
        // Width, height and options are ignored, so the result depends only on the Uri and the
        // factory given to the constructor.
        return new LoadData(new ByteArrayData(uri), this.fetcherFactory.newFetcher(uri));
    }
}

/*
 * Model loader for http and https Uris. It turns each Uri into a UrlModel built from its string
 * form and passes the loading to a delegate loader from UrlModel to InputStream. The nested
 * factory obtains that delegate from the registry.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements ModelLoader {
    public LoadData buildLoadData(Object model, int i,int i2, Options options) {
        // The model is cast without a check, so passing a model that is not a Uri throws
        // ClassCastException.
        return buildUriLoadData((Uri)model, i, i2, options);
    }
    public boolean handles(Object model) {
        return isSupportedUri((Uri)model);
    }

    /**
     * Factory for loading {@link InputStream}s from http and https {@link Uri}s.
     */
    public static class UriLoaderFactory implements Transformer3 {
        public ModelLoader transform(ModelLoaderRegistry multiFactory) {
            return new UriModelLoader(multiFactory.getModelLoader(UrlModel.class, InputStream.class));
        }

    }
    public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet 
            (Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader delegate;

    public UriModelLoader(ModelLoader urlLoader) {
        this.delegate = urlLoader;
    }

    public LoadData buildUriLoadData(Uri uri, int width, int height, Options options) {
        final UrlModel getlet = new UrlModel(uri.toString());
        LoadData wrapped = this.delegate.buildLoadData(getlet, width, height, options);
        return wrapped;
    }

    public boolean isSupportedUri(Uri uri) {
        // The scheme must match exactly, so case matters; a null scheme, as with a relative Uri,
        // is not in the set and gives false.
        return supportedSchemes.contains(uri.getScheme());
    }
}

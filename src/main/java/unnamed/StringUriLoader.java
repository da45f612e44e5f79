/*
 * Adapts string models to a Uri-based ModelLoader: strings are parsed into Uris, with absolute
 * paths and scheme-less text turned into file Uris, and loading is delegated to the wrapped
 * loader. The three factories build one from the registry's Uri loader for input streams, parcel
 * file descriptors or asset file descriptors.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader implements ModelLoader {
    public final ModelLoader uriLoader;

    public StringUriLoader(ModelLoader uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The model is cast to String, so only String models may reach this loader.
        return buildStringLoadData((String) model, width, height, options);
    }

    public ModelLoader.LoadData buildStringLoadData(
            String model, int width, int height, Options options) {
        Uri uri = parseUri(model);
        // Returns null when the text is empty or the wrapped loader rejects the Uri, for example
        // one with a scheme it does not support.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return acceptsString((String) model);
    }

    public boolean acceptsString(String model) {
        // Accepts every string; rejection happens later, in buildStringLoadData.
        return true;
    }

    public static Uri parseUri(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        // A leading slash marks an absolute path, so "/sdcard/a.jpg" becomes a file Uri without
        // going through Uri.parse.
        if (model.charAt(0) == '/') {
            return fileToUri(model);
        }

        Uri uri = Uri.parse(model);
        if (uri.getScheme() == null) {
            return fileToUri(model);
        }
        return uri;
    }

    public static Uri fileToUri(String model) {
        return Uri.fromFile(new File(model));
    }

    public static class StreamFactory implements Transformer3 {
        @Override
        public ModelLoader transform(ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.getModelLoader(Uri.class, InputStream.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements Transformer3 {
        @Override
        public ModelLoader transform(ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.getModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements Transformer3 {
        @Override
        public ModelLoader transform(
                ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.getModelLoader(Uri.class, AssetFileDescriptor.class));
        }
    }
}

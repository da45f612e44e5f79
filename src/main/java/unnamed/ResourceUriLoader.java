/*
 * Turns an Integer resource id into an android.resource URI built from package, type and entry
 * name, then hands that URI to a delegate loader to build the load data. Four nested factories
 * create it with different delegates: three ask the multi-factory for a Uri loader producing
 * AssetFileDescriptor, ParcelFileDescriptor or InputStream, and one uses
 * UnitModelLoader.getInstance(). buildLoadData returns null when the id cannot be resolved.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader implements ModelLoader {

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static class ResourceLoaderFactory implements ModelLoaderFactory {
        public final Resources resources;

        public ResourceLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Unlike the other three factories, this one ignores multiFactory entirely.
            return new ResourceUriLoader(this.resources, UnitModelLoader.getInstance());
        }
    }

    /**
     * Receives the built URI; which loader it is depends on the factory that created this
     * instance.
     */
    public final ModelLoader delegate;
    public final Resources resources;

    public ResourceUriLoader(Resources resources, ModelLoader delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object model) {
        // Casts model to Integer, so a model of any other type throws ClassCastException instead
        // of returning false.
        return this.handlesResource((Integer) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return this.loadResource((Integer) model, width, height, options);
    }

    public final Uri toUri(Integer resourceId) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("android.resource://");
            builder.append(this.resources.getResourcePackageName(resourceId));
            builder.append('/');
            builder.append(this.resources.getResourceTypeName(resourceId));
            builder.append('/');
            builder.append(this.resources.getResourceEntryName(resourceId));
            Uri uri = Uri.parse(builder.toString());
            return uri;
        } catch (android.content.res.Resources.NotFoundException e) {
            // Level 5 is Log.WARN, so the warning is written only when that level is enabled for
            // the ResourceLoader tag.
            if (Log.isLoggable("ResourceLoader", 5)) {
                StringBuilder message = new StringBuilder();
                message.append("Received invalid resource id: ");
                message.append(resourceId);
                Log.w("ResourceLoader", message.toString(), e);
            }

            // Null tells loadResource the id is unknown, and loadResource then returns null
            // without calling the delegate.
            return null;
        }
    }

    public ModelLoader.LoadData loadResource(Integer resourceId, int width, int height, Options options) {
        Uri uri = this.toUri(resourceId);
        if (uri == null) {
            return null;
        }
        // Width, height and options pass through to the delegate unchanged.
        return this.delegate.buildLoadData(uri, width, height, options);
    }

    public boolean handlesResource(Integer resourceId) {
        // Accepts every id; an unknown id is only detected later, when toUri fails and loading
        // returns null.
        return true;
    }
}

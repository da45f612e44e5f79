/*
 * Decodes models given as Uri objects whose scheme is "android.resource": canDecode checks the
 * scheme, and decode fetches a drawable through the ResourceFetcher, then passes it with the
 * requested size and the BitmapPool to DrawableTransformer. A fetch that yields nothing makes
 * decode return null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AndroidResourceLoader implements ImageDecoder2 {
    public final ResourceFetcher resourceFetcher;
    public final BitmapPool bitmapPool;

    public AndroidResourceLoader(ResourceFetcher resourceFetcher, BitmapPool bitmapPool) {
        this.resourceFetcher = resourceFetcher;
        this.bitmapPool = bitmapPool;
    }


    @Override
    public boolean canDecode(Object model, Options options) {
        // The cast means a model that is not a Uri throws ClassCastException here; the options are
        // passed along but isResourceUri never reads them.
        return isResourceUri((Uri) model,options);
    }

    @Override
    public PoolObject decode(Object model, int width, int height, Options options) {
        return loadDrawable((Uri) model, width, height, options);
    }


    public  PoolObject loadDrawable(Uri uri, int width, int height, Options options) {
        PoolObject<Drawable> fetch = resourceFetcher.fetch(uri, width, height, options);
        // A null fetch result is returned as null before fetch.get() is reached.
        if (fetch ==null){
            return null;
        }
        Drawable drawable = fetch.get();
        return DrawableTransformer.transform(bitmapPool,drawable,width,height);
    }


    public boolean isResourceUri(Uri model ,Options option) {
        return "android.resource".equals(model.getScheme());
    }

}

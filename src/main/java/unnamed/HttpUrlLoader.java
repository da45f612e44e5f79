/*
 * Turns a GlideUrl model into LoadData backed by an HttpFetcher. The fetch timeout is read from
 * the load options. When a ModelCache is present, it makes equal urls share one stored instance.
 */
package unnamed;

public class HttpUrlLoader implements ModelLoader {
    /**
     * Timeout option of this loader, default 2500.
     */
    public static final CacheOption TIMEOUT =
            CacheOption.ofKeyValue("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache modelCache;

    public HttpUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean canHandle(Object model) {
        // Only GlideUrl models work here; any other type fails the cast.
        return canHandleUrl((GlideUrl) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        return buildUrlLoadData((GlideUrl) model, width, height, options);
    }

    public ModelLoader.LoadData buildUrlLoadData(
            GlideUrl model, int width, int height, LoadOptions options) {
        GlideUrl url = model;
        // The first time a url is seen, it is stored under itself; later equal urls are replaced
        // by that stored instance. The 0,0 size keeps width and height out of the key.
        if (modelCache != null) {
            url = (GlideUrl) modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT);
        return new ModelLoader.LoadData(url, new HttpFetcher(url, timeout));
    }

    /**
     * Accepts every url.
     */
    public boolean canHandleUrl(GlideUrl model) {
        return true;
    }

    /**
     * The default factory for {@link HttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory {
        /**
         * Every loader this factory creates shares this one cache.
         */
        public final ModelCache cache = new ModelCache(500L);

        @Override
        public ModelLoader transform(ModelLoaderRegistry registry) {
            return new HttpUrlLoader(cache);
        }
    }
}

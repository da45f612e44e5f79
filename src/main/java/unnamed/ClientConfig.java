/*
 * Bundles seven collaborators into an immutable configuration. ConfigBuilder collects them. build
 * takes requestHandler and interceptorChain as arguments and fills the five other fields with
 * default instances when they are still null. The ClientConfig constructor then copies every field
 * from the builder through its static getters. Because the defaults are written into the builder
 * itself, a later build on the same builder reuses those same instances.
 */
package unnamed;

public class ClientConfig {

    public final MarkdownTextStyle requestHandler;
    public final DrawableProvider logger;
    public final CacheProvider cache;
    public final ShareListener cookieJar;
    public final Dispatcher dispatcher;
    public final RectProvider threadPool;
    public final InterceptorChain interceptorChain;

    /**
     * Only logger and cache have chained setters; cookieJar, dispatcher and threadPool can be set
     * through their public fields before build.
     */
    public static class ConfigBuilder{
        public MarkdownTextStyle requestHandler;
        public DrawableProvider logger;
        public CacheProvider cache;
        public ShareListener cookieJar;
        public Dispatcher dispatcher;
        public RectProvider threadPool;
        public InterceptorChain interceptorChain;


        public ConfigBuilder setLogger(DrawableProvider val) {
            logger = val;
            return this;
        }

        public ConfigBuilder setCache(CacheProvider val) {
            cache = val;
            return this;
        }

        /**
         * The two arguments overwrite whatever the builder held for those fields and get no
         * default, so a null argument stays null in the result.
         */
        public ClientConfig build(MarkdownTextStyle requestHandler,
                                  InterceptorChain interceptorChain) {
            this.requestHandler = requestHandler;
            this.interceptorChain = interceptorChain;
            if (logger == null) {
                logger = DrawableProvider.create();
            }
            if (cache == null) {
                cache = new PassThroughTextResolver();
            }
            if (cookieJar == null) {
                cookieJar = new DefaultCookieJar();
            }
            if (dispatcher == null) {
                dispatcher = Dispatcher.create();
            }
            if (threadPool == null) {
                threadPool = new SizeSpecCalculator();
            }
            return new ClientConfig(this);
        }

        /**
         * These static getters read the builder's fields for the ClientConfig constructor.
         */
        public static MarkdownTextStyle getRequestHandler(ConfigBuilder builder) {
            return builder.requestHandler;
        }

        public static DrawableProvider getLogger(ConfigBuilder builder) {
            return builder.logger;
        }

        public static CacheProvider getCache(ConfigBuilder builder) {
            return builder.cache;
        }

        public static ShareListener getCookieJar(ConfigBuilder builder) {
            return builder.cookieJar;
        }

        public static Dispatcher getDispatcher(ConfigBuilder builder) {
            return builder.dispatcher;
        }

        public static RectProvider getThreadPool(ConfigBuilder builder) {
            return builder.threadPool;
        }

        public static InterceptorChain getInterceptorChain(ConfigBuilder builder) {
            return builder.interceptorChain;
        }
    }

    /**
     * Returns the logger field.
     */
    public DrawableProvider getRequestHandler() {
        return logger;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public RectProvider getThreadPool() {
        return threadPool;
    }


    public ShareListener getCookieJar() {
        return cookieJar;
    }

    public InterceptorChain getInterceptorChain() {
        return interceptorChain;
    }


    public CacheProvider getCache() {
        return cache;
    }

    /**
     * Returns the requestHandler field.
     */
    public MarkdownTextStyle getLogger() {
        return requestHandler;
    }

    /**
     * Takes the builder's fields as they stand, so calling this without build gives no defaults
     * for null fields.
     */
    public ClientConfig(ConfigBuilder builder) {
        requestHandler = ConfigBuilder.getRequestHandler(builder);
        logger = ConfigBuilder.getLogger(builder);
        cache = ConfigBuilder.getCache(builder);
        cookieJar = ConfigBuilder.getCookieJar(builder);
        dispatcher = ConfigBuilder.getDispatcher(builder);
        threadPool = ConfigBuilder.getThreadPool(builder);
        interceptorChain = ConfigBuilder.getInterceptorChain(builder);
    }
}

/*
 * Wraps a ModelLoaderRegistry and caches an unmodifiable loader list for each model class.
 * Registering a factory clears the whole cache, so later lookups rebuild their lists from the
 * updated registry. getLoaders then narrows the cached list to the loaders whose handles accepts
 * the given object, and throws NoModelLoaderAvailableException when none exist or none accept it.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of model loader factories that caches the loaders built for
 * each model class.
 */
public class ModelLoaderRegistry2 {
    public final ModelLoaderRegistry factory;
    public final LoaderCache cache = new LoaderCache();

    public ModelLoaderRegistry2(Pools.Pool pool) {
        this(new ModelLoaderRegistry(pool));
    }

    public ModelLoaderRegistry2(ModelLoaderRegistry factory) {
        this.factory = factory;
    }

    public synchronized void register(Class modelClass, Class dataClass, Transformer3 factory) {
        this.factory.append(modelClass, dataClass, factory);
        // Clearing after append keeps cached lists from missing the new factory's loaders.
        this.cache.clear();
    }

    public synchronized List getLoadersForClass(Class modelClass) {
        return this.factory.getModelLoaders(modelClass);
    }

    public static Class getModelClass(Object user) {
        return user.getClass();
    }

    public List getLoaders(Object user) {
        Class modelClass = getModelClass(user);
        List cached = getCachedLoaders(modelClass);
        // No loaders are registered for the class at all, so the exception carries only the model.
        if (cached.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(user);
        }
        int size = cached.size();
        List result = Collections.EMPTY_LIST;
        boolean first = true;
        for (int i = 0; i < size; i++) {
            ModelLoader loader = (ModelLoader) cached.get(i);
            if (loader.handles(user)) {
                if (first) {
                    // The result list is allocated only at the first accepting loader and sized to
                    // the loaders still left; with 5 cached and a first match at index 2, its
                    // capacity is 3.
                    result = new ArrayList(size - i);
                    first = false;
                }
                result.add(loader);
            }
        }
        if (result.isEmpty()) {
            // Loaders exist, but none handle this object; the exception also carries the
            // candidates.
            throw new Registry.NoModelLoaderAvailableException(user, cached);
        }
        return result;
    }

    /**
     * Synchronized like register, so the cache check and the put run as one step and cannot
     * interleave with a clear.
     */
    public final synchronized List getCachedLoaders(Class modelClass) {
        List list = this.cache.getLoaders(modelClass);
        if (list == null) {
            list = Collections.unmodifiableList(factory.getModelLoaders(modelClass));
            cache.putLoaders(modelClass, list);
        }
        return list;
    }

    public static class LoaderCache {
        public final Map<Class, LoaderHolder> map = new HashMap();

        public LoaderCache() {
        }

        public void clear() {
            this.map.clear();
        }

        public List getLoaders(Class modelClass) {
            LoaderHolder holder = this.map.get(modelClass);
            return holder == null ? null : holder.loaders;
        }

        public void putLoaders(Class modelClass, List loaders) {
            // put returns the previous holder; a non-null one means this class was already cached,
            // and that case is passed to StateErrors.fail.
            if (this.map.put(modelClass, new ModelLoaderRegistry2.LoaderCache.LoaderHolder(loaders)) == null) {
                return;
            }
            StateErrors.fail("Already cached loaders for model: ", modelClass);
        }

        public static class LoaderHolder {
            public final List loaders;

            public LoaderHolder(List loaders) {
                this.loaders = loaders;
            }
        }
    }
}

/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory
 * that builds a loader, and answers lookups by building loaders from every matching entry. A
 * factory receives this registry and may look up other loaders while it builds. activeEntries
 * marks entries whose build is in progress, so such re-entrant lookups skip them instead of
 * recursing. A single match is returned directly, and several are combined by the multi-loader
 * factory using the shared throwable-list pool.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    public final List<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> loaders = new ArrayList<>();
    public final Set<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
    /**
     * Every combined loader built by factory receives this pool of throwable lists.
     */
    public final Pools.Pool<List<Throwable>> pool;
    public final ModelLoaderRegistry.MultiModelLoaderFactory factory;
    public static final ModelLoaderRegistry.MultiModelLoaderFactory DEFAULT_FACTORY = new ModelLoaderRegistry.MultiModelLoaderFactory();
    /**
     * This shared loader handles no model and returns null load data. Lookups return it when
     * nothing was built but some entry was skipped as in progress.
     */
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new ModelLoaderRegistry.EmptyModelLoaderFactory<>();

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> pool) {
        this(pool, DEFAULT_FACTORY);
    }

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> pool, ModelLoaderRegistry.MultiModelLoaderFactory factory) {
        this.pool = pool;
        this.factory = factory;
    }

    @SuppressWarnings({"unchecked", "UnneededCast"})
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // One instance serves every type pair; the unchecked cast is sound because the loader
        // never yields a value of either type.
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    /**
     * Appended entries go to the end of the list, after every earlier entry, so lookups reach them
     * last.
     */
    public synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, Transformer3<? extends Model, ? extends Data> factory) {
        this.add(modelClass, dataClass, factory, true);
    }

    /**
     * With append true the entry is added at the end; with false it goes to index 0, ahead of all
     * others. This method takes no lock itself; append holds it when calling.
     */
    public final <Model, Data> void add(Class<Model> modelClass, Class<Data> dataClass, Transformer3<? extends Model, ? extends Data> factory, boolean append) {
        ModelLoaderRegistry.ModelLoaderEntry<Model, Data> entry = new ModelLoaderRegistry.ModelLoaderEntry(modelClass, dataClass, factory);
        this.loaders.add(append ? this.loaders.size() : 0, entry);
    }

    public synchronized <A, Data> ModelLoader<A, Data> getModelLoader(Class<A> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<A, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (ModelLoaderEntry<?, ?> entry : this.loaders) {
                // An entry already being built further up the call stack is skipped. The flag lets
                // an empty result fall back to the empty loader instead of throwing.
                if (this.activeEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                } else if (entry.handles(modelClass, dataClass)) {
                    // Marking the entry before build and unmarking it after means a factory that
                    // calls back into getModelLoader on the same thread skips this entry. The
                    // synchronized lock is reentrant, so that call does not block.
                    this.activeEntries.add(entry);
                    loaders.add(this.build(entry));
                    this.activeEntries.remove(entry);
                }
            }
            // Example: entries for Object→InputStream and String→InputStream both match a lookup
            // of String and InputStream, giving two loaders that are combined into one.
            if (loaders.size() > 1) {
                return this.factory.build(loaders, this.pool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                if (ignoredAnyEntries) {
                    return emptyModelLoader();
                } else {
                    // Reached only when no entry matched and none was skipped.
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            // A failed build leaves its own entry and any outer entries marked. Clearing the whole
            // set keeps later lookups from skipping them forever.
            this.activeEntries.clear();
            throw t;
        }
    }

    /**
     * Only the model class is matched here, with any data class. Skipped entries are simply left
     * out, and no match gives an empty list rather than an exception.
     */
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> result = new ArrayList<>();
            for (ModelLoaderEntry<?, ?> entry : this.loaders) {
                if (!this.activeEntries.contains(entry) && entry.handlesDataClass(modelClass)) {
                    this.activeEntries.add(entry);
                    result.add(this.build(entry));
                    this.activeEntries.remove(entry);
                }
            }
            return result;
        } catch (Throwable t) {
            this.activeEntries.clear();
            throw t;
        }
    }

    public final <Model, Data> ModelLoader<Model, Data> build(ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry) {
        // The factory gets this registry as its argument, and its result passes through
        // Preconditions.checkNotNull before the unchecked cast.
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.transform(this));
    }

    /**
     * Collects the distinct data classes of entries whose model class accepts modelClass, in
     * first-seen order. No loaders are built, so activeEntries is not consulted.
     */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> dataClasses = new ArrayList<>();
        for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.loaders) {
            if (!dataClasses.contains(entry.resourceClass) && entry.handlesDataClass(modelClass)) {
                dataClasses.add(entry.resourceClass);
            }
        }
        return dataClasses;
    }

    public static class ModelLoaderEntry<Model, Data> {
        /**
         * Despite its name, this holds the model class: handlesDataClass tests the model argument
         * against it.
         */
        public final Class<Model> dataClass;
        public final Class<Data> resourceClass;
        public final Transformer3<? extends Model, ? extends Data> factory;

        public ModelLoaderEntry(Class<Model> dataClass, Class<Data> resourceClass, Transformer3<? extends Model, ? extends Data> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        public boolean handlesDataClass(Class<?> clazz) {
            // Uses isAssignableFrom, so an entry for Object accepts every class, while one for
            // String accepts only String.
            return this.dataClass.isAssignableFrom(clazz);
        }

        public boolean handles(Class<?> modelClass, Class<?> resourceClass) {
            // Both checks must pass: the model argument must fit dataClass and the data argument
            // must fit resourceClass.
            return this.handlesDataClass(modelClass) && this.resourceClass.isAssignableFrom(resourceClass);
        }
    }

    public static class EmptyModelLoaderFactory<Model, Data> implements ModelLoader<Model, Data> {
        public EmptyModelLoaderFactory() {
        }

        @Override
        public ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Model model) {
            return false;
        }
    }

    /**
     * Builds the combined loader that getModelLoader returns when more than one entry matches.
     */
    public static class MultiModelLoaderFactory {
        public MultiModelLoaderFactory() {
        }

        public <Model, Data> MultiModelLoader<Model, Data> build(List<ModelLoader<Model, Data>> loaders, Pools.Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>(loaders, throwableListPool);
        }
    }


}

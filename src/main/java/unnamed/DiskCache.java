/*
 * Declares a file cache keyed by cache keys, with a builder and a file filter used when pruning.
 */
package unnamed;

import java.io.File;

public interface DiskCache {

    interface Builder {
        DiskCache build();
    }

    interface Filter {
        boolean accept(File file);
    }

    File getFile(CacheKey cacheKey);

    void prune(CacheKey cacheKey, Filter filter);
}

/*
 * Callback pair reporting, per CacheKey, whether a load succeeded, with the produced value on
 * success.
 */
package unnamed;

import com.bumptech.glide.load.engine.g;
import com.bumptech.glide.load.engine.h;

public interface LoadCallback {
    void onLoadSuccess(g job, CacheKey key, h resource);

    void onLoadFailed(g job, CacheKey key);
}

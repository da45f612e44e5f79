/*
 * A CacheKey that maps a pool object, given a context and target width and height, to a pool
 * object.
 */
package unnamed;

import android.content.Context;

public interface ImageTransform extends CacheKey {
    PoolObject transform(Context context, PoolObject poolObject, int outWidth, int outHeight);
}

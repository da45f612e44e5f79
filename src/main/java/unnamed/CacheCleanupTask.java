/*
 * Runs CacheCleaner.clean, ignoring anything it throws, then initialises and clears the app cache
 * through AppCacheManager with the stored context.
 */
package unnamed;

import android.content.Context;

public final class CacheCleanupTask extends BaseTask {

    public final Context context;

    public CacheCleanupTask(Context context) {
        this.context = context;
    }

    @Override
    public void runTask() {
        String path = AppCacheManager.rootPath;
        try {
            CacheCleaner.clean();
        } catch (Throwable e) {
            // ignored
        }
        AppCacheManager.initCache(context);
        AppCacheManager.clearCache(context);
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PackageUtils {

    /**
     * installed apps cache when check a apk installed
     */
    public static final Map installedCache = new ConcurrentHashMap();

    /**
     * package info cache for results of {@link PackageManager#getPackageInfo(String, int)}
     */
    public static final Map packageInfoCache = new ConcurrentHashMap();

    /**
     * get package info
     *
     * @param packageName package
     * @param flags       {@link PackageManager#GET_ACTIVITIES} ...
     * @return PackageInfo, or null if it could not be read
     */
    public static PackageInfo getPackageInfo3(Context context, String packageName, int flags) {
        // Prefer the application context so the cache key stays the same across activities. Fall
        // back to the given context when there is none.
        Context ctx = context.getApplicationContext();
        context = ctx == null ? context : ctx;
        String contextFlatCode = flags + ":" + context.hashCode() + "@" + packageName;
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(contextFlatCode)) {
                try {
                    // A lookup that throws stores nothing, so this call returns null and the next
                    // call tries again.
                    packageInfoCache.put(contextFlatCode,
                            context.getPackageManager().getPackageInfo(packageName, flags));
                } catch (Throwable e) {
                }
            }
            return (PackageInfo) packageInfoCache.get(contextFlatCode);
        }
    }

    /**
     * is specified package installed
     *
     * @param packageName package
     * @return true if installed on device.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Context ctx = context.getApplicationContext();
        context = ctx == null ? context : ctx;
        String contextFlatCode = context.hashCode() + "@" + packageName;
        synchronized (installedCache) {
            if (!installedCache.containsKey(contextFlatCode)) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    installedCache.put(contextFlatCode, packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS) != null);
                } catch (Throwable e) {
                    // Failure is cached as false, so an install made later is not seen while this
                    // entry stays.
                    installedCache.put(contextFlatCode, false);
                }
            }

            return Boolean.TRUE.equals(installedCache.get(contextFlatCode));
        }
    }
}

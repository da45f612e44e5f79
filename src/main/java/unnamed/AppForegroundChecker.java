/*
 * Reports whether the calling process currently has foreground importance by filling a fresh
 * RunningAppProcessInfo from ActivityManager.getMyMemoryState and comparing its importance. Any
 * exception gives false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public abstract class AppForegroundChecker {
    public static boolean isAppInForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills appProcessInfo with the calling process's own state only.
            ActivityManager.getMyMemoryState(appProcessInfo);
            return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        } catch (Exception e) {
            return false;
        }
    }
}

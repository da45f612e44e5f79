/*
 * Helpers for Android multi-user ids: reading the calling user's id, and combining a user id with
 * a uid.
 */
package unnamed;

import android.os.Binder;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class UserIdUtil {
    public static final String TAG = TagSource.class.getSimpleName();

    /**
     * 获取 userId
     */
    public static int getUserId() {
        int userId = 0;
        // getIdentifier is reached by reflection; any exception is logged and leaves userId at 0.
        try {
            UserHandle userHandle = Binder.getCallingUserHandle();
            Class clazz = userHandle.getClass();
            Method method = clazz.getDeclaredMethod("getIdentifier");
            method.setAccessible(true);
            Object result = method.invoke(userHandle);
            userId = (Integer) result;
        } catch (Exception e) {
            McsLog.debugWithTag(TAG, "get userId exception," + e);
        }
        // 如果没有取到，则默认为0
        return userId;
    }

    /**
     * 通过 userId 和 uid 构建真正的 uid
     *
     * @param uid    相对uid
     * @param userId userId
     */
    public static int buildUid(int uid, int userId) {
        int base = 100000;
        // uid % base drops any user part already in uid; e.g. uid 1010123 with userId 2 gives
        // 2*100000 + 10123 = 210123.
        return userId * base + uid % base;
    }
}

/*
 * Static wrappers over Android's Log at info, warning and error levels; throwables go to standard
 * error through printStackTrace, not through Log.
 */
package unnamed;

import android.util.Log;

/**
 * 说明：log 封装
 */
public abstract class LogUtils {

    public static void logInfo(String tag, String info) {
        Log.i(tag, info);
    }

    public static void logWarning(String tag, String warning) {
        Log.w(tag, warning);
    }

    public static void logError(String tag, String error) {
        Log.e(tag, error);
    }

    public static void logThrowable(Throwable e) {
        e.printStackTrace();
    }

}

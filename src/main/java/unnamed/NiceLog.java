/*
 * Static helpers that write error and debug messages to the Android log under one shared tag.
 */
package unnamed;

import android.util.Log;

public abstract class NiceLog {
    private static final String TAG = "NiceVideoPlayer";

    public static void logError(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }
}

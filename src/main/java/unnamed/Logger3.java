/*
 * Static wrappers over android.util.Log: info and debug write under the fixed tag, the Tagged
 * variants under the caller's tag, and error logging exists only in tagged form.
 */
package unnamed;

import android.util.Log;

/** The live screens' log. */
public final class Logger3 {
    private static final String TAG = "live";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void infoTagged(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debugTagged(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void errorTagged(String tag, String msg) {
        Log.e(tag, msg);
    }
}

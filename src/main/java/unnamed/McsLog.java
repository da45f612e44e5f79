/*
 * Static Android logger with per-level flags and a master switch. A message is written only when
 * both its level flag and enabled are true, as tagPrefix, separator and message joined. With the
 * defaults, debug("x") logs "MCS-->x" under the tag "mcssdk---".
 */
package unnamed;

import android.util.Log;

public abstract class McsLog {

    public static boolean debugEnabled = true;
    public static boolean warnEnabled = false;
    public static boolean infoEnabled = false;
    public static boolean traceEnabled = true;
    public static boolean errorEnabled = true;

    public static String tagPrefix = "MCS";
    public static boolean enabled = true;
    public static String separator = "-->";

    public static void debug(String msg) {
        if (debugEnabled && enabled)
            Log.d("mcssdk---", tagPrefix + separator + msg);
    }

    public static void debugWithTag(String tag, String msg) {
        if (debugEnabled && enabled)
            Log.d(tag, tagPrefix + separator + msg);
    }

    public static void error(String msg) {
        if (errorEnabled && enabled)
            Log.e("mcssdk---", tagPrefix + separator + msg);
    }

    public static void errorWithTag(String tag, String msg) {
        if (errorEnabled && enabled)
            Log.e(tag, tagPrefix + separator + msg);
    }

    /**
     * Sets the master switch and all five level flags to the same value, so enabling also turns on
     * warn and info, which start false.
     */
    public static void setEnabled(boolean enabled) {
        McsLog.enabled = enabled;
        debugEnabled = enabled;
        warnEnabled = enabled;
        infoEnabled = enabled;
        traceEnabled = enabled;
        errorEnabled = enabled;
    }
}

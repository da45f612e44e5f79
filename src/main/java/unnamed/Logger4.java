/*
 * Static wrappers over android.util.Log. They write only while enabled is true and silently drop
 * calls whose tag or message is null or empty. The untagged variants use the fixed tag
 * "StreamerApp".
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public abstract class Logger4 {

    /**
     * Defaults to false, so every method is a no-op until some caller sets it.
     */
    public static boolean enabled;

    public static void infoTagged(String tag, String msg) {
        if (enabled) {
            // TextUtils.isEmpty is true for both null and "", so either value skips the log call.
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
                Log.i(tag, msg);
            }
        }
    }

    public static void debugTagged(String tag, String msg) {
        if (enabled) {
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
                Log.d(tag, msg);
            }
        }
    }

    public static void verboseTagged(String tag, String msg) {
        if (enabled) {
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
                Log.v(tag, msg);
            }
        }
    }

    public static void info(String msg) {
        if (enabled) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i("StreamerApp", msg);
            }
        }
    }

    public static void debug(String msg) {
        if (enabled) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d("StreamerApp", msg);
            }
        }
    }

}

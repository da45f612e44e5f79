/*
 * Static logging helpers that prefix tags with " agentweb - " and gate their output on
 * LogConfig.debug.
 */
package unnamed;

import android.util.Log;

public abstract class AgentWebLogger {


    public static void logInfo(String tag, String message) {

        if (isDebug()) {
            Log.i(" agentweb - ".concat(tag), message);
        }
    }

    public static boolean isDebug() {
        return LogConfig.debug;
    }

    public static void logError(String tag, String message) {

        if (isDebug()) {
            Log.e(" agentweb - ".concat(tag), message);
        }
    }

    /**
     * In debug mode the error is thrown as a RuntimeException that wraps t, which stops the
     * caller. Otherwise it is only logged.
     */
    public static void throwOrLogError(String tag, String message, Throwable t) {
        if (isDebug()) {
            throw new RuntimeException(" agentweb - ".concat(tag) + " " + message, t);
        } else {
            Log.e(" agentweb - ".concat(tag), message, t);
        }
    }

    /**
     * Logs unconditionally, with the tag as given and no prefix.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}

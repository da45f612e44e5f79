/*
 * Gates android.util.Log by a process-wide level held in one static field, ERROR by default.
 */
package com.pelvador.logmanager;

import android.util.Log;

/** The live SDK's log: android.util.Log at or above the level set. */
public class VLog {
    public enum LogLevel { NONE, ERROR, DEBUG }

    private static LogLevel level = LogLevel.ERROR;

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void d(String tag, String msg) {
        // Debug lines print only at DEBUG; error lines print at ERROR or DEBUG, and NONE silences
        // both.
        if (level == LogLevel.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level != LogLevel.NONE) {
            Log.e(tag, msg);
        }
    }
}

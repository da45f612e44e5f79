package com.pelvador.logmanager;

/** The older name of the live SDK's log, kept for its callers. */
@Deprecated
public class L {
    public enum LogLevel { NONE, ERROR, DEBUG }

    public static void setLogLevel(LogLevel logLevel) {
        VLog.setLogLevel(VLog.LogLevel.valueOf(logLevel.name()));
    }

    public static void e(String tag, String msg) {
        VLog.e(tag, msg);
    }
}

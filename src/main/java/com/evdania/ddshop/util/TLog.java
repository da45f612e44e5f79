/*
 * Wraps android.util.Log so that every call is skipped unless the DEBUG flag is true and all
 * required arguments are present. Overloads without a tag write under LOG_TAG, the others pass the
 * caller's tag through, and the Throwable forms also require a non-null throwable.
 */
package com.evdania.ddshop.util;

import android.text.TextUtils;
import android.util.Log;

public final class TLog {
    private TLog() {
    }

    /**
     * Every method checks this first; while it stays false, none of them reaches Log.
     */
    private static boolean DEBUG = false;

    private static final String LOG_TAG = "多多商城";

    public static void d(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so a null or empty tag or message is dropped
        // silently rather than passed to Log.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(LOG_TAG, msg);
    }

    public static void e(String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(LOG_TAG, msg + "");
    }

    public static void i(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.i(LOG_TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.v(tag, msg);
    }

    public static void v(String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.v(LOG_TAG, msg);
    }

    /**
     * The throwable is mandatory here: a null one drops the whole message instead of logging it
     * without a stack trace.
     */
    public static void w(String tag, String msg, Throwable throwable) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg) || throwable == null) {
            return;
        }
        Log.w(tag, msg, throwable);
    }

    public static void w(String msg, Throwable throwable) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(msg) || throwable == null) {
            return;
        }
        Log.w(LOG_TAG, msg, throwable);
    }

    public static void w(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(tag, msg);
    }

    /**
     * Same rule as the warning form: a null throwable drops the message.
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if (!DEBUG) {
            return;
        }
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg) || throwable == null) {
            return;
        }
        Log.e(tag, msg, throwable);
    }
}

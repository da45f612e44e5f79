/*
 * Writes each log message to the Android debug log under a fixed tag.
 */
package com.evdania.ddshop.util;

import android.util.Log;

class VolcanoLogger {
    public VolcanoLogger() {
    }

    public void log(String message, Throwable throwable) {
        Log.d("AppLog===", "log: " + message);
    }
}

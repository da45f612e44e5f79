package com.evdania.ddshop.util;

import android.util.Log;

class VolcanoLogger {
    public VolcanoLogger() {
    }

    /**
     * Only the message is logged; the throwable is ignored.
     */
    public void log(String str, Throwable th) {
        Log.d("AppLog===", "log: " + str);
    }
}

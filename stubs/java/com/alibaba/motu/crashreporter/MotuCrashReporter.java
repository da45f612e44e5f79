// Stand-in for the Motu crash reporter (Alibaba HA, not served): crash reporting is not rebuilt; it keeps
// the settings it is enabled with and sends nothing.
package com.alibaba.motu.crashreporter;

import android.content.Context;

public final class MotuCrashReporter {
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();
    private ReporterConfigure configure;

    public static MotuCrashReporter getInstance() {
        return INSTANCE;
    }

    public boolean enable(Context context, String appId, String appKey, String appSecret, String appVersion,
                          String channel, String userNick, ReporterConfigure configure) {
        this.configure = configure;
        return true;
    }

    public void registerLifeCallbacks(Context context) {
    }
}

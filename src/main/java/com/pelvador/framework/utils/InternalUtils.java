/*
 * Tells whether the calling process is the app's main one by finding the current pid among the
 * running processes and comparing that process's name with the package name.
 */
package com.pelvador.framework.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class InternalUtils {
    /** True in the app's main process (whose name is the package name). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no process information the answer defaults to true, as it also does when the
        // current pid is not in the list.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}

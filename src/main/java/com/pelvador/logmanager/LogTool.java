/*
 * Static helpers that read device and app facts from the platform: OS release, active network
 * type, a stored device id, package name and version name.
 */
package com.pelvador.logmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/** Device facts the live SDK's log reporter sends along. */
public class LogTool {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Gives the lower-cased type name of the active network, such as "wifi" or "mobile", and
        // "none" when there is no connectivity service or no active network.
        return info == null ? "none" : info.getTypeName().toLowerCase();
    }

    public static String getIMEI(Context context) {
        // Returns the random id stored once per install in shared preferences, not a hardware
        // identifier.
        return PelvadorDeviceId.getPelvadorDeviceId(context);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string if the package can't be found.
            return "";
        }
    }
}

package com.evdania.ddshop.util;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions only after telling the user what they are for: the purpose is
 * shown first, and the system request (with the caller's request code, answered in its
 * onRequestPermissionsResult) follows only when the user goes on.
 */
public class PrivacyPermissionRequester {

    public static void requestWithPurpose(Activity activity, String purpose, String[] permissions, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(purpose)
                .setNegativeButton("拒绝", null)
                .setPositiveButton("继续", (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                .show();
    }
}

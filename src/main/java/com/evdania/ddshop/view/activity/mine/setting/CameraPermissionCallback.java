/*
 * Records the outcome of a camera permission request in preferences, keyed by the CAMERA
 * permission name. A grant stores false and a denial stores true. PrivateSettingActivity reads
 * that flag to choose between a request dialog and a settings dialog.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class CameraPermissionCallback implements OnPermissionCallback {
    private final CameraRequestClickListener listener;

    public CameraPermissionCallback(CameraRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean isAll) {
        PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
    }

    @Override
    public void onDenied(List<String> permissions, boolean isNever) {
        PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
    }
}

/*
 * Positive-button listener of the camera request dialog. A click asks XXPermissions for CAMERA on
 * behalf of the activity and hands the answer to CameraPermissionCallback, which stores the result
 * in preferences.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;

public class CameraRequestClickListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public CameraRequestClickListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request(new CameraPermissionCallback(this));
    }
}

/*
 * Positive-button listener of the microphone request dialog. A click requests RECORD_AUDIO through
 * XXPermissions, and MicrophonePermissionCallback saves the result under the RECORD_AUDIO
 * preference key.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;

public class MicrophoneRequestClickListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public MicrophoneRequestClickListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new MicrophonePermissionCallback(this));
    }
}

/*
 * Records the outcome of a microphone request under the RECORD_AUDIO key, storing false after a
 * grant and true after a denial. PrivateSettingActivity later reads this flag to decide whether a
 * tap offers a new request or sends the user to settings.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class MicrophonePermissionCallback implements OnPermissionCallback {
    private final MicrophoneRequestClickListener listener;

    public MicrophonePermissionCallback(MicrophoneRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean isAll) {
        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
    }

    @Override
    public void onDenied(List<String> permissions, boolean isNever) {
        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
    }
}

package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

/**
 * "去设置" when the microphone was refused before: opens the app's permission settings.
 */
public class AddressEditVoiceSettingsListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditVoiceSettingsListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(activity);
    }
}

package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

import android.Manifest;

import com.hjq.permissions.XXPermissions;

/**
 * "确定" on the microphone prompt: asks for the microphone; the callback starts the recording when granted.
 */
public class AddressEditVoiceConfirmListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditVoiceConfirmListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new AddressEditVoicePermissionCallback(this));
    }
}

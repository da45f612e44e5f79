/*
 * Empty click handler for the microphone-settings prompt, so tapping leaves permission settings
 * unopened and stores no permission flag.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

/**
 * "取消" on the microphone-settings prompt: nothing is asked.
 */
public class AddressEditVoiceSettingsCancelListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditVoiceSettingsCancelListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

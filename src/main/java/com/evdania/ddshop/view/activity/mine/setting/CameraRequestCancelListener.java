/*
 * Negative-button listener for the dialogs that would start a fresh permission request, for
 * camera, location and microphone alike; its onClick takes no action.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

public class CameraRequestCancelListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public CameraRequestCancelListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {

    }
}

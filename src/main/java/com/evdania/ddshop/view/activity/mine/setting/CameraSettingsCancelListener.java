/*
 * Negative-button listener for the dialogs that lead to system settings after a recorded denial,
 * for all three permissions; its onClick takes no action.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

public class CameraSettingsCancelListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public CameraSettingsCancelListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {

    }
}

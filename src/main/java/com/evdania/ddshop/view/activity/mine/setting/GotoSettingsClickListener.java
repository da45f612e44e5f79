/*
 * Positive-button listener of the go-to-settings dialogs. A click passes the activity to
 * PermissionUtil.gotoPermissionSettings, the same call the activity makes when a permission is
 * already held.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class GotoSettingsClickListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public GotoSettingsClickListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {
        PermissionUtil.gotoPermissionSettings(activity);
    }
}

package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

/**
 * "去设置" when location was refused before: opens the app's permission settings.
 */
public class AddressEditLocationSettingsListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditLocationSettingsListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(activity);
    }
}

package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

/**
 * The location dialog's "去设置" button of LocationUrlCallback: opens the system settings of the app's permissions.
 */
public class SettingsOpenListener implements View.OnClickListener {

    public final LocationUrlCallback urlCallback;

    public SettingsOpenListener(LocationUrlCallback urlCallback) {
        this.urlCallback = urlCallback;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(urlCallback.fragment.getContext());
    }
}

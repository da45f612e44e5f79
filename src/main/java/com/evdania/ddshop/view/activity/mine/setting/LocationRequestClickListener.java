/*
 * Positive-button listener of the location request dialog. A click requests coarse and fine
 * location in one XXPermissions call, and LocationPermissionCallback writes the result under both
 * preference keys.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;

public class LocationRequestClickListener implements android.view.View.OnClickListener {
    private final PrivateSettingActivity activity;

    public LocationRequestClickListener(PrivateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View ignoredV) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}

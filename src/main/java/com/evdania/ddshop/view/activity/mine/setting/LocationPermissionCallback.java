/*
 * Records a location request's outcome under both the fine and the coarse location keys: false
 * after a grant, true after a denial. PrivateSettingActivity treats either key being true as a
 * prior denial, and then offers system settings instead of a new request.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    private final LocationRequestClickListener listener;

    public LocationPermissionCallback(LocationRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean isAll) {
        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
    }

    @Override
    public void onDenied(List<String> permissions, boolean isNever) {
        // Both keys always receive the same value, so after any callback they agree.
        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
    }
}

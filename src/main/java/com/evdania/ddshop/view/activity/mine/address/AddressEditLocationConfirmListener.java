package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

import android.Manifest;

import com.hjq.permissions.XXPermissions;

/**
 * "确定" on the location prompt: asks for location; the callback opens the map when granted.
 */
public class AddressEditLocationConfirmListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditLocationConfirmListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new AddressEditLocationPermissionCallback(this));
    }
}

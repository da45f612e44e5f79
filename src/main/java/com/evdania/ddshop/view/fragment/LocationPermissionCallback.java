/*
 * Handles the outcome of a location permission request. When every requested permission is
 * granted, it passes the stored URL back to the fragment held by the listener. Otherwise it
 * records the denied permissions through CommonUtils.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {

    private final LocationPermissionListener listener;

    public LocationPermissionCallback(LocationPermissionListener locationPermissionListener) {
        this.listener = locationPermissionListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant still counts as a refusal. The denied set is queried again for both
        // location permissions rather than taken from the granted list.
        if (allGranted) {
            listener.fragment.navigateWithLocation(listener.url);
        } else {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(listener.fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }
}

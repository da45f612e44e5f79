/*
 * Handles the result of a location permission request made through XXPermissions. When every
 * requested permission is granted, it asks the listener's fragment to open the listener's URL with
 * location added. Otherwise it records which permissions were refused.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionResultCallback implements OnPermissionCallback {

    private final ConfirmClickListener confirmListener;

    public PermissionResultCallback(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {//权限允许
        // On a partial grant, the refused set is worked out again from the activity for both
        // location permissions instead of being taken from the granted list, so
        // saveRejectPermissionMsg receives what is still missing.
        if (all) {
            confirmListener.fragment.navigateWithLocation(confirmListener.url);
        } else {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(confirmListener.fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {//权限拒绝
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}

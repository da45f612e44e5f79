/*
 * Handles the answer to PermissionConfirmListener's location request: when both location
 * permissions are granted, the fragment navigates to the stored link; otherwise the refused
 * permissions are recorded through CommonUtils.saveRejectPermissionMsg.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionConfirmResultCallback implements OnPermissionCallback {

    private final PermissionConfirmListener listener;

    public PermissionConfirmResultCallback(PermissionConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only one permission was granted; the received list then holds only
        // granted ones, so the denied ones are looked up again through XXPermissions.getDenied.
        if (all) {
            listener.fragment.navigateWithLocation(listener.link);
        } else {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(listener.fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}

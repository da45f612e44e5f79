/*
 * Finishes the location permission request that the confirm dialog starts. If every permission is
 * granted, it opens the pending URL with location using the fragment and URL held by the confirm
 * listener's LocationUrlCallback. Otherwise the denied permissions are recorded.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class LocationGrantCallback implements OnPermissionCallback {

    public final LocationConfirmListener confirmListener;

    public LocationGrantCallback(LocationConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            NewHomepageFragment.openUrlWithLocation(confirmListener.urlCallback.fragment, confirmListener.urlCallback.url);
        } else {
            // On a partial grant, coarse and fine location are both checked, so only the ones
            // still denied are recorded.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(confirmListener.urlCallback.fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}

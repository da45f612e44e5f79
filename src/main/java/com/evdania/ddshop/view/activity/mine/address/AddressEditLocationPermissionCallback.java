/*
 * Receives the location permission result for the request made from the location confirm dialog of
 * AddressEditActivity. A full grant runs the AMap privacy calls, clears both stored refusal flags
 * and opens the map page. A partial grant records the refused permissions and sets both flags, so
 * the next tap on the map icon shows the settings dialog instead. A denial records the refused
 * permissions and logs whether the system will still ask, leaving the flags unchanged.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.Manifest;
import android.util.Log;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class AddressEditLocationPermissionCallback implements OnPermissionCallback {


    public AddressEditLocationPermissionCallback(AddressEditLocationConfirmListener listener) {
        this.owner = listener;
    }

    @Override
    public void onGranted(List permissions, boolean allGranted) {
        if (allGranted) {
            AddressEditActivity.grantMapPrivacy(owner.activity);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            AddressEditActivity.launchPage(owner.activity, "MapLocation");

        } else {
            // Setting both flags true makes the activity show the go-to-settings dialog on the
            // next tap.
            CommonUtils.saveRejectPermissionMsg(permissions);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        }
    }

    @Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        CommonUtils.saveRejectPermissionMsg(permissions);
        // This only logs; the stored flags are not changed here.
        if (XXPermissions.isDoNotAskAgainPermissions(owner.activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+true");
        } else {
            Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+false");
        }
    }

    /**
     * The listener that created this callback; its activity field is the screen being served.
     */
    public final AddressEditLocationConfirmListener owner;
}

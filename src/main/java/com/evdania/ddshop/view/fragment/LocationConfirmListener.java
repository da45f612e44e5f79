package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The location dialog's confirm button of LocationUrlCallback: asks for both location permissions and hands the
 * answer to LocationGrantCallback, which opens the link once they are granted.
 */
public class LocationConfirmListener implements View.OnClickListener {

    public final LocationUrlCallback urlCallback;

    public LocationConfirmListener(LocationUrlCallback urlCallback) {
        this.urlCallback = urlCallback;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(urlCallback.fragment.getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new LocationGrantCallback(this));
    }
}

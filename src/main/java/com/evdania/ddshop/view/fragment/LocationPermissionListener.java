package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The location dialog's confirm button on PublicIndustryChainFragment: asks for both location permissions and hands
 * the answer to LocationPermissionCallback, which opens the link once they are granted.
 */
public class LocationPermissionListener implements View.OnClickListener {

    public final PublicIndustryChainFragment fragment;
    public final String url;

    public LocationPermissionListener(PublicIndustryChainFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}

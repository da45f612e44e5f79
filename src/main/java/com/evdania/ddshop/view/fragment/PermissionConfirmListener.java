package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The location dialog's confirm button on PublicHomeFragment: asks for both location permissions and hands
 * the answer to PermissionConfirmResultCallback, which opens the link once they are granted.
 */
public class PermissionConfirmListener implements View.OnClickListener {

    public final PublicHomeFragment fragment;
    public final String link;

    public PermissionConfirmListener(PublicHomeFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new PermissionConfirmResultCallback(this));
    }
}

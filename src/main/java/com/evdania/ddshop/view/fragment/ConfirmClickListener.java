package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The location dialog's confirm button on PublicCommonFragment: asks for both location permissions and hands
 * the answer to PermissionResultCallback, which opens the link once they are granted.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final PublicCommonFragment fragment;
    public final String url;

    public ConfirmClickListener(PublicCommonFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new PermissionResultCallback(this));
    }
}

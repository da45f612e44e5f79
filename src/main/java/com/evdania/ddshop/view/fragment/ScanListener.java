package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * The home page's scan button: asks for the camera; CameraPermissionCallback then opens the scanner
 * through the page's scan launcher.
 */
public class ScanListener implements View.OnClickListener {
    public final NewHomepageFragment fragment;
    public final String[] permission = {Permission.CAMERA};

    public ScanListener(NewHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment).permission(permission).request(new CameraPermissionCallback(this));
    }
}

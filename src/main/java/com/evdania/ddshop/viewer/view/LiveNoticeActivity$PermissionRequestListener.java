package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/** Asks for the storage permission; the result saves the share picture (PermissionResultCallback). */
public class LiveNoticeActivity$PermissionRequestListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;
    public final String[] val$permissions;

    public LiveNoticeActivity$PermissionRequestListener(LiveNoticeActivity activity, String[] permissions) {
        this.this$0 = activity;
        this.val$permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(this$0).permission(val$permissions).request(new LiveNoticeActivity$PermissionRequestListener$PermissionResultCallback(this));
    }
}

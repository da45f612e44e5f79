package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;

/** Declines the storage permission: remembered, so next time the user is sent to the settings. */
public class LiveNoticeActivity$PermissionCancelListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;

    public LiveNoticeActivity$PermissionCancelListener(LiveNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
    }
}

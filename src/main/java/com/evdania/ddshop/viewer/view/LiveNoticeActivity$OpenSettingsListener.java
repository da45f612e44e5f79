package com.evdania.ddshop.viewer.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Opens the app's details in the system settings, where storage can be allowed. */
public class LiveNoticeActivity$OpenSettingsListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;

    public LiveNoticeActivity$OpenSettingsListener(LiveNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this$0.getPackageName())));
    }
}

package com.evdania.ddshop.viewer.view;

import android.view.View;

/** Declines opening the settings for the storage permission. */
public class LiveNoticeActivity$CancelSettingsListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;

    public LiveNoticeActivity$CancelSettingsListener(LiveNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

package com.evdania.ddshop.viewer.view;

import android.view.View;

/** Declines turning notifications on: nothing is booked. */
public class LiveNoticeActivity$CancelNotificationListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;

    public LiveNoticeActivity$CancelNotificationListener(LiveNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.util.CommonUtils;

/** Opens the app's notification settings, so the user can turn pushes on before booking. */
public class LiveNoticeActivity$EnableNotificationListener implements View.OnClickListener {
    public final LiveNoticeActivity this$0;

    public LiveNoticeActivity$EnableNotificationListener(LiveNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.gotoSet(this$0);
    }
}

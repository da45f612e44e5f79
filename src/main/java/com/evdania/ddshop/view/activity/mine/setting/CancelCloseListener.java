package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

/**
 * "我再想想" in the close-notice dialog: the switch stays on.
 */
public class CancelCloseListener implements View.OnClickListener {
    public final MessageSettingActivity activity;

    public CancelCloseListener(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

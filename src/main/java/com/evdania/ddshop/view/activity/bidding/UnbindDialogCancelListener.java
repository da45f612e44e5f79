/*
 * Click listener for the "确定" button of the code-1002 bind-phone dialog, keeping the
 * RemindCallback that created it.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class UnbindDialogCancelListener implements View.OnClickListener {
    public final RemindCallback callback;

    public UnbindDialogCancelListener(RemindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Click listener for the "确定" button of the reminder-success dialog, keeping the RemindCallback
 * that created it.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class SuccessDialogConfirmListener implements View.OnClickListener{
    public final RemindCallback callback;

    public SuccessDialogConfirmListener(RemindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Confirm button of RemindCallback's general error dialog; a tap finishes the
 * BiddingDetailActivity held by the callback.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener{
    public final RemindCallback callback;

    public CloseDialogClickListener(RemindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.finish();
    }
}

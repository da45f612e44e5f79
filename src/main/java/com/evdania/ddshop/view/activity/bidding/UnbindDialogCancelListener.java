package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

/**
 * Negative button of the code 1002 dialog. It does not finish the activity.
 */
public class UnbindDialogCancelListener implements View.OnClickListener {
    public final BiddingDetailActivity$30 callback;

    public UnbindDialogCancelListener(BiddingDetailActivity$30 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
    }
}

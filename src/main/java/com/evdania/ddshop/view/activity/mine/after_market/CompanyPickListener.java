/*
 * Receives the company picked in the shipping picker dialog and writes its text into
 * FillInTheNumberActivity's company field, ignoring position.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import unnamed.ShipSelectCallback;

public class CompanyPickListener implements ShipSelectCallback {

    private final FillInTheNumberActivity activity;

    public CompanyPickListener(FillInTheNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String item, int position) {
        activity.numberBinding.tvRefundCompany.setText(item);
    }
}

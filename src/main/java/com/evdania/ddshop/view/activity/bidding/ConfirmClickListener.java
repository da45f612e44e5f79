/*
 * Handles the dialog's "确定" button by writing a single debug log line; the CertConfigListener it
 * keeps is not used.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.util.Log;
import android.view.View;

/**
 * 确定点击
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final CertConfigListener listener;

    public ConfirmClickListener(CertConfigListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Log.d("UserOperationUtils", "onClick: test1");
    }
}

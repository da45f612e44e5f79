/*
 * Click listener that dismisses the given coupon confirm dialog; the payment result message uses
 * it for its button.
 */
package com.evdania.ddshop.viewer.dialog;

import android.view.View;

public class CouponDismissOnClickListener implements View.OnClickListener {
    public final CouponConfirmDialog dialog;

    public CouponDismissOnClickListener(CouponConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); // 确定按钮
    }
}

/*
 * Click listener that closes the given coupon confirm dialog; the payment-failure message uses it
 * for its confirm button.
 */
package com.evdania.ddshop.viewer.dialog;

import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {
    public final CouponConfirmDialog dialog;

    public DismissOnClickListener(CouponConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); // 确定按钮 关闭窗口
    }
}

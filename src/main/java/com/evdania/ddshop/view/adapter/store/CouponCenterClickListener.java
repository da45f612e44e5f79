/*
 * Handles a click on the "view coupons" button of the already-claimed dialog by opening
 * CouponActivity with the store adapter's context, reached through the callback.
 */
package com.evdania.ddshop.view.adapter.store;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;

public class CouponCenterClickListener implements View.OnClickListener {
    private final CouponReceiveCallback parent;

    public CouponCenterClickListener(CouponReceiveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.create(parent.storeAdapter.getContext()).go(CouponActivity.class).start();
    }
}

/*
 * Handles a click on the "use now" button of the claim-success dialog by opening
 * CouponSearchGoodsActivity with the claimed coupon's id, read from the coupon adapter at the
 * callback's stored position.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;

public class CouponSearchClickListener implements View.OnClickListener {
    private final CouponReceiveCallback parent;

    public CouponSearchClickListener(CouponReceiveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.storeAdapter.getContext().startActivity(new Intent(parent.storeAdapter.getContext(), CouponSearchGoodsActivity.class)
                .putExtra("coupon_id", parent.couponAdapter.getItem(parent.position).getId()));
    }
}

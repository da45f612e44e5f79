/*
 * Lists PushActivity.couponList through a CouponAdapter4 that is published in static fields, so
 * other code can update the adapter and the empty text while this screen is open. onCreate builds
 * the list through WelfareActivity.showList. onDestroy clears the static fields only if they still
 * belong to this instance.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.ActivityHelper;
import unnamed.CouponAdapter4;

/** The coupons of the anchor's room (page B of the welfare panel in PushActivity). */
public class LvCouponActivity extends Activity {
    public static CouponAdapter4 adapter;
    public static TextView emptyView;
    private CouponAdapter4 ownAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        super.onCreate(savedInstanceState);
        adapter = new CouponAdapter4(this, PushActivity.couponList);
        emptyView = WelfareActivity.showList(this, adapter, "暂无优惠券", "添加优惠券", AddCouponActivity.class);
        ownAdapter = adapter;
        refreshEmptyState();
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static fields; only this instance's own
        // adapter and view are cleared, so the newer one's stay.
        if (adapter == ownAdapter) {
            adapter = null;
            emptyView = null;
        }
        ownAdapter = null;
        super.onDestroy();
    }

    /** The empty text shows while the room has none. */
    public static void refreshEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(PushActivity.couponList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

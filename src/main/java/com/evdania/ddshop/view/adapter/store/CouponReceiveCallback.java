/*
 * Handles the reply to a coupon-claim request sent by StoreIndexAdapter. On code 200 it posts
 * ADD_COUPON_SUCCESS and shows a dialog whose positive button opens the goods search for that
 * coupon. On error code 1003 it shows the server's message with a button that opens the coupon
 * list. The listeners read the package-visible fields to reach the context and the claimed coupon.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.MessageDialog;
import unnamed.StoreCouponAdapter;

/**
 * Handles the response of claiming a store coupon; error code 1003 shows the server message in a dialog.
 */
class CouponReceiveCallback extends DialogCallback<BaseMessageBean> {
    final StoreIndexAdapter storeAdapter;
    final StoreCouponAdapter couponAdapter;
    /**
     * Index of the claimed coupon in couponAdapter; CouponSearchClickListener reads the coupon id
     * from there when its button is clicked, not when the claim is made.
     */
    final int position;

    public CouponReceiveCallback(StoreIndexAdapter storeAdapter, Context context, StoreCouponAdapter couponAdapter, int position) {
        super(context);
        this.storeAdapter = storeAdapter;
        this.couponAdapter = couponAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // A successful reply whose body code is not 200 shows nothing and posts no event.
        if (200 == response.body().getCode()) {
            LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
            new MessageDialog(MyApplication.getTopActivity()).build().setNegativeButton("关闭").setPositiveButton("立即使用", new CouponSearchClickListener(this)).setTitle("提示").setMessage("领取成功!").setCancelable(false).show();
        }
    }

    @Override
    public void onError(Response<BaseMessageBean> response) {
        try {
            // If the exception is not a MyException or has no error bean, the cast or lookup
            // throws, and the catch falls back to the default error handling.
            if (1003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                new MessageDialog(MyApplication.getTopActivity()).build().setNegativeButton("确定").setPositiveButton("查看优惠券", new CouponCenterClickListener(this)).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
            } else {
                // Every other error code goes to the default handling in DialogCallback.
                super.onError(response);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            super.onError(response);
        }
    }
}

package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

/**
 * Result of opening the customer-service chat from the promotion centre: a failure is shown as a toast.
 */
public class ChatCallback implements CallbackUtils.NormalCallback {
    public final SalesAndDistributionFragment fragment;

    public ChatCallback(SalesAndDistributionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, String msg) {
    }

    @Override
    public void onFailed(int code, String msg) {
        ToastUtils.show(msg);
    }
}

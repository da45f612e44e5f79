package com.evdania.ddshop.view.fragment.integralmall;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

/**
 * Result of the login check before a points order is submitted from the spec sheet: a failure is
 * shown as a toast.
 */
public class CheckLoginListener implements CallbackUtils.NormalCallback {
    public final IntegralShopDetailBottomSheetDialogFragment fragment;

    public CheckLoginListener(IntegralShopDetailBottomSheetDialogFragment fragment) {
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

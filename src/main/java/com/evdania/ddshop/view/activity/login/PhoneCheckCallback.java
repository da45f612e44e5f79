/*
 * Receives the result of GlobalRequest.checkPhone for ForgetPwdActivity; success calls
 * proceedAfterPhoneCheck, which moves on to the config and captcha step.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

public class PhoneCheckCallback implements CallbackUtils.NormalCallback {

    public final ForgetPwdActivity activity;

    public PhoneCheckCallback(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String message) {
        activity.proceedAfterPhoneCheck();
    }

    @Override
    public void onFailed(int code, String message) {
        // A non-200 code shows the server message; a failure reported with code 200 is shown as an
        // unregistered number instead.
        if (code != 200) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("该手机号未注册，请重新输入");
        }
    }
}

/*
 * Handles the phone check started directly by the login button. Success means the number is
 * registered, so needsRegister is cleared and the captcha flow starts. In onFailed, code 200
 * instead means unregistered: needsRegister becomes true and a non-cancelable dialog offers
 * account creation, with agreement starting the captcha flow. Other codes just toast the server
 * message.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

import unnamed.MessageDialog;

public class MobileSendCodeCallback implements CallbackUtils.NormalCallback {
    public final AccountLoginActivity activity;

    public MobileSendCodeCallback(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String message) {
        if (code != 200) {
            ToastUtils.show(message);
            return;
        }
        AccountLoginActivity.setNeedsRegister(activity, true);
        new MessageDialog(activity)
                .build()
                .setNegativeButton("不同意", new CancelSendCodeRegisterClickListener(this))
                .setPositiveButton("同意", new ConfirmSendCodeRegisterClickListener(this))
                .setTitle("该手机号未注册，是否创建账号？")
                .setCancelable(false)
                .show();
    }

    @Override
    public void onSuccess(int code, String message) {
        AccountLoginActivity.setNeedsRegister(activity, false);
        AccountLoginActivity.startCaptchaFlow(activity);
    }
}

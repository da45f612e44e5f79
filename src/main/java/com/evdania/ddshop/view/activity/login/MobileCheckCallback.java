/*
 * Handles the server's phone check after the consent dialog. A registered number clears
 * needsRegister and goes straight to the captcha flow. In onFailed, code 200 marks an unregistered
 * number: needsRegister becomes true and a non-cancelable dialog asks whether to create an
 * account, with its agree button starting the captcha flow. Any other code only toasts the
 * message.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

import unnamed.MessageDialog;

public class MobileCheckCallback implements CallbackUtils.NormalCallback {
    public final AccountLoginActivity activity;

    public MobileCheckCallback(AccountLoginActivity activity) {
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
                .setNegativeButton("不同意", new CancelRegisterClickListener(this))
                .setPositiveButton("同意", new ConfirmRegisterClickListener(this))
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

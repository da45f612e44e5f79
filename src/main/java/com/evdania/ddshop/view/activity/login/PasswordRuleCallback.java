/*
 * Bridges the server password check back to ForgetPwdStep2Activity: a pass triggers
 * submitResetPassword on the activity it was created with, and a failure only shows the error
 * text.
 */
package com.evdania.ddshop.view.activity.login;

import com.hjq.toast.ToastUtils;

public class PasswordRuleCallback implements RegisterTwoActivity.PasswordVerifyListener {

    public final ForgetPwdStep2Activity activity;

    public PasswordRuleCallback(ForgetPwdStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.submitResetPassword();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}

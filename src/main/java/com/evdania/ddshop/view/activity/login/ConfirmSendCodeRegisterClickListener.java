/*
 * Positive button of MobileSendCodeCallback's unregistered-number dialog; tapping it starts the
 * captcha flow on the activity held by that callback.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;

public class ConfirmSendCodeRegisterClickListener implements View.OnClickListener {
    public final MobileSendCodeCallback callback;

    public ConfirmSendCodeRegisterClickListener(MobileSendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.startCaptchaFlow(callback.activity);
    }
}

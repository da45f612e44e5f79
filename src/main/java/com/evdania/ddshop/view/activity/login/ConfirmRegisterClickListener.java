/*
 * Positive button of MobileCheckCallback's unregistered-number dialog; agreeing to create an
 * account starts the captcha flow on that callback's activity.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;

public class ConfirmRegisterClickListener implements View.OnClickListener {
    public final MobileCheckCallback callback;

    public ConfirmRegisterClickListener(MobileCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.startCaptchaFlow(callback.activity);
    }
}

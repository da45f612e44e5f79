package com.evdania.ddshop.view.activity.login;

import android.view.View;

/**
 * "不同意" in the not-registered dialog of the login button: no account is created, so the flag set before the dialog is cleared.
 */
public class CancelSendCodeRegisterClickListener implements View.OnClickListener {
    public final MobileSendCodeCallback callback;

    public CancelSendCodeRegisterClickListener(MobileSendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.setNeedsRegister(callback.activity, false);
    }
}

package com.evdania.ddshop.view.activity.login;

import android.view.View;

/**
 * "不同意" in the not-registered dialog: no account is created, so the flag set before the dialog is cleared.
 */
public class CancelRegisterClickListener implements View.OnClickListener {
    public final MobileCheckCallback callback;

    public CancelRegisterClickListener(MobileCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.setNeedsRegister(callback.activity, false);
    }
}

/*
 * Delayed task that closes the shared loading dialog and then has a VerifyPhoneActivity submit the
 * entered SMS code.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.util.CommonUtils;

class VerifyCodeRunnable implements Runnable {

    private final VerifyPhoneActivity activity;

    VerifyCodeRunnable(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.cancelLoadingDialog();
        activity.verifyPrimaryPhone();
    }

}

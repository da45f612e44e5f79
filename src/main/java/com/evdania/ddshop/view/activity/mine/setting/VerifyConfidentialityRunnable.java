/*
 * Delayed task that closes the shared loading dialog and then has a
 * VerifyPhoneConfidentialityActivity submit its entered SMS code for verification.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.util.CommonUtils;

class VerifyConfidentialityRunnable implements Runnable {

    private final VerifyPhoneConfidentialityActivity activity;

    VerifyConfidentialityRunnable(VerifyPhoneConfidentialityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.cancelLoadingDialog();
        activity.verifyPhone();
    }

}

/*
 * Delayed step that closes the loading dialog, then submits the new number through
 * SetPhoneActivity.requestBindPhone.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.util.CommonUtils;

public class SubmitPhoneTask implements Runnable {
    private final SetPhoneActivity activity;

    public SubmitPhoneTask(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.cancelLoadingDialog();
        //更新用户绑定手机号
        activity.requestBindPhone();
    }
}

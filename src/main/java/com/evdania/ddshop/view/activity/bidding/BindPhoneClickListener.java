/*
 * Handles the "去绑定" button of the code-1002 dialog built by RemindCallback. From the callback's
 * BiddingDetailActivity it opens SetPhoneActivity with an empty phone and country code, marking
 * the change as type "phone".
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;

public class BindPhoneClickListener implements View.OnClickListener {
    public final RemindCallback callback;

    public BindPhoneClickListener(RemindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.create(callback.activity)
                .go(SetPhoneActivity.class)
                .put("title", "修改注册手机")
                .put("mobile_phone", "")
                .put("national_code", "")
                .put("modifyPhoneType", "phone")
                .start();

    }
}

package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

/**
 * "确定" on the one-certification-type notice: the notice only closes.
 */
public class PersonalCertConfirmListener implements View.OnClickListener {
    public final PersonalCertNoticeListener listener;

    public PersonalCertConfirmListener(PersonalCertNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}

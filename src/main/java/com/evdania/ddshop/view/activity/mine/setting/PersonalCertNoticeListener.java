/*
 * Button handler for the certification prompt; it opens a second dialog saying an account can
 * choose only one certification type, with its 确定 button wired to PersonalCertConfirmListener.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import unnamed.MessageDialog;

public class PersonalCertNoticeListener implements View.OnClickListener {
    public final MyQualificationsActivity activity;

    public PersonalCertNoticeListener(MyQualificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new MessageDialog(activity)
                .build()
                .setTitle("提示")
                .setPositiveButton("确定", new PersonalCertConfirmListener(this))
                .setMessage("抱歉，每个账号只能选择一种认证类型。您已提交个人认证，暂无法进行此操作。")
                .setCancelable(true)
                .show();
    }
}

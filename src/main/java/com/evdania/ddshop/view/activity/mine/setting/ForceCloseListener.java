/*
 * Click handler for the "仍要关闭" dialog button; it turns off push for the bound message category by
 * calling setPushSwitch on the activity with false.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.evdania.ddshop.bean.message.MessageCategoryBean;

public class ForceCloseListener implements View.OnClickListener {
    public final MessageSettingActivity activity;
    public final MessageCategoryBean bean;

    public ForceCloseListener(MessageSettingActivity activity, MessageCategoryBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.setPushSwitch(bean, false);
    }
}

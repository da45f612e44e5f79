package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdSearchActivity;

/**
 * "去认证" on the enterprise-only notice: opens enterprise certification at its first step, the company search.
 */
public class CompanyCertListener implements View.OnClickListener {
    public final MyQualificationsActivity activity;

    public CompanyCertListener(MyQualificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.create(activity).go(EnterpriseIdSearchActivity.class).start();
    }
}

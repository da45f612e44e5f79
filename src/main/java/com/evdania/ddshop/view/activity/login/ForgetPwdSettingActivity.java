/*
 * Entry screen for password recovery: the account row opens ForgetPwdActivity and the other row
 * opens ConfidentialityActivity with "4". It also observes the "set_password_success" event, which
 * ForgetPwdStep2Activity posts after a reset whose set_type is not "17", and closes itself when
 * that event arrives.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.LayoutIds;
import unnamed.FindPwdBinding;
import unnamed.ViewIds;

public class ForgetPwdSettingActivity extends BaseBindingActivity {

    /**
     * Typed view of the base binding, cast in initIntentData before the views are wired.
     */
    public FindPwdBinding binding;


    public String getTitleText() {
        return "找回密码";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_find_pwd;
    }

    @Override
    public void initView() {
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle;
        // the event payload is ignored.
        LiveEventBus.get("set_password_success", String.class).observe(this, it -> onPasswordSetSuccess(it));
    }

    @Override
    public void initIntentData() {
        binding = (FindPwdBinding) super.binding;
        this.setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        findViewById(ViewIds.ll_user_name_layout).setOnClickListener(this::onAccountClick);
        findViewById(ViewIds.ll_find_pwd_buy_question).setOnClickListener(this::onPrivacyClick);
    }


    private void onAccountClick(View view) {
        Intent intent = new Intent(ForgetPwdSettingActivity.this, ForgetPwdActivity.class);
        startActivity(intent);
    }

    private void onPrivacyClick(View view) {
        ConfidentialityActivity.start(this, "4");
    }

    private void onPasswordSetSuccess(String v) {
        finish();
    }
}

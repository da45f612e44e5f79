/*
 * Confirms a submitted request by showing the email address passed in the "email" intent extra.
 * The back arrow and the finish button both just close the screen.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.view.View;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.ActivityPersonalInfoSubmitSuccessBinding;
import unnamed.LayoutIds;

public class PersonalInfoSubmitSuccessActivity extends BaseBindingActivity {
    public ActivityPersonalInfoSubmitSuccessBinding viewBinding;
    public String email;

    @Override
    public void initIntentData() {
        viewBinding = (ActivityPersonalInfoSubmitSuccessBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        // getStringExtra yields null when the caller put no "email" extra, and the label then
        // shows no address.
        email = getIntent().getStringExtra("email");
        viewBinding.tvEmail.setText(email);

        viewBinding.stvDownloadFinish.setOnClickListener(this::onFinishClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_personal_info_submit_success;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFinishClick(View view) {
        finish();
    }
}

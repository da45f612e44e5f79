/*
 * Success screen shown after a purchase request is published. Back simply closes it, while the
 * publish-again and details buttons each open the next screen and then finish this one, so it does
 * not stay in the back stack.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Intent;

import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.BaseTitleBarBinding;
import unnamed.LayoutIds;

public class PublishBuySuccessActivity extends BaseBindingActivity {

    public BaseTitleBarBinding binding;

    public String inquiryDetailId;

    @Override
    public void initIntentData() {
        binding = (BaseTitleBarBinding) dataBinding;
        binding.ivBack.setOnClickListener(v -> finish());
        // The incoming id extra is passed on under the key inquiry_detail_id when the details
        // screen is opened.
        inquiryDetailId = getIntentParam("id");
        binding.stvPublish.setOnClickListener(v -> {
            //再次发布
            startActivity(new Intent(this, PublishBuyActivity.class));
            finish();
        });
        binding.stvDetails.setOnClickListener(v -> {
            //询价详情
            startActivity(new Intent(this, MyBuyDetailsActivity.class).putExtra("inquiry_detail_id",inquiryDetailId));
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_publish_buy_success;
    }

}

/*
 * Shows the user's registered phone on the auction notice settings screen and sends a tap on the
 * bind-phone row to the right phone screen. Every refresh goes through requestUserInfo, which
 * fetches the user profile, brings the stored "mobile" preference in line with the server's phone
 * and redraws the phone label. The modifyType field decides whether that same refresh also opens a
 * phone screen. The row click sets it to "phone", while onResume and the "edit_phone" bus event
 * clear it before refetching, so only a tap on the row leads to navigation. On resume the screen
 * closes if the user is no longer logged in.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class AuctionNoticeSettingsActivity extends BaseBindingActivity {

    public ViewBinding binding;
    public UserInfoBean userInfo;
    /**
     * Last value read from the "mobile" preference; it is read again before each use rather than
     * relied on between calls.
     */
    public String mobilePhone;
    /**
     * Empty means a successful fetch only redraws the label; "phone" makes the next successful
     * fetch also open a phone screen.
     */
    public String modifyType = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_notice_settings;
    }

    @Override
    public void initView() {
        findViewById(ViewIds4.ll_bind_phone).setOnClickListener(this::onBindPhoneClick);
        setupTitleMenu(binding.headerLayout, this, binding.llRootView);
    }

    @Override
    public void initIntentData() {
        // viewBinding comes from the base class and is cast to this screen's binding type; every
        // later label update goes through this field.
        binding = (ViewBinding) viewBinding;
        setupTitleBar(binding.headerLayout, getPageTitle());
        // Another screen posts on "edit_phone" after a phone change; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("edit_phone", String.class)
                .observe(this,this::onEditPhoneChanged);
        binding.llAuctionNoticeBeforStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llAuctionNoticeBeforEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public String getPageTitle() {
        return "竞拍";
    }

    /**
     * Setting modifyType before the fetch is what makes its success handler navigate instead of
     * only redrawing.
     */
    private void onBindPhoneClick(View v) {
        modifyType = "phone";
        requestUserInfo();
    }

    public final void requestUserInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();
                mobilePhone = PreferencesManger.getValue("mobile", "");
                // Syncs the preference with the server: a differing phone overwrites it and a
                // missing one clears it, so the branch further down reads the server's value. For
                // example, server phone P with an empty stored value stores P.
                if (!TextUtils.isEmpty(userInfo.getPhone())) {

                    if (!userInfo.getPhone().equals(mobilePhone)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                    }

                } else {
                    PreferencesManger.saveValue("mobile", "");
                }

                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    binding.tvMobileTitle.setText("手机号");
                    binding.tvMobile.setText("" + CommonUtils.hidePhone(userInfo.getPhone()));
                } else {
                    binding.tvMobileTitle.setText("手机号");
                    binding.tvMobile.setText("未绑定");
                }
                // Runs after the sync above, so a non-empty preference means the server has a
                // phone. In that case the user verifies it first in VerifyPhoneActivity; otherwise
                // SetPhoneActivity opens with blank number and country fields.
                if (modifyType.equals("phone")) {
                    if (userInfo != null) {
                        mobilePhone = PreferencesManger.getValue("mobile", "");
                        if (!TextUtils.isEmpty(mobilePhone)) {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(VerifyPhoneActivity.class)
                                    .put("phone", mobilePhone)
                                    .put("mobile_phone", userInfo.getMobile_phone())
                                    .put("national_code", userInfo.getNational_code())
                                    .put("national_city", userInfo.getNational_city())
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        } else {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(SetPhoneActivity.class)
                                    .put("title", "修改注册手机")
                                    .put("mobile_phone", "")
                                    .put("national_code", "")
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        }
                    }
                } else if (modifyType.equals("payPhone")) {
                    if (userInfo != null) {
                        if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(VerifyPhoneActivity.class)
                                    .put("phone", userInfo.getPay_phone())
                                    .put("mobile_phone", userInfo.getMobile_phone())
                                    .put("national_code", userInfo.getNational_code())
                                    .put("national_city", userInfo.getNational_city())
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        } else {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(SetPhoneActivity.class)
                                    .put("title", "修改支付手机")
                                    .put("mobile_phone", "")
                                    .put("national_code", "")
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        }
                    }
                }
            }
        });
    }


    /**
     * The posted value is not used: the label is redrawn from the preference at once. modifyType
     * is then cleared so the follow-up fetch redraws from the server without reopening a phone
     * screen.
     */
    public final void onEditPhoneChanged(String mobilePhone) {

        this.mobilePhone = PreferencesManger.getValue("mobile", "");
        if (!TextUtils.isEmpty(this.mobilePhone)) {
            binding.tvMobileTitle.setText("手机号");
            binding.tvMobile.setText("" + CommonUtils.hidePhone(this.mobilePhone));

        } else {
            binding.tvMobileTitle.setText("手机号");
            binding.tvMobile.setText("未绑定");
        }
        this.modifyType = "";
        requestUserInfo();
    }

    /**
     * Returning from VerifyPhoneActivity or SetPhoneActivity lands here; clearing modifyType keeps
     * the refetch from launching the same phone screen again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }
        this.modifyType = "";
        requestUserInfo();
    }
}

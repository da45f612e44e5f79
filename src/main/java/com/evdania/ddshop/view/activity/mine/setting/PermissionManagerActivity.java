/*
 * Lists the system permissions the app holds and lets the user open an explanation page for each
 * one or jump to the system settings page for this app. initIntentData casts the base binding and
 * writes the shop name into the tips line, and initView then wires the click handlers. Each of the
 * five permission rows calls PermissionDetailsActivity.start with the key that page's switch
 * expects.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.PermissionManagerBinding;

/**
 * 系统权限管理
 */
public class PermissionManagerActivity extends BaseBindingActivity {

    public PermissionManagerBinding binding;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.llLocationInfo.setOnClickListener(this::onLocationInfoClick);
        binding.llMicphone.setOnClickListener(this::onMicphoneClick);
        binding.llGallery.setOnClickListener(this::onGalleryClick);
        binding.llCamera.setOnClickListener(this::onCameraClick);
        binding.llAddressBook.setOnClickListener(this::onAddressBookClick);

        // Fills the settings button background with the app's main colour.
        binding.tvSystemSettings.setMSolid(CommonUtils.getMainColor());
        binding.tvSystemSettings.setOnClickListener(this::onSystemSettingsClick);
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);

        binding = (PermissionManagerBinding) super.binding;

        // Inserts the stored shop name, or an empty string if none is stored, into the sentence
        // stating that the listed permissions were granted.
        binding.tvTips.setText(String.format("为提供更好的用户体验，%s已向您取得以下系统权限的授权", PreferencesManger.getValue("shop_name", "")));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_permission_manager;
    }


    /**
     * 返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 位置信息
     *
     * @param view
     */
    private void onLocationInfoClick(View view) {
        // Each key here must match a case label in PermissionDetailsActivity, or the details page
        // opens without a title.
        PermissionDetailsActivity.start(this, "ll_location_info");
    }


    /**
     * 麦克风
     *
     * @param view
     */
    private void onMicphoneClick(View view) {
        PermissionDetailsActivity.start(this, "ll_micphone");
    }

    /**
     * 相册
     *
     * @param view
     */
    private void onGalleryClick(View view) {
        PermissionDetailsActivity.start(this, "ll_gallery");
    }

    /**
     * 相机
     *
     * @param view
     */
    private void onCameraClick(View view) {
        PermissionDetailsActivity.start(this, "ll_camera");
    }

    /**
     * 通讯录
     *
     * @param view
     */
    private void onAddressBookClick(View view) {
        PermissionDetailsActivity.start(this, "ll_address_book");
    }

    /**
     * 系统设置
     *
     * @param view
     */
    private void onSystemSettingsClick(View view) {
        //跳转系统开启权限界面
        final Uri packageURI = Uri.parse("package:" + getPackageName());
        // A "package:" URI with this app's own package name opens the app-details settings screen,
        // where the user can grant or revoke permissions.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        startActivity(intent);
    }
}

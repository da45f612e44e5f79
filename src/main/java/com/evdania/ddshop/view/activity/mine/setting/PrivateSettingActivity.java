/*
 * Builds a privacy settings screen with one row each for camera, gallery, location and microphone,
 * plus entries into the personalized recommendation screen. Every method reads settingBinding, so
 * initIntentData must already have cast the base binding before initView or onResume touches it.
 * Each onResume rebuilds all four rows, so a change made in system settings shows when the user
 * comes back. Tapping a state label routes on two inputs. The first is the live permission check.
 * The second is the denial flag the permission callbacks write to preferences. Together they
 * decide whether the tap opens system settings or a dialog.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.XXPermissions;

import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PermissionGuideBinding;

public class PrivateSettingActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding. It is set in initIntentData and stays null until
     * then.
     */
    public PermissionGuideBinding settingBinding;

    @Override
    public void initView() {
        settingBinding.titleBack.setOnClickListener(this::onBackClick);
        settingBinding.llRecommend.setOnClickListener(this::onRecommendClick);
        settingBinding.llAdvertisement.setOnClickListener(this::onAdvertisementClick);
    }

    private void onAdvertisementClick(View view) {
        // Opens the same screen as onRecommendClick, but started with 1 instead of 0.
        PersonalizedRecommendationActivity.start(this, 1);
    }

    private void onRecommendClick(View view) {
        PersonalizedRecommendationActivity.start(this, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initIntentData() {
        // The cast throws ClassCastException if the base class built a binding of any other type.
        settingBinding = (PermissionGuideBinding) binding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_private_setting;
    }

    @Override
    public void onResume() {
        // Re-checks every permission on each resume, which also refreshes the granted values
        // captured by the state-label click lambdas.
        super.onResume();

        showCameraStatus();

        showGalleryStatus();

        showLocationStatus();

        showMicrophoneStatus();
    }

    public final void showCameraStatus() {
        // The shop_name preference fills %s. With the empty default, the title simply has no name
        // in it.
        settingBinding.tvCameraName.setText(String.format("允许%s访问相机权限", PreferencesManger.getValue("shop_name", "")));

        boolean isCameraGranted = PermissionUtil.hasPermissions(this, Manifest.permission.CAMERA);
        settingBinding.tvCameraState.setText(isCameraGranted ? "已开启" : "去开启");
        settingBinding.tvCameraState.setTextColor(isCameraGranted ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        // The lambda captures isCameraGranted as it stands now, and the value is replaced only
        // when this method runs again.
        settingBinding.tvCameraState.setOnClickListener(v-> onCameraPermissionClick(isCameraGranted, v));

        settingBinding.tvCameraDescription.setText("为您提供扫码、拍摄功能。关于《相机权限》");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "为您提供扫码、拍摄功能。关于《相机权限》";
        builder.append(text);

        // The leading sentence gets a span whose onClick is empty. Tapping it does nothing, and
        // its only effect is grey text without an underline.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        // End offsets are exclusive. In this 20-character text, 0–13 covers through 关, and 14–20
        // covers the last six characters, 《相机权限》. The offsets are hard-coded, so any edit to the
        // text means recounting them.
        builder.setSpan(clickableSpan1, 0, 13, 0);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the key ll_camera; the location and microphone rows pass ll_location_info
                // and ll_micphone.
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_camera");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 14, 20, 0);
        // LinkMovementMethod is what delivers taps on the text to ClickableSpan.onClick; without
        // it the spans would only colour the text.
        settingBinding.tvCameraDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set earlier with the spanned copy of the same string.
        settingBinding.tvCameraDescription.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * The gallery row never checks a permission. Clearing the listener makes its label inert, even
     * if it was tappable before.
     */
    public final void showGalleryStatus() {
        settingBinding.tvGalleryName.setText("照片与视频选择");
        settingBinding.tvGalleryState.setText("无需授权");
        settingBinding.tvGalleryState.setTextColor(Color.parseColor("#333333"));
        settingBinding.tvGalleryState.setOnClickListener(null);
        settingBinding.tvGalleryDescription.setText("通过系统选择器，仅访问您主动选择的照片或视频。");
    }

    public final void showLocationStatus() {
        settingBinding.tvLocationName.setText(String.format("允许%s访问位置权限", PreferencesManger.getValue("shop_name", "")));

        // Location is checked through XXPermissions with both permissions together, while camera
        // and microphone use PermissionUtil.hasPermissions.
        boolean isLocationGranted = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        settingBinding.tvLocationState.setText(isLocationGranted ? "已开启" : "去开启");
        settingBinding.tvLocationState.setTextColor(isLocationGranted ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        settingBinding.tvLocationState.setOnClickListener(v-> onLocationPermissionClick(isLocationGranted, v));

        settingBinding.tvLocationDescription.setText("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》";
        builder.append(text);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        // The text is 38 characters long. Here 0–31 runs through 关, and 32–38 covers 《位置权限》.
        builder.setSpan(clickableSpan1, 0, 31, 0);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_location_info");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // The end index 38 equals the text length, so any change to the text must move these
        // offsets.
        builder.setSpan(clickableSpan2, 32, 38, 0);
        settingBinding.tvLocationDescription.setMovementMethod(LinkMovementMethod.getInstance());
        settingBinding.tvLocationDescription.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public final void showMicrophoneStatus() {
        settingBinding.tvMicphoneName.setText(String.format("允许%s访问麦克风权限", PreferencesManger.getValue("shop_name", "")));

        boolean isMicphoneGranted = PermissionUtil.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        settingBinding.tvMicphoneState.setText(isMicphoneGranted ? "已开启" : "去开启");
        settingBinding.tvMicphoneState.setTextColor(isMicphoneGranted ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        // Same capture rule as the camera row: the lambda keeps isMicphoneGranted from this call.
        settingBinding.tvMicphoneState.setOnClickListener(v-> onMicrophonePermissionClick(isMicphoneGranted, v));

        settingBinding.tvMicphoneDescription.setText("为您提供语音功能。关于《麦克风权限》");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "为您提供语音功能。关于《麦克风权限》";
        builder.append(text);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        // The text is 18 characters long, so 0–10 runs through 关, and 11–18 covers the seven
        // characters of 《麦克风权限》.
        builder.setSpan(clickableSpan1, 0, 10, 0);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_micphone");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 11, 18, 0);
        settingBinding.tvMicphoneDescription.setMovementMethod(LinkMovementMethod.getInstance());
        settingBinding.tvMicphoneDescription.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * There are three routes. If the permission is held, the tap goes straight to system settings.
     * If it is not held and the flag is true, a dialog leads to settings. If it is not held and
     * the flag is false or was never written, a dialog offers a new request.
     */
    public final void onMicrophonePermissionClick(boolean isGranted, View ignoredV) {
        if (isGranted) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // Stored as true once a request was denied; the dialog then leads to the system settings
            boolean isFirst = (boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false);
            if (isFirst) {
                // The negative buttons use the camera-named listeners here, just as the location
                // handler does.
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供语音功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraSettingsCancelListener(this))
                        .setPositiveButton("去设置", new GotoSettingsClickListener(this))
                        .show();
            } else {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供语音功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraRequestCancelListener(this))
                        .setPositiveButton("确定", new MicrophoneRequestClickListener(this))
                        .show();
            }
        }
    }

    /**
     * Location follows the same three routes as the microphone, but reads both location keys.
     */
    public final void onLocationPermissionClick(boolean isGranted, View ignoredV) {
        if (isGranted) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // The cast unboxes the stored value, so a key that was never written yields the false
            // default and leads to the request dialog.
            boolean coarseLocationFirst = (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            boolean fineLocationFirst = (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            // Either key being true counts as a prior denial.
            if (coarseLocationFirst || fineLocationFirst) {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraSettingsCancelListener(this))
                        .setPositiveButton("去设置", new GotoSettingsClickListener(this))
                        .show();
            } else {
                // Here the positive button asks for both location permissions in one request.
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraRequestCancelListener(this))
                        .setPositiveButton("确定", new LocationRequestClickListener(this))
                        .show();
            }
        }
    }

    /**
     * The camera follows the same routing, using the CAMERA preference key and
     * CameraRequestClickListener.
     */
    public final void onCameraPermissionClick(boolean isGranted, View ignoredV) {
        if (isGranted) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // True only after CameraPermissionCallback.onDenied has stored it. A later grant
            // resets it to false.
            boolean isFirst = (boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false);
            if (isFirst) {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraSettingsCancelListener(this))
                        .setPositiveButton("去设置", new GotoSettingsClickListener(this))
                        .show();
            } else {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new CameraRequestCancelListener(this))
                        .setPositiveButton("确定", new CameraRequestClickListener(this))
                        .show();
            }
        }
    }
}

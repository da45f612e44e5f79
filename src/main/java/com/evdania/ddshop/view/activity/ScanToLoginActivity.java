/*
 * Confirms or rejects a desktop login from a scanned QR code. launch passes the scanned text,
 * initView stores it, and each request sends it to GlobalRequest.scanToLogin with a status of
 * CONFIRMED or FAIL. Confirm, cancel, the title back arrow and the system back key each lead to
 * one of those requests. A successful request reopens the QR scanner and finishes this screen, and
 * a failed one just finishes. A loading dialog covers each request and is cancelled in both
 * callbacks.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import unnamed.ColorRes3;
import unnamed.ConfirmDialogBinding3;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class ScanToLoginActivity extends BaseBindingActivity {
    /**
     * Overwritten in initView by the intent extra, which is null if the activity was started
     * without it.
     */
    public String scanResult = "";
    public ConfirmDialogBinding3 scanBinding;

    public static void launch(Context context, String result) {
        Intent intent = new Intent(context, ScanToLoginActivity.class);
        intent.putExtra("scanResult", result);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        scanResult = getIntent().getStringExtra("scanResult");
        findViewById(ViewIds4.tv_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(ViewIds4.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initIntentData() {
        scanBinding = (ConfirmDialogBinding3) binding;
        setupTitleBar(scanBinding.headerLayout, getTitleText());
        // shop_name defaults to empty, which leaves just the confirmation phrase.
        scanBinding.tipsAndShopName.setText(PreferencesManger.getValue("shop_name", "") + "账号电脑端登录确认");
        scanBinding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_scan_to_login;
    }

    public final void onConfirmClick(View v) {
        CommonUtils.showLoadingDialog(this);
        GlobalRequest.scanToLogin(this, scanResult, "CONFIRMED", new CallbackUtils.NormalCallback(){
            @Override
            public void onSuccess(int code, String msg) {
                CommonUtils.cancelLoadingDialog();
                // Passing false skips the FAIL request and goes straight to reopening the scanner.
                confirmLogin(false);
            }

            @Override
            public void onFailed(int code, String msg) {
                CommonUtils.cancelLoadingDialog();
                finish();
            }
        });
    }

    public final void onCancelClick(View v) {
        confirmLogin(true);
    }

    private void onBackClick(View v) {
        confirmLogin(true);
    }

    public String getTitleText() {
        return "扫码登录";
    }

    @Override
    public boolean interceptBackPress() {
        confirmLogin(true);
        return true;
    }

    /**
     * true reports FAIL, meaning the user declined, and then calls again with false once the
     * server accepts. false opens the scanner and finishes. Cancel runs: true, FAIL sent, success,
     * false, scanner.
     */
    public final void confirmLogin(boolean confirm) {
        if (confirm) {
            CommonUtils.showLoadingDialog(this);
            GlobalRequest.scanToLogin(this, scanResult, "FAIL", new CallbackUtils.NormalCallback(){
                @Override
                public void onSuccess(int code, String msg) {
                    CommonUtils.cancelLoadingDialog();
                    confirmLogin(false);
                }

                @Override
                public void onFailed(int code, String msg) {
                    CommonUtils.cancelLoadingDialog();
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("APP_PATH", "xdoodoo");
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);
            config.setShake(true);
            // QR-only scanning: barcode decoding is off, beep and vibration are on, and the scan
            // frame is not full screen.
            config.setDecodeBarCode(false);
            config.setReactColor(ColorRes3.color_6bd733);
            config.setFrameLineColor(ColorRes3.color_383538);
            config.setScanLineColor(ColorRes3.color_6bd733);
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
            startActivity(intent);
            // Finishing here keeps this confirmation screen from staying under the scanner.
            finish();
        }
    }
}

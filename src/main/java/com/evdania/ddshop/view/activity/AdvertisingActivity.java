/*
 * Splash ad screen that shows the image from the "image" extra and counts down the seconds in the
 * "time" extra before opening MainActivity. The countdown is a what-2 message re-sent every second
 * on the handler. Skip, navigation and destroy all remove pending ticks, so the handler cannot
 * open MainActivity twice. Tapping the bottom area with a "path" extra either asks for
 * confirmation first or goes straight to MainActivity, passing the path along.
 */
package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SplashLauncherBinding;

public class AdvertisingActivity extends BaseBindingActivity {
    public SplashLauncherBinding advertisingBinding;
    public int countdownSeconds = 0;
    public String launchPath;
    /**
     * Decrements first, then checks. With time "3", the label reads 3s, then 2s after one second
     * and 1s after two, and at the third tick the count hits 0 and MainActivity opens.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 2) {
                AdvertisingActivity.this.countdownSeconds--;
                if (AdvertisingActivity.this.countdownSeconds <= 0) {
                    AdvertisingActivity.this.startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                    AdvertisingActivity.this.finish();
                    return;
                }
                // The next tick is scheduled before the label update, and only while the count is
                // still positive.
                this.sendEmptyMessageDelayed(2, 1000);
                advertisingBinding.textSkip.setText("跳过 " + AdvertisingActivity.this.countdownSeconds + "s");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_advertising;
    }

    @Override
    public void initIntentData() {
        launchPath = getIntent().getStringExtra("path");
        ImmersionBar.with(this).navigationBarColor(ColorRes3.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        advertisingBinding = (SplashLauncherBinding) this.binding;
        GlideEngine.loadUrlImage(this, getIntent().getStringExtra("image"), advertisingBinding.tvLauncherText);
        String time = getIntent().getStringExtra("time");
        // A missing "time" extra throws here, and a non-numeric one makes parseInt throw.
        Objects.requireNonNull(time);
        countdownSeconds = Integer.parseInt(time);
        advertisingBinding.textSkip.setText("跳过 " + this.countdownSeconds + "s");
        countdownHandler.sendEmptyMessageDelayed(2, 1000);
        advertisingBinding.textSkip.setOnClickListener(view -> onSkipClick(view));
        advertisingBinding.bottomClickArea.setOnClickListener(view -> onBottomAreaClick(view));
    }

    private void onSkipClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        this.countdownHandler.removeMessages(2);
        finish();
    }

    private void onBottomAreaClick(View view) {
        // Nothing happens unless CommonUtils.isClickEnable() passes and a path was given. Paths
        // not starting with "http" go straight to MainActivity.
        if (CommonUtils.isClickEnable() && !TextUtils.isEmpty(this.launchPath)) {
            if (this.launchPath.startsWith("http")) {
                // Mobile-site links and links to other hosts ask for confirmation first
                if (!TextUtils.isEmpty("shopapp") &&
                        (this.launchPath.contains("/m." + "shopapp") || !this.launchPath.contains("shopapp"))) {
                    // The countdown pauses while the dialog is up. The dialog cannot be cancelled,
                    // so one of its two buttons has to end it.
                    this.countdownHandler.removeMessages(2);
                    new MessageDialog(this).build().setCancelable(false).setTitle("是否在浏览器中打开此链接？").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel resumes the countdown after half a second.
                            AdvertisingActivity.countdownHandler(AdvertisingActivity.this).sendEmptyMessageDelayed(2, 500);
                        }
                    }).setPositiveButton("打开链接", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AdvertisingActivity.proceedToMain(AdvertisingActivity.this);
                        }
                    }).show();
                    return;
                }
                navigateToMain();
                return;
            }
            navigateToMain();
        }
    }

    /**
     * Static accessor used by the anonymous dialog listener; it forwards to navigateToMain.
     */
    static void proceedToMain(AdvertisingActivity advertisingActivity) {
        advertisingActivity.navigateToMain();
    }

    public final void navigateToMain() {
        countdownHandler.removeMessages(2);
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the ad path as "app_path" with "fromAd" set to true.
        intent.putExtra("app_path", this.launchPath);
        intent.putExtra("fromAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Without this, a queued tick could start MainActivity after this screen is gone.
        countdownHandler.removeMessages(2);
        super.onDestroy();
    }

    static Handler countdownHandler(AdvertisingActivity advertisingActivity) {
        return advertisingActivity.countdownHandler;
    }
}

/*
 * Runs the splash screen's startup flow: a persisted flag decides whether the privacy consent
 * dialog must come first, and either way the shop config is fetched through MainIconUtils. Until
 * consent is given, every bootstrap or config callback leads back to showPrivacyDialog. Agreeing
 * clears needPrivacyDialog, persists that choice, starts the SDKs and reloads config, and that
 * callback then opens MainActivity or AdvertisingActivity. Refusing goes through a reminder dialog
 * and an exit confirmation before the flag is reset and the activity finishes. The countdown
 * handler and stopTimerAndOpen give a second route to navigation, and onDestroy stops the timer
 * and cancels this activity's tagged requests.
 */
package com.evdania.ddshop.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.DeviceInfoUtil;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;

import unnamed.ColorRes3;
import unnamed.LauncherBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ViewIds4;

/**
 * 闪屏页
 */
public class LauncherActivity extends BaseBindingActivity {

    public LauncherBinding launcherBinding;

    /**
     * Decremented once per message the countdown handler receives; starting from 2, the third
     * message takes it to -1 and triggers navigation.
     */
    public int countdown = 2;
    /**
     * Last config delivered by getConfigAndLabel; while it is null, openMainOrAdvertising goes
     * straight to MainActivity.
     */
    public ConfigBean config;
    public boolean timerStopped = false;
    public Timer timer;
    /**
     * The privacy consent dialog; showPrivacyReminderDialog and showExitConfirm declare locals of
     * the same name, so the unqualified dialog.dismiss() and dialog.cancel() calls act on this
     * field.
     */
    public AlertDialog dialog;
    /**
     * Mirrors the persisted need_show_privacy_policy_dialog flag; every callback checks it to
     * choose between showing consent and navigating away.
     */
    public boolean needPrivacyDialog = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initIntentData() {
        ImmersionBar.with(this).navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        launcherBinding = (LauncherBinding) binding;
        // The default of true means a first launch always starts with the consent flow.
        needPrivacyDialog = (boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true);
        if (needPrivacyDialog) {
            // Stores a placeholder device id until consent; agreePrivacy replaces it with a real
            // identifier.
            PreferencesManger.saveValue("device_id", "firstInstall");
            // The dialog is shown whether the bootstrap request succeeds or fails, so a network
            // error cannot skip consent.
            MainIconUtils.getPrivacyBootstrap(new CallbackUtils.ShopConfigCallback() {
                @Override
                public void onFailed(int code, String msg) {
                    showPrivacyDialog();
                }

                @Override
                public void onSuccess(int code, ConfigBean data) {
                    showPrivacyDialog();
                }
            });
        } else {
            loadConfigAndLabel();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_launcher;
    }


    /**
     * Builds and shows the full-screen consent dialog, but only when none is currently showing, so
     * repeated calls from callbacks and "view again" buttons never stack dialogs. Returns at once
     * after consent has been given.
     */
    public final void showPrivacyDialog() {
        if (!needPrivacyDialog)
            return;
        // Reports to the location SDK that its privacy terms are included and have been shown.
        AMapLocationClient.updatePrivacyShow(LauncherActivity.this, true, true);
        // 用户隐私指引流程
        if (dialog == null || !dialog.isShowing()) {
            // If the dialog cannot be created, the splash closes instead of continuing without
            // consent.
            try {
                dialog = new AlertDialog.Builder(this).create();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
            // Showing a dialog for a finishing or destroyed activity fails, so the dialog is only
            // shown while the activity is alive.
            if (null != dialog && !isFinishing() && !isDestroyed()) {
                dialog.show();
                dialog.setCancelable(false);
                // The dialog is non-cancelable, so Back would otherwise do nothing; here it ends
                // the whole process instead.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            System.exit(0);
                            return true;
                        }
                        return false;
                    }
                });
                final Window window = dialog.getWindow();
                if (null != window) {
                    window.setContentView(LayoutIds.dialog_intimate);
                    window.setGravity(Gravity.CENTER);
                    // A transparent window background lets only the dialog layout's own shape show
                    // over the 50% dim.
                    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Assigning flags replaces every existing window flag with just the dim flag.
                    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    params.dimAmount = 0.5f;
                    window.setAttributes(params);
                    TextView tv1 = window.findViewById(ViewIds4.tv_1);
                    TextView tvCancel = window.findViewById(ViewIds4.tv_cancel);
                    TextView tvAgree = window.findViewById(ViewIds4.tv_agree);
                    int mColor = CommonUtils.getDialogMainColor(LauncherActivity.this);
                    tvCancel.setTextColor(Color.parseColor("#1D2129"));
                    tvAgree.setTextColor(mColor);
                    tvCancel.setOnClickListener(this::onDisagreeClick);
                    tvAgree.setOnClickListener(this::onAgreeClick);

                    // The shop name appears three times in the text; when it is unset the titles
                    // read 《用户协议》 and 《隐私政策》.
                    String shopName = PreferencesManger.getValue("shop_name", "");
                    String tips = "感谢您使用" + shopName + "App !\n" +
                            "我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《"
                            + shopName
                            + "用户协议》和《"
                            + shopName
                            + "隐私政策》内的所有条款，尤其是︰\n"
                            + "1、我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n"
                            + "2、约定我们的限制责任、免责条款;\n"
                            + "3、其他以颜色或者加粗进行标识的重要条款。"
                            + "如您对以上协议有任何疑问，可通过在线客服或发邮件与我们联系。您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n"
                            + "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
                    // Plain text is set first and then replaced below by the spannable version
                    // with clickable titles.
                    tv1.setText(tips);

                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(tips);
                    // The span covers 《, the shop name, four title characters and 》, so its length
                    // is the name length plus 6. For a two-character name whose 《 sits at index
                    // 40, the span is [40, 48). The first 《 opens the user agreement title.
                    int openStartIndex = tips.indexOf("《");
                    int openEndIndex = openStartIndex + shopName.length() + 6;
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            WebShopActivity.startWebShop(LauncherActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(CommonUtils.getMainColor());
                            ds.setUnderlineText(false);
                        }
                    }, openStartIndex, openEndIndex, 0);
                    // The last 《 opens the privacy policy title, which has the same length formula
                    // as the agreement title.
                    int openStartIndex2 = tips.lastIndexOf("《");
                    int openEndIndex2 = openStartIndex2 + shopName.length() + 6;
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            WebShopActivity.startWebShop(LauncherActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(CommonUtils.getMainColor());
                            ds.setUnderlineText(false);
                        }
                    }, openStartIndex2, openEndIndex2, 0);
                    // Without LinkMovementMethod the ClickableSpans would be drawn but would not
                    // respond to taps.
                    tv1.setMovementMethod(LinkMovementMethod.getInstance());
                    tv1.setText(spannable, TextView.BufferType.SPANNABLE);
                }
            }
        }
    }

    /**
     * Fetches the shop config, and ignores the result once the activity is going away. Without
     * consent, either outcome reopens the consent dialog. With consent, a failure opens
     * MainActivity directly, while a success stores the config and lets openMainOrAdvertising pick
     * the next screen.
     */
    public final void loadConfigAndLabel() {
        MainIconUtils.getConfigAndLabel(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onFailed(int code, String msg) {
                if (isFinishing() || isDestroyed())
                    return;
                if (needPrivacyDialog) {
                    showPrivacyDialog();
                } else {
                    Intent mainIntent = new Intent(LauncherActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }

            @Override
            public void onSuccess(int code, ConfigBean data) {
                if (isFinishing() || isDestroyed())
                    return;
                config = data;
                if (needPrivacyDialog) {
                    showPrivacyDialog();
                } else {
                    openMainOrAdvertising();
                }
            }
        }, true);
    }

    public final void onDisagreeClick(View v) {
        showPrivacyReminderDialog();
    }

    public final void onAgreeClick(View v) {
        agreePrivacy();
    }

    /**
     * Order matters: needPrivacyDialog is cleared before loadConfigAndLabel so its callback
     * navigates instead of reopening the dialog. The SDKs are initialised only after the location
     * SDK has been told of agreement and the flag has been saved.
     */
    public final void agreePrivacy() {
        AMapLocationClient.updatePrivacyAgree(this, true);
        needPrivacyDialog = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        // 用户同意隐私政策后，初始化SDK
        MyApplication.getInstance().initSDK();
        // Replaces the firstInstall placeholder with a device identifier now that consent is
        // recorded.
        PreferencesManger.saveValue("device_id", DeviceInfoUtil.getOnlyID(LauncherActivity.this));
        loadConfigAndLabel();
    }

    /**
     * 不同意隐私政策后的提示框
     */
    public final void showPrivacyReminderDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Dismisses the consent dialog field, not the MessageDialog declared on the next line.
        dialog.dismiss();
        MessageDialog dialog = new MessageDialog(this);
        dialog.build()
                .setCancelable(false)
                .setTitle("您需要同意本隐私政策，才能继续使用" + PreferencesManger.getValue("shop_name", String.class).toString() + "。")
                .setMessage("若您不同意本隐私政策，很遗憾我们将无法为您提供服务。")
                .setNegativeButton("仍不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showExitConfirm();
                    }
                })
                .setPositiveButton("查看协议", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The consent dialog was dismissed above, so showPrivacyDialog builds a
                        // fresh one.
                        showPrivacyDialog();
                    }
                })
                .show();
    }


    /**
     * 再次确认是否退出提示框
     */
    public final void showExitConfirm() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        dialog.build()
                .setCancelable(false)
                .setTitle("要不再想想？")
                .setNegativeButton("退出应用", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the refusal with the location SDK before the activity closes.
                        AMapLocationClient.updatePrivacyAgree(LauncherActivity.this, false);
                        declinePrivacy();
                    }
                })
                .setPositiveButton("再次查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPrivacyDialog();
                    }
                })
                .show();
    }

    /**
     * 退出应用
     */
    public final void declinePrivacy() {
        // 用户拒绝隐私政策后，重置标志位
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", true);
        dialog.cancel();
        // The flag is now true again, so the next launch repeats the consent flow.
        finish();
    }


    /**
     * 跳转首页或广告页
     */
    public final void openMainOrAdvertising() {
        // A missing config or an empty start image goes straight to MainActivity; otherwise the ad
        // screen receives the image, its display time and its target path.
        if (config == null || TextUtils.isEmpty(config.getApp_start_iphone_2688_img())) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AdvertisingActivity.class);
            intent.putExtra("image", config.getApp_start_iphone_2688_img())
                    .putExtra("time", config.getApp_img_time())
                    .putExtra("path", config.getApp_img_path());
            startActivity(intent);
        }
        // The splash finishes in both branches so Back from the next screen does not return here.
        finish();
    }

    /**
     * 停止定时器并打开主页或广告页
     *
     * @param open true 打开主页或广告页 false 不跳转
     */
    public final void stopTimerAndOpen(boolean open) {
        // A repeat call finds timer null and only sets the flag again and, if asked, navigates.
        timerStopped = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (!open)
            return;
        openMainOrAdvertising();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false stops the timer without navigating, since the activity is already being
        // destroyed.
        stopTimerAndOpen(false);
        // Cancels outstanding network requests tagged with this activity.
        OkUtil.cancelTag(this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Each
     * message counts down once, and the one that drives countdown below zero stops the timer and
     * navigates.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            if (countdown < 0) {
                stopTimerAndOpen(true);
            }
        }
    };
}

/*
 * Runs the bottom-anchored verification dialog that sends an SMS code to a phone and hands the
 * code the user typed to a CodeListener. Tapping the get-code button fetches the common config.
 * That either posts handler message 1 at once or first shows the captcha, whose validate token is
 * stored before message 1 is posted. The handler runs sendSmsCode only while isDialogAlive holds,
 * and a successful send starts the smsTimeUtils countdown on the button. Pending messages are
 * cleared on dismiss and on view destruction, and a "dismiss_security_verification_dialog"
 * LiveEventBus event closes the dialog.
 */
package com.evdania.ddshop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.PhoneVerifyBinding2;

/**
 * 获取验证码对话框
 */
public class SecurityVerificationDialog extends BaseDialogFragment2 {


    /**
     * Assigned in initView and set to null in onDestroyView; isDialogAlive and sendSmsCode test it
     * so late network or captcha callbacks do nothing once the view is gone.
     */
    public PhoneVerifyBinding2 binding;
    /**
     * Countdown shared by initView, which resumes it when check(1, true) is true, and by a
     * successful send, which calls check(1, false) and restarts it.
     */
    public final SmsTimeUtils smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.SECURITY);
    /**
     * Sent as national_code; no code in this class assigns another value.
     */
    public String nationalCode = "86";//国际代码
    /**
     * When null, the verify button neither reports the code nor dismisses the dialog.
     */
    public CodeListener listener;
    /**
     * Empty or null means the user must type a number into phonePhone; otherwise this value is
     * shown masked as the hint and is sent in place of any typed input.
     */
    public String phone;
    //用于第一次发送验证码，获取的验证码进行校验的validate
    public String validate;
    /**
     * Sent as the "type" parameter; Builder.build2 replaces it only with a non-empty value.
     */
    public String type = "26";
    public boolean dismissOnVerify = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_security_verification;
    }

    /**
     * The event payload is ignored; any post on that key closes the dialog.
     */
    private void onDismissEvent(String event) {
        dismiss();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (PhoneVerifyBinding2) viewBinding;

        // Resumes a countdown still running for style SECURITY so a reopened dialog keeps the
        // button blocked.
        if (smsTimeUtils.check(1, true)) {
            smsTimeUtils.startCountdown(binding.phoneGetCode);
        }

        binding.ivVerifyDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //发送验证码
        binding.phoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaptchaConfig();
            }
        });

        //验证验证码
        binding.btnVerifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CommonUtils.isClickEnable() reports false, so that tap is
                // ignored.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                if (listener != null) {
                    // Passes the code field's text untrimmed, although refreshButtonState trims it
                    // when deciding whether the button is enabled.
                    listener.onCodeValidated(binding.phoneCode.getText().toString());
                    if (dismissOnVerify) {
                        dismiss();
                    }
                }
            }
        });

        // With no preset phone, the number field is made editable and given a white fill so the
        // user can enter a number.
        if (TextUtils.isEmpty(phone)) {
            binding.phonePhone.setEnabled(true);
            binding.tvPhoneVeriftMsg.setText("*您未设置注册手机，安全验证通过后，此手机号将作为您在商城的注册手机使用");
            binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
        } else {
            binding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的注册手机号");
            binding.phonePhone.setHint(CommonUtils.hidePhone(phone));
        }

        // The button starts disabled; refreshButtonState is the only place that enables it.
        binding.btnVerifyPhone.setClickable(false);
        binding.btnVerifyPhone.setBackgroundResource(DrawableIds2.btn_unenable_4d333333_40dp);
        //根据输入内容设置验证按钮是否可点击
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit of the code field and reads both the phone and code fields.
                refreshButtonState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get("dismiss_security_verification_dialog", String.class).observe(this, this::onDismissEvent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stores the child manager in the base-class field before the rest of the setup runs.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        //获取dialog
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(ColorRes3.black_percent_80);
                // A dim of 0 leaves the 80% black window background as the only tint behind the
                // bottom-anchored, full-screen content.
                window.setDimAmount(0);
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        // Called after the window is configured, so initData sees the final window setup.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the countdown before binding is set to null so it stops touching the button
        // view.
        smsTimeUtils.detach();
        // Drops any queued message 1, so no send starts after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        smsTimeUtils.detach();
        super.onDismiss(dialog);
    }

    /**
     * 构建SecurityVerificationDialog
     */
    public static class Builder {
        public String type;
        public CodeListener listener;
        public String phone;
        /**
         * No Builder setter changes this, so build2 produces a non-cancelable dialog unless the
         * field is assigned directly.
         */
        public boolean cancelable = false;
        //是否在验证按钮点击后隐藏弹窗
        public boolean dismissOnVerify = true;

        public Builder setDismissOnVerify(boolean onVerify) {
            this.dismissOnVerify = onVerify;
            return this;
        }

        /**
         * phone为空时需要让用户输入自己的手机号
         */
        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setListener(CodeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies the builder fields into a new dialog. For example, setType(null) or setType("")
         * keeps the dialog's default "26", while any other value replaces it.
         */
        public SecurityVerificationDialog build2() {
            SecurityVerificationDialog dialog = new SecurityVerificationDialog();
            dialog.listener = listener;
            dialog.phone = phone;
            if (!TextUtils.isEmpty(type))
                dialog.type = type;
            dialog.dismissOnVerify = dismissOnVerify;
            dialog.setCancelable(cancelable);

            return dialog;
        }
    }

    /**
     * 刷新验证按钮的可点击状态
     */
    public final void refreshButtonState() {
        //验证按钮的点击事件
        if ((TextUtils.isEmpty(phone) && TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) || TextUtils.isEmpty(binding.phoneCode.getText().toString().trim())) {
            // Disabled when no phone is preset and the typed phone trims to empty, or when the
            // trimmed code is empty. For example, a preset phone with code "1234" enables the
            // button, while code "  " disables it.
            binding.btnVerifyPhone.setClickable(false);
            binding.btnVerifyPhone.setBackgroundResource(DrawableIds2.btn_unenable_4d333333_40dp);
        } else {
            binding.btnVerifyPhone.setClickable(true);
            binding.btnVerifyPhone.setBackgroundResource(DrawableIds2.btn_normal_40dp);
        }
    }

    /**
     * Message 1 is the only handled case and triggers sendSmsCode. Routing the send through the
     * main looper lets removeCallbacksAndMessages cancel it on dismiss or destroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isDialogAlive()) return;

            switch (msg.what) {
                case 1:
                    sendSmsCode();
                    break;
                default:
            }
        }
    };

    /**
     * 判断dialog是否正常显示，
     * 这个dialog不仅会被dismiss,还有可能被取消
     */
    public final boolean isDialogAlive() {
        Activity activity = getActivity();
        // True only when the view, fragment, activity and showing dialog all still exist, since
        // the dialog can be cancelled as well as dismissed while a request or captcha is pending.
        return binding != null && isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && getDialog() != null && getDialog().isShowing();
    }

    /**
     * 获取Captcha配置
     */
    private void requestCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // Ignores a response that arrives after the dialog has closed.
                if (!isDialogAlive()) return;
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    //是否启用网易云验证通过(1为启用，0为禁用)
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }

                    // With the captcha enabled but no captcha id, the user sees a toast and
                    // nothing is sent.
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }

                    //显示验证码,获取validate
                    showCaptcha(configBean.getCaptcha_id());
                }
            }
        });
    }

    /**
     * 显示网易云弹窗验证
     */
    private void showCaptcha(String captcha_id) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captcha_id)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                        //验证码配置加载完成
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // The captcha can outlive the dialog, so its result is dropped if the
                        // dialog has already gone.
                        if (!isDialogAlive()) return;

                        if (!TextUtils.isEmpty(validate)) {
                            // Kept on the instance, so later sends from this dialog reuse this
                            // token.
                            SecurityVerificationDialog.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        //验证码被用户关闭
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        //验证码组件发生错误
                        ToastUtils.show("验证出错");
                    }
                })
                .build(getContext());
        // Initialises the shared Captcha instance with this configuration and then shows the
        // challenge.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode() {
        // Covers a message that slips past isDialogAlive while the view is being torn down.
        if (binding == null) return;
        Map<String, String> params = new HashMap<>(3);
        //优先使用传入的手机号，为空时使用用户输入的手机号
        String inputPhone = binding.phonePhone.getText().toString().trim();
        // A preset phone wins; the typed number is used only when none was supplied.
        params.put("mobile_phone", !TextUtils.isEmpty(phone) ? phone : inputPhone);
        params.put("type", type);
        //如果不存在validate，传入值为字符串noyidun
        params.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        params.put("national_code", nationalCode);

        //获取验证码
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                //更新验证码校验工具类验证状态
                smsTimeUtils.check(1, false);
                //开启倒计时
                if (binding == null) return;
                // Starts the countdown only while the dialog is still on screen.
                if (getDialog() != null && getDialog().isShowing()) {
                    smsTimeUtils.startCountdown(binding.phoneGetCode);
                }
            }
        });
    }

    /**
     * Receives the raw text of the code field when the verify button is tapped.
     */
    public interface CodeListener {
        void onCodeValidated(String code);
    }
}

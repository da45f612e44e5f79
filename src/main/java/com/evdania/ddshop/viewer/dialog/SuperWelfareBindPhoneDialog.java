/*
 * A full-screen dialog binds a phone number: the user requests an SMS code, sometimes after a
 * slide captcha, then submits the phone and the code. A tap on the code button validates the phone
 * and fetches the common config. If the config's check flag is "0", handler message 1 calls
 * sendVerifyCode directly; otherwise a captcha opens with the config's captcha id, and its
 * validate token is stored before message 1 is posted. A successful send starts a 60-second
 * CodeCountDownTimer and clears canSendCode, which blocks further requests until the timer's
 * onFinish sets it back. The handler and timer are released on both view destruction and
 * dismissal.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.BaseDialogFragment;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.LayoutIds;
import unnamed.SpanBuilder;
import unnamed.SuperWelfareBindPhoneBinding;

public class SuperWelfareBindPhoneDialog extends BaseDialogFragment {

    public SuperWelfareBindPhoneBinding dialogBinding;
    /**
     * Token returned by the captcha's onValidate; while it is empty, sendVerifyCode sends the
     * literal "noyidun" in its place.
     */
    public String captchaValidate;
    /**
     * Created in onInitView with 60000 ms in total and 1000 ms ticks, and started only after a
     * successful send.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * False from a successful send until the timer finishes; while false, the phone TextWatcher
     * leaves the button styling alone and requestCaptchaConfig refuses with a toast.
     */
    public boolean canSendCode = true;
    /**
     * Sent as national_code with both the send-code and the bind requests.
     */
    public String nationalCode = "86";
    public String country = "中国";

    /**
     * Runs on the main looper; message 1 triggers sendVerifyCode, which both the config path and
     * the captcha listener post, and nothing runs once the dialog is no longer active.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isDialogActive()) {
                return;
            }
            if (msg.what == 1) {
                sendVerifyCode();
                return;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_super_welfare_bind_phone;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setFullScreen(true);
        dialogBinding = (SuperWelfareBindPhoneBinding) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(this::dismissOnClick);
        dialogBinding.tvGetCode.setBackgroundResource(DrawableIds3.lv_shape_corner_f71111_to_ff2db2_17);
        dialogBinding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        dialogBinding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        dialogBinding.stvSuperWelfareBtn.setOnClickListener(this::onSubmitClick);

        dialogBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!canSendCode) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    dialogBinding.tvGetCode.setEnabled(false);
                    dialogBinding.tvGetCode.setTextColor(Color.parseColor("#999999"));
                    dialogBinding.tvGetCode.setBackgroundResource(DrawableIds3.lv_shape_corner_f2f2f2_17);
                } else {
                    dialogBinding.tvGetCode.setEnabled(true);
                    dialogBinding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                    dialogBinding.tvGetCode.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_15);
                }
            }
        });
        // Overrides the red style set above, so the button starts grey until the watcher sees
        // input.
        dialogBinding.tvGetCode.setTextColor(Color.parseColor("#999999"));
        dialogBinding.tvGetCode.setBackgroundResource(DrawableIds3.lv_shape_corner_f2f2f2_17);
    }

    /**
     * 关闭窗口
     */
    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * 获取验证码，按配置进行滑动验证
     */
    private void onGetCodeClick(View view) {
        if (TextUtils.isEmpty(dialogBinding.etPhone.getText().toString())) {
            ToastUtils.show(dialogBinding.etPhone.getHint());
            return;
        }
        if (!CommonUtils.checkPhone(dialogBinding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // Validation passed; whether a captcha runs first is decided from the server config.
        requestCaptchaConfig();
    }

    /**
     * 提交绑定
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(dialogBinding.etPhone.getText().toString())) {
            ToastUtils.show(dialogBinding.etPhone.getHint());
            return;
        }
        if (!CommonUtils.checkPhone(dialogBinding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // Only checks that a code is present; whether the code is correct is left to the bind
        // request.
        if (TextUtils.isEmpty(dialogBinding.etVerifyCode.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        bindPhone();
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", dialogBinding.etPhone.getText().toString());
        params.put("type", "16");
        // Uses the captcha token when a captcha ran, else the literal fallback for the path where
        // the config skipped the captcha.
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (!isDialogActive()) {
                    return;
                }
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The tag marks that a code has been sent; the timer starts only after this, so
                // its onFinish always finds a non-null tag.
                dialogBinding.tvGetCode.setTag("code");
                countDownTimer.start();
                canSendCode = false;
                dialogBinding.tvGetCode.setBackgroundResource(DrawableIds3.lv_shape_corner_f2f2f2_17);
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", dialogBinding.etPhone.getText().toString());
        params.put("code", dialogBinding.etVerifyCode.getText().toString());
        params.put("national_code", nationalCode);
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/bind/phone", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("操作成功");
                VolcanoUtils.setUserBaseProperties();
                // Stores the same phone value that was sent, read back from the request map.
                PreferencesManger.saveValue("mobile", params.get("phone"));
                // Posts an empty payload on the "edit_phone" LiveEventBus channel so observers of
                // that key are told about the change.
                LiveEventBus.get("edit_phone").post("");
                if (isDialogActive()) {
                    SuperWelfareBindPhoneDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * 获取验证码配置，判断是否需要滑动验证
     */
    private void requestCaptchaConfig() {
        // Stops a second send while the countdown is still running.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                if (!isDialogActive()) {
                    return;
                }
                // A missing data object ends the flow silently, with no toast.
                ConfigBean bean = response.body().getData();
                if (bean == null) {
                    return;
                }
                // A check flag of "0" skips the captcha and sends the code straight away through
                // the handler.
                if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                // Any other flag value needs a captcha id; without one the user is told and
                // nothing is sent.
                if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                    ToastUtils.show("未获取到验证信息");
                    return;
                }
                showCaptcha(bean.getCaptcha_id());
            }
        });
    }

    /**
     * 弹出滑动验证码
     */
    private void showCaptcha(String captchaId) {
        CaptchaConfiguration captchaConfiguration =
                new CaptchaConfiguration.Builder()
                        .captchaId(captchaId)
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String message) {
                                if (!isDialogActive()) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(validate)) {
                                    // Stores the token for sendVerifyCode and then posts message
                                    // 1; an empty token only shows a failure toast.
                                    captchaValidate = validate;
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtils.show("验证失败");
                                }
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                ToastUtils.show("验证出错");
                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {

                            }

                            @Override
                            public void onReady() {

                            }
                        })
                        .build(getActivity());

        // Initializes the shared Captcha instance with this configuration and opens the
        // verification.
        Captcha.getInstance().init(captchaConfiguration).validate();
    }

    @Override
    public void onDestroyView() {
        // Releasing here as well as in onDismiss means pending sends and ticks stop whichever
        // teardown path runs.
        releaseTimers();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        releaseTimers();
        super.onDismiss(dialog);
    }

    /**
     * True only while the fragment is attached, its activity is alive and not finishing, and its
     * dialog exists and is showing; async callbacks use it before touching the views.
     */
    private boolean isDialogActive() {
        Activity activity = getActivity();
        return isAdded()
                && activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && getDialog() != null
                && getDialog().isShowing();
    }

    public final void releaseTimers() {
        // A null token removes every pending message, so a queued message 1 cannot send a code
        // after the dialog has closed.
        handler.removeCallbacksAndMessages(null);
        // The timer is null before onInitView, so a teardown that comes first must not call cancel
        // on it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 计时器
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Seconds come from integer division, so 59400 ms left shows as "59s"; the grey prefix and
         * the darker count are built as one spanned label.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            dialogBinding.tvGetCode.setText(new SpanBuilder()
                    .appendColor("重新获取", Color.parseColor("#999999"))
                    .appendColor(millisUntilFinished / 1000 + "s", Color.parseColor("#333333"))
                    .build());
            dialogBinding.tvGetCode.setBackgroundResource(DrawableIds3.lv_shape_corner_f2f2f2_17);
        }

        @Override
        public void onFinish() {
            // A sent-code tag selects the retry label; the first-time label shows only if the tag
            // is empty.
            if (!TextUtils.isEmpty(dialogBinding.tvGetCode.getTag().toString())) {
                dialogBinding.tvGetCode.setText("重新获取");
            } else {
                dialogBinding.tvGetCode.setText("获取验证码");
            }
            // Re-enables sending and restores the red enabled style once the 60 seconds are over.
            canSendCode = true;
            dialogBinding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
            dialogBinding.tvGetCode.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_15);
        }
    }


    /**
     * Only the cancelable flag, which defaults to true, is applied to the built dialog.
     */
    public static class SuperWelfareBindPhoneDialogBuilder {
        public boolean cancelable = true;
        public boolean cancelableOnTouchOutside = true;

        public SuperWelfareBindPhoneDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SuperWelfareBindPhoneDialog build() {
            SuperWelfareBindPhoneDialog dialog = new SuperWelfareBindPhoneDialog();
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}

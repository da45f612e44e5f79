/*
 * Screen that verifies the registered phone by SMS code before opening the confidentiality
 * settings. The get-code link loads a common config, then either sends the code at once or first
 * runs a captcha and stores its token. Both routes post message 1 to the handler, which calls
 * sendVerifyCode. A successful send starts a 60 second countdown and clears canSend until the
 * timer ends. Confirming shows the loading dialog; one second later VerifyConfidentialityRunnable
 * closes it and calls verifyPhone, which on success opens ConfidentialityActivity and finishes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ActivityVerifyPhoneConfidentialityBinding;
import unnamed.LayoutIds;

public class VerifyPhoneConfidentialityActivity extends BaseBindingActivity {


    private ActivityVerifyPhoneConfidentialityBinding viewBinding;
    private CodeCountDownTimer countDownTimer;
    /**
     * True while a new code may be requested; it is cleared after a successful send and restored
     * in onFinish.
     */
    private boolean canSend = true;
    private String phone;
    /**
     * areaCode is never reassigned in this class, so every request sends "86".
     */
    private String areaCode = "86";
    private String areaName = "中国";
    /**
     * Last captcha token; it persists, so a later send that skips the captcha reuses it.
     */
    private String captchaValidate;

    @Override
    public void initView() {
        viewBinding.btnComfirm.setMSolid(CommonUtils.getMainColor());
        viewBinding.btnComfirm.setOnClickListener(this::onConfirm);
        viewBinding.tvGetCode.setOnClickListener(this::onGetCode);
    }

    private void onConfirm(View view) {
        if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        CommonUtils.showLoadingDialog(this);
        // One-second delay before VerifyConfidentialityRunnable closes the dialog and calls
        // verifyPhone.
        handler.postDelayed(new VerifyConfidentialityRunnable(this), 1000);
    }

    /**
     * Runs on the looper of the thread that creates the activity; only message 1 is handled and
     * other values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //发送验证码
                    sendVerifyCode();
                    break;
            }
        }
    };

    private void onGetCode(View view) {
        requestCaptchaId();
    }

    @Override
    public void initIntentData() {
        // initView dereferences viewBinding, which is assigned only here, so this must run before
        // initView.
        viewBinding = (ActivityVerifyPhoneConfidentialityBinding) binding;
        // The unmasked number is kept for the requests, while the field shows it through
        // hidePhone.
        phone = getIntent().getStringExtra("phone");
        viewBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        // 60 000 ms in total in 1 000 ms ticks, started only after a successful send.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        //显示隐藏数字的注册手机
        viewBinding.etMobile.setText(CommonUtils.hidePhone(phone));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_verify_phone_confidentiality;
    }

    private void requestCaptchaId() {
        // Blocks repeat requests while the countdown runs.
        if (!canSend) {
            ToastUtils.show("短信已经发送");
            return;
        }
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (bean != null) {
                    // A check flag of "0" bypasses the captcha and sends right away, with any
                    // token left over from before.
                    if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    // No captcha id ends the flow with a toast; a null data object ends it with no
                    // message.
                    if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptcha(bean.getCaptcha_id());
                }

            }
        });
    }

    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Only a non-empty token counts as success; it is stored, and message 1
                        // triggers the send.
                        if (!TextUtils.isEmpty(validate)) {
                            //验证成功
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            //验证失败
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
                })
                .build(this);

        // Applies the configuration to the shared captcha instance, then shows the challenge.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    private void sendVerifyCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", phone);
        // Fixed request type for this screen, unlike the pay/registration switch in
        // VerifyPhoneActivity.
        map.put("type", "22");
        // Without a token, a fixed literal is sent instead.
        map.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        map.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The countdown and lock start only once the server accepts the send, so a failed
                // call can be retried at once.
                countDownTimer.start();
                canSend = false;
                viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            }

        });
    }

    /**
     * Called by VerifyConfidentialityRunnable after the delay; sends the trimmed code with the
     * "phone" extra and the area code as a GET request with headers.
     */
    void verifyPhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", getIntent().getStringExtra("phone"));
        map.put("code", viewBinding.etCode.getText().toString().trim());
        map.put("national_code", areaCode);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/security/verify_phone", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success, hands over to ConfidentialityActivity with "3" and finishes so back
                // navigation skips this step.
                ConfidentialityActivity.start(VerifyPhoneConfidentialityActivity.this, "3");
                VerifyPhoneConfidentialityActivity.this.finish();
            }

        });
    }

    /**
     * Non-static inner timer that updates the label each second and re-enables sending in
     * onFinish.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时的总数，单位毫秒
         * @param countDownInterval 倒计时的间隔，单位毫秒
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division, so 30 900 ms shows 30.
            viewBinding.tvGetCode.setText("(重新获取" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            viewBinding.tvGetCode.setText("重新获取");
            canSend = true;
            viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

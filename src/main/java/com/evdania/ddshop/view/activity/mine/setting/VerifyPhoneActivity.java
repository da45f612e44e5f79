/*
 * Screen that checks by SMS code that the user holds the current registration or pay phone, before
 * moving on to set a new one. Tapping the get-code link loads a common config. Depending on that
 * config, the flow either posts message 1 to the handler at once, or first runs a captcha whose
 * token is kept in captchaValidate; message 1 then sends the SMS request. A successful send starts
 * a 60 second countdown and clears canSend, which blocks new requests until the timer finishes.
 * Confirming shows the loading dialog and waits one second through VerifyCodeRunnable. It then
 * posts the code, and on success opens SetPhoneActivity and closes this screen.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ActivityVerifyPhoneBinding;
import unnamed.LayoutIds;

public class VerifyPhoneActivity extends BaseBindingActivity {

    private ActivityVerifyPhoneBinding viewBinding;
    /**
     * Area code and name start with defaults, but initIntentData overwrites both from the intent
     * extras. modifyPhoneType selects the pay-phone branch when it equals "payPhone".
     * captchaValidate holds the last captcha token and is kept across requests.
     */
    private String areaCode = "86", areaName = "中国", modifyPhoneType, originalPhone, nationalCode, captchaValidate;
    private CodeCountDownTimer countDownTimer;
    /**
     * True while a new code may be requested; it is cleared on a successful send and set again
     * only when the countdown finishes.
     */
    private boolean canSend = true;

    /**
     * Null-safe: a missing or empty modifyPhoneType falls through to the registration-phone title.
     */
    public String getTitleText() {
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            return "修改支付手机";
        } else {
            return "修改注册手机";
        }
    }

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
        // Waits one second on the handler before VerifyCodeRunnable closes the dialog and calls
        // verifyPrimaryPhone; the runnable stays queued until then, so onDestroy removes it.
        handler.postDelayed(new VerifyCodeRunnable(this), 1000);
    }

    /**
     * Bound to the looper of the thread that builds the activity. Message 1, from either the
     * config callback or the captcha listener, funnels both paths into sendVerifyCode; other
     * values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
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
        // initView uses viewBinding, which is assigned only here, so this must run before
        // initView.
        viewBinding = (ActivityVerifyPhoneBinding) binding;
        setupTitleBar(viewBinding.headerLayout, getTitleText());
        originalPhone = getIntent().getStringExtra("phone");
        nationalCode = getIntent().getStringExtra("national_code");
        viewBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        // 60 000 ms in total with 1 000 ms ticks; the timer is started only after a code has been
        // sent.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        // The label joins the city extra with the code extra, so code 86 gives City(+86).
        viewBinding.tvAreaCode.setText(getIntent().getStringExtra("national_city") + "(+" + getIntent().getStringExtra("national_code") + ")");
        areaCode = getIntent().getStringExtra("national_code");
        areaName = getIntent().getStringExtra("national_city");
        modifyPhoneType = getIntent().getStringExtra("modifyPhoneType");
        // Both branches lock the number field. The pay branch shows the "phone" extra masked by
        // hidePhone; the other shows the "mobile_phone" extra as given.
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            viewBinding.headerLayout.titleTitle.setText("修改支付手机");
            viewBinding.etMobile.setText(CommonUtils.hidePhone(getIntent().getStringExtra("phone")));
            viewBinding.etMobile.setEnabled(false);
        } else {
            viewBinding.headerLayout.titleTitle.setText("修改注册手机");
            viewBinding.etMobile.setText(getIntent().getStringExtra("mobile_phone"));
            viewBinding.etMobile.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_verify_phone;
    }

    private void requestCaptchaId() {
        // Stops re-requests while the countdown runs.
        if (!canSend) {
            ToastUtils.show("短信已经发送");
            return;
        }
        //验证码加载
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (bean != null) {
                    // A check flag of "0" skips the captcha and sends at once, so captchaValidate
                    // keeps whatever it held before, which is null on the first request.
                    if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    // A missing captcha id stops the flow with a toast; a null data object stops
                    // it with no message at all.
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

                    // Only a non-empty validate token counts as success; it is stored for
                    // sendVerifyCode, and message 1 triggers the send.
                    @Override
                    public void onValidate(String result, String validate, String message) {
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

        // The configuration is applied to the shared captcha instance before validate shows the
        // challenge.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    private void sendVerifyCode() {
        HashMap<String, String> map = new HashMap<>();

        // The number sent is the "phone" extra, not the text of the displayed field.
        map.put("mobile_phone", getIntent().getStringExtra("phone"));
        // The request type is "15" for the pay phone and "16" otherwise, including when
        // modifyPhoneType is null.
        map.put("type", modifyPhoneType != null && modifyPhoneType.equals("payPhone") ? "15" : "16");
        // When no captcha token exists, a fixed literal is sent in its place.
        map.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);//网易易盾验证码校验值
        map.put("national_code", areaCode);

        Log.d(instanceTag, "sendMsg: " + map.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The countdown starts and requests lock only after the server accepts the send,
                // so a failed send leaves canSend true and the user can retry.
                countDownTimer.start();
                canSend = false;
                viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            }
        });

    }

    public final void verifyPrimaryPhone() {
        HashMap<String, String> map = new HashMap<>();
        // type is added only for the pay phone; the registration case leaves the key out.
        map.put("phone", getIntent().getStringExtra("phone"));
        map.put("code", viewBinding.etCode.getText().toString().trim());
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            map.put("type", "2");
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/primary/phone", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Passes the original phone, its national code and the mode on to
                // SetPhoneActivity, then finishes so back navigation skips this step.
                ActivityUtil.create(VerifyPhoneActivity.this).go(SetPhoneActivity.class)
                        //这里需要分两种  1   验证注册手机
                        //               2   验证支付手机
                        .put("mobile_phone", originalPhone)
                        .put("national_code", nationalCode)
                        .put("modifyPhoneType", modifyPhoneType)
                        .start();
                VerifyPhoneActivity.this.finish();
            }

        });
    }

    /**
     * Inner, non-static timer that drives the countdown label and reopens sending; it reads and
     * writes viewBinding and canSend of the enclosing activity.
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
            // Whole seconds left by integer division, so 59 400 ms shows 59.
            viewBinding.tvGetCode.setText("(重新获取" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            viewBinding.tvGetCode.setText("重新获取");
            // Lets requestCaptchaId proceed again.
            canSend = true;
            viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after destroy, and removing all handler
        // callbacks also drops a pending VerifyCodeRunnable or a queued message 1.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }
}

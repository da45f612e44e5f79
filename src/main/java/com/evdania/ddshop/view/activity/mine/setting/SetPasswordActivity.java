/*
 * Starts a password reset for the phone number saved in preferences by sending an SMS code and
 * moving to the code-entry screen. initIntentData fills a read-only form with the masked number
 * and area code. The submit button runs onNextClicked, which checks the number and fetches the
 * common config. Depending on that config, sendVerificationCode runs at once, or only after the
 * captcha in showCaptcha succeeds and stores its token in validate. A successful send opens
 * VerificationCodeActivity with the same mobile, type and validate values and finishes this page.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ActivityForgetPwdBinding;
import unnamed.LayoutIds;

public class SetPasswordActivity extends BaseBindingActivity {

    public ActivityForgetPwdBinding binding;
    public String mobile;
    public String national_code;
    /**
     * Captcha token from onValidate. It stays null when the config skips the captcha, and both the
     * send request and the next screen then substitute "noyidun".
     */
    public String validate;
    /**
     * Kept in a field only so onDestroy can release the instance created in showCaptcha.
     */
    private Captcha captcha;

    @Override
    public void initView() {

        // Uses binding, which is only assigned in initIntentData, so this relies on initIntentData
        // having run first.
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        binding.btnSubmit.setOnClickListener(view -> onNextClicked(view));
    }

    @Override
    public void initIntentData() {
        binding = (ActivityForgetPwdBinding) super.binding;

        // The number comes from stored preferences, not the intent; an empty value leaves the
        // field blank.
        mobile = PreferencesManger.getValue("mobile", "");
        national_code = getIntent().getStringExtra("national_code");
        // A missing or empty area code falls back to 86, which is both shown on screen and sent
        // with the request.
        if (TextUtils.isEmpty(national_code)) {
            national_code = "86";
        }

        binding.titleBack.setOnClickListener(view -> onBackClicked(view));
        binding.tvTitle.setText("设置新密码");
        binding.layoutAgreement.setVisibility(View.GONE);
        binding.tvAreaCode.setText("+" + national_code);
        binding.tvAreaCode.setEnabled(false);
        binding.tvAreaCode.setCompoundDrawables(null,null,null,null);
        // Shows the masked number and disables editing, so the reset can only target the stored
        // number.
        binding.etMobile.setText(TextUtils.isEmpty(mobile) ? "" : CommonUtils.hidePhone(mobile));
        binding.etMobile.setEnabled(false);
        binding.etMobile.setTextColor(Color.parseColor("#B8BDC7"));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_forget_pwd;
    }

    /**
     * 获取验证信息
     */
    private void fetchCaptchaConfig() {
        OkUtil.getRequestMD5(
                "https://api.shop.example/api/app/v4/common_config",
                this,
                new DialogCallback<ResponseBean<ConfigBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                        ConfigBean config = response.body().getData();
                        if (config == null) {
                            return;
                        }
                        // A config value of "0" skips the captcha and sends the code directly,
                        // with validate still unset. Otherwise a captcha id is required. A null
                        // config or a missing id stops the flow without any request being sent.
                        if ("0".equals(config.getNet_east_is_check())) {
                            sendVerificationCode();
                        } else if (!TextUtils.isEmpty(config.getCaptcha_id())) {
                            showCaptcha(config.getCaptcha_id());
                        } else {
                            ToastUtils.show("未获取到验证信息");
                        }
                    }
                }
        );

    }

    private void openVerificationCode() {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("mobile", mobile);
        // Type 17 and the area code match what sendVerificationCode sent. Finishing here removes
        // this page once the code screen opens.
        intent.putExtra("type", "17");
        intent.putExtra("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        intent.putExtra("area_code", national_code);
        intent.putExtra("area", "中国");
        startActivity(intent);
        finish();
    }


    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onValidate(String s, String s1, String s2) {
                        // An empty second value is treated as a failed check and no code is sent.
                        // A non-empty value becomes validate before the send.
                        if (TextUtils.isEmpty(s1)) {
                            ToastUtils.show("验证失败");
                            return;
                        }

                        validate = s1;
                        sendVerificationCode();
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {
                    }
                })
                .build(this);
        // The instance is stored so onDestroy can destroy it, and validate() then starts the
        // check.
        captcha = Captcha.getInstance().init(configuration);//初始化
        captcha.validate();
    }

    /**
     * 下一步
     */
    private void onNextClicked(View view) {
        // Checks the stored number before any network call; on failure a toast is shown and the
        // flow stops.
        if (!CommonUtils.checkPhone(mobile)) {
            ToastUtils.show("手机号错误");
            return;
        }
        fetchCaptchaConfig();

    }

    /**
     * 返回
     */
    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Releases the captcha before the base teardown runs and clears the field.
        if (captcha != null) {
            captcha.destroy();
            captcha = null;
        }
        super.onDestroy();
    }


    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // The request fields mirror the intent extras in openVerificationCode: type 17, and
        // "noyidun" in place of an empty validate.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", mobile);
        map.put("type", "17");
        map.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        map.put("national_code", national_code);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/user/sendCode",
                this,
                map,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Only the success path moves on, so the next screen opens only after the
                        // server accepts the request.
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        openVerificationCode();
                    }
                });


    }
}

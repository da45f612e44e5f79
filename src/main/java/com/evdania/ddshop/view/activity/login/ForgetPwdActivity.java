/*
 * Collects a phone number and country code for password recovery, then sends an SMS code and opens
 * the code-entry screen. The submit button validates the number locally and calls
 * GlobalRequest.checkPhone, whose PhoneCheckCallback calls proceedAfterPhoneCheck on success. That
 * step fetches a config that decides whether a captcha is shown. Either the captcha's onValidate
 * or the no-captcha branch posts message 1 to the main-thread handler, which sends the code. The
 * areaCode and captchaValidate fields are shared state, read both when building the send-code
 * request and when filling the next screen's extras.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ActivityForgetPwdBinding;

public class ForgetPwdActivity extends BaseBindingActivity {

    public ActivityForgetPwdBinding phoneLoginBinding;
    public ActivityResultLauncher<Intent> actChoose;
    /**
     * Default area shown until the picker returns; the picker replaces both values only when it
     * returns result code 3.
     */
    public String areaCode = "86";
    public String areaName = "中国";
    public boolean isSelected = false;
    /**
     * Set only by a successful captcha validation and kept for later sends in this instance; while
     * null the placeholder is sent instead.
     */
    public String captchaValidate;

    /**
     * Both the config branch and the captcha listener post message 1 here, so sendVerificationCode
     * always runs on the main looper; messages with any other what value are ignored.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendVerificationCode();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_forget_pwd;
    }

    @Override
    public void onPostInit() {
        // Only result code 3 with data counts as a selection; cancels and other codes keep the
        // previous area. Example: picking code "44" with area name X shows "X(+44)".
        actChoose = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (3 == result.getResultCode()) {
                if (null != result.getData()) {
                    AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                    areaCode = areaCodeBean.getCode();
                    areaName = areaCodeBean.getArea();
                    phoneLoginBinding.tvAreaCode.setText(areaName + "(+" + areaCode + ")");

                }
            }
        });
    }

    @Override
    public void initIntentData() {
        phoneLoginBinding = (ActivityForgetPwdBinding) binding;
        phoneLoginBinding.titleBack.setOnClickListener(this::onBackClick);
        phoneLoginBinding.tvTitle.setText("设置新密码");
        // The agreement row is hidden, but ivChoose still gets a listener; a view keeps only its
        // last click listener, so whichever of this line and the one in initView runs later
        // decides what a tap does.
        phoneLoginBinding.layoutAgreement.setVisibility(View.GONE);
        phoneLoginBinding.ivChoose.setOnClickListener(this::onAgreementClick);
        // Applies the initial unselected icon, since isSelected starts false.
        updateIsSelected();
    }

    @Override
    public void initView() {
        phoneLoginBinding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        phoneLoginBinding.btnSubmit.setOnClickListener(this::onNextClick);
        phoneLoginBinding.tvAreaCode.setOnClickListener(this::onAreaCodeClick);
        phoneLoginBinding.ivChoose.setOnClickListener(this::onChooseClick);
        phoneLoginBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        // The empty check uses the raw text, while the server check below receives the trimmed
        // number.
        if (TextUtils.isEmpty(phoneLoginBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!CommonUtils.checkPhone(phoneLoginBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // The check is asynchronous; the flow continues only through PhoneCheckCallback.onSuccess,
        // which calls proceedAfterPhoneCheck.
        GlobalRequest.checkPhone(ForgetPwdActivity.this, phoneLoginBinding.etMobile.getText().toString().trim(), areaCode, new PhoneCheckCallback(this));
    }

    void proceedAfterPhoneCheck() {
        requestCaptchaConfig();
    }

    private void requestCaptchaConfig() {
        // The config decides the branch: null data stops silently, flag "0" skips the captcha and
        // sends the code at once, and anything else requires a captcha id.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(ForgetPwdActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (configBean == null) {
                    return;
                }
                // Only the exact string "0" skips the captcha; any other value, including null,
                // goes down the captcha path.
                if ("0".equals(configBean.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                String captchaId = configBean.getCaptcha_id();
                if (TextUtils.isEmpty(captchaId)) {
                    ToastUtils.show("未获取到验证信息");
                    return;
                }
                showCaptcha(captchaId);
            }
        });
    }

    /**
     * Builds a configuration with this activity as context, initialises the shared Captcha
     * instance and starts the challenge; onDestroy later releases that instance.
     */
    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // An empty validate token counts as failure, and no code is sent.
                        if (TextUtils.isEmpty(validate)) {
                            ToastUtils.show("验证失败");
                            return;
                        }
                        // Stored before posting, so both the send-code request and the extras for
                        // the next screen carry the token instead of the placeholder.
                        captchaValidate = validate;
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(ForgetPwdActivity.this);
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * 区号
     *
     * @param view
     */
    private void onAreaCodeClick(View view) {
        actChoose.launch(new Intent(this, AreaCodeActivity.class));
    }

    /**
     * Toggles only the view's own selected flag; it does not change isSelected or the icon.
     */
    private void onChooseClick(View view) {
        phoneLoginBinding.ivChoose.setSelected(!phoneLoginBinding.ivChoose.isSelected());
    }

    /**
     * 协议
     *
     * @param view
     */
    private void onAgreementClick(View view) {
        // Flips the field, and updateIsSelected redraws the icon to match.
        isSelected = !isSelected;
        updateIsSelected();
    }


    public final void updateIsSelected() {
        if (isSelected) {
            phoneLoginBinding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
            // Only the selected icon is tinted with the main colour; the unselected icon is shown
            // as is.
            phoneLoginBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            phoneLoginBinding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
        }
    }

    /**
     * 跳转到验证码页面
     */
    public final void openVerificationCode() {
        // Hands the mobile, type "4", validate token and area to the code-entry screen, then
        // finishes so that back navigation skips this screen.
        Intent intent = new Intent(ForgetPwdActivity.this, VerificationCodeActivity.class);
        intent.putExtra("mobile", phoneLoginBinding.etMobile.getText().toString());
        intent.putExtra("type", "4");
        intent.putExtra("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);//有易盾传易盾validate, 没有传noyidun
        intent.putExtra("area_code", areaCode);
        intent.putExtra("area", areaName);
        startActivity(intent);
        ForgetPwdActivity.this.finish();
    }

    /**
     * Type "4" is sent here and also passed to the next screen; the app moves on only from
     * onSuccess.
     */
    private void sendVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phoneLoginBinding.etMobile.getText().toString().trim());
        params.put("type", "4");
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);//有易盾传易盾validate, 没有传noyidun
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(ForgetPwdActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                openVerificationCode();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the shared Captcha instance set up in showCaptcha before the base teardown.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

}

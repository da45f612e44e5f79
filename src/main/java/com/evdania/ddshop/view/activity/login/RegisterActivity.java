/*
 * Drives phone-number sign-up. The user enters a number, can pick an area code and a referrer,
 * accepts the agreements, and is sent to VerificationCodeActivity once an SMS code has been
 * requested. A register tap validates the number and the agreement and asks
 * GlobalRequest.checkPhone about the number. fetchCaptchaConfig then either skips the captcha or
 * runs it, and both paths reach sendVerificationCode through the handler's message 1. The captcha
 * token is kept in validate and forwarded to both the send-code request and the verification
 * screen. The area-code and verification screens report back through the two launchers registered
 * in onPostInit.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ActivityRegisterBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class RegisterActivity extends BaseBindingActivity {

    public ActivityRegisterBinding registerBinding;
    /**
     * Checkbox state for the agreements. onAgreeClick toggles it and onAgreeAndRegister forces it
     * true. A register tap while it is false shows the consent dialog instead of checking the
     * phone.
     */
    public boolean agreed = false;
    /**
     * These hold the China mainland dial code until onAreaCodeResult replaces both values.
     * areaCode goes to checkPhone and to the send-code request, while area is only passed to the
     * verification screen.
     */
    public String areaCode = "86", area = "中国";

    public ActivityResultLauncher areaCodeLauncher;
    public ActivityResultLauncher verificationLauncher;

    /**
     * Captcha token set in onValidate. While it is null or empty, the send-code request and the
     * verification intent carry the literal "noyidun" instead.
     */
    public String validate;
    /**
     * initIntentData overwrites this from the intent, so it can become null there. Every later use
     * goes through TextUtils.isEmpty, which accepts null.
     */
    public String redirect = "";
    /**
     * Time this screen was opened, in epoch milliseconds. Only the successful send-code path
     * passes it on to the verification screen.
     */
    public long comeInTime = 0;


    @Override
    public void initView() {
        // Relies on registerBinding, which is assigned in initIntentData, so that method has to
        // run first.
        registerBinding.ivBack.setOnClickListener(this::onBackClick);
        registerBinding.btnRegister.setMSolid(CommonUtils.getMainColor());
        registerBinding.btnRegister.setOnClickListener(this::onRegisterClick);
        registerBinding.ivChoose.setOnClickListener(this::onAgreeClick);
        registerBinding.tvAreaCode.setOnClickListener(this::onAreaCodeClick);
        registerBinding.ivQuestion.setOnClickListener(this::onInviteQuestionClick);
        setupAgreementText();
    }

    @Override
    public void initIntentData() {
        registerBinding = (ActivityRegisterBinding) binding;
        comeInTime = System.currentTimeMillis();
        redirect = getIntent().getStringExtra("redirect");


    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_register;
    }

    @Override
    public void onPostInit() {
        // androidx requires these launchers to be registered before the activity reaches STARTED.
        // Launching either one before this runs would hit a null field.
        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAreaCodeResult);
        verificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onVerificationResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAgreeClick(View v) {
        // The tint is reapplied on every check because setImageResource loads a fresh drawable;
        // the unchecked icon keeps its own colors.
        agreed = !agreed;
        if (agreed) {
            registerBinding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
            registerBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            registerBinding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
        }
    }

    private void onRegisterClick(View v) {
        // Checks run in order: empty number, then number format via CommonUtils.checkPhone, then
        // the agreement. Only when all pass is the trimmed number sent to checkPhone.
        if (TextUtils.isEmpty(registerBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        boolean phone = CommonUtils.checkPhone(registerBinding.etMobile.getText().toString());
        if (!phone) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // An unchecked agreement opens a non-cancelable dialog instead of failing. Its positive
        // button runs onAgreeAndRegister, which ticks the box and does the phone check itself, so
        // the return keeps this tap from checking the phone a second time.
        if (!agreed) {
            new MessageDialog(this).build()
                    .setNegativeButton("取消")
                    .setPositiveButton("同意并注册", dialogView -> onAgreeAndRegister(dialogView))
                    .setLinkTexts("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl",String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl",String.class).toString())
                    .setCancelable(false)
                    .show();
            return;
        }
        GlobalRequest.checkPhone(this, registerBinding.etMobile.getText().toString().trim(), areaCode, new RegisterCheckPhoneCallback(this));
    }

    private void onAreaCodeClick(View v) {
        Intent intent = new Intent(this, AreaCodeActivity.class);
        areaCodeLauncher.launch(intent);
    }

    private void onInviteQuestionClick(View view) {
        new MessageDialog(this).build()
                .setMessage(String.format("推荐人即为向您推荐该应用的%s其他注册用户，如没有则不填"
                , PreferencesManger.getValue("shop_name", String.class).toString()))
                .setPositiveButton("我知道了")
                .show();
    }

    public final void onAreaCodeResult(ActivityResult result) {
        // Only result code 3 with data is accepted. Anything else, including backing out of the
        // picker, leaves the previous code and area. The label is rebuilt as "+" plus the code,
        // e.g. "+852".
        if (3 == result.getResultCode() && result.getData() != null) {
            AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
            areaCode = areaCodeBean.getCode();
            area = areaCodeBean.getArea();
            registerBinding.tvAreaCode.setText("+" + areaCode);
        }
    }

    public final void onVerificationResult(ActivityResult result) {
        // Code 2 closes this screen and code 1 is routed by redirect. Any other code keeps the
        // user here.
        if (2 == result.getResultCode()) {
            finish();
        } else if (1 == result.getResultCode()) {
            if (!TextUtils.isEmpty(redirect)) {
                // A redirect containing "/login?lgToken=" is passed to scanToLogin with the status
                // "SCANED". The screen finishes right after the request is issued.
                if (redirect.contains("/login?lgToken=")) {
                    // 扫描登录
                    GlobalRequest.scanToLogin(this, redirect, "SCANED", new ScanLoginCallback(this));
                    finish();
                } else {
                    // Other redirects are navigated to after 500 ms on the activity's handler, and
                    // then the screen finishes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NavigateUtils.navigate(RegisterActivity.this, redirect);
                            finish();
                        }
                    }, 500);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Does what ticking the checkbox and pressing register again would do, but without the number
     * checks, because onRegisterClick already passed them before showing the dialog.
     */
    private void onAgreeAndRegister(View v) {
        agreed = true;
        registerBinding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
        registerBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        GlobalRequest.checkPhone(this, registerBinding.etMobile.getText().toString().trim(), areaCode, new AgreeCheckPhoneCallback(this));
    }

    /**
     * Posts the number, type "3", the captcha token or its fallback, and the area code. Both the
     * success path and the code-1004 error path open VerificationCodeActivity through
     * verificationLauncher, so the outcome arrives in onVerificationResult.
     */
    private void sendVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", registerBinding.etMobile.getText().toString());
        params.put("type", "3");
        if (TextUtils.isEmpty(validate)) {
            params.put("validate", "noyidun");
        } else {
            params.put("validate", validate);
        }
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.storefront.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The exception is cast to MyException to read the server's code and message.
                    // If it is another type, the cast throws and the catch hands the response to
                    // the default DialogCallback error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 still opens the verification screen after toasting the server
                    // message. Unlike onSuccess, this path does not pass comeInTime.
                    if (code == 1004) {
                        ToastUtils.show(msg);
                        Intent intent = new Intent(RegisterActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("mobile", registerBinding.etMobile.getText().toString());
                        intent.putExtra("parent_id", registerBinding.etInvite.getText().toString());
                        intent.putExtra("type", "3");
                        if (TextUtils.isEmpty(validate)) {
                            intent.putExtra("validate", "noyidun");
                        } else {
                            intent.putExtra("validate", validate);
                        }
                        intent.putExtra("area_code", areaCode);
                        intent.putExtra("area", area);
                        intent.putExtra("redirect", redirect);
                        verificationLauncher.launch(intent);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                Intent intent = new Intent(RegisterActivity.this, VerificationCodeActivity.class);
                intent.putExtra("mobile", registerBinding.etMobile.getText().toString());
                intent.putExtra("parent_id", registerBinding.etInvite.getText().toString());
                intent.putExtra("type", "3");
                if (TextUtils.isEmpty(validate)) {
                    intent.putExtra("validate", "noyidun");
                } else {
                    intent.putExtra("validate", validate);
                }
                intent.putExtra("area_code", areaCode);
                intent.putExtra("area", area);
                intent.putExtra("redirect", redirect);
                intent.putExtra("comeInTime", comeInTime);
                verificationLauncher.launch(intent);
            }
        });
    }

    /**
     * The same sentence is appended to the builder so that span offsets match the shown text.
     * Indices 16 to 20 cover the four characters of 用户协议 and 23 to 27 those of 隐私政策, with
     * exclusive ends, so editing the sentence means recounting both pairs.
     */
    private void setupAgreementText() {
        registerBinding.tvAgreement.setText("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");
        // Each span opens its agreement URL in WebShopActivity, reading the URL from
        // PreferencesManger at click time. It draws in the main color with no underline.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.startWebShop(RegisterActivity.this, "", PreferencesManger.getValue("userAgreeUrl",String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        sb.setSpan(span1, 16, 20, 0);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.startWebShop(RegisterActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl",String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        sb.setSpan(span2, 23, 27, 0);
        // LinkMovementMethod is what lets the spans receive taps; without it the text renders
        // colored but inert.
        registerBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        registerBinding.tvAgreement.setText(sb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread constructing the
     * activity. Both the skip-captcha path and a passed captcha send message 1 here to run
     * sendVerificationCode.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendVerificationCode();
                    break;
            }
        }
    };

    /**
     * 请求易盾
     */
    private void fetchCaptchaConfig() {
        // A net_east_is_check of "0" skips the captcha and sends the code directly. Any other
        // value, including empty, needs a captcha_id and runs the captcha. A null data body does
        // nothing and leaves the user on this screen.
        OkUtil.getRequestMD5("https://api.storefront.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean body = response.body().getData();
                if (body != null) {
                    if (!TextUtils.isEmpty(body.getNet_east_is_check()) && "0".equals(body.getNet_east_is_check())) {
                        // 不验证 直接进行下面的短信验证码发送
                        handler.sendEmptyMessage(1);
                    } else {
                        // 验证
                        if (!TextUtils.isEmpty(body.getCaptcha_id())) {
                            showCaptcha(body.getCaptcha_id());
                        } else {
                            ToastUtils.show("未获取到验证信息");
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化验证码
     */
    private void showCaptcha(String captchaId) {
        // Only onValidate with a non-empty token continues the flow: it stores the token in
        // validate before sending message 1. Ready and close events are ignored, and errors only
        // toast, so nothing further happens until register is tapped again.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId) //验证码ID
                .listener(new CaptchaListener() {

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (!TextUtils.isEmpty(validate)) {
                            RegisterActivity.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(this);
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * 同意协议后校验手机号是否已注册
     */
    private static class AgreeCheckPhoneCallback implements CallbackUtils.NormalCallback {
        /**
         * Held explicitly because the nested class is static and has no implicit reference to the
         * activity.
         */
        private final RegisterActivity activity;

        AgreeCheckPhoneCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(int code, String msg) {
            new MessageDialog(activity).build()
                    .setTitle("该手机号已注册,是否直接登录?")
                    .setNegativeButton("继续注册", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.fetchCaptchaConfig();
                        }
                    })
                    .setPositiveButton("立即登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.startActivity(new Intent(activity, AccountLoginActivity.class));
                            activity.finish();
                        }
                    })
                    .show();
        }

        @Override
        public void onFailed(int code, String msg) {
            // A failure callback carrying code 200 continues registration to the captcha step. Any
            // other code shows the server message.
            if (200 == code) {
                activity.fetchCaptchaConfig();
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * 校验手机号是否已注册
     */
    private static class RegisterCheckPhoneCallback implements CallbackUtils.NormalCallback {
        private final RegisterActivity activity;

        RegisterCheckPhoneCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(int code, String msg) {
            new MessageDialog(activity).build()
                    .setTitle("该手机号已注册,是否直接登录?")
                    .setNegativeButton("继续注册", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.fetchCaptchaConfig();
                        }
                    })
                    .setPositiveButton("立即登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.startActivity(new Intent(activity, AccountLoginActivity.class));
                            activity.finish();
                        }
                    })
                    .show();
        }

        @Override
        public void onFailed(int code, String msg) {
            if (200 == code) {
                activity.fetchCaptchaConfig();
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * 扫码登录结果
     */
    private static class ScanLoginCallback implements CallbackUtils.NormalCallback {
        private final RegisterActivity activity;

        ScanLoginCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(int code, String msg) {
        }

        @Override
        public void onFailed(int code, String msg) {
            ToastUtils.show(msg);
        }
    }

}

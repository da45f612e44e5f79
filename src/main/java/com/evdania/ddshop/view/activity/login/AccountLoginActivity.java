/*
 * Runs the login screen in two modes, account and password or mobile number and SMS code, plus
 * WeChat authorization. Every path first needs the agreement box ticked, either directly or
 * through a consent dialog. Mobile mode asks the server about the number first and may offer to
 * create an account. Both modes then load a config that decides whether a captcha is shown, and
 * handler message 1 resumes with loginWithPassword or sendSmsVerifyCode according to
 * accountLoginMode. Successful logins save the token, navigate by redirectUrl or the server's
 * redirect and post LiveEventBus events, while the area-code and verification screens report back
 * through activity-result launchers.
 */
package com.evdania.ddshop.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.LoginBinding;
import unnamed.MessageDialog;
import unnamed.ViewIds4;

public class AccountLoginActivity extends BaseBindingActivity {

    /**
     * Opens AreaCodeActivity; only result code 3 with a non-null Intent updates areaCode, areaName
     * and the "+code" label.
     */
    public ActivityResultLauncher areaCodeLauncher;
    /**
     * Shared by the SMS verification screen and the register screen; result code 1 from either
     * runs the post-login redirect handling set up in onPostInit.
     */
    public ActivityResultLauncher verifyCodeLauncher;
    /**
     * While false, every login path shows a non-cancelable consent dialog instead of proceeding;
     * onNewIntent clears it again.
     */
    public boolean agreeChecked = false;
    public boolean pwdVisible = false;
    public boolean accountLoginMode = true; // true=账号密码, false=手机号验证码
    public LoginBinding binding;

    /**
     * Sent as national_code and shown as "+86" until the picker returns another code.
     */
    public String areaCode = "86";
    public String areaName = "中国";
    /**
     * Taken from the "redirect" extra, so it is null when the caller sends none; TextUtils.isEmpty
     * treats null and "" alike when the post-login path is chosen.
     */
    public String redirectUrl = "";
    /**
     * Captcha token set by showCaptcha; while it is empty, requests send the literal "noyidun"
     * instead. Once set, it is reused by later requests until another passed captcha replaces it.
     */
    public String validateCode;


    /**
     * Set by the phone-check callbacks, true for a number the server reports as unregistered, and
     * forwarded as registerAndLogin to the verification screen.
     */
    public boolean needsRegister;

    public boolean navigated = false; // 是否已经跳转

    /**
     * Runs on every "705" event; when a login has already set navigated, closing is left to the
     * navigation listener instead.
     */
    private void finishActivity(String msg) {
        if (!navigated) {
            finish(); // 如果还没跳转，退出
        }
    }

    /**
     * Makes "用户协议" and "隐私政策" tappable inside the agreement sentence. Span ends are exclusive
     * character offsets: 用 sits at index 16 and 隐 at 23, so 16..20 and 23..27 each cover exactly
     * four characters, and any edit to the sentence must recompute them.
     */
    private void setupAgreementText() {
        binding.tvAgreement.setText("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");

        // 点击《用户协议》
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //界面套壳
                WebShopActivity.startWebShop(AccountLoginActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            // Draws the link in the app's main colour without the default underline; the privacy
            // span below does the same.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 16, 20, 0);

        // 点击《隐私政策》
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.startWebShop(AccountLoginActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 23, 27, 0);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // never receive clicks.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * These static accessors let the helper classes in this package read redirectUrl, set
     * needsRegister and restart the captcha flow on the activity.
     */
    public static String getRedirectUrl(AccountLoginActivity activity) {
        return activity.redirectUrl;
    }

    public static void setNeedsRegister(AccountLoginActivity activity, boolean needsRegister) {
        activity.needsRegister = needsRegister;
    }

    public static void startCaptchaFlow(AccountLoginActivity activity) {
        activity.fetchCaptchaConfig();
    }


    // 接收微信授权
    public final void withdrawType(WXUserInfo wxUserInfo) {
        // Handles a WXUserInfo arriving on event key "712" by starting the server login at once.
        loginWithWechat(wxUserInfo);
    }

    /**
     * Wires every button and reads binding, so initIntentData must assign binding before calling
     * it. The WeChat row is shown only when the preference app_wechat_login equals "1".
     */
    @Override
    public void initView() {
        binding.titleBack.setOnClickListener(this::onBackClick);

        //注册
        binding.textRegister.setOnClickListener(this::onRegisterClick);

        //密码可见不可见状态设置点击事件
        binding.ivShowHidePwd.setOnClickListener(this::togglePwdVisible);

        //忘记密码
        binding.tvForgetPwd.setTextColor(CommonUtils.getMainColor());
        binding.tvForgetPwd.setOnClickListener(this::onForgetPwdClick);

        //登录
        binding.btnLogin.setMSolid(CommonUtils.getMainColor());
        binding.btnLogin.setOnClickListener(this::onLoginClick);

        //切换登录方式
        binding.textLoginType.setOnClickListener(this::toggleLoginType);

        //协议选择
        binding.ivChoose.setOnClickListener(this::toggleAgreement);


        setupAgreementText();

        if (!CommonUtils.isBlank(PreferencesManger.getValue("app_wechat_login", "").toString()) && PreferencesManger.getValue("app_wechat_login", "").toString().equals("1")) {
            binding.llWechat.setVisibility(View.VISIBLE);
        } else {
            binding.llWechat.setVisibility(View.GONE);
        }
        binding.ivWechat.setOnClickListener(this::onWechatLoginClick);

        //区号选择
        findViewById(ViewIds4.tv_area_code).setOnClickListener(this::openAreaCodePicker);
    }

    @Override
    public void initIntentData() {

        super.initIntentData();

        // initView and all click handlers use this typed binding, which is why it is assigned
        // before initView runs.
        binding = (LoginBinding) super.binding;
        redirectUrl = getIntent().getStringExtra("redirect");
        initView();


        // Observers are tied to this activity as lifecycle owner. Any "705" event, including those
        // the login methods post themselves, goes to finishActivity.
        LiveEventBus.get("712", WXUserInfo.class).observe(AccountLoginActivity.this, wxUserInfo -> {
            withdrawType(wxUserInfo);
        });

        LiveEventBus.get("705", String.class).observe(this, message -> {
            finishActivity(message);
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_account_login;
    }

    @Override
    public void onPostInit() {
        // Both launchers are registered here and must exist before openAreaCodePicker,
        // onRegisterClick or sendSmsVerifyCode launch them.
        areaCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (3 == result.getResultCode() && result.getData() != null) {
                        AreaCodeBean bean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                        areaCode = bean.getCode();
                        areaName = bean.getArea();
                        binding.tvAreaCode.setText("+" + areaCode);
                    }
                }
        );

        verifyCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Result 1 has three outcomes. A "/login?lgToken=" redirect confirms the scan
                    // and closes at once. Any other non-empty redirect is opened 500 ms later by
                    // RedirectRunnable, which also finishes the activity. With no redirect, the
                    // activity simply closes. Other result codes do nothing.
                    if (1 == result.getResultCode()) {
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            if (redirectUrl.contains("/login?lgToken=")) {
                                // Both callbacks are empty, so finish() follows the call without
                                // waiting for the scan result.
                                GlobalRequest.scanToLogin(AccountLoginActivity.this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onFailed(int code, String message) {

                                    }

                                    @Override
                                    public void onSuccess(int code, String message) {

                                    }
                                });
                                finish();
                                return;
                            }
                            handler.postDelayed(new RedirectRunnable(AccountLoginActivity.this), 500);
                        } else {
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * Checks the current mode's fields in order and stops at the first problem with a toast.
     * Without agreement, it shows the consent dialog whose positive button continues the same
     * flow. Otherwise account mode goes straight to the captcha config, while mobile mode first
     * asks the server about the trimmed number.
     */
    private void onLoginClick(View v) {
        hideKeyboard();

        if (accountLoginMode) {
            if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
                ToastUtils.show("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                ToastUtils.show("请输入密码");
                return;
            }
            if (!agreeChecked) {
                new MessageDialog(this).build().setNegativeButton("取消").setPositiveButton("同意并登录", this::loginAfterAgreeAccount).setLinkTexts("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString()).setCancelable(false).show();
                return;
            }
            fetchCaptchaConfig(); //账号密码：验证码邦定接口(直接弹验证)
        } else {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            if (!agreeChecked) {
                new MessageDialog(this).build().setNegativeButton("取消").setPositiveButton("同意并登录", this::checkMobileAfterAgree).setLinkTexts("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString()).setCancelable(false).show();
                return;
            }
            // MobileSendCodeCallback chooses between the registration prompt and the captcha flow
            // based on the server's answer.
            GlobalRequest.checkPhone(this, binding.etMobile.getText().toString().trim(), areaCode, new MobileSendCodeCallback(this));
        }
    }

    /**
     * Flips the mode and swaps the visible input group and labels; onLoginClick and handler
     * message 1 both branch on accountLoginMode.
     */
    private void toggleLoginType(View v) {
        accountLoginMode = !accountLoginMode;
        if (accountLoginMode) {
            binding.layoutCode1.setVisibility(View.GONE);
            binding.layoutPwd.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("账号密码登录");
            binding.textLoginType.setText("手机快捷登录");
            binding.btnLogin.setText("立即登录");
        } else {
            binding.layoutCode1.setVisibility(View.VISIBLE);
            binding.layoutPwd.setVisibility(View.GONE);
            binding.tvTitle.setText("手机快捷登录");
            binding.textLoginType.setText("账号密码登录");
            binding.btnLogin.setText("验证并登录");
        }
    }

    /**
     * When ticked, it shows the selected icon tinted with the main colour; when unticked, the
     * plain unselected icon.
     */
    private void toggleAgreement(View v) {
        agreeChecked = !agreeChecked;
        if (agreeChecked) {
            binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
            binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else
            binding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
    }

    /**
     * Positive action of the account-mode consent dialog. It ticks the box exactly as
     * toggleAgreement would, then continues to the captcha config.
     */
    private void loginAfterAgreeAccount(View view) {
        agreeChecked = true;
        binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
        binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        fetchCaptchaConfig(); //账号密码：验证码邦定接口(直接弹验证)
    }

    /**
     * Mobile-mode counterpart. It checks the number with MobileCheckCallback, whose handling
     * matches MobileSendCodeCallback.
     */
    private void checkMobileAfterAgree(View view) {
        agreeChecked = true;
        binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
        binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        GlobalRequest.checkPhone(this, binding.etMobile.getText().toString().trim(), areaCode, new MobileCheckCallback(this));
    }

    /**
     * Sends a WeChat authorization request with scope snsapi_userinfo, or only shows a toast when
     * WeChat is not installed. No server login happens here; loginWithWechat runs once a
     * WXUserInfo arrives on key "712".
     */
    private void onWechatLoginClick(View v) {
        if (!agreeChecked) {
            new MessageDialog(this).build().setNegativeButton("取消").setPositiveButton("同意并登录", this::authWechatAfterAgree).setLinkTexts("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString()).setCancelable(false).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "evdania_wx_login";
        final IWXAPI api = WXAPIFactory.createWXAPI(AccountLoginActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
            VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "微信授权");
        } else {
            ToastUtils.show("请安装微信后再分享吧~");
        }
    }

    /**
     * Consent-dialog variant: it ticks the box, then sends the same authorization request as
     * onWechatLoginClick.
     */
    private void authWechatAfterAgree(View view) {
        agreeChecked = true;
        binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
        binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "evdania_wx_login";
        final IWXAPI api = WXAPIFactory.createWXAPI(AccountLoginActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
            VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "微信授权");
        } else {
            ToastUtils.show("请安装微信后再分享吧~");
        }
    }

    private void onForgetPwdClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    /**
     * Switches between plain and masked password input, then moves the cursor to the end of the
     * current text.
     */
    private void togglePwdVisible(View v) {
        pwdVisible = !pwdVisible;
        if (pwdVisible) {
            binding.ivShowHidePwd.setImageResource(DrawableIds.icon_pwd_visible);
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.ivShowHidePwd.setImageResource(DrawableIds.icon_pwd_invisible);
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
    }

    /**
     * Gives the register screen verifyCodeLauncher and redirectUrl, so its result code 1 runs the
     * same redirect handling as SMS verification.
     */
    private void onRegisterClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.startRegisterAct(this, true, verifyCodeLauncher, redirectUrl);
    }


    /**
     * Hides the keyboard and posts "cancel_login" before closing, the same event
     * interceptBackPress posts.
     */
    private void onBackClick(View v) {
        // 隐藏手机键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        LiveEventBus.get("cancel_login").post("");
        finish();
    }

    /**
     * Posts the trimmed user name and the password, MD5-hashed and then RSA-encrypted. On success
     * it stores the token and account name, then picks where to go. A "/login?lgToken=" redirect
     * confirms the scan. Any other redirect opens the server's redirect_url if there is one, else
     * redirectUrl itself. With no redirect, only a server redirect_url is opened.
     */
    public final void loginWithPassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", binding.etAccount.getText().toString().trim());
        params.put("password", RSAUtil.encrypt(CommonUtils.stringToMd5(binding.etPwd.getText().toString())));
        // When no captcha token is held, for example because the config disabled the captcha,
        // validate falls back to the literal "noyidun".
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/login", this, params, new DialogCallback<ResponseBean<RegisterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("account", binding.etAccount.getText().toString());
                VolcanoUtils.updateLoginUserIdAndName(false, response.body().getData());
                if (!TextUtils.isEmpty(redirectUrl)) {
                    if (redirectUrl.contains("/login?lgToken=")) {
                        GlobalRequest.scanToLogin(AccountLoginActivity.this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                            @Override
                            public void onFailed(int code, String message) {

                            }

                            @Override
                            public void onSuccess(int code, String message) {

                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(response.body().getData().getRedirect_url())) {
                            // Appends source=invite with the matching separator: "/invite" becomes
                            // "/invite?source=invite", while "/invite?a=1" becomes
                            // "/invite?a=1&source=invite". The listener finishes the activity
                            // whether URL generation succeeds or ends.
                            NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, AccountLoginActivity.this, response.body().getData().getRedirect_url() + (response.body().getData().getRedirect_url().contains("?") ? "&" : "?") + "source=invite", redirectUrl, new WebUrlGenerateListener() {
                                @Override
                                public void onWebUrlFinish(int code) {
                                    finish();
                                }


                                @Override
                                public void onWebUrlSuccess(GenerateBean data) {
                                    finish();
                                }
                            });
                            // Marks that the listener owns finishing, so the "705" event posted
                            // below does not close the screen first.
                            navigated = true;
                        } else {
                            NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.body().getData().getRedirect_url())) {
                        NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, AccountLoginActivity.this, response.body().getData().getRedirect_url() + (response.body().getData().getRedirect_url().contains("?") ? "&" : "?") + "source=invite", redirectUrl, new WebUrlGenerateListener() {
                            @Override
                            public void onWebUrlFinish(int code) {
                                finish();
                            }


                            @Override
                            public void onWebUrlSuccess(GenerateBean data) {
                                finish();
                            }
                        });
                        navigated = true;
                    }
                }
                // Posted on every success branch; when navigated is still false, the activity's
                // own "705" observer finishes it.
                LiveEventBus.get("705").post("");
                LiveEventBus.get(String.valueOf(10003)).post("账号密码");
            }

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                // Records the failure as analytics type 10005 with the server message, or with
                // "网络原因" when reading the body throws, for example on a null body.
                super.onError(response);
                try {
                    showToast(10005, response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(10005, "网络原因");
                }
            }
        });
    }

    /**
     * Sends the WeChat ids, nickname and avatar to the server. A non-empty token completes the
     * login: it saves the token, handles redirectUrl like loginWithPassword but ignores any server
     * redirect_url, posts "705" and "10004", and finishes. An empty token opens BindMobileActivity
     * with the profile, and null data shows "登录失败".
     */
    public final void loginWithWechat(WXUserInfo wxUserInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unionid", wxUserInfo.getUnionid());
        params.put("openid", wxUserInfo.getOpenid());
        params.put("nickname", wxUserInfo.getNickname());
        params.put("headimgurl", wxUserInfo.getHeadimgurl());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatLogin", this, params, new DialogCallback<ResponseBean<RegisterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                if (response.body().getData() != null) {
                    VolcanoUtils.updateLoginUserIdAndName(false, response.body().getData());
                    if (!response.body().getData().getToken().isEmpty()) {
                        PreferencesManger.saveToken(response.body().getData().getToken());
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            if (redirectUrl.contains("/login?lgToken=")) {
                                GlobalRequest.scanToLogin(AccountLoginActivity.this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onFailed(int code, String message) {

                                    }

                                    @Override
                                    public void onSuccess(int code, String message) {

                                    }
                                });
                            } else {
                                NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                            }
                        }
                        LiveEventBus.get("705").post("");
                        LiveEventBus.get(String.valueOf(10004)).post("微信登录");
                        finish();
                    } else {
                        ActivityUtil.create(AccountLoginActivity.this).go(BindMobileActivity.class).put("showJumpBindIcon", false).put("wxUserInfo", wxUserInfo).start();
                    }
                } else {
                    ToastUtils.show("登录失败");
                }
            }

        });
    }

    /**
     * The chosen area comes back through areaCodeLauncher.
     */
    private void openAreaCodePicker(View v) {
        areaCodeLauncher.launch(new Intent(this, AreaCodeActivity.class));
    }

    /**
     * 发送验证码
     */
    public final void sendSmsVerifyCode() {
        // Requests an SMS code of type "9" for the entered number and area code, passing the
        // captcha token or its fallback.
        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", binding.etMobile.getText().toString());
        params.put("type", "9");
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Reads the server's error code through MyException. Any other exception type
                    // fails the cast, falls into the catch and gets the default error handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String errorMessage = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 still opens the verification screen with the same extras as
                    // onSuccess, but toasts the server message instead of the success text.
                    if (errorCode == 1004) {
                        ToastUtils.show(errorMessage);
                        Intent intent = new Intent(AccountLoginActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("type", "9");
                        intent.putExtra("redirect", redirectUrl);
                        intent.putExtra("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
                        intent.putExtra("area_code", areaCode);
                        intent.putExtra("area", areaName);
                        intent.putExtra("mobile", binding.etMobile.getText().toString());
                        intent.putExtra("registerAndLogin", needsRegister);
                        verifyCodeLauncher.launch(intent);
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
                Intent intent = new Intent(AccountLoginActivity.this, VerificationCodeActivity.class);
                intent.putExtra("type", "9");
                intent.putExtra("redirect", redirectUrl);
                intent.putExtra("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
                intent.putExtra("area_code", areaCode);
                intent.putExtra("area", areaName);
                intent.putExtra("mobile", binding.etMobile.getText().toString());
                intent.putExtra("registerAndLogin", needsRegister);
                verifyCodeLauncher.launch(intent);
            }
        });
    }

    /**
     * 开始设置回调处理
     */
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 arrives once the captcha passes or is disabled, and accountLoginMode at
            // that moment decides between password login and SMS sending. Other what values are
            // ignored.
            switch (msg.what) {
                // 验证通过后继续登录流程
                case 1:
                    if (accountLoginMode) {
                        loginWithPassword();
                    } else {
                        sendSmsVerifyCode();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Loads the common config to decide on the captcha. If net_east_is_check is "0", it skips the
     * captcha and sends message 1 at once. Otherwise an empty captcha_id stops with a toast and a
     * present one opens showCaptcha. Null data does nothing.
     */
    @SuppressLint("CheckResult")
    public final void fetchCaptchaConfig() {
        String url = "https://api.shop.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(url, this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                if (data != null) {
                    // 为 0 时不开启验证，直接调用登录或发送验证码接口
                    if (!TextUtils.isEmpty(data.getNet_east_is_check()) && "0".equals(data.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    if (TextUtils.isEmpty(data.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptcha(data.getCaptcha_id());
                }
            }
        });
    }

    /**
     * Only a non-empty validate token continues the flow: it is stored in validateCode before
     * message 1 is sent. An empty token or an SDK error shows a toast, and closing the captcha
     * does nothing, so the user has to tap login again.
     */
    public final void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (!TextUtils.isEmpty(validate)) {
                            AccountLoginActivity.this.validateCode = validate;
                            AccountLoginActivity.this.handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(this);
        // The captcha singleton is reinitialised on each call and released in onDestroy.
        Captcha.getInstance().init(configuration).validate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity and destroys the captcha singleton.
        OkGo.getInstance().cancelTag(this);
        Captcha.getInstance().destroy();
    }

    /**
     * System back posts "cancel_login", just as the title back button does, and returns false.
     */
    @Override
    public boolean interceptBackPress() {
        Log.d("TAG", "onBackPressed: fanhui");
        LiveEventBus.get("cancel_login").post("");
        return false;
    }


    /**
     * Records a login analytics event rather than showing a toast. Type 10003 is an
     * account-password success, 10004 a success named by content, and 10005 an account-password
     * failure with content as the reason; other types do nothing.
     */
    @Override
    public void showToast(int type, String content) {
        switch (type) {
            case 10003:
                VolcanoUtils.appLogLoginEvent("账号密码", "是", "");
                break;
            case 10004:
                VolcanoUtils.appLogLoginEvent(content, "是", "");
                break;
            case 10005:
                VolcanoUtils.appLogLoginEvent("账号密码", "否", content);
                break;
            default:
                break;
        }
    }

    /**
     * Re-entry clears the agreement, so the user has to agree again before the next login.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 重置协议状态
        agreeChecked = false;
        binding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

}

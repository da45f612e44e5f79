/*
 * Runs the code-entry step for several phone-number flows chosen by the "type" extra: "3"
 * registers, "9" logs in (or logs in or registers when registerAndLogin is set), "4" and "17" pass
 * the code on to a password-reset screen, and "11" binds a WeChat account to the phone.
 * initIntentData must run before initView, because it assigns the binding that initView and every
 * later method use. A new SMS code first fetches a config, then either sends at once or runs a
 * NetEase captcha whose validate token goes into sendCode through mSendCodeHandler. Submission is
 * guarded by mSubmitReady, and the navigating flag decides whether a success callback finishes the
 * activity itself or leaves that to a web redirect.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.ServiceLoginBean;
import com.evdania.ddshop.bean.login.WxBindMobile;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.dialog.SendVoiceNoticeDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.VerificationCodeBinding;

/**
 * Result code 1 is set after a login or bind succeeds. Result code 2 is set when a registration
 * leaves through the industry screen or a web redirect opened by showRedirectGuide.
 */
public class VerificationCodeActivity extends BaseBindingActivity {
    /**
     * The field initializer keeps this non-null from construction onward. initIntentData replaces
     * it with an instance keyed by screen, type, area code and mobile, and onDestroy detaches
     * whichever instance is current.
     */
    public SmsTimeUtils smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.LOGIN);
    public VerificationCodeBinding binding;
    public String phone;
    public String code;
    /**
     * Both of these defaults are overwritten in initIntentData by the "area_code" and "area"
     * extras, and become null when an extra is absent.
     */
    public String areaCode = "86";
    public String area = "中国";
    /**
     * Read only for type "3" and sent as parent_id by register.
     */
    public String parentId;
    /**
     * Sent as mobile_phone by every request and shown in the phone label. For type "11" it comes
     * from the "phone" extra and is copied into phone.
     */
    public String mobile;
    /**
     * For type "9" this picks serviceLogin over loginByCode and switches the button label to the
     * register wording.
     */
    public boolean registerAndLogin;
    public WXUserInfo mWxUserInfo;
    /**
     * Checked by both redirect helpers. A value containing "/login?lgToken=" is treated as a
     * scan-login target rather than a page to open.
     */
    public String redirect = "";
    /**
     * Captcha token, taken from the intent or replaced by onValidate. sendCode sends a fixed
     * placeholder string when it is empty, and the voice dialog reads it at tap time.
     */
    public String validate;
    public String type;
    /**
     * Starts true and is cleared on each accepted submit tap, so the delayed request below runs
     * once per tap until a completion path sets it back.
     */
    public boolean mSubmitReady = true;
    /**
     * Entry timestamp in milliseconds. It is subtracted from the current time to report how long
     * registration took.
     */
    public long comeInTime;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Message
     * 1 sends an SMS code. The same handler also carries the one-second delayed submit and re-bind
     * runnables, so onDestroy can drop all of them at once.
     */
    public Handler mSendCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendCode("");
                    break;
                default:
                    break;
            }

        }
    };




    /**
     * Reads the extras, sets the button label per type, starts the resend countdown, and styles
     * the code boxes. It runs before initView, which depends on the binding assigned here.
     */
    @Override
    public void initIntentData() {
        // Narrows the base class binding to the concrete layout type. Every view access in this
        // class goes through this field.
        binding = (VerificationCodeBinding) super.binding;
        binding.titleBack.setOnClickListener(this::onClick);
        redirect = getIntent().getStringExtra("redirect");
        // Falls back to the current time when no entry timestamp was passed, so the reported
        // registration time then starts from this screen.
        comeInTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());
        type = getIntent().getStringExtra("type");
        validate = getIntent().getStringExtra("validate");
        areaCode = getIntent().getStringExtra("area_code");
        area = getIntent().getStringExtra("area");
        binding.tvGetVoiceCode.setTextColor(CommonUtils.getMainColor());
        binding.tvSubmit.setMSolid(CommonUtils.getMainColor());
        if ("3".equals(type)) {
            binding.tvSubmit.setText("立即注册");
            parentId = getIntent().getStringExtra("parent_id");
            mobile = getIntent().getStringExtra("mobile");
            registerAndLogin = getIntent().getBooleanExtra("registerAndLogin",false);
        } else if ("9".equals(type)) {
            binding.tvSubmit.setText("立即登录");
            mobile = getIntent().getStringExtra("mobile");
            registerAndLogin = getIntent().getBooleanExtra("registerAndLogin",false);
            VolcanoUtils.browsePageRecordsEvent(getLocalClassName(),"手机号快捷登录");
            if (registerAndLogin){
                binding.tvSubmit.setText("立即注册");
            }
        } else if ("11".equals(type)) {
            // 微信绑定
            mWxUserInfo = (WXUserInfo) getIntent().getSerializableExtra("wxUserInfo");
            mobile = getIntent().getStringExtra("phone");
            phone = mobile;
            binding.tvSubmit.setText("确认绑定");
        }else if ("4".equals(type) || "17".equals(type)) {
            // 忘记密码
            mobile = getIntent().getStringExtra("mobile");
            binding.tvSubmit.setText("提交并设置密码");
        }

        // Example: areaCode "86" and mobile "5550100" display as "+86 5550100". With no mobile the
        // label keeps its layout text.
        if (!TextUtils.isEmpty(mobile)) {
            binding.tvPhoneNumber.setText("+" + areaCode + " " + mobile);
        }


        smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.LOGIN, "login-verification", type, areaCode, mobile);
        // The countdown on tvGetCode starts either way. When check(1, true) returns false,
        // check(1, false) runs first, which is the same call sendCode makes after a successful SMS
        // send.
        if (smsTimeUtils.check(1, true)) {
            smsTimeUtils.startCountdown(binding.tvGetCode);
        }else {
            smsTimeUtils.check(1,false);
            smsTimeUtils.startCountdown(binding.tvGetCode);
        }

        // Decides from a stored preference whether the voice-code option is shown.
        checkShowVoice();
        binding.verificationView.setNormalStyle(Color.parseColor("#F2F3F5"), 2.0F, 12.0F, Color.parseColor("#F2F3F5"));
        binding.verificationView.setSelectedStyle(CommonUtils.getMainColor(), 2.0F, 12.0F, Color.parseColor("#F2F3F5"));
    }

    @Override
    public void initView() {
        // The second argument gates the update. When it is false the previously stored code is
        // kept. The listener's return type needs a value, so null is returned.
        binding.verificationView.setListener((s, aBoolean) -> {
            if (aBoolean) {
                code = s;
            }
            return null;
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // The empty check runs first, so the length test never sees a null code. For example,
            // a 5-character entry gets the 6-digit toast.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            if (code.length() != 6) {
                ToastUtils.show("请输入6位验证码");
                return;
            }


            // Length checks run before this guard, so an invalid code shows its toast even while a
            // request is pending.
            if (!mSubmitReady) {
                return;
            }
            mSubmitReady = false;
            CommonUtils.showLoadingDialog(VerificationCodeActivity.this);
            // The request runs one second after the tap, behind a loading dialog. mSubmitReady
            // blocks repeat taps until a path sets it back: the login, register and bind error
            // handlers, the voice-code dialog closing, or types "4"/"17" right away.
            mSendCodeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The loading dialog is closed before dispatching, whichever branch the type
                    // selects.
                    CommonUtils.cancelLoadingDialog();
                    // 注册
                    if ("3".equals(type)) {
                        register(code);
                    } else if ("9".equals(type)) {
                        // 如果点击的按钮是立即注册
                        if (registerAndLogin){
                            serviceLogin(code);
                        }else {
                            loginByCode(code);
                        }
                    }
                    else if("4".equals(type) || "17".equals(type)){
                        // No request is made for the password flows, so the guard is released at
                        // once and ForgetPwdStep2Activity gets the code for server-side checking.
                        mSubmitReady = true;
                        // 忘记密码
                        toSetPassword();
                    } else if ("11".equals(type)) {
                        // 微信绑定
                        bindPhone(code);
                    }
                }
            }, 1000);

        });

        // Every resend goes through the config lookup first, never straight to sendCode.
        binding.tvGetCode.setOnClickListener(v -> getCodeByServer());

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_login_code;
    }

    /**
     * Bound only to the title back button, and closes the screen without setting a result.
     */
    private void onClick(View view) {
        finish();
    }


    /**
     * 获取验证码
     */
    private void getCodeByServer() {
        // A null data object does nothing. A Net_east_is_check of "0" sends the code without a
        // captcha. Any other or empty value requires a captcha id.
        OkUtil.getRequestMD5("https://api.store.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {


            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean body = response.body().getData();
                if (body != null) {
                    if (!TextUtils.isEmpty(body.getNet_east_is_check())) {
                        if ("0".equals(body.getNet_east_is_check())) {
                            // Posting message 1 runs sendCode("") on the handler's thread rather
                            // than directly inside the callback.
                            mSendCodeHandler.sendEmptyMessage(1);
                            return;
                        }
                    }

                    // Without a captcha id no challenge can be built, so only a toast is shown and
                    // no code is sent.
                    if (TextUtils.isEmpty(body.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }

                    initCaptchaView(body.getCaptcha_id());

                }
            }

        });
    }

    /**
     * Builds a NetEase captcha for the given id. Only a non-empty validate token from onValidate
     * leads to sendCode, and a failed or closed challenge sends nothing.
     */
    private void initCaptchaView(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {


                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        if (!TextUtils.isEmpty(validate)) {
                            // Stored on the activity so that sendCode, and later the voice dialog,
                            // send this token instead of the placeholder.
                            VerificationCodeActivity.this.validate = validate;
                            mSendCodeHandler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }
                })
                .build(this);

        // init must precede validate. validate presents the challenge, and its outcome arrives
        // through the listener above.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * 发送验证码
     */
    public final void sendCode(String channel) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("mobile_phone", mobile);
        // The placeholder is used when no captcha ran, as on the Net_east_is_check "0" path.
        bodyMap.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        bodyMap.put("national_code", areaCode);
        bodyMap.put("type", type);
        if (!TextUtils.isEmpty(channel)) {
            bodyMap.put("channel", channel);
        }
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/user/sendCode", this, bodyMap, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (TextUtils.isEmpty(channel)) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // The countdown restarts only after the server accepts the send, so a failed
                    // request leaves the resend button in its current state.
                    smsTimeUtils.check(1,false);
                    smsTimeUtils.startCountdown(binding.tvGetCode);
                }else {
                    ToastUtils.show("验证码发送成功，请注意接收电话");
                }
            }


            @Override
            public void onError(Response<BaseMessageBean> response) {
                super.onError(response);
            }
        });

    }

    /**
     * 登陆
     */
    public final void loginByCode(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", mobile);
        map.put("code", code);
        map.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/user/phoneLogin", this, map, new DialogCallback<ResponseBean<RegisterBean>>(this) {


            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // Assumes the response carries a data object. The token is saved before any
                // redirect so that the next screen sees the logged-in state.
                PreferencesManger.saveToken(response.body().getData().getToken());
                //保存手机号
                PreferencesManger.saveValue("mobile", mobile);
                showRedirectUrl(response.body().getData().getRedirect_url());
                LiveEventBus.get("705").post("");
                setResult(1);
                LiveEventBus.get(String.valueOf(10003)).post("短信验证");
                // showRedirectUrl has to run first because it is what sets navigating. When it is
                // true, the web listener's callbacks call finish later.
                if (!navigating){
                    finish();
                }

            }

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                // The guard is released before anything else, so the user can resubmit. The
                // failure message is logged through showToast, with a fixed fallback text if the
                // body cannot be read.
                mSubmitReady = true;
                super.onError(response);
                try {
                    VerificationCodeActivity.this.showToast(10005, response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    VerificationCodeActivity.this.showToast(10005, "网络原因");
                }
            }
        });
    }

    /**
     * Same success path as loginByCode, but it calls the combined login-or-register endpoint
     * through postRequest and parses ServiceLoginBean. Its error path only releases the guard and
     * delegates, with no analytics event.
     */
    public final void serviceLogin(String code) {
        Map<String,String> bodyMap = new HashMap<>();
        bodyMap.put("mobile_phone",mobile);
        bodyMap.put("national_code",areaCode);
        bodyMap.put("code",code);
        OkUtil.postRequest("https://api.store.example/api/app/v3/user/phoneLoginOrRegister",this,bodyMap,new DialogCallback<ResponseBean<ServiceLoginBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ServiceLoginBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                //保存手机号
                PreferencesManger.saveValue("mobile", mobile);
                showRedirectUrl(response.body().getData().getRedirect_url());
                LiveEventBus.get("705").post("");
                setResult(1);
                LiveEventBus.get(String.valueOf(10003)).post("短信验证");
                if (!navigating){
                    finish();
                }
            }

            @Override
            public void onError(Response<ResponseBean<ServiceLoginBean>> response) {
                mSubmitReady = true;
                super.onError(response);
            }
        });
    }


    /**
     * Set true once a web redirect has been started. The login and register success paths then
     * skip their own finish and leave closing to the listener.
     */
    public boolean navigating = false;

    /**
     * Example suffixing: "/page" becomes "/page?source=invite" and "/page?id=1" becomes
     * "/page?id=1&source=invite". With neither redirect nor redirect_url set, nothing happens and
     * the caller finishes.
     */
    public final void showRedirectUrl(String redirect_url) {
        if (!TextUtils.isEmpty(redirect)) {
            if (redirect.contains("/login?lgToken=")) {
                // Confirms the scan login with the "SCANED" state. Both callbacks are empty and
                // navigating stays false, so the caller finishes right away.
                GlobalRequest.scanToLogin(VerificationCodeActivity.this, redirect, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String message) {

                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
            } else {
                if (!TextUtils.isEmpty(redirect_url)) {
                    // The intent's redirect travels with the web page. Either listener callback
                    // closes this screen.
                    NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, this, redirect_url + (redirect_url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
                        @Override
                        public void onWebUrlSuccess(GenerateBean generateBean) {
                            finish();
                        }

                        @Override
                        public void onWebUrlFinish(int code) {
                            finish();
                        }
                    });
                    navigating = true;
                } else {
                    // Opens the intent's redirect directly. navigating stays false, so the caller
                    // finishes right after.
                    NavigateUtils.navigate(VerificationCodeActivity.this, redirect);
                }

            }
        } else {
            if (!TextUtils.isEmpty(redirect_url)) {
                NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, VerificationCodeActivity.this, redirect_url + (redirect_url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
                    @Override
                    public void onWebUrlSuccess(GenerateBean generateBean) {
                        finish();
                    }

                    @Override
                    public void onWebUrlFinish(int code) {
                        finish();
                    }
                });
                navigating = true;
            }
        }
    }

    /**
     * Unlike the login calls it sends no national code, and it sends the agreement flag as "1". On
     * success it saves the token and mobile, routes through showRedirectGuide, logs analytics, and
     * then sets result 1 and finishes unless a web redirect took over.
     */
    public final void register(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", mobile);
        map.put("code", code);
        map.put("parent_id", parentId);
        map.put("agreement", "1");
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/user/register", this, map, new DialogCallback<ResponseBean<RegisterBean>>(this) {


            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                //保存手机号
                PreferencesManger.saveValue("mobile", mobile);

                LiveEventBus.get("705").post("register");
                // The industry screen is chosen only when there is no server redirect and the data
                // says to show it. For example, an empty redirect_url with the flag set opens
                // IndustryOfInterestActivity, while any non-empty redirect_url skips it.
                showRedirectGuide(response.body().getData().getRedirect_url(),
                        TextUtils.isEmpty(response.body().getData().getRedirect_url()) && response.body().getData().isIs_show_industry_chain());
                VolcanoUtils.updateLoginUserIdAndName(true,response.body().getData());
                VerificationCodeActivity.this.showToastRes(10000);
                if (navigating){
                    return;
                }
                setResult(1);
                finish();
            }


            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                mSubmitReady = true;
                // Error code 1005 shows the server message in a dialog that cannot be dismissed
                // except by its button, which closes the screen. That path skips the analytics
                // event.
                if (response.getException() instanceof MyException && 1005 == ((MyException) response.getException()).getErrorBean().getCode()) {
                    new MessageDialog(VerificationCodeActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", v -> VerificationCodeActivity.this.finish()).show();
                    return;
                }

                super.onError(response);
                try {
                    VerificationCodeActivity.this.showToast(10001, response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    VerificationCodeActivity.this.showToast(10001, "网络原因");
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    public final void bindPhone(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("unionid", mWxUserInfo.getUnionid());
        map.put("related_phone", "1");
        map.put("type", "1");
        map.put("phone", phone);
        map.put("client_type", "android");
        map.put("code", code);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/user/wechatBindPhone", this, map, new DialogCallback<ResponseBean<WxBindMobile>>(this) {


            @Override
            public void onSuccess(Response<ResponseBean<WxBindMobile>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                LiveEventBus.get("705").post("");
                try {
                    // Profile properties are best effort. A failure while reading name or id is
                    // logged and does not block finishing.
                    VolcanoUtils.updateUserProperties("company", response.body().getData().getName());
                    VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setResult(1);
                finish();
            }


            @Override
            public void onError(Response<ResponseBean<WxBindMobile>> response) {
                mSubmitReady = true;
                try {
                    // The casts throw when the exception is not a MyException, and the catch below
                    // then falls back to the default error handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 asks whether to link the accounts. Choosing to link resends the
                    // same fields through bindPost after a one-second delay behind a loading
                    // dialog.
                    if (errorCode == 1004) {
                        new MessageDialog(VerificationCodeActivity.this).build().setMessage(message)
                                .setNegativeButton("不关联")
                                .setCancelable(false)
                                .setPositiveButton("关联", v -> {
                                    // Rebuilt from the same fields and this method's code
                                    // argument, so the retry sends a body identical to the first
                                    // request.
                                    HashMap<String, String> mapBind = new HashMap<>();
                                    mapBind.put("unionid", mWxUserInfo.getUnionid());
                                    mapBind.put("related_phone", "1");
                                    mapBind.put("type", "1");
                                    mapBind.put("phone", phone);
                                    mapBind.put("client_type", "android");
                                    mapBind.put("code", code);
                                    CommonUtils.showLoadingDialog(VerificationCodeActivity.this);
                                    mSendCodeHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.cancelLoadingDialog();
                                            bindPost(mapBind);
                                        }
                                    }, 1000);
                                }).show();
                        return;
                    }
                    super.onError(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Shows the voice-code option only when the stored "voice_notification" value is "1". Any
     * exception while reading it hides the option.
     */
    public final void checkShowVoice() {
        try {
            boolean show = "1".equals(PreferencesManger.getValue("voice_notification", "").toString());
            if (show) {
                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                binding.tvGetVoiceCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mobile, type, validate and areaCode are read at tap time, so a captcha
                        // token obtained before the tap is included.
                        SendVoiceNoticeDialog.newInstance(mobile, type, validate, areaCode, new SendVoiceNoticeDialog.SendListener() {
                            @Override
                            public void onSuccess2(String str) {
                                ToastUtils.show("语音验证码已发送，请注意接听来电~");
                            }

                            @Override
                            public void onFinish2() {
                                // Closing the voice dialog also releases the submit guard.
                                mSubmitReady = true;
                            }
                        }).show(getSupportFragmentManager());
                    }
                });
            } else {
                binding.tvGetVoiceCode.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.tvGetVoiceCode.setVisibility(View.GONE);
        }

    }

    /**
     * Retries the bind after the user agrees to link. Unlike bindPhone, its error path leaves
     * mSubmitReady as it is, because bindPhone's error handler already set it true before the
     * dialog appeared.
     */
    public final void bindPost(HashMap<String, String> map) {
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/user/wechatBindPhone", this, map, new DialogCallback<ResponseBean<WxBindMobile>>(this) {


            @Override
            public void onSuccess(Response<ResponseBean<WxBindMobile>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                LiveEventBus.get("705").post("");
                try {
                    VolcanoUtils.updateUserProperties("company", response.body().getData().getName());
                    VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setResult(1);
                finish();
            }


            @Override
            public void onError(Response<ResponseBean<WxBindMobile>> response) {
                try {
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    if (errorCode == 1004) {
                        new MessageDialog(VerificationCodeActivity.this).build().setMessage(message)
                                .setNegativeButton("不关联")
                                .setCancelable(false)
                                .setPositiveButton("关联", v -> {
                                    HashMap<String, String> mapBind = new HashMap<>();
                                    mapBind.put("unionid", mWxUserInfo.getUnionid());
                                    mapBind.put("related_phone", "1");
                                    mapBind.put("type", "1");
                                    mapBind.put("phone", phone);
                                    mapBind.put("client_type", "android");
                                    // This reads the activity's code field rather than an
                                    // argument. That is the value the submit tap passed to
                                    // bindPhone unless the input has changed since.
                                    mapBind.put("code", code);
                                    CommonUtils.showLoadingDialog(VerificationCodeActivity.this);
                                    mSendCodeHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.cancelLoadingDialog();
                                            bindPost(mapBind);
                                        }
                                    }, 1000);
                                }).show();
                        return;
                    }
                    super.onError(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }


    /**
     * chainType opens the industry screen with the intent's redirect, sets result 2 and finishes.
     * Otherwise a non-empty redirectUrl opens a web page, unless the intent's redirect is a
     * scan-login target, in which case nothing is opened here.
     */
    public final void showRedirectGuide(String redirectUrl, boolean chainType) {
        String redirect_uri = this.redirect;
        if (chainType) {
            IndustryOfInterestActivity.start(this, redirect_uri);
            setResult(2);
            finish();
        } else {

            if (TextUtils.isEmpty(redirect_uri)) {
                if (!TextUtils.isEmpty(redirectUrl)) {

                    // navigating is set before navigating, so the caller's check already sees it
                    // when this method returns.
                    navigating = true;
                    NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, VerificationCodeActivity.this, redirectUrl + (redirectUrl.contains("?") ? "&" : "?") + "source=invite", redirect_uri, new WebUrlGenerateListener() {
                        @Override
                        public void onWebUrlSuccess(GenerateBean generateBean) {
                            setResult(2);
                            finish();
                        }

                        @Override
                        public void onWebUrlFinish(int code) {
                            setResult(2);
                            finish();
                        }
                    });

                }
            } else if (!redirect_uri.contains("/login?lgToken=")) {

                if (!TextUtils.isEmpty(redirectUrl)) {
                    navigating = true;
                    NavigateUtils.navigate(NavigateUtils.WEB_PAGE_WITH_REDIRECT, VerificationCodeActivity.this, redirectUrl + (redirectUrl.contains("?") ? "&" : "?") + "source=invite", redirect_uri, new WebUrlGenerateListener() {
                        @Override
                        public void onWebUrlSuccess(GenerateBean generateBean) {
                            setResult(2);
                            finish();
                        }

                        @Override
                        public void onWebUrlFinish(int code) {
                            setResult(2);
                            finish();
                        }
                    });
                }

            }
        }

    }

    /**
     * Request code 1001 is matched in onActivityResult, which closes this screen when the reset
     * screen returns RESULT_OK.
     */
    public final void toSetPassword() {

        Intent intent = new Intent(VerificationCodeActivity.this, ForgetPwdStep2Activity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        intent.putExtra("set_type", type);
        startActivityForResult(intent, 1001);
    }

    /**
     * Shows no toast and only dispatches analytics. For 10000 it refreshes the config first and,
     * on success, logs the registration time, for example entry at 10000 ms and callback at 25000
     * ms reports 15000, then logs 10021 and a login event.
     */
    @Override
    public void showToastRes(int type) {
        switch (type) {
            case 10000:
                try {
                    MainIconUtils.getConfigAndLabel(true, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String message) {
                            VolcanoUtils.appLogRegistSubmitEvent("手机号", "是", "", System.currentTimeMillis() - comeInTime);
                            showToastRes(10021);
                            VolcanoUtils.appLogLoginEvent("短信验证", "是", "");
                        }

                        @Override
                        public void onFailed(int code, String message) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10003:
                VolcanoUtils.appLogLoginEvent("短信验证", "是", "");
                break;
            case 10021:
                VolcanoUtils.appLogScoreAcquisitionEvent("", "注册");
                break;
            default:
                break;
        }
    }

    /**
     * Logs failure analytics with the given error text. 10001 comes from register and 10005 from
     * loginByCode. A failure while logging registration is caught and printed.
     */
    @Override
    public void showToast(int type, String error) {
        switch (type) {
            case 10001:
                try {
                    VolcanoUtils.appLogRegistSubmitEvent("手机号", "否", error, System.currentTimeMillis() - comeInTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10005:
                VolcanoUtils.appLogLoginEvent("短信验证", "否", error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the password-reset screen closes this one. A cancelled
        // reset leaves the code entry open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Pending delayed submits and re-binds are removed, so no request or dialog starts after
        // the activity is gone.
        smsTimeUtils.detach();
        mSendCodeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}

/*
 * Shows the account-security screen, with rows for the registration phone, payment phone,
 * password, WeChat binding, confidentiality setting and account deletion. On every resume, and
 * after most actions, it fetches the user profile from the server. The success callback copies the
 * phone into the "mobile" preference, redraws the rows and sets the WeChat and payment-phone click
 * handlers again. The modifyPhoneType field carries a row's intent across that asynchronous fetch:
 * a click sets "phone" or "payPhone" first, and the callback then opens the verify or bind screen.
 * Event-bus messages bring in edits made on other screens and WeChat authorization results, which
 * are posted to the bind endpoint.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import unnamed.AccountSettingsBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ViewIds4;

public class AccountAndSafetyActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's binding in initIntentData; initView dereferences it, so the base
     * class must call initIntentData first.
     */
    private AccountSettingsBinding mBinding;

    /**
     * mobile mirrors the "mobile" preference, and an empty value means no registration phone; an
     * empty wxNickname means no WeChat account is bound, which decides what the WeChat row does on
     * tap.
     */
    private String mobile, wxNickname;
    /**
     * Last WeChat authorization result received over the event bus.
     */
    private WXUserInfo wxUserInfo;
    /**
     * Profile from the last successful fetch; it stays null until the first one completes, which
     * is why the click and edit handlers return early on null.
     */
    private UserInfoBean userInfo;
    // 用于标记目前是修改注册的手机号还是支付的手机号
    private String modifyPhoneType = "";

    @Override
    public void initView() {
        // observe(this, ...) ties the subscription to this activity's lifecycle; each delivered
        // WXUserInfo goes straight to a bind request.
        LiveEventBus.get("712", WXUserInfo.class).observe(this, wxUserInfo -> onWechatLoginResult(wxUserInfo));
        findViewById(ViewIds4.ll_set_password).setOnClickListener(v -> onSetPasswordClick(v));
        findViewById(ViewIds4.ll_bind_phone).setOnClickListener(v -> onBindPhoneClick(v));
        findViewById(ViewIds4.ll_delete_account).setOnClickListener(v -> onDeleteAccountClick(v));
        mBinding.llModifyConfidentiality.setOnClickListener(v -> onModifyConfidentialityClick(v));
    }

    @Override
    public void initIntentData() {
        // Must run before any other use of mBinding, since every view access below goes through
        // it.
        mBinding = (AccountSettingsBinding) binding;
        setupTitleBar(mBinding.headerLayout, getTitleText());
        mBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        // A phone edit triggers a full refresh from the server, while the name, nickname and
        // avatar events only patch the cached userInfo.
        LiveEventBus.get("edit_phone", String.class).observe(this, phone -> onEditPhoneEvent(phone));
        LiveEventBus.get("edit_username", String.class).observe(this, userName -> onEditUsernameEvent(userName));
        LiveEventBus.get("edit_nickname", String.class).observe(this, nickname -> onEditNicknameEvent(nickname));
        LiveEventBus.get("edit_head", String.class).observe(this, url -> onEditHeadEvent(url));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_account_and_safety;
    }

    public String getTitleText() {
        return "账户安全";
    }

    private void onSetPasswordClick(View view) {
        // Taps are ignored until the profile has loaded.
        if (userInfo == null) return;
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            ToastUtils.show("请先绑定手机号");
            return;
        }
        // The national code comes from the cached profile, so it reflects the last fetch rather
        // than the server's current state.
        ActivityUtil.create(AccountAndSafetyActivity.this).go(SetPasswordActivity.class)
                .put("national_code", userInfo.getNational_code())
                .start();
    }

    private void onBindPhoneClick(View view) {
        // The flag is set before fetching so the callback opens the registration-phone screen with
        // fresh data instead of the cached copy.
        modifyPhoneType = "phone";
        loadUserInfo();
    }

    private void onDeleteAccountClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        String h5url = PreferencesManger.getValue("h5url", "");
        String param = h5url + (h5url.endsWith("/") ? "" : "/") + "logout";
        NavigateUtils.navigate(this,param);
    }

    private void onModifyConfidentialityClick(View view) {
        // Decides by the cached mobile: with no phone it opens ConfidentialityActivity with "2",
        // otherwise it verifies the stored phone first.
        if (TextUtils.isEmpty(mobile)) {
            ConfidentialityActivity.start(AccountAndSafetyActivity.this, "2");
        } else {
            startActivity(new Intent(AccountAndSafetyActivity.this,
                    VerifyPhoneConfidentialityActivity.class).putExtra("phone", mobile));
        }
    }

    private void onEditPhoneEvent(String phone) {
        // The row text comes from the stored preference rather than the event payload; the fetch
        // below then reconciles it with the server.
        mobile = PreferencesManger.getValue("mobile", "");
        if (TextUtils.isEmpty(mobile)) {
            mBinding.tvMobileTitle.setText("绑定注册手机");
            mBinding.tvMobile.setText("*为了您的账户安全请尽快绑定手机号码");
        } else {
            mBinding.tvMobileTitle.setText("修改注册手机");
            mBinding.tvMobile.setText("" + CommonUtils.hidePhone(mobile));
        }
        // Cleared so this refresh does not open a phone screen.
        modifyPhoneType = "";
        loadUserInfo();
    }

    private void onEditUsernameEvent(String name) {
        if (userInfo == null) return;
        userInfo.setUser_name(name);
    }

    private void onEditNicknameEvent(String nickname) {
        if (userInfo == null) return;
        userInfo.setNickname(nickname);
    }

    private void onEditHeadEvent(String url) {
        if (userInfo == null) return;
        userInfo.setPortrait(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user is sent away before any request that would need a session.
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }
        // Resuming after a phone screen would otherwise still see "phone" or "payPhone" from the
        // click that opened it and reopen that screen at once.
        modifyPhoneType = "";
        loadUserInfo();
    }

    // 获取用户信息
    private void loadUserInfo() {
        // Only success is handled here; failures fall to DialogCallback's default handling, and
        // the rows keep their previous text.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {

                // Assumes the body and its data are non-null; a missing data object throws inside
                // the callback.
                userInfo = response.body().getData();
                wxNickname = response.body().getData().getApp_wechat_nickname();
                mobile = PreferencesManger.getValue("mobile", "");
                // The server's phone is copied into the "mobile" preference, and an empty one
                // clears it, so the row and the branches below, which read the preference again,
                // work with the server's number.
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile))
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                } else {
                    PreferencesManger.saveValue("mobile", "");
                }
                // Read again so mobile matches what was just saved, for example an empty string
                // after the server dropped the phone.
                mobile = PreferencesManger.getValue("mobile", "");
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    mBinding.tvMobileTitle.setText("绑定注册手机");
                    mBinding.tvMobile.setText("*为了您的账户安全请尽快绑定手机号码");
                } else {
                    mBinding.tvMobileTitle.setText("修改注册手机");
                    mBinding.tvMobile.setText("" + CommonUtils.hidePhone(mobile));
                }

                // 如果修改的是注册手机号码，更新信息之后，跳转到修改或绑定注册手机的界面
                if (modifyPhoneType.equals("phone")) {
                    // Also reports the current phone to VolcanoUtils as a user property before
                    // navigating.
                    if (userInfo == null) return;
                    VolcanoUtils.updateUserProperties("mobile", mobile);
                    // A non-empty phone goes to verification of the existing number; an empty one
                    // goes straight to binding, with blank phone and national code extras.
                    if (!TextUtils.isEmpty(mobile)) {
                        // 修改手机号码
                        ActivityUtil.create(AccountAndSafetyActivity.this).go(VerifyPhoneActivity.class)
                                .put("phone", mobile)
                                .put("mobile_phone", userInfo.getMobile_phone())
                                .put("national_code", userInfo.getNational_code())
                                .put("national_city", userInfo.getNational_city())
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    } else {
                        // 绑定手机号码
                        ActivityUtil.create(AccountAndSafetyActivity.this).go(SetPhoneActivity.class)
                                .put("title", "修改注册手机")
                                .put("mobile_phone", "")
                                .put("national_code", "")
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    }
                    // 如果修改的是支付手机号码，更新信息之后，跳转到修改或绑定支付手机的逻辑
                } else if (modifyPhoneType.equals("payPhone")) {
                    if (userInfo == null) return;
                    // The payment branch checks the server's pay_phone, not the "mobile"
                    // preference used for the registration phone.
                    if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                        // 修改手机号码
                        ActivityUtil.create(AccountAndSafetyActivity.this).go(VerifyPhoneActivity.class)
                                .put("phone", userInfo.getPay_phone())
                                .put("mobile_phone", userInfo.getMobile_phone())
                                .put("national_code", userInfo.getNational_code())
                                .put("national_city", userInfo.getNational_city())
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    } else {
                        // 绑定手机号码
                        ActivityUtil.create(AccountAndSafetyActivity.this).go(SetPhoneActivity.class)
                                .put("title", "修改支付手机")
                                .put("mobile_phone", "")
                                .put("national_code", "")
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    }
                }

                // 微信绑定和解绑
                if (TextUtils.isEmpty(wxNickname)) {
                    mBinding.tvWxTitle.setText("绑定微信账号");
                    mBinding.tvWx.setText("立即绑定");
                } else {
                    mBinding.tvWxTitle.setText("绑定微信账号");
                    mBinding.tvWx.setText(wxNickname);
                }
                // The listener is replaced on every fetch and reads the wxNickname field at tap
                // time, so it follows the latest profile.
                mBinding.llBindWx.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(wxNickname)) {
                        // The WeChat SDK request asks for the snsapi_userinfo scope; state is a
                        // fixed value the SDK echoes back in its response.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "evdania_wx_login";

                        // The app is registered with the SDK before sending, and the request is
                        // dropped with a toast when WeChat is not installed.
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(AccountAndSafetyActivity.this, "YOUR_WECHAT_APP_ID", true);
                        wxapi.registerApp("YOUR_WECHAT_APP_ID");
                        if (!wxapi.isWXAppInstalled()) {
                            ToastUtils.show("请安装微信后再分享吧~");
                            return;
                        }
                        wxapi.sendReq(req);
                    } else {
                        // Unbinding needs an explicit confirm in a non-cancelable dialog; cancel
                        // only closes it.
                        new MessageDialog(AccountAndSafetyActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("确定解除与微信账号的绑定吗？")
                                .setMessage("解除绑定后您将无法使用该微信账号登录商城，同时在微信购物时需重新登录")
                                .setNegativeButton("取消", v1 -> {
                                })
                                .setPositiveButton("确定", v1 -> unbindWechat())
                                .show();
                    }
                });

                //支付手机
                if (TextUtils.isEmpty(userInfo.getPay_phone())) {
                    mBinding.tvMobilePayTitle.setText("绑定支付手机");
                    mBinding.tvMobilePay.setText("*绑定后可通过手机验证快速支付");
                } else {
                    mBinding.tvMobilePayTitle.setText("修改支付手机");
                    mBinding.tvMobilePay.setText("" + CommonUtils.hidePhone(userInfo.getPay_phone()));
                }

                // This listener is attached only inside the success callback, so taps on the
                // payment row do nothing until the first fetch succeeds.
                mBinding.llBindPayPhone.setOnClickListener(v -> {
                    modifyPhoneType = "payPhone";
                    loadUserInfo();
                });
            }
        });
    }

    // 微信授权登录成功返回的回调函数
    public final void onWechatLoginResult(WXUserInfo userInfo) {
        wxUserInfo = userInfo;
        // Sends the session token with the WeChat openid, nickname, avatar URL and unionid; a null
        // field from the SDK result is put as null.
        HashMap params = new HashMap();
        params.put("token", PreferencesManger.getToken());
        params.put("openid", userInfo.getOpenid());
        params.put("nickname", userInfo.getNickname());
        params.put("headimgurl", userInfo.getHeadimgurl());
        params.put("unionid", userInfo.getUnionid());
        postWechatBind(params);
    }

    // 绑定微信号到当前帐号
    public final void postWechatBind(HashMap params) {
        // On success the profile is fetched again with the flag cleared, so the WeChat row shows
        // the newly bound nickname.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/appWehcatBind", this, params,
                new DialogCallback<ResponseBean<BaseMessageBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                        ToastUtils.show("绑定成功");
                        modifyPhoneType = "";
                        loadUserInfo();
                    }

                    @Override
                    public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                        // The casts assume a MyException carrying an error bean; any other
                        // exception, or a null bean, throws into the catch, which falls back to
                        // the default error handling.
                        try {
                            ((MyException) response.getException()).getErrorBean().getCode();
                            ((MyException) response.getException()).getErrorBean().getCode();
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            // After a server-reported bind error the profile is still refreshed,
                            // so the rows show the server's actual binding state.
                            modifyPhoneType = "";
                            loadUserInfo();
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

    // 微信解除绑定
    public final void unbindWechat() {
        // Unbinding sends no body fields of its own; on success the refresh with the flag cleared
        // turns the WeChat row back into the bind prompt.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/removeBind", this, new DialogCallback<ResponseBean<BaseMessageBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                ToastUtils.show("解绑成功");
                modifyPhoneType = "";
                loadUserInfo();
            }

            @Override
            public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                // Same fallback as binding, but a server-reported error here only shows its
                // message and does not refresh the profile.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show((((MyException) response.getException()).getErrorBean()).getMessage());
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
}

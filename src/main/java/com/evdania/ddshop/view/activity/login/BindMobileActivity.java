/*
 * Binds a phone number to an account: the user enters a number and an area code, may pass a
 * NetEase captcha, then an SMS code is requested and VerificationCodeActivity is opened. A submit
 * click checks the number, then requestCaptchaId reads the common config. That config either skips
 * the captcha or starts it, and both routes post message 1 to the handler, which calls
 * requestSendCode. The area picker updates areaCode and areaName, and the captcha updates
 * validateResult; requestSendCode reads all three. The two result launchers are registered in
 * onPostInit before either can be launched.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MobileInputBinding;

/**
 * 绑定手机号
 */
public class BindMobileActivity extends BaseBindingActivity {
    /**
     * Assigned in initIntentData by casting the base class binding. Every click and text handler
     * reaches its views through it.
     */
    public MobileInputBinding binding;
    /**
     * Defaults used until the area picker returns a result. areaCode is sent as national_code and
     * forwarded as area_code; areaName is forwarded as area.
     */
    public String areaCode = "86";
    public String areaName = "中国";
    public ActivityResultLauncher verifyLauncher;
    public WXUserInfo wxUserInfo;
    /**
     * Set only by a successful captcha. It stays null when the config skips the captcha, and
     * requestSendCode then sends a literal instead.
     */
    public String validateResult;
    public ActivityResultLauncher areaCodeLauncher;

    /**
     * Message 1 joins the skipped-captcha path and the validated-captcha path into the single
     * requestSendCode call. Any other message value is ignored.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    requestSendCode();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Fetches the common config before any code is sent. A null data body stops silently, and an
     * empty captcha id stops with a toast.
     */
    private void requestCaptchaId(){
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean config = response.body().getData();
                if(config == null){
                    return;
                }
                // Only the exact flag "0" bypasses the captcha, and validateResult is left as it
                // was. For example, on a first attempt with flag "0" it is still null, so the
                // request carries "noyidun".
                if( !TextUtils.isEmpty(config.getNet_east_is_check()) && "0".equals(config.getNet_east_is_check())){
                    handler.sendEmptyMessage(1);
                    return;
                }
                if( TextUtils.isEmpty(config.getCaptcha_id())){
                    ToastUtils.show("未获取到验证信息");
                    return ;
                }
                startCaptcha(config.getCaptcha_id());
            }
        });
    }

    /**
     * Builds a configuration for the given id and runs validate on the shared Captcha instance.
     * Only a non-empty validate string goes on to send the code; errors and empty results just
     * toast, and closing does nothing.
     */
    private void startCaptcha(String id) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(id)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        //验证成功，获取Validate
                        if(!TextUtils.isEmpty(validate)){
                            validateResult = validate;
                           handler.sendEmptyMessage(1);
                        }else{
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int errorType, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }
                }).build(this);
        Captcha.getInstance()
                .init(configuration)
                .validate();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bind_mobile;
    }

    @Override
    public void onPostInit() {
        // The AndroidX rule requires registration before the activity is started, which is why it
        // happens here. The area is applied only when result code 3 comes with data; for example,
        // an AreaCodeBean with code "852" sets the label to "+852".
        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // result code 3 is returned by AreaCodeActivity when an area was picked
            if (3 == result.getResultCode()
                    && result.getData() != null) {
                Intent data = result.getData();
                AreaCodeBean bean = (AreaCodeBean) data.getSerializableExtra("areaCode");
                areaCode = bean.getCode();
                areaName = bean.getArea();
                binding.tvAreaCode.setText("+" + areaCode);
            }
        });
        verifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result code 1 from the verification screen means binding has finished, so this
            // screen closes as well.
            if (result.getResultCode() == 1) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it checks the number and re-attaches
                // afterwards. A valid number enables the submit button and paints it in the main
                // color.
                binding.etMobile.removeTextChangedListener(this);
                if (CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                    binding.btnSubmit.setEnabled(true);
                    binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
                }
                binding.etMobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged on every edit. It paints the button gray when the field
                // is empty and in the main color otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.btnSubmit.setMSolid(ContextCompat.getColor(BindMobileActivity.this, ColorRes3.black99));
                } else {
                    binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
                }
            }
        });
        binding.tvAreaCode.setOnClickListener(this::onAreaCodeClick);
    }

    @Override
    public void initIntentData() {
        binding = (MobileInputBinding) super.binding;
        // The WeChat profile passed in by the caller. requestSendCode later reads its unionid and
        // forwards the whole object.
        wxUserInfo = (WXUserInfo) getIntent().getSerializableExtra("wxUserInfo");
        binding.ivBack.setOnClickListener(this::onBackClick);
        // The caller decides through this extra whether the user may skip binding; without the
        // extra the skip button is hidden.
        boolean showSkip = getIntent().getBooleanExtra("showJumpBindIcon", false);
        if (showSkip) {
            binding.tvSkip.setVisibility(View.VISIBLE);
            binding.tvSkip.setOnClickListener(this::onSkipClick);

        } else {
            binding.tvSkip.setVisibility(View.GONE);
        }
    }

    private void onSkipClick(View view) {
        Intent main = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK leaves MainActivity as the only activity in the task.
        // The "home" event is then posted on the go_cart_event channel.
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
        LiveEventBus.get("go_cart_event").post("home");

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAreaCodeClick(View v) {
        Intent areaCode = new Intent(this, AreaCodeActivity.class);
        areaCodeLauncher.launch(areaCode);
    }

    /**
     * The number is checked for emptiness first and for format second, so each case gets its own
     * toast before any network call.
     */
    private void onSubmitClick(View v){
        if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return ;
        }
        if(!CommonUtils.checkPhone(binding.etMobile.getText().toString())){
            ToastUtils.show("请输入正确的手机号码");
            return ;
        }

        requestCaptchaId();
    }

    private void requestSendCode() {
        HashMap<String,String> params = new HashMap<>();
        params.put("mobile_phone", binding.etMobile.getText().toString());
        params.put("type","11");
        // The validate parameter always has a value: the captcha token if one was captured,
        // otherwise the literal.
        params.put("validate",TextUtils.isEmpty(validateResult)?"noyidun":validateResult);
        params.put("national_code", areaCode);
        // The "11" type sent here is forwarded unchanged to VerificationCodeActivity. A successful
        // send shows a toast and opens that screen.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The verification screen receives the phone, both area values, the captcha token
                // and the WeChat data. It is opened through verifyLauncher so that its result can
                // finish this activity.
                Intent verification = new Intent(BindMobileActivity.this, VerificationCodeActivity.class);
                verification.putExtra("unionid",wxUserInfo.getUnionid());
                verification.putExtra("type","11");
                verification.putExtra("phone",binding.etMobile.getText().toString());
                verification.putExtra("wxUserInfo", wxUserInfo);
                verification.putExtra("area_code", areaCode);
                verification.putExtra("area", areaName);
                verification.putExtra("validate",validateResult);
                verifyLauncher.launch(verification);
            }
        });
    }
}

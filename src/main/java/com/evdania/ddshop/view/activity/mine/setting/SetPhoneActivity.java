/*
 * Lets the user change either the payment phone (when the "modifyPhoneType" extra equals
 * "payPhone") or the registered phone, by verifying a new number with an SMS code. Getting a code
 * runs the input checks, fetches a config, optionally shows a human-verification challenge, then
 * posts handler message 1, whose handler calls sendCode. A successful send starts a 60-second
 * countdown and clears canSendCode until the countdown ends. Confirming runs the same checks plus
 * the code check, shows a loading dialog, and after one second SubmitPhoneTask calls
 * requestBindPhone, which posts the number and finishes the screen on success. initView reads
 * binding, which initIntentData assigns, so initIntentData must already have run.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.ActivitySetPhoneBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * 修改支付手机号或注册手机号
 */
public class SetPhoneActivity extends BaseBindingActivity {

    ActivitySetPhoneBinding binding;
    /**
     * Number from the "mobile_phone" extra; both buttons reject an input equal to it, and the
     * comparison is skipped when it is null or empty.
     */
    private String originalPhone;
    /**
     * Token from a passed challenge; it stays null when the config turns checking off, and
     * sendCode then sends a fixed placeholder instead.
     */
    private String captchaValidate;
    /**
     * Only the exact value "payPhone" selects payment mode; null or any other value means
     * registered-phone mode, and every test pairs the equality with an emptiness check.
     */
    private String modifyPhoneType;//修改支付手机

    /**
     * Sent as national_code by both sendCode and requestBindPhone; replaced only when
     * AreaCodeActivity returns result code 3.
     */
    private String areaCode = "86";//电话号码区号
    private String areaName = "中国";//电话号码国家名称
    private String nationalCode;//区号

    private ActivityResultLauncher areaCodeLauncher;

    /**
     * Cleared after an SMS is sent and set again in the timer's onFinish, so a second request
     * inside the 60 seconds only shows a toast.
     */
    private boolean canSendCode = true;
    private CodeCountDownTimer countDownTimer;

    @Override
    public void initView() {
        binding.btnComfirm.setMSolid(CommonUtils.getMainColor());

        // Checks run in order: empty number, format, same as original, empty code; the first
        // failure shows a toast and stops.
        binding.btnComfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            if (!TextUtils.isEmpty(originalPhone)) {
                if (binding.etMobile.getText().toString().equals(originalPhone)) {
                    ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
                    return;
                }
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                ToastUtils.show("请输入短信验证码");
                return;
            }
            CommonUtils.showLoadingDialog(this);
            // The bind request starts after 1000 ms; SubmitPhoneTask closes this loading dialog
            // before the request shows its own callback dialog.
            handler.postDelayed(new SubmitPhoneTask(this), 1000);
        });

        // Same number checks as the confirm button but without the code; the resend cooldown is
        // enforced later in requestCaptchaId.
        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            if (!TextUtils.isEmpty(originalPhone)) {
                if (binding.etMobile.getText().toString().equals(originalPhone)) {
                    ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
                    return;
                }
            }
            requestCaptchaId();
        });

        //选择区号
        findViewById(ViewIds4.layout_area_code).setOnClickListener(v -> areaCodeLauncher.launch(new Intent(SetPhoneActivity.this, AreaCodeActivity.class)));
    }

    @Override
    public void initIntentData() {
        // The base class binding is cast once here; initView reads this field, so it must be set
        // first.
        binding = (ActivitySetPhoneBinding) super.binding;
        setupTitleBar(binding.headerLayout, getTitleText());

        originalPhone = getIntent().getStringExtra("mobile_phone");
        nationalCode = getIntent().getStringExtra("national_code");

        modifyPhoneType = getIntent().getStringExtra("modifyPhoneType");
        // Payment mode shows the tip row; registered mode only sets the tip text while keeping the
        // row GONE.
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            binding.llTipMsg.setVisibility(View.VISIBLE);
            binding.tvTipMsg.setText("用于接收余额、银行虚拟账户等多种支付方式付款/确认收货/提现时的验证码使用");
        } else if ("修改注册手机".equals(getTitleText())) {
            binding.llTipMsg.setVisibility(View.GONE);
            binding.tvTipMsg.setText("绑定后可提高账号安全性，下次还可用该手机号进行登录");
        } else {
            binding.llTipMsg.setVisibility(View.GONE);
        }
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);//去除线
        // 60 s total with 1 s ticks; onTick shows whole seconds left, e.g. 59500 ms becomes 59.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);

        // A non-empty "title" extra wins over the mode-based title, the same priority getTitleText
        // uses.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            binding.headerLayout.titleTitle.setText(getIntent().getStringExtra("title"));
        } else if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            binding.headerLayout.titleTitle.setText("修改支付手机");
        } else {
            binding.headerLayout.titleTitle.setText("修改注册手机");
        }

        //区号选择
        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 3 with data is accepted; a cancel or any other code keeps the
            // previous area.
            if (3 == result.getResultCode() && result.getData() != null) {
                AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                areaCode = areaCodeBean.getCode();
                areaName = areaCodeBean.getArea();

                // For example code "86" shows as the area name followed by (+86).
                binding.tvAreaCode.setText(areaName + "(+" + areaCode + ")");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_set_phone;
    }

    /**
     * Priority: non-empty "title" extra, then the payment-mode title, otherwise the
     * registered-phone title.
     */
    public String getTitleText() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            return getIntent().getStringExtra("title");
        } else if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            return "修改支付手机";
        } else {
            return "修改注册手机";
        }
    }

    /**
     * 绑定手机号接口
     */
    public final void requestBindPhone() {
        HashMap<String, String> map = new HashMap<>();
        // Number and code are read from the fields at submit time, so whatever is in them then is
        // what gets sent.
        map.put("phone", binding.etMobile.getText().toString());
        map.put("code", binding.etCode.getText().toString());
        map.put("national_code", areaCode);
        map.put("token", PreferencesManger.getToken());
        // Payment mode posts to the pay-phone endpoint; every other mode posts to the bind-phone
        // endpoint.
        OkUtil.postHeaderRequest(!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone") ?
                "https://api.shop.example/api/app/v3/pay/phone" : "https://api.shop.example/api/app/v3/bind/phone", SetPhoneActivity.this, map, new DialogCallback<BaseMessageBean>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("操作成功");
                // Only registered mode posts on event key "10003", refreshes the analytics user
                // properties and saves the new number under "mobile"; "edit_phone" is posted in
                // both modes.
                if (TextUtils.isEmpty(modifyPhoneType) || !modifyPhoneType.equals("payPhone")) {
                    //更新用户绑定手机号
                    String contentStr = "绑定手机号";
                    LiveEventBus.get(String.valueOf(10003)).post(contentStr);
                    //更新用户属性
                    VolcanoUtils.setUserBaseProperties();
                    PreferencesManger.saveValue("mobile", binding.etMobile.getText().toString());
                }
                LiveEventBus.get("edit_phone").post("");
                finish();
            }
        });
    }

    /**
     * 发起人机校验接口
     */
    private void requestCaptchaId() {
        // While the countdown runs, no config request is made.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        // The config is fetched on every request, so the server decides each time whether a
        // challenge is shown.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                // A null data object ends the flow silently, with no code sent and no toast.
                if (bean != null) {
                    //为 0 时不做人机判断，直接发送验证码
                    if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                    } else {
                        // With checking on and no captcha id, the flow stops with a toast.
                        if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        showCaptcha(bean.getCaptcha_id());
                    }
                }
            }
        });
    }

    /**
     * 弹出人机验证
     */
    private void showCaptcha(String captchaId) {
        //根据验证码ID初始化并弹出验证
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                        //验证码加载就绪事件
                    }

                    // A non-empty validate is stored before message 1 is posted, so sendCode sees
                    // it; an empty one only toasts.
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        //验证结果事件
                        if (!TextUtils.isEmpty(validate)) {
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType type) {
                        //验证码关闭事件
                    }
                })
                .build(this);
        // A fresh configuration is built on every call and handed to the library's shared
        // instance; validate then displays the challenge.
        Captcha mCaptcha = Captcha.getInstance().init(configuration);
        mCaptcha.validate();
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        HashMap<String, String> map = new HashMap<>();
        //手机号
        map.put("mobile_phone", binding.etMobile.getText().toString());
        //类型
        map.put("type", !TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone") ? "15" : "16");
        // Falls back to the fixed placeholder when no challenge token exists.
        map.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        //区号
        map.put("national_code", areaCode);

        // On success the tag "code" marks that a code was sent, the timer starts and resends are
        // blocked; a failed send leaves canSendCode true.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", SetPhoneActivity.this, map, new DialogCallback<BaseMessageBean>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                binding.tvGetCode.setTag("code");
                countDownTimer.start();
                canSendCode = false;
                binding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 倒计时
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 1999 ms shows as 1.
            binding.tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // An empty tag selects the first-time label, a non-empty one the resend label.
            if (TextUtils.isEmpty(binding.tvGetCode.getTag().toString())) {
                binding.tvGetCode.setText("获取验证码");
            } else {
                binding.tvGetCode.setText("重新获取");
                binding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            }
            canSendCode = true;
            // The countdown always ends with the text colour set to #333333, after the branch
            // above.
            binding.tvGetCode.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 消息 1：发送验证码
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled, posted by both the no-check path and a passed challenge;
            // other values are ignored.
            switch (msg.what) {
                case 1:
                    sendCode();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Records a page-view event labelled by mode each time the screen resumes.
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            VolcanoUtils.browsePageRecordsEvent(this.getLocalClassName(), "修改支付手机");
        } else {
            VolcanoUtils.browsePageRecordsEvent(this.getLocalClassName(), "修改注册手机");
        }
    }
}

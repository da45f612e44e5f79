/*
 * Final reset step: reads the mobile, code and set_type extras, fetches a password length rule,
 * checks both entries and posts the new password RSA-encrypted. For set_type "17" the password is
 * checked locally against the fetched rule; for other types it goes to passwordVerify, and
 * PasswordRuleCallback calls submitResetPassword on a pass. After a successful submit, type "17"
 * clears the token and tries a fast login; other types broadcast set_password_success. Both then
 * finish with RESULT_OK.
 */
package com.evdania.ddshop.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ActivityForgetPwdStep2Binding;
import unnamed.LayoutIds;

public class ForgetPwdStep2Activity extends BaseBindingActivity {

    public ActivityForgetPwdStep2Binding binding;
    public String mobile;
    public String code;
    public PasswordConfigRuleBean passwordRule;
    /**
     * Falls back to "4" in initIntentData when the extra is absent or empty.
     */
    public String setType = "4";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_forget_pwd_step2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initIntentData() {
        binding = (ActivityForgetPwdStep2Binding) super.binding;
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText("设置新密码");
        // The tip stays hidden until a rule with an error message arrives.
        binding.tvPwdTip.setVisibility(View.INVISIBLE);

        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        setType = getIntent().getStringExtra("set_type");
        if (TextUtils.isEmpty(setType)) {
            setType = "4";
        }
        // The rule loads asynchronously; if the user submits first, passwordRule is still null and
        // isPasswordValid lets any length through.
        fetchPasswordRule();
    }

    @Override
    public void initView() {
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }


    private void fetchPasswordRule() {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, params, new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                if (null != response.body()) {
                    if (null != response.body().getData() && null != response.body().getData().getConfig()) {
                        // If the response lacks a config, any earlier rule is kept.
                        passwordRule = response.body().getData().getConfig();
                    }

                    if (null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                        binding.tvPwdTip.setText(passwordRule.getErr_msg());
                        binding.tvPwdTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 确定
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        // Emptiness is checked on trimmed text, but equality on raw text, so "abc " and "abc"
        // count as a mismatch.
        if (TextUtils.isEmpty(binding.etPwd1.getText().toString().trim())) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwd2.getText().toString().trim())) {
            ToastUtils.show("请再次输入新密码");
            return;
        }
        if (!binding.etPwd2.getText().toString().equals(binding.etPwd1.getText().toString())) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }
        // Type "17" relies only on the local length rule; every other type asks the server to
        // verify first.
        if ("17".equals(setType)) {
            if (!isPasswordValid(binding.etPwd1.getText().toString())) {
                return;
            }
            submitResetPassword();
        } else {
            verifyPassword(binding.etPwd1.getText().toString().trim(), 1, new PasswordRuleCallback(this));
        }
    }

    public final boolean isPasswordValid(String password) {
        // The rule applies only when it has a message to show. Example: with min 6 and max 16,
        // "abc" (length 3) shows the message and returns false, while an 8-character password
        // passes; length is measured after trimming.
        if (null == passwordRule || TextUtils.isEmpty(passwordRule.getErr_msg())) {
            return true;
        }
        int len = password.trim().length();
        if (len < passwordRule.getMin_len() || len > passwordRule.getMax_len()) {
            ToastUtils.show(passwordRule.getErr_msg());
            return false;
        }
        return true;
    }

    /**
     * Sends the password encrypted; the listener gets onSuccess only when the JSON code is 200,
     * gets the server message for any other code, and gets a fixed retry message on a network
     * error. A parsing exception is printed and the listener is not called.
     */
    private void verifyPassword(String password, int type, RegisterTwoActivity.PasswordVerifyListener verifyInputPasswordRuleListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("password", RSAUtil.encrypt(password));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/passwordVerify", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                if (null != verifyInputPasswordRuleListener) {
                    verifyInputPasswordRuleListener.onError("密码校验失败，请稍后重试");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    // getIntValue yields 0 for a missing code, so a body without one goes to
                    // onError with whatever message is present.
                    if (200 == jsonObject.getIntValue("code")) {
                        if (null != verifyInputPasswordRuleListener) {
                            verifyInputPasswordRuleListener.onSuccess();
                        }
                    } else {
                        String msg = jsonObject.getString("message");
                        if (null != verifyInputPasswordRuleListener) {
                            verifyInputPasswordRuleListener.onError(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void submitResetPassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobile);
        params.put("code", code);
        // Each field is encrypted separately from its raw, untrimmed text, whereas verifyPassword
        // trims before encrypting.
        params.put("password", RSAUtil.encrypt(binding.etPwd1.getText().toString()));
        params.put("password_confirmation", RSAUtil.encrypt(binding.etPwd2.getText().toString()));
        params.put("set_type", setType);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/password", this, params, new DialogCallback<BaseMessageBean>(ForgetPwdStep2Activity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if ("17".equals(setType)) {
                    ToastUtils.show("修改密码成功！请重新登录账号。");
                    // Clears the mine-page data and the stored token before the fast-login
                    // attempt, so that attempt starts without the old token.
                    LiveEventBus.get("clear_mine_fragment_data").post("");
                    //清除数据
                    PreferencesManger.clearToken();//清除缓存token
                    GlobalRequest.tryToFastLogin(ForgetPwdStep2Activity.this, ForgetPwdStep2Activity.this);
                } else {
                    LiveEventBus.get("set_password_success").post("");
                    ToastUtils.show("重置密码成功");
                }
                // RESULT_OK is set in both branches before closing.
                ForgetPwdStep2Activity.this.setResult(RESULT_OK);
                ForgetPwdStep2Activity.this.finish();
            }
        });
    }
}

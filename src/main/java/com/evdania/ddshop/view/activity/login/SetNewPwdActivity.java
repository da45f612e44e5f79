/*
 * Lets a user set a new password. initIntentData loads the server's password rule, the button
 * checks both entries against it, and resetPassword submits them RSA-encrypted. The rule lives in
 * passwordRule and is enforced only after fetchPasswordRule stores one with an error message;
 * until then only emptiness and matching are checked. A successful reset broadcasts
 * set_password_success and hands over to AccountLoginActivity.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.LayoutIds;
import unnamed.SetNewPwdBinding;
import unnamed.ViewIds;

public class SetNewPwdActivity extends BaseBindingActivity {

    public SetNewPwdBinding pwdBinding;
    /**
     * Null until fetchPasswordRule succeeds with a config. A later response without a config keeps
     * the earlier rule.
     */
    public PasswordConfigRuleBean passwordRule;

    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        pwdBinding = (SetNewPwdBinding) binding;
        setupTitleBar(pwdBinding.headerLayout, getPageTitle());
        pwdBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        // The rule box starts hidden and is shown only when a rule with an error message arrives.
        pwdBinding.llPwdConfig.setVisibility(View.GONE);
        fetchPasswordRule();

        findViewById(ViewIds.btn_register).setOnClickListener(this::onRegisterClick);
    }

    public String getPageTitle() {
        return "设置新密码";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_set_new_pwd;
    }

    // 设置密码
    private void onRegisterClick(View v){
        // The keyboard is hidden before any check, so a failing check's toast is not covered.
        CommonUtils.hideSoftInput(this,pwdBinding.etFirstPassword);
        // 校验
        if (TextUtils.isEmpty(pwdBinding.etFirstPassword.getText().toString().trim())){
            ToastUtils.show("请设置账户密码");
            return;
        }

        try {
            if (null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                // Lengths are taken after trimming, and both bounds are inclusive. With min 6 and
                // max 16, 5 characters fail while 6 or 16 pass. The server's error message doubles
                // as the rule text, so a rule without one is not enforced.
                if (pwdBinding.etFirstPassword.getText().toString().trim().length() < passwordRule.getMin_len() || pwdBinding.etFirstPassword.getText().toString().trim().length() > passwordRule.getMax_len()) {
                    ToastUtils.show(passwordRule.getErr_msg());
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(pwdBinding.etAgainSecondPassword.getText().toString().trim())){
            ToastUtils.show("请再次输入账户密码");
            return;
        }
        // Both entries are compared after trimming, so passwords that differ only by surrounding
        // spaces count as equal.
        if (!pwdBinding.etAgainSecondPassword.getText().toString().trim().equals(pwdBinding.etFirstPassword.getText().toString().trim())){
            ToastUtils.show("输入的密码与第一次输入不一致");
            return;
        }

        // 密码提交
        resetPassword();

    }

    private void fetchPasswordRule(){
        OkUtil.getHeaderRequest("https://api.storefront.example/api/app/v3/user/passwordRule", this, new HashMap<>(), new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                 if (null != response.body()){
                     // Only a non-null data and config replace the stored rule, but the display
                     // check below still runs against whatever rule is held.
                     if (null != response.body().getData() && null != response.body().getData().getConfig()){
                         passwordRule = response.body().getData().getConfig();
                     }
                     if (null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())){
                         pwdBinding.tvPwdConfigMsg.setText(passwordRule.getErr_msg());
                         pwdBinding.llPwdConfig.setVisibility(View.VISIBLE);
                     }
                 }
            }
        });
    }

    public final void resetPassword(){
        Map<String, String> params = new HashMap<>();
        // user_id comes from the launching intent. Each trimmed password is encrypted separately
        // with RSAUtil.
        params.put("user_id", getIntent().getStringExtra("user_id"));
        params.put("password", RSAUtil.encrypt(pwdBinding.etFirstPassword.getText().toString().trim()));
        params.put("confirm_password", RSAUtil.encrypt(pwdBinding.etAgainSecondPassword.getText().toString().trim()));
        OkUtil.postHeaderRequest("https://api.storefront.example/api/app/v3/security/resetPassword", this,params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 counts as success; other codes toast the server message.
                // On success, the broadcast, the login screen and finish happen 500 ms later via a
                // post on the password field.
                if (200 == response.body().getCode()){
                    ToastUtils.show("密码设置成功");
                    pwdBinding.etFirstPassword.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus.get("set_password_success").post("");
                            startActivity(new Intent(SetNewPwdActivity.this,AccountLoginActivity.class));
                            finish();
                        }
                    },500);
                }else{
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });
    }

}

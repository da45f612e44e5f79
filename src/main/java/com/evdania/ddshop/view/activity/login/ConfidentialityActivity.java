/*
 * Screen for choosing two security questions and typing their answers, where one button drives one
 * of four flows picked by the "mType" extra: "2" checks the current answers, "3" saves new
 * questions, "4" recovers a password from a user name, and any other value finishes registration.
 * The question list is fetched when the screen opens, and the pickers index into it to fill
 * securityOneId and securityTwoId. After validateAnswers passes, every flow except "3" fetches the
 * common config and may show a captcha. Once the captcha passes or is switched off, dispatchFlow
 * posts a message to the handler. The handler then runs submitRegister, checkUserName followed by
 * checkSecurity, or checkUserSecurity.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfidentialityBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.VerifyPhoneWebCodeBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.securityBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityConfidentialityBinding;
import unnamed.LayoutIds;
import unnamed.OptionPickerDialog;
import unnamed.ViewIds;

public class ConfidentialityActivity extends BaseBindingActivity {

    /**
     * Set in initIntentData by casting the base class binding; every other method reads the views
     * through it, so it must be assigned before any click can arrive.
     */
    public ActivityConfidentialityBinding activityBinding;

    /**
     * Flow selector read from the intent; only "2", "3" and "4" are matched, and null or any other
     * value falls into the registration branch.
     */
    public String mType;

    @Override
    public void initView() {

    }

    /**
     * Filled asynchronously by loadSecurityQuestions; picker positions and the display-text
     * lookups in updateSecurityAnswers and submitRegister both rely on this list and its order.
     */
    public List<ConfidentialityBean> questions = new ArrayList<>();

    /**
     * Rebuilt from scratch by updateSecurityAnswers and submitRegister just before each request,
     * then serialized to JSON as the request's security payload.
     */
    public List<securityBean> selectedSecurities = new ArrayList<>(); // 额外保留一个列表用于存储

    /**
     * Passes the flow type as the "mType" extra; checkUserSecurity uses this to reopen the screen
     * in flow "3" after the old answers are accepted.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ConfidentialityActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    public void initIntentData() {
        // The cast comes first because setupDefaultTitleBar and every later step read views
        // through activityBinding.
        activityBinding = (ActivityConfidentialityBinding) binding;
        setupDefaultTitleBar(activityBinding.headerLayout);

        mType = getIntent().getStringExtra("mType");
        // The question request is sent before the views are configured; it finishes later, so
        // until then the picker containers do nothing when tapped.
        loadSecurityQuestions();

        activityBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        activityBinding.btnRegister.setMSolid(CommonUtils.getMainColor());

        activityBinding.btnRegister.setText("确定");
        activityBinding.viewTopEmpty.setVisibility(View.VISIBLE);
        activityBinding.llUserNameLayout.setVisibility(View.GONE);
        // Each branch sets the title and button text, then attaches its own click handler to the
        // same button, so only one flow's handler is active per screen.
        if ("2".equals(mType)) {
            activityBinding.headerLayout.titleTitle.setText("原密保问题验证");
            activityBinding.btnRegister.setText("下一步");
            bindVerifyOriginalClick();
        } else if ("3".equals(mType)) {
            activityBinding.headerLayout.titleTitle.setText("新密保问题");
            bindNewPasswordClick();
        } else if ("4".equals(mType)) {
            activityBinding.headerLayout.titleTitle.setText("通过密保问题找回");
            activityBinding.viewTopEmpty.setVisibility(View.GONE);
            activityBinding.llUserNameLayout.setVisibility(View.VISIBLE);
            activityBinding.btnRegister.setText("下一步");
            bindForgetPasswordClick();
        } else {
            activityBinding.headerLayout.titleTitle.setText("密保问题设置");
            activityBinding.btnRegister.setText("注册");
            // Registration timing starts at the "comeInTime" extra, or at now if it is absent;
            // showToastRes later reports the elapsed milliseconds.
            startTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());
            bindRegisterClick();
        }


        // Picker clicks are bound after the branch because every flow uses the same two question
        // rows.
        bindQuestionClicks();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_confidentiality;
    }

    private void loadSecurityQuestions() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/security/index", this, new JsonCallback<ResponseListBean<ConfidentialityBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<ConfidentialityBean>> response) {
                // The server list replaces the old contents; onError leaves the list as it was,
                // which is empty on first load.
                List<ConfidentialityBean> list = response.body().getData();
                questions.clear();
                questions.addAll(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseListBean<ConfidentialityBean>> response) {

            }
        });
    }

    // 校验密保答案，通过后进入设置新密码页面
    public final void checkSecurity(String userToken) {
        // Called from checkUserName with the token it returned; the user name and both answers are
        // trimmed, and the chosen question ids come from the picker fields.
        Map<String,String> params = new HashMap<>();
        params.put("user_name", activityBinding.tvUserName.getText().toString().trim());
        params.put("security_one", securityOneId);
        params.put("answer_one", activityBinding.etQuestionOne.getText().toString().trim());
        params.put("security_two", securityTwoId);
        params.put("answer_two", activityBinding.etQuestionTwo.getText().toString().trim());
        // An empty validateCode means the captcha was skipped because the config turned it off, so
        // the fixed marker "noyidun" is sent in its place.
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.postHeaderWithUserTokenRequest("https://api.shop.example/api/app/v3/security/checkSecurity", this, params,userToken, new JsonCallback<ResponseBean<VerifyPhoneWebCodeBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VerifyPhoneWebCodeBean>> response) {
                // Only a non-null body with a non-empty user_id opens SetNewPwdActivity, and this
                // screen closes with it; any other reply leaves the user here with no message.
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getUser_id())) {
                    startActivity(new Intent(ConfidentialityActivity.this, SetNewPwdActivity.class).putExtra("user_id",response.body().getData().getUser_id()));
                    finish();
                }
            }
        });

    }

    /**
     * captchaType is "register", "forgetPassword" or "verifyOriginal" and is handed on unchanged
     * to dispatchFlow, either directly or through showCaptcha.
     */
    public final void requestCaptchaConfig(final String captchaType) {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this,
                new DialogCallback<ResponseBean<ConfigBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {

                        ConfigBean data = response.body().getData();
                        if(data == null) return;
                        // Only the exact value "0" skips the captcha; null, empty or any other
                        // value means a captcha is required and a captcha_id must be present.
                        if(!TextUtils.isEmpty(data.getNet_east_is_check()) && "0".equals(data.getNet_east_is_check())){
                            dispatchFlow(captchaType);
                        }else {
                            if(TextUtils.isEmpty(data.getCaptcha_id())){
                                ToastUtils.show("未获取到验证信息");
                            }else {
                                // 唤起验证码
                                showCaptcha( data.getCaptcha_id(),captchaType);
                            }
                        }

                    }
                });
    }

    @Override
    public void showToastRes(int retCode) {
        // Code 10000 is raised after a successful registration; it refreshes the config, and on
        // success logs the submit event and calls itself again with 10021 to log the score event.
        switch (retCode) {
            case 10000:
                try {
                    MainIconUtils.getConfigAndLabel(true, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int retCode, String message) {
                            // The last argument is the elapsed time, for example startTime 1000
                            // and a current time of 6000 give 5000 ms.
                            VolcanoUtils.appLogRegistSubmitEvent("密保验证","是","",System.currentTimeMillis() - startTime);
                            showToastRes(10021);
                        }
                        @Override
                        public void onFailed(int retCode, String message) {

                        }
                    });
                } catch (Exception e) {
                    // Any exception thrown while starting the config refresh is printed and
                    // dropped, so it never stops the registration result from being handled.
                    e.printStackTrace();
                }
                break;
            case 10021:
                VolcanoUtils.appLogScoreAcquisitionEvent("","注册");
                break;

        }

    }

    /**
     * Holds the last captcha result; it stays empty when the captcha is skipped, and is then
     * replaced by "noyidun" in the request bodies.
     */
    public String validateCode="";

    /**
     * Builds and shows the captcha for the given id; the listener keeps the same captcha type so
     * that a pass continues into the right flow.
     */
    public final void showCaptcha(String captchaId, String mCaptchaType) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String captchaId, String captchaValidate, String message) {
                        // 验证结果
                        validateCode = captchaValidate;
                        if (!TextUtils.isEmpty(captchaValidate)) {
                            dispatchFlow(mCaptchaType);
                        } else {
                            ToastUtils.show("验证失败");
                        }

                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        // 验证框被关闭
                    }

                    @Override
                    public void onError(int msgCode, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {

                    }
                }).build(this);

        // Setup and the validate call are chained, so the captcha opens as soon as the
        // configuration is built.
        Captcha.getInstance().init(configuration).validate();
    }


    /**
     * Id of the first chosen question; it stays empty until a pick and is reset to empty when a
     * duplicate choice is rejected.
     */
    public String securityOneId = "";

    public String securityTwoId = "";

    /**
     * Duplicates are detected by comparing display text with the other row; for example, if row
     * two shows "A" and "A" is picked here, a toast appears and row one is cleared. pos indexes
     * into questions, so that list must match the dialog's order.
     */
    public final void onQuestionOneSelected(String question, int pos) {
        if (TextUtils.isEmpty(activityBinding.tvQuestionTwo.getText().toString().trim())) {
            activityBinding.tvQuestionOne.setText(question);
            securityOneId = questions.get(pos).getId();
        } else {
            if (activityBinding.tvQuestionTwo.getText().toString().trim().equals(question)) {
                ToastUtils.show("不支持密保问题一样请重新选择");
                securityOneId = "";
                activityBinding.tvQuestionOne.setText("");
            } else {
                securityOneId = questions.get(pos).getId();
                activityBinding.tvQuestionOne.setText(question);
            }

        }
    }

    /**
     * Mirror of onQuestionOneSelected with the two rows swapped, so the same display-text
     * duplicate rule applies in both directions.
     */
    public final void onQuestionTwoSelected(String question, int pos) {
        if (TextUtils.isEmpty(activityBinding.tvQuestionOne.getText().toString().trim())) {
            activityBinding.tvQuestionTwo.setText(question);
            securityTwoId = questions.get(pos).getId();
        } else {
            if (activityBinding.tvQuestionOne.getText().toString().trim().equals(question)) {
                ToastUtils.show("不支持密保问题一样请重新选择");
                securityTwoId = "";
                activityBinding.tvQuestionTwo.setText("");
            } else {
                securityTwoId = questions.get(pos).getId();
                activityBinding.tvQuestionTwo.setText(question);
            }
        }
    }

    public final void onQuestionOneContainerClick(View view) {
        // Opens the picker only after questions has loaded; before that, or after a failed load, a
        // tap does nothing.
        if (questions != null && questions.size() > 0) {
            new OptionPickerDialog((question, pos) -> onQuestionOneSelected(question, pos), questions).show(ConfidentialityActivity.this);
        }
    }

    public final void onQuestionTwoContainerClick(View view) {
        if (questions != null && questions.size() > 0) {
            new OptionPickerDialog((question, pos) -> onQuestionTwoSelected(question, pos), questions).show(ConfidentialityActivity.this);
        }
    }

    /**
     * Taps on the label are forwarded to the row container, so both areas open the same picker.
     */
    public final void onQuestionOneLabelClick(View view) {
        findViewById(ViewIds.ll_question_one).callOnClick();
    }

    public final void onQuestionTwoLabelClick(View view) {
        findViewById(ViewIds.ll_question_two).callOnClick();
    }

    public final void onForgetPasswordClick(View view) {
        // User name checks run in a fixed order and stop at the first failure; for example "ab"
        // passes the first two checks and is rejected by the 3 to 22 character length rule.
        if (TextUtils.isEmpty(activityBinding.tvUserName.getText().toString().trim())) {
            ToastUtils.show("请输入您的用户名");
        } else if (CommonUtils.isSpecialPattern(activityBinding.tvUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
            ToastUtils.show("输入的用户名不能包含特殊字符。");
        } else if (CommonUtils.isSpecialPattern(activityBinding.tvUserName.getText().toString().trim(), "[\u4e00-\u9fa5]") || !(activityBinding.tvUserName.getText().toString().trim().length() >= 3 && activityBinding.tvUserName.getText().toString().trim().length() <= 22)) {
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
        } else if (!CommonUtils.isSpecialPattern(activityBinding.tvUserName.getText().toString().trim(), "^(?![0-9]+$)") || CommonUtils.isSpecialPattern(activityBinding.tvUserName.getText().toString(), "^[0-9_]{1,}$")) {
            ToastUtils.show("用户名不能设置为纯数字");
        } else if (!CommonUtils.isSpecialPattern(activityBinding.tvUserName.getText().toString().trim(), "^(?!_)")) {
            ToastUtils.show("用户名不能以“_”开头”");
        } else {
            // Answers are checked only once the user name has passed, and the captcha config is
            // requested next.
            if (validateAnswers(true)) {
                requestCaptchaConfig("forgetPassword");
            }
        }
    }

    /**
     * Setting new questions skips the captcha config and goes straight to the update request once
     * the answers pass.
     */
    public final void onNewPasswordClick(View view) {
        if (validateAnswers(false)) {
            updateSecurityAnswers();
        }
    }

    public final void onVerifyOriginalClick(View view) {
        if (validateAnswers(true)) {
            requestCaptchaConfig("verifyOriginal");
        }
    }

    public final void onRegisterSubmitClick(View view) {
        if (validateAnswers(false)) {
            requestCaptchaConfig("register");
        }
    }

    /**
     * Maps each row back to its question by matching display text against getKeys, not by the
     * stored ids; a row whose text matches no entry adds nothing, and a repeated key adds more
     * than one entry.
     */
    public final void updateSecurityAnswers() {
        HashMap<String, String> params = new HashMap<>();
        selectedSecurities.clear();
        for (ConfidentialityBean bean : questions) {
            if (bean.getKeys().equals(activityBinding.tvQuestionOne.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(bean.getId(), activityBinding.etQuestionOne.getText().toString().trim()));
            }
        }
        for (ConfidentialityBean bean : questions) {
            if (bean.getKeys().equals(activityBinding.tvQuestionTwo.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(bean.getId(), activityBinding.etQuestionTwo.getText().toString().trim()));
            }
        }
        params.put("securities", JSON.toJSONString(selectedSecurities));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/update_security", this,params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The server message is shown whatever the code; only code 200 closes the screen,
                // 500 ms later.
                ToastUtils.show(response.body().getMessage());
                if (200 == response.body().getCode()) {
                    activityBinding.tvQuestionOne.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Account fields come from intent extras set by the previous registration step; both passwords
     * are RSA-encrypted, and encrypted_password is the RSA encryption of the password's MD5.
     */
    public final void submitRegister() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", getIntent().getStringExtra("user_name"));
        params.put("password", RSAUtil.encrypt(getIntent().getStringExtra("password")));
        params.put("password_confirmation", RSAUtil.encrypt(getIntent().getStringExtra("password_confirmation")));
        params.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(getIntent().getStringExtra("password"))));
        params.put("company_name", getIntent().getStringExtra("company_name"));
        params.put("register_agreement", "1");
        params.put("parent_id",getIntent().getStringExtra("parent_id"));
        params.put("contacts", getIntent().getStringExtra("contacts"));
        params.put("department_name", getIntent().getStringExtra("department_name"));
        params.put("position", getIntent().getStringExtra("position"));
        selectedSecurities.clear();
        for (ConfidentialityBean bean : questions) {
            if (bean.getKeys().equals(activityBinding.tvQuestionOne.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(bean.getId(), activityBinding.etQuestionOne.getText().toString().trim()));
            }
        }
        for (ConfidentialityBean bean : questions) {
            if (bean.getKeys().equals(activityBinding.tvQuestionTwo.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(bean.getId(), activityBinding.etQuestionTwo.getText().toString().trim()));
            }
        }
        // This request uses the key "security", while updateSecurityAnswers uses "securities".
        params.put("security", JSON.toJSONString(selectedSecurities));
        OkUtil.postHeaderWithUserTokenJsonRequest("https://api.shop.example/api/app/v3/register/security", ConfidentialityActivity.this, params,getIntent().getStringExtra("user_token") ,new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // On success the token is saved, the "register" event goes out on the "705" bus
                // channel, logging starts through showToastRes(10000), and result code 1 returns
                // the industry-chain flag before the screen closes.
                PreferencesManger.saveToken(response.body().getData().getToken());
                LiveEventBus.get("705").post("register");
                showToastRes(10000);
                Intent intent = new Intent();
                intent.putExtra("is_show_industry_chain", response.body().getData().isIs_show_industry_chain());
                setResult(1, intent);
                // 打点设置ID和名字
                VolcanoUtils.updateLoginUserIdAndName(true, response.body().getData());

                finish();
            }
        });
    }

    /**
     * Turns the captcha type into handler message 1, 2 or 3; any other type is ignored, so the
     * button press ends silently.
     */
    public final void dispatchFlow(String captchaType) {
        // 根据验证场景分发后续请求
        if ("register".equals(captchaType)) {
            handler.sendEmptyMessage(1);
        } else if ("forgetPassword".equals(captchaType)) {
            handler.sendEmptyMessage(2);
        } else if ("verifyOriginal".equals(captchaType)) {
            handler.sendEmptyMessage(3);
        }

    }
    public long startTime;
    /**
     * The handler is created as the activity is built, so it runs its cases on the looper of the
     * thread that made the activity; each case starts one flow's network request.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //注册
                case 1: {
                    submitRegister();
                }
                break;
                // 校验用户名
                case 2: {
                    checkUserName();
                }
                break;
                // 校验原密保问题并跳转设置新密保问题
                case 3: {
                    checkUserSecurity();
                }
                break;
                default:
                    break;

            }
        }
    };

    /**
     * Both the row containers and the text labels get listeners; the labels forward to the
     * containers.
     */
    public final void bindQuestionClicks() {
        findViewById(ViewIds.ll_question_one).setOnClickListener(view -> onQuestionOneContainerClick(view));
        findViewById(ViewIds.ll_question_two).setOnClickListener(view -> onQuestionTwoContainerClick(view));
        activityBinding.tvQuestionOne.setOnClickListener(view -> onQuestionOneLabelClick(view));
        activityBinding.tvQuestionTwo.setOnClickListener(view -> onQuestionTwoLabelClick(view));
    }

    /**
     * Each bind method replaces the button's single listener, so the last one called decides the
     * flow; initIntentData calls exactly one of them.
     */
    public final void bindForgetPasswordClick() {
        activityBinding.btnRegister.setOnClickListener(view -> onForgetPasswordClick(view));
    }

    public final void bindNewPasswordClick() {
        activityBinding.btnRegister.setOnClickListener(view -> onNewPasswordClick(view));
    }

    public final void bindVerifyOriginalClick() {
        activityBinding.btnRegister.setOnClickListener(view -> onVerifyOriginalClick(view));
    }

    public final void bindRegisterClick() {
        activityBinding.btnRegister.setOnClickListener(view -> onRegisterSubmitClick(view));
    }

    /**
     * is_register "0" marks a lookup of an existing account; a non-null body passes its token on
     * to checkSecurity, and a null body ends the flow with no message.
     */
    private void checkUserName() {
        Map<String, String> params = new HashMap<>();
        params.put("user_name", activityBinding.tvUserName.getText().toString().trim());
        params.put("is_register", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkUserName", this, params, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                if(response.body().getData()!=null){
                    checkSecurity(response.body().getData().getToken());
                }

            }
        });
    }

    /**
     * Checks the current answers for the logged-in user; the body is not inspected, so every
     * onSuccess reopens this screen in flow "3" and closes this one.
     */
    public final void checkUserSecurity() {
        HashMap<String, String> params = new HashMap<>();
        params.put("security_one", securityOneId);
        params.put("answer_one", activityBinding.etQuestionOne.getText().toString().trim());
        params.put("security_two", securityTwoId);
        params.put("answer_two", activityBinding.etQuestionTwo.getText().toString().trim());
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/check_user_security", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // 3设置新密保问题
                start(ConfidentialityActivity.this, "3");
                finish();
            }
        });
    }

    /**
     * Checks row one and then row two, stopping at the first failure: a question must be chosen,
     * and the trimmed answer must be 4 to 20 characters; for example "abc" is 3 long, so the
     * field's hint is shown as the toast.
     */
    public final boolean validateAnswers(boolean isChinese) {
        if (TextUtils.isEmpty(activityBinding.tvQuestionOne.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }
        if (TextUtils.isEmpty(activityBinding.etQuestionOne.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }
        if (!TextUtils.isEmpty(activityBinding.etQuestionOne.getText().toString().trim()) && (activityBinding.etQuestionOne.getText().toString().trim().length() < 4 || activityBinding.etQuestionOne.getText().toString().trim().length() > 20)) {
            ToastUtils.show(activityBinding.etQuestionOne.getHint());
            return false;
        }
        if (TextUtils.isEmpty(activityBinding.tvQuestionTwo.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }
        if (TextUtils.isEmpty(activityBinding.etQuestionTwo.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }
        if (!TextUtils.isEmpty(activityBinding.etQuestionTwo.getText().toString().trim()) && (activityBinding.etQuestionTwo.getText().toString().trim().length() < 4 || activityBinding.etQuestionTwo.getText().toString().trim().length() > 20)) {
            ToastUtils.show(activityBinding.etQuestionTwo.getHint());
            return false;
        }
        return true;
    }
}

/*
 * Runs the bottom-anchored dialog that asks the user to check their number and then requests the
 * verification code by voice call instead of text. newInstance stores phone, validate, area code
 * and type in the fragment arguments, and initView reads them back into fields. The listener is
 * held only in a field, not in the arguments. Tapping send fetches the common config, then either
 * posts handler message 1 at once or shows the captcha first. sendVoiceCode then posts the request
 * with channel "voice", reports the server message through SendListener on success, and always
 * calls onFinish2 when the request ends.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.BaseDialogFragment2;
import unnamed.LayoutIds;
import unnamed.SendNoticeDialogBinding;

/**
 * 发送语音验证码对话框
 */
public class SendVoiceNoticeDialog extends BaseDialogFragment2 {


    /**
     * Assigned in initView; unlike SecurityVerificationDialog, this class never resets it to null.
     */
    public SendNoticeDialogBinding binding;

    /**
     * Set by newInstance; when null, results are simply not reported.
     */
    public SendListener listener;
    /**
     * Empty defaults. initView overwrites phone, areaCode and validate from the arguments, and
     * phone or areaCode may become null if the argument is absent.
     */
    public String phone = "";
    public String validate = "";
    public String areaCode = "";
    //验证码类型
    public String type;

    /**
     * Builds the dialog and packs its inputs into arguments so initView can read them.
     */
    public static SendVoiceNoticeDialog newInstance(String phone, String type, String validate, String area_code,
                                                    SendListener sendListener) {
        SendVoiceNoticeDialog dialog = new SendVoiceNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // An empty or null validate is stored as "noyidun", so initView reads a non-empty token
        // for any dialog built here.
        bundle.putString("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        bundle.putString("area_code", area_code);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        dialog.listener = sendListener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_send_voice_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (SendNoticeDialogBinding) viewBinding;

        // Reads the values newInstance stored; only validate and type have an empty-string
        // fallback for a missing key.
        phone = getArguments().getString("phone");
        areaCode = getArguments().getString("area_code");
        validate = getArguments().getString("validate", "");
        type = getArguments().getString("type", "");

        // A tap anywhere on the content area closes the dialog, just as cancel does.
        binding.flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContentClick(v);
            }
        });
        // Puts the phone into the first of three hint lines shown to the user.
        binding.tvNoticeMsg.setText(String.format("1.确认手机号 %s 是否填写正确\n2.检查短信是否被安全软件拦截\n3.使用语音验证码", phone));

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick(v);
            }
        });

        // Both buttons take the app's main colour, with cancel outlined and send filled.
        binding.tvCancel.setMStroke(CommonUtils.getMainColor());
        binding.tvCancel.setTextColor(CommonUtils.getMainColor());
        binding.tvSend.setMSolid(CommonUtils.getMainColor());
        binding.tvSend.setMStroke(CommonUtils.getMainColor());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        //获取dialog
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置window宽度
                WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window to the bottom and sizes it to fill the screen; unlike
                // SecurityVerificationDialog, no window background or dim is set.
                params.gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any queued send so it cannot run once the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels any queued send on dismiss, before the base class handles the dismissal.
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

    /**
     * Message 1 is the only handled case; queuing it lets onDismiss and onDestroyView cancel a
     * pending voice request.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops the message if the dialog is no longer showing.
            if (!checkDialogActive()) return;

            switch (msg.what) {
                case 1:
                    sendVoiceCode();
                    break;
                default:
            }
        }
    };

    /**
     * 检查dialog是否存活
     */
    private boolean checkDialogActive() {
        Activity activity = getActivity();
        // Requires an attached fragment, a live activity and a showing dialog; it does not check
        // the binding.
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed() && getDialog() != null
                && getDialog().isShowing();
    }

    /**
     * 点击内容区域，关闭弹窗
     */
    private void onContentClick(View v) {
        dismiss();
    }

    /**
     * cancel the dialog
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 确认手机号码
     */
    private void onSendClick(View v) {
        //首先获取初始化配置信息
        requestCaptchaConfig();
    }

    /**
     * 获取Captcha配置
     */
    private void requestCaptchaConfig() {
        // The callback is built with the activity as its context.
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // Ignores a config response that arrives after the dialog has closed.
                if (!checkDialogActive()) return;
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    //是否启用网易云验证通过(1为启用，0为禁用)
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }

                    // With the captcha enabled but no captcha id, the user sees a toast and no
                    // request is made.
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }

                    //显示验证码,获取validate
                    showCaptcha(configBean.getCaptcha_id());
                }
            }
        });
    }

    /**
     * 显示网易云弹窗验证
     */
    private void showCaptcha(String captcha_id) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captcha_id)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                        //验证码配置加载完成
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Drops a captcha result that arrives after the dialog has gone.
                        if (!checkDialogActive()) return;

                        if (!TextUtils.isEmpty(validate)) {
                            // Replaces the value from the arguments for this and any later send
                            // from this dialog.
                            SendVoiceNoticeDialog.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        //验证码被用户关闭
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        //验证码组件发生错误
                        ToastUtils.show("验证出错");
                    }
                })
                .build(getActivity());
        // Initialises the shared Captcha instance with this configuration and then shows the
        // challenge.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * 发送语音验证码
     */
    private void sendVoiceCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        //如果不存在validate，传入值为字符串noyidun
        params.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        params.put("national_code", areaCode);
        params.put("type", type);
        //发送短信类型 不传为文字验证码; voice为语音验证码
        params.put("channel", "voice");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Passes the server's message text to the caller before the dialog closes.
                if (null != listener)
                    listener.onSuccess2(response.body().getMessage());
                dismiss();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Error handling is left entirely to DialogCallback.
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so callers get onFinish2 for every request
                // that completes.
                if (null != listener)
                    listener.onFinish2();
            }
        });
    }

    /**
     * onSuccess2 receives the server message on success; onFinish2 fires when the request ends
     * either way.
     */
    public interface SendListener {
        void onSuccess2(String msg);

        void onFinish2();
    }
}

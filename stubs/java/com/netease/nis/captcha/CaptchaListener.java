package com.netease.nis.captcha;

/** Stand-in for the NetEase captcha SDK's result listener. */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String message);

    void onClose(Captcha.CloseType closeType);
}

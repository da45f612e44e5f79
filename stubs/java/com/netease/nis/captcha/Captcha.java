package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the NetEase captcha SDK's Captcha (no registry serves that SDK). There is no
 * captcha service to show a challenge: validate() reports the challenge ready and then passed,
 * with a fixed validate token, on the main thread, so the screens go on to send their request.
 */
public class Captcha {
    public static final String STAND_IN_VALIDATE = "captcha-stand-in";

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static Captcha instance;
    private CaptchaConfiguration configuration;

    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReady();
            listener.onValidate("true", STAND_IN_VALIDATE, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        configuration = null;
    }
}

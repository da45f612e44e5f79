package com.netease.nis.captcha;

import android.content.Context;

/** Stand-in for the NetEase captcha SDK's configuration: the captcha id and the listener. */
public class CaptchaConfiguration {
    final String captchaId;
    final CaptchaListener listener;

    CaptchaConfiguration(String captchaId, CaptchaListener listener) {
        this.captchaId = captchaId;
        this.listener = listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub does not use the context, and it keeps only the id and the listener.
         */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(captchaId, listener);
        }
    }
}

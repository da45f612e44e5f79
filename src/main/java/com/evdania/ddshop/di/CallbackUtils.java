/*
 * Groups callback interfaces: code plus message, code plus ConfigBean, an authorization flag, and
 * plain success.
 */
package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.ConfigBean;

/**
 * 通用回调
 */
public class CallbackUtils {

    public interface NormalCallback {
        void onSuccess(int code, String msg);

        void onFailed(int code, String msg);
    }

    public interface ShopConfigCallback {
        void onSuccess(int code, ConfigBean bean);

        void onFailed(int code, String msg);
    }

    public interface Callback1 {
        void onCallback(boolean isAuthorized);
    }

    public interface Callback2 {
        void onSuccess();

        /**
         * Empty default, so callers that ignore failures override only onSuccess and can write
         * Callback2 as a lambda.
         */
        default void onFailed(String msg) {
        }
    }
}

package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the carrier one-key login SDK's GenAuthnHelper (no registry serves that SDK). There
 * is no carrier here to hand out a number token: the network type reports no operator, and
 * loginAuth answers on the main thread with a result that carries no token, as the SDK does when
 * the phone has no mobile data, so the app goes on to its other login screens.
 */
public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private GenAuthThemeConfig themeConfig;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public JSONObject getNetworkType(Context context) throws JSONException {
        return new JSONObject().put("operatortype", "0").put("networktype", "0");
    }

    public void setPageInListener(GenLoginPageInListener listener) {
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    public void quitAuthActivity() {
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onGetTokenComplete(requestCode,
                        new JSONObject().put("resultCode", "200022").put("desc", "未检测到移动数据网络"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

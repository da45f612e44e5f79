/*
 * Hands each intent it receives, at creation or as a new intent, to the WeChat OpenSDK, which
 * calls back onReq or onResp; both finish the activity straight away. For a successful sign-in,
 * two chained OkHttp GET requests run in the background and the profile JSON is mapped to
 * WXUserInfo with Gson. A network failure, empty body or errcode reply shows a toast and stops the
 * chain, so nothing is posted.
 */
package com.evdania.ddshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.WXUserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * WeChat's callback screen. A sign-in result (SendAuth) is turned into the user's WeChat profile
 * through WeChat's OAuth API and posted on "712" (ComNum.WX_LOGIN_SUCCESS) for the login and
 * account screens; a share result posts "713". The screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String OAUTH = "https://api.weixin.qq.com/sns/";

    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent sees this callback, then dispatches it
        // the same way as onCreate.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, APP_ID, true).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A failed or cancelled result shows a toast only for sign-in; a failed share posts
        // nothing.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                ToastUtils.show("微信授权已取消");
            }
        } else if (resp instanceof SendAuth.Resp) {
            fetchUserInfo(((SendAuth.Resp) resp).code);
        } else {
            LiveEventBus.get(ComNum.WX_SHARE_SUCCESS).post("");
        }
        // Finishing does not wait: the enqueued requests keep running and deliver their result
        // through the event bus, not through this activity.
        finish();
    }

    /** code -> access_token and openid -> the user's profile (unionid, openid, nickname, headimgurl). */
    private void fetchUserInfo(String code) {
        get(OAUTH + "oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET + "&code=" + code
                + "&grant_type=authorization_code", token -> get(OAUTH + "userinfo?access_token="
                + token.get("access_token").getAsString() + "&openid=" + token.get("openid").getAsString(), user ->
                LiveEventBus.get(ComNum.WX_LOGIN_SUCCESS).post(new Gson().fromJson(user, WXUserInfo.class))));
    }

    private interface JsonReceiver {
        void receive(JsonObject json);
    }

    /**
     * The call is enqueued, so the receiver and the failure toasts run on an OkHttp background
     * thread, not the main thread.
     */
    private void get(String url, JsonReceiver receiver) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("微信登录失败");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
                // A body holding errcode counts as a failure, as does an empty body that Gson
                // turns into null.
                if (json == null || json.has("errcode")) {
                    ToastUtils.show("微信登录失败");
                } else {
                    receiver.receive(json);
                }
            }
        });
    }
}

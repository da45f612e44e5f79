package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.fastloginmoduld.FastLoginModule;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 多处共用的请求与跳转: 登录, 注册, 客服, 分享统计, 未读消息, 崩溃日志
 */
public class GlobalRequest {
    /** 登录页, 在 account 部分 */
    public static final String LOGIN_ACTIVITY = "com.evdania.ddshop.view.activity.login.AccountLoginActivity";
    public static final String REGISTER_ACTIVITY = "com.evdania.ddshop.view.activity.login.RegisterActivity";
    public static final String LOGISTICS_ACTIVITY = "com.evdania.ddshop.view.activity.order.OrderLogisticsActivity";

    public interface IntentConfigurer {
        void configure(Intent intent);
    }

    public static void tryToFastLogin(Context context, Activity activity) {
        tryToFastLogin(context, activity, "");
    }

    public static void tryToFastLogin(Context context, Activity activity, boolean fromLink) {
        tryToFastLogin(context, activity, "");
    }

    /**
     * 先试本机号码一键登录 (FastLoginModule); 取不到号码或选其他方式时打开登录页, route 为登录后要打开的链接
     */
    public static void tryToFastLogin(Context context, Activity activity, String route) {
        JSONObject params = new JSONObject();
        try {
            params.put("appid", "YOUR_ONE_KEY_APP_ID").put("appKey", "YOUR_ONE_KEY_APP_KEY").put("logo_icon", "").put("redirect", route)
                    .put("yonghuxiyi", PreferencesManger.getValue("userAgreeUrl", "")).put("yinsizhengce", PreferencesManger.getValue("privacyPolicyUrl", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // errorCode "1" 已登录, "4" 用户取消; "2" 授权失败, "3" 其他方式: 打开登录页
        FastLoginModule.getInstance().init(context, activity, params, result -> {
            String code = result.optString("errorCode");
            if (!"1".equals(code) && !"4".equals(code)) openLogin(context, activity, route);
        });
    }

    private static void openLogin(Context context, Activity activity, String route) {
        Context from = activity != null ? activity : context;
        Intent intent = new Intent().setClassName(from, LOGIN_ACTIVITY);
        if (!TextUtils.isEmpty(route)) intent.putExtra("redirect", route);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    public static void checkLogin(Context context, CallbackUtils.NormalCallback callback) {
        if (PreferencesManger.isLogin()) {
            callback.onSuccess(200, "");
        } else {
            callback.onFailed(403, "");
        }
    }

    /**
     * isLoginCallback 收到当前登录状态
     */
    public static void checkLogin(Context context, CallbackUtils.NormalCallback callback, IsLoginCallback isLoginCallback) {
        isLoginCallback.isLoginResult(PreferencesManger.isLogin());
    }

    public static void checkLogin(Context context, CallbackUtils.Callback2 callback, CallbackUtils.Callback1 isLoginCallback) {
        isLoginCallback.onCallback(PreferencesManger.isLogin());
    }

    /**
     * 手机号是否已注册: 200 已注册, 1004 未注册 (回调 onFailed, code 200 以外为错误)
     */
    public static void checkPhone(Activity activity, String phone, String areaCode, CallbackUtils.NormalCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("national_code", areaCode);
        OkUtil.postRequest("https://api.shop.example/api/app/v3/user/checkPhone", activity, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                callback.onSuccess(response.body().getCode(), response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException e = (MyException) response.getException();
                    callback.onFailed(e.getErrorBean().getCode() == 1004 ? 200 : e.getErrorBean().getCode(), e.getErrorBean().getMessage());
                } else {
                    callback.onFailed(response.code(), "");
                }
            }
        });
    }

    /**
     * 扫码登录 PC: status 为 SCANED / CONFIRMED / FAIL
     */
    public static void scanToLogin(Context context, String url, String status, CallbackUtils.NormalCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        OkUtil.postHeaderRequest(url, context, params, normal(callback));
    }

    public static void startChat(String source, Context context, CallbackUtils.NormalCallback callback) {
        startChat("", source, context, callback, "", "");
    }

    /**
     * 客服会话: 服务端按店铺, 来源, 商品和卖家给出客服链接, 与竞拍页的客服一样在网页中打开 (链接带 hs_uuid);
     * 网页页面关闭时清除 enter_chat_activity
     */
    public static void startChat(String shopName, String source, Context context, CallbackUtils.NormalCallback callback, String goodsId, String sellerId) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_name", shopName == null ? "" : shopName);
        params.put("source", source == null ? "" : source);
        params.put("goods_id", goodsId == null ? "" : goodsId);
        params.put("seller_id", sellerId == null ? "" : sellerId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/chat/url", context, params, new JsonCallback<ResponseBean<Map<String, String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Map<String, String>>> response) {
                String url = response.body() == null || response.body().getData() == null ? null : response.body().getData().get("chat_url");
                if (TextUtils.isEmpty(url)) {
                    callback.onFailed(-1, "客服暂不可用");
                    return;
                }
                PreferencesManger.saveValue("enter_chat_activity", "true");
                Intent intent = new Intent(context, WebShopActivity.class)
                        .putExtra("data", CommonUtils.appendHsUuidToChatUrl(url))
                        .putExtra("type", 2)
                        .putExtra("title", "");
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                callback.onSuccess(200, url);
            }

            @Override
            public void onError(Response<ResponseBean<Map<String, String>>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException e = (MyException) response.getException();
                    callback.onFailed(e.getErrorBean().getCode(), e.getErrorBean().getMessage());
                } else {
                    callback.onFailed(response.code(), "客服暂不可用");
                }
            }
        });
    }

    /**
     * 分享统计: type 1 商品 2 店铺 3 活动
     */
    public static void postShareGoodsOrStore(Context context, Object id, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("type", type);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/share/record", context, params, normal(null));
    }

    public static void checkOrderLogistics(Context context, String orderId) {
        Intent intent = new Intent().setClassName(context, LOGISTICS_ACTIVITY).putExtra("order_id", orderId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startRegisterAct(Activity activity, boolean forResult, ActivityResultLauncher<Intent> launcher, String redirect) {
        Intent intent = new Intent().setClassName(activity, REGISTER_ACTIVITY).putExtra("redirect", redirect);
        if (forResult && launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 未读消息数
     */
    public static void getUnReadMsgCount(Context context, MessageUnReadListener listener) {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/unread", context, new JsonCallback<ResponseBean<Map<String, Integer>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Map<String, Integer>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    listener.onFailed(-1, "");
                    return;
                }
                Integer count = response.body().getData().get("count");
                listener.onSuccess(response.body().getCode(), count == null ? 0 : count);
            }

            @Override
            public void onError(Response<ResponseBean<Map<String, Integer>>> response) {
                super.onError(response);
                listener.onFailed(response.code(), "");
            }
        });
    }

    public static void getUserInfo(Context context) {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user", context, normal(null));
    }

    /**
     * 上传崩溃日志
     */
    public static void updateCollapse(String log, CallbackUtils.NormalCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("content", log);
        params.put("platform", "android");
        OkUtil.postRequest("https://api.shop.example/api/app/v3/collapse", null, params, normal(callback));
    }

    public static void openActivity(Activity activity, Class<?> cls, IntentConfigurer configurer) {
        Intent intent = new Intent(activity, cls);
        if (configurer != null) configurer.configure(intent);
        activity.startActivity(intent);
    }

    public static void checkForUpdate(Activity activity, CallbackUtils.NormalCallback callback) {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/version", activity, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    callback.onFailed(-1, "");
                    return;
                }
                PreferencesManger.saveValue("update_bean", com.evdania.ddshop.di.Convert.toJson(response.body().getData()));
                callback.onSuccess(200, "");
            }

            @Override
            public void onError(Response<ResponseBean<Object>> response) {
                super.onError(response);
                callback.onFailed(response.code(), "");
            }
        });
    }

    /** 签署合同的答复: data.url 为签署页 */
    public static class SignPage extends BaseMessageBean {
        public Map<String, String> data;
    }

    /**
     * 签署合同: 答复带签署页, 与其他网页一样打开 (NavigateUtils), 在该页签署; 合同列表在用户返回时刷新
     */
    public static void signContract(Context context, CallbackUtils.NormalCallback callback, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/sign", context, params, new JsonCallback<SignPage>() {
            @Override
            public void onSuccess(Response<SignPage> response) {
                NavigateUtils.navigate(context, response.body().data.get("url"));
                callback.onSuccess(response.body().getCode(), response.body().getMessage());
            }

            @Override
            public void onError(Response<SignPage> response) {
                failed(callback, response);
            }
        });
    }

    private static JsonCallback<BaseMessageBean> normal(CallbackUtils.NormalCallback callback) {
        return new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (callback != null) callback.onSuccess(response.body().getCode(), response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                failed(callback, response);
            }
        };
    }

    private static void failed(CallbackUtils.NormalCallback callback, Response<?> response) {
        if (callback == null) return;
        if (response.getException() instanceof MyException) {
            MyException e = (MyException) response.getException();
            callback.onFailed(e.getErrorBean().getCode(), e.getErrorBean().getMessage());
        } else {
            callback.onFailed(response.code(), "");
        }
    }
}

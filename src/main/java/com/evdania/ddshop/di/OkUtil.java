/*
 * Wraps OkGo to send GET, POST, JSON-body and file-upload requests, each tagged with a caller
 * object and delivered to the given callback. The Header variants add the stored login token
 * through withToken; the User-Token variants send a supplied token instead, and the AI variants
 * send user_token and access_token to a host the caller passes. getRequestMD5 adds a seconds
 * timestamp and its signature. Passing the same tag to cancelTag cancels the OkGo requests made
 * with it.
 */
package com.evdania.ddshop.di;

import android.text.TextUtils;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.Md5Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络请求: GET/POST, 带登录 token 的请求头, JSON, 签名, 上传
 */
public class OkUtil {

    /** 登录 token 放在请求头 Access-Token */
    private static <R extends Request> R withToken(R request) {
        // The token is read on each request, so a login or logout applies to the next call; when
        // it is null or empty, Access-Token is left off but Access-From is still sent.
        String token = PreferencesManger.getToken();
        if (!TextUtils.isEmpty(token)) request.headers("Access-Token", token);
        request.headers("Access-From", "app");
        return request;
    }

    public static <T> void getRequest(String url, Object tag, AbsCallback<T> callback) {
        getRequest(url, tag, null, callback);
    }

    public static <T> void getRequest(String url, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        // No Access-Token or Access-From header is added here, unlike getHeaderRequest.
        OkGo.<T>get(url).tag(tag).params(params).execute(callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, AbsCallback<T> callback) {
        getHeaderRequest(url, tag, null, callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        withToken(OkGo.<T>get(url).tag(tag).params(params)).execute(callback);
    }

    /**
     * 带签名的 GET: timeStamp 与 sign (Md5Util.createdSign, Urls.MD5_KEY)
     */
    public static <T> void getRequestMD5(String url, Object tag, AbsCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        // Seconds since the epoch as a decimal string, for example 12345678 ms becomes 12345.
        params.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The signature is computed over a copy holding only timeStamp, before sign is added, so
        // sign is not part of its own input and the map sent is not the one given to createdSign.
        String sign = Md5Util.createdSign(new HashMap<>(params), Urls.MD5_KEY);
        params.put("sign", sign);
        withToken(OkGo.<T>get(url).tag(tag).params(params)).execute(callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    public static <T> void postHeaderRequest(String url, Object tag, AbsCallback<T> callback) {
        postHeaderRequest(url, tag, null, callback);
    }

    public static <T> void postHeaderRequest(String url, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        withToken(OkGo.<T>post(url).tag(tag).params(params)).execute(callback);
    }

    public static <T> void postHeaderRequestWithJson(String url, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        // Sends params as a JSON body instead of form fields; null params are replaced by an empty
        // map before serializing.
        withToken(OkGo.<T>post(url).tag(tag).upJson(Convert.toJson(params == null ? new HashMap<>() : params))).execute(callback);
    }

    public static <T> void uploadHeaderRequest(String url, Object tag, Map<String, ?> params, File file, AbsCallback<T> callback) {
        // The file goes as a part named file next to the other params in one POST.
        withToken(OkGo.<T>post(url).tag(tag).params(params).params("file", file)).execute(callback);
    }

    /** 注册/安全验证流程: 临时 user_token 代替登录 token */
    public static <T> void postHeaderWithUserTokenRequest(String url, Object tag, Map<String, ?> params, String userToken, AbsCallback<T> callback) {
        // Skips withToken, so no Access-Token is sent even when logged in, only the given
        // User-Token and Access-From.
        OkGo.<T>post(url).tag(tag).params(params).headers("User-Token", userToken).headers("Access-From", "app").execute(callback);
    }

    public static <T> void postHeaderWithUserTokenJsonRequest(String url, Object tag, Map<String, ?> params, String userToken, AbsCallback<T> callback) {
        // Same headers as postHeaderWithUserTokenRequest, with params as a JSON body and null
        // params as an empty map.
        OkGo.<T>post(url).tag(tag).upJson(Convert.toJson(params == null ? new HashMap<>() : params))
                .headers("User-Token", userToken).headers("Access-From", "app").execute(callback);
    }

    /** AI 助手: /v4/ai/auth 返回的 host 与 token */
    public static <T> void getAiRequest(String userToken, String accessToken, String host, Object tag, Map<String, ?> params, AbsCallback<T> callback) {
        // host is the full request URL; no Access-From or Access-Token header is added.
        OkGo.<T>get(host).tag(tag).params(params).headers("user_token", userToken).headers("access_token", accessToken).execute(callback);
    }

    /** AI 助手流式回答: 逐行读取 */
    public static void postDeepSeekHeaderRequestStream(String userToken, String accessToken, String host, Object tag, String json, Callback callback) {
        // Built as a raw OkHttp request on OkGo's shared client, so the caller's okhttp3 Callback
        // receives the unparsed Response and its body stream.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(host).tag(tag)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json));
        // Each header is added only when its token is non-null.
        if (userToken != null) builder.header("user_token", userToken);
        if (accessToken != null) builder.header("access_token", accessToken);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(callback);
    }

    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}

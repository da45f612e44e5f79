/*
 * Base OkGo callback that turns a response into T through JsonConvert and maps failures to toasts
 * and event-bus posts. The target type comes from the constructor or, failing that, from the
 * subclass's generic argument. onError reacts to timeouts, socket failures, server codes carried
 * by MyException, and other conversion or network errors.
 */
package com.evdania.ddshop.di;

import android.util.Log;

import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback() {
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        if (type == null) {
            if (clazz == null) {
                // Without an explicit Type or Class, the subclass must fix T; for example, new
                // JsonCallback<Foo>(){} resolves to Foo here, while a raw subclass makes the
                // ParameterizedType cast throw. The resolved type is stored in the field, so later
                // calls skip the reflection.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                return new JsonConvert<T>(type).convertResponse(response);
            } else return new JsonConvert<T>(clazz).convertResponse(response);
        }
        return new JsonConvert<T>(type).convertResponse(response);

    }


    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);

        int code = response.code();
        if (code == 404) {
            // A 404 is only logged; handling continues with the exception checks below.
            Log.d("Tag", "404 当前链接不存在");

        }
        Throwable error = response.getException();

        if (response.getException() instanceof SocketTimeoutException) {
            Log.d("JsonCallback", "请求超时");
            // The URL of the request that timed out is posted on socket_time_out_exception.
            LiveEventBus.get("socket_time_out_exception").post(response.getRawCall().request().url().toString());
        } else if (response.getException() instanceof SocketException) {
            Log.d("JsonCallback", "服务器异常");
        } else if (response.getException() instanceof MyException) {
            // MyException carries the envelope code thrown by JsonConvert. Code 4019 reloads the
            // shop config and toasts a retry hint, and 403 posts outLogin without a toast. Other
            // codes toast the server message, except 1003 and 1004 from the two phone-check
            // endpoints, which stay silent.
            final int code1 = ((MyException) error).getErrorBean().getCode();
            switch (code1) {
                case 4019:
                    MainIconUtils.getShopConfig(null);
                    ToastUtils.show("网络有问题，请重试");
                    break;
                case 403:
                    LiveEventBus.get("outLogin").post("");
                    break;
                default:
                    /* 一键登录   手机号是否存在   同一个手机号是否已经存在*/
                    if (((response.getRawResponse()).request().url().toString().contains("https://api.shop.example/api/app/v3/user/wechatBindPhone") ||
                            (response.getRawResponse()).request().url().toString().contains("https://api.shop.example/api/app/v3/user/checkPhone")) &&
                            (code1 == 1004 || code1 == 1003)) {
                        break;
                    }
                    ToastUtils.show(((MyException) error).getErrorBean().getMessage());

            }
        } else if (code == 200) {
            ToastUtils.show("数据类型错误");
            TLog.e("fromJson", "数据类型错误");
            return;

        } else if (code == -1) {
            LiveEventBus.get("request_error").post("");
            ToastUtils.show("您的网络未连接，请刷新后尝试。");
            return;
        } else ToastUtils.show("连接服务器异常，请重试");

    }

}

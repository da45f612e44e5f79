// Stand-in for OkGo's request base (com.lzy.net:okgo, not served): url, tag, headers and params of one
// call, built into an OkHttp request and run on OkGo's client; results reach the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
        // Only OkGo's common headers are copied in this stub; the library's request also takes
        // OkGo's common params, retry count and cache mode when it is built, and this stub has no
        // cache or retry at all.
        headers.putAll(OkGo.getInstance().getCommonHeaders().headersMap);
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, ?> map) {
        if (map != null) for (Map.Entry<String, ?> e : map.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        return builder;
    }

    protected RequestBody body() {
        return null;
    }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final RuntimeException e) {
            OkGo.getInstance().runOnUiThread(() -> {
                callback.onError(com.lzy.okgo.model.Response.<T>error(null, null, e));
                callback.onFinish();
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliver(callback, com.lzy.okgo.model.Response.<T>error(call, null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (call.isCanceled()) return;
                try {
                    T body = callback.convertResponse(response);
                    deliver(callback, com.lzy.okgo.model.Response.success(body, call, response), true);
                } catch (Throwable t) {
                    deliver(callback, com.lzy.okgo.model.Response.<T>error(call, response, t), false);
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final com.lzy.okgo.model.Response<T> response, final boolean success) {
        OkGo.getInstance().runOnUiThread(() -> {
            if (success) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}

/*
 * Converts an OkHttp response into T for OkGo, choosing a parser by the resolved target type.
 * Plain classes are read with Gson and checked for an envelope code of 200, and a MyException is
 * thrown otherwise. Parameterized types are read twice, first as text to check code and message,
 * then through Gson; failures go to ErrorHandler.showError and yield null. A fixed set of request
 * paths is exempt from that check, so their non-200 envelopes reach the caller, and other Type
 * kinds are parsed with no code check.
 */
package com.evdania.ddshop.di;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.convert.Converter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorHandler;

/**
 * 自定义的得到数据的核心过程
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;
    /**
     * Compared with the code field of the JSON envelope, not with the HTTP status.
     */
    private final int SUCCESS_CODE = 200; //返回码为200

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert() {
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        if (type == null) {
            if (clazz == null) {
                // The no-arg constructor only works from a subclass that fixes T; on JsonConvert
                // itself the generic superclass is Object and the cast throws. JsonCallback always
                // passes a Type or a Class, so it never reaches this branch.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return parseClass(response, clazz);
        }

        // Dispatch example: ResponseBean<Foo> goes to parseParameterizedType, Foo.class goes to
        // parseClass, and a generic array type such as List<Foo>[] goes to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class) type);
        } else {
            return parseType(response, type);
        }
    }

    //读取完整响应体内容，不消耗原始数据流
    public static String getResponseBody(Response response) throws IOException {
        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer, and
        // reading a clone leaves that buffer intact, so body.charStream() can still read the full
        // body afterwards.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // An unsupported charset name leaves charset at UTF-8 after the stack trace is
                // printed.
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }

        return buffer.clone().readString(charset);
    }

    /**
     * 这些接口的非200 code不在此处当作错误处理
     */
    private boolean isSpecialRequest(String path) {
        // Prefixing the path with the fixed base and comparing it to each full URL amounts to an
        // exact match of the path against eight paths; a null or empty path is never special.
        if (TextUtils.isEmpty(path)) return false;
        if ("https://api.shop.example/api/app/v3/newOrder/done/index".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/newOrder/done/direct".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v4/deposit/done".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/live/notice".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/new_delivery/store".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/integral/done".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/try/done".equals("https://api.shop.example" + path)) return true;
        if ("https://api.shop.example/api/app/v3/new_delivery/create".equals("https://api.shop.example" + path)) return true;
        return false;
    }

    /**
     * Builds the JSON that MyException is constructed from; a null message becomes the text
     * "null", so errorJson(500, null) gives {"code":500,"message":"null"}.
     */
    private static String errorJson(int code, String message) {
        JsonObject obj = new JsonObject();
        obj.addProperty("code", code);
        obj.addProperty("message", String.valueOf(message));
        return obj.toString();
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray targets take the raw body text with no envelope check.
        if (rawType == String.class) {
            //noinspection unchecked
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = Convert.fromJson(jsonReader, rawType);
            response.close();
            // A non-200 envelope code becomes a thrown MyException, which JsonCallback.onError
            // inspects when it arrives as the response exception.
            if (t instanceof BaseMessageBean) {
                //noinspection unchecked
                BaseMessageBean info = (BaseMessageBean) t;
                if (info.getCode() != SUCCESS_CODE) {//返回的不是200
                    String json = errorJson(info.getCode(), info.getMessage());
                    throw new MyException(json);
                }
            } else if (t instanceof ResponseBean) {
                ResponseBean<?> info = (ResponseBean) t;
                if (info.getCode() != SUCCESS_CODE) {//返回的不是200
                    String json = errorJson(info.getCode(), info.getMessage());
                    throw new MyException(json);
                }
            }
            return t;
        }
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        String path = response.request().url().url().getPath();
        String json = getResponseBody(response);
        // The body must be a JSON object; getAsJsonObject throws IllegalStateException for an
        // array or a primitive.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        if (!jsonObject.has("code")) {
            // 示例：{"message":"Too Many Attempts."}
            String message = jsonObject.get("message").getAsString();
            // A rate-limit reply that has no code field becomes a MyException with code 429 and a
            // localized retry message.
            if (message.equals("Too Many Attempts.")) {
                String tooManyJson = "{\"code\":429,\"message\":\"很抱歉，您的操作过于频繁，请稍后再试！\"}";
                throw new MyException(tooManyJson);
            }
        }
        final int code = jsonObject.get("code").getAsInt();
        if (code != SUCCESS_CODE) {//返回的不是200
            final String msg = jsonObject.get("message").getAsString();
            // A 403 posts outLogin and shows the error for every path, special or not, and yields
            // null instead of throwing.
            if (code == 403) {
                LiveEventBus.get("outLogin").post("");
                ErrorHandler.showError(code, msg);
                return null;
            }
            // For a non-special path the error is shown here and null is returned; a special path
            // falls through, so its parsed envelope, non-200 code included, reaches the caller.
            if (!isSpecialRequest(path)) {
                ErrorHandler.showError(code, msg);
                return null;
            }
        }

        // Reading the body a second time works because getResponseBody buffered it without
        // consuming it.
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();                       //泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0];   //泛型的参数

        if (rawType == ResponseBean.class) {
            // ResponseBean<Void> is parsed as BaseMessageBean and then converted, so callers still
            // get a ResponseBean holding code and message.
            if (typeArgument == Void.class) {
                BaseMessageBean info = Convert.fromJson(jsonReader, BaseMessageBean.class);
                response.close();
                return (T) info.toResponseBean();
            } else {
                ResponseBean<?> info = Convert.fromJson(jsonReader, type);
                response.close();
                //从响应结果中取出code。
                int status = info.getCode();
                String msg = info.getMessage();
                // Example: a special path answering code 500 returns its ResponseBean with code
                // 500, while any other path has already shown the error above and returned null.
                if (status != SUCCESS_CODE && !isSpecialRequest(path)) {//返回的不是200
                    ErrorHandler.showError(status, msg);
                    return null;
                }

                return (T) info;
            }
        } else {
            // Parameterized types other than ResponseBean, such as List<Foo>, are parsed directly
            // once the code check above has passed.
            T obj = Convert.fromJson(jsonReader, type);
            response.close();
            return obj;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }
}

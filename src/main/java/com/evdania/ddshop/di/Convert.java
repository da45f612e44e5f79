/*
 * Routes every JSON conversion in the app through a single Gson instance, created once in a static
 * initializer and handed out by create(). The overloads differ only in source (String, Reader,
 * JsonReader) and in target (Class or reflective Type).
 */
package com.evdania.ddshop.di;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Gson解析工具
 */

public class Convert {
    /**
     * 单例Gson
     */
    public static class GsonHolder {
        private static Gson gson;

        private GsonHolder() {

        }

        static {
            // Gson instances are thread-safe, so this one shared instance serves concurrent
            // requests.
            gson = new Gson();
        }

        public static Gson getGson() {
            return gson;
        }

    }


    private static Gson create() {
        return GsonHolder.getGson();
    }


    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    public static <T> T fromJson(String json, Type typeOfSrc) {
        return create().fromJson(json, typeOfSrc);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException{
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException{
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfSrc) throws JsonIOException, JsonSyntaxException{
        return create().fromJson(json, typeOfSrc);
    }

    /**
     * Only this JsonReader overload, which JsonConvert uses, logs a syntax error; it then rethrows
     * the same exception, so the caller still sees it.
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfSrc) throws JsonIOException, JsonSyntaxException{
        try {
            Gson gson = create();
            return gson.fromJson(reader, typeOfSrc);
        } catch (JsonSyntaxException e) {
            Log.d("TAG", "fromJson: 数据转换异常"+e.getMessage());

            throw e;
        }

    }


}

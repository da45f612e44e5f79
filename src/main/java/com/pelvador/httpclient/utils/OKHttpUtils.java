/*
 * Builds a new OkHttp client with 15-second connect and read timeouts; each call returns a
 * separate client.
 */
package com.pelvador.httpclient.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OKHttpUtils {
    public static OkHttpClient createOkClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}

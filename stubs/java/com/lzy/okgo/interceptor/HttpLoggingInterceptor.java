// Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.net:okgo, not served): logs the request line and
// response code at the chosen level (NONE: nothing).
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Any level but NONE logs one summary line here, whereas the library also logs headers and
        // bodies at HEADERS and BODY.
        if (printLevel != Level.NONE) {
            logger.log(colorLevel, request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}

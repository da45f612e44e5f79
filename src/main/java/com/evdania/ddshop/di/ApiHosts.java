package com.evdania.ddshop.di;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app's own hosts (every *.example host the code names) at a base
 * URL on this machine: system property {@code ddshop.api.base}, e.g. http://127.0.0.1:8080.
 * Unset, requests go to the hosts as written. The response keeps the request as the code made it,
 * so checks on the full URL (JsonCallback) see the written host.
 */
public class ApiHosts implements Interceptor {
    public static final String PROPERTY = "ddshop.api.base";

    public static boolean isOwnHost(String host) {
        return host != null && (host.equals("example") || host.endsWith(".example"));
    }

    public static HttpUrl map(HttpUrl url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || !isOwnHost(url.host())) return url;
        HttpUrl target = HttpUrl.get(base);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl mapped = map(original.url());
        if (mapped == original.url()) return chain.proceed(original);
        Response response = chain.proceed(original.newBuilder().url(mapped).build());
        return response.newBuilder().request(original).build();
    }
}

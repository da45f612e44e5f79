package com.evdania.ddshop.di;

/**
 * The answer to a link's conversion to an app scheme: the converted url, or an error code and message.
 */
public interface UrlToSchemeCallback {

    void onSuccess(int code, String originalUrl, String url);

    void onFailed(int errorCode, String message);
}

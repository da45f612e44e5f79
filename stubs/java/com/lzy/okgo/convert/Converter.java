// Stand-in for OkGo's (com.lzy.net:okgo, not served) Converter: turns an OkHttp response into the callback's type.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}

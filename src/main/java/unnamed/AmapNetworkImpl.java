/*
 * Adapts the INetwork interface onto w0: GET calls go to b and POST calls go to f on the object
 * that w0.a(context) returns, using the Context passed at construction. The callback variants make
 * the same call synchronously and hand its result straight to onResponse on the calling thread.
 * Cancelling and file upload only write a debug log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.INetwork;

import java.io.File;

public class AmapNetworkImpl implements INetwork {
    public Context context;

    public AmapNetworkImpl(Context context) {
        this.context = context;
    }

    @Override
    public void cancelRequest(HttpRequest httpRequest) {
        Log.d("NetImpl", "cancelRequest");
    }


    @Override
    public HttpResponse get(HttpRequest httpRequest) {
        return com.amap.api.col._3sl.w0.a(context).b(httpRequest);
    }

    @Override
    public HttpResponse post(HttpRequest httpRequest) {
        return com.amap.api.col._3sl.w0.a(context).f(httpRequest);
    }

    @Override
    public void get(HttpRequest httpRequest, ICallback iCallback) {
        iCallback.onResponse(com.amap.api.col._3sl.w0.a(context).b(httpRequest), httpRequest);
    }

    @Override
    public void post(HttpRequest httpRequest, ICallback iCallback) {
        iCallback.onResponse(com.amap.api.col._3sl.w0.a(context).f(httpRequest), httpRequest);
    }

    @Override
    public void upLoadFile(String s, String s1, File file, ICallback iCallback) {
        Log.d("NetImpl", "upLoadFile");
    }
}

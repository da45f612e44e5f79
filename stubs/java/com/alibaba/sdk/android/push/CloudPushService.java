// Stand-in for Aliyun push (not served): push is not rebuilt. Registration fails ("push service not
// available"), so no device id is issued.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private Class<?> intentService;

    public void setPushIntentService(Class<?> service) {
        intentService = service;
    }

    public void register(Context context, CommonCallback callback) {
        if (callback != null) callback.onFailed("-1", "push service not available");
    }

    public String getDeviceId() {
        return "";
    }
}

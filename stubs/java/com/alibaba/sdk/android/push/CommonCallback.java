// Stand-in for Aliyun push's callback (com.aliyun.ams:alicloud-android-push, not served).
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

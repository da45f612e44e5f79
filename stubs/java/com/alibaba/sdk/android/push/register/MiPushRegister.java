// Stand-in for Aliyun push's Xiaomi channel (not served): vendor push is not rebuilt.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    public static boolean checkDevice() {
        return false;
    }

    public static void register(Context context, String appId, String appKey) {
    }
}

// Stand-in for Aliyun push's Oppo channel (not served): vendor push is not rebuilt.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {
    public static boolean register(Context context, String appKey, String appSecret) {
        return false;
    }
}

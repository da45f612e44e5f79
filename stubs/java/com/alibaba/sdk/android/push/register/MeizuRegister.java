// Stand-in for Aliyun push's Meizu channel (not served): vendor push is not rebuilt.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MeizuRegister {
    public static boolean register(Context context, String appId, String appKey) {
        return false;
    }
}

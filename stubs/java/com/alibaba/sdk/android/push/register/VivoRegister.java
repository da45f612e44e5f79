// Stand-in for Aliyun push's Vivo channel (not served): vendor push is not rebuilt.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {
    public static boolean register(Context context) {
        return false;
    }
}

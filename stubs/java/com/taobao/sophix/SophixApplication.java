// Stand-in for the Sophix hot-fix SDK's stub Application (com.aliyun.ams:alicloud-android-hotfix, not served).
// The real one swaps in the @SophixEntry application inside the framework; this one is a plain Application
// (the manifest names MyApplication, see README).
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

public class SophixApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

/*
 * Serves as the hot-patch entry application. In attachBaseContext it initializes SophixManager
 * with the installed version name before the real application starts. The nested stub, through its
 * annotation, names MyApplication as that real application. Patch load results are only logged.
 */
package com.evdania.ddshop.app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
    }

    private void initSophix() {
        String appVersion = "0.0.0";
        try {
            // If the package lookup fails, the version stays "0.0.0" and patch loading proceeds
            // with it.
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        Log.i(TAG, "sophix load patch code!"+code);
                        // Only the two codes the log messages label as loaded and
                        // preloaded-needing-restart get extra logging; all other codes are logged
                        // by the line above and nothing more.
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                            // 表明补丁加载成功
                        } else if (code == 12) {
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                            // 表明新补丁生效需要重启
                        }
                    }
                }).initialize();
    }


    @Keep
    @SophixEntry(MyApplication.class)
    public static class RealApplicationStub {

    }

}

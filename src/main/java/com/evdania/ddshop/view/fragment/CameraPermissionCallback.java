/*
 * Handles the camera permission result. When every requested permission is granted, it builds an
 * intent for the QR scanner and launches it. It first resets the stored camera flag, then adds the
 * whitelist from the shared config when there is one, then the app path and a ZxingConfig. The
 * fragment and the requested permission come from the ScanListener. Any denied permissions are
 * passed to CommonUtils.saveRejectPermissionMsg.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes;

public class CameraPermissionCallback implements OnPermissionCallback {

    public final ScanListener scanListener;

    public CameraPermissionCallback(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            // Now that the camera is granted, the value stored under the camera permission key is
            // set back to false.
            PreferencesManger.saveValue(Permission.CAMERA, false);
            Intent intent = new Intent(scanListener.fragment.getContext(), CaptureActivity.class);
            ConfigBean configBean = MainIconUtils.configBean;
            // The whitelist extra is added only for a non-null, non-empty list. Otherwise the
            // extra is left out of the intent.
            if (configBean != null && configBean.getOpen_the_whitelist_in_app() != null
                    && configBean.getOpen_the_whitelist_in_app().size() > 0) {
                // putStringArrayListExtra takes an ArrayList, so the config's list must be an
                // ArrayList at runtime for this cast to succeed.
                ArrayList<String> whiteList = (ArrayList<String>) configBean.getOpen_the_whitelist_in_app();
                intent.putStringArrayListExtra("WHITE_LIST", whiteList);
            }

            intent.putExtra("APP_PATH", "shopapp");
            ZxingConfig config = new ZxingConfig();//配置类
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setDecodeBarCode(false);//是否扫描条形码

            config.setReactColor(ColorRes.color_6bd733);//设置扫描框四个角的颜色
            config.setFrameLineColor(ColorRes.color_383538);//设置扫描框边框颜色
            config.setScanLineColor(ColorRes.color_6bd733);//设置扫描线的颜色
            config.setFullScreenScan(false);//是否全屏扫描


            intent.putExtra("zxingConfig", config);


            // The scanner is started through the launcher that NewHomepageFragment keeps for this
            // fragment, so the scan result is delivered back there.
            NewHomepageFragment.getScanLauncher(scanListener.fragment).launch(intent);
        } else {
            // all is false when only some permissions were granted. getDenied asks XXPermissions
            // which of the listener's permissions are still missing, and only those are recorded.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(scanListener.fragment.getActivity(), scanListener.permission));
        }

    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The never flag is ignored, so permanently denied permissions are handled the same way as
        // ordinary ones.
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}

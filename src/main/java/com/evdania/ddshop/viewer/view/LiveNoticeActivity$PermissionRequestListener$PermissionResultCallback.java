package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Result of the storage permission request started from the save-image dialog.
 */
public class LiveNoticeActivity$PermissionRequestListener$PermissionResultCallback implements OnPermissionCallback {
    public final LiveNoticeActivity$PermissionRequestListener this$1;

    public LiveNoticeActivity$PermissionRequestListener$PermissionResultCallback(LiveNoticeActivity$PermissionRequestListener liveNoticeActivity$PermissionRequestListener) {
        this.this$1 = liveNoticeActivity$PermissionRequestListener;
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        // Records the denied permissions.
        CommonUtils.saveRejectPermissionMsg(list);
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        // z is true only when every requested permission was granted. Then the stored flag is
        // reset and the image is saved. Otherwise the permissions still denied are recorded.
        if (z) {
            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
            this.this$1.this$0.saveSharePicture();
            return;
        }
        CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(this.this$1.this$0, this.this$1.val$permissions));
    }
}

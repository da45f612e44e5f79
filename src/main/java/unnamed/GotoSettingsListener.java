/*
 * Click listener for the positive button of the storage dialog shown after an earlier denial; it
 * opens the app's permission settings using the share dialog's context.
 */
package unnamed;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class GotoSettingsListener implements View.OnClickListener {

    public final ShareDialog2 dialog;

    public GotoSettingsListener(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(ShareDialog2.getActivityContext(dialog));
    }
}

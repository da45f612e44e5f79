/*
 * Click listener for the "确定" (confirm) button of the first-time storage dialog. On click it asks
 * XXPermissions for the stored permission array through the share dialog's context, and
 * PermissionCallback receives the result.
 */
package unnamed;

import android.view.View;

import com.hjq.permissions.XXPermissions;

public class PermissionRequestListener implements View.OnClickListener{
    public final ShareDialog2 dialog;
    public final String[] permissions;

    public PermissionRequestListener(ShareDialog2 dialog, String[] permissions){
        this.dialog = dialog;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // Passing this to PermissionCallback lets the callback reach the dialog and save the
        // poster once all permissions are granted.
        XXPermissions.with(ShareDialog2.getDialogContext(dialog)).permission(permissions).request(new PermissionCallback(this));
    }
}

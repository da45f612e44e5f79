/*
 * Handles the result of the storage permission request started by PermissionRequestListener. It
 * keeps a persisted boolean in PreferencesManger, keyed by the permission string, that marks an
 * earlier denial. ShareDialog2 reads that flag to choose between a settings dialog and a new
 * system request. When every requested permission is granted, the flag is cleared and the poster
 * is saved through the dialog that owns the listener.
 */
package unnamed;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionCallback implements OnPermissionCallback{

    /**
     * Gives access to the share dialog through listener.dialog, so a grant can save its poster.
     */
    public final PermissionRequestListener listener;

    public PermissionCallback(PermissionRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all){
            // Clearing the flag first means a later tap on "save image" offers the system request
            // again instead of the settings dialog.
            PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE,false);
            ShareDialog2 dialog = listener.dialog;
            // Saves layoutSaveBg with share=false. On versions before Q this goes back into
            // saveViewAsImage, which requests the storage permission once more before writing the
            // file.
            ShareDialog2.saveView(dialog, ShareDialog2.getBinding(dialog).layoutSaveBg, false);
        }else {
            // On a partial grant, only a storage permission still denied for this activity sets
            // the flag; other denied permissions are ignored.
            for (String permission : XXPermissions.getDenied(listener.dialog.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                switch (permission) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE,true);
                        break;
                }
            }
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The flag is set for storage or camera whether or not never is true; other permissions
        // are skipped.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE,true);
                    break;
                case Manifest.permission.CAMERA:
                    PreferencesManger.saveValue(Manifest.permission.CAMERA,true);
                    break;
            }
        }
    }
}

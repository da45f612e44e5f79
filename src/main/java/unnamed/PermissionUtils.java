/*
 * Static helpers that check whether runtime permissions are granted, request them, and open this
 * app's system settings page. The media and storage checks all go through hasAllPermissions.
 * hasPermissionForType picks which permissions to test from the platform version and a media type
 * code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {

    /**
     * True only when the permission is granted to the app.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有所有的权限
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // A null or empty array counts as everything granted.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Stops at the first permission that is not granted.
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 是否有音频权限
     */
    public static boolean hasAudioPermission(Context context) {
        return hasAllPermissions(context, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
    }

    /**
     * 是否有读取存储权限
     */
    public static boolean hasStoragePermission(Context context) {
        return hasAllPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 是否有图片权限
     */
    public static boolean hasImagePermission(Context context) {
        return hasAllPermissions(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
    }

    /**
     * 是否有指定类型 权限
     */
    public static boolean hasPermissionForType(int type, Context context) {
        // From Android 13 on, media reads use separate READ_MEDIA_* permissions; earlier versions
        // use the broad storage permissions instead.
        if (AndroidVersion.isAtLeastTiramisu()) {
            if (type == MediaType2.ofImage()) {
                return hasImagePermission(context);
            }

            if (type == MediaType2.ofVideo()) {
                return hasVideoPermission(context);
            }

            if (type == MediaType2.ofAudio()) {
                return hasAudioPermission(context);
            }

            // Any other type code needs both image and video access.
            return hasImagePermission(context) && hasVideoPermission(context);
        }
        // Before Android 13, both read and write external storage must be granted for every type.
        return hasStoragePermission(context) && hasWriteStoragePermission(context);
    }

    /**
     * 是否有视频权限
     */
    public static boolean hasVideoPermission(Context context) {
        return hasAllPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return hasAllPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static void requestPermissions(Activity activity, String[] permissions, int code) {
        // The result comes back to the activity's onRequestPermissionsResult with this request
        // code.
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // True when at least one activity with the default category can handle the intent.
        return context.getApplicationContext().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * 打开应用设置页面
     */
    public static void openAppSettings(Context context) {
        Context appContext = context.getApplicationContext();
        Intent intent =
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's details page.
        intent.setData(Uri.parse("package:" + appContext.getPackageName()));
        // Returns quietly when no activity can handle the intent, instead of letting startActivity
        // throw.
        if (!isIntentResolvable(context, intent)) {
            return;
        }
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an Activity.
        appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

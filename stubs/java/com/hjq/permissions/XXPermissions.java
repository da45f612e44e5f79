// Stand-in for XXPermissions (com.hjq.permissions, JitPack only, not served): asks the system for the permissions
// not yet granted (the activity's runtime-permission request, through its result registry) and calls back with the
// user's answer; granted ones are reported at once. A context with no activity behind it reports them as they are.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> asked = getDenied(context, permissions);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (asked.isEmpty() || !(c instanceof ComponentActivity)) {
            answer(null, callback);
            return;
        }
        Activity activity = (Activity) c;
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    answer(activity, callback);
                }));
        launcher.get(0).launch(asked.toArray(new String[0]));
    }

    /** Calls back with what the system now grants; after a request, a denial is "never" when no rationale is left. */
    private void answer(Activity requester, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, requester != null && isDoNotAskAgainPermissions(requester, denied.toArray(new String[0])));
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static List<String> getDenied(Context context, String... names) {
        List<String> denied = new ArrayList<>();
        for (String p : names) if (!isGranted(context, p)) denied.add(p);
        return denied;
    }

    public static List<String> getDenied(Context context, List<String> names) {
        return getDenied(context, names.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, List<String> names) {
        return isGranted(context, names.toArray(new String[0]));
    }

    /** Whether any of the permissions is refused for good: denied, with no rationale left to show. */
    public static boolean isDoNotAskAgainPermissions(android.app.Activity activity, String... names) {
        for (String p : names) {
            if (!isGranted(activity, p) && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return true;
        }
        return false;
    }
}

package com.evdania.ddshop.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A long toast in the middle of the screen.
 */
public class ToastCenterUtils {

    public static void ShowCenterToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

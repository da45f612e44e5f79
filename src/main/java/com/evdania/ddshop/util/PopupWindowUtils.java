/*
 * Lets a PopupWindow be laid out in screen coordinates. Android 10 and later use the public
 * setter, while older versions set the private mLayoutInScreen field by reflection; a reflection
 * failure is only logged, leaving the popup unchanged.
 */
package com.evdania.ddshop.util;

import android.os.Build;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

public final class PopupWindowUtils {

    private PopupWindowUtils() {
    }

    public static void enableLayoutInScreen(PopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(true);
            return;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(popupWindow, true);
        } catch (ReflectiveOperationException exception) {
            Log.w("PopupWindowUtils", "设置弹窗屏幕坐标布局失败", exception);
        }
    }
}

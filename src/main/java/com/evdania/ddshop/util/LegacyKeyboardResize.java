/*
 * Decides, only on Android 15 (API 35) and later, whether window content should be resized for the
 * soft keyboard. shouldResize rejects fullscreen windows, accepts an explicit adjust-resize mode
 * and rejects other explicit adjust modes. For an unspecified mode it searches the view tree for a
 * visible scroll container.
 */
package com.evdania.ddshop.util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/*
 * Decides whether legacy views need keyboard resizing on Android 15+.
 */
public final class LegacyKeyboardResize {
    /**
     * Depth-first search; isShown is false when the view or any ancestor is hidden, so hidden
     * subtrees are skipped.
     */
    private static boolean hasVisibleScrollContainer(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view.isScrollContainer()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int index = 0; index < parent.getChildCount(); index++) {
                if (hasVisibleScrollContainer(parent.getChildAt(index))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shouldResize(Window window, View content) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return false;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        if ((params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return false;
        }

        // Masking keeps only the adjust bits, so the soft input state bits do not affect the
        // comparisons below.
        int softInputMode = params.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            return true;
        }
        // Adjust-pan and adjust-nothing both end here with false.
        if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED) {
            return false;
        }

        return hasVisibleScrollContainer(content);
    }

    private LegacyKeyboardResize() {
    }
}

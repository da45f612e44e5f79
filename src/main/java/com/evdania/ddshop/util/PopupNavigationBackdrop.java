/*
 * Dims an activity behind a popup while leaving the navigation bar area in a solid color. The
 * constructor saves the host window's navigation bar color, its translucent and bar-background
 * flags, its light-icon setting and, on Android 10 and later, its contrast enforcement. It then
 * gives the popup window, if any, and the host window a light-icon navigation bar of the given
 * color, turns off the popup's own dim, and puts a drawable on the decor view's overlay. remove()
 * undoes all of this once; until it is called, the overlay and a layout listener stay attached to
 * the decor.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PopupNavigationBackdrop {
    /**
     * Only these two flags are saved and restored; other window flags are left alone.
     */
    private static final int BAR_FLAGS = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

    private final Drawable backdrop;
    private final View decor;
    private final View.OnLayoutChangeListener layoutListener;
    private final Window hostWindow;
    private final int originalNavigationColor;
    private final int originalBarFlags;
    private final boolean originalLightNavigation;
    private final boolean originalContrastEnforced;
    /**
     * Makes remove() idempotent.
     */
    private boolean removed;

    public PopupNavigationBackdrop(Activity activity, @Nullable Window popupWindow,
            float alpha, int color) {
        hostWindow = activity.getWindow();
        decor = hostWindow.getDecorView();
        originalNavigationColor = hostWindow.getNavigationBarColor();
        originalBarFlags = hostWindow.getAttributes().flags & BAR_FLAGS;
        originalLightNavigation = WindowCompat.getInsetsController(hostWindow, decor)
                .isAppearanceLightNavigationBars();
        originalContrastEnforced = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && hostWindow.isNavigationBarContrastEnforced();
        if (popupWindow != null) {
            popupWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            popupWindow.setDimAmount(0f);
            setNavigationAppearance(popupWindow, color);
        }
        setNavigationAppearance(hostWindow, color);
        Paint paint = new Paint();
        // alpha is clamped to 0..1, scaled to 0..255 and shifted into the top byte, giving black
        // at that opacity: 0.4 becomes 102, which is 0x66000000.
        int alphaValue = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24;
        backdrop = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                // 导航栏区域只铺纯色，遮罩仅作用于其余区域。
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
                // Without root insets, every inset is zero and the whole area is dimmed.
                Insets navigation = insets == null
                        ? Insets.NONE
                        : insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                int width = getBounds().width();
                int height = getBounds().height();
                paint.setColor(color);
                // The bottom, left and right navigation strips get the solid color, and the dim
                // fills only the rectangle inside them, so the two never overlap.
                canvas.drawRect(0, height - navigation.bottom, width, height, paint);
                canvas.drawRect(0, 0, navigation.left, height, paint);
                canvas.drawRect(width - navigation.right, 0, width, height, paint);
                paint.setColor(alphaValue);
                canvas.drawRect(navigation.left, 0, width - navigation.right,
                        height - navigation.bottom, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        // Keeps the drawable's bounds equal to the decor size as that size changes. It is also
        // called once right away, so the bounds are set before the first layout change.
        layoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateBounds();
        updateBounds();
        decor.getOverlay().add(backdrop);
        decor.addOnLayoutChangeListener(layoutListener);
    }

    @SuppressWarnings("deprecation")
    private static void setNavigationAppearance(Window window, int color) {
        // Translucent navigation is cleared and bar backgrounds are enabled so that
        // setNavigationBarColor takes effect. On Android 10 and later, contrast enforcement is
        // turned off so the system does not add its own scrim over the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightNavigationBars(true);
    }

    private void updateBounds() {
        backdrop.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        backdrop.invalidateSelf();
    }

    /**
     * Reverses the constructor: the overlay and listener are detached first, then each saved
     * navigation bar setting is written back. setFlags with the BAR_FLAGS mask restores just those
     * two bits.
     */
    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        decor.getOverlay().remove(backdrop);
        decor.removeOnLayoutChangeListener(layoutListener);
        hostWindow.setNavigationBarColor(originalNavigationColor);
        hostWindow.setFlags(originalBarFlags, BAR_FLAGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hostWindow.setNavigationBarContrastEnforced(originalContrastEnforced);
        }
        WindowCompat.getInsetsController(hostWindow, decor)
                .setAppearanceLightNavigationBars(originalLightNavigation);
    }
}

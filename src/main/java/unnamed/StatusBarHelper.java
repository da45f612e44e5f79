/*
 * Sets the status and navigation bar colours of an activity's window, choosing the
 * SystemBarUtils.applyStyle flags from two booleans and swallowing any exception after printing
 * its stack trace.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class StatusBarHelper {
    public static void applyWindowColors(AppCompatActivity activity, int statusBarColor,
                                         int navigationBarColor,
                                         boolean key) {
        // Always takes the both-false branch of applyWindowColorsFull.
        applyWindowColorsFull(activity, false, false, statusBarColor, navigationBarColor, key);
    }

    public static void applyWindowColorsFull(AppCompatActivity activity, boolean increase, boolean increase1,
                                              int light,
                                              int darkColor,
                                              boolean isColorDark) {
        try {
            final Window window = activity.getWindow();

            // The booleans map to applyStyle's first two flags: true/true and false/false pass
            // through, false/true passes false/true, and true/false returns before any colour is
            // set; light == 0 becomes applyStyle's fourth flag.
            if (increase && increase1) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarUtils.applyStyle(activity, true, true, light == 0, isColorDark);
                // Needed, with the translucent flags cleared, for setStatusBarColor and
                // setNavigationBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!increase && !increase1) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarUtils.applyStyle(activity, false, false, light == 0, isColorDark);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!increase) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarUtils.applyStyle(activity, false, true, light == 0, isColorDark);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // 此组合不做处理
                return;
            }
            window.setStatusBarColor(light);
            window.setNavigationBarColor(darkColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Window set-up of the anchor's screens: no title bar, content under a transparent status bar. */
public final class ActivityHelper {
    public static void setupWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void initWindow(Activity activity) {
        setupWindow(activity);
    }

    /** After the content is set (PushActivity) no window feature can be asked for: the title bar is hidden instead. */
    public static void initActivity(Activity activity) {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity && ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() != null) {
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().hide();
        }
    }

    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void initWindowStyle(Activity activity) {
        setupStatusBar(activity);
    }

    public static void configureWindow(Activity activity) {
        setupStatusBar(activity);
    }
}

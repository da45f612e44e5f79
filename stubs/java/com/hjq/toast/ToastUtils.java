// Stand-in for com.hjq.toast.ToastUtils (JitPack only, not served): shows a short android.widget.Toast on
// the main thread, in the app's toast layout (its first TextView holds the text) when one is set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle style;
    private static int layoutId;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void show(int id) {
        if (application != null) show(application.getText(id));
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }

    public static void show(final CharSequence text) {
        // Before init, this stub shows nothing and returns quietly, unlike the library, which
        // throws an IllegalStateException when it is not initialised.
        if (application == null || text == null || text.length() == 0) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (layoutId != 0) {
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            TextView textView = findText(view);
            if (textView != null) {
                textView.setText(text);
                toast.setView(view);
            }
        }
        if (style != null) toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.show();
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Keeps one process-wide instance, reached through Companion.managerFor, that holds at most one
 * floating view at a time. addView detaches any current view before attaching the new one to the
 * window manager. removeView detaches the view and forgets it.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** Keeps the app's one floating live-video window (shown while a live plays in the background). */
public final class FloatViewManager {
    public static final Companion Companion = new Companion();
    private static FloatViewManager instance;

    private final Context context;
    private DraggableFloatView floatView;

    private FloatViewManager(Context context) {
        // The application context is kept, so the single long-lived instance does not hold on to
        // the first caller's activity.
        this.context = context.getApplicationContext();
    }

    public DraggableFloatView getFloatView() {
        return floatView;
    }

    public void addView(DraggableFloatView view) {
        removeView();
        floatView = view;
        view.attachToWindow((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    public void removeView() {
        if (floatView != null) {
            floatView.detachFromWindow();
            floatView = null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public FloatViewManager managerFor(Context context) {
            // Only the first call's context is used; contexts passed on later calls are ignored.
            if (instance == null) {
                instance = new FloatViewManager(context);
            }
            return instance;
        }
    }
}

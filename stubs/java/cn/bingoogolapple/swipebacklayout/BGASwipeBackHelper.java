// Stand-in for BGASwipeBackLayout's global init (cn.bingoogolapple:bga-swipebacklayout, not served): keeps
// the application and the view classes to leave alone. The swipe gesture itself is not rebuilt.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class BGASwipeBackHelper {
    static Application application;
    static final List<Class<? extends View>> problemViewClasses = new ArrayList<>();

    public static void init(Application app, List<Class<? extends View>> problemViews) {
        application = app;
        problemViewClasses.clear();
        if (problemViews != null) problemViewClasses.addAll(problemViews);
    }
}

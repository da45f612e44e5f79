/*
 * Resumes the shared PerfMonitor instance when the app comes to the foreground and pauses it when
 * the app goes to the background.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.ha.protocol.lifecycle.LifecycleObserver;

public class AppLifecycleObserver implements LifecycleObserver {
    @Override
    public void onForeground(Activity activity) {
        PerfMonitor.getInstance().resume();
    }

    @Override
    public void onBackground(Activity activity) {
        PerfMonitor.getInstance().pause();
    }
}

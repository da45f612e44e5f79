/*
 * Shows a WebView's fullscreen video in a black container over the activity's decor view and
 * undoes this afterwards. onShowCustomView forces landscape, turns on the keep-screen-on and
 * hardware-acceleration window flags (recording only those that were off), hides the WebView and
 * adds the video view. onHideCustomView reverses these steps, and event lets a caller close the
 * video first. customView is the showing state: it is non-null from show until hide.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/*
 * 视频全屏等辅助类
 */
public class VideoFullscreenHelper implements WebChromeCallback, EventHandler {
    public Activity activity;
    public WebView webView;

    public View customView = null;
    public ViewGroup videoContainer = null;
    /**
     * Pairs of (flag bit, value to restore). Every entry added here restores 0, so hiding clears
     * only the bits this helper turned on.
     */
    public Set fullscreenFlags = null;
    public CustomViewCallback customViewCallback;

    public VideoFullscreenHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        fullscreenFlags = new HashSet<Pair<Integer, Integer>>();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (activity == null || activity.isFinishing())
            return;

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //切换横屏
        Window window = activity.getWindow();
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            fullscreenFlags.add(new Pair<Integer, Integer>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0));
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // hardware acceleration
        if ((window.getAttributes().flags & 0x01000000) == 0) {
            fullscreenFlags.add(new Pair<Integer, Integer>(16777216, 0));
            window.setFlags(16777216, 16777216);
        }

        // The window flags are changed before this check. A second show while one view is open
        // declines the new view through its own callback.
        if (customView != null) {
            // already opened a custom view
            callback.onCustomViewHidden();
            return;
        }

        if (webView != null)
            webView.setVisibility(View.GONE);

        // The container is created once and stays attached to the decor view; it is hidden and
        // reused on later shows.
        if (videoContainer == null) {
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            videoContainer = new FrameLayout(activity);
            videoContainer.setBackgroundColor(Color.BLACK);
            decor.addView(videoContainer);
        }
        customViewCallback = callback;
        customView = view;
        videoContainer.addView(view);
        videoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null)
            // don't hide if the custom is not showing
            return;

        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (!fullscreenFlags.isEmpty()) {
            for (Iterator it = fullscreenFlags.iterator(); it.hasNext(); ) {
                Pair<Integer, Integer> flags = (Pair<Integer, Integer>) it.next();
                // setFlags(0, mask) clears the masked bit, so (FLAG_KEEP_SCREEN_ON, 0) turns
                // keep-screen-on off. The set is then emptied so the next show records afresh.
                activity.getWindow().setFlags(flags.second/*flags*/, flags.first/*mask*/);
            }
            fullscreenFlags.clear();
        }
        customView.setVisibility(View.GONE);
        // Remove the custom view from its container.
        if (videoContainer != null && customView != null)
            videoContainer.removeView(customView);
        if (videoContainer != null)
            videoContainer.setVisibility(View.GONE);
        // The WebView is told the custom view is gone before customView is reset.
        if (customViewCallback != null)
            customViewCallback.onCustomViewHidden();
        customView = null;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public boolean event() {
        // Returns true only when it closed a showing video, so the caller can treat the event as
        // handled.
        if (isCustomViewShowing()) {
            onHideCustomView();
            return true;
        }
        return false;
    }

}

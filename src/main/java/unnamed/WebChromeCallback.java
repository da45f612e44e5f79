package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Gets a WebView's custom view when it is shown and is told when it hides.
 */
public interface WebChromeCallback {
    /**
     * Webpage WebView customView callback
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
    /**
     * Webpage WebView hides customView callback
     */
    void onHideCustomView();
}

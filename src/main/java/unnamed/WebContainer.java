/*
 * Presenter provider that exposes a WebView, its FrameLayout container and a parent WebContainer.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebContainer extends PresenterProvider {
    WebView getWebView();
    FrameLayout getContainer();
    WebContainer getParent();
}

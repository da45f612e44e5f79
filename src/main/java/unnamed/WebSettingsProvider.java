/*
 * Contract for attaching a WebView and obtaining WebSettings.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface WebSettingsProvider {

    WebSettingsProvider attachWebView(WebView webView);

    WebSettings getWebSettings();

}

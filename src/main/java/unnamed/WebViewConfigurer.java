/*
 * Attaches a WebViewClient, a WebChromeClient or a DownloadListener to a given WebView. Each
 * setter returns a WebViewConfigurer so calls can be chained.
 */
package unnamed;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewConfigurer {
    WebViewConfigurer setWebViewClient(WebView webView, WebViewClient webViewClient);
    WebViewConfigurer setWebChromeClient(WebView webView, WebChromeClient webChromeClient);
    WebViewConfigurer setDownloadListener(WebView webView, DownloadListener downloadListener);
}

/*
 * Passes each page-load progress update to WebProgressHelper first, then runs the default
 * WebChromeClient handling.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    WebProgressHelper.onProgressChanged(this, view, newProgress);
    super.onProgressChanged(view, newProgress);
  }
}

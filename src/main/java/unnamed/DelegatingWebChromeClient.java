/*
 * Forwards the WebChromeClient callbacks it overrides to a replaceable delegate client. Each
 * override reads the delegate field at the moment of the call. When the delegate is non-null, the
 * call and any return value come from the delegate alone; otherwise the WebChromeClient base
 * implementation runs. The one exception is onProgressChanged, which always runs the base
 * implementation first and then also notifies the delegate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public abstract class DelegatingWebChromeClient extends WebChromeClient {

  /**
   * Public and read afresh on every callback, so replacing it through setDelegate or by direct
   * assignment affects the next event. Null means the base WebChromeClient behavior.
   */
  public WebChromeClient delegate;

  /**
   * A null delegate is accepted and sends every callback to the base implementation until a
   * delegate is set.
   */
  public DelegatingWebChromeClient(WebChromeClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Sets the Delegate for all method calls to be delegated to.
   *
   * @param delegate the Delegate to delegate all method calls to.
   */
  public void setDelegate(WebChromeClient delegate) {
    this.delegate = delegate;
  }


  @Override
  public Bitmap getDefaultVideoPoster() {
    if (delegate != null) {
      // The delegate's poster, including a null result, is returned without falling back to the
      // base implementation.
      return delegate.getDefaultVideoPoster();
    }

    return super.getDefaultVideoPoster();
  }

  @Override
  public View getVideoLoadingProgressView() {
    if (delegate != null) {
      return delegate.getVideoLoadingProgressView();
    }

    return super.getVideoLoadingProgressView();
  }

  @Override
  public void getVisitedHistory(ValueCallback callback) {
    if (delegate != null) {
      // The raw ValueCallback is passed on untouched, so the delegate is the one expected to
      // answer it.
      delegate.getVisitedHistory(callback);
    } else {
      super.getVisitedHistory(callback);
    }
  }

  @Override
  public void onCloseWindow(WebView window) {
    if (delegate != null) {
      delegate.onCloseWindow(window);
    } else {
      super.onCloseWindow(window);
    }
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    if (delegate != null) {
      // Once a delegate exists, only its boolean says whether the console message counts as
      // handled; the base implementation is not consulted.
      return delegate.onConsoleMessage(consoleMessage);
    }

    return super.onConsoleMessage(consoleMessage);
  }

  @Override
  public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
      Message resultMsg) {
    if (delegate != null) {
      // Only the delegate decides whether a window is created. Under the WebChromeClient contract,
      // returning true obliges it to deliver the new WebView through resultMsg.
      return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  @Override
  public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
      long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
    if (delegate != null) {
      // The QuotaUpdater goes to the delegate, which becomes responsible for calling it with the
      // new quota.
      delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
          totalQuota, quotaUpdater);
    } else {
      super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
          totalQuota, quotaUpdater);
    }
  }

  @Override
  public void onGeolocationPermissionsHidePrompt() {
    if (delegate != null) {
      delegate.onGeolocationPermissionsHidePrompt();
    } else {
      super.onGeolocationPermissionsHidePrompt();
    }
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(
      String origin, GeolocationPermissions.Callback callback) {
    if (delegate != null) {
      // The permissions callback is handed over unchanged, and the delegate must invoke it to
      // answer the origin's request.
      delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    } else {
      super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
  }

  @Override
  public void onHideCustomView() {
    if (delegate != null) {
      delegate.onHideCustomView();
    } else {
      super.onHideCustomView();
    }
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    if (delegate != null) {
      // For JavaScript dialogs, a true result from the delegate tells WebView the dialog is being
      // handled. The delegate must then confirm or cancel the JsResult itself.
      return delegate.onJsAlert(view, url, message, result);
    }

    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
    if (delegate != null) {
      return delegate.onJsBeforeUnload(view, url, message, result);
    }

    return super.onJsBeforeUnload(view, url, message, result);
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    if (delegate != null) {
      return delegate.onJsConfirm(view, url, message, result);
    }

    return super.onJsConfirm(view, url, message, result);
  }

  @Override
  public boolean onJsPrompt(
      WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    if (delegate != null) {
      // Same contract as the alert, but an accepted prompt is answered through the JsPromptResult
      // together with the entered text.
      return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    return super.onJsPrompt(view, url, message, defaultValue, result);
  }


  @Override
  public boolean onJsTimeout() {
    if (delegate != null) {
      return delegate.onJsTimeout();
    }

    return super.onJsTimeout();
  }

  @Override
  public void onPermissionRequest(PermissionRequest request) {
    if (delegate != null) {
      // The delegate takes over granting or denying the request; the base implementation denies
      // it.
      delegate.onPermissionRequest(request);
    } else {
      super.onPermissionRequest(request);
    }
  }

  @Override
  public void onPermissionRequestCanceled(PermissionRequest request) {
    if (delegate != null) {
      delegate.onPermissionRequestCanceled(request);
    } else {
      super.onPermissionRequestCanceled(request);
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // Unlike every other callback here, the base implementation runs unconditionally before the
    // delegate, so both see each progress value rather than one or the other.
    super.onProgressChanged(view, newProgress);
    if (delegate != null) {
      delegate.onProgressChanged(view, newProgress);
    }
  }

  @Override
  public void onReceivedIcon(WebView view, Bitmap icon) {
    if (delegate != null) {
      delegate.onReceivedIcon(view, icon);
    } else {
      super.onReceivedIcon(view, icon);
    }
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    if (delegate != null) {
      delegate.onReceivedTitle(view, title);
    } else {
      super.onReceivedTitle(view, title);
    }
  }

  @Override
  public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    if (delegate != null) {
      delegate.onReceivedTouchIconUrl(view, url, precomposed);
    } else {
      super.onReceivedTouchIconUrl(view, url, precomposed);
    }
  }

  @Override
  public void onRequestFocus(WebView view) {
    if (delegate != null) {
      delegate.onRequestFocus(view);
    } else {
      super.onRequestFocus(view);
    }
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    if (delegate != null) {
      delegate.onShowCustomView(view, callback);
    } else {
      super.onShowCustomView(view, callback);
    }
  }

  /**
   * The lint annotation suppresses the API-level check for this callback. A true return from the
   * delegate means it will invoke filePathCallback with the chosen files, or with null.
   */
  @SuppressLint("NewApi")
  @Override
  public boolean onShowFileChooser(
      WebView webView, ValueCallback<Uri[]> filePathCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {
    if (delegate != null) {
      return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
  }

  /**
   * The overload carrying a requested orientation is forwarded on its own and does not route
   * through the two-argument version above.
   */
  @Override
  public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    if (delegate != null) {
      delegate.onShowCustomView(view, requestedOrientation, callback);
    } else {
      super.onShowCustomView(view, requestedOrientation, callback);
    }
  }

  /**
   * The deprecated string-based console overload is forwarded independently of the ConsoleMessage
   * variant.
   */
  @SuppressWarnings("deprecation")
  @Override
  public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    if (delegate != null) {
      delegate.onConsoleMessage(message, lineNumber, sourceID);
    } else {
      super.onConsoleMessage(message, lineNumber, sourceID);
    }
  }

}

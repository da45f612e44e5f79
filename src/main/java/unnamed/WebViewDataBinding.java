/*
 * Base for a data binding whose layout contains a WebView. The constructor passes the binding
 * arguments on and keeps the WebView in a non-null final field.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewDataBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    public WebViewDataBinding(Object bindingComponent, View root, int localFieldCount, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.webview = webview;
    }
}

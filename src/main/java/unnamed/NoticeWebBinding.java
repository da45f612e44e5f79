/*
 * Abstract data-binding base holding one WebView, which subclasses pass in and which stays fixed
 * once constructed; the local field count goes straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewnotice;

  public NoticeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewnotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewnotice = webviewnotice;
  }
}

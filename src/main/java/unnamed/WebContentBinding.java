/*
 * Abstract data binding base holding typed references to a back button, two text views and a
 * WebView.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvOemAdd;

  @NonNull
  public final WebView webContent;

  /**
   * Passes component, root and local field count to ViewDataBinding, then keeps each view in a
   * final field; subclasses supply the views in this order.
   */
  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView titleTitle, TextView tvOemAdd, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleTitle = titleTitle;
    this.tvOemAdd = tvOemAdd;
    this.webContent = webContent;
  }
}

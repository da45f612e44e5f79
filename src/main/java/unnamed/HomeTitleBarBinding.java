/*
 * Abstract data-binding base for a title bar that keeps final references to two image views, a
 * root RelativeLayout and a search LinearLayout. A subclass finds the views and passes them in;
 * the binding component, root and local field count go on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView homeLogoIv;

  @NonNull
  public final ImageView homeScanIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Stores each view as given, with no null check despite the annotations.
   */
  public HomeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeLogoIv, ImageView homeScanIv, RelativeLayout rootView,
      LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLogoIv = homeLogoIv;
    this.homeScanIv = homeScanIv;
    this.rootView = rootView;
    this.searchLl = searchLl;
  }
}

/*
 * Data-binding holder for an address list row that exposes the row container, selection icon,
 * address and location texts, and divider as final non-null fields; a subclass supplies these
 * views through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLoationDesc;

  @NonNull
  public final View viewDivider;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view exactly as given, without any checks.
   */
  public AddressItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clContent, ImageView ivSelectedIcon, TextView tvAddress,
      TextView tvLoationDesc, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvAddress = tvAddress;
    this.tvLoationDesc = tvLoationDesc;
    this.viewDivider = viewDivider;
  }
}

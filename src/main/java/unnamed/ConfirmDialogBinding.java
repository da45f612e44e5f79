/*
 * Holds the message and positive-button text views of a confirm dialog; a subclass passes them in
 * and they are fixed once set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPositive;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
  }
}

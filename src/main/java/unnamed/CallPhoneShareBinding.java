/*
 * Holds typed references to four views of one data-binding layout, a content frame and three text
 * views, which the constructor stores after handing the binding component, root and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CallPhoneShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShareCancel;

  public CallPhoneShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvCall, TextView tvPhone, TextView tvShareCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
    this.tvShareCancel = tvShareCancel;
  }
}

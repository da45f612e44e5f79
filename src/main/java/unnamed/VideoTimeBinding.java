/*
 * Abstract data-binding holder that exposes a layout's TextView and a plain View as public final
 * fields. They are assigned after ViewDataBinding is set up with the binding component, root and
 * local field count.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewVideoBottomLine;

  public VideoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, View viewVideoBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.viewVideoBottomLine = viewVideoBottomLine;
  }
}

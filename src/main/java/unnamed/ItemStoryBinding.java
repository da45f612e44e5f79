/*
 * Holds the seven text views of a story row as final fields; the constructor passes the binding
 * component, root and local field count to the data-binding base class and stores each view
 * exactly as given, so the subclass decides which view fills each field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemStoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvBigTitleBottom;
  @NonNull
  public final TextView tvBigTitleTop;
  @NonNull
  public final TextView tvJump;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvObjective;
  @NonNull
  public final TextView tvScene;
  @NonNull
  public final TextView tvTitle;

  public ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBigTitleBottom, TextView tvBigTitleTop, TextView tvJump, TextView tvNumber,
      TextView tvObjective, TextView tvScene, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBigTitleBottom = tvBigTitleBottom;
    this.tvBigTitleTop = tvBigTitleTop;
    this.tvJump = tvJump;
    this.tvNumber = tvNumber;
    this.tvObjective = tvObjective;
    this.tvScene = tvScene;
    this.tvTitle = tvTitle;
  }
}

/*
 * Holds final, non-null references to the views of a menu list item: a content container, an
 * ItemMenuLayout, check and cover images, an action bar with cancel and top text views, and a name
 * label.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionTop;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in field order, and each is stored once after ViewDataBinding receives the
   * component, root and local field count. Several share the ImageView or TextView type, so a
   * swapped argument would still compile.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ItemMenuLayout itemMenuLayout, ImageView ivCheck,
      ImageView ivCover, LinearLayout llAction, TextView tvActionCancel, TextView tvActionTop,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.llAction = llAction;
    this.tvActionCancel = tvActionCancel;
    this.tvActionTop = tvActionTop;
    this.tvName = tvName;
  }
}

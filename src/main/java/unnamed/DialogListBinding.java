/*
 * Holds typed references to a dialog layout's views: a close icon, a NestedScrollView content
 * area, a LinearLayout container, a SuperRecyclerView list and a total-message text. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SuperRecyclerView recyclerView2;

  @NonNull
  public final TextView tvTotalMsg;

  /**
   * The three ViewDataBinding arguments come first, then the five views in field order; each view
   * is stored as given, with no null check.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView content, ImageView ivCloseDialog, LinearLayout llContainer,
      SuperRecyclerView recyclerView2, TextView tvTotalMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.recyclerView2 = recyclerView2;
    this.tvTotalMsg = tvTotalMsg;
  }
}

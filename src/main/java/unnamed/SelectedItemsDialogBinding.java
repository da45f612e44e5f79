/*
 * Declares typed references to a layout's frame container, RecyclerView, two text views,
 * constraint container and divider view, filled by a concrete binding's constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectedItemsDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerviewSelectedData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  @NonNull
  public final View viewTopDividerLine;

  public SelectedItemsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RecyclerView recyclerviewSelectedData, TextView tvCancel,
      TextView tvTitle, ConstraintLayout viewConstraintLayout, View viewTopDividerLine) {
    // Only the component, root and observed field count go to ViewDataBinding; a subclass must
    // pass each view non-null to match the annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recyclerviewSelectedData = recyclerviewSelectedData;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewConstraintLayout = viewConstraintLayout;
    this.viewTopDividerLine = viewTopDividerLine;
  }
}

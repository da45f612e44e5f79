/*
 * Holds final references to the views of a layout: a title area built from a ConstraintLayout,
 * images and a text, plus a RecyclerView, a ShapeLinearLayout and a text view. The constructor
 * passes the root and binding bookkeeping to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class RejectCommentBinding extends ViewDataBinding {
  /**
   * ivTitleRight and titleRight are separate ImageView fields, so swapping them in the constructor
   * call would compile but bind the wrong views.
   */
  @NonNull
  public final ImageView ivTitleRight;

  /**
   * The RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout sllRejectLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvRejectComment;

  public RejectCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, RecyclerView recyclerView, ShapeLinearLayout sllRejectLayout,
      ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
      TextView tvRejectComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.recyclerView = recyclerView;
    this.sllRejectLayout = sllRejectLayout;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvRejectComment = tvRejectComment;
  }
}

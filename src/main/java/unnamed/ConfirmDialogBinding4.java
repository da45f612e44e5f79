/*
 * Holds the views of a confirm dialog layout: a tag flow list, an included title bar binding, a
 * divider image and a confirm button. A subclass or generated factory supplies the already located
 * views, and this base keeps them as final references next to the state managed by
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class ConfirmDialogBinding4 extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShapeTextView tvConfirm;

  public ConfirmDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowlayout, TitleBarBinding2 headerLayout, ImageView ivLine,
      ShapeTextView tvConfirm) {
    // The parent constructor must run first; the view fields are only assigned afterwards and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.headerLayout = headerLayout;
    this.ivLine = ivLine;
    this.tvConfirm = tvConfirm;
  }
}

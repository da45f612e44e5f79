/*
 * Abstract data-binding class whose subclass supplies three non-null views (a ChangeTextSizeView,
 * an ImageView and a ShapeLinearLayout) from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class AttrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChangeTextSizeView attrTv;

  @NonNull
  public final ImageView ivAttrIcon;

  @NonNull
  public final ShapeLinearLayout sllAttrLayout;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, then stores the
   * three views.
   */
  public AttrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextSizeView attrTv, ImageView ivAttrIcon, ShapeLinearLayout sllAttrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrTv = attrTv;
    this.ivAttrIcon = ivAttrIcon;
    this.sllAttrLayout = sllAttrLayout;
  }
}

/*
 * Binds a parameter layout: a parent LinearLayout, a RecyclerView of parameters, and a
 * ShapeLinearLayout from the shape library. The constructor passes the root view to
 * ViewDataBinding and then stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class GoodsParamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final ShapeLinearLayout sllMoreParams;

  public GoodsParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, RecyclerView rvParams, ShapeLinearLayout sllMoreParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvParams = rvParams;
    this.sllMoreParams = sllMoreParams;
  }
}

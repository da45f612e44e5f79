/*
 * Data-binding holder for a layout with a title bar (back icon, title, right icon) and a
 * pull-to-refresh RecyclerView. The constructor stores each view passed in as a final field, so
 * the binding's views never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  public ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

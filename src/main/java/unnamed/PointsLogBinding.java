/*
 * Data-binding base for the points log screen. It exposes the included title bar binding, two
 * alternative header rows, the root layout, the list with its refresh container, and three text
 * views for price, total and unit. A concrete subclass supplies these views once through the
 * constructor, and the final fields are not reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PointsLogBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final LinearLayout llLogsTitleAll;

  @NonNull
  public final LinearLayout llLogsTitlePart;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPricePart;

  @NonNull
  public final TextView tvTotalPart;

  @NonNull
  public final TextView tvUnit;

  /**
   * The view arguments come from the subclass's mapped bindings, in this parameter order; the
   * component, root and field count go straight to ViewDataBinding.
   */
  public PointsLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, LinearLayout llLogsTitleAll, LinearLayout llLogsTitlePart,
      LinearLayout llRootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvPricePart, TextView tvTotalPart, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llLogsTitleAll = llLogsTitleAll;
    this.llLogsTitlePart = llLogsTitlePart;
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPricePart = tvPricePart;
    this.tvTotalPart = tvTotalPart;
    this.tvUnit = tvUnit;
  }
}

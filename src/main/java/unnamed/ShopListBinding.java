/*
 * Holds the views of a shop list screen: a multi-state status view, a pull-to-refresh layout and
 * the shop RecyclerView. The constructor passes the binding arguments to ViewDataBinding and keeps
 * each view in a final field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class ShopListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout rlGridviewRefresh;

  @NonNull
  public final RecyclerView shopRecycler;

  public ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, SmartRefreshLayout rlGridviewRefresh,
      RecyclerView shopRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.shopRecycler = shopRecycler;
  }
}

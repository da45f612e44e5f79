/*
 * Abstract binding exposing a list layout's RecyclerView, SmartRefreshLayout and
 * MultipleStatusView as public final fields. A subclass fills them through the constructor after
 * ViewDataBinding is set up.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding15 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Views are stored in parameter order, and all three are marked non-null.
   */
  public RefreshListBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}

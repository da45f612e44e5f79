/*
 * Data-binding holder for a layout that combines a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView, with each view stored once in a final field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class ListStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  public ListStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView) {
    // Passes the binding component, the root view and the local field count through to
    // ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }
}

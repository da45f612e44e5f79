/*
 * Abstract binding exposing a LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView as
 * public final fields. A subclass supplies them once through the constructor, after
 * ViewDataBinding receives the root and the field count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RedListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final TextView tvDate1;

  public RedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNothing, SmartRefreshLayout refreshLayout, RecyclerView rvRed,
      TextView tvDate1) {
    // The fields are final, so the views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNothing = llNothing;
    this.refreshLayout = refreshLayout;
    this.rvRed = rvRed;
    this.tvDate1 = tvDate1;
  }
}

/*
 * Holds the views of a refreshable list screen for data binding: a SmartRefreshLayout, a
 * RecyclerView, the ImageView imageBackTop and a MultipleStatusView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding20 extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  public RefreshListBinding20(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerView,
      MultipleStatusView statusView) {
    // Only stores the views; refresh listeners, the adapter and status switching are all left to
    // the code that holds the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}

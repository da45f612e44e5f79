/*
 * Data-binding base for a paged list screen. It exposes an included title bar binding, the list,
 * its pull-to-refresh container, the root layout and a multi-state status view. A concrete
 * subclass finds these views and passes them in once through the constructor; the fields stay
 * final afterwards.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class PageListBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlRootview;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The view arguments come from the subclass's mapped bindings; the component, root and field
   * count go straight to ViewDataBinding.
   */
  public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ConstraintLayout rlRootview, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRootview = rlRootview;
    this.statusView = statusView;
  }
}

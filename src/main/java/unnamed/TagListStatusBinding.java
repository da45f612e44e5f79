/*
 * Abstract data-binding base that keeps final references to a refresh layout, a scroll view, a
 * RecyclerView, a status view and a tag flow layout. A subclass finds and casts these views. The
 * constructor forwards the binding component, root and field count to ViewDataBinding, then stores
 * each view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class TagListStatusBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ObservableScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TagFlowLayout tagFlowlayotu;

  /**
   * Views are matched by position, so a subclass must pass them in this order; none is checked for
   * null.
   */
  public TagListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, ObservableScrollView nestedScrollView,
      RecyclerView recyclerview, MultipleStatusView statusView, TagFlowLayout tagFlowlayotu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tagFlowlayotu = tagFlowlayotu;
  }
}

/*
 * Data-binding holder for a list screen with its own title bar: a ConstraintLayout title area with
 * back and right-side images and a title TextView, a SmartRefreshLayout and a RecyclerView,
 * several more ImageViews, a RelativeLayout content area, a plain top View and an included
 * empty-view layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * Unlike the other fields, this one holds a nested binding object rather than a view, so the
   * views of the included layout are reached through it.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyViewLayout;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * titleRight and ivTitleRight are two separate ImageView fields, each bound to its own view.
   */
  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewTopView;

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopTitle, EmptyViewLayoutBinding emptyViewLayout,
      ImageView imageAdvertising5, ImageView imageBackTop, ImageView ivBack,
      ImageView ivTitleRight, RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout,
      RelativeLayout rlContent, ImageView titleRight, TextView tvTopTitle, View viewTopView) {
    // ViewDataBinding is set up first, and then the twelve references are stored in final fields,
    // each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.emptyViewLayout = emptyViewLayout;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.titleRight = titleRight;
    this.tvTopTitle = tvTopTitle;
    this.viewTopView = viewTopView;
  }
}

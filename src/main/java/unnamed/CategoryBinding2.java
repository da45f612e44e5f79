/*
 * Holds direct references to the views of a category screen layout, so callers reach each view
 * through a typed field instead of an id lookup. The constructor receives every view already
 * resolved and stores it once. Every field is final and marked non-null. Two fields are bindings
 * of included layouts rather than plain views, so their inner views are reached through those
 * binding objects.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class CategoryBinding2 extends ViewDataBinding {

  /**
   * This is an included layout's binding, not a view; its child views are fields of that binding.
   */
  @NonNull
  public final TopCategoryDialogBinding categoryLayoutTopFlow;

  @NonNull
  public final SmartRefreshLayout categoryRefresh;

  @NonNull
  public final LinearLayout contentView;

  /**
   * This is also an included layout's binding; its own views hang off this object.
   */
  @NonNull
  public final EmptyViewLayoutBinding errorCodeView;

  @NonNull
  public final ImageView ivMagnifyingGlass;

  @NonNull
  public final ImageView ivTopCategoryMore;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final LinearLayout llTopTag;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final RecyclerView recyclerviewTopTag;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ViewFlipper viewfilpper;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass them in exactly this
   * order, because views of the same type would land in the wrong field with no error.
   */
  public CategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TopCategoryDialogBinding categoryLayoutTopFlow, SmartRefreshLayout categoryRefresh,
      LinearLayout contentView, EmptyViewLayoutBinding errorCodeView, ImageView ivMagnifyingGlass,
      ImageView ivTopCategoryMore, ShapeLinearLayout llSearch, LinearLayout llTopSearch,
      LinearLayout llTopTag, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight,
      RecyclerView recyclerviewTopTag, RelativeLayout rootview, MultipleStatusView statusView,
      ViewFlipper viewfilpper) {
    // The component, root and count of observed local fields go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayoutTopFlow = categoryLayoutTopFlow;
    this.categoryRefresh = categoryRefresh;
    this.contentView = contentView;
    this.errorCodeView = errorCodeView;
    this.ivMagnifyingGlass = ivMagnifyingGlass;
    this.ivTopCategoryMore = ivTopCategoryMore;
    this.llSearch = llSearch;
    this.llTopSearch = llTopSearch;
    this.llTopTag = llTopTag;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.recyclerviewTopTag = recyclerviewTopTag;
    this.rootview = rootview;
    this.statusView = statusView;
    this.viewfilpper = viewfilpper;
  }
}

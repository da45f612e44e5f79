/*
 * Abstract data-binding base that exposes six view references for a title row followed by a child
 * list. A subclass supplies all six in a single constructor call, and the references stay fixed
 * after that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class SubjectAdTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvSubjectAdTitle;

  /**
   * Typed as a plain View, so callers can only use generic View operations on it without a cast.
   */
  @NonNull
  public final View viewMarginTop;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The six views
   * are stored in parameter order with no checks, so a subclass must pass them in exactly this
   * order.
   */
  public SubjectAdTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, LinearLayout llShowMore, LinearLayout llTopTitleLayout,
      RecyclerView recyclerviewChildData, ChangeTextSizeView tvSubjectAdTitle,
      View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}

/*
 * Holds the comments screen's five views as final fields, set once by a subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding base of the comments screen (activity_goods_comments): title bar, filter titles, tags and the comment list. */
public abstract class FragmentCommentsBinding extends ViewDataBinding {

  /**
   * The included title bar, which comes as a binding of its own.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ZFlowLayout zflTags;

  /**
   * The first three parameters go to ViewDataBinding: the binding component, the root and the
   * count of observed local fields. The two RecyclerView arguments share a type, so swapping them
   * would compile but bind the wrong list.
   */
  public FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, SmartRefreshLayout refreshLayout, RecyclerView rvComments,
      RecyclerView rvTitle, ZFlowLayout zflTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.rvTitle = rvTitle;
    this.zflTags = zflTags;
  }
}

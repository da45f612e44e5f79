/*
 * Holds the views of a subject ad section layout as final, non-null fields for data binding, set
 * once by the constructor. The abstract class adds no behaviour beyond keeping these references.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class SubjectAdBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvSubjectAdTitle;

  @NonNull
  public final View viewMarginTop;

  /**
   * The first three arguments go straight to ViewDataBinding. The remaining view references are
   * assigned to the matching fields.
   */
  public SubjectAdBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShowMore, LinearLayout llTopTitleLayout, RecyclerView recyclerviewChildData,
      ChangeTextSizeView tvSubjectAdTitle, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}

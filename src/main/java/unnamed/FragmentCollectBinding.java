/*
 * Abstract binding base that holds seven views, two containers, a scrolling view, two lists, a
 * refresh layout and a title, which subclasses pass in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llNoCollect;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final RecyclerView recyclerviewHotData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHotSubscribeTitle;

  /**
   * Hands the component, root and observed field count to ViewDataBinding and stores each view as
   * given. The fields are final and non-null, so they stay fixed for the binding's lifetime.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHasData, LinearLayout llNoCollect, NestedScrollView nsvContent,
      RecyclerView recyclerviewData, RecyclerView recyclerviewHotData,
      SmartRefreshLayout refreshLayout, TextView tvHotSubscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHasData = llHasData;
    this.llNoCollect = llNoCollect;
    this.nsvContent = nsvContent;
    this.recyclerviewData = recyclerviewData;
    this.recyclerviewHotData = recyclerviewHotData;
    this.refreshLayout = refreshLayout;
    this.tvHotSubscribeTitle = tvHotSubscribeTitle;
  }
}

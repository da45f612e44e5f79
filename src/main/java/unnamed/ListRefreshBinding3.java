/*
 * Abstract binding base for a refreshable list screen. It holds non-null references to a header, a
 * RecyclerView, a SmartRefreshLayout, a root LinearLayout and a total TextView. A concrete
 * subclass maps these from the inflated layout and passes them in; the constructor forwards the
 * component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding3 extends ViewDataBinding {

  @NonNull
  public final TitleBarBinding2 headerLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rootview;
  @NonNull
  public final TextView tvTotal;

  public ListRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout rootview, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootview = rootview;
    this.tvTotal = tvTotal;
  }
}

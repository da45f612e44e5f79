/*
 * Abstract data-binding class that exposes four views of a balance screen as final fields: a
 * nested header binding, a RecyclerView, a MultipleStatusView and a TextView. A concrete subclass
 * finds these views and passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.MultipleStatusView;

public abstract class BalanceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvBalance;

  public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, RecyclerView recyclerView, MultipleStatusView statusView,
      TextView tvBalance) {
    // The base class keeps the binding component, the root view and the number of observed local
    // fields, and the views are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvBalance = tvBalance;
  }
}

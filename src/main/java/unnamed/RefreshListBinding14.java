/*
 * Abstract data-binding base holding a ConstraintLayout parent, a SmartRefreshLayout and a
 * RecyclerView, each stored once by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding14 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The field named contentView holds the SmartRefreshLayout, not a generic content view.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, SmartRefreshLayout contentView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }
}

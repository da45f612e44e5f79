/*
 * Data-binding holder for a refreshable list layout made up of a SmartRefreshLayout and a
 * RecyclerView, plus an empty-state LinearLayout with an ImageView and two description TextViews.
 * The constructor passes the binding details to ViewDataBinding and then stores every view once in
 * a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDes1;

  @NonNull
  public final TextView tvEmptyDes2;

  public RefreshListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, ImageView iv, LinearLayout layoutEmpty,
      RecyclerView recyclerView, TextView tvEmptyDes1, TextView tvEmptyDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iv = iv;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvEmptyDes1 = tvEmptyDes1;
    this.tvEmptyDes2 = tvEmptyDes2;
  }
}

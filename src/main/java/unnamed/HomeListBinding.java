/*
 * Abstract data binding that holds the home list screen's views as non-null final fields: an
 * included empty/retry binding, three ImageViews, a CustomFlingSpeedRecyclerView, a
 * SmartRefreshLayout and a RelativeLayout content container. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding and stores each view exactly as it
 * is passed. A subclass maps the views and calls this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeListBinding extends ViewDataBinding {
   @NonNull
   public final EmptyRetryBinding emptyViewLayout;

   @NonNull
   public final ImageView imageAdvertising5;

   @NonNull
   public final ImageView imageBackTop;

   @NonNull
   public final ImageView ivBg;

   @NonNull
   public final CustomFlingSpeedRecyclerView recyclerviewData;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final RelativeLayout rlContentLayout;

   /**
    * Each field is assigned once here and never reassigned, so callers may cache these references
    * for the life of the binding.
    */
   public HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyRetryBinding emptyViewLayout, ImageView imageAdvertising5, ImageView imageBackTop, ImageView ivBg, CustomFlingSpeedRecyclerView recyclerviewData, SmartRefreshLayout refreshLayout, RelativeLayout rlContentLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.emptyViewLayout = emptyViewLayout;
      this.imageAdvertising5 = imageAdvertising5;
      this.imageBackTop = imageBackTop;
      this.ivBg = ivBg;
      this.recyclerviewData = recyclerviewData;
      this.refreshLayout = refreshLayout;
      this.rlContentLayout = rlContentLayout;
   }
}

/*
 * Abstract data binding base for a home screen layout. It holds references to a banner, a
 * pull-to-refresh container with a RecyclerView, an empty-state container and title bar icons. A
 * generated subclass looks these views up and passes them to the constructor. Each field is final
 * and set once there, so screen code can reach the views directly without findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding4 extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llBanner;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleShare;

  public HomeFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, CardView cardView2, LinearLayout emptyLl, ImageView ivBack,
      ConstraintLayout llBanner, LinearLayout llRootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView titleRight, ImageView titleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView2 = cardView2;
    this.emptyLl = emptyLl;
    this.ivBack = ivBack;
    this.llBanner = llBanner;
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleRight = titleRight;
    this.titleShare = titleShare;
  }
}

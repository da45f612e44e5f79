/*
 * Holds final references to the views of a list screen: a nested TitleBarBinding2, a
 * SmartRefreshLayout, a RecyclerView, a MultipleStatusView, an image, a linear layout and two
 * texts. The constructor passes the root and binding bookkeeping to ViewDataBinding, then stores
 * each view.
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

import common.MultipleStatusView;

public abstract class StoreStreetBinding extends ViewDataBinding {
  /**
   * headerLayout is a nested binding object, not a View.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final LinearLayout llTimeLayout;

  /**
   * No refresh or load listeners are attached here; the code that uses this binding must set them
   * on the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreStreet;

  /**
   * MultipleStatusView comes from the common package; this class only stores it.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvGlanceOverGetIntegral;

  @NonNull
  public final TextView tvGlanceOverTime;

  public StoreStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, ImageView imageBackTop, LinearLayout llTimeLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvStoreStreet, MultipleStatusView statusView,
      TextView tvGlanceOverGetIntegral, TextView tvGlanceOverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imageBackTop = imageBackTop;
    this.llTimeLayout = llTimeLayout;
    this.refreshLayout = refreshLayout;
    this.rvStoreStreet = rvStoreStreet;
    this.statusView = statusView;
    this.tvGlanceOverGetIntegral = tvGlanceOverGetIntegral;
    this.tvGlanceOverTime = tvGlanceOverTime;
  }
}

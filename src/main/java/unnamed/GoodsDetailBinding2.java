/*
 * Abstract binding for a goods detail screen that holds final references to its views. These are
 * an included title bar binding, the goods image and name, two recycler lists, two refresh
 * layouts, a content container, a data row, a status view and a consulting button. The constructor
 * passes the component, root and local field count to ViewDataBinding, then stores each view
 * exactly as the subclass supplies it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class GoodsDetailBinding2 extends ViewDataBinding {

  /**
   * This is a nested binding for the included title bar, not a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llGoodsData;

  /**
   * Two lists are held: this one and recyclerviewChildData, which is a separate child-data list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  /**
   * Two distinct SmartRefreshLayout references are kept, this one and smartRefreshLayout, so
   * callers must pick the right one.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView tvConsultingExperts;

  @NonNull
  public final TextView tvGoodsName;

  public GoodsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, RoundImageView ivGoodsImage, LinearLayout llGoodsData,
      RecyclerView recyclerView, RecyclerView recyclerviewChildData,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView,
      ShapeTextView tvConsultingExperts, TextView tvGoodsName) {
    // The superclass must be built first; the fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.llGoodsData = llGoodsData;
    this.recyclerView = recyclerView;
    this.recyclerviewChildData = recyclerviewChildData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvConsultingExperts = tvConsultingExperts;
    this.tvGoodsName = tvGoodsName;
  }

}

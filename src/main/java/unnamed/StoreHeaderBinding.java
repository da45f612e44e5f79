/*
 * Holds nineteen views of one header layout for data binding, so screen code reaches them by field
 * instead of findViewById. They include ImageViews such as ivBack, ivBg and ivMore, the
 * ShapeLinearLayout layoutSearch, a RoundImageView, a SimpleRatingBar and two RadiusTextViews,
 * RadiusLinearLayouts with TextViews for attention and all goods, a RecyclerView and a FrameLayout
 * for content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

public abstract class StoreHeaderBinding extends ViewDataBinding {
  /**
   * fds is a plain TextView; nothing in the binding sets its text.
   */
  @NonNull
  public final TextView fds;

  @NonNull
  public final FrameLayout flLayoutContent;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivStoreIcon;

  @NonNull
  public final RadiusLinearLayout layoutAllGoods;

  @NonNull
  public final RadiusLinearLayout layoutAttention;

  @NonNull
  public final ShapeLinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * rvCate gets no adapter or layout manager here; the holder of the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvCate;

  /**
   * srbStar is the custom SimpleRatingBar; its rating is set by outside code.
   */
  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final RadiusTextView tvType1;

  @NonNull
  public final RadiusTextView tvType2;

  public StoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fds, FrameLayout flLayoutContent, ImageView ivAttentionIcon, ImageView ivBack,
      ImageView ivBg, ImageView ivMore, RoundImageView ivStoreIcon,
      RadiusLinearLayout layoutAllGoods, RadiusLinearLayout layoutAttention,
      ShapeLinearLayout layoutSearch, ConstraintLayout layoutTop, LinearLayout llStoreName,
      RecyclerView rvCate, SimpleRatingBar srbStar, TextView tvAttention, TextView tvAttentionCount,
      TextView tvStoreName, RadiusTextView tvType1, RadiusTextView tvType2) {
    // Passes component, root and local field count to ViewDataBinding, then stores each view
    // exactly as given with no further setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.fds = fds;
    this.flLayoutContent = flLayoutContent;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutAllGoods = layoutAllGoods;
    this.layoutAttention = layoutAttention;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.llStoreName = llStoreName;
    this.rvCate = rvCate;
    this.srbStar = srbStar;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvStoreName = tvStoreName;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }
}

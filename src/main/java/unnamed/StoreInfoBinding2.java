/*
 * Abstract data binding base holding typed references to a page's views: header images and
 * buttons, a rounded store icon, a follow control with its count, and address, city, service and
 * name text. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final field, so a concrete subclass only has to find
 * the views and pass them in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class StoreInfoBinding2 extends ViewDataBinding {

  /**
   * Fields are public and final, so callers read views directly and a binding never swaps them.
   */
  @NonNull
  public final FrameLayout flLayoutContent;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundImageView ivStoreIcon;

  @NonNull
  public final RadiusLinearLayout layoutAttention;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order; swapping
   * two arguments of the same type, such as two ImageView or two TextView, would still be accepted
   * but bind the wrong view.
   */
  public StoreInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayoutContent, ImageView ivAttentionIcon, ImageView ivBack, ImageView ivBg,
      ImageView ivShare, RoundImageView ivStoreIcon, RadiusLinearLayout layoutAttention,
      LinearLayout layoutDesc, LinearLayout layoutImg, LinearLayout layoutTop, ImageView titleRight,
      TextView tvAddress, TextView tvAttention, TextView tvAttentionCount, TextView tvCity,
      TextView tvService, TextView tvServicePhone, TextView tvStoreName) {
    // Runs first, after which every field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayoutContent = flLayoutContent;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutAttention = layoutAttention;
    this.layoutDesc = layoutDesc;
    this.layoutImg = layoutImg;
    this.layoutTop = layoutTop;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCity = tvCity;
    this.tvService = tvService;
    this.tvServicePhone = tvServicePhone;
    this.tvStoreName = tvStoreName;
  }
}

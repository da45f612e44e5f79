/*
 * Abstract data-binding base for an order detail screen, holding non-null references to its title
 * views, address layout, content list and the text views for order number, status, times, payment,
 * delivery, prices, postscript and shop. It binds no values itself. A concrete binding resolves
 * each view from the layout and hands it to the constructor, which stores it once in a final
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Separate from ivTitleRight; each comes from its own constructor argument.
   */
  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDeliveryType;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPostscript;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalFee;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Thirteen parameters are TextViews and three are ImageViews, so swapping two of them still
   * compiles but wires the wrong view; callers must keep this exact order.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, LinearLayout llAddressLayout, LinearLayout llContent,
      RecyclerView recyclerView, ImageView titleBack, ConstraintLayout titleLayout,
      ImageView titleRight, TextView titleTitle, TextView tvAddress, TextView tvConsignee,
      TextView tvMobile, TextView tvOrderCreateTime, TextView tvOrderDeliveryType,
      TextView tvOrderPayType, TextView tvOrderPostscript, TextView tvOrderSn,
      TextView tvOrderStatus, TextView tvOrderTotalFee, TextView tvOrderTotalPrice,
      TextView tvShopName) {
    // The component, the root and the count of observed fields go to ViewDataBinding, and each
    // view is then stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.llAddressLayout = llAddressLayout;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvMobile = tvMobile;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDeliveryType = tvOrderDeliveryType;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPostscript = tvOrderPostscript;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalFee = tvOrderTotalFee;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvShopName = tvShopName;
  }
}

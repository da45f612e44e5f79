/*
 * Holds typed references to a layout's views: a title bar with back, right and title-right icons,
 * a banner container, a content LinearLayout, a status view, a RecyclerView, invest and withdraw
 * shape buttons, and texts named for deposit money, frozen money and the bill link. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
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

import com.example.shapelibrary.widget.ShapeTextView;

import common.MultipleStatusView;

public abstract class WalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivToBill;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a LinearLayout, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvDepositInvest;

  @NonNull
  public final ShapeTextView stvDepositWithdraw;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * A separate ImageView from ivTitleRight; the two fields are not linked here.
   */
  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvMoneyF;

  @NonNull
  public final TextView tvToBill;

  /**
   * Seventeen views follow the three ViewDataBinding arguments in field order; with five
   * ImageView, five TextView, two ConstraintLayout and two ShapeTextView parameters, many swapped
   * arguments would still compile, so the order must match the layout exactly.
   */
  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerParent, ImageView ivSwitch, ImageView ivTitleRight, ImageView ivToBill,
      RecyclerView recyclerView, LinearLayout rlContent, MultipleStatusView statusView,
      ShapeTextView stvDepositInvest, ShapeTextView stvDepositWithdraw, ImageView titleBack,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
      TextView tvDepositMoney, TextView tvFrozenMoney, TextView tvMoneyF, TextView tvToBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerParent = bannerParent;
    this.ivSwitch = ivSwitch;
    this.ivTitleRight = ivTitleRight;
    this.ivToBill = ivToBill;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.statusView = statusView;
    this.stvDepositInvest = stvDepositInvest;
    this.stvDepositWithdraw = stvDepositWithdraw;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvDepositMoney = tvDepositMoney;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvMoneyF = tvMoneyF;
    this.tvToBill = tvToBill;
  }
}

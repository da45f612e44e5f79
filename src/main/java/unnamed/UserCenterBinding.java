/*
 * Abstract data binding base for a user center layout that exposes its views as final public
 * fields. A subclass supplies the views in constructor order. The base hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view in the
 * field of the same name. It holds no binding logic of its own: executeBindings and the other
 * abstract ViewDataBinding methods are left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class UserCenterBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout clRootLayout;

  @NonNull
  public final CardView cvPortrait;

  @NonNull
  public final ImageView ivOpenVipIcon;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final LinearLayout llNoticeSettings;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llOpenVipMsg;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Declared as a LinearLayout despite its prefix, so any cast a subclass makes for this slot must
   * match LinearLayout.
   */
  @NonNull
  public final LinearLayout rlActionBalance;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvActionVipMsg;

  @NonNull
  public final TextView tvDepositMoney;

  /**
   * tvMyAuction1 to tvMyAuction4 and tvMyAuctionAll form one numbered group; the constructor
   * parameters follow the same order.
   */
  @NonNull
  public final TextView tvMyAuction1;

  @NonNull
  public final TextView tvMyAuction2;

  @NonNull
  public final TextView tvMyAuction3;

  @NonNull
  public final TextView tvMyAuction4;

  @NonNull
  public final TextView tvMyAuctionAll;

  /**
   * tvMyDeposit1 to tvMyDeposit6 and tvMyDepositAll form a second numbered group, also taken in
   * this order.
   */
  @NonNull
  public final TextView tvMyDeposit1;

  @NonNull
  public final TextView tvMyDeposit2;

  @NonNull
  public final TextView tvMyDeposit3;

  @NonNull
  public final TextView tvMyDeposit4;

  @NonNull
  public final TextView tvMyDeposit5;

  @NonNull
  public final TextView tvMyDeposit6;

  @NonNull
  public final TextView tvMyDepositAll;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvOpenVipMsg1;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipTypeMsg;

  /**
   * Parameter order is the contract with subclasses. Many neighbouring parameters share a type,
   * such as the twenty TextView parameters, so swapping two of them still compiles but binds the
   * wrong view to a field.
   */
  public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRootLayout, CardView cvPortrait, ImageView ivOpenVipIcon,
      ImageView ivPortrait, ImageView ivVipType, LinearLayout llNoticeSettings,
      LinearLayout llOpenVip, LinearLayout llOpenVipMsg, LinearLayout llService,
      LinearLayout llUserName, LinearLayout rlActionBalance, RelativeLayout rlPortrait,
      ImageView titleBack, LinearLayout titleLayout, ImageView titleRight, TextView titleTitle,
      TextView tvActionVipMsg, TextView tvDepositMoney, TextView tvMyAuction1,
      TextView tvMyAuction2, TextView tvMyAuction3, TextView tvMyAuction4,
      TextView tvMyAuctionAll, TextView tvMyDeposit1, TextView tvMyDeposit2,
      TextView tvMyDeposit3, TextView tvMyDeposit4, TextView tvMyDeposit5, TextView tvMyDeposit6,
      TextView tvMyDepositAll, TextView tvNickname, TextView tvOpenBtn, TextView tvOpenVipMsg1,
      TextView tvUsername, TextView tvVipTypeMsg) {
    // Must come first, as Java requires; anything the super constructor calls would still see
    // these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.cvPortrait = cvPortrait;
    this.ivOpenVipIcon = ivOpenVipIcon;
    this.ivPortrait = ivPortrait;
    this.ivVipType = ivVipType;
    this.llNoticeSettings = llNoticeSettings;
    this.llOpenVip = llOpenVip;
    this.llOpenVipMsg = llOpenVipMsg;
    this.llService = llService;
    this.llUserName = llUserName;
    this.rlActionBalance = rlActionBalance;
    this.rlPortrait = rlPortrait;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvActionVipMsg = tvActionVipMsg;
    this.tvDepositMoney = tvDepositMoney;
    this.tvMyAuction1 = tvMyAuction1;
    this.tvMyAuction2 = tvMyAuction2;
    this.tvMyAuction3 = tvMyAuction3;
    this.tvMyAuction4 = tvMyAuction4;
    this.tvMyAuctionAll = tvMyAuctionAll;
    this.tvMyDeposit1 = tvMyDeposit1;
    this.tvMyDeposit2 = tvMyDeposit2;
    this.tvMyDeposit3 = tvMyDeposit3;
    this.tvMyDeposit4 = tvMyDeposit4;
    this.tvMyDeposit5 = tvMyDeposit5;
    this.tvMyDeposit6 = tvMyDeposit6;
    this.tvMyDepositAll = tvMyDepositAll;
    this.tvNickname = tvNickname;
    this.tvOpenBtn = tvOpenBtn;
    this.tvOpenVipMsg1 = tvOpenVipMsg1;
    this.tvUsername = tvUsername;
    this.tvVipTypeMsg = tvVipTypeMsg;
  }
}

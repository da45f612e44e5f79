/*
 * Binds the seventeen views of item_goods_group_share_layout and offers static bind methods that
 * attach to a view already inflated from that layout. The fields group into close and avatar
 * images, LinearLayouts named for share options and a time-limit block, and TextViews for day,
 * hour, minute and second values plus messages.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

import zhangphil.iosdialog.widget.CircleImageView;

public abstract class ShareDialogBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * ivGroup and ivGroupDefault are both kept; which of them shows is decided by the code holding
   * the binding.
   */
  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final CircleImageView ivGroupDefault;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llShareCopyLink;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatCircle;

  @NonNull
  public final LinearLayout llShopLimitTime;

  /**
   * The day, hour, minute and second fields are plain TextViews; nothing in the binding sets their
   * text.
   */
  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDayTip;

  @NonNull
  public final TextView tvSecondDecade;

  public ShareDialogBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, DiscussionAvatarView ivGroup, CircleImageView ivGroupDefault,
      LinearLayout llDayLayout, LinearLayout llPortrait, LinearLayout llShareCopyLink,
      LinearLayout llShareQq, LinearLayout llShareWechat, LinearLayout llShareWechatCircle,
      LinearLayout llShopLimitTime, TextView tvDayDecade, TextView tvEllipsis,
      TextView tvHourDecade, TextView tvMinuteDecade, TextView tvMsg, TextView tvMsgDayTip,
      TextView tvSecondDecade) {
    // Hands component, root and local field count to ViewDataBinding before storing the seventeen
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.llDayLayout = llDayLayout;
    this.llPortrait = llPortrait;
    this.llShareCopyLink = llShareCopyLink;
    this.llShareQq = llShareQq;
    this.llShareWechat = llShareWechat;
    this.llShareWechatCircle = llShareWechatCircle;
    this.llShopLimitTime = llShopLimitTime;
    this.tvDayDecade = tvDayDecade;
    this.tvEllipsis = tvEllipsis;
    this.tvHourDecade = tvHourDecade;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvMsg = tvMsg;
    this.tvMsgDayTip = tvMsgDayTip;
    this.tvSecondDecade = tvSecondDecade;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set with
   * setDefaultComponent.
   */
  public static ShareDialogBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogBinding7 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_goods_group_share_layout, since
    // ViewDataBinding.bind looks up the binding registered for that layout id.
    return (ShareDialogBinding7)ViewDataBinding.bind(component, view, R.layout.item_goods_group_share_layout);
  }
}

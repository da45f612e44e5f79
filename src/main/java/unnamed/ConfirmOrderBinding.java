/*
 * Keeps final references to twenty-five views: a title bar, RecyclerViews for goods and inquiry
 * info, rows for address, price and deposit selection, text fields for totals and times, and three
 * divider views. The constructor sets every field exactly once and hands the binding component,
 * root view and local field count to ViewDataBinding. The class is abstract, so only a subclass
 * can create it.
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

public abstract class ConfirmOrderBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout despite the cl prefix; only clTitleLayout is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivTitleRight and titleRight are two distinct ImageView fields, each filled from its own
   * constructor argument.
   */
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llConfigContent;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llInquiryInfo;

  @NonNull
  public final LinearLayout llPriceEnalbeTime;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectPrice;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final RecyclerView recyclerviewInquiryInfo;

  @NonNull
  public final ShapeTextView stvCanShipper;

  @NonNull
  public final ShapeTextView stvShowNotify;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEnalbeTime;

  @NonNull
  public final TextView tvHasYunFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * viewConfigLine, viewConfigLineHeight1 and viewDivider are typed as plain View, so anything
   * beyond View methods needs a cast.
   */
  @NonNull
  public final View viewConfigLine;

  @NonNull
  public final View viewConfigLineHeight1;

  @NonNull
  public final View viewDivider;

  /**
   * Many parameters share a type: seven LinearLayouts, seven TextViews and three ImageViews.
   * Arguments passed in the wrong order still compile but silently bind the wrong views, so
   * callers must follow this exact parameter order.
   */
  public ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ConstraintLayout clTitleLayout, ImageView ivBack,
      ImageView ivTitleRight, LinearLayout llConfigContent, LinearLayout llDeposit,
      LinearLayout llInquiryInfo, LinearLayout llPriceEnalbeTime, LinearLayout llSelectAddress,
      LinearLayout llSelectPrice, RecyclerView recyclerviewGoods,
      RecyclerView recyclerviewInquiryInfo, ShapeTextView stvCanShipper,
      ShapeTextView stvShowNotify, ImageView titleRight, TextView titleTitle, TextView tvAddress,
      TextView tvDeposit, TextView tvEnalbeTime, TextView tvHasYunFee, TextView tvPrice,
      TextView tvTotal, View viewConfigLine, View viewConfigLineHeight1, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llConfigContent = llConfigContent;
    this.llDeposit = llDeposit;
    this.llInquiryInfo = llInquiryInfo;
    this.llPriceEnalbeTime = llPriceEnalbeTime;
    this.llSelectAddress = llSelectAddress;
    this.llSelectPrice = llSelectPrice;
    this.recyclerviewGoods = recyclerviewGoods;
    this.recyclerviewInquiryInfo = recyclerviewInquiryInfo;
    this.stvCanShipper = stvCanShipper;
    this.stvShowNotify = stvShowNotify;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvDeposit = tvDeposit;
    this.tvEnalbeTime = tvEnalbeTime;
    this.tvHasYunFee = tvHasYunFee;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.viewConfigLine = viewConfigLine;
    this.viewConfigLineHeight1 = viewConfigLineHeight1;
    this.viewDivider = viewDivider;
  }
}

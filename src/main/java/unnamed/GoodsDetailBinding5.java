/*
 * Holds direct, typed references to the views of one data-bound layout, so callers can reach each
 * view as a field instead of looking it up by id. The class is abstract and extends
 * ViewDataBinding. A concrete subclass collects the views and passes them to the single
 * constructor. That constructor forwards the binding component, root view and local field count to
 * the superclass, then stores each view in its matching public final field. Nothing in this class
 * reads or changes the views after that; all later use happens in code that holds an instance of
 * the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.youth.banner.Banner;

import common.MultipleStatusView;

/**
 * Declared abstract, so an instance comes only from a subclass. Every view field is public final
 * and set once in the constructor, so a field can never be pointed at a different view after
 * construction, though the view object itself stays fully mutable through the reference.
 */
public abstract class GoodsDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  /**
   * Typed as a LinearLayout rather than a ConstraintLayout, so callers get LinearLayout methods,
   * and children added to it take LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clRecommended;

  @NonNull
  public final ConstraintLayout clRightKefuLayout;

  @NonNull
  public final ConstraintLayout clRightShareLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CardView cvRecommendedPortrait;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  /**
   * Typed as the app's own RoundImageView rather than a plain ImageView, so members of that class
   * are reachable here without a cast.
   */
  @NonNull
  public final RoundImageView ivCommentShopIcon;

  /**
   * Typed as a TextView, so casting this field to ImageView would throw a ClassCastException at
   * runtime.
   */
  @NonNull
  public final TextView ivGoToShop;

  @NonNull
  public final ImageView ivRecommendedPortrait;

  @NonNull
  public final ImageView ivRightKefuIcon;

  @NonNull
  public final ImageView ivRightShareIcon;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final LinearLayout llAddressToArea;

  @NonNull
  public final LinearLayout llAttrsTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llCollectGroup;

  @NonNull
  public final LinearLayout llCommentsContainer;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final LinearLayout llDetailsTitle;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llGroupGeneral;

  @NonNull
  public final LinearLayout llIsPromote;

  /**
   * Unlike llIsPromote just above, which is a plain LinearLayout, this field is typed as a
   * ShapeLinearLayout from the shape library.
   */
  @NonNull
  public final ShapeLinearLayout llNotPromote;

  @NonNull
  public final LinearLayout llPresellLayout;

  @NonNull
  public final LinearLayout llPresellTimeLayout;

  @NonNull
  public final LinearLayout llRecommendedNameAndId;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Typed as the app's ZFlowLayout, so callers use that class's API directly rather than a generic
   * ViewGroup.
   */
  @NonNull
  public final ZFlowLayout mFlowLayoutPriceNine;

  @NonNull
  public final ProgressBar pbPresellProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the smart refresh library, so its own methods can be called
   * on this field without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomCar;

  /**
   * This field and the two after it share the RichTextView type, so code that handles one of them
   * can handle the others the same way.
   */
  @NonNull
  public final RichTextView rtvBottomCar;

  @NonNull
  public final RichTextView rtvBottomIm;

  @NonNull
  public final RichTextView rtvBottomShop;

  /**
   * Typed as the app's ObservableScrollView rather than the framework ScrollView, so that class's
   * own members are reachable here.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * This field and sllDetailsVr are plain LinearLayouts, while sllOnlyDj and sllRemainTime below
   * are ShapeLinearLayouts. Code that treats the four alike must stick to LinearLayout methods.
   */
  @NonNull
  public final LinearLayout sllDetailsPlay;

  @NonNull
  public final LinearLayout sllDetailsVr;

  @NonNull
  public final ShapeLinearLayout sllOnlyDj;

  @NonNull
  public final ShapeLinearLayout sllRemainTime;

  /**
   * Typed as SimpleRatingBar from the app's star widget package, not the framework RatingBar, so
   * framework RatingBar methods do not apply.
   */
  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final ShapeRelativeLayout srlImage;

  /**
   * Typed as MultipleStatusView from the common package, which is imported alongside the library
   * widgets.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvChangeAddress;

  @NonNull
  public final ShapeTextView stvGoodsUnableText;

  @NonNull
  public final ShapeTextView stvPreSellBottomButton;

  /**
   * Although this field and stvShopKefu share the stv prefix with the ShapeTextView fields above,
   * both are typed as LinearLayout. They have no setText, and casting them to a text view would
   * fail.
   */
  @NonNull
  public final LinearLayout stvShopGo;

  @NonNull
  public final LinearLayout stvShopKefu;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * One of three tv fields typed as ShapeTextView, with tvDescBottom and tvPromoteInfoPriceSt. All
   * other tv fields are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvApplyPromote;

  @NonNull
  public final TextView tvBottomAddressMsg;

  @NonNull
  public final TextView tvCommentShopName;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayTipMsg;

  @NonNull
  public final ShapeTextView tvDescBottom;

  @NonNull
  public final TextView tvFreightDesc;

  @NonNull
  public final TextView tvFreightNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPricePresell;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvPresellBaseFullPayment;

  @NonNull
  public final TextView tvPresellBaseFullPaymentDes;

  @NonNull
  public final TextView tvPresellDesTime;

  @NonNull
  public final TextView tvPresellJoinNum;

  @NonNull
  public final TextView tvPresellLogisticsDesc;

  @NonNull
  public final TextView tvPresellPbProgress;

  @NonNull
  public final TextView tvPresellStartTime;

  @NonNull
  public final TextView tvPresellTime;

  @NonNull
  public final TextView tvPresellTimeTitle;

  @NonNull
  public final TextView tvPromoteAlias;

  @NonNull
  public final TextView tvPromoteInfoAlias;

  @NonNull
  public final TextView tvPromoteInfoPrice;

  /**
   * Typed as ShapeTextView, unlike tvPromoteInfoPrice just above, which is a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvPromoteInfoPriceSt;

  @NonNull
  public final TextView tvRecommendedId;

  @NonNull
  public final TextView tvRecommendedName;

  @NonNull
  public final TextView tvRightKefuName;

  @NonNull
  public final TextView tvRightShareName;

  @NonNull
  public final TextView tvSecondDecade;

  @NonNull
  public final TextView tvShopAttention;

  @NonNull
  public final TextView tvShopAttentionCount;

  @NonNull
  public final TextView tvShopGood;

  @NonNull
  public final TextView tvShopGoodsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final TextView tvVipRankName;

  /**
   * Typed only as View, so callers get the base View API: visibility, layout params, background
   * and similar.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * The parameters are positional, and many share a type. If tvGoodsName and tvGoodsSubtitle were
   * swapped in a subclass's call, it would still compile because both are TextView, but each field
   * would then hold the other view. Fields, parameters and assignments all follow the same
   * alphabetical order; keeping that order when adding or removing a view makes a misplaced entry
   * easy to spot.
   */
  public GoodsDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerParent, LinearLayout clBottomBtn,
      ConstraintLayout clRecommended, ConstraintLayout clRightKefuLayout,
      ConstraintLayout clRightShareLayout, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, LinearLayout container, RelativeLayout contentView,
      CardView cvRecommendedPortrait, ImageView imageAdvertising5, ImageView ivBlackBack,
      ImageView ivBlackNavigation, ImageView ivBlackShare, RoundImageView ivCommentShopIcon,
      TextView ivGoToShop, ImageView ivRecommendedPortrait, ImageView ivRightKefuIcon,
      ImageView ivRightShareIcon, ImageView ivWhiteBack, ImageView ivWhiteNavigation,
      ImageView ivWhiteShare, LinearLayout llAddressToArea, LinearLayout llAttrsTitle,
      LinearLayout llBottom, LinearLayout llBottomAddressLayout, LinearLayout llCollectGroup,
      LinearLayout llCommentsContainer, LinearLayout llDayLayout, LinearLayout llDetailsContainer,
      LinearLayout llDetailsTitle, LinearLayout llFreight, LinearLayout llGoodsContainer,
      LinearLayout llGroupGeneral, LinearLayout llIsPromote, ShapeLinearLayout llNotPromote,
      LinearLayout llPresellLayout, LinearLayout llPresellTimeLayout,
      LinearLayout llRecommendedNameAndId, LinearLayout llVip, ZFlowLayout mFlowLayoutPriceNine,
      ProgressBar pbPresellProgress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBottomCar, RichTextView rtvBottomCar, RichTextView rtvBottomIm,
      RichTextView rtvBottomShop, ObservableScrollView scrollView, LinearLayout sllDetailsPlay,
      LinearLayout sllDetailsVr, ShapeLinearLayout sllOnlyDj, ShapeLinearLayout sllRemainTime,
      SimpleRatingBar srbStar, ShapeRelativeLayout srlImage, MultipleStatusView statusView,
      ShapeTextView stvChangeAddress, ShapeTextView stvGoodsUnableText,
      ShapeTextView stvPreSellBottomButton, LinearLayout stvShopGo, LinearLayout stvShopKefu,
      ConstraintLayout titleBar, ShapeTextView tvApplyPromote, TextView tvBottomAddressMsg,
      TextView tvCommentShopName, TextView tvDayDecade, TextView tvDayTipMsg,
      ShapeTextView tvDescBottom, TextView tvFreightDesc, TextView tvFreightNumber,
      TextView tvGoodsName, TextView tvGoodsPricePresell, TextView tvGoodsSubtitle,
      TextView tvHourDecade, TextView tvMinuteDecade, TextView tvNoPrice, TextView tvPlayDuration,
      TextView tvPresellBaseFullPayment, TextView tvPresellBaseFullPaymentDes,
      TextView tvPresellDesTime, TextView tvPresellJoinNum, TextView tvPresellLogisticsDesc,
      TextView tvPresellPbProgress, TextView tvPresellStartTime, TextView tvPresellTime,
      TextView tvPresellTimeTitle, TextView tvPromoteAlias, TextView tvPromoteInfoAlias,
      TextView tvPromoteInfoPrice, ShapeTextView tvPromoteInfoPriceSt, TextView tvRecommendedId,
      TextView tvRecommendedName, TextView tvRightKefuName, TextView tvRightShareName,
      TextView tvSecondDecade, TextView tvShopAttention, TextView tvShopAttentionCount,
      TextView tvShopGood, TextView tvShopGoodsCount, TextView tvTitle, TextView tvToAddress,
      TextView tvVipMoney, TextView tvVipRankName, View viewBottomLine) {
    // Java requires the superclass constructor to run first. ViewDataBinding keeps the binding
    // component and root view, and the local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Because the fields are
    // final, leaving one out or assigning one twice is a compile error, so the compiler enforces
    // the one-to-one match.
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clBottomBtn = clBottomBtn;
    this.clRecommended = clRecommended;
    this.clRightKefuLayout = clRightKefuLayout;
    this.clRightShareLayout = clRightShareLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.contentView = contentView;
    this.cvRecommendedPortrait = cvRecommendedPortrait;
    this.imageAdvertising5 = imageAdvertising5;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivCommentShopIcon = ivCommentShopIcon;
    this.ivGoToShop = ivGoToShop;
    this.ivRecommendedPortrait = ivRecommendedPortrait;
    this.ivRightKefuIcon = ivRightKefuIcon;
    this.ivRightShareIcon = ivRightShareIcon;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llAddressToArea = llAddressToArea;
    this.llAttrsTitle = llAttrsTitle;
    this.llBottom = llBottom;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llCollectGroup = llCollectGroup;
    this.llCommentsContainer = llCommentsContainer;
    this.llDayLayout = llDayLayout;
    this.llDetailsContainer = llDetailsContainer;
    this.llDetailsTitle = llDetailsTitle;
    this.llFreight = llFreight;
    this.llGoodsContainer = llGoodsContainer;
    this.llGroupGeneral = llGroupGeneral;
    this.llIsPromote = llIsPromote;
    this.llNotPromote = llNotPromote;
    this.llPresellLayout = llPresellLayout;
    this.llPresellTimeLayout = llPresellTimeLayout;
    this.llRecommendedNameAndId = llRecommendedNameAndId;
    this.llVip = llVip;
    this.mFlowLayoutPriceNine = mFlowLayoutPriceNine;
    this.pbPresellProgress = pbPresellProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    // The scroll view and refresh layout are stored as received. Any listener or configuration on
    // them is set up by code that holds the binding, not here.
    this.scrollView = scrollView;
    this.sllDetailsPlay = sllDetailsPlay;
    this.sllDetailsVr = sllDetailsVr;
    this.sllOnlyDj = sllOnlyDj;
    this.sllRemainTime = sllRemainTime;
    this.srbStar = srbStar;
    this.srlImage = srlImage;
    this.statusView = statusView;
    this.stvChangeAddress = stvChangeAddress;
    this.stvGoodsUnableText = stvGoodsUnableText;
    this.stvPreSellBottomButton = stvPreSellBottomButton;
    this.stvShopGo = stvShopGo;
    this.stvShopKefu = stvShopKefu;
    this.titleBar = titleBar;
    this.tvApplyPromote = tvApplyPromote;
    this.tvBottomAddressMsg = tvBottomAddressMsg;
    this.tvCommentShopName = tvCommentShopName;
    this.tvDayDecade = tvDayDecade;
    this.tvDayTipMsg = tvDayTipMsg;
    this.tvDescBottom = tvDescBottom;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPricePresell = tvGoodsPricePresell;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvHourDecade = tvHourDecade;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvNoPrice = tvNoPrice;
    this.tvPlayDuration = tvPlayDuration;
    this.tvPresellBaseFullPayment = tvPresellBaseFullPayment;
    this.tvPresellBaseFullPaymentDes = tvPresellBaseFullPaymentDes;
    this.tvPresellDesTime = tvPresellDesTime;
    this.tvPresellJoinNum = tvPresellJoinNum;
    this.tvPresellLogisticsDesc = tvPresellLogisticsDesc;
    this.tvPresellPbProgress = tvPresellPbProgress;
    this.tvPresellStartTime = tvPresellStartTime;
    this.tvPresellTime = tvPresellTime;
    this.tvPresellTimeTitle = tvPresellTimeTitle;
    this.tvPromoteAlias = tvPromoteAlias;
    this.tvPromoteInfoAlias = tvPromoteInfoAlias;
    this.tvPromoteInfoPrice = tvPromoteInfoPrice;
    this.tvPromoteInfoPriceSt = tvPromoteInfoPriceSt;
    this.tvRecommendedId = tvRecommendedId;
    this.tvRecommendedName = tvRecommendedName;
    this.tvRightKefuName = tvRightKefuName;
    this.tvRightShareName = tvRightShareName;
    this.tvSecondDecade = tvSecondDecade;
    this.tvShopAttention = tvShopAttention;
    this.tvShopAttentionCount = tvShopAttentionCount;
    this.tvShopGood = tvShopGood;
    this.tvShopGoodsCount = tvShopGoodsCount;
    this.tvTitle = tvTitle;
    this.tvToAddress = tvToAddress;
    this.tvVipMoney = tvVipMoney;
    this.tvVipRankName = tvVipRankName;
    // This is the last assignment. Once the constructor returns, every field holds the view the
    // subclass passed, and nothing in this class changes any field afterwards.
    this.viewBottomLine = viewBottomLine;
  }
}

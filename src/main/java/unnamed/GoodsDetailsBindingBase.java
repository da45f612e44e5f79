/*
 * Holds typed references to the 78 views of one layout, so code reaches each view through a public
 * final field instead of looking it up by id. A class extending it passes every view to the single
 * constructor. The constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view in its field. Nothing here binds data or reacts to
 * changes, because the abstract ViewDataBinding hooks are left to the extending class. Every field
 * is final, so the set of views cannot change after construction.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that GoodsDetailsBinding binds, one field per view. */
public abstract class GoodsDetailsBindingBase extends ViewDataBinding {

    /**
     * Typed as the Banner widget from the com.youth.banner library, so its own API is reachable on
     * this field without a cast.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    /**
     * Each declared type follows the class of the view in the layout. If a view's class changes
     * there, the field type and the matching constructor parameter must change together, or the
     * value passed in no longer fits the field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerParent;

    @NonNull
    public final android.widget.LinearLayout clBottomBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.RelativeLayout contentView;

    @NonNull
    public final android.widget.ImageView imageLiving;

    @NonNull
    public final android.widget.ImageView ivBlackBack;

    @NonNull
    public final android.widget.ImageView ivBlackNavigation;

    @NonNull
    public final android.widget.ImageView ivBlackShare;

    @NonNull
    public final com.evdania.ddshop.view.custom.RoundImageView ivCommentShopIcon;

    @NonNull
    public final android.widget.ImageView ivFullKillSale;

    /**
     * Declared as a TextView, unlike the ImageView fields around it, so text and compound-drawable
     * setters apply to it and image setters do not.
     */
    @NonNull
    public final android.widget.TextView ivGoToShop;

    @NonNull
    public final android.widget.ImageView ivWhiteBack;

    @NonNull
    public final android.widget.ImageView ivWhiteNavigation;

    @NonNull
    public final android.widget.ImageView ivWhiteShare;

    @NonNull
    public final android.widget.LinearLayout llActDesc;

    @NonNull
    public final android.widget.LinearLayout llActDescTitle;

    @NonNull
    public final android.widget.LinearLayout llAddressToArea;

    @NonNull
    public final android.widget.LinearLayout llBackToYuanqi;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llBottomAddressLayout;

    @NonNull
    public final android.widget.LinearLayout llDetailsTitle;

    @NonNull
    public final android.widget.LinearLayout llFreight;

    @NonNull
    public final android.widget.LinearLayout llGoodsContainer;

    @NonNull
    public final android.widget.LinearLayout llGoodsDetails;

    @NonNull
    public final android.widget.LinearLayout llIsFinish;

    /**
     * Declared as a ConstraintLayout, unlike the LinearLayout fields around it, so code that
     * treats it as a LinearLayout would fail a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTab;

    @NonNull
    public final android.widget.LinearLayout llTabView;

    /**
     * A plain View, not a ViewGroup, so it can hold no child views; only properties such as
     * background, size, alpha and visibility apply to it.
     */
    @NonNull
    public final android.view.View llTitleBg;

    @NonNull
    public final android.widget.LinearLayout llUnFinish;

    /**
     * A RecyclerView shows nothing until an adapter is set on it; this class sets none on either
     * RecyclerView field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewJicaiLadder;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewJicaiMsg;

    /**
     * The SmartRefreshLayout from the com.scwang library; no refresh or load-more listener is
     * attached to it here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout rlBottomCar;

    @NonNull
    public final android.widget.RelativeLayout rlFullKillSale;

    @NonNull
    public final com.ts_xiaoa.ts_widget.RichTextView rtvBottomIm;

    @NonNull
    public final com.ts_xiaoa.ts_widget.RichTextView rtvBottomShop;

    /**
     * Typed as ObservableScrollView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final com.evdania.ddshop.widget.ObservableScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout sllDetailsPlay;

    @NonNull
    public final android.widget.LinearLayout sllDetailsVr;

    @NonNull
    public final com.evdania.ddshop.widget.star.SimpleRatingBar srbStar;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeRelativeLayout srlImage;

    /**
     * Typed as common.MultipleStatusView, so callers use its methods directly on the field.
     */
    @NonNull
    public final common.MultipleStatusView statusView;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvChangeAddress;

    /**
     * Declared as a LinearLayout, not a ShapeTextView like stvChangeAddress, so text setters do
     * not apply to it.
     */
    @NonNull
    public final android.widget.LinearLayout stvShopGo;

    @NonNull
    public final android.widget.LinearLayout stvShopKefu;

    @NonNull
    public final com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvAddCar;

    @NonNull
    public final android.widget.TextView tvBottomAddressMsg;

    @NonNull
    public final android.widget.TextView tvCommentShopName;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvDescBottom;

    @NonNull
    public final android.widget.TextView tvFreightDesc;

    @NonNull
    public final android.widget.TextView tvFreightNumber;

    /**
     * The day, hour, minute and second fields each come as a plain and a Decade TextView, eight in
     * all. Each is an ordinary TextView, so any value it shows must be set as text by the code
     * using the binding.
     */
    @NonNull
    public final android.widget.TextView tvFullKillSaleDay;

    @NonNull
    public final android.widget.TextView tvFullKillSaleDayDecade;

    @NonNull
    public final android.widget.TextView tvFullKillSaleFormatShopPrice;

    @NonNull
    public final android.widget.TextView tvFullKillSaleHour;

    @NonNull
    public final android.widget.TextView tvFullKillSaleHourDecade;

    @NonNull
    public final android.widget.TextView tvFullKillSaleMinute;

    @NonNull
    public final android.widget.TextView tvFullKillSaleMinuteDecade;

    @NonNull
    public final android.widget.TextView tvFullKillSaleSecond;

    @NonNull
    public final android.widget.TextView tvFullKillSaleSecondDecade;

    @NonNull
    public final android.widget.TextView tvFullKillShowDay;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvGoodsBuy;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvGoodsSubtitle;

    @NonNull
    public final android.widget.TextView tvGoodsUnit;

    @NonNull
    public final android.widget.TextView tvPlayDuration;

    @NonNull
    public final android.widget.TextView tvTabComment;

    @NonNull
    public final android.widget.TextView tvTabGoods;

    @NonNull
    public final android.widget.TextView tvTitleText;

    @NonNull
    public final android.widget.TextView tvToAddress;

    /**
     * Another plain View, so, as with llTitleBg, only layout and drawing properties apply.
     */
    @NonNull
    public final android.view.View viewBottomLine;

    /**
     * A ViewFlipper only changes the child it shows when started or told to show another child;
     * this class neither adds children nor starts it.
     */
    @NonNull
    public final android.widget.ViewFlipper viewfilpperOrderList;

    /**
     * A ViewPager shows no pages until a PagerAdapter is set; none is set here.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Each view parameter is stored unchanged in the field of the same name, and the parameters
     * follow the alphabetical order of the field names. Many parameters share a type: dozens of
     * TextViews and several LinearLayouts and ConstraintLayouts. A caller that swaps two
     * same-typed arguments still compiles but wires the wrong view to a field. _localFieldCount is
     * passed to ViewDataBinding as the number of observable fields it tracks; 0 means none.
     */
    public GoodsDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner,
            androidx.constraintlayout.widget.ConstraintLayout bannerParent,
            android.widget.LinearLayout clBottomBtn,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout1,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
            android.widget.LinearLayout container,
            android.widget.RelativeLayout contentView,
            android.widget.ImageView imageLiving,
            android.widget.ImageView ivBlackBack,
            android.widget.ImageView ivBlackNavigation,
            android.widget.ImageView ivBlackShare,
            com.evdania.ddshop.view.custom.RoundImageView ivCommentShopIcon,
            android.widget.ImageView ivFullKillSale,
            android.widget.TextView ivGoToShop,
            android.widget.ImageView ivWhiteBack,
            android.widget.ImageView ivWhiteNavigation,
            android.widget.ImageView ivWhiteShare,
            android.widget.LinearLayout llActDesc,
            android.widget.LinearLayout llActDescTitle,
            android.widget.LinearLayout llAddressToArea,
            android.widget.LinearLayout llBackToYuanqi,
            android.widget.LinearLayout llBottom,
            android.widget.LinearLayout llBottomAddressLayout,
            android.widget.LinearLayout llDetailsTitle,
            android.widget.LinearLayout llFreight,
            android.widget.LinearLayout llGoodsContainer,
            android.widget.LinearLayout llGoodsDetails,
            android.widget.LinearLayout llIsFinish,
            androidx.constraintlayout.widget.ConstraintLayout llTab,
            android.widget.LinearLayout llTabView,
            android.view.View llTitleBg,
            android.widget.LinearLayout llUnFinish,
            androidx.recyclerview.widget.RecyclerView recyclerviewJicaiLadder,
            androidx.recyclerview.widget.RecyclerView recyclerviewJicaiMsg,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.RelativeLayout rlBottomCar,
            android.widget.RelativeLayout rlFullKillSale,
            com.ts_xiaoa.ts_widget.RichTextView rtvBottomIm,
            com.ts_xiaoa.ts_widget.RichTextView rtvBottomShop,
            com.evdania.ddshop.widget.ObservableScrollView scrollView,
            android.widget.LinearLayout sllDetailsPlay,
            android.widget.LinearLayout sllDetailsVr,
            com.evdania.ddshop.widget.star.SimpleRatingBar srbStar,
            com.example.shapelibrary.widget.ShapeRelativeLayout srlImage,
            common.MultipleStatusView statusView,
            com.example.shapelibrary.widget.ShapeTextView stvChangeAddress,
            android.widget.LinearLayout stvShopGo,
            android.widget.LinearLayout stvShopKefu,
            com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator,
            androidx.constraintlayout.widget.ConstraintLayout titleBar,
            com.example.shapelibrary.widget.ShapeTextView tvAddCar,
            android.widget.TextView tvBottomAddressMsg,
            android.widget.TextView tvCommentShopName,
            com.example.shapelibrary.widget.ShapeTextView tvDescBottom,
            android.widget.TextView tvFreightDesc,
            android.widget.TextView tvFreightNumber,
            android.widget.TextView tvFullKillSaleDay,
            android.widget.TextView tvFullKillSaleDayDecade,
            android.widget.TextView tvFullKillSaleFormatShopPrice,
            android.widget.TextView tvFullKillSaleHour,
            android.widget.TextView tvFullKillSaleHourDecade,
            android.widget.TextView tvFullKillSaleMinute,
            android.widget.TextView tvFullKillSaleMinuteDecade,
            android.widget.TextView tvFullKillSaleSecond,
            android.widget.TextView tvFullKillSaleSecondDecade,
            android.widget.TextView tvFullKillShowDay,
            com.example.shapelibrary.widget.ShapeTextView tvGoodsBuy,
            android.widget.TextView tvGoodsName,
            android.widget.TextView tvGoodsSubtitle,
            android.widget.TextView tvGoodsUnit,
            android.widget.TextView tvPlayDuration,
            android.widget.TextView tvTabComment,
            android.widget.TextView tvTabGoods,
            android.widget.TextView tvTitleText,
            android.widget.TextView tvToAddress,
            android.view.View viewBottomLine,
            android.widget.ViewFlipper viewfilpperOrderList,
            androidx.viewpager.widget.ViewPager viewpager) {
        // Java requires this call first, so ViewDataBinding is set up with the root and component
        // while every view field below is still unassigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull on the fields is a contract for callers and lint, not a runtime check, so a
        // null argument would be stored as is.
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clBottomBtn = clBottomBtn;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.container = container;
        this.contentView = contentView;
        this.imageLiving = imageLiving;
        this.ivBlackBack = ivBlackBack;
        this.ivBlackNavigation = ivBlackNavigation;
        this.ivBlackShare = ivBlackShare;
        this.ivCommentShopIcon = ivCommentShopIcon;
        this.ivFullKillSale = ivFullKillSale;
        this.ivGoToShop = ivGoToShop;
        this.ivWhiteBack = ivWhiteBack;
        this.ivWhiteNavigation = ivWhiteNavigation;
        this.ivWhiteShare = ivWhiteShare;
        this.llActDesc = llActDesc;
        this.llActDescTitle = llActDescTitle;
        this.llAddressToArea = llAddressToArea;
        this.llBackToYuanqi = llBackToYuanqi;
        this.llBottom = llBottom;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llDetailsTitle = llDetailsTitle;
        this.llFreight = llFreight;
        this.llGoodsContainer = llGoodsContainer;
        this.llGoodsDetails = llGoodsDetails;
        this.llIsFinish = llIsFinish;
        this.llTab = llTab;
        this.llTabView = llTabView;
        this.llTitleBg = llTitleBg;
        this.llUnFinish = llUnFinish;
        this.recyclerviewJicaiLadder = recyclerviewJicaiLadder;
        this.recyclerviewJicaiMsg = recyclerviewJicaiMsg;
        this.refreshLayout = refreshLayout;
        this.rlBottomCar = rlBottomCar;
        this.rlFullKillSale = rlFullKillSale;
        this.rtvBottomIm = rtvBottomIm;
        this.rtvBottomShop = rtvBottomShop;
        this.scrollView = scrollView;
        this.sllDetailsPlay = sllDetailsPlay;
        this.sllDetailsVr = sllDetailsVr;
        this.srbStar = srbStar;
        this.srlImage = srlImage;
        this.statusView = statusView;
        this.stvChangeAddress = stvChangeAddress;
        this.stvShopGo = stvShopGo;
        this.stvShopKefu = stvShopKefu;
        this.tabIndicator = tabIndicator;
        this.titleBar = titleBar;
        this.tvAddCar = tvAddCar;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvCommentShopName = tvCommentShopName;
        this.tvDescBottom = tvDescBottom;
        this.tvFreightDesc = tvFreightDesc;
        this.tvFreightNumber = tvFreightNumber;
        this.tvFullKillSaleDay = tvFullKillSaleDay;
        this.tvFullKillSaleDayDecade = tvFullKillSaleDayDecade;
        this.tvFullKillSaleFormatShopPrice = tvFullKillSaleFormatShopPrice;
        this.tvFullKillSaleHour = tvFullKillSaleHour;
        this.tvFullKillSaleHourDecade = tvFullKillSaleHourDecade;
        this.tvFullKillSaleMinute = tvFullKillSaleMinute;
        this.tvFullKillSaleMinuteDecade = tvFullKillSaleMinuteDecade;
        this.tvFullKillSaleSecond = tvFullKillSaleSecond;
        this.tvFullKillSaleSecondDecade = tvFullKillSaleSecondDecade;
        this.tvFullKillShowDay = tvFullKillShowDay;
        this.tvGoodsBuy = tvGoodsBuy;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvGoodsUnit = tvGoodsUnit;
        this.tvPlayDuration = tvPlayDuration;
        this.tvTabComment = tvTabComment;
        this.tvTabGoods = tvTabGoods;
        this.tvTitleText = tvTitleText;
        this.tvToAddress = tvToAddress;
        this.viewBottomLine = viewBottomLine;
        this.viewfilpperOrderList = viewfilpperOrderList;
        // After this last assignment the binding is complete; the final fields keep these
        // references for the binding's whole lifetime.
        this.viewpager = viewpager;
    }
}

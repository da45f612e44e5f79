/*
 * Holds typed references to the views of one layout for Android data binding. It extends
 * ViewDataBinding and, being abstract, is created only through a subclass that finds each view and
 * passes it to the constructor. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and assigns every other argument to the final field of the
 * same name. All fields are public and final, so callers read views straight from the binding, and
 * the set of views is fixed once the object is built.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class AuctionDetailBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    /**
     * Typed RelativeLayout, while the two other cl-prefixed fields are ConstraintLayout, so a cast
     * chosen by the prefix would fail.
     */
    @NonNull
    public final RelativeLayout clBottomBtn;
    @NonNull
    public final ConstraintLayout clRightKefuLayout;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final LinearLayout container;
    /**
     * etNumCountDiesel, etNumCountPart and etNumPrice are the only EditText fields, so they are
     * the only views here the user can type into. No listener or input filter is attached in this
     * class, so their text may be empty or non-numeric when read.
     */
    @NonNull
    public final EditText etNumCountDiesel;
    @NonNull
    public final EditText etNumCountPart;
    @NonNull
    public final EditText etNumPrice;
    @NonNull
    public final ImageView ivBiddingIcon;
    /**
     * Back, navigation and share each come as a Black and a White ImageView (this field through
     * ivBlackShare, and ivWhiteBack through ivWhiteShare). The binding keeps both views of each
     * pair and decides nothing about which one is shown.
     */
    @NonNull
    public final ImageView ivBlackBack;
    @NonNull
    public final ImageView ivBlackNavigation;
    @NonNull
    public final ImageView ivBlackShare;
    @NonNull
    public final RoundImageView ivCommentShopIcon;
    /**
     * Typed TextView despite its iv prefix, so ImageView calls such as setImageResource are not
     * available on it without a different cast.
     */
    @NonNull
    public final TextView ivGoToShop;
    /**
     * ivMinus/ivPlus, ivMinusCountDiesel/ivPlusCountDiesel and ivMinusCountPart/ivPlusCountPart
     * form three minus/plus pairs beside the three EditText fields. Tying a pair to its field is
     * left to the code using the binding.
     */
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final ImageView ivMinusCountDiesel;
    @NonNull
    public final ImageView ivMinusCountPart;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ImageView ivPlusCountDiesel;
    @NonNull
    public final ImageView ivPlusCountPart;
    @NonNull
    public final ImageView ivRightKefuIcon;
    @NonNull
    public final ImageView ivWhiteBack;
    @NonNull
    public final ImageView ivWhiteNavigation;
    @NonNull
    public final ImageView ivWhiteShare;
    /**
     * The ll fields are all LinearLayout containers. Several share a suffix with a content view,
     * e.g. llDetails with wvDetails and llRules with rvRules, but the binding links nothing
     * between them.
     */
    @NonNull
    public final LinearLayout llAuctionEndBottom;
    @NonNull
    public final LinearLayout llBiddingIngBidPrice;
    @NonNull
    public final LinearLayout llBiddingIngCountDiesel;
    @NonNull
    public final LinearLayout llBiddingIngCountPart;
    @NonNull
    public final LinearLayout llBiddingIngPlusMinusPart;
    @NonNull
    public final LinearLayout llCollectGroup;
    @NonNull
    public final LinearLayout llCountDown;
    @NonNull
    public final LinearLayout llDayLayout;
    @NonNull
    public final LinearLayout llDepositNotice;
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llGoodsContainer;
    @NonNull
    public final LinearLayout llGoodsInfo;
    @NonNull
    public final LinearLayout llLogs;
    @NonNull
    public final LinearLayout llLogsTitleAll;
    @NonNull
    public final LinearLayout llLogsTitlePart;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llOtherHelps;
    @NonNull
    public final LinearLayout llRules;
    @NonNull
    public final LinearLayout llSellerPromise;
    @NonNull
    public final LinearLayout llSpecification;
    /**
     * Neither RecyclerView gets an adapter or layout manager here, and a RecyclerView shows no
     * rows until both are set.
     */
    @NonNull
    public final RecyclerView recyclerViewLogs;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlAuctionIng;
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final RecyclerView rvRules;
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * SimpleRatingBar comes from the app's own widget package and is the only rating view in this
     * binding.
     */
    @NonNull
    public final SimpleRatingBar srbStar;
    @NonNull
    public final ShapeRelativeLayout srlImage;
    /**
     * stvShopGo and stvShopKefu are typed LinearLayout, not a text view, despite the stv prefix.
     */
    @NonNull
    public final LinearLayout stvShopGo;
    @NonNull
    public final LinearLayout stvShopKefu;
    /**
     * topFrameview and viewTitle are plain View fields, so without a cast only View methods such
     * as setVisibility or setBackgroundColor apply.
     */
    @NonNull
    public final View topFrameview;
    @NonNull
    public final TextView tvAddAuction;
    @NonNull
    public final TextView tvAddAuctionDiesel;
    @NonNull
    public final TextView tvAmout;
    /**
     * tvApplyNumber, tvOnlookers and tvSetNotice are the three RichTextView fields. Every other tv
     * field is a plain TextView.
     */
    @NonNull
    public final RichTextView tvApplyNumber;
    @NonNull
    public final TextView tvApplySuccess;
    @NonNull
    public final TextView tvAuctionEndBottomAwardCount;
    @NonNull
    public final TextView tvAuctionEndBottomDesc;
    @NonNull
    public final TextView tvBiddingIngBid;
    @NonNull
    public final TextView tvBiddingIngCountCurrentPrice;
    @NonNull
    public final TextView tvBiddingIngCountIncrement;
    @NonNull
    public final TextView tvBiddingNumber;
    @NonNull
    public final TextView tvCommentShopName;
    @NonNull
    public final TextView tvCount;
    /**
     * tvDayDecade, tvHourDecade, tvMinuteDecade and tvSecondDecade are four separate TextViews,
     * one per unit. No time formatting happens here, so callers must fill each one.
     */
    @NonNull
    public final TextView tvDayDecade;
    @NonNull
    public final TextView tvDayTipMsg;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvHourDecade;
    @NonNull
    public final TextView tvLogsDetail;
    @NonNull
    public final TextView tvMinuteDecade;
    @NonNull
    public final RichTextView tvOnlookers;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRightKefuName;
    @NonNull
    public final TextView tvRulesDetail;
    @NonNull
    public final TextView tvSecondDecade;
    @NonNull
    public final RichTextView tvSetNotice;
    @NonNull
    public final TextView tvShopAttention;
    @NonNull
    public final TextView tvShopAttentionCount;
    @NonNull
    public final TextView tvShopGood;
    @NonNull
    public final TextView tvShopGoodsCount;
    @NonNull
    public final TextView tvShopSign;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final View viewTitle;
    /**
     * The four WebView fields keep native resources until destroy() is called on each. This
     * binding never calls it and never loads any content into them.
     */
    @NonNull
    public final WebView wvDepositNotice;
    @NonNull
    public final WebView wvDetails;
    @NonNull
    public final WebView wvOtherHelps;
    @NonNull
    public final WebView wvSellerPromise;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding as the binding component, the root view and
     * the count of observed local fields. The remaining parameters map one to one onto fields of
     * the same name. Dozens of them share a type (for example TextView), so swapping two arguments
     * of one type still compiles but binds the wrong view.
     */
    public AuctionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, RelativeLayout clBottomBtn, ConstraintLayout clRightKefuLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, LinearLayout container, EditText etNumCountDiesel, EditText etNumCountPart, EditText etNumPrice, ImageView ivBiddingIcon, ImageView ivBlackBack, ImageView ivBlackNavigation, ImageView ivBlackShare, RoundImageView ivCommentShopIcon, TextView ivGoToShop, ImageView ivMinus, ImageView ivMinusCountDiesel, ImageView ivMinusCountPart, ImageView ivPlus, ImageView ivPlusCountDiesel, ImageView ivPlusCountPart, ImageView ivRightKefuIcon, ImageView ivWhiteBack, ImageView ivWhiteNavigation, ImageView ivWhiteShare, LinearLayout llAuctionEndBottom, LinearLayout llBiddingIngBidPrice, LinearLayout llBiddingIngCountDiesel, LinearLayout llBiddingIngCountPart, LinearLayout llBiddingIngPlusMinusPart, LinearLayout llCollectGroup, LinearLayout llCountDown, LinearLayout llDayLayout, LinearLayout llDepositNotice, LinearLayout llDetails, LinearLayout llGoodsContainer, LinearLayout llGoodsInfo, LinearLayout llLogs, LinearLayout llLogsTitleAll, LinearLayout llLogsTitlePart, LinearLayout llOrder, LinearLayout llOtherHelps, LinearLayout llRules, LinearLayout llSellerPromise, LinearLayout llSpecification, RecyclerView recyclerViewLogs, SmartRefreshLayout refreshLayout, RelativeLayout rlAuctionIng, RelativeLayout rlRootView, RecyclerView rvRules, ObservableScrollView scrollView, SimpleRatingBar srbStar, ShapeRelativeLayout srlImage, LinearLayout stvShopGo, LinearLayout stvShopKefu, View topFrameview, TextView tvAddAuction, TextView tvAddAuctionDiesel, TextView tvAmout, RichTextView tvApplyNumber, TextView tvApplySuccess, TextView tvAuctionEndBottomAwardCount, TextView tvAuctionEndBottomDesc, TextView tvBiddingIngBid, TextView tvBiddingIngCountCurrentPrice, TextView tvBiddingIngCountIncrement, TextView tvBiddingNumber, TextView tvCommentShopName, TextView tvCount, TextView tvDayDecade, TextView tvDayTipMsg, TextView tvGoodsName, TextView tvHourDecade, TextView tvLogsDetail, TextView tvMinuteDecade, RichTextView tvOnlookers, TextView tvOrder, TextView tvPrice, TextView tvRightKefuName, TextView tvRulesDetail, TextView tvSecondDecade, RichTextView tvSetNotice, TextView tvShopAttention, TextView tvShopAttentionCount, TextView tvShopGood, TextView tvShopGoodsCount, TextView tvShopSign, TextView tvTime, TextView tvTimeTitle, View viewTitle, WebView wvDepositNotice, WebView wvDetails, WebView wvOtherHelps, WebView wvSellerPromise) {
        // Java requires super to come first, so every view field below is still unassigned while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies only the reference. Because the fields are final, these are their
        // only writes, and replacing a view needs a new binding.
        this.banner = banner;
        this.clBottomBtn = clBottomBtn;
        this.clRightKefuLayout = clRightKefuLayout;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.container = container;
        this.etNumCountDiesel = etNumCountDiesel;
        this.etNumCountPart = etNumCountPart;
        this.etNumPrice = etNumPrice;
        this.ivBiddingIcon = ivBiddingIcon;
        this.ivBlackBack = ivBlackBack;
        this.ivBlackNavigation = ivBlackNavigation;
        this.ivBlackShare = ivBlackShare;
        this.ivCommentShopIcon = ivCommentShopIcon;
        this.ivGoToShop = ivGoToShop;
        this.ivMinus = ivMinus;
        this.ivMinusCountDiesel = ivMinusCountDiesel;
        this.ivMinusCountPart = ivMinusCountPart;
        this.ivPlus = ivPlus;
        this.ivPlusCountDiesel = ivPlusCountDiesel;
        this.ivPlusCountPart = ivPlusCountPart;
        this.ivRightKefuIcon = ivRightKefuIcon;
        this.ivWhiteBack = ivWhiteBack;
        this.ivWhiteNavigation = ivWhiteNavigation;
        this.ivWhiteShare = ivWhiteShare;
        this.llAuctionEndBottom = llAuctionEndBottom;
        this.llBiddingIngBidPrice = llBiddingIngBidPrice;
        this.llBiddingIngCountDiesel = llBiddingIngCountDiesel;
        this.llBiddingIngCountPart = llBiddingIngCountPart;
        this.llBiddingIngPlusMinusPart = llBiddingIngPlusMinusPart;
        this.llCollectGroup = llCollectGroup;
        this.llCountDown = llCountDown;
        this.llDayLayout = llDayLayout;
        this.llDepositNotice = llDepositNotice;
        this.llDetails = llDetails;
        this.llGoodsContainer = llGoodsContainer;
        this.llGoodsInfo = llGoodsInfo;
        this.llLogs = llLogs;
        this.llLogsTitleAll = llLogsTitleAll;
        this.llLogsTitlePart = llLogsTitlePart;
        this.llOrder = llOrder;
        this.llOtherHelps = llOtherHelps;
        this.llRules = llRules;
        this.llSellerPromise = llSellerPromise;
        this.llSpecification = llSpecification;
        this.recyclerViewLogs = recyclerViewLogs;
        this.refreshLayout = refreshLayout;
        this.rlAuctionIng = rlAuctionIng;
        this.rlRootView = rlRootView;
        this.rvRules = rvRules;
        this.scrollView = scrollView;
        this.srbStar = srbStar;
        this.srlImage = srlImage;
        this.stvShopGo = stvShopGo;
        this.stvShopKefu = stvShopKefu;
        this.topFrameview = topFrameview;
        this.tvAddAuction = tvAddAuction;
        this.tvAddAuctionDiesel = tvAddAuctionDiesel;
        this.tvAmout = tvAmout;
        this.tvApplyNumber = tvApplyNumber;
        this.tvApplySuccess = tvApplySuccess;
        this.tvAuctionEndBottomAwardCount = tvAuctionEndBottomAwardCount;
        this.tvAuctionEndBottomDesc = tvAuctionEndBottomDesc;
        this.tvBiddingIngBid = tvBiddingIngBid;
        this.tvBiddingIngCountCurrentPrice = tvBiddingIngCountCurrentPrice;
        this.tvBiddingIngCountIncrement = tvBiddingIngCountIncrement;
        this.tvBiddingNumber = tvBiddingNumber;
        this.tvCommentShopName = tvCommentShopName;
        this.tvCount = tvCount;
        this.tvDayDecade = tvDayDecade;
        this.tvDayTipMsg = tvDayTipMsg;
        this.tvGoodsName = tvGoodsName;
        this.tvHourDecade = tvHourDecade;
        this.tvLogsDetail = tvLogsDetail;
        this.tvMinuteDecade = tvMinuteDecade;
        this.tvOnlookers = tvOnlookers;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvRightKefuName = tvRightKefuName;
        this.tvRulesDetail = tvRulesDetail;
        this.tvSecondDecade = tvSecondDecade;
        this.tvSetNotice = tvSetNotice;
        this.tvShopAttention = tvShopAttention;
        this.tvShopAttentionCount = tvShopAttentionCount;
        this.tvShopGood = tvShopGood;
        this.tvShopGoodsCount = tvShopGoodsCount;
        this.tvShopSign = tvShopSign;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.viewTitle = viewTitle;
        this.wvDepositNotice = wvDepositNotice;
        this.wvDetails = wvDetails;
        this.wvOtherHelps = wvOtherHelps;
        this.wvSellerPromise = wvSellerPromise;
    }
}

/*
 * Shows one product's detail page. initIntentData reads the goods, SKU, parent and act parameters
 * from intent extras or a deep-link URI. requestGoodsDetail then fetches the detail into
 * goodsDetail and rebuilds the page: it inflates a top section plus one section per server "floor"
 * into the goods or comments container, then calls the bind methods that fill prices, SKU,
 * services, comments, store, coupons, parameters and the HTML web views. Those binders read the
 * shared goodsDetail and the section bindings that the static accessors at the bottom set, so they
 * only work after a successful response. One-second Timers drive the flash-sale countdown through
 * tickHandler and advance the static serverTime, a five-second task scrolls the group-buying list,
 * and onDestroy cancels them all.
 */
package com.evdania.ddshop.view.activity.goods;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import q.rorbin.badgeview.Badge;
import unnamed.ActivityGoodDetailsBinding;
import unnamed.AskSellerBinding;
import unnamed.CarbonFootprintBinding;
import unnamed.CouponFragment;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsBannerAdapter;
import unnamed.GoodsCommentBindingBase;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GoodsGridAdapter3;
import unnamed.GroupBuyingAdapter;
import unnamed.GroupBuyingIndexBinding;
import unnamed.IntegralSpecAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.SkeletonScreen;
import unnamed.StoreInfoBinding;
import unnamed.ViewIds4;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.LaunchAppUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailActivityDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import unnamed.ActivityGoodsAdapter;
import unnamed.AskSellerAdapter;
import unnamed.Colors;
import unnamed.Dimens;
import unnamed.DialogFragmentHelper;
import unnamed.ServiceDialogFactory;
import unnamed.ServiceItemAdapter;
import unnamed.SpanBuilder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CarbonFootprintUiHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.lzy.okgo.model.Response;
import unnamed.CarbonFootprintDialogFragment;
import unnamed.ExtraBinding;
import unnamed.GoodsCommentAdapter;
import unnamed.GoodsDetailParamsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SemanticsTagAdapter;
import android.util.Log;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.view.activity.MainActivity;
import common.SmoothScrollLayoutManager;
import java.util.HashMap;
import unnamed.CustomParamsDialogFragment;
import com.evdania.ddshop.util.AmountUtils;
import unnamed.DrawableIds2;
import android.graphics.Typeface;
import android.widget.ImageView;
import com.evdania.ddshop.bean.goods.GoodsRecommendBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.youth.banner.listener.OnPageChangeListener;
import q.rorbin.badgeview.QBadgeView;
import unnamed.TitleMenuPopup;
import unnamed.DrawableIds;
import unnamed.BannerImageAdapter2;
import android.view.Gravity;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import unnamed.SkuSelectableAdapter;
import unnamed.StoreCategoryAdapter;
import unnamed.StoreCouponAdapter3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import unnamed.CouponDescAdapter;
import unnamed.ShopRecommendAdapter;
import unnamed.ShopRecommendPagerAdapter;
import unnamed.ViewIds;
import android.app.Activity;
import android.content.Context;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.goods.GoodsAttentionBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment;
import unnamed.ColorIds;
import unnamed.CustomerServiceDialog;
import unnamed.MipmapIds;
import unnamed.ShareDialog2;
import unnamed.ViewHelperFactory;
import android.webkit.JavascriptInterface;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;

/**
 * 商品详情
 */
public class GoodDetailsActivity extends BaseBindingActivity {
    // 收货地址 -- 限购
    public AddressLimitDialog addressDialog;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * onScrollChanged uses this as a scroll distance in pixels, not a time: the tab bar's alpha
     * rises linearly from 0 at scrollY 0 to 1 at scrollY 600. For example, scrollY 300 gives alpha
     * 0.5, and anything past 600 pins it at 1.
     */
    public int animDuration = 600;
    /**
     * Section containers in tab order, rebuilt by setupTabLayout. Index i here matches index i in
     * specLayouts and tabFragments. onScrollChanged, scrollToTab and adjustContentHeight all index
     * into it, so the three lists must be filled together.
     */
    public List<View> contentViews = new ArrayList<>();
    /**
     * Set true when a detail response arrives and again by forwardSetLoading when each detail
     * request finishes. refreshContentState narrows the side labels when it is true and widens
     * them when it is false.
     */
    public boolean isDataReady = false;
    /**
     * True means the recommender name/ID label was last animated down to 1dp. False means it was
     * widened back to collapsedWidth. onRecommendedClick, the scroll handler and the reset helpers
     * read it to choose the opposite animation.
     */
    public boolean isRecommendExpanded = false;
    /**
     * True means the service label was last narrowed to 1dp; false means it was widened to 55dp.
     * The scroll handler and contactCustomerService flip it along with the animation they start.
     */
    public boolean isKefuExpanded = false;
    /**
     * Same meaning as isKefuExpanded, but for the share label: true after a 1dp animation, false
     * after a 55dp one. toggleShare and the scroll handler read and flip it.
     */
    public boolean shareExpanded = false;
    /**
     * Measured natural width of the recommender name/ID block, stored when a response with
     * recommender info arrives. It is the target width whenever that label is widened again, so it
     * is 0 until measured.
     */
    public int collapsedWidth = 0;
    /**
     * Inflater assigned in bindPriceLadder and used there to create one tier view per ladder
     * entry.
     */
    public LayoutInflater inflater;
    /**
     * Value of the deep link's "act" query parameter. initIntentData turns null into "" so
     * requestGoodsDetail always puts a non-null act into the request map.
     */
    public String actParam = "";
    /**
     * Formats prices with at most two decimals and drops trailing zeros: 12.50 becomes "12.5" and
     * 8.0 becomes "8". updateGroupButtons uses it after parsing the price strings from
     * calculateTotalPrice.
     */
    public DecimalFormat df = new DecimalFormat("0.##");
    /**
     * Read and cleared through isLimited/setLimited. When it is true after a detail request
     * finishes, and the buy button reads 立即购买 and is enabled and visible, onFinish clears it and
     * clicks that button once.
     */
    public boolean ifPush = false;
    /**
     * Set when the cart/SKU bottom sheet opens or a promote link is followed. onResume clears it
     * and reloads the detail with the loading dialog, so changes made on those screens show up
     * when the user returns.
     */
    public boolean addCartShown;
    /**
     * Read as isPageVisible. The first detail request that finishes while this is true logs the
     * goods-view event through showToastRes(10006) and then clears it. It is also cleared when
     * leaving, and the "pause_live_media" event can set it back to true.
     */
    public boolean isAlive = true;
    public boolean autoLoad = true;
    /**
     * Hot-sale goods gathered across pages. loadHotSale clears it on page 1 and appends each page,
     * hotListAdapter shows this same list, and setupTabLayout adds the recommend tab only when it
     * is non-empty.
     */
    public List hotSaleList = new ArrayList<>();
    /**
     * Hot-sale page to request. Pull-to-refresh resets it to 1, and load-more increments it before
     * calling loadHotSale(false), which sends it as the "page" parameter.
     */
    public int currentPage = 1;
    /**
     * Adapter for the two-column recommend grid; it is built around hotSaleList, so appending to
     * that list and notifying the adapter is enough to show new items.
     */
    public GoodsGridAdapter3 hotListAdapter = new GoodsGridAdapter3(hotSaleList);
    /**
     * Number of lines the ladder flow layout reported after layout. bindPriceLadder uses it to
     * pick the horizontal gravity of tiers 1 and 2, and reuses the previous value when the ladder
     * has not changed.
     */
    public int priceColumnCount;
    /**
     * Seconds left in the flash-sale countdown. resetFlashSale sets it, and every tickHandler
     * message subtracts one before redrawing.
     */
    public int remainingSeconds = 0;
    /**
     * Created with the activity, so it handles messages on the main thread. The clock Timer's
     * background thread only sends empty messages here, and all view updates for the countdown
     * happen in handleMessage instead of on the timer thread.
     */
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message stands for one second: the count drops first and is then redrawn, so
            // from 600 the first tick shows 599.
            remainingSeconds--;
            tickFlashSale();
        }
    };

    /**
     * Narrows the service, share and recommender labels to 1dp over 500 ms and sets all three
     * flags true. It is the counterpart of resetAnimatedViews, and runs on downward scrolls and
     * after a loading-dialog request.
     */
    private void expandSideLayouts() {
        isKefuExpanded = true;
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500);
        shareExpanded = true;
        animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(1.0F), 500);
        isRecommendExpanded = true;
        animateViewWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1.0F), 500);
    }

    /**
     * Intent parameter "id", read through the base class helper. When non-empty, initIntentData
     * loads the goods from a GlanceOverBean extra instead of the goods_id parameters.
     */
    public String addressId;
    /**
     * Points value from the GlanceOverBean. initFromGlanceOver shows it in a toast after starting
     * the detail request.
     */
    public String integral;
    /**
     * Optional SKU sent as sku_id in the detail request. updateSkuParams replaces it with the
     * newly selected SKU's id, so later reloads ask for that SKU.
     */
    public String skuId;
    /**
     * Holds the selected SKU id set by bindGoodsSections, or the source string that onSkuSelected
     * receives.
     */
    public String pageSource;
    public boolean isGroupon;

    /**
     * Server clock in seconds. Each detail response seeds it from goods service_time, and the
     * startTimer task adds one every second. Countdowns take end_time minus this value, so an
     * end_time of 1000 with serverTime 400 gives 600 seconds. Being static, it is one value for
     * every instance of this screen.
     */
    public static long serverTime;
    /**
     * Timer running the five-second group-buying scroll task; refreshGroupBuying cancels the old
     * one before replacing it, and onDestroy cancels it.
     */
    public Timer detailTimer;
    /**
     * Timer for the one-second countdown tick. startClock creates it only once, and onDestroy
     * cancels it.
     */
    public Timer clockTimer;
    /**
     * Timer that advances serverTime every second. refreshGroupBuying starts it only while it is
     * null, and onDestroy cancels it.
     */
    public Timer countdownTimer;
    /**
     * The group-buying scroll task last scheduled on detailTimer.
     */
    public TimerTask clockTask;
    /**
     * Skeleton placeholder over the content view. onLoading builds it lazily, and request
     * callbacks hide it through getPresenter.
     */
    public SkeletonScreen loadingDialog;

    /**
     * SKU chosen in the SKU dialog or returned by updateSkuParams. When it has a shop price,
     * calculateTotalPrice prices from it instead of from the goods and its ladder.
     */
    public GoodsSkuBean selectedSku;

    public List detailTabs;

    /**
     * Latest detail response, stored by the success callback. Nearly every binder and click
     * handler reads it, so they are only wired up after a successful load has set it.
     */
    public GoodsDetailV4Bean goodsDetail;

    /**
     * Badge on the bottom cart icon, created on the first positive count and then reused for later
     * counts.
     */
    public Badge cartBadge;

    /**
     * Deep-link hot_category_id, turned into "" when absent so the detail request always sends it.
     */
    public String hotCategoryId;
    // 区域限购有关
    public RegionLimitBean regionLimit;
    /**
     * Set in the success callback to (is_delete "0" and is_on_sale "0"). That check is skipped for
     * goods that are on sale but not sold alone, which keep the previous value. When true, the
     * price area, promote block and most floors are not built.
     */
    public boolean isOffShelf;

    /**
     * Index the group-buying auto-scroller is on. refreshGroupBuying resets it to 0 and the timer
     * task advances it.
     */
    public int groupHistoryPosition;
    /**
     * Intent flag. When true, tapping the live icon finishes this screen instead of opening a new
     * player.
     */
    public boolean comeFromLiveRoom;

    // 推荐商品数据
    public GoodsDetailRecommendBean recommendBean;

    /**
     * Banner indicator adapter kept so page changes can move its selection; it is released in
     * onDestroy.
     */
    public GoodsBannerAdapter bannerAdapter;
    /**
     * Open-groups adapter, built with the serverTime at bind time and destroyed in onDestroy.
     */
    public GroupBuyingAdapter groupBuyingAdapter;
    /**
     * Image URLs taken from the after-sale HTML in document order. openImageAfterSale finds a
     * tapped src here and opens the viewer at that index.
     */
    public List afterSaleImages;

    public List recommendList;

    /**
     * Adapter for the first parameter's values in the top spec strip. updateSkuPrice refreshes it
     * after a SKU change.
     */
    public IntegralSpecAdapter specAdapter;
    /**
     * Everything after the first "package_name=" in the deep link. When it equals the app scheme
     * checked in initIntentData, the back-to-app bar is shown and this value is handed to
     * LaunchAppUtil.
     */
    public String couponText;
    /**
     * Goods id from extras, the URI or the GlanceOverBean. It is sent with the detail,
     * region-limit, hot-sale and share requests.
     */
    public String goodsId;
    public String fromActivity;
    public String storeId;
    public List detailList = new ArrayList<>();
    /**
     * Address id chosen for region limits. The get_limit_address event sets it; it is sent with
     * region-limit requests, passed to the cart sheet and marked selected in the address dialog.
     */
    public String addressCode;

    /**
     * Root view binding, cast from the base class's viewBinding at the start of initIntentData;
     * every other method assumes that cast has already happened.
     */
    public ActivityGoodDetailsBinding binding;
    /**
     * The remaining bindings belong to inflated sections. The success callback creates them anew
     * on each response through the static setters, so each can be null before the first load or
     * when its floor is missing, and the binders check some of them before use.
     */
    public GoodDetailsTopBinding topBinding;
    public GoodsDetailsBasicInfoBinding addressBinding;
    public GoodsCommentBindingBase commentBinding;
    public StoreInfoBinding storeInfoBinding;
    public AskSellerBinding askSellerBinding;
    public CarbonFootprintBinding carbonFootprintBinding;

    public static long getServerTime() {
        return serverTime;
    }

    /**
     * Called from the success callback with the response's service time and by the startTimer task
     * with the value plus one.
     */
    public static void setServerTime(long time) {

        serverTime = time;
    }

    /**
     * Starts a ViewChangeWidthAnimation to the given width in pixels. A view holds a single
     * Animation, so a new call on the same view replaces any running one; the rapid toggles from
     * scrolling rely on that.
     */
    private void animateViewWidth(View view, int width, long duration) {
        Animation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Creates the countdown timer only once. Later calls, for example from each reload or each
     * updatePriceLayout, leave the running tick alone and only resetFlashSale changes the count it
     * works on.
     */
    private void startClock() {
        if (clockTimer == null) {
            clockTimer = new Timer();
            clockTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Runs on the Timer thread, so it only posts message 0. tickHandler then
                    // decrements and redraws on the main thread, starting at once and then every
                    // 1000 ms.
                    tickHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    // 重置倒计时
    private void resetFlashSale(int seconds) {
        // New count from the caller, e.g. end_time 1000 minus serverTime 400 gives 600. The "--"
        // placeholders below are overwritten at once by tickFlashSale.
        remainingSeconds = seconds;

        topBinding.tvFullKillSaleDayDecade.setText("--");
        topBinding.tvFullKillSaleHourDecade.setText("--");
        topBinding.tvFullKillSaleMinuteDecade.setText("--");
        topBinding.tvFullKillSaleSecondDecade.setText("--");
        // Draws the new count immediately instead of waiting up to a second for the next tick.
        tickFlashSale();
        // Hides the four views that accompany the digit fields every time the countdown is reset;
        // only the digit texts update on each tick.
        topBinding.tvFullKillSaleDay.setVisibility(View.GONE);
        topBinding.tvFullKillSaleHour.setVisibility(View.GONE);
        topBinding.tvFullKillSaleSecond.setVisibility(View.GONE);
        topBinding.tvFullKillSaleMinute.setVisibility(View.GONE);
    }

    /**
     * Splits remainingSeconds with CommonUtils.getLookTime into four strings, which fill the day,
     * hour, minute and second fields in that order. The day field and its label are hidden when
     * the day part is "00".
     */
    private void tickFlashSale() {
        if (remainingSeconds > 1) {
            String[] lookTime = CommonUtils.getLookTime(remainingSeconds, false, true);
            if ("00".equals(lookTime[0])) {
                topBinding.tvFullKillSaleDayDecade.setVisibility(View.GONE);
                topBinding.tvFullKillShowDay.setVisibility(View.GONE);
            } else {
                topBinding.tvFullKillSaleDayDecade.setVisibility(View.VISIBLE);
                topBinding.tvFullKillSaleDayDecade.setText(lookTime[0]);
                topBinding.tvFullKillShowDay.setVisibility(View.VISIBLE);
            }
            topBinding.tvFullKillSaleHourDecade.setText(lookTime[1]);
            topBinding.tvFullKillSaleMinuteDecade.setText(lookTime[2]);
            topBinding.tvFullKillSaleSecondDecade.setText(lookTime[3]);
        } else {
            // At 1 second or less, all four fields show "00" and stopRefreshTimer(true) runs. That
            // reloads the detail only when refreshTimer is set, and cancels it so the reload
            // happens once.
            topBinding.tvFullKillSaleDayDecade.setText("00");
            topBinding.tvFullKillSaleHourDecade.setText("00");
            topBinding.tvFullKillSaleMinuteDecade.setText("00");
            topBinding.tvFullKillSaleSecondDecade.setText("00");
            stopRefreshTimer(true);
        }
    }

    // 绑定点击与刷新监听
    private void bindClickListeners() {
        // Wires the header, floating side and refresh controls. initIntentData calls this last,
        // after the first request has been sent. The heart icon toggles the favourite through
        // onBottomButtonClick.
        binding.ivBlackLike.setOnClickListener(v -> {
            onBottomButtonClick(v);
        });
        // Tapping the flipping search word opens search for whichever word is currently shown.
        binding.viewfilpper.setOnClickListener(v -> {
            onSearchWordClick(v);
        });
        // Every scroll change goes to onScrollChanged, which follows tabs, fades the tab bar and
        // toggles the side labels.
        binding.scrollView.setScrollViewListener(
                (scrollView, x, y, oldX, oldY) -> {
                    onScrollChanged(scrollView, x, y, oldX, oldY);
                });
        binding.clRecommended.setOnClickListener(
                v -> {
                    onRecommendedClick(v);
                });
        // The service and share side layouts start hidden here; nothing in this class makes them
        // visible again.
        binding.clRightKefuLayout.setVisibility(View.GONE);
        binding.clRightKefuLayout.setOnClickListener(
                v -> {
                    onRightKefuClick(v);
                });
        binding.clRightShareLayout.setVisibility(View.GONE);
        binding.clRightShareLayout.setOnClickListener(
                v -> {
                    toggleShare(v);
                });
        // ivBlackShare fetches promote share info (onSkuClick), and ivBlackNavigation and
        // titleRight both open the title menu popup.
        binding.ivBlackShare.setOnClickListener(
                v -> {
                    onSkuClick(v);
                });
        binding.ivBlackBack.setOnClickListener(
                v -> {
                    onCloseClick(v);
                });
        binding.ivBlackNavigation.setOnClickListener(
                (v) -> {
                    onShareClick(v);
                });
        binding.titleRight.setOnClickListener(
                (v) -> {
                    onRootViewClick(v);
                });
        binding.ivBack.setOnClickListener(
                v -> {
                    onBackClick(v);
                });
        // The back-home button is filled with the app's main color before its click handler is
        // set.
        binding.tvBackHome.setMSolid(CommonUtils.getMainColor());
        binding.tvBackHome.setOnClickListener(
                (v) -> goToHomeCart(v));
        // Load-more increments the page before calling loadHotSale(false), so the request carries
        // the new page number and the results are appended.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                currentPage = currentPage + 1;
                loadHotSale(false);
            }
        });
        // Pull-to-refresh resets the hot-sale page to 1 and reloads the detail without the loading
        // dialog.
        binding.refreshLayout.setOnRefreshListener(
                (refreshController) -> {
                    onRefresh(refreshController);
                });
        // The status view's retry only reloads when the tap came from the no-network retry view.
        binding.statusView.setOnRetryClickListener(
                v -> {
                    onNetworkRetryClick(v);
                });
    }

    /**
     * Toggles the recommender label. If it is narrowed, it widens back to collapsedWidth over 700
     * ms; otherwise it narrows to 1dp over 500 ms. The flag is flipped before the animation
     * starts.
     */
    private void onRecommendedClick(View v) {
        if (isRecommendExpanded) {
            isRecommendExpanded = false;
            animateViewWidth(binding.llRecommendedNameAndId, collapsedWidth, 700);
            return;
        }
        isRecommendExpanded = true;
        animateViewWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1.0F), 500);
    }

    /**
     * Opens the service dialog with chat visibility taken from the stored preference (on_line
     * false), then widens the service label to 55dp over 700 ms.
     */
    private void onRightKefuClick(View v) {
        showServiceChat(false);
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700);
    }

    /**
     * Called after a detail request made with the loading dialog. It narrows the side labels once
     * data is ready and widens them otherwise.
     */
    private void refreshContentState() {
        if (!isDataReady) {
            resetAnimatedViews();
        } else {
            expandSideLayouts();
        }
    }

    /**
     * Rebuilds the tab strip so that contentViews, specLayouts and tabFragments stay
     * index-aligned. Goods and details tabs are always added; the comment tab only with goods or
     * store comments, and the recommend tab only when hot-sale items exist. Deleted or off-shelf
     * goods get no tabs. The pager gets one CouponFragment per tab so its page count equals the
     * tab count.
     */
    private void setupTabLayout() {
        if (goodsDetail == null || goodsDetail.getGoods() == null
                || (!TextUtils.isEmpty(goodsDetail.getGoods().getIs_delete()) && "1".equals(goodsDetail.getGoods().getIs_delete()))
                || isOffShelf) {
            return;
        }

        if (goodsDetail != null) {
            // 确定每个Tab的显示状态
            GoodsDetailV4Bean.GoodsCommentBean goodsComment = goodsDetail.getGoods_comment();
            // A comment tab needs either comment block; the hot-sale list must already be loaded
            // for the recommend tab to appear.
            boolean hasComment = goodsComment != null || goodsDetail.getStore_comment() != null;
            boolean hasHotSaleList = CommonUtils.isNotEmpty(hotSaleList);

            binding.titleBar.setClickable(true);
            // All three lists are cleared together so a second call does not leave stale or
            // duplicated entries at shifted indices.
            contentViews.clear();
            specLayouts.clear();
            tabFragments.clear();

            // 添加商品tab
            contentViews.add(binding.llGoodsContainer);
            specLayouts.add(binding.llTabGoods);
            tabFragments.add(new CouponFragment());
            binding.llTabGoods.setVisibility(View.VISIBLE);
            binding.llGoodsContainer.setVisibility(View.VISIBLE);

            // 添加评论tab
            if (hasComment) {
                contentViews.add(binding.llCommentsContainer);
                specLayouts.add(binding.llTabComment);
                tabFragments.add(new CouponFragment());
            }

            // The comments container stays visible even without comments; only its tab is hidden,
            // and then it has no index in contentViews.
            binding.llCommentsContainer.setVisibility(View.VISIBLE);
            binding.llTabComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);

            // 添加详情tab
            contentViews.add(binding.llDetailsContainer);
            specLayouts.add(binding.llTabDetails);
            tabFragments.add(new CouponFragment());
            binding.llDetailsContainer.setVisibility(View.VISIBLE);
            binding.llTabDetails.setVisibility(View.VISIBLE);

            // 添加推荐tab
            if (hasHotSaleList) {
                contentViews.add(binding.llRecommendContainer);
                specLayouts.add(binding.llTabRecommend);
                tabFragments.add(new CouponFragment());
            }
            binding.llTabRecommend.setVisibility(hasHotSaleList ? View.VISIBLE : View.GONE);

            // 设置点击事件
            for (LinearLayout l : (List<LinearLayout>) specLayouts) {
                // A later loop in this method sets a new listener on each tab view, and a view
                // keeps only its last click listener, so taps end up in onSpecItemChosen.
                l.setOnClickListener(
                        v -> {
                            onSpecItemClick(l, v);
                        });
            }

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page's fragment
            // reaches the resumed state; the page count follows tabFragments.
            binding.viewpager.setAdapter(
                    new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            return tabFragments.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return (Fragment) tabFragments.get(position);
                        }
                    });

            // Any touch down or up re-enables tab linking. scrollToTab turns it off before a
            // programmatic smooth scroll, so only a scroll the user starts moves the tab selection
            // again.
            binding.scrollView.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View scrollView, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                isTabLinked = true;
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                isTabLinked = true;
                            }
                            return false;
                        }
                    });

            // Maps the pager index to a fixed style slot by checking which tab view sits at that
            // index, because indices shift when the comment tab is missing. With no comments, page
            // 1 is the details tab and gets style 2.
            binding.viewpager.addOnPageChangeListener(
                    new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            for (int i = 0; i < specLayouts.size(); i++) {
                                LinearLayout l = (LinearLayout) specLayouts.get(i);
                                if (i == position) {
                                    if (l == binding.llTabGoods) {
                                        updateTabStyles(0);
                                    } else if (l == binding.llTabComment) {
                                        updateTabStyles(1);
                                    } else if (l == binding.llTabDetails) {
                                        updateTabStyles(2);
                                    } else if (l == binding.llTabRecommend) {
                                        updateTabStyles(3);
                                    }
                                    break;
                                }
                            }
                        }
                    });

            // Final tab listeners: a tap scrolls to the section and moves the pager.
            for (LinearLayout l : (List<LinearLayout>) specLayouts) {
                l.setOnClickListener(
                        v -> {
                            onSpecItemChosen(l, v);
                        });
            }
            // After the next layout, adjustContentHeight pads the last section and then removes
            // this listener, so the padding runs once per setup.
            layoutListener = () -> adjustContentHeight();
            binding.container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * 轮播搜索词点击事件
     */
    private void onSearchWordClick(View v) {
        // Reads the text of the flipper's current child and looks for the header search word whose
        // keywords are equal to it. The first match opens search with that keyword, a 商品详情 source
        // and its URL, without a transition animation. Any exception, for example from a missing
        // header, is printed and ignored.
        try {
            if (binding.viewfilpper.getCurrentView() != null) {
                String searchWords = (String) ((TextView) binding.viewfilpper.getCurrentView().findViewById(ViewIds4.tv_search)).getText();
                for (GoodsDetailV4Bean.HeaderBean.SearchWordListBean searchWord : goodsDetail.getHeader().getSearch_word_list()) {
                    if (searchWord.getKeywords().equals(searchWords)) {
                        Intent intent = new Intent(this, SearchActivity.class);
                        intent.putExtra("keywords", searchWords);
                        intent.putExtra("from", "商品详情");
                        intent.putExtra("appPath", searchWord.getUrl());
                        //不显示转场动画
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int tabIndex;
    public boolean isTabLinked;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean fromAiReferrer = false;

    public List specLayouts = new ArrayList<>();
    public List tabFragments = new ArrayList<>();

    public int scrollPosition;

    public boolean commentsVisible = false;
    public String brandName;
    public boolean backToHome;

    /**
     * Web view client for the after-sale section. When a page finishes it injects the script that
     * routes image taps to openImageAfterSale.
     */
    public class DetailWebViewClient2 extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            onWebViewChanged(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Widens the service and share labels to 55dp and the recommender label to its measured
     * collapsedWidth, each over 700 ms, and clears all three flags; the inverse of
     * expandSideLayouts.
     */
    private void resetAnimatedViews() {
        isKefuExpanded = false;
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareExpanded = false;
        animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        isRecommendExpanded = false;
        animateViewWidth(binding.llRecommendedNameAndId, collapsedWidth, 700);
    }

    /**
     * Fires on add_cart_event and reloads the detail without the loading dialog, so the page shows
     * the server's state after the cart change.
     */
    public final void onAddCartEvent(Object data) {
        requestGoodsDetail(false);
    }

    /**
     * Observers are registered with this activity as lifecycle owner, so they stop with it. "705"
     * and refresh_tab_content reload, update_goods_addcarnormalbottom applies a cost or quantity
     * choice, pause_live_media sets the view-log flag, live_over hides a finished live icon,
     * refreshCarNum updates the badge, get_limit_address re-checks region limits, and edit_address
     * refreshes the address dialog.
     */
    @Override
    public void initView() {
        super.initView();

        LiveEventBus.get("705").observe(GoodDetailsActivity.this, (data) -> onRefreshResult(data));
        LiveEventBus.get("refresh_tab_content", String.class).observe(GoodDetailsActivity.this, (action) -> {
            onTabChanged(action);
        });
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(GoodDetailsActivity.this, (action) -> {
            applySelection(action);
        });
        // The stock button first runs the server qualification check, and only a success opens the
        // stock page.
        binding.goToGoodsStock.setOnClickListener(v -> {
            onActionClick(v);
        });
        LiveEventBus.get("pause_live_media", String.class).observe(GoodDetailsActivity.this, (action) -> setServerVisibleFlag(action));
        LiveEventBus.get("live_over", String.class).observe(GoodDetailsActivity.this, (action) -> hideLiveIcon(action));
        LiveEventBus.get("refreshCarNum", Integer.class).observe(GoodDetailsActivity.this, (action) -> onTabSelected(action));
        LiveEventBus.get("get_limit_address", String.class).observe(GoodDetailsActivity.this, (bean) -> onKeywordChanged(bean));
        LiveEventBus.get("edit_address", String.class).observe(GoodDetailsActivity.this, (address) -> dismissAddressDialog(address));
    }

    /**
     * Opens the consult screen for the current goods id; used by the ask row and, through its
     * click, by taps on any answer.
     */
    public final void openConsultActivity(View view) {
        Intent intent = new Intent(this, GoodsBuyConsultActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        startActivity(intent);
    }

    /**
     * Applies a SKU choice. paramList replaces the stored SKU params, and a null skuBean keeps the
     * previous SKU. Then the spec row, the SKU price and (for group goods) both button prices are
     * redrawn.
     */
    public void onSkuSelected(GoodsSkuBean skuBean, List paramList, String source) {
        this.pageSource = source;
        goodsDetail.getSku_param_list().setParam(paramList);
        if (skuBean != null) {
            selectedSku = skuBean;
            goodsDetail.getSku_param_list().setSku(skuBean);
        }
        bindSkuSpecification();
        updateSkuPrice();
        updateGroupButtons(false);
    }

    /**
     * Runs the first load. It hides the optional sections and the tab bar, shows the skeleton, and
     * reads parameters from extras first and the data URI second. It then either loads from a
     * browsing-history bean or requests the detail with the loading dialog. Click listeners are
     * bound last.
     */
    @Override
    public void initIntentData() {
        super.initIntentData();

        // Must come first: every line below and every other method reads binding.
        binding = (ActivityGoodDetailsBinding) viewBinding;

        // These numbered sections stay hidden until their binders decide from the response whether
        // to show them.
        binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);// 商品参数
        binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);// 图文详情
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);// 售后说明
        binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);// 价格说明
        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);

        // The tab bar starts transparent and gone; onScrollChanged fades it in as the page
        // scrolls.
        binding.llTab.setAlpha(0);
        binding.llTab.setVisibility(View.GONE);

        // Clears the sold-out, off-shelf and address-limit notes left from any earlier state.
        hideBottomViews();

        onLoading();

        // 解析链接
        Intent intent = getIntent();
        if (intent != null) {
            // Only extras can set comeFromLiveRoom; deep links cannot.
            comeFromLiveRoom = intent.getBooleanExtra("comeFromLiveRoom", false);

            // parent_id from extras wins; the URI query is only read when there is no extra.
            if (intent.hasExtra("parent_id")) {
                parentId = intent.getStringExtra("parent_id");
            } else if (intent.getData() != null) {
                parentId = intent.getData().getQueryParameter("parent_id");
            }
            // An extras launch carries only goods_id and sku_id. hot_category_id, act, referrer
            // and package_name are read only when the goods id comes from a URI.
            if (intent.hasExtra("goods_id")) {
                goodsId = intent.getStringExtra("goods_id");
                skuId = intent.getStringExtra("sku_id");
            } else if (intent.getData() != null) {
                Uri uri = intent.getData();
                goodsId = uri.getQueryParameter("goods_id");
                hotCategoryId = uri.getQueryParameter("hot_category_id");
                skuId = uri.getQueryParameter("sku_id");
                actParam = uri.getQueryParameter("act");

                // Only the exact referrer value "ai" sets fromAiReferrer; any lookup failure is
                // printed and the flag stays false.
                try {
                    String referrer = uri.getQueryParameter("referrer");
                    if ("ai".equals(referrer)) {
                        fromAiReferrer = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Splits the whole URI string, so everything after the first package_name= is
                // taken, later parameters included: "...&package_name=abc" gives "abc".
                try {
                    if (uri.toString().contains("package_name=")) {
                        String[] split = uri.toString().split("package_name=");
                        if (split.length > 1) {
                            couponText = split[1];
                        }
                    }
                } catch (Exception e) {
                }

                // Only an exact match turns on the back-to-app bar. Its tap launches that scheme
                // through LaunchAppUtil, and backToHome makes leaving go through back() to
                // MainActivity.
                if (!TextUtils.isEmpty(couponText) && "yuanqiapp://com.evdania.yuanqi".equals(couponText)) {
                    binding.llBackToYuanqi.setVisibility(View.VISIBLE);
                    binding.llBackToYuanqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LaunchAppUtil.jumpToAPP(GoodDetailsActivity.this, GoodDetailsActivity.this, getCouponText(GoodDetailsActivity.this));
                        }
                    });
                    backToHome = true;
                } else {
                    binding.llBackToYuanqi.setVisibility(View.GONE);
                }
            }

            // Nulls become "" so the detail request carries empty values rather than nulls for
            // these keys.
            if (hotCategoryId == null) {
                hotCategoryId = "";
            }
            if (actParam == null) {
                actParam = "";
            }

            // The "type" extra is kept in brandName.
            if (intent.hasExtra("type")) {
                brandName = intent.getStringExtra("type");
            }
        }
        // The "id" parameter decides below whether the page loads from a browsing-history bean.
        addressId = getIntentParam("id");

        // Registered here rather than in initView; any add-to-cart event reloads the detail
        // quietly.
        LiveEventBus.get("add_cart_event").observe(GoodDetailsActivity.this, (data) -> {
            onAddCartEvent(data);
        });

        // A browsing-history launch loads through initFromGlanceOver, which does nothing when the
        // GlanceOverBean extra is missing.
        if (!TextUtils.isEmpty(addressId)) {
            initFromGlanceOver();
        } else {
            requestGoodsDetail(true);
        }

        bindClickListeners();
    }

    /**
     * Runs the login check before asking a question. Only the authorization result is used; it
     * goes to GoodsLoginCallback.
     */
    public final void onAskSellerClick(View v) {
        GlobalRequest.checkLogin(GoodDetailsActivity.this, new CallbackUtils.Callback2() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
            }
        }, new CallbackUtils.Callback1() {
            @Override
            public void onCallback(boolean isAuthorized) {
                new GoodsLoginCallback(GoodDetailsActivity.this).isLoginResult(isAuthorized);
            }
        });
    }

    /**
     * Renders the customer_service HTML in a new WebView inside the after-sale section, behind a
     * style block that sets the font size and makes images full width. Image URLs found in the
     * same HTML are collected in order into afterSaleImages, so an image's position in the page
     * matches its index when openImageAfterSale opens the viewer.
     */
    public final void bindAfterSaleSection() {
        // The list is emptied first so a reload does not append the same images again; it stays
        // non-null once created.
        if (CommonUtils.isNotEmpty(afterSaleImages)) {
            afterSaleImages.clear();
        }
        // 售后说明，js加载webview数据
        if (goodsDetail != null && goodsDetail.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getCustomer_service())) {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.VISIBLE);
            WebView webView = new WebView(GoodDetailsActivity.this);
            String after_sales = goodsDetail.getGoods().getCustomer_service();
            // Removes the web view from the previous load so only one copy shows.
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.removeAllViews();
            // Font size is the 16sp dimension in big-size mode and the 14sp one otherwise, turned
            // back into an sp number and written as CSS px. The style also sets line height 1.5
            // and full-width tables.
            String head = "<style type=\"text/css\"> *{font-size:" + (CommonUtils.isBigSizeMode() ? ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16)) : ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14))) + "px;line-height: 1.5;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings settings = webView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Unlike the description view, this one always allows mixed HTTP and HTTPS content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.setVerticalScrollBarEnabled(false);// 消除上下滚动条
            webView.setHorizontalScrollBarEnabled(false);// 消除左右滚动条
            webView.getSettings().setLoadWithOverviewMode(true);// 页面宽度充满屏幕
            // A null base URL means relative links in the HTML have no origin to resolve against.
            // HtmlHelper rewrites image sizes after the style block is prepended.
            webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(head + after_sales), "text/html", "UTF-8", null);

            // Image sources are read from the raw HTML without the style block, in page order, to
            // line up with the tap indices.
            List<String> images = CommonUtils.getImgStr(after_sales);

            if (afterSaleImages == null) {
                afterSaleImages = new ArrayList();
            }
            for (String imgstr : images) {
                afterSaleImages.add(new GoodsGalleryBean(false, imgstr));
            }

            // The client injects the tap script once the page finishes, and the bridge below is
            // the target of that script.
            webView.setWebViewClient(new DetailWebViewClient2());
            // Registered as imagelistnerAfterSale, the global name the injected script calls.
            webView.addJavascriptInterface(new AfterSaleImageBridge(this), "imagelistnerAfterSale");
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels (10 left and right), not dp.
            lp.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(lp);

            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.addView(webView);
        } else {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
        }
    }

    // 注入图片点击监听的js
    public final void injectImageClickScript(WebView webView) {
        // Runs once the page has finished. It sets onclick on every img present then, and each
        // click calls imagelistner.openImage with the image's src. Images added to the page later
        // get no handler.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                " for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    { " +
                "         window.imagelistner.openImage(this.src);" +//通过js代码读取img标签的src，回调到java代码
                "      }  " +
                "}" +
                "})()");
    }

    /**
     * Builder passed to DialogFragmentHelper so the service dialog is created only when it is
     * shown.
     */
    public final DialogFragment buildServiceDialog() {
        return ServiceDialogFactory.create(goodsDetail.getService());
    }

    /**
     * Fills the ask-the-seller floor from goodsDetail.getInquiry(), or hides it when there is
     * none. Tapping any answer row clicks the header row, so it opens the consult screen like the
     * header does.
     */
    public final void bindInquirySection() {
        // 问大家
        if (goodsDetail != null && goodsDetail.getInquiry() != null) {
            askSellerBinding.llParent.setVisibility(View.VISIBLE);
            askSellerBinding.tvAskSellerTitle.setText(goodsDetail.getInquiry().getTitle());
            askSellerBinding.llAskSeller.setOnClickListener(this::openConsultActivity);
            askSellerBinding.tvAskSeller.setOnClickListener(this::onAskSellerClick);

            // With no answers, the empty hint shows and no list adapter is set.
            if (CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
                askSellerBinding.llNoAsk.setVisibility(View.GONE);
                BaseQuickAdapter askSellerAdapter = new AskSellerAdapter(goodsDetail.getInquiry().getComment_list());
                askSellerBinding.rvAskSeller.setLayoutManager(new LinearLayoutManager(this));
                askSellerBinding.rvAskSeller.setAdapter(askSellerAdapter);
                askSellerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getHeaderBinding(GoodDetailsActivity.this).llAskSeller.callOnClick();
                    }
                });
            } else {
                askSellerBinding.llNoAsk.setVisibility(View.VISIBLE);
            }
        } else {
            askSellerBinding.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * Same script as injectImageClickScript, but it calls
     * imagelistnerAfterSale.openImageAfterSale, the name bindAfterSaleSection registers.
     */
    public final void injectAfterSaleImageScript(WebView webView) {
        //  js协议【售后说明】
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                " for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    { " +
                "         window.imagelistnerAfterSale.openImageAfterSale(this.src);" +//通过js代码读取img标签的src，回调到java代码
                "      }  " +
                "}" +
                "})()");
    }

    /**
     * Shows the service dialog under a fixed tag, building it through buildServiceDialog.
     */
    public final void onServiceClick(View v) {
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsServiceDialogFragment", () -> buildServiceDialog());
    }

    /**
     * Fills the basic-info floor: address and freight, cost choice, SKU specification, service
     * grid, activity list and invite banner. Goods with SKU params show the specification row and
     * never the cost row.
     */
    public final void bindGoodsSections() {
        updateAddressArea();
        updateFreight();

        // The cost row only shows for goods without SKU params that have at least one shipping,
        // period, pay-type or repository option.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            addressBinding.llGoodsCost.setOnClickListener(null);
            addressBinding.llGoodsCost.setVisibility(View.GONE);
        } else if (goodsDetail.getGoods_cost() != null &&
                (CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getShipping()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPeriods()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPayTypes()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getRepositorys()))
        ) {
            bindCostSelection();
        } else {
            addressBinding.llGoodsCost.setOnClickListener(null);
            addressBinding.llGoodsCost.setVisibility(View.GONE);
        }
        // Keeps the current SKU id in pageSource.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null) {
            if (goodsDetail.getSku_param_list().getSku() != null) {
                pageSource = goodsDetail.getSku_param_list().getSku().getId();
            }
        }
        // Without SKU params the specification row is hidden and made unclickable.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            bindSkuSpecification();
        } else {
            addressBinding.llGoodsSpecification.setOnClickListener(null);
            addressBinding.llGoodsSpecification.setVisibility(View.GONE);
        }

        if (goodsDetail.getService() == null) {
            addressBinding.rlService.setVisibility(View.GONE);
        } else {
            addressBinding.rlService.setVisibility(View.VISIBLE);
            // Services show in a two-column vertical grid; tapping the area opens the service
            // dialog.
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            addressBinding.rvService.setLayoutManager(gridLayoutManager);
            BaseQuickAdapter baseQuickAdapter = new ServiceItemAdapter(new ArrayList());
            addressBinding.rvService.setAdapter(baseQuickAdapter);
            addressBinding.rvService.setNestedScrollingEnabled(false);
            baseQuickAdapter.setNewInstance(goodsDetail.getService().getItems());
            addressBinding.serviceClickArea.setOnClickListener(this::onServiceClick);
        }
        // 活动
        if (CommonUtils.isNotEmpty(goodsDetail.getActivity())) {
            addressBinding.rlActivity.setVisibility(View.VISIBLE);
            addressBinding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            ActivityGoodsAdapter activityAdapter = new ActivityGoodsAdapter(goodsDetail.getActivity());
            addressBinding.rvActivity.setAdapter(activityAdapter);
            addressBinding.activityClickArea.setOnClickListener(this::onActivityClick);
        } else {
            addressBinding.rlActivity.setVisibility(View.GONE);
        }
        // 邀请码
        addressBinding.llInviteTemplate.setVisibility(View.GONE);
        // The invite banner stays hidden unless the template has a background image, though its
        // click handler is always set.
        addressBinding.ivInviteTemplate.setOnClickListener(this::onInviteClick);
        if (goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getBg_img())) {
            GlideEngine.loadUrlImage(this, goodsDetail.getInvite_template().getBg_img(), addressBinding.ivInviteTemplate);
            addressBinding.llInviteTemplate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builder for the activity dialog, using the current goodsDetail.
     */
    public final DialogFragment buildActivityDialog() {
        return GoodsDetailActivityDialogFragment.newInstance(goodsDetail);
    }

    /**
     * Applies stock and sale flags to the bottom buttons after bindGoodsButtons has bound them.
     * Goods number "0" greys and disables the buy button, unless pre-order demand is enabled, in
     * which case it becomes 集采预购 and leads to login and the demand screen. is_alone_sale "0" with
     * is_on_sale "1" shows the not-sold-alone note and the disabled 非卖品 button; otherwise only the
     * note colors reset.
     */
    public final void updateBuyButtonState() {
        if (goodsDetail.getGoods() != null) {
            //  一，商品售罄
            if (goodsDetail.getGoods().getGoods_number().equals("0")) {
                // Sold out: the add-to-cart button becomes invisible and the buy button loses its
                // handler.
                binding.tvGoodsBuy.setMGradientStartColor(getColor(Colors.color_grey_cccccc));
                binding.tvGoodsBuy.setMGradientEndColor(getColor(Colors.color_grey_cccccc));
                binding.tvGoodsBuy.setText("已售罄");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
                binding.tvGoodsBuy.setOnClickListener(null);
                //  集采预购
                if (goodsDetail.isShow_jicai_demand()) {
                    // Demand pre-order re-enables the buy button with its own gradient and routes
                    // taps to onLoginClick.
                    binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    binding.tvGoodsBuy.setText("集采预购");
                    binding.tvGoodsBuy.setEnabled(true);
                    binding.tvAddCar.setVisibility(View.INVISIBLE);
                    binding.tvGoodsBuy.setOnClickListener(this::onLoginClick);
                }
            } else {
                //  区分购物车是否可点击
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F64651"));
                // In stock: both buttons get their enabled gradients; handlers come from
                // bindGoodsButtons.
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#F71111"));
                binding.tvGoodsBuy.setEnabled(true);
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setEnabled(true);
            }
            //  二、非卖品——》购买按钮置灰
            if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                // A not-for-sale product shows the bottom note and line; the buy button stays
                // disabled with translucent colors.
                binding.tvDescBottom.setVisibility(View.VISIBLE);
                binding.tvDescBottom.setText("抱歉，该商品不支持单独购买");
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#F71111"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                binding.viewBottomLine.setVisibility(View.VISIBLE);
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#B4F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#B4F71111"));
                binding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGoodsBuy.setText("非卖品");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
            } else {
                // Otherwise only the note colors are reset, and an off-shelf product gets the
                // off-shelf bar and similar-goods button.
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#EAEAEA"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#999999"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                // showOffShelf is reached only from this branch, that is, when the goods is not in
                // the not-sold-alone state.
                if (isOffShelf) {
                    showOffShelf(goodsDetail.getGoods().getIs_delete());
                }
            }
        }
    }

    /**
     * Handles a choice from the service dialog. phoneType 1 dials the platform number from beans
     * (a toast and no call when it is empty) and flips the service label. Any other value opens
     * chat with the shop from the 商品页 source, passing the seller id only when isSeller is true.
     */
    public final void contactCustomerService(boolean isSeller, int phoneType, OrderDetailBean.PlatformBean beans) {
        if (goodsDetail == null) {
            return;
        }
        if (1 == phoneType) {//  平台电话
            String tel = beans.getMobile_phone();
            String sellerId = "";
            String shopName = "";
            if (goodsDetail != null) {
                sellerId = goodsDetail.getStore().getSeller_id();
                shopName = goodsDetail.getStore().getShop_name();
            }
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            // The contact event is logged with the store's seller id and name just before dialing.
            VolcanoUtils.appLogContactCustomerServiceEvent(sellerId, shopName);
            CommonUtils.callPhone(GoodDetailsActivity.this, tel);
            // Each call alternates the label: 1dp over 500 ms, then 55dp over 700 ms.
            if (!isKefuExpanded) {
                isKefuExpanded = true;
                animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            } else {
                isKefuExpanded = false;
                animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
            }
        } else { //  店铺
            // The chat callbacks do nothing with the result; the goods id goes along so the chat
            // can reference it.
            GlobalRequest.startChat(goodsDetail.getStore().getShop_name(), "商品页", GoodDetailsActivity.this, new CallbackUtils.NormalCallback() {
                @Override
                public void onFailed(int code, String msg) {
                }

                @Override
                public void onSuccess(int code, String result) {
                }
            }, goodsId, isSeller ? goodsDetail.getStore().getSeller_id() : "");
        }
    }

    /**
     * Shows the activity dialog under a fixed tag, built lazily.
     */
    public final void onActivityClick(View v) {
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsDetailActivityDialogFragment", () -> buildActivityDialog());
    }

    /**
     * Only for group goods (is_group 1). tvAddCar gets "单独购买" with the single price, and
     * tvGoodsBuy gets "我要开团" with the group price, each on two lines (15 and 11 size). isInit is
     * passed to calculateTotalPrice as the lowest-tier switch.
     */
    public final void updateGroupButtons(boolean isInit) {
        if (goodsDetail.getGoods().getIs_group() != 1) {
            return;
        }
        SpanBuilder singleBuy = new SpanBuilder();
        // calculateTotalPrice returns a double's string, e.g. "12.5" or "0.0", so parseDouble
        // always has a number here.
        String singlePrice = calculateTotalPrice(false, isInit);
        // df turns 12.50 into "12.5", giving "¥12.5".
        String singlePriceDesc = String.format("¥%s", df.format(Double.parseDouble(singlePrice)));
        singleBuy.appendSize("单独购买\n", 15).appendSize(singlePriceDesc, 11);
        binding.tvAddCar.setText(singleBuy.build());

        // 拼团文案和价格
        SpanBuilder groupBuy = new SpanBuilder();
        String groupPrice = calculateTotalPrice(true, isInit);
        String groupPriceDesc = String.format("¥%s", df.format(Double.parseDouble(groupPrice)));
        groupBuy.appendSize("我要开团\n", 15).appendSize(groupPriceDesc, 11);
        binding.tvGoodsBuy.setText(groupBuy.build());
    }
    public ExtraBinding hotListBinding;
    /**
     * Image URLs from the goods_desc HTML in document order. openImage finds a tapped src here and
     * opens the viewer at that index.
     */
    public List<GoodsGalleryBean> galleryImages;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_good_detais_third;
    }


    /**
     * Fills one carbon-footprint floor view. Title, value and factory come from
     * CarbonFootprintUiHelper, the unit hides when empty, and the tags are bound into the flow
     * view.
     */
    public final void bindCarbonFootprint(CarbonFootprintBinding carbonBinding, GoodsDetailV4Bean.FloorsBean.DataBean dataBean) {
        carbonBinding.tvCarbonTitle.setText(CarbonFootprintUiHelper.displayTitle(dataBean));
        carbonBinding.tvCarbonValue.setText(CarbonFootprintUiHelper.displayValue(dataBean.getValue()));
        carbonBinding.tvCarbonUnit.setText(dataBean.getUnit());
        carbonBinding.tvCarbonUnit.setVisibility(TextUtils.isEmpty(dataBean.getUnit()) ? View.GONE : View.VISIBLE);
        carbonBinding.tvFactoryName.setText(CarbonFootprintUiHelper.displayFactoryName(dataBean));
        CarbonFootprintUiHelper.bindTags(carbonBinding.flowCarbonTags, dataBean.getTags(), true);
        // The traceability link opens the carbon dialog for this floor's data.
        carbonBinding.tvTraceability.setOnClickListener(view -> showCarbonFootprintDialog(dataBean, view));
    }

    public final void showCarbonFootprintDialog(GoodsDetailV4Bean.FloorsBean.DataBean dataBean, View view) {
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsCarbonFootprintDialogFragment", () ->
                CarbonFootprintDialogFragment.newInstance(dataBean));
    }

    /**
     * 商品多属性展示
     */
    public final void bindGoodsParameters() {
        // Shows standard attributes in a list whose label column is sized from the longest
        // attr_name length in characters; names of 2, 4 and 3 characters give 4. Custom attributes
        // are only shown behind the more-params button. Without goods_attr the whole section is
        // hidden.
        if (null != goodsDetail && null != goodsDetail.getGoods_attr()) {
            // 商品属性栏展示
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getStandard())) {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.VISIBLE);
                // 获取规格文字的最大长度
                int maxLong = 0;
                for (int i = 0; i < goodsDetail.getGoods_attr().getStandard().size(); i++) {
                    if (goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length() > maxLong) {
                        maxLong = goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length();
                    }
                }
                // 展示的规格
                GoodsDetailParamsAdapter paramsAdapter = new GoodsDetailParamsAdapter(goodsDetail.getGoods_attr().getStandard(), maxLong);
                // A new layout manager and adapter are set on every bind, so a reload replaces the
                // old list.
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setLayoutManager(new LinearLayoutManager(this));
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setAdapter(paramsAdapter);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.GONE);
            }

            // The more button opens a dialog with both the standard and the custom attributes.
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getCustom())) {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.VISIBLE);
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setOnClickListener(this::showCustomParamsDialog);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.GONE);
            }

        } else {
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        }

    }


    /**
     * 绑定商品评价
     */
    public final void bindGoodsComments() {
        // Hides the comment floor and clears commentsVisible when neither comment block exists.
        // commentsVisible also tells requestGoodsDetail which container later floors go into, so
        // this result changes where the shop, inquiry and other floors land.
        if (null == goodsDetail || (null == goodsDetail.getGoods_comment() && null == goodsDetail.getStore_comment())) {
            commentsVisible = false;
            commentBinding.llParent.setVisibility(View.GONE);
            return;
        }
        commentsVisible = true;
        commentBinding.llParent.setVisibility(View.VISIBLE);

        // Goods comments get a title, a tag row and a comment list; tapping the total opens the
        // goods comments screen.
        if (null != goodsDetail.getGoods_comment()) {
            commentBinding.llThisGoodsComment.setVisibility(View.VISIBLE);
            commentBinding.tvThisGoodsTitle.setText(goodsDetail.getGoods_comment().getTitle());
            commentBinding.llThisGoodsCommentTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoodsComments(v);
                }
            });
            LinearLayoutManager thisTagManager = new LinearLayoutManager(this);
            thisTagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            commentBinding.rvThisGoodsTag.setLayoutManager(thisTagManager);
            SemanticsTagAdapter thisTagAdapter = new SemanticsTagAdapter(goodsDetail.getGoods_comment().getSemantics_tag_list());
            commentBinding.rvThisGoodsTag.setAdapter(thisTagAdapter);
            commentBinding.rvThisGoodsComments.setLayoutManager(new LinearLayoutManager(this));
            GoodsCommentAdapter commentAdapter = new GoodsCommentAdapter(goodsDetail.getGoods_comment().getComment_list(), this);
            commentBinding.rvThisGoodsComments.setAdapter(commentAdapter);
        } else {
            commentBinding.llThisGoodsComment.setVisibility(View.GONE);
        }
        // The divider only appears when both the goods and the store blocks show.
        if (null != goodsDetail.getGoods_comment() && null != goodsDetail.getStore_comment()) {
            commentBinding.divideView.setVisibility(View.VISIBLE);
        } else {
            commentBinding.divideView.setVisibility(View.GONE);
        }

        // Store comments get a title and tags only; tapping the total opens the comments screen in
        // store mode.
        if (null != goodsDetail.getStore_comment()) {
            commentBinding.llOtherGoodsComment.setVisibility(View.VISIBLE);
            commentBinding.tvOtherGoodsTitle.setText(goodsDetail.getStore_comment().getTitle());
            commentBinding.llOtherGoodsCommentTotal.setOnClickListener(view -> openStoreComments(view));
            LinearLayoutManager otherTagManager = new LinearLayoutManager(this);
            otherTagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            commentBinding.rvOtherGoodsTag.setLayoutManager(otherTagManager);
            SemanticsTagAdapter otherTagAdapter = new SemanticsTagAdapter(goodsDetail.getStore_comment().getSemantics_tag_list());
            commentBinding.rvOtherGoodsTag.setAdapter(otherTagAdapter);
        } else {
            commentBinding.llOtherGoodsComment.setVisibility(View.GONE);
        }

    }
    /**
     * 打开商品评价
     */
    public final void openGoodsComments(View view) {
        // Opens the comments screen for this goods and seller with isStoreComment false.
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", false);
        startActivity(intent);
    }

    /**
     * 打开商家评价
     */
    public final void openStoreComments(View view) {
        // Same screen as openGoodsComments, but with isStoreComment true.
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", true);
        startActivity(intent);
    }

    /**
     * 商品描述模块
     */
    public final void bindGoodsDescription() {
        // Renders goods_desc in a new WebView with the same style block as the after-sale section
        // and collects its image URLs into galleryImages for openImage. Mixed content uses
        // compatibility mode here.
        if (CommonUtils.isNotEmpty(galleryImages)) {
            galleryImages.clear();
        }
        // Missing goods or an empty description hides the section; galleryImages has already been
        // emptied, so stale images cannot be opened.
        if (null == goodsDetail || null == goodsDetail.getGoods() || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_desc())) {
            binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
            return;
        }

        binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.VISIBLE);
        WebView webView = new WebView(this);
        String html = goodsDetail.getGoods().getGoods_desc();
        // 16sp in big-size mode, 14sp otherwise, turned into an sp number and written as CSS px.
        int fontSize;
        if (CommonUtils.isBigSizeMode()) {
            fontSize = (int) ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16));
        } else {
            fontSize = (int) ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14));
        }
        // Drops the web view from the previous load.
        binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.removeAllViews();
        String html_title = "<style type=\"text/css\"> " +
                "*{" +
                "font-size:" + fontSize + "px;" +
                "line-height: 1.5;" +
                "}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%} " +
                "</style> ";
        StringBuffer sb = new StringBuffer();
        sb.append(html_title);
        sb.append(html);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(sb.toString()), "text/html", "UTF-8", null);

        // Images are read from the raw HTML in page order so the indices match the script's taps.
        List<String> images = CommonUtils.getImgStr(html);
        if (null == galleryImages) {
            galleryImages = new ArrayList<>();
        }
        for (String imgUrl : images) {
            galleryImages.add(new GoodsGalleryBean(false, imgUrl));
        }

        // DetailWebViewClient injects the imagelistner script once the page finishes.
        webView.setWebViewClient(new DetailWebViewClient());
        // The bridge object has both callbacks; under this name the script calls openImage.
        webView.addJavascriptInterface(new AfterSaleImageBridge(this), "imagelistner");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 0);
        webView.setLayoutParams(layoutParams);

        binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.addView(webView);
    }

    /**
     * 购物车选择规格
     */
    public void showAddCartDialog(boolean isShowCart, String ruleId, GoodsDetailV4Bean goodsDetail, String isBuy, String isOneBuy) {
        // When logged in, it sets addCartShown so returning reloads the detail, then opens the
        // bottom sheet with the current addressCode and the given mode strings. Otherwise it only
        // posts outLogin.
        if (PreferencesManger.isLogin()) {
            addCartShown = true;
            AddCartNormalBottomDialogFragment dialogFragment =
                    AddCartNormalBottomDialogFragment.newInstance(isShowCart, addressCode, ruleId, goodsDetail, isBuy, isOneBuy);
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }

    }
    /**
     * 展示购买规格
     */
    public void showSkuDialog(String ruleId, GoodsDetailV4Bean goodsDetail, String isBuy, String isOneBuy) {
        // Same as the cart dialog with isShowCart false; the mode strings ("buy", "group", "add")
        // select the purchase type.
        showAddCartDialog(false, ruleId, goodsDetail, isBuy, isOneBuy);
    }
    /**
     * Returns true only when already logged in. Otherwise it starts the fast-login flow and
     * returns false, so callers simply stop.
     */
    public boolean ensureLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        } else {
            // 如果未登录，唤起登录页面
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
    }
    /**
     * 提取商品详情中的floor所需数据
     */
    public final void parseFloors() {
        // Copies floor data into the flat fields the binders read. "base" sets activity, invite
        // template, service and group data; "hot" a new HotHeatBean; "shop" updates the existing
        // store bean in place, so getStore() must be non-null; "inquiry" a new InquiryBean;
        // "evaluate" both comment blocks. Unknown mIds are skipped, and a later floor with the
        // same mId overwrites an earlier one.
        if (null != goodsDetail.getFloors() && goodsDetail.getFloors().size()>0){
            for (int i = 0; i <goodsDetail.getFloors().size() ; i++) {
                switch (goodsDetail.getFloors().get(i).getMId()){
                    case "base":
                        goodsDetail.setActivity(goodsDetail.getFloors().get(i).getData().getActivity());
                        goodsDetail.setInvite_template(goodsDetail.getFloors().get(i).getData().getInvite_template());
                        goodsDetail.setService(goodsDetail.getFloors().get(i).getData().getService());
                        goodsDetail.setGroup_buying(goodsDetail.getFloors().get(i).getData().getGroup_buying());
                        goodsDetail.setGroup_rule(goodsDetail.getFloors().get(i).getData().getGroup_rule());
                        break;
                    case "hot":
                        GoodsDetailV4Bean.HotHeatBean hotheatBean = new GoodsDetailV4Bean.HotHeatBean();
                        hotheatBean.setAct(goodsDetail.getFloors().get(i).getData().getAct());
                        hotheatBean.setId(goodsDetail.getFloors().get(i).getData().getId());
                        hotheatBean.setTop(goodsDetail.getFloors().get(i).getData().getTop());
                        hotheatBean.setIs_show(goodsDetail.getFloors().get(i).getData().isIs_show());
                        hotheatBean.setH5_url(goodsDetail.getFloors().get(i).getData().getH5_url());
                        hotheatBean.setAct_name(goodsDetail.getFloors().get(i).getData().getAct_name());
                        goodsDetail.setHot_heat(hotheatBean);
                         break;
                    case "shop":
                       GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
                       storeBean.setConcern(goodsDetail.getFloors().get(i).getData().getConcern());
                       storeBean.setItems(goodsDetail.getFloors().get(i).getData().getItems());
                       storeBean.setIs_self(goodsDetail.getFloors().get(i).getData().getIs_self());
                       storeBean.setOpen_time(goodsDetail.getFloors().get(i).getData().getOpen_time());
                       storeBean.setRank(goodsDetail.getFloors().get(i).getData().getRank());
                       storeBean.setSeller_id(goodsDetail.getFloors().get(i).getData().getSeller_id());
                       storeBean.setShop_logo(goodsDetail.getFloors().get(i).getData().getShop_logo());
                       storeBean.setShop_name(goodsDetail.getFloors().get(i).getData().getShop_name());
                       storeBean.setShop_type(goodsDetail.getFloors().get(i).getData().getShop_type());
                       storeBean.setShow_recommend_list(goodsDetail.getFloors().get(i).getData().getShow_recommend_list());
                       goodsDetail.setStore(storeBean);
                        break;
                    case "inquiry":
                      GoodsDetailV4Bean.InquiryBean inquiryBean = new GoodsDetailV4Bean.InquiryBean();
                      inquiryBean.setAll_count(goodsDetail.getFloors().get(i).getData().getAll_count());
                      inquiryBean.setNo_data_desc(goodsDetail.getFloors().get(i).getData().getNo_data_desc());
                      inquiryBean.setComment_list(goodsDetail.getFloors().get(i).getData().getComment_list());
                      inquiryBean.setTitle(goodsDetail.getFloors().get(i).getData().getTitle());
                      goodsDetail.setInquiry(inquiryBean);
                        break;
                    case "evaluate":
                        goodsDetail.setGoods_comment(goodsDetail.getFloors().get(i).getData().getGoods_comment());
                        goodsDetail.setStore_comment(goodsDetail.getFloors().get(i).getData().getStore_comment());
                        break;
                        default:
                            break;

                }
            }
        }

    }

    /**
     * Web view client for the description section: on page finish it injects the image-tap script
     * that calls imagelistner.openImage.
     */
    public class DetailWebViewClient extends WebViewClient {

        public DetailWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);

            // html加载完成之后，添加监听图片的点击js函数
            injectImageClickScript(webView);

        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    /**
     * 更换地址
     */
    public void showAddressLimitDialog(String address) {
        // After login, the first call builds the cancelable dialog with the current address text
        // and selected code. Later calls update the same instance's selection and show it.
        if (ensureLogin()) {
            if (addressDialog != null) {
                addressDialog.updateSelected(addressCode, address);
                if (!addressDialog.getShowsDialog()) {
                    addressDialog.show(getSupportFragmentManager());
                }
            } else
                addressDialog = new AddressLimitDialog.Builder().setCancelable(true).setCurrentText(address)
                        .setSelectedId(addressCode).build();
            addressDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The pre-order button opens the demand screen only after login succeeds.
     */
    public final void onLoginClick(View view) {
        if (ensureLogin()) {
            openDemand();
        }
    }

    /**
     * 打开邀请下单模板
     */
    public final void onInviteClick(View view) {
        // Debounced through isClickEnable and gated on login; it navigates only when the invite
        // template has a non-empty URL.
        if (CommonUtils.isClickEnable() && ensureLogin()) {
            if (null != goodsDetail && null != goodsDetail.getInvite_template()) {
                if (!TextUtils.isEmpty(goodsDetail.getInvite_template().getUrl())) {
                    NavigateUtils.navigate(this, goodsDetail.getInvite_template().getUrl());
                }
            }
        }
    }
    /**
     * Opens the bottom sheet in chooseSku mode with the cart shown; used by the cost choose row.
     */
    public final void onAddCartClick(View view) {
        showAddCartDialog(true,"", goodsDetail,  "chooseSku", "false");
    }
    /**
     * 点击已选费用时，转交给费用选择栏处理
     */
    public final void onCostSelectedClick(View view) {
        // Tapping the chosen cost text acts like tapping the choose row, which opens the bottom
        // sheet.
        addressBinding.llTotalCost.callOnClick();
    }
    /**
     * 费用选择栏展示及点击事件
     */
    public void bindCostSelection() {
        // Shows "已选" with the chosen cost name when CommonUtils.getGoodsCostName returns text,
        // otherwise the "选择" row. Without goods_cost the row is hidden. Both views end up opening
        // the bottom sheet.
        if (addressBinding == null)
            return;
        if (null != goodsDetail.getGoods_cost()) {
            String costName = CommonUtils.getGoodsCostName(goodsDetail.getGoods_cost());
            if (!TextUtils.isEmpty(costName)) {
                addressBinding.tvSelectedCost.setVisibility(View.VISIBLE);
                addressBinding.llTotalCost.setVisibility(View.GONE);
                addressBinding.tvCostTitle.setText("已选");
                addressBinding.tvSelectedCost.setText(costName);
            } else {
                addressBinding.tvSelectedCost.setVisibility(View.GONE);
                addressBinding.llTotalCost.setVisibility(View.VISIBLE);
                addressBinding.tvCostTitle.setText("选择");
                addressBinding.tvSelectedCost.setText("");
            }

            addressBinding.tvSelectedCost.setOnClickListener(this::onCostSelectedClick);
            addressBinding.llTotalCost.setOnClickListener(this::onAddCartClick);
        } else {
            addressBinding.llTotalCost.setVisibility(View.GONE);
        }
    }

    /**
     * 查询用户认证状态，按结果决定购买流程
     */
    public final void verifyUserCertification() {
        // Decides purchase for act_type 21 goods. jump_type "1" with personal info opens the buy
        // sheet. jump_type "1" without it, or "3", asks the user to certify. Any other jump type
        // asks the server: cert status "0" asks to certify, any other status shows a message that
        // only personally verified users can buy.
        UserOperationUtils.getUserCertificationBean(this, new UserOperationUtils.GetCertificationUserDataListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccessData(UserCertificationBean userDataBean) {
                // A null bean ends here with no dialog.
                if (null == userDataBean) {
                    return;
                }
                if ("1".equals(userDataBean.getJump_type()) && null != userDataBean.getPersonal_info()) {
                    showSkuDialog("", goodsDetail, "buy", "true");
                    return;
                }
                if ("1".equals(userDataBean.getJump_type()) || "3".equals(userDataBean.getJump_type())) {
                    showCertificationDialog(userDataBean);
                } else {
                    String url = "https://api.shop.example/api/app/v3/zizhi/judge";
                    // The message dialog goes to the top activity from MyApplication and cannot be
                    // cancelled, so the user must press the button.
                    OkUtil.getHeaderRequest(url, GoodDetailsActivity.this, new JsonCallback<ResponseBean<CerConfigBean>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                            String cert_status = response.body().getData().getCert_status();
                            if ("0".equals(cert_status)) {
                                showCertificationDialog(userDataBean);
                            } else {
                                new MessageDialog(MyApplication.getTopActivity())
                                        .build()
                                        .setPositiveButton("我知道了")
                                        .setMessage("抱歉，仅支持个人实名认证用户购买")
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    });
                }


            }

            @Override
            public void onErrorData(Object errorDataBean) {

            }
        });
    }
    public GroupBuyingIndexBinding groupBinding;

    /**
     * Builds the group-buying floor for group goods; others hide it. Open groups go in the second
     * list when there are two or more, otherwise in the first. With more than two, a five-second
     * task steps groupHistoryPosition forward and jumps back from the last index to 0. It also
     * starts the serverTime ticker the first time.
     */
    public final void refreshGroupBuying() {
        if (CommonUtils.isBigSizeMode()) {
            groupBinding.ivGroupRuleNormal.setVisibility(View.GONE);
            groupBinding.ivGroupRuleBig.setVisibility(View.VISIBLE);
        } else {
            groupBinding.ivGroupRuleNormal.setVisibility(View.VISIBLE);
            groupBinding.ivGroupRuleBig.setVisibility(View.GONE);
        }

        // Non-group goods hide the whole floor and stop here.
        if (goodsDetail.getGoods() != null && goodsDetail.getGoods().getIs_group() == 1) {
            groupBinding.llParent.setVisibility(View.VISIBLE);
            groupBinding.llIsGroup.setVisibility(View.VISIBLE);
            groupBinding.llIsGroup.setOnClickListener(this::onGroupRuleClick);
        } else {
            groupBinding.llParent.setVisibility(View.GONE);
            return;
        }

        // No open groups: the list area hides while the rule row stays.
        if (goodsDetail != null && goodsDetail.getGroup_buying() != null
                && CommonUtils.isNotEmpty(goodsDetail.getGroup_buying().getList())) {
        } else {
            groupBinding.llGroupBuying.setVisibility(View.GONE);
            return;
        }

        groupBinding.llGroupBuying.setVisibility(View.GONE);
        final List groupsListBeanList = new ArrayList<>();
        groupsListBeanList.addAll(goodsDetail.getGroup_buying().getList());

        groupBinding.llGroupBuying.setVisibility(View.VISIBLE);
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(this);
        // The adapter gets the serverTime at bind time; setCurrentTime below sets it again.
        groupBuyingAdapter = new GroupBuyingAdapter(this, serverTime, goodsDetail, groupsListBeanList);
        // Two or more groups use the second recycler with change animations off.
        if (groupsListBeanList.size() > 1) {
            ((SimpleItemAnimator) groupBinding.rvGroupHistory2.getItemAnimator()).setSupportsChangeAnimations(false);
            groupBinding.rvGroupHistory1.setVisibility(View.GONE);
            groupBinding.rvGroupHistory2.setVisibility(View.VISIBLE);
            groupBinding.rvGroupHistory2.setLayoutManager(linearLayoutManager);
            groupBinding.rvGroupHistory2.setAdapter(groupBuyingAdapter);
            // Cancels the previous scroller so reloads do not stack several timers moving the same
            // list.
            if (detailTimer != null) {
                detailTimer.cancel();
            }
            groupHistoryPosition = 0;
            // With 3 groups the task runs at once and then every 5 s, visiting 1, 2, 0, 1, ...;
            // with exactly 2 the list does not auto-scroll.
            if (groupsListBeanList.size() > 2) {
                detailTimer = new Timer();
                // Every 5 seconds scroll to the next group, jumping back to the first after the last
                clockTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer thread. It updates the index and posts the scroll to
                        // the list view, and skips when the binding or list is gone.
                        if (getSkuBinding(GoodDetailsActivity.this) == null || getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2 == null) {
                            return;
                        }
                        // At the last index it resets to 0 and jumps without animation, instead of
                        // smooth-scrolling back past every item.
                        if (getPageIndex(GoodDetailsActivity.this) == groupsListBeanList.size() - 1) {
                            setPageIndex(GoodDetailsActivity.this, 0);
                            getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.post(new Runnable() {
                                @Override
                                public void run() {
                                    getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.scrollToPosition(getPageIndex(GoodDetailsActivity.this));
                                }
                            });
                            return;
                        }
                        // Otherwise it advances by one and smooth-scrolls to the new index.
                        setPageIndex(GoodDetailsActivity.this, getPageIndex(GoodDetailsActivity.this) + 1);
                        getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.post(new Runnable() {
                            @Override
                            public void run() {
                                getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.smoothScrollToPosition(getPageIndex(GoodDetailsActivity.this));
                            }
                        });

                    }
                };
                detailTimer.schedule(clockTask, 0L, 5000L);
            }
        } else {
            ((SimpleItemAnimator) groupBinding.rvGroupHistory1.getItemAnimator()).setSupportsChangeAnimations(false);
            groupBinding.rvGroupHistory1.setVisibility(View.VISIBLE);
            groupBinding.rvGroupHistory2.setVisibility(View.GONE);
            groupBinding.rvGroupHistory1.setLayoutManager(linearLayoutManager);
            groupBinding.rvGroupHistory1.setAdapter(groupBuyingAdapter);
        }
        groupBuyingAdapter.setCurrentTime(serverTime);
        // The serverTime ticker starts only while countdownTimer is null, so one ticker runs per
        // screen across reloads.
        if (countdownTimer == null) {
            startTimer(this);
        }
    }

    /**
     * Asks the server whether goodsId can be bought at addressCode; the address is left out when
     * empty. The result goes to setRegionLimit, which redraws address and freight. onFinish always
     * hides the skeleton and shows content when the skeleton exists.
     */
    public final void requestRegionLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(addressCode)) {
            params.put("address_id", addressCode);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit",
                GoodDetailsActivity.this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                        // A response without an address changes only the stored limit; the buttons
                        // and the change-address handler are not touched.
                        if (response.body() != null) {
                            setRegionLimit(response.body().getData());
                            if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                                // is_limit "true" or "1" shows the server message and disables
                                // both buttons with translucent white text.
                                if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                                    getMainBinding(GoodDetailsActivity.this).tvBottomAddressMsg.setText(response.body().getData().getMessage());
                                    getMainBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.VISIBLE);
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(false);
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(false);
                                } else {
                                    // Not limited: hides the notice, restores both buttons, then
                                    // reloads the detail without the dialog so prices match the
                                    // new address.
                                    getMainBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.GONE);
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(true);
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(true);
                                    forwardF5(GoodDetailsActivity.this);
                                }
                                // Change address reopens the address dialog with empty current
                                // text.
                                getMainBinding(GoodDetailsActivity.this).stvChangeAddress.setOnClickListener(v -> showAddressLimitDialog(""));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<RegionLimitBean>> response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The skeleton can be null if onLoading never ran, hence the check.
                        if (getPresenter(GoodDetailsActivity.this) != null) {
                            getPresenter(GoodDetailsActivity.this).hide();
                            getMainBinding(GoodDetailsActivity.this).statusView.showContent();
                        }
                    }
                });
    }

    /**
     * Builds the custom-parameters dialog from both the standard and the custom attribute lists.
     */
    public final DialogFragment createCustomParamsDialog() {
        return CustomParamsDialogFragment.newInstance(goodsDetail.getGoods_attr().getStandard(),
                goodsDetail.getGoods_attr().getCustom());
    }

    /**
     * 热门活动
     */
    public final void refreshHotList() {
        // Shows the hot-list banner only when hot_heat is flagged to show. Its text is the act
        // name, two spaces and "TOP" plus the rank, so "A" with top 3 reads "A  TOP3". Tapping
        // opens the hot_heat H5 URL.
        if (hotListBinding == null) {
            return;
        }
        hotListBinding.hotListLl.setVisibility(View.GONE);
        // Visibility is decided again from hot_heat; a hidden banner keeps its old text.
        if (goodsDetail.getHot_heat() != null && goodsDetail.getHot_heat().isIs_show()) {
            hotListBinding.hotListLl.setVisibility(View.VISIBLE);
        } else {
            hotListBinding.hotListLl.setVisibility(View.GONE);
            return;
        }
        hotListBinding.tvHotList.setText(new SpanBuilder()
                .append(goodsDetail.getHot_heat().getAct_name())
                .append(String.format("  TOP%s", goodsDetail.getHot_heat().getTop()))
                .build());
        hotListBinding.hotListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getHot_heat().getH5_url());
            }
        });
    }

    /**
     * Returns the unit price as a string, e.g. "8.0". Without a priced SKU it uses the goods' shop
     * price (or group price); for act_type 9 with a ladder it replaces that with a tier price.
     * With a priced SKU it uses the SKU's prices. Finally the first selected pay-type fee and the
     * first selected repository fee are added. varietyDisabled asks for the lowest tier instead of
     * the tier for the quantity.
     */
    public final String calculateTotalPrice(boolean isGroupBuying, boolean varietyDisabled) {
        double totalNumber = 0;
        // A SKU without its own shop price falls back to the goods-level prices and the ladder.
        if (selectedSku == null || TextUtils.isEmpty(selectedSku.getShop_price())) {
            if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
                totalNumber = 0;
            } else {
                totalNumber = Double.parseDouble(goodsDetail.getGoods().getShop_price());
            }

            // A group price replaces the shop price; an empty one gives 0, not the shop price.
            if (isGroupBuying) {
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    totalNumber = 0;
                } else {
                    totalNumber = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
            }

            try {
                // Ladder lookup only for act_type 9. Any parse or index failure is caught below
                // and keeps the base price.
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    // The quantity is the one changed in the bottom sheet when set, else the
                    // minimum order number.
                    double minNumber = !TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber()) ? Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()) : Double.parseDouble(goodsDetail.getGoods().getMin_number());
                    if (goodsDetail.getGoods().getPrice_ladder() != null &&
                            goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // 当前最低价格，从第一个阶梯开始
                        double lowestPrice = 0;
                        // Example with tiers of amount 1, 10, 50 (no max), prices 9, 8, 7 and
                        // quantity 20: tier 0 sees 20 ≥ 10 and takes 8, tier 1 finds 10 ≤ 20 < 50
                        // and stops at 8. With varietyDisabled the result is 7.
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            //最大结束价格
                            GoodsBean.PriceLadderBean priceLadderBeanEnd = null;
                            // 下一个普通价格阶梯，用于比较数量
                            GoodsBean.PriceLadderBean nextPriceLadderBean = null;
                            //中间价格
                            GoodsBean.PriceLadderBean priceLadderBeanCenter;
                            // Group pricing reads prices from the group ladder but amounts from
                            // the normal ladder, so both must have the same length.
                            if (isGroupBuying) {
                                priceLadderBeanCenter = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                priceLadderBeanCenter = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }
                            // The first tier seeds the running minimum.
                            if (i == 0) {
                                lowestPrice = Double.parseDouble(priceLadderBeanCenter.getPrice());
                            }
                            // Every tier but the last looks at the next tier's price and amount.
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if (isGroupBuying) {
                                    priceLadderBeanEnd = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {
                                    priceLadderBeanEnd = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                nextPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }
                            // Lowest-tier mode: totalNumber changes only when a later tier is
                            // cheaper than the running minimum, so if the first tier is cheapest
                            // the base price stays.
                            if (varietyDisabled) {
                                // 查找最低价格
                                if (CommonUtils.isLessThan(Double.parseDouble(priceLadderBeanCenter.getPrice()), lowestPrice)) {
                                    lowestPrice = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                    totalNumber = lowestPrice;
                                }
                            } else if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                // 如果最大阶梯是null
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    //如果不是最后一个，判断当前数值在最小值和最大值之间
                                    //同时判断下一个数值大小
                                    if (nextPriceLadderBean != null) {
                                        // The quantity falls in [this amount, next amount): take
                                        // this tier and stop.
                                        if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount())) && CommonUtils.isLessThan(minNumber, Double.parseDouble(nextPriceLadderBean.getAmount()))) {
                                            totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                            break;
                                        } else {
                                            // If the quantity already reaches the next step's
                                            // amount, the next step's price is taken and the scan
                                            // goes on to the later steps.
                                            if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(nextPriceLadderBean.getAmount()))) {
                                                totalNumber = Double.parseDouble(priceLadderBeanEnd.getPrice());
                                            }
                                        }
                                    }
                                } else if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                    //如果是最后一个，只需要判断是否大小当前起始值大小
                                    totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                    break;
                                }
                            } else if (CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount()))
                                //不满足、则小于最小值|大于最大值；否则 在最小值和最大值之间
                                    || CommonUtils.isGreaterThan(minNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {

                            } else {
                                // With both bounds set, the first tier whose [amount, max_amount]
                                // range contains the quantity wins.
                                totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                break;
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + exception.toString());
            }
        } else {
            // A priced SKU: shop price from the SKU, group price from the SKU if present, else
            // from the goods, else 0.
            if (TextUtils.isEmpty(selectedSku.getShop_price())) {
                totalNumber = 0;
            } else {
                totalNumber = Double.parseDouble(selectedSku.getShop_price());
            }
            if (isGroupBuying) {
                if (TextUtils.isEmpty(selectedSku.getGroup_price())) {
                    if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                        totalNumber = 0;
                    } else {
                        totalNumber = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                    }
                } else {
                    if (TextUtils.isEmpty(selectedSku.getGroup_price())) {
                        totalNumber = 0;
                    } else {
                        totalNumber = Double.parseDouble(selectedSku.getGroup_price());
                    }
                }
            }
        }

        // Fees only apply when goods_cost exists; at most one pay-type fee and one repository fee
        // are added.
        if (goodsDetail.getGoods_cost() != null) {
            //加上选中的支付方式费用
            for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean payTypesBean : goodsDetail.getGoods_cost().getPayTypes()) {
                // Only the first selected pay type with a price counts; doubleAdd avoids binary
                // rounding artifacts.
                if (payTypesBean.isSelected() && !TextUtils.isEmpty(payTypesBean.getPrice())) {
                    totalNumber = CommonUtils.doubleAdd(totalNumber, Double.parseDouble(payTypesBean.getPrice()));
                    break;
                }
            }
            //加上选中的仓库费用
            for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean repositorysBean : goodsDetail.getGoods_cost().getRepositorys()) {
                // The same rule applies to the selected repository's fee.
                if (repositorysBean.isSelected() && !TextUtils.isEmpty(repositorysBean.getPrice())) {
                    totalNumber = CommonUtils.doubleAdd(totalNumber, Double.parseDouble(repositorysBean.getPrice()));
                    break;
                }
            }
        }
        // String concatenation of a double always has a decimal point, e.g. "0.0" or "15.5".
        return "" + totalNumber;
    }

    public final void showCustomParamsDialog(View view) {
        DialogFragmentHelper.show(getSupportFragmentManager(),
                "GoodsDetailCustomParamsDialogFragment", this::createCustomParamsDialog);
    }

    /**
     * Hides the unable button, the note line, the note text and the address-limit notice.
     */
    public final void hideBottomViews() {
        binding.stvGoodsUnableText.setVisibility(View.GONE);
        binding.viewBottomLine.setVisibility(View.GONE);
        binding.tvDescBottom.setVisibility(View.GONE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    /**
     * 49dp in pixels, subtracted from section tops when matching the scroll position to tabs and
     * from the screen height in adjustContentHeight.
     */
    public final int getBottomBarHeight() {
        return ScreenUtil.dip2px(49.0F);
    }

    /**
     * Debounced. It logs a page-browse event for the group rule, then navigates to its URL.
     */
    public final void onGroupRuleClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        VolcanoUtils.browsePageRecordsEvent(goodsDetail.getGroup_rule().getJump_url(),
                goodsDetail.getGroup_rule().getTitle());
        NavigateUtils.navigate(this, goodsDetail.getGroup_rule().getJump_url());
    }

    /**
     * Starts MainActivity, posts go_cart_event "home" and finishes this screen; used when
     * backToHome is set or the share label is tapped.
     */
    public final void back() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The "home" payload is also the value onTabChanged ignores, so this post does not trigger
        // a reload on detail screens.
        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    public final void onBottomButtonClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        toggleAttention();
    }

    /**
     * Returns without change when topBinding, goodsDetail or its goods is null. It first hides the
     * shared price views and clears the card look, then each is_group / act_type branch turns on
     * only what it uses.
     */
    public final void updatePriceLayout() {
        // No-op before the top section exists.
        if (topBinding == null) {
            return;
        }
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // Resets the price card to no background and zero padding; branches that need the card set
        // them again.
        topBinding.llPriceParent.setBackground(null);
        topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
        topBinding.tvNoPrice.setVisibility(View.GONE);

        // Every price part starts hidden so a reload with a different activity type leaves nothing
        // from the last one.
        topBinding.tvGroupActPriceName.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
        topBinding.tvMinAmountRight.setVisibility(View.GONE);
        topBinding.tvMinAmountBottom.setVisibility(View.GONE);

        topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
        topBinding.llGroupPriceRight.setVisibility(View.GONE);
        topBinding.llGroupPriceBottom.setVisibility(View.GONE);
        topBinding.llGroupGeneral.setVisibility(View.GONE);
        topBinding.llVip.setVisibility(View.GONE);
        topBinding.llGroupStatus.setVisibility(View.GONE);
        topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);
        // The group status row shows the highlighted description and up to 10 avatars, but only
        // when portraits exist.
        if (goodsDetail.getGoods().getGroup_desc() != null && CommonUtils.isNotEmpty(goodsDetail.getGoods().getGroup_desc().getPortrait_list()) && goodsDetail.getGoods().getGroup_desc().getPortrait_list().size() > 0) {
            topBinding.llGroupStatus.setVisibility(View.VISIBLE);
            CommonUtils.showHighLightText(topBinding.tvGroupStatus, goodsDetail.getGoods().getGroup_desc().getDesc(), "#f71111", "#999999");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < goodsDetail.getGoods().getGroup_desc().getPortrait_list().size(); i++) {
                list.add(goodsDetail.getGoods().getGroup_desc().getPortrait_list().get(i));
            }
            topBinding.ivGroupAvatar.setAvatars(list, false);
            topBinding.ivGroupAvatar.setMaxCount(10);
        }
        // Group goods get red price titles and "拼团价"; other goods get grey ones further down.
        if (goodsDetail.getGoods().getIs_group() == 1) {
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
            topBinding.tvGroupActPriceName.setText("拼团价");
            // Branches are chosen by the numeric act_type from the response.
            switch (goodsDetail.getGoods().getAct_type()) {
                // Types 1, 2 and 6: card with countdown, group price large and shop price on the
                // right under act_price_name.
                case 1:
                case 2:
                case 6: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.rlCountdown.setVisibility(View.VISIBLE);
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                        topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_price_name());
                    }
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                    // Remaining seconds are end_time minus serverTime, e.g. 1000 − 400 = 600. A
                    // non-numeric end_time throws here.
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    // Starts the one-second tick if it is not already running.
                    startClock();
                }
                break;
                // Type 9 always shows the countdown. A goods with SKUs shows the group price with
                // the shop price; otherwise price_type chooses between ladder and range.
                case 9: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.rlCountdown.setVisibility(View.VISIBLE);
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                    // is_set_sku 1: single group price, with the shop price titled 价格.
                    if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                        topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                        topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        topBinding.tvGroupPriceTitleRight.setText("价格");
                        topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                    } else {
                        if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                            // price_type "1" lays out the group ladder as tiers.
                            if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                                bindPriceLadder(topBinding, goodsDetail.getGoods().getGroup_price_ladder(), goodsDetail.getGoods().getUnit());
                            } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                // price_type "2" with more than one tier shows a range from the
                                // last tier's price to the first.
                                if (goodsDetail.getGoods().getGroup_price_ladder().size() > 1) {
                                    AmountUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice,
                                            goodsDetail.getGoods().getGroup_price_ladder().get(goodsDetail.getGoods().getGroup_price_ladder().size() - 1).getPrice(),
                                            goodsDetail.getGoods().getGroup_price_ladder().get(0).getPrice(), 12, 25, 14, 12, 12, 12);
                                    topBinding.llGroupPriceBottom.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                        topBinding.tvGroupPriceTitleBottom.setVisibility(View.VISIBLE);
                                        topBinding.tvGroupPriceTitleBottom.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                    }
                                    // Bottom reference range from the normal ladder, last then
                                    // first: prices 9, 8, 7 read "¥7~¥9".
                                    topBinding.tvGroupPriceBottom.setText(String.format("¥%s~¥%s", goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1).getPrice(), goodsDetail.getGoods().getPrice_ladder().get(0).getPrice()));
                                } else {
                                    // A single tier falls back to the group price with the market
                                    // price on the right.
                                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                        topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                        topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                    }
                                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                                }
                            } else {
                                // Any other price_type shows the shop price large with the market
                                // price on the right.
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                            }
                        } else {
                            // No price_type: only the group price.
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                        }
                    }
                }
                break;
                // Type 11: card with the llVip block showing the shop price and the rank name in
                // quotes.
                case 11: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.llVip.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.tvVipRankName.setText(String.format("“%s”", goodsDetail.getGoods().getRank_name()));
                }
                break;
                // Type 21: round top without countdown. It shows the group price with the market
                // price, plus "再减" and the discount when one is present.
                case 21: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                        topBinding.tvStateSubsidiesDiscount.setText("再减" + goodsDetail.getGuobu_discount());
                        topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    } else {
                        topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                    }
                    // Empty type_desc writes "" rather than leaving old text.
                    topBinding.tvDescSubsidies.setText(!TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? goodsDetail.getGoods().getType_desc() : "");
                    topBinding.rlCountdown.setVisibility(View.GONE);
                    topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                    topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    AmountUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.tvStateSubsidiesPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                }
                break;
                // Any other type: card, countdown, group price and shop price titled 价格.
                default:
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.rlCountdown.setVisibility(View.VISIBLE);
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText("价格");
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                    break;
            }
        } else {
            // Non-group goods use grey titles and prices for the reference values.
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#999999"));
            switch (goodsDetail.getGoods().getAct_type()) {
                // Types 1, 2 and 6: card with countdown, shop price large, act_price_name label
                // and market price on the right.
                case 1:
                case 2:
                case 6: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.rlCountdown.setVisibility(View.VISIBLE);
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                        topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
                        topBinding.tvGroupActPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    }
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                        topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    }
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));

                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                }
                break;
                // Type 9 without group: no card; an is_set_sku goods shows the shop price with the
                // minimum order.
                case 9: {
                    topBinding.llPriceParent.setBackground(null);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
                    if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                        // Minimum order text is the number followed by the unit, e.g. "起订量10件" for
                        // 10 and 件.
                        topBinding.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                    } else {
                        if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                            if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                                bindPriceLadder(topBinding, goodsDetail.getGoods().getPrice_ladder(), goodsDetail.getGoods().getUnit());
                            } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                // More than one tier: minimum order below and a range from the
                                // last tier's price to the first.
                                if (goodsDetail.getGoods().getPrice_ladder().size() > 1) {
                                    topBinding.tvMinAmountBottom.setVisibility(View.VISIBLE);
                                    topBinding.tvMinAmountBottom.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                    AmountUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice,
                                            goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1).getPrice(),
                                            goodsDetail.getGoods().getPrice_ladder().get(0).getPrice(), 12, 25, 14, 12, 12, 12);
                                } else {
                                    topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                                    topBinding.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                                }
                            } else {
                                topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                                topBinding.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            }
                        } else {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        }
                    }
                }
                break;
                case 11: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.llVip.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.tvVipRankName.setText(String.format("“%s”", goodsDetail.getGoods().getRank_name()));
                }
                break;
                case 21: {
                    topBinding.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                    topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                        topBinding.tvStateSubsidiesDiscount.setText("再减" + goodsDetail.getGuobu_discount());
                        topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    } else {
                        topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                    }
                    topBinding.tvDescSubsidies.setText(!TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? goodsDetail.getGoods().getType_desc() : "");
                    topBinding.rlCountdown.setVisibility(View.GONE);
                    topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                    topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    AmountUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.tvStateSubsidiesPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                }
                break;
                // Any other type: no card, shop price large, minimum order, and the market price
                // under the reference title when one exists.
                default:
                    topBinding.llPriceParent.setBackground(null);
                    topBinding.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                    topBinding.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                        topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    }
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                    break;
            }
        }
    }


    /**
     * 验证资格
     */
    public final void requestQualificationCheck() {
        // Posts an empty body. Success opens goods_stock_url. An error with code 404 opens the
        // certification dialog with the server message; any other error with a message shows it in
        // a dialog. Errors without a message, or that are not MyException, are printed and
        // dropped.
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/goods/checkZizhi", this, new HashMap(),
                new DialogCallback<ResponseBean<List<GoodsRecommendBean>>>() {
                    @Override
                    public void onError(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                        try {
                            // The cast to MyException sits inside the try, so other exception
                            // types fall to the catch.
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                MyException exception = (MyException) response.getException();
                                int code = exception.getErrorBean().getCode();
                                // The fallback text is only used when the message is empty, which
                                // the outer check already excludes.
                                if (code == 404) {
                                    UserOperationUtils.showCertificationDialog(code,
                                            GoodDetailsActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                                    "很抱歉！购买的商品需要认证，您暂没有购买资格！" :
                                                    ((MyException) response.getException()).getErrorBean().getMessage(),
                                            false, false, true);
                                } else {
                                    new MessageDialog(GoodDetailsActivity.this)
                                            .build()
                                            .setPositiveButton("确定")
                                            .setMessage(exception.getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                        // Reads the stored detail at response time.
                        NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url());
                    }
                });
    }

    /**
     * 显示菜单弹窗
     */
    public final void onRootViewClick(View view) {
        // Shows the title menu popup anchored to the root view.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.rlRootview);
    }

    /**
     * 更新价格描述
     */
    public final void updatePriceDescription() {
        // Shows title and content only when is_show is exactly "1".
        if (goodsDetail != null && goodsDetail.getPrice_desc() != null && goodsDetail.getPrice_desc().getIs_show().equals("1")) {
            binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.VISIBLE);
            binding.itemGoodDetailsIndex12PriceDescription.tvTitle.setText(goodsDetail.getPrice_desc().getTitle());
            String content = goodsDetail.getPrice_desc().getContent();
            binding.itemGoodDetailsIndex12PriceDescription.tvPriceDescription.setText(content);

        } else {
            binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新底部购物车数量
     */
    public final void updateCartBadge(int i) {
        // The badge is created on the first positive count and styled once. Counts above 99 show
        // "···", so 120 reads "···" and 7 reads "7".
        if (i > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(binding.rlBottomCar);
                cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                cartBadge.setGravityOffset(5, 3, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableIds2.shape_corner_outline_f71111_6));
                cartBadge.setBadgeTextColor(Color.parseColor("#F71111"));
                cartBadge.setBadgeTextSize(10, true);
            }
            cartBadge.setBadgeText(i > 99 ? "···" : String.valueOf(i));
        } else {
            // Zero or a negative count clears an existing badge with number 0; with no badge
            // nothing happens.
            if (cartBadge != null) {
                cartBadge.setBadgeNumber(0);
            }
        }
    }

    /**
     * 返回
     */
    public final void onBackClick(View view) {
        // The header back arrow always finishes, unlike the close button and the system back,
        // which check backToHome.
        finish();
    }

    /**
     * 更新推荐商品
     */
    public final void updateRecommendSection() {
        // Runs after every hot-sale page finishes. It shows the grid with the response title while
        // the list has items, otherwise hides the section. recommendBean must already be set when
        // the list is non-empty.
        if (CommonUtils.isNotEmpty(hotSaleList)) {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.VISIBLE);
            binding.itemGoodDetailsIndex13Recommend.tvRecommendTitle.setText(recommendBean.getTitle());

            // Two-column grid; the adapter is reattached on each call with the shared list.
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setLayoutManager(manager);
            binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setAdapter(hotListAdapter);

            hotListAdapter.setNewInstance(hotSaleList);
            hotListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Items are cast to OrderRUGoodsBean; a tap opens a new detail screen for that
                    // goods id.
                    OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    startActivity(intent);
                }
            });
        } else {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播图
     */
    public final void setupBanner(List hotList, String hotPic) {
        // Returns without changes when there are no images and no video. Otherwise the banner gets
        // images, a 5-second loop and a tap that opens the photo viewer. A page indicator is added
        // only for more than one image.
        if (hotList.size() <= 0 && TextUtils.isEmpty(hotPic)) return;
        ViewGroup.LayoutParams layoutParams = topBinding.bannerParent.getLayoutParams();
        // Banner height is the screen width plus 30dp, e.g. 1080 px + 90 px = 1170 px at 3x
        // density.
        layoutParams.height = ScreenUtil.dip2px(30.0F) + ScreenUtil.getScreenWidth();
        topBinding.bannerParent.setLayoutParams(layoutParams);
        topBinding.bannerParent.setLayoutParams(layoutParams);
        BannerImageAdapter2 bannerAdapter = new BannerImageAdapter2(hotList, ImageView.ScaleType.FIT_XY);
        topBinding.banner.setAdapter(bannerAdapter);
        // The banner follows this activity's lifecycle for starting and stopping its loop.
        topBinding.banner.addBannerLifecycleObserver(this);
        // A tap opens the photo viewer on the whole image list at the tapped position.
        topBinding.banner.setOnBannerListener((data1, position1) -> openPhotoView(hotList, data1, position1));
        topBinding.banner.setLoopTime(5000);
        // The indicator list is built only for more than one image, and its first dot starts
        // selected.
        if (hotList.size() > 1) {
            topBinding.rvBannerIndicator.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topBinding.rvBannerIndicator.setLayoutManager(manager);
            this.bannerAdapter = new GoodsBannerAdapter(hotList);
            topBinding.rvBannerIndicator.setAdapter(this.bannerAdapter);
            this.bannerAdapter.selectPosition(0);
            topBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stores the page index and moves the indicator selection to it.
                    setScrollPosition(GoodDetailsActivity.this, position);
                    getTabHelper(GoodDetailsActivity.this).selectPosition(getScrollPosition(GoodDetailsActivity.this));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // When a drag starts, setPosition on the indicator is called with the current
                    // index and 100.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        getTabHelper(GoodDetailsActivity.this).setPosition(getScrollPosition(GoodDetailsActivity.this), 100);
                    }
                }
            });
        } else {
            topBinding.rvBannerIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到首页购物车
     */
    public final void goToHomeCart(View view) {
        // Same as back() without finishing: MainActivity starts and go_cart_event "home" is
        // posted.
        Intent intent = new Intent(GoodDetailsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
    }

    /**
     * 更新地址区域
     */
    public void updateAddressArea() {
        // Safe before the basic-info floor exists. The address row shows only when the region
        // limit has an address, but its click handler is always set.
        if (addressBinding == null) return;
        if (regionLimit != null && !TextUtils.isEmpty(regionLimit.getAddress())) {
            addressBinding.tvToAddress.setText(regionLimit.getAddress());
            addressBinding.llAddressToArea.setVisibility(View.VISIBLE);
        } else {
            addressBinding.llAddressToArea.setVisibility(View.GONE);
        }
        addressBinding.llAddressToArea.setOnClickListener(v -> onAddressClick(v));
    }

    /**
     * 更新商品基本信息
     */
    public final void updateGoodsInfo() {
        // Slogan tag gradient depends on is_self "1" versus anything else. The description is
        // clickable, with its arrow, only when the slogan has a URL.
        if (goodsDetail.getSlogan() == null || TextUtils.isEmpty(goodsDetail.getSlogan().getName())) {
            topBinding.sllShopSign.setVisibility(View.GONE);
        } else {
            topBinding.sllShopSign.setVisibility(View.VISIBLE);
            topBinding.tvShopSign.setText(goodsDetail.getSlogan().getName());
            topBinding.tvShopDesc.setText(goodsDetail.getSlogan().getValue());
            if ("1".equals(goodsDetail.getSlogan().getIs_self())) {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#F71111"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#5436D5"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            if (TextUtils.isEmpty(goodsDetail.getSlogan().getUrl())) {
                topBinding.ivShopClickable.setVisibility(View.GONE);
                topBinding.tvShopDesc.setOnClickListener(null);
            } else {
                topBinding.ivShopClickable.setVisibility(View.VISIBLE);
                topBinding.tvShopDesc.setOnClickListener(v -> onSloganClick(v));
                topBinding.ivShopClickable.setOnClickListener(v -> onDescClick(v));
            }
        }
        // The goods name is set before the null check on getGoods below, so goods must be non-null
        // here.
        topBinding.tvGoodsName.setText(goodsDetail.getGoods().getGoods_name());
        if (goodsDetail.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
            topBinding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            topBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
        } else {
            topBinding.tvGoodsSubtitle.setVisibility(View.GONE);
        }
        // Promote block hidden first; off-shelf goods stop here and never show it.
        topBinding.llPromote.setVisibility(View.GONE);
        if (isOffShelf) return;
        // A promote button appears only when its name is non-empty; it opens the promote URL after
        // login.
        if (goodsDetail.getPromote_info().isIs_show()) {
            topBinding.llPromote.setVisibility(View.VISIBLE);
            topBinding.tvPromoteAlias.setText(goodsDetail.getPromote_info().getContent());
            if (TextUtils.isEmpty(goodsDetail.getPromote_info().getBtn().getName())) {
                topBinding.llApplyPromote.setVisibility(View.GONE);
            } else {
                topBinding.llApplyPromote.setVisibility(View.VISIBLE);
                topBinding.llApplyPromote.setOnClickListener(v -> onPromoteClick(v));
            }
        } else {
            topBinding.llPromote.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean interceptBackPress() {
        // System back clears the view-log flag and then returns to MainActivity or finishes, the
        // same as the close button; returning true consumes the press.
        isAlive = false;
        if (backToHome) {
            back();
        } else {
            finish();
        }
        return true;
    }

    /**
     * 刷新的事件
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh: page 1 and a quiet reload. The hot-sale list itself reloads only
        // through load-more.
        currentPage = 1;
        requestGoodsDetail(false);
    }

    /**
     * 设置区域限制
     */
    public void setRegionLimit(RegionLimitBean regionLimitBean) {
        // Stores the region limit and redraws address and freight; both helpers return early
        // before the basic-info floor exists.
        this.regionLimit = regionLimitBean;
        updateAddressArea();
        updateFreight();
    }

    /**
     * 网络出错的重试
     */
    public final void onNetworkRetryClick(View view) {
        // Only the no-network retry view reloads. It shows the skeleton and content first, then
        // requests without the dialog.
        if (view.getId() == ViewIds4.no_network_retry_view) {
            onLoading();
            binding.statusView.showContent();
            requestGoodsDetail(false);
        }
    }

    /**
     * 页面导航
     */
    public final void switchPage(int index) {
        // Moves the pager only when the index changes, so repeated scroll callbacks inside one
        // section do not reset it. tabIndex records the last requested page.
        if (tabIndex != index) {
            binding.viewpager.setCurrentItem(index);
        }
        tabIndex = index;
    }

    /**
     * 更新标签样式
     */
    public final void updateTabStyles(int position) {
        // Resets all four tab labels to normal grey with hidden indicators, then bolds and darkens
        // one: 0 goods, 1 comment, 2 details, 3 recommend. Any other position leaves all four
        // normal.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabGoods.setTextColor(Color.parseColor("#999999"));
        binding.ivTabGoods.setVisibility(View.INVISIBLE);

        binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabComment.setTextColor(Color.parseColor("#999999"));
        binding.ivTabComment.setVisibility(View.INVISIBLE);

        binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabDetails.setTextColor(Color.parseColor("#999999"));
        binding.ivTabDetails.setVisibility(View.INVISIBLE);

        binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabRecommend.setTextColor(Color.parseColor("#999999"));
        binding.ivTabRecommend.setVisibility(View.INVISIBLE);

        switch (position) {
            case 0:
                binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabGoods.setTextColor(Color.parseColor("#333333"));
                binding.ivTabGoods.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabComment.setTextColor(Color.parseColor("#333333"));
                binding.ivTabComment.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabDetails.setTextColor(Color.parseColor("#333333"));
                binding.ivTabDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabRecommend.setTextColor(Color.parseColor("#333333"));
                binding.ivTabRecommend.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置顶部搜索词、收藏状态和底部按钮
     */
    public final void setupHeaderActions() {
        // Without a header, no search words, favourite icon or bottom buttons are bound.
        if (goodsDetail != null && goodsDetail.getHeader() != null) {
            binding.ivBlackLike.setVisibility(View.VISIBLE);

            // Adds one flipper child per search word; flipping starts only with two or more words.
            if (goodsDetail.getHeader().getSearch_word_list() != null && goodsDetail.getHeader().getSearch_word_list().size() > 0) { //轮播
                for (int i = 0; i < goodsDetail.getHeader().getSearch_word_list().size(); i++) {
                    View inflateView = LayoutInflater.from(this)
                            .inflate(LayoutIds.rv_item_search_scroll_layout, null);
                    TextView viewById = inflateView.findViewById(ViewIds4.tv_search);
                    viewById.setText(goodsDetail.getHeader().getSearch_word_list().get(i).getKeywords());
                    binding.viewfilpper.addView(inflateView);
                }
                if (goodsDetail.getHeader().getSearch_word_list().size() > 1) {
                    binding.viewfilpper.startFlipping();
                }
            }

            // The favourite icon follows the header's collect flag; toggleAttention later swaps it
            // from the server result.
            if (goodsDetail.getHeader().isCollect_goods()) { //收藏
                binding.ivBlackLike.setImageResource(DrawableIds.iv_icon_shoucang_selected);
            } else {
                binding.ivBlackLike.setImageResource(DrawableIds.iv_icon_shouang);
            }
            // The shop button opens the store, the cart button opens the cart, and the IM button
            // opens the service dialog using the response's chat visibility.
            binding.rtvBottomShop.setOnClickListener(v -> openStoreFromFooter(v));
            binding.rtvBottomCar.setOnClickListener(v -> openCart(v));
            binding.rtvBottomIm.setOnClickListener(v -> showServiceChat(true));
        }
    }

    /**
     * 滚动的触发
     */
    public final void onScrollChanged(ObservableScrollView scrollView,
                                      int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // While linking is on, the tab becomes the last section whose top minus the 49dp bar is
        // above scrollY. Tops 0, 800 and 2000 with a 147 px bar and scrollY 900 select tab 1,
        // since 900 > 653 but not > 1853.
        if (isTabLinked) {
            for (int i = contentViews.size() - 1; i >= 0; i--) {
                if (scrollY > contentViews.get(i).getTop() - getBottomBarHeight()) {
                    switchPage(i);
                    break;
                }
            }
        }

        // Within the first 600 px the tab bar's alpha follows scrollY/600 and it is gone at 0;
        // beyond that it is fully shown.
        if (scrollY <= animDuration) {
            float alpha = scrollY / (float) animDuration;
            binding.llTab.setAlpha(alpha);
            if (alpha == 0.0f) {
                binding.llTab.setVisibility(View.GONE);
            } else {
                binding.llTab.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llTab.setVisibility(View.VISIBLE);
            binding.llTab.setAlpha(1.0f);
        }

        // A decrease in scrollY widens the labels if either is narrowed. An increase or no change
        // narrows all three unless both service and share are already narrowed.
        boolean scrollingDown = scrollY - oldScrollY < 0.0f;
        if (scrollingDown) {
            if (isKefuExpanded || shareExpanded) {
                resetAnimatedViews();
            }
        } else if (!isKefuExpanded || !shareExpanded) {
            expandSideLayouts();
        }
    }

    /**
     * 更新运费
     */
    public void updateFreight() {
        // Hidden without shipping info. free_desc wins over the price and also makes the note
        // visible; the "(最终以结算时为准)" text is always written.
        if (addressBinding == null) return;
        if (regionLimit == null || regionLimit.getShip() == null) {
            addressBinding.llFreight.setVisibility(View.GONE);
        } else {
            addressBinding.llFreight.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(regionLimit.getShip().getFree_desc())) {
                addressBinding.tvFreightNumber.setText(regionLimit.getShip().getPrice());
            } else {
                addressBinding.tvFreightNumber.setText(regionLimit.getShip().getFree_desc());
                addressBinding.tvFreightDesc.setVisibility(View.VISIBLE);
            }
            addressBinding.tvFreightDesc.setText("(最终以结算时为准)");
        }
    }

    /**
     * Ladder laid out last, with each tier's stored layout width on its bean. bindPriceLadder
     * compares against it to reuse widths instead of measuring again.
     */
    public List priceLadderList;

    /**
     * Tier views of the current layout, cleared and refilled on every bindPriceLadder call.
     */
    public List priceLadderViews = new ArrayList<>();

    /**
     * Binds the top info and header, then the bottom buttons. Group goods get single buy on
     * tvAddCar and open-group on tvGoodsBuy. buy_type "1" or act_type 21 hides add-to-cart and
     * gives the buy button 15dp side margins; other goods show both. The side advertising and live
     * icons come last.
     */
    public final void bindGoodsButtons() {

        if (goodsDetail == null || goodsDetail.getGoods() == null) {

            return;
        }

        // bindGoodsInfo runs here again, after initDetailSections already ran it for the same
        // response.
        bindGoodsInfo();

        setupHeaderActions();

        if (goodsDetail.getGoods().getIs_group() == 1) {

            binding.tvAddCar.setVisibility(View.VISIBLE);
            binding.tvGoodsBuy.setVisibility(View.VISIBLE);

            // Writes the two price labels before the handlers are set.
            updateGroupButtons(true);

            // For group goods, the right button opens the group sheet and the left one buys alone.
            binding.tvGoodsBuy.setOnClickListener(view -> onGroupBuyClick(view));

            binding.tvAddCar.setOnClickListener(view -> onBuyNowClick(view));


        } else {


            // buy_type must not be null here.
            if (goodsDetail.getGoods().getBuy_type().equals("1") || 21 == goodsDetail.getGoods().getAct_type()) {
                binding.tvAddCar.setVisibility(View.GONE);
                binding.tvGoodsBuy.setText("立即购买");

                // The buy button takes the full width inside 15dp margins.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvGoodsBuy.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(15), 0);
                binding.tvGoodsBuy.setLayoutParams(layoutParams);

            } else {

                binding.tvAddCar.setVisibility(View.VISIBLE);
                binding.tvAddCar.setText("加入购物车");


                binding.tvGoodsBuy.setText("立即购买");

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvGoodsBuy.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding.tvGoodsBuy.setLayoutParams(layoutParams);


            }
            // Non-group goods: left adds to cart, right buys now.
            binding.tvAddCar.setOnClickListener(view -> onAddToCartClick(view));

            binding.tvGoodsBuy.setOnClickListener(view -> onBuyNowClick2(view));

        }


        // The advertising icon needs both an icon and a URL; its click handler is set either way.
        if (goodsDetail.getSidebar() != null &&
                goodsDetail.getSidebar().getSide_advertising() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getIcon()) && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getUrl())) {
            binding.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.imageAdvertising5.getLayoutParams();
            // Top margin is the screen width plus 130dp, 100dp more than the banner height set in
            // setupBanner; the right margin is 20 px.
            marginLayoutParams.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(130), 20, 0);
            binding.imageAdvertising5.setLayoutParams(marginLayoutParams);
            GlideEngine.loadUrlImage(GoodDetailsActivity.this, goodsDetail.getSidebar().getSide_advertising().getIcon(), binding.imageAdvertising5);


        } else {
            binding.imageAdvertising5.setVisibility(View.GONE);
        }

        binding.imageAdvertising5.setOnClickListener(view -> onAdvertisingClick(view));

        // The live icon shows only while live and with an alias; live_over can hide it later.
        if (goodsDetail.getSidebar() != null &&
                goodsDetail.getSidebar().getLive_info() != null &&
                goodsDetail.getSidebar().getLive_info().isIs_live() &&
                !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            binding.imageLiving.setVisibility(View.VISIBLE);

            // The icon is loaded from a drawable with 10dp corners.
            GlideEngine.loadImage(this, DrawableIds2.icon_living, binding.imageLiving, ScreenUtil.dip2px(10));


        } else {
            binding.imageLiving.setVisibility(View.GONE);
        }

        // The live icon either closes this screen (when opened from a live room) or opens the
        // player.
        binding.imageLiving.setOnClickListener(view -> onLiveClick(view));
    }


    /**
     * Shows the store coupons in a horizontal list. A coupon's button either follows its URL when
     * max_limit is set, or claims the coupon. Without coupons the section hides.
     */
    public final void bindStoreCoupons() {
        if (goodsDetail != null && goodsDetail.getStore_coupons() != null &&
                CommonUtils.isNotEmpty(goodsDetail.getStore_coupons())) {
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.VISIBLE);

            StoreCouponAdapter3 storeCouponAdapter = new StoreCouponAdapter3(goodsDetail.getStore_coupons());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setLayoutManager(linearLayoutManager);

            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setAdapter(storeCouponAdapter);

            storeCouponAdapter.addChildClickViewIds(ViewIds4.tv_btn);

            storeCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ViewIds4.tv_btn == view.getId()) {
                        // Already at the limit: the button just navigates.
                        if (storeCouponAdapter.getData().get(position).isMax_limit()) {
                            NavigateUtils.navigate(GoodDetailsActivity.this, storeCouponAdapter.getData().get(position).getBtn().getUrl());

                        } else {
                            // The claim sends the seller id and the coupon id.
                            HashMap<String, String> params = new HashMap<>();

                            params.put("seller_id", goodsDetail.getStore().getSeller_id());

                            params.put("id", storeCouponAdapter.getItem(position).getCoupon_id());

                            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(GoodDetailsActivity.this) {


                                @Override
                                public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                    try {
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            // Code 403 goes to the dialog callback's own error
                                            // handling; other codes show the server message as a
                                            // toast.
                                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                                super.onError(response);
                                            } else {
                                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Failures while reading the error also fall back to the
                                        // parent handling.
                                        e.printStackTrace();
                                        super.onError(response);
                                    }
                                }

                                @Override
                                public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                    if (response.body() != null) {
                                        ToastUtils.show("领取成功");

                                        // After claiming, max_limit becomes status == 1 and the
                                        // button URL becomes the search URL from the response.
                                        // ADD_COUPON_SUCCESS is posted and the list redraws.
                                        storeCouponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);

                                        storeCouponAdapter.getItem(position).getBtn().setUrl(response.body().getData().getSearchUrl());

                                        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");

                                        storeCouponAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
            });


        } else {
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tier view per ladder entry into the flow layout. Widths are cached on the ladder
     * beans: an identical ladder (same size, prices and amounts) reuses them; any change measures
     * after layout. Gravity is applied after the flow layout reports its line count.
     */
    public final void bindPriceLadder(GoodDetailsTopBinding priceBinding, List priceLadders, String unit) {
        // whether the ladder differs from the one laid out last time
        boolean ladderChanged = true;
        // On the first call, the cache takes the new ladder and it counts as changed.
        if (priceLadderList == null) {
            priceLadderList = priceLadders;
        } else if (priceLadderList.size() == priceLadders.size()) {
            // Same size: it counts as unchanged unless a price or amount differs.
            ladderChanged = false;
            for (int i = 0; i < priceLadderList.size(); i++) {
                GoodsBean.PriceLadderBean cached = (GoodsBean.PriceLadderBean) priceLadderList.get(i);
                GoodsBean.PriceLadderBean current = (GoodsBean.PriceLadderBean) priceLadders.get(i);
                // Only price and amount are compared; max_amount changes count as the same ladder.
                if (!cached.getPrice().equals(current.getPrice()) || !cached.getAmount().equals(current.getAmount())) {
                    ladderChanged = true;
                    break;
                }
            }
        }
        // A changed ladder replaces the cache, so the widths measured below are stored on the new
        // beans.
        if (ladderChanged) {
            // a changed ladder replaces the cache, so the post callback below writes on its tiers
            priceLadderList = priceLadders;
        }

        // The views from the previous call are dropped; setChildren replaces the flow layout's
        // children.
        inflater = LayoutInflater.from(this);
        priceLadderViews.clear();

        for (int i = 0; i < priceLadders.size(); i++) {
            // Inflated against the flow layout without attaching, so it has layout params to
            // adjust.
            View itemView = inflater.inflate(LayoutIds.item_goods_ladder_layout, priceBinding.mFlowLayoutPriceNine, false);
            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            TextView tvAmount = itemView.findViewById(ViewIds4.tv_amount);
            TextView tvPrice = itemView.findViewById(ViewIds4.tv_price);
            GoodsBean.PriceLadderBean ladder = (GoodsBean.PriceLadderBean) priceLadders.get(i);

            itemView.setVisibility(View.VISIBLE);

            // "10~49件" when max_amount exists, else "≥50件".
            if (ladder.getMax_amount() != null) {
                tvAmount.setText(ladder.getAmount() + "~" + ladder.getMax_amount() + unit);
            } else {
                tvAmount.setText("≥" + ladder.getAmount() + unit);
            }

            AmountUtils.formatAmount(tvPrice, ladder.getPrice(), 12, 25, 14, 12);

            // Reuse the stored width. If the view did not need widening, the stored value is what
            // its params held when inflated.
            if (!ladderChanged) {
                // reuse the widths measured for the same ladder before
                itemParams.width = ((GoodsBean.PriceLadderBean) priceLadderList.get(i)).getLayout_width();
                itemView.setLayoutParams(itemParams);
            } else {
                // Index copied into a final local for the posted lambda.
                int index = i;
                // Runs after the view is laid out, so getWidth is real.
                itemView.post(() -> {
                    int defaultPadding = (int) getResources().getDimension(Dimens.dp_20);
                    // Padding is 50dp when the price card has a background, else 20dp. On a 1080
                    // px screen with 150 px padding the minimum is (1080 − 150)/3 = 310 px.
                    int horizontalPadding = topBinding.llPriceParent.getBackground() != null
                            ? (int) getResources().getDimension(Dimens.dp_50) : defaultPadding;
                    // each item takes at least a third of the usable width
                    int minWidth = (ScreenUtil.getScreenWidth() - horizontalPadding) / 3;
                    // Narrower views are widened to the third. The width from the params is stored
                    // either way, and the next identical ladder reuses it.
                    if (itemView.getWidth() < minWidth) {
                        itemParams.width = minWidth;
                        itemView.setLayoutParams(itemParams);
                    }
                    ((GoodsBean.PriceLadderBean) priceLadderList.get(index)).setLayout_width(itemParams.width);
                });
            }
            priceLadderViews.add(itemView);
        }

        // Replaces the flow layout's children with the new tier views and shows the ladder block.
        priceBinding.mFlowLayoutPriceNine.setChildren(priceLadderViews);
        priceBinding.llGroupGeneral.setVisibility(View.VISIBLE);

        // A changed ladder waits 200 ms for the flow layout to lay out before reading its line
        // count; the method returns here.
        if (ladderChanged) {
            priceBinding.mFlowLayoutPriceNine.postDelayed(() -> {
                // Tier 0 is left. Tier 1 is left when there are more than 2 lines, otherwise
                // centered. Tier 2 is left when there is more than 1 line, otherwise right. Three
                // tiers on one line read left, center, right.
                priceColumnCount = priceBinding.mFlowLayoutPriceNine.getLineCount();
                for (int i = 0; i < priceLadderViews.size(); i++) {
                    LinearLayout llPrice = ((View) priceLadderViews.get(i)).findViewById(ViewIds4.ll_price);
                    if (i == 0) {
                        llPrice.setHorizontalGravity(Gravity.LEFT);
                    } else if (i == 1) {
                        llPrice.setHorizontalGravity(priceColumnCount > 2 ? Gravity.LEFT : Gravity.CENTER);
                    } else if (i == 2) {
                        llPrice.setHorizontalGravity(priceColumnCount > 1 ? Gravity.LEFT : Gravity.RIGHT);
                    }
                }
            }, 200L);
            return;
        }

        // Unchanged ladder: gravity applies at once using the line count stored last time.
        for (int i = 0; i < priceLadderViews.size(); i++) {
            LinearLayout llPrice = ((View) priceLadderViews.get(i)).findViewById(ViewIds4.ll_price);
            if (i == 0) {
                llPrice.setHorizontalGravity(Gravity.LEFT);
            } else if (i == 1) {
                llPrice.setHorizontalGravity(priceColumnCount > 2 ? Gravity.LEFT : Gravity.CENTER);
            } else if (i == 2) {
                llPrice.setHorizontalGravity(priceColumnCount > 1 ? Gravity.LEFT : Gravity.RIGHT);
            }
        }
    }

    /**
     * Does nothing before the basic-info floor exists. The title counts the first parameter's
     * values, so 5 values of a parameter named N read "共有5种N可选". With a selection it shows 已选 and
     * the name; otherwise the 选择 row with up to three value chips. The row opens the sheet in
     * chooseSku mode.
     */
    public void bindSkuSpecification() {
        if (addressBinding == null) {
            return;
        }
        if (goodsDetail.getSku_param_list().getParam() != null &&
                goodsDetail.getSku_param_list().getParam().size() > 0) {

            // The selected name comes from the params' selection state.
            String skuSelectedName = CommonUtils.getSkuSelectedName(goodsDetail.getSku_param_list().getParam());

            addressBinding.tvTotalSpecification.setText(String.format("共有%s种%s可选",
                    goodsDetail.getSku_param_list().getParam().get(0).getValues().size(),
                    goodsDetail.getSku_param_list().getParam().get(0).getName()));

            if (!TextUtils.isEmpty(skuSelectedName)) {

                addressBinding.tvSelectedSpecification.setVisibility(View.VISIBLE);

                addressBinding.llTotalSpecification.setVisibility(View.GONE);

                addressBinding.tvSpecificationTitle.setText("已选");

                addressBinding.tvSelectedSpecification.setText(skuSelectedName);


            } else {
                addressBinding.tvSelectedSpecification.setVisibility(View.GONE);

                addressBinding.llTotalSpecification.setVisibility(View.VISIBLE);

                addressBinding.tvSpecificationTitle.setText("选择");

                addressBinding.tvSelectedSpecification.setText("");


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                addressBinding.rvSkuSelectable.setLayoutManager(linearLayoutManager);

                SkuSelectableAdapter skuSelectableAdapter;

                // More than three values show only the first three; three or fewer show all.
                if (goodsDetail.getSku_param_list().getParam().get(0).getValues().size() > 3) {
                    List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(0));
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(1));
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(2));

                    skuSelectableAdapter = new SkuSelectableAdapter(list);

                } else {
                    skuSelectableAdapter = new SkuSelectableAdapter(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
                addressBinding.rvSkuSelectable.setAdapter(skuSelectableAdapter);
            }
            addressBinding.llGoodsSpecification.setOnClickListener(this::onChooseSkuClick);
            addressBinding.llGoodsSpecification.setVisibility(View.VISIBLE);
        } else {
            addressBinding.llGoodsSpecification.setVisibility(View.GONE);
        }


    }


    /**
     * The image list goes to PhotoViewActivity through the ImageDate singleton under "data"; only
     * the start index travels in the intent.
     */
    public final void openPhotoView(List photoList, Object itemData, int index) {
        ImageDate.getInstance().save("data", photoList);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);


    }

    /**
     * If the share flag is clear, it sets the flag, narrows the share label and calls back(),
     * which opens MainActivity and finishes. If set, it clears the flag and widens the label.
     */
    public final void toggleShare(View view) {

        if (!shareExpanded) {

            shareExpanded = true;

            animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(1), 500);


            back();

        } else {
            shareExpanded = false;
            animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);

        }

    }


    /**
     * Fills the store floor: logo, name, type tag (gradient by is_self 1), star rank, open time
     * and concern, and a category/place list. goodsDetail.getStore() must be non-null; it is read
     * before the null check below.
     */
    public final void bindShopInfo() {

        storeInfoBinding.tvGoToShop.setOnClickListener(GoodDetailsActivity.this::openStore);

        GlideEngine.loadCircleImageView(GoodDetailsActivity.this, goodsDetail.getStore().getShop_logo(), storeInfoBinding.ivCommentShopIcon, true, Color.parseColor("#E5E5E5"));


        storeInfoBinding.tvCommentShopName.setText(goodsDetail.getStore().getShop_name());


        // The type tag needs a non-empty shop_type.
        if (goodsDetail.getStore() != null &&
                !TextUtils.isEmpty(goodsDetail.getStore().getShop_type())
        ) {
            if (1 == goodsDetail.getStore().getIs_self()) {


                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#F71111"));

                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#FA5F5F"));

            } else {

                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#5436D5"));

                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#735CFF"));

            }
            storeInfoBinding.stvShopType.setVisibility(View.VISIBLE);
            storeInfoBinding.stvShopType.setText(goodsDetail.getStore().getShop_type());
        } else {

            storeInfoBinding.stvShopType.setVisibility(View.GONE);

        }

        // Rank -1 hides the stars.
        if (goodsDetail.getStore().getRank() != -1) {

            storeInfoBinding.srbStar.setVisibility(View.VISIBLE);

            storeInfoBinding.srbStar.setRating(goodsDetail.getStore().getRank());
        } else {
            storeInfoBinding.srbStar.setVisibility(View.GONE);
        }

        // The row holding type and stars is hidden only when both are hidden.
        if (storeInfoBinding.stvShopType.getVisibility() == View.GONE &&
                storeInfoBinding.srbStar.getVisibility() == View.GONE) {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.GONE);
        } else {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.VISIBLE);
        }

        // Joined with " | " only when both parts exist: "A" and "B" read "A | B", and "A" alone
        // reads "A".
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) ? "" : goodsDetail.getStore().getOpen_time());

        if (!TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) &&
                !TextUtils.isEmpty(goodsDetail.getStore().getConcern())) {
            stringBuffer.append(" | ");
        }

        stringBuffer.append(!TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? goodsDetail.getStore().getConcern() : "");


        storeInfoBinding.tvShopOpenTimeAndFollowers.setText(stringBuffer.toString());

        // An all-blank line is hidden.
        if (storeInfoBinding.tvShopOpenTimeAndFollowers.getText().toString().trim().length() > 0) {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.VISIBLE);
        } else {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.GONE);
        }

        // Label width is the longest name among the category and place items only, though all
        // items are passed to the adapter.
        if (goodsDetail.getStore().getItems() != null && goodsDetail.getStore().getItems().size() > 0) {

            storeInfoBinding.rvStoreCategoryAndPlace.setLayoutManager(new LinearLayoutManager(this));

            int maxNameLength = 0;
            //遍历排除掉不是商家分类和场所的数据
            for (int i = 0; i < goodsDetail.getStore().getItems().size(); i++) {
                if (goodsDetail.getStore().getItems().get(i).getMId().equals("category") || goodsDetail.getStore().getItems().get(i).getMId().equals("place")) {

                    if (goodsDetail.getStore().getItems().get(i).getName().length() > maxNameLength) {
                        maxNameLength = goodsDetail.getStore().getItems().get(i).getName().length();
                    }
                }
            }
            StoreCategoryAdapter categoryAdapter = new StoreCategoryAdapter(goodsDetail.getStore().getItems(), maxNameLength);

            categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                    // Category and place items open the store. vr and hot items navigate to their
                    // jump URL, and other mIds do nothing.
                    switch (categoryAdapter.getData().get(position).getMId()) {
                        case "category":
                        case "place":

                            Intent storeActivity = new Intent(GoodDetailsActivity.this, StoreActivity.class);

                            storeActivity.putExtra("storeId", goodsDetail.getStore().getSeller_id());

                            startActivity(storeActivity);

                            break;
                        case "vr":
                        case "hot":
                            NavigateUtils.navigate(GoodDetailsActivity.this, categoryAdapter.getData().get(position).getJump_url());
                            break;
                    }

                }
            });
            storeInfoBinding.rvStoreCategoryAndPlace.setAdapter(categoryAdapter);
        }
    }

    /**
     * Client whose page-finished hook injects the imagelistner tap script through
     * handlePageFinished.
     */
    public class GoodsWebViewClient extends WebViewClient {
        public GoodsWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            GoodDetailsActivity.handlePageFinished(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Reuses the base class's toast hook. Code 10006 logs the goods-detail view with store fields
     * (empty or 0 without a store) and goods, category, brand, price and activity fields. Other
     * codes do nothing here.
     */
    @Override
    public void showToastRes(int res) {
        String sellerId = goodsDetail.getStore() != null ? goodsDetail.getStore().getSeller_id() : "";
        String shopType = goodsDetail.getStore() != null ? goodsDetail.getStore().getShop_type() : "";
        String shopName = goodsDetail.getStore() != null ? goodsDetail.getStore().getShop_name() : "";
        int rank = goodsDetail.getStore() != null ? goodsDetail.getStore().getRank() : 0;
        // requestGoodsDetail passes 10006 once, on the first finished request while the view-log
        // flag is set.
        if (res == 10006 && goodsDetail.getGoods() != null) {
            //商品详情内容展示事件
            VolcanoUtils.appLogGoodsDetailView(shopType, sellerId, shopName, rank, getLocalClassName(),
                    goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(),
                    goodsDetail.getGoods().getGoods_first_cate_id(),
                    goodsDetail.getGoods().getGoods_first_cate(), goodsDetail.getGoods().getGoods_second_cate_id(),
                    goodsDetail.getGoods().getGoods_second_cate(), goodsDetail.getGoods().getBrand_id(),
                    goodsDetail.getGoods().getBrand_name(),
                    goodsDetail.getGoods().getMin_goods_price(), goodsDetail.getGoods().getMax_goods_price(),
                    goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()) ? goodsDetail.getGive_goods().getAct_id() : "",
                    goodsDetail.getGoods().getFavourable_activity_id(),
                    goodsDetail.getGoods().getFavourable_activity_type(),
                    goodsDetail.getGoods().getActivity_name());
        }
    }

    /**
     * 标语点击事件
     */
    public final void onSloganClick(View view) {
        NavigateUtils.navigate(this, goodsDetail.getSlogan().getUrl());
    }

    /**
     * Debounced. It fetches the promote share info, and the response opens the share dialog.
     */
    public final void onSkuClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        loadPromoteShareInfo();
    }

    /**
     * 店铺推荐商品
     *
     * @param recommendList
     */
    public void showShopRecommend(List<GoodsDetailShopRecommendBean> recommendList) {
        // Shows the store's recommended goods in a pager under the store floor; it needs
        // storeInfoBinding and a non-empty list.
        if (storeInfoBinding != null && CommonUtils.isNotEmpty(recommendList)) {
            storeInfoBinding.llShopRecommendMore.setOnClickListener(v -> openStoreFromHeader(v));
            storeInfoBinding.llShopRecommendParent.setVisibility(View.VISIBLE);
            // Up to three off-screen pages are kept alive.
            storeInfoBinding.viewPager.setOffscreenPageLimit(3);
            storeInfoBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // On page change the matching indicator radio is styled and checked.
                    PublicPageUtils.setMenuPageIndicator(GoodDetailsActivity.storeBindingOf(GoodDetailsActivity.this).radioGroup, position);
                    //选中对应的指示器
                    RadioButton radio = (RadioButton) GoodDetailsActivity.storeBindingOf(GoodDetailsActivity.this).radioGroup.getChildAt(position);
                    radio.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tapping a recommended item opens a new detail screen for its goods id.
            ShopRecommendPagerAdapter recommendAdapter = new ShopRecommendPagerAdapter(this, recommendList, new ShopRecommendAdapter.OnGoodsClickListener() {
                @Override
                public void onGoodsClick(GoodsDetailShopRecommendBean data) {
                    //打开推荐商品详情
                    Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", data.getGoods_id());
                    startActivity(intent);
                }
            });
            // One row under four items, two rows from four upward.
            int rows = recommendList.size() < 4 ? 1 : 2;
            // Row height is (screen width − 60dp)/3 plus the dp_75 dimension (dp_85 in big-size
            // mode). A 1080 px screen at 3x with dp_75 at 225 px gives 300 + 225 = 525 px per row.
            float pageHeight = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60.0F)) / 3
                    + (CommonUtils.isBigSizeMode() ? getResources().getDimension(Dimens.dp_85) : getResources().getDimension(Dimens.dp_75));
            int height = (int) (pageHeight * rows);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            storeInfoBinding.viewPager.setLayoutParams(ll);
            storeInfoBinding.viewPager.setAdapter(recommendAdapter);
            recommendAdapter.notifyDataSetChanged();
            // More than six items add one radio per adapter page with ids 10000+i, and the first
            // is checked.
            if (recommendList.size() > 6) {
                //需要指示器
                storeInfoBinding.radioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(this);
                int count = recommendAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radio = (RadioButton) inflater.inflate(LayoutIds.custom_view_menu_indicator, storeInfoBinding.radioGroup, false);
                    radio.setId(10000 + i);
                    if (i == 0) {
                        radio.setChecked(true);
                    }
                    storeInfoBinding.radioGroup.addView(radio);
                }
                PublicPageUtils.setMenuPageIndicator(storeInfoBinding.radioGroup, 0);
                storeInfoBinding.radioGroup.setVisibility(View.VISIBLE);
            } else {
                //隐藏指示器
                storeInfoBinding.radioGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 商品描述
     */
    public final void onDescClick(View view) {
        topBinding.tvShopDesc.callOnClick();
    }

    /**
     * 商品详情关闭按钮
     */
    public final void onCloseClick(View view) {
        // Debounced close. It clears the view-log flag, then goes to MainActivity when backToHome
        // is set, otherwise finishes.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        isAlive = false;
        if (backToHome) {
            back();
        } else {
            finish();
        }
    }

    /**
     * 绑定商品信息
     */
    public final void bindGoodsInfo() {
        // Binds the top section. It needs topBinding and the banner from the response. The banner,
        // name, promote and media tabs are always bound; an off-shelf product then shows only the
        // no-price state. Otherwise specs, coupons and prices follow, and finally the activity
        // image.
        topBinding.llParent.setVisibility(View.VISIBLE);
        // The banner gets the gallery images and the video URL.
        setupBanner(goodsDetail.getBanner().getGoods_gallery(), goodsDetail.getBanner().getVideo());

        updateGoodsInfo();

        //媒体及评论标签点击事件
        topBinding.tvVideo.setOnClickListener(this::onVideoTabClick);
        topBinding.tvGallery.setOnClickListener(this::onGalleryTabClick);
        topBinding.tvVr.setOnClickListener(this::onVrTabClick);
        topBinding.tvComment.setOnClickListener(this::onCommentTabClick);
        topBinding.tvAsk.setOnClickListener(this::onConsultTabClick);

        //是否展示全景图
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVr())) {
            // The VR tab needs a VR URL; the comment and ask shortcuts need non-empty lists.
            topBinding.tvVr.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvVr.setVisibility(View.GONE);
        }
        //评论list
        if (goodsDetail.getGoods_comment() != null && CommonUtils.isNotEmpty(goodsDetail.getGoods_comment().getComment_list())) {
            // Comment shortcut only with goods comments in the list.
            topBinding.tvComment.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvComment.setVisibility(View.GONE);
        }
        //问答list
        if (goodsDetail.getInquiry() != null && CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
            topBinding.tvAsk.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvAsk.setVisibility(View.GONE);
        }

        //通过接口返回数据判断视频是否可以展示
        topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
        // Video overlays start hidden; a video URL shows them and selects the video tab, otherwise
        // the gallery tab.
        topBinding.ivDetailsPlay.setVisibility(View.GONE);
        topBinding.tvVideo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVideo())) {
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                //加载视频图片图标
                GlideEngine.loadImageFitXY(this, goodsDetail.getGoods().getGoods_thumb(), topBinding.ivDetailsGoodThumb, 0f);
            }
            // switchMediaTab(0) shows the play icon, shows the thumbnail only with a thumb URL,
            // and stops the banner loop.
            switchMediaTab(0);//展示视频按钮
            topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
            topBinding.tvVideo.setVisibility(View.VISIBLE);
            topBinding.ivDetailsPlay.setOnClickListener(v -> playVideo(v));
        } else {
            switchMediaTab(1);//展示相册
        }

        // Long-pressing the name opens the copy popup with the goods id; returning false lets the
        // long click continue to other handling.
        topBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                GoodDetailsActivity.showCopyPopupFor(activity, v, GoodDetailsActivity.goodsDetailOf(activity).getGoods().getGoods_id());
                return false;
            }
        });

        //顶部活动相关
        topBinding.rlTopRoundUi.setVisibility(View.GONE);
        //拼团倒数相关
        topBinding.rlCountdown.setVisibility(View.GONE);
        //v级会员相关
        topBinding.llVip.setVisibility(View.GONE);
        //通用标签
        topBinding.llGroupGeneral.setVisibility(View.GONE);
        // Off shelf: coupons, specs and every price part are hidden, only "no price" shows, and
        // the method stops before the prices are built.
        if (isOffShelf) {
            //商品下架相关
            //隐藏优惠
            topBinding.llGoodsCoupon.setVisibility(View.GONE);
            //隐藏规格
            topBinding.llSpecification.setVisibility(View.GONE);
            //隐藏价格相关
            topBinding.tvGroupActPriceName.setVisibility(View.GONE);
            //拼团
            topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
            topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
            topBinding.tvMinAmountRight.setVisibility(View.GONE);
            topBinding.tvMinAmountBottom.setVisibility(View.GONE);
            topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
            topBinding.llGroupPriceRight.setVisibility(View.GONE);
            topBinding.llGroupPriceBottom.setVisibility(View.GONE);
            topBinding.llGroupGeneral.setVisibility(View.GONE);
            topBinding.llVip.setVisibility(View.GONE);
            topBinding.llGroupStatus.setVisibility(View.GONE);

            topBinding.tvNoPrice.setVisibility(View.VISIBLE);
            topBinding.llPriceParent.setBackground(null);
            topBinding.llPriceParent.setPadding(
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0));

            topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);

            return;
        }
        //商品规格
        showSpecification();
        // Discount data must exist for goods that are not off shelf.
        GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupDataBean = goodsDetail.getDiscount_list().getPopup_data();
        List<String> data = new ArrayList<>();
        topBinding.llGoodsCoupon.setVisibility(View.GONE);
        // Coupon descriptions show with the button name or "领券". More than two show only the first
        // two.
        if (CommonUtils.isNotEmpty(goodsDetail.getDiscount_list().getShort_desc_list())) {
            topBinding.tvGetCoupon.setText(TextUtils.isEmpty(goodsDetail.getDiscount_list().getBtn().getName()) ? "领券" : goodsDetail.getDiscount_list().getBtn().getName());
            topBinding.llGoodsCoupon.setVisibility(View.VISIBLE);
            //商家优惠
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topBinding.rvCoupon.setLayoutManager(linearLayoutManager);
            CouponDescAdapter couponAdapter = new CouponDescAdapter(new ArrayList<>());
            topBinding.rvCoupon.setAdapter(couponAdapter);
            topBinding.rvCoupon.setNestedScrollingEnabled(false);
            if (goodsDetail.getDiscount_list().getShort_desc_list().size() > 2) {

                data.add(goodsDetail.getDiscount_list().getShort_desc_list().get(0));
                data.add(goodsDetail.getDiscount_list().getShort_desc_list().get(1));
                couponAdapter.setNewInstance(data);
            } else {
                couponAdapter.setNewInstance(goodsDetail.getDiscount_list().getShort_desc_list());
            }

            // Logs the last fully visible coupon each time a child attaches.
            topBinding.rvCoupon.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    TLog.i("最后一个完全展示的position：" + lastVisibleItemPosition);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {

                }
            });

            // The coupon row opens the coupon dialog with the popup data.
            topBinding.llGoodsCoupon.setOnClickListener(v -> showCouponDialog(popupDataBean, v));
        } else {
            topBinding.llGoodsCoupon.setVisibility(View.GONE);

        }

        // updatePriceLayout decides whether the round top area is visible, which the block below
        // depends on.
        updatePriceLayout();

        //顶部活动图片相关
        if (topBinding.rlTopRoundUi.getVisibility() == View.VISIBLE) {
            // The act_ad image wins; without it, act_type 21 shows the default background and the
            // subsidy description.
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_ad())) {
                GlideEngine.loadImageFitXYTlTrCircle(GoodDetailsActivity.this, goodsDetail.getGoods().getAct_ad(), topBinding.ivActAd, ScreenUtil.dip2px(15.0F));
            } else if (21 == goodsDetail.getAct_type()) {
                topBinding.tvDescSubsidies.setVisibility(View.VISIBLE);
                GlideEngine.loadImage(GoodDetailsActivity.this, DrawableIds.common_green_good_details_adbg, topBinding.ivActAd);
            }
        }
    }

    /**
     * An expired session reloads with the loading dialog.
     */
    @Override
    public void onSessionExpired() {
        requestGoodsDetail(true);
    }

    /**
     * 推广按钮点击事件
     */
    public final void onPromoteClick(View view) {
        // addCartShown is set before the login check, so returning to this screen reloads the
        // detail either way.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        addCartShown = true;
        if (ensureLogin()) {
            NavigateUtils.navigate(this, goodsDetail.getPromote_info().getBtn().getUrl());
        }
    }

    /**
     * 弹出标题菜单
     */
    public final void onShareClick(View view) {
        // The same title menu popup as the title-right button.
        TitleMenuPopup titlePopup = new TitleMenuPopup(this);
        titlePopup.show(binding.rlRootview);
    }

    /**
     * 显示商品规格
     */
    public void showSpecification() {
        // Shows the first parameter's values as thumbnails with "N种\n可选". Tapping a value that is
        // not hidden asks the server for that SKU's params.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            topBinding.llSpecification.setVisibility(View.VISIBLE);

            topBinding.tvSpecification.setText(goodsDetail.getSku_param_list().getParam().get(0).getValues().size() + "种\n可选");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topBinding.rvSpecification.setLayoutManager(linearLayoutManager);
            // The adapter is kept in specAdapter so updateSkuPrice can refresh its values.
            specAdapter = new IntegralSpecAdapter(new ArrayList<>(), goodsDetail.getGoods().getGoods_thumb());
            topBinding.rvSpecification.setAdapter(specAdapter);
            topBinding.rvSpecification.setNestedScrollingEnabled(false);

            specAdapter.setNewInstance(goodsDetail.getSku_param_list().getParam().get(0).getValues());
            specAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Hidden values ignore taps.
                    if (GoodDetailsActivity.goodsDetailOf(GoodDetailsActivity.this).getSku_param_list().getParam().get(0).getValues().get(position).isHidden()) {
                        return;
                    }
                    GoodDetailsActivity activity = GoodDetailsActivity.this;
                    activity.updateSkuParams(GoodDetailsActivity.goodsDetailOf(activity).getSku_param_list().getParam().get(0).getValues().get(position).getId());
                }
            });
        } else {
            topBinding.llSpecification.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新数据
     */
    public final void onRefreshResult(Object object) {
        // Event "705": without a goods id but with a history id it reloads through the history
        // bean, otherwise it requests with the dialog.
        if (TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(addressId)) {
            initFromGlanceOver();
        } else {
            requestGoodsDetail(true);
        }
    }

    /**
     * 地址点击事件，更换收货地址
     */
    public final void onAddressClick(View view) {
        // Reopens the address dialog with the displayed address text.
        showAddressLimitDialog(addressBinding.tvToAddress.getText().toString().trim());
    }

    /**
     * Shows "商品已下架" with a 去看看相似商品 button that opens search in the goods category.
     */
    public final void showOffShelf(String info) {
        binding.tvDescBottom.setVisibility(View.VISIBLE);
        binding.stvGoodsUnableText.setVisibility(View.VISIBLE);
        binding.viewBottomLine.setVisibility(View.VISIBLE);
        binding.tvDescBottom.setText("商品已下架");
        binding.stvGoodsUnableText.setText("去看看相似商品");
        binding.stvGoodsUnableText.setMGradientStartColor(Color.parseColor("#F64651"));
        binding.stvGoodsUnableText.setMGradientEndColor(Color.parseColor("#F71111"));
        binding.stvGoodsUnableText.setTextColor(Color.parseColor("#ffffff"));
        binding.stvGoodsUnableText.setOnClickListener(v -> openSearch(v));
    }

    /**
     * The "home" payload is ignored; any other payload reloads with the dialog.
     */
    public final void onTabChanged(String name) {
        if ("home".equals(name)) {
            return;
        }
        requestGoodsDetail(true);
    }

    /**
     * 选择sku
     */
    public final void onChooseSkuClick(View v) {
        showAddCartDialog(true, "", goodsDetail, "chooseSku", "false");
    }

    /**
     * 展示复制弹窗
     */
    public final void showCopyPopup(View anchor, String data) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);

        // Popup with two options: copy the title, or fetch share info for data (the goods id from
        // the long press).
        TextView tvCopy1 = (TextView) contentView.findViewById(ViewIds.tv_copy_1);
        TextView tvCopy2 = (TextView) contentView.findViewById(ViewIds.tv_copy_2);

        //包装弹出框
        PopupWindow pop = new PopupWindow(GoodDetailsActivity.this);
        // Focusable and touchable outside, so a tap elsewhere dismisses it.
        pop.setContentView(contentView);
        //设置宽高
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setFocusable(true); // 设置popupwindow可获取焦点
        pop.setTouchable(true); // 设置popupwindow可点击
        pop.setOutsideTouchable(true); // 设置popupwindow外部可点击

        // Measured with unspecified specs to get its natural size before showing.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight(); //获取测量后的高度
        int popupWidth = contentView.getMeasuredWidth(); //获取测量后的宽度

        // Centered horizontally, shifted 30 px left, and placed 10 px above the anchor. A 1080 px
        // screen with a 300 px popup gives x = 540 − 150 − 30 = 360.
        pop.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - popupWidth / 2 - 30, location[1] - popupHeight - 10);//显示在控件上方

        // Copy dismisses after copying. Share dismisses at once when the id is empty, and
        // otherwise once share info arrives.
        tvCopy1.setOnClickListener(v -> copyTitle(pop, v));
        tvCopy2.setOnClickListener(v -> requestShareInfo(data, pop, v));
    }

    /**
     * 应用下单信息
     *
     * @param orderParams
     */
    public final void applySelection(String orderParams) {
        // Parses "key,value", e.g. "pay_type_id,3", which selects the pay type with id "3" and
        // clears the others. "changedGoodsNumber" stores the quantity used by the ladder lookup.
        // The cost row and group prices are then redrawn. Unknown keys only redraw.
        if (TextUtils.isEmpty(orderParams) || goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // Needs a comma; a value without one has no orderData[1].
        String[] orderData = orderParams.split(",");
        // Shipping, repository, pay type and period each use single selection by id.
        if ("shipping_id".equals(orderData[0])) {
            //配送方式
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);
                }
            }
        } else if ("repository_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);
                }
            }
        } else if ("pay_type_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(orderData[0])) {
            // The new quantity feeds calculateTotalPrice through getChangedGoodsNumber.
            goodsDetail.getGoods().setChangedGoodsNumber(orderData[1]);
        }
        bindCostSelection();
        updateGroupButtons(false);
    }
    public String isAdded;
    /**
     * When set, stopRefreshTimer cancels and clears it; a countdown reaching 1 second then reloads
     * the detail once.
     */
    public Timer refreshTimer;

    public final void openStoreFromHeader(View view) {
        Intent intentStore = new Intent(this, StoreActivity.class);
        intentStore.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intentStore);
    }

    /**
     * 需求中心
     */
    public final void openDemand() {
        // Opens the demand screen with goods id, name, unit and shop price.
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            DemandJCActivity.start(this, goodsId, goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(), goodsDetail.getGoods().getShop_price());
        }
    }

    /*
            按钮点击
         */
    public final void onActionClick(View view) {
        // Debounced; the stock button first checks qualification.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestQualificationCheck();
    }

    public final void openStoreFromFooter(View view) {
        Intent intentStore = new Intent(this, StoreActivity.class);
        intentStore.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intentStore);
    }

    /**
     * 去认证弹窗
     */
    public final void showCertificationDialog(UserCertificationBean bean) {
        // Cancel just closes the dialog. 去认证 opens the personal certification editor with the user
        // bean.
        new MessageDialog(this).build().setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDetailsActivity.this.startActivity(new Intent(GoodDetailsActivity.this, AuthenticationPersonalEditActivity.class).putExtra("UserCertificationBean", bean));
            }
        }).setMessage("请先进行实名认证").setCancelable(true).show();
    }

    /**
     * Only "true" or "false" change the flag; other payloads are ignored.
     */
    public final void setServerVisibleFlag(String flag) {
        if ("true".equals(flag)) {
            isAlive = true;
            return;
        }
        if ("false".equals(flag)) {
            isAlive = false;
        }
    }

    /**
     * 视屏点击
     */
    public final void onVideoTabClick(View view) {
        switchMediaTab(0);
    }

    /**
     * on_line true uses the response's server_is_show, false the stored preference. The dialog
     * gets a PlatformBean with is_self and the store's service phone. The chosen item index is
     * passed to contactCustomerService as phoneType with isSeller true.
     */
    public void showServiceChat(boolean on_line) {
        if (!CommonUtils.isClickEnable() || goodsDetail == null) {
            return;
        }

        String server_is_show;
        if (on_line) {
            server_is_show = goodsDetail.getServer_is_show();
        } else {
            server_is_show = String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        }
        OrderDetailBean.PlatformBean platformBean = new OrderDetailBean.PlatformBean();
        // is_self is stored as a string, "" when the slogan is missing.
        platformBean.setIs_platform(goodsDetail.getSlogan() != null && !TextUtils.isEmpty(goodsDetail.getSlogan().getIs_self()) ? String.valueOf(goodsDetail.getSlogan().getIs_self()) : "");
        platformBean.setChat_is_show(server_is_show);
        platformBean.setButton_name("");
        platformBean.setMobile_phone(goodsDetail.getStore().getKf_tel());
        platformBean.setChildren_button_name("在线客服");
        CustomerServiceDialog.newInstance(new CustomerServiceDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodDetailsActivity.forwardPlatformUpdate(GoodDetailsActivity.this, true, position, platformBean);
            }
        }, platformBean).show(getSupportFragmentManager());
    }

    public final void hideLiveIcon(String roomID) {
        // Hides the live icon only when the ended room id equals this goods' live alias; other
        // rooms are ignored.
        if (TextUtils.isEmpty(roomID) || goodsDetail == null || goodsDetail.getSidebar().getLive_info() == null || TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            return;
        }
        if (!roomID.equals(goodsDetail.getSidebar().getLive_info().getAlias())) {
            return;
        }
        binding.imageLiving.setVisibility(View.GONE);
    }

    /**
     * 图集
     */
    public final void onGalleryTabClick(View view) {
        switchMediaTab(1);
    }

    /**
     * 分享
     *
     * @param bean 分享信息
     */
    public final void shareGoods(GoodsPromoteShareInfoBean bean) {
        // Copies goods, store and share fields into a GoodsShareBean. The mini-program block is
        // copied only when present. Opens ShareDialog2 with the goods id as source.
        GoodsShareBean beanShare = new GoodsShareBean();
        beanShare.setGoods_name(bean.getGoods_name());
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            beanShare.setGoodsId(goodsDetail.getGoods().getGoods_id());// 此id为商品id；
            beanShare.setBrandName(goodsDetail.getGoods().getBrand_name());
            beanShare.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            beanShare.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            beanShare.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            beanShare.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
            beanShare.setBrand_id(goodsDetail.getGoods().getBrand_id());
        }
        // Store fields are skipped without a store.
        if (goodsDetail.getStore() != null) {
            beanShare.setShop_id(goodsDetail.getStore().getSeller_id());
            beanShare.setShop_name(goodsDetail.getStore().getShop_name());
            beanShare.setShop_type(goodsDetail.getStore().getShop_type());
            beanShare.setRank(goodsDetail.getStore().getRank());
        }
        beanShare.setGoods_thumb(bean.getGoods_thumb());
        beanShare.setName(bean.getName());
        beanShare.setPortrait(bean.getPortrait());
        beanShare.setShop_price(bean.getShop_price());
        beanShare.setUnit(bean.getUnit());
        beanShare.setTime(bean.getTime());
        beanShare.setQrCode(bean.getQrCode());
        beanShare.setUrl(bean.getUrl());
        beanShare.setTitle(bean.getShare_title());
        beanShare.setDesc(bean.getShare_desc());

        if (bean.getShare_wechat_mini() != null) {
            GoodsShareBean.ShareWechatMiniDTO share = new GoodsShareBean.ShareWechatMiniDTO();
            share.setMini_program_type(bean.getShare_wechat_mini().getMini_program_type());
            share.setHd_image_data(bean.getShare_wechat_mini().getHd_image_data());
            share.setPath(bean.getShare_wechat_mini().getPath());
            share.setWith_share_ticket(bean.getShare_wechat_mini().isWith_share_ticket());
            share.setUser_name(bean.getShare_wechat_mini().getUser_name());
            share.setWeb_path_url(bean.getShare_wechat_mini().getWeb_path_url());
            beanShare.setShare_wechat_mini(share);
        }
        beanShare.setPrice(bean.getPrice());
        beanShare.setIs_promote_good(goodsDetail.getPromote_info().isIs_show());
        beanShare.setGift_activity_id(bean.getGift_activity_id());
        beanShare.setFavourable_activity_id(bean.getFavourable_activity_id());
        beanShare.setFavourable_activity_type(bean.getFavourable_activity_type());
        // goods_url carries this activity's class name.
        beanShare.setGoods_url(getLocalClassName());
        beanShare.setActivity_name(bean.getActivity_name());
        beanShare.setGoods_sn(bean.getGoods_sn());
        beanShare.setApp_logo(bean.getApp_logo());
        ShareDialog2.newInstanceWithSource(beanShare, goodsId).show(getSupportFragmentManager());
    }

    /**
     * refreshCarNum posts the new cart count, which goes to the badge.
     */
    public final void onTabSelected(Integer position) {
        updateCartBadge(position);
    }

    /**
     * VR
     */
    public final void onVrTabClick(View view) {
        switchMediaTab(2);
    }

    /**
     * 骨架屏加载
     */
    public final void onLoading() {
        // The skeleton is built once with a fixed shimmer setup and shown. Later calls show the
        // same one.
        SkeletonScreen screen = loadingDialog;
        if (screen == null) {
            loadingDialog = ViewHelperFactory.forView(binding.contentView)
                    .setLayoutId(LayoutIds.skeleton_activity_good_details)
                    .setShimmerEnabled(false).setDuration(1000).setColor(ColorIds.shimmer_color).setAngle(20)
                    .build();
            loadingDialog.show();
            return;
        }
        screen.show();
    }

    /**
     * get_limit_address stores the address id and re-checks the region limit.
     */
    public final void onKeywordChanged(String s) {
        addressCode = s.toString();
        requestRegionLimit();
    }

    /**
     * 评论
     */
    public final void onCommentTabClick(View view) {
        switchMediaTab(3);
    }

    /**
     * 从浏览记录进入时读取商品信息并提示积分
     */
    public final void initFromGlanceOver() {
        // Reads the GlanceOverBean extra, takes goods id, points and added flag from it, and
        // requests the detail. is_added "0" logs and toasts the points gained; "1" toasts that
        // they were already given. Without the bean nothing is requested.
        GlanceOverBean glanceOverBean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        if (glanceOverBean != null) {
            isAdded = glanceOverBean.getIs_added();
            integral = glanceOverBean.getIntegral();
            goodsId = glanceOverBean.getGoods_id();
            requestGoodsDetail(true);
            if (!TextUtils.isEmpty(integral)) {
                if ("0".equals(isAdded)) {
                    VolcanoUtils.appLogScoreAcquisitionEvent(integral, "查看商品，关注商品");
                    ToastUtils.show(String.format("恭喜您获得%s积分", integral));
                    return;
                }
                if ("1".equals(isAdded)) {
                    ToastUtils.show(String.format("已赠送%s积分", integral));
                }
            }
        }
    }

    /**
     * edit_address refreshes the existing address dialog when getShowsDialog() is true; the
     * payload is not used.
     */
    public final void dismissAddressDialog(String addressCode) {
        DialogFragment fragment = addressDialog;
        if (fragment != null && fragment.getShowsDialog()) {
            addressDialog.refresh();
        }
    }

    /**
     * 问答
     */
    public final void onConsultTabClick(View view) {
        switchMediaTab(4);
    }

    /**
     * Scrolls to the tapped tab's section without moving the pager.
     */
    public final void onSpecItemClick(LinearLayout view, View v1) {
        if (specLayouts.size() > 0) {
            for (int i = 0; i < specLayouts.size(); i++) {
                if (specLayouts.get(i) == view) {
                    scrollToTab(i);
                }
            }
        }
    }

    /**
     * 播放视频
     */
    public final void playVideo(View view) {
        // Passes a single-item list holding the video through ImageDate, and opens the viewer in
        // playVideo mode at index 0.
        List<GoodsGalleryBean> list = new ArrayList<>();
        list.add(0, new GoodsGalleryBean(true, goodsDetail.getBanner().getVideo()));
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    /**
     * 开始启动计时任务
     *
     * @param context
     */
    public final void startTimer(Context context) {
        (countdownTimer = new Timer()).schedule(new TimerTask() {
            // The task runs on the Timer thread and posts the increment to the UI thread, so
            // serverTime is only written there; it ticks from the start and then every 1000 ms.
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> GoodDetailsActivity.setServerTime(GoodDetailsActivity.getServerTime() + 1L));
            }
        }, 0L, 1000L);
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Cancels every timer and frees the adapters; the serverTime static keeps its last value.
        super.onDestroy();
        if (detailTimer != null) {
            detailTimer.cancel();
            detailTimer = null;
        }

        // Passing false cancels the refresh timer without reloading.
        stopRefreshTimer(false);

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (clockTimer != null) {
            clockTimer.cancel();
            clockTimer = null;
        }

        // Releases the countdown work held by the group and banner adapters.
        if (groupBuyingAdapter != null) {
            groupBuyingAdapter.destroy();
        }
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        // Returning from the cart sheet or a promote page reloads once with the dialog.
        super.onResume();
        if (addCartShown) {
            addCartShown = false;
            requestGoodsDetail(true);
        }
    }

    /**
     * 关闭
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Scrolls to the tapped tab's section and moves the pager to the same index.
     */
    public final void onSpecItemChosen(LinearLayout view, View v1) {
        if (specLayouts.size() > 0) {
            for (int i = 0; i < specLayouts.size(); i++) {
                if (specLayouts.get(i) == view) {
                    scrollToTab(i);
                    switchPage(i);
                }

            }
        }
    }

    public final void showCouponDialog(GoodsDetailV4Bean.DiscountListBean.PopupDataBean bean, View view) {
        GoodsDetailCouponDialogFragment
                .newInstance(bean).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Cancels and clears refreshTimer; reload requests the detail only when there was a timer, so
     * this reloads at most once.
     */
    public final void stopRefreshTimer(boolean reload) {
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer = null;
            if (reload) {
                requestGoodsDetail(true);
            }
        }
    }

    /**
     * Makes the last section at least one screen tall minus the bottom bar and status bar, so
     * scrolling can bring it to the top. contentViews must not be empty; setupTabLayout adds two
     * sections before registering this.
     */
    public final void adjustContentHeight() {
        int screenHeight = ScreenUtil.getScreenHeight();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // E.g. 2340 − 147 − 80 = 2113 px.
        int avaliableHeight = screenHeight - getBottomBarHeight() - statusBarHeight;
        List views = contentViews;
        View vLastView = (View) views.get(views.size() - 1);
        // Only short sections are raised; the new params replace any margins with match-parent
        // width.
        if (vLastView.getHeight() < avaliableHeight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = avaliableHeight;
            vLastView.setLayoutParams(params);
        }

        // Removed after the first run so later layouts do not repeat it.
        binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 搜索
     */
    public final void openSearch(View view) {
        // Debounced search in the goods category without a transition.
        if (CommonUtils.isClickEnable()) {
            Intent tosearch = new Intent(this, SearchActivity.class);
            tosearch.putExtra("catId", goodsDetail.getCategory().getCat_id());
            tosearch.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(tosearch);
        }
    }

    /**
     * 切换媒体
     *
     * @param index
     */
    public final void switchMediaTab(int index) {
        // 0 video: shows play, and the thumbnail only with a thumb URL, and stops the banner. 1
        // gallery: restarts the banner. 2 opens the VR URL in the web shop. 3 opens goods
        // comments. 4 opens the consult screen. Every index other than 0 hides the video overlays.
        if (topBinding == null || goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // 0-视频，1-图集 2-VR
        if (index == 0) {
            topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                topBinding.ivDetailsGoodThumb.setVisibility(View.VISIBLE);
            } else {
                topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
            }
        } else {
            topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
            topBinding.ivDetailsPlay.setVisibility(View.GONE);
        }
        switch (index) {
            case 0:
                topBinding.tvGallery.setBackground(null);
                // Video mode stops the banner loop and moves the highlighted background to the
                // video tab.
                topBinding.banner.stop();
                topBinding.tvVideo.setBackgroundResource(DrawableIds.shape_corner_99000000_15);
                break;
            case 1:
                topBinding.tvVideo.setBackground(null);
                // Gallery mode restarts the loop and highlights the gallery tab.
                topBinding.banner.start();
                topBinding.tvGallery.setBackgroundResource(DrawableIds.shape_corner_99000000_15);
                break;
            // Tab backgrounds are left as they were for indices 2 to 4.
            case 2:
                // VR
                WebShopActivity.startWebShop(this, goodsDetail.getStore().getShop_name(),
                        goodsDetail.getBanner().getVr(), 2);
                break;
            case 3:
                Intent toComment = new Intent(this, GoodsCommentsActivity.class);
                toComment.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                toComment.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
                toComment.putExtra("isStoreComment", false);
                startActivity(toComment);
                break;
            case 4:
                // 问大家
                Intent toQuest = new Intent(this, GoodsBuyConsultActivity.class);
                toQuest.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                startActivity(toQuest);
                break;
            default:
        }
    }

    public final void openStore(View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intent);
    }

    public final void copyTitle(PopupWindow popupWindow, View view) {
        // An empty title only dismisses; otherwise the trimmed title is copied with a success
        // toast.
        if (TextUtils.isEmpty(topBinding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, topBinding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * 购物车
     */
    public final void openCart(View view) {
        ShoppingCarActivity.start(this);
    }

    /**
     * Requests promote share info for the given id. A null result leaves the popup open; otherwise
     * it opens the share dialog and dismisses the popup.
     */
    public final void requestShareInfo(String goodsid, PopupWindow popupWindow, View view) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(goodsid)) {
            popupWindow.dismiss();
            return;
        }
        params.put("goods_id", goodsid);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this,
                params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                        GoodsPromoteShareInfoBean bean = response.body().getData();
                        if (bean == null) {
                            return;
                        }
                        shareGoods(bean);
                        popupWindow.dismiss();
                    }
                });
    }

    /**
     * 根据规格刷新SKU参数
     */
    public void updateSkuParams(String specId) {
        // Sends spec_id, the goods id and act_id as seckill_id. On data, the returned SKU becomes
        // selectedSku and its id goes into skuId, so later reloads ask for it. The result is then
        // applied through onSkuSelected with the current selected spec name as source.
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specId);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/updateSkuParamById", this, params,
                new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                        if (response.body().getData() != null) {
                            // Even a null SKU is stored here, but onSkuSelected keeps the previous
                            // SKU in goodsDetail in that case.
                            GoodDetailsActivity.setSelectedSku(GoodDetailsActivity.this, response.body().getData().getSku());
                            if (GoodDetailsActivity.getSelectedSku(GoodDetailsActivity.this) != null) {
                                try {
                                    GoodDetailsActivity activity = GoodDetailsActivity.this;
                                    GoodDetailsActivity.setSearchKeyword(activity, GoodDetailsActivity.getSelectedSku(activity).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            GoodDetailsActivity activity = GoodDetailsActivity.this;
                            activity.onSkuSelected(GoodDetailsActivity.getSelectedSku(activity), response.body().getData().getParam(),
                                    GoodDetailsActivity.getSelectedSpecName(GoodDetailsActivity.this));
                        }
                    }
                });
    }

    /**
     * 关注
     */
    public final void toggleAttention() {
        // The server toggles the favourite. The toast text is chosen in onSuccess and shown in
        // onFinish, after the dialog callback's own finish.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        // A one-element array so the inner callback can assign the message.
        final String[] toastMsg = {""};
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/attentionOrCancelGood", this, params,
                new DialogCallback<ResponseBean<GoodsAttentionBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (!TextUtils.isEmpty(toastMsg[0])) {
                            ToastUtils.show(toastMsg[0]);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsAttentionBean>> response) {
                        int isAttention = response.body().getData().getIs_attention();
                        GoodDetailsActivity activity = GoodDetailsActivity.this;
                        // 1 means now followed: the selected icon and a success toast. Anything
                        // else means unfollowed.
                        if (isAttention == 1) {
                            GoodDetailsActivity.bindingOf(activity).ivBlackLike.setImageResource(MipmapIds.iv_icon_shoucang_selected);
                            toastMsg[0] = "添加成功，可在“我的-关注商品”查看和管理哦~";
                            return;
                        }
                        GoodDetailsActivity.bindingOf(activity).ivBlackLike.setImageResource(MipmapIds.iv_icon_shouang);
                        toastMsg[0] = "取消关注成功";
                    }
                });
    }
    public String parentId;


    /**
     * 更新sku
     */
    public void updateSkuPrice(){
        //更新规格
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0){
            // Refreshes the spec thumbnails with the new value states.
            if (topBinding != null && specAdapter != null){
                specAdapter.setNewInstance(goodsDetail.getSku_param_list().getParam().get(0).getValues());
            }
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null ){
            // Only goods with SKUs redraw the price. Group goods show the SKU group price with the
            // SKU shop price titled 价格; others show the SKU shop price.
            if (goodsDetail.getGoods().getIs_set_sku() == 1){
                if (goodsDetail.getGoods().getIs_group() == 1){
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice,goodsDetail.getSku_param_list().getSku().getGroup_price(),12,25,14,12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText("价格");
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getSku_param_list().getSku().getShop_price()));
                }else {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice,goodsDetail.getSku_param_list().getSku().getShop_price(),12,25,14,12);

                }


            }
        }

    }

    @Override
    public void onRequestFailed() {
        // A failed request shows the no-network state and hides the skeleton, which onLoading must
        // have created.
        binding.statusView.showNoNetwork();
        loadingDialog.hide();
    }


    /**
     * Loads the detail and rebuilds the page. On success it clears the goods and comments
     * containers and inflates the top section, the comment floor and one view per floor, in server
     * order. Each floor goes into the goods container until the evaluate floor has shown comments,
     * then into the comments container. dialog shows the loading dialog and runs the badge and
     * side-label updates when the request finishes.
     */
    public void requestGoodsDetail(boolean dialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // parent_id and sku_id are sent only when non-empty; hot_category_id and act always go.
        if (!TextUtils.isEmpty(parentId)){
            map.put("parent_id", parentId);
        }
        map.put("hot_category_id",hotCategoryId);
        map.put("act",actParam);
        if (dialog) {
            CommonUtils.showLoadingDialog(this);
        }
        if (!TextUtils.isEmpty(skuId)){
            map.put("sku_id",skuId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods", this, map, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // A server error with a message shows it in a non-cancelable dialog whose button
                // finishes the screen.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        new MessageDialog(GoodDetailsActivity.this).build().setPositiveButton("确定", view -> GoodDetailsActivity.this.finish()).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends pull-to-refresh and marks data ready, whatever the result.
                onGoodsRequestFinished(GoodDetailsActivity.this);
                forwardSetLoading(GoodDetailsActivity.this, true);

                // With the dialog, the badge is updated from the stored cart number when the
                // skeleton and detail exist.
                if (dialog) {
                    if (getPresenter(GoodDetailsActivity.this) != null && getGoodsDetail(GoodDetailsActivity.this) != null) {
                        forwardCartRefresh(GoodDetailsActivity.this);
                    }
                }
                CommonUtils.cancelLoadingDialog();
                // isDataReady was just set, so this narrows the side labels.
                if (dialog) {
                    forwardRefreshContent(GoodDetailsActivity.this);
                }

                //如果是立即购买 自动触发一次 点击事件
                if (isLimited(GoodDetailsActivity.this) && "立即购买".equals(getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.getText().toString()) && getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.isEnabled() && getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.getVisibility() == View.VISIBLE) {
                    // The flag is cleared before clicking, so the buy button fires only once.
                    setLimited(GoodDetailsActivity.this, false);
                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.callOnClick();
                }

                // Logs the view once, using whatever detail is stored, then clears the flag.
                if (isPageVisible(GoodDetailsActivity.this) && getGoodsDetail(GoodDetailsActivity.this) != null) {
                    setPageVisible(GoodDetailsActivity.this, false);
                    GoodDetailsActivity.this.showToastRes(10006);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The new detail replaces the old one before any checks, so handlers see it
                // immediately.
                setGoodsDetail(GoodDetailsActivity.this, response.body().getData());
                if (getGoodsDetail(GoodDetailsActivity.this) != null && getGoodsDetail(GoodDetailsActivity.this).getGoods() != null) {

                    // Store status "0" shows the shop-error view, hides the status view and stops
                    // without building the page.
                    if (!TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus()) && getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus().equals("0")) {
                        getMainBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).statusView.setVisibility(View.GONE);
                        return;
                    } else {
                        getMainBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).statusView.setVisibility(View.VISIBLE);
                    }

                    onGoodsDetailLoaded(GoodDetailsActivity.this);

                    // Resets the shared clock from the response.
                    setServerTime(getGoodsDetail(GoodDetailsActivity.this).getGoods().getService_time());


                    // Goods on sale but not sold alone skip the off-shelf check and keep the
                    // previous isOffShelf.
                    if (getGoodsDetail(GoodDetailsActivity.this).getGoods() == null || ("0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_alone_sale())) && "1".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale())) {
                        //没有下架
                    } else {
                        //下架
                        setOffShelf(GoodDetailsActivity.this, "0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()) && "0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()));

                    }

                    //是否失效
                    setGoodsDeleted(GoodDetailsActivity.this, !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()) && ("1".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())));

                    //先初始化
                    getMainBinding(GoodDetailsActivity.this).llGoodsContainer.removeAllViews();
                    // Old sections are removed so a reload does not duplicate floors.
                    getMainBinding(GoodDetailsActivity.this).llCommentsContainer.removeAllViews();
                    //默认添加主要信息

                    if (!isGoodsDeleted(GoodDetailsActivity.this)) {
                        // The top section is built unless the goods is deleted; its binding
                        // becomes topBinding.
                        View fullKillView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index1_top, null);
                        GoodDetailsTopBinding fullKillBinding = GoodDetailsTopBinding.bind(fullKillView);
                        setFullKillBinding(GoodDetailsActivity.this, fullKillBinding);
                        getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(fullKillView);
                    }

                    //是否下架
                    if (!isOffShelf(GoodDetailsActivity.this) && !isGoodsDeleted(GoodDetailsActivity.this)) {
                        // The comment floor starts hidden; bindGoodsComments shows it when
                        // comments exist.
                        View footView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index5_comment, null);
                        GoodsCommentBindingBase commentBinding = GoodsCommentBindingBase.bind(footView);
                        setFooterBinding(GoodDetailsActivity.this, commentBinding);
                        getFooterBinding(GoodDetailsActivity.this).llParent.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(footView);
                    }
                    // Binds the top section now, before the floors are inflated.
                    initDetailSections(GoodDetailsActivity.this);

                    // Deleted goods hide favourite, share, tabs, bottom buttons and search, and
                    // show the deleted notice; no floors are built.
                    if (isGoodsDeleted(GoodDetailsActivity.this)) {
                        //失效
                        getMainBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).llTab.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.INVISIBLE);
                        getMainBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.VISIBLE);

                    } else {


                        // Otherwise the deleted state is undone, in case an earlier load showed
                        // it.
                        getMainBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).llTab.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);
                        // Starts the countdown tick, which ticks harmlessly when no countdown is
                        // shown.
                        forwardStartClock(GoodDetailsActivity.this);
                        //购物车数量
                        forwardTabSelect(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getCart_number());
                        // The stock button needs the stock flag and a URL.
                        if (getGoodsDetail(GoodDetailsActivity.this).isIs_goods_stock() && !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url())) {
                            getMainBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.VISIBLE);
                        } else {
                            getMainBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.GONE);
                        }


                        //显示推荐人信息
                        if (getGoodsDetail(GoodDetailsActivity.this).getPromote_info().isIs_show() && getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info() != null && getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().isIs_promote() && !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name())) {
                            // The recommender card needs promote info, a promoting parent and a
                            // user name.
                            getMainBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.VISIBLE);
                            GlideEngine.loadImageWithPlaceHolder(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getPortrait(), getMainBinding(GoodDetailsActivity.this).ivRecommendedPortrait, DrawableIds.icon_head_default);
                            getMainBinding(GoodDetailsActivity.this).tvRecommendedName.setText("推荐人：" + getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name());
                            getMainBinding(GoodDetailsActivity.this).tvRecommendedId.setText("ID：" + getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getId());

                            // Measures the name/ID block's natural width; it becomes
                            // collapsedWidth, the width to widen back to.
                            getMainBinding(GoodDetailsActivity.this).llRecommendedNameAndId.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            int width = getMainBinding(GoodDetailsActivity.this).llRecommendedNameAndId.getMeasuredWidth();
                            setCollapsedWidth(GoodDetailsActivity.this, width);
                        } else {
                            getMainBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.GONE);

                        }

                        // Applies the sold-out and not-for-sale states to the buttons.
                        updateSkuState(GoodDetailsActivity.this);

                        if (!isOffShelf(GoodDetailsActivity.this)) {
                            // Floors go into the goods container until bindGoodsComments sets this
                            // flag. Floors [base, evaluate, shop] with comments put base in goods
                            // and shop in comments.
                            setHeaderShown(GoodDetailsActivity.this, false);

                            //处理每个楼层信息
                            if (getGoodsDetail(GoodDetailsActivity.this).getFloors() != null && getGoodsDetail(GoodDetailsActivity.this).getFloors().size() > 0) {
                                // Floors are handled in server order, which also sets their order
                                // on screen.
                                for (int i = 0; i < getGoodsDetail(GoodDetailsActivity.this).getFloors().size(); i++) {
                                    switch (getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getMId()) {
                                        case "hot":  //爆款楼层
                                            // The hot floor is built only when its data says to
                                            // show it.
                                            if (getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData().isIs_show()) {
                                                View hotListView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index2_hotlist, null);
                                                ExtraBinding hotListBinding = ExtraBinding.bind(hotListView);
                                                setHotListBinding(GoodDetailsActivity.this, hotListBinding);
                                                initHotFloor(GoodDetailsActivity.this);
                                                // The container switch is decided per floor with the
                                                // flag's value at that moment.
                                                if (isHeaderShown(GoodDetailsActivity.this)) {
                                                    getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(hotListView);
                                                } else {
                                                    getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(hotListView);
                                                }
                                            }
                                            break;

                                        // One base floor adds two sections: basic info, then group
                                        // buying right after.
                                        case "base":  //基本信息楼层

                                            View basicInfoView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index3_basic_info, null);
                                            GoodsDetailsBasicInfoBinding basicInfoBinding = GoodsDetailsBasicInfoBinding.bind(basicInfoView, null);
                                            setBasicInfoBinding(GoodDetailsActivity.this, basicInfoBinding);
                                            initBasicInfoFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(basicInfoView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(basicInfoView);
                                            }

                                            View groupBuyingIndexView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index4_group_buying, null);
                                            setGroupBuyingBinding(GoodDetailsActivity.this, GroupBuyingIndexBinding.bind(groupBuyingIndexView));
                                            initGroupBuyingFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {

                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(groupBuyingIndexView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(groupBuyingIndexView);
                                            }

                                            break;
                                        // Builds no view; it fills the comment floor inflated
                                        // above and may flip the container flag.
                                        case "evaluate": //评论楼层
                                            initEvaluateFloor(GoodDetailsActivity.this);
                                            break;

                                        // Inquiry, shop and carbon floors follow the same
                                        // container rule.
                                        case "inquiry": //询问楼层
                                            View askTheSellerView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index6_ask_the_seller, null);
                                            AskSellerBinding askSellerBinding = AskSellerBinding.bind(askTheSellerView);
                                            setHeaderBinding(GoodDetailsActivity.this, askSellerBinding);
                                            initInquiryFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(askTheSellerView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(askTheSellerView);
                                            }
                                            break;

                                        case "shop":  //店铺楼层
                                            View storeInfoView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index7_store_info, null);
                                            StoreInfoBinding storeInfoBinding = StoreInfoBinding.bind(storeInfoView);
                                            setStoreInfoBinding(GoodDetailsActivity.this, storeInfoBinding);
                                            initStoreFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(storeInfoView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(storeInfoView);
                                            }

                                            break;

                                        case "carbon_footprint"://碳足迹楼层
                                            GoodsDetailV4Bean.FloorsBean.DataBean carbonFootprintData = getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData();
                                            // A carbon floor without data is skipped.
                                            if(carbonFootprintData == null){
                                                break;
                                            }
                                            // Inflated against the chosen container without
                                            // attaching, so its layout params fit before addView.
                                            ViewGroup container = isHeaderShown(GoodDetailsActivity.this) ? getMainBinding(GoodDetailsActivity.this).llCommentsContainer
                                                    : getMainBinding(GoodDetailsActivity.this).llGoodsContainer;

                                            View carbonView = LayoutInflater.from(GoodDetailsActivity.this)
                                                    .inflate(LayoutIds.item_good_details_carbon_footprint, container, false);
                                            CarbonFootprintBinding carbonBinding = CarbonFootprintBinding.bind(carbonView);
                                            bindCarbonFootprint(carbonBinding, carbonFootprintData);
                                            container.addView(carbonView);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            // After all floors: description, buttons (with buy-state rules
                            // reapplied), coupons, parameters and after-sale, in that order.
                            refreshCommentSection(GoodDetailsActivity.this);
                            refreshGoodsSection(GoodDetailsActivity.this);
                            refreshStoreSection(GoodDetailsActivity.this);
                            refreshExtraSection(GoodDetailsActivity.this);
                            refreshFloatingSection(GoodDetailsActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Debounced; it opens the sheet in group mode.
     */
    public final void onGroupBuyClick(View view) {
        if(!CommonUtils.isClickEnable()){
            return;
        }

        showSkuDialog("", goodsDetail, "group", "false");
    }

    /**
     * For group goods this is single buy. act_type 21 checks certification first; otherwise it
     * opens the buy sheet.
     */
    public final void onBuyNowClick(View view) {
        if(!CommonUtils.isClickEnable()){
            return;
        }

        // act_type is read from the detail, not the goods.
        if (21 == goodsDetail.getAct_type()) {
            verifyUserCertification();
            return;
        }

        showSkuDialog("", goodsDetail, "buy", "true");
    }

    /**
     * Requests a page of hot-sale goods for goodsId. Page 1 clears the list, the last page turns
     * off load-more, and every finish ends load-more and redraws the recommend section.
     */
    public final void loadHotSale(boolean refresh) {
        if (refresh) {
            currentPage = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("page", "" + currentPage);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/hotSale", this, map,
                new JsonCallback<ResponseBean<GoodsDetailRecommendBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs on success or failure, so the load-more spinner always stops.
                GoodDetailsActivity.getBinding(GoodDetailsActivity.this).refreshLayout.finishLoadMore();
                GoodDetailsActivity.onHotSaleLoadFinished(GoodDetailsActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailRecommendBean>> response) {
                // Empty data leaves the list unchanged.
                if (response.body().getData() == null) {
                    return;
                }
                // 已是最后一页
                if (response.body().getData().isOn_last_page()) {
                    // The last page tells the refresh layout there is nothing more to load.
                    GoodDetailsActivity.getBinding(GoodDetailsActivity.this).refreshLayout.finishLoadMoreWithNoMoreData();
                }
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                if (activity.hotSaleList == null) {
                    activity.hotSaleList = new ArrayList<>();
                }
                // A page-1 response replaces the list instead of appending to it.
                if (GoodDetailsActivity.getPage(GoodDetailsActivity.this) == 1) {
                    GoodDetailsActivity.this.hotSaleList.clear();
                }
                // The response is kept as recommendBean, whose title the section shows.
                GoodDetailsActivity.setHotSaleData(GoodDetailsActivity.this, response.body().getData());
                GoodDetailsActivity activity1 = GoodDetailsActivity.this;
                // Appends the page, then notifies the adapter.
                activity1.hotSaleList.addAll(GoodDetailsActivity.getHotSaleData(activity1).getData());
                GoodDetailsActivity.refreshHotSaleList(GoodDetailsActivity.this);
            }
        });
    }

    public final void onAddToCartClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "add", "false");
    }

    /**
     * Requests promote share info; the response opens the share dialog.
     */
    public final void loadPromoteShareInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // Cancels any pending request with the same tag first, so repeated taps leave one in
        // flight.
        OkUtil.cancelTag("https://api.mall.example/api/app/v3/goods/promoteShareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/promoteShareInfo",
                "https://api.mall.example/api/app/v3/goods/promoteShareInfo", map,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean data = response.body().getData();
                GoodDetailsActivity.showPromoteShareInfo(GoodDetailsActivity.this, data);
            }
        });
    }

    public final void onBuyNowClick2(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "buy", "true");
    }

    /**
     * Requests the store's recommended goods; an empty result leaves the section as it was.
     */
    public final void loadShopRecommend() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/shopRecommend", this, map,
                new JsonCallback<ResponseBean<List<GoodsDetailShopRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsDetailShopRecommendBean>>> response) {
                // Only a non-empty list is shown.
                if (!CommonUtils.isNotEmpty(response.body().getData())) {
                    return;
                }
                GoodDetailsActivity.this.showShopRecommend(response.body().getData());
            }
        });
    }

    public final void onAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Debounced; it opens the side advertising URL.
        NavigateUtils.navigate(this, goodsDetail.getSidebar().getSide_advertising().getUrl());
    }

    // 点击标签后滚动到对应内容的位置
    public void scrollToTab(int position) {
        // Turns linking off so this smooth scroll does not reselect tabs; the next touch turns it
        // back on. The target is the section top minus the 49dp bar, except the first section,
        // which scrolls to its top. The tab style is set right away.
        isTabLinked = false;
        int top = contentViews.get(position).getTop();
        Log.d(instanceTag, "onTabSelected: " + top);
        // Tops 0 and 800 with a 147 px bar give 0 and 653.
        int scrollY = position != 0 ? contentViews.get(position).getTop() - getBottomBarHeight() : top;
        updateTabStyles(position);
        binding.scrollView.smoothScrollTo(0, scrollY);
    }

    /**
     * Debounced. From a live room it clears the view-log flag and finishes back to it; otherwise
     * it opens the player for the live alias.
     */
    public final void onLiveClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Finishing returns to the existing player instead of stacking a new one.
        if (comeFromLiveRoom) {
            isAlive = false;
            finish();
            return;
        }
        startActivity(new Intent(this, PlayVideoActivity.class)
                .putExtra("alias", goodsDetail.getSidebar().getLive_info().getAlias()));
    }

    /**
     * Object exposed to the description and after-sale web views. Its annotated methods run on the
     * WebView's JavaScript thread, not the main thread. The context argument is not kept.
     */
    public class AfterSaleImageBridge {
        public AfterSaleImageBridge(Context context) {}

        /**
         * Finds the first gallery image whose URL equals the tapped src; with no match it opens at
         * index 0. The list goes to the viewer through ImageDate.
         */
        @JavascriptInterface
        public void openImage(String imgUrl) {
            System.out.println(imgUrl);
            int index = 0;
            for (int i = 0; i < GoodDetailsActivity.getTabViews(GoodDetailsActivity.this).size(); i++) {
                if (((GoodsGalleryBean) GoodDetailsActivity.getTabViews(GoodDetailsActivity.this).get(i)).getImg_url()
                        .equals(imgUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", GoodDetailsActivity.getTabViews(GoodDetailsActivity.this));
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            GoodDetailsActivity.this.startActivity(intent);
        }

        /**
         * Same lookup as openImage, but over afterSaleImages; the script injected into the
         * after-sale page calls it.
         */
        @JavascriptInterface
        public void openImageAfterSale(String imgUrl) {
            System.out.println(imgUrl);
            int index = 0;
            // Same lookup as openImage, but against the after-sale images.
            for (int i = 0; i < afterSaleImages.size(); i++) {
                if (((GoodsGalleryBean) afterSaleImages.get(i)).getImg_url()
                        .equals(imgUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", afterSaleImages);
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            GoodDetailsActivity.this.startActivity(intent);
        }
    }

    // Accessors for the callbacks and listeners split out of this screen: each names a field or a
    // step of the screen.
    public boolean goodsDeleted;

    /**
     * getBinding, getMainBinding and bindingOf all return the root binding.
     */
    static ActivityGoodDetailsBinding getBinding(GoodDetailsActivity a) { return a.binding; }
    static ActivityGoodDetailsBinding getMainBinding(GoodDetailsActivity a) { return a.binding; }
    static ActivityGoodDetailsBinding bindingOf(GoodDetailsActivity a) { return a.binding; }
    /**
     * getGoodsDetail and goodsDetailOf both return the stored detail.
     */
    static GoodsDetailV4Bean getGoodsDetail(GoodDetailsActivity a) { return a.goodsDetail; }
    static GoodsDetailV4Bean goodsDetailOf(GoodDetailsActivity a) { return a.goodsDetail; }
    /**
     * Replaces the stored detail, as the success callback does for each response.
     */
    static void setGoodsDetail(GoodDetailsActivity a, GoodsDetailV4Bean detail) { a.goodsDetail = detail; }
    /**
     * Footer here means the comment floor's binding.
     */
    static GoodsCommentBindingBase getFooterBinding(GoodDetailsActivity a) { return a.commentBinding; }
    static void setFooterBinding(GoodDetailsActivity a, GoodsCommentBindingBase b) { a.commentBinding = b; }
    /**
     * Header here means the ask-the-seller binding.
     */
    static AskSellerBinding getHeaderBinding(GoodDetailsActivity a) { return a.askSellerBinding; }
    static void setHeaderBinding(GoodDetailsActivity a, AskSellerBinding b) { a.askSellerBinding = b; }
    /**
     * Stores the top section's binding in topBinding.
     */
    static void setFullKillBinding(GoodDetailsActivity a, GoodDetailsTopBinding b) { a.topBinding = b; }
    /**
     * Stores the basic-info binding in addressBinding.
     */
    static void setBasicInfoBinding(GoodDetailsActivity a, GoodsDetailsBasicInfoBinding b) { a.addressBinding = b; }
    static StoreInfoBinding storeBindingOf(GoodDetailsActivity a) { return a.storeInfoBinding; }
    static void setStoreInfoBinding(GoodDetailsActivity a, StoreInfoBinding b) { a.storeInfoBinding = b; }
    static void setHotListBinding(GoodDetailsActivity a, ExtraBinding b) { a.hotListBinding = b; }
    /**
     * Returns the group-buying binding read by the scroll task.
     */
    static GroupBuyingIndexBinding getSkuBinding(GoodDetailsActivity a) { return a.groupBinding; }
    static void setGroupBuyingBinding(GoodDetailsActivity a, GroupBuyingIndexBinding b) { a.groupBinding = b; }
    /**
     * Read and written by the group-buying scroll task on the Timer thread.
     */
    static int getPageIndex(GoodDetailsActivity a) { return a.groupHistoryPosition; }
    static void setPageIndex(GoodDetailsActivity a, int i) { a.groupHistoryPosition = i; }
    /**
     * Returns the skeleton screen.
     */
    static SkeletonScreen getPresenter(GoodDetailsActivity a) { return a.loadingDialog; }
    /**
     * Returns the banner indicator adapter.
     */
    static GoodsBannerAdapter getTabHelper(GoodDetailsActivity a) { return a.bannerAdapter; }
    /**
     * Returns galleryImages, the description's images.
     */
    static List getTabViews(GoodDetailsActivity a) { return a.galleryImages; }
    static int getScrollPosition(GoodDetailsActivity a) { return a.scrollPosition; }
    static void setScrollPosition(GoodDetailsActivity a, int p) { a.scrollPosition = p; }
    static GoodsSkuBean getSelectedSku(GoodDetailsActivity a) { return a.selectedSku; }
    /**
     * Computed from the current SKU params, not a stored field.
     */
    static String getSelectedSpecName(GoodDetailsActivity a) { return CommonUtils.getSkuSelectedName(a.goodsDetail.getSku_param_list().getParam()); }
    static String getCouponText(GoodDetailsActivity a) { return a.couponText; }
    static List getRecommendList(GoodDetailsActivity a) { return a.recommendList; }
    static GoodsDetailRecommendBean getHotSaleData(GoodDetailsActivity a) { return a.recommendBean; }
    static void setHotSaleData(GoodDetailsActivity a, GoodsDetailRecommendBean b) { a.recommendBean = b; }
    static int getPage(GoodDetailsActivity a) { return a.currentPage; }
    static void setCollapsedWidth(GoodDetailsActivity a, int w) { a.collapsedWidth = w; }
    /**
     * Returns commentsVisible, which chooses the container for later floors.
     */
    static boolean isHeaderShown(GoodDetailsActivity a) { return a.commentsVisible; }
    static void setHeaderShown(GoodDetailsActivity a, boolean shown) { a.commentsVisible = shown; }
    static boolean isOffShelf(GoodDetailsActivity a) { return a.isOffShelf; }
    static void setOffShelf(GoodDetailsActivity a, boolean off) { a.isOffShelf = off; }
    static boolean isGoodsDeleted(GoodDetailsActivity a) { return a.goodsDeleted; }
    static void setGoodsDeleted(GoodDetailsActivity a, boolean deleted) { a.goodsDeleted = deleted; }
    /**
     * Returns ifPush, the one-time auto-click flag for the buy button.
     */
    static boolean isLimited(GoodDetailsActivity a) { return a.ifPush; }
    static void setLimited(GoodDetailsActivity a, boolean limited) { a.ifPush = limited; }
    /**
     * Returns isAlive, the one-time view-log flag.
     */
    static boolean isPageVisible(GoodDetailsActivity a) { return a.isAlive; }
    static void setPageVisible(GoodDetailsActivity a, boolean visible) { a.isAlive = visible; }
    /**
     * Quiet reload without the dialog, used after a region check passes.
     */
    static void forwardF5(GoodDetailsActivity a) { a.requestGoodsDetail(false); }
    static void setSelectedSku(GoodDetailsActivity a, GoodsSkuBean sku) { a.selectedSku = sku; }
    /**
     * Stores the SKU id in skuId for later requests.
     */
    static void setSearchKeyword(GoodDetailsActivity a, String skuId) { a.skuId = skuId; }
    /**
     * Sets isDataReady; the request's onFinish always passes true.
     */
    static void forwardSetLoading(GoodDetailsActivity a, boolean ready) { a.isDataReady = ready; }
    static void forwardCartRefresh(GoodDetailsActivity a) { a.updateCartBadge(a.goodsDetail.getCart_number()); }
    static void forwardTabSelect(GoodDetailsActivity a, int cartNumber) { a.updateCartBadge(cartNumber); }
    /**
     * Runs refreshContentState.
     */
    static void forwardRefreshContent(GoodDetailsActivity a) { a.refreshContentState(); }
    static void forwardStartClock(GoodDetailsActivity a) { a.startClock(); }
    /**
     * Forwards a service-dialog choice to contactCustomerService.
     */
    static void forwardPlatformUpdate(GoodDetailsActivity a, boolean isSeller, int phoneType, OrderDetailBean.PlatformBean bean) { a.contactCustomerService(isSeller, phoneType, bean); }
    /**
     * Injects the description image script.
     */
    static void handlePageFinished(GoodDetailsActivity a, WebView view) { a.injectImageClickScript(view); }
    /**
     * Injects the after-sale image script.
     */
    static void onWebViewChanged(GoodDetailsActivity a, WebView view) { a.injectAfterSaleImageScript(view); }
    static void showCopyPopupFor(GoodDetailsActivity a, View anchor, String goodsId) { a.showCopyPopup(anchor, goodsId); }
    static void showPromoteShareInfo(GoodDetailsActivity a, GoodsPromoteShareInfoBean bean) { a.shareGoods(bean); }
    /**
     * Ends the pull-to-refresh animation.
     */
    static void onGoodsRequestFinished(GoodDetailsActivity a) { a.binding.refreshLayout.finishRefresh(); }
    /**
     * Marks data ready.
     */
    static void onGoodsDetailLoaded(GoodDetailsActivity a) { a.isDataReady = true; }
    /**
     * Runs updateBuyButtonState.
     */
    static void updateSkuState(GoodDetailsActivity a) { a.updateBuyButtonState(); }
    /**
     * Runs bindGoodsInfo for the top section.
     */
    static void initDetailSections(GoodDetailsActivity a) { a.bindGoodsInfo(); }
    /**
     * Runs bindGoodsSections for the basic-info floor.
     */
    static void initBasicInfoFloor(GoodDetailsActivity a) { a.bindGoodsSections(); }
    /**
     * Runs bindGoodsComments, which may flip the container flag.
     */
    static void initEvaluateFloor(GoodDetailsActivity a) { a.bindGoodsComments(); }
    /**
     * Runs bindShopInfo for the store floor.
     */
    static void initStoreFloor(GoodDetailsActivity a) { a.bindShopInfo(); }
    /**
     * Runs bindInquirySection.
     */
    static void initInquiryFloor(GoodDetailsActivity a) { a.bindInquirySection(); }
    /**
     * Runs refreshGroupBuying.
     */
    static void initGroupBuyingFloor(GoodDetailsActivity a) { a.refreshGroupBuying(); }
    /**
     * Runs refreshHotList.
     */
    static void initHotFloor(GoodDetailsActivity a) { a.refreshHotList(); }
    /**
     * Renders the description web view.
     */
    static void refreshCommentSection(GoodDetailsActivity a) { a.bindGoodsDescription(); }
    // the buttons' sold-out and not-for-sale states (已售罄, 集采预购, 非卖品) hold over the buttons bound for goods on sale
    static void refreshGoodsSection(GoodDetailsActivity a) { a.bindGoodsButtons(); a.updateBuyButtonState(); }
    /**
     * Binds the store coupons.
     */
    static void refreshStoreSection(GoodDetailsActivity a) { a.bindStoreCoupons(); }
    /**
     * Binds the parameters section.
     */
    static void refreshExtraSection(GoodDetailsActivity a) { a.bindGoodsParameters(); }
    /**
     * Renders the after-sale web view.
     */
    static void refreshFloatingSection(GoodDetailsActivity a) { a.bindAfterSaleSection(); }
    /**
     * Redraws the recommend section after each hot-sale page.
     */
    static void onHotSaleLoadFinished(GoodDetailsActivity a) { a.updateRecommendSection(); }
    /**
     * Tells the grid that the shared list changed.
     */
    static void refreshHotSaleList(GoodDetailsActivity a) { a.hotListAdapter.notifyDataSetChanged(); }
}

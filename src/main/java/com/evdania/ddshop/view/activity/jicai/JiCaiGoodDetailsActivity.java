/*
 * Shows the detail page of a 集采 (group-buy) goods item. It fetches the goods from the server,
 * keeps them in the shared static currentGoods and in this page's pageGoods, and fills the page
 * from them: the banner, two WebView descriptions, the info grid, the discount ladder, the shop
 * block and the order flipper. It also runs a once-a-second countdown to the end of the activity,
 * and loads freight and purchase limits for the chosen address. initIntentData must run first
 * because it sets detailsBinding, which every other method uses. The region-limit request is
 * started only from the details request's onFinish, and only when that request was made with
 * showDialog set. The many static one-line helpers forward to private members of the given
 * instance, and the anonymous callbacks use them.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.GoodsDetailsBindingBase;
import unnamed.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.Dimens;
import unnamed.SkeletonScreen;
import unnamed.DrawableIds;
import unnamed.ViewHelperFactory;
import unnamed.CustomerServiceDialog;
import unnamed.JiCaiLadderAdapter;
import unnamed.JiCaiDetailsMsgAdapter;
import unnamed.ViewIds4;
import unnamed.ColorIds;
import unnamed.BannerImageAdapter2;
import unnamed.ColorRes3;

/**
 * 集采商品详情页
 * 绑定 activity_good_jicai_detais 布局，使用 ObservableScrollView 滚动，
 * 标题栏随滚动在白色/黑色图标间切换。
 */
public class JiCaiGoodDetailsActivity extends BaseBindingActivity {

    /**
     * Cast from the base binding in initIntentData. Every view access goes through this field, so
     * any method that touches views is only usable after that cast.
     */
    private GoodsDetailsBindingBase detailsBinding;

    /** 折叠过渡区域的滚动距离阈值（px），超过此距离后状态不再变化 */
    private int titleFadeDistance = 600;

    // ── 滚动联动 ──
    private boolean tabLinkEnabled;
    /**
     * Index of the viewpager page that switchTab last selected. It starts at 0.
     */
    private int currentTab;
    /**
     * Must be ordered top to bottom. onScrollChanged scans it from the end and picks the first
     * view whose top is above the title-bar line, which is the lowest section already reached.
     */
    private List<View> tabViews = new ArrayList();

    /**
     * This is static, so every instance of this page shares it, and so do the static
     * trackBuriedEvent methods. Opening a second detail page overwrites the goods the first one
     * reports, so each page puts its own goods back in onResume.
     */
    private static JiCaiGoodsDetailsBean currentGoods;
    /**
     * This page's own goods. onResume copies it back into the static currentGoods.
     */
    private JiCaiGoodsDetailsBean pageGoods;
    /**
     * Read from the intent extra "id". It is sent as "id" to the details request and as "goods_id"
     * to the region-limit and share requests.
     */
    private String goodsId;
    /**
     * Feeds the two-column info grid, which is rebuilt on every successful details load.
     */
    private JiCaiDetailsMsgAdapter msgAdapter;
    /**
     * Created on the first showSkeleton call and reused afterwards. The request callbacks hide it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Holds the image URLs parsed from the description HTML. ImageJsBridge uses it to turn a
     * tapped image's src into a gallery index.
     */
    private List<GoodsGalleryBean> galleryImages;
    /**
     * Holds up to three discount sections, which are rebuilt on every details load.
     */
    private JiCaiLadderAdapter ladderAdapter;
    /**
     * Set from the "get_limit_address" event. When it is empty, it is left out of the region-limit
     * request, and it is passed as-is to the purchase dialog.
     */
    private String addressId;
    /**
     * Created on the first tap of the address row and reused on later taps.
     */
    private AddressLimitDialog addressLimitDialog;

    // ── 计时器 ──
    private Timer timer;
    /**
     * The TimerTask runs on the timer's own thread, so it only sends an empty message. This
     * handler, created with the activity, then decrements remainingSeconds by one and redraws the
     * countdown for each message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingSeconds--;
            updateCountdownStatic(JiCaiGoodDetailsActivity.this);
        }
    };
    /**
     * Formats with exactly two decimals, so 3.5 becomes "3.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * buyNow sets this before it opens the purchase dialog. onResume then clears it and reloads
     * the details once.
     */
    private boolean refreshOnResume = false;
    /**
     * Starts true and is cleared when the first load that yields goods reports event 10031. The
     * detail-view event is therefore sent at most once per page instance.
     */
    private boolean firstViewTracked = true;
    /**
     * Seconds left until the activity ends. It is set by startCountdownFrom and reduced by one on
     * each handler message.
     */
    private int remainingSeconds = 0;

    List<String> mTitles = new ArrayList<>();
    List<View> mViewes = new ArrayList<>();

    /**
     * currentGoods is static. These two accessors read and replace the goods that every page
     * instance and trackBuriedEvent see.
     */
    public static JiCaiGoodsDetailsBean getCurrentGoods() { return currentGoods; }
    public static void setCurrentGoods(JiCaiGoodsDetailsBean g) { currentGoods = g; }
    /**
     * Each of the static helpers below reads, writes or calls a member of the activity passed in,
     * and no other instance. The anonymous callbacks and inner classes reach private state through
     * them.
     */
    public static List getGalleryImages(JiCaiGoodDetailsActivity a) { return a.galleryImages; }
    public static AddressLimitDialog getAddressLimitDialog(JiCaiGoodDetailsActivity a) { return a.addressLimitDialog; }
    public static String getAddressId(JiCaiGoodDetailsActivity a) { return a.addressId; }
    public static GoodsDetailsBindingBase getBinding(JiCaiGoodDetailsActivity a) { return a.detailsBinding; }
    public static void setAddressLimitDialog(JiCaiGoodDetailsActivity a, AddressLimitDialog d) { a.addressLimitDialog = d; }
    public static Handler getCountdownHandler(JiCaiGoodDetailsActivity a) { return a.mHandler; }
    public static int getRemainingSeconds(JiCaiGoodDetailsActivity a) { return a.remainingSeconds; }
    public static void setRemainingSeconds(JiCaiGoodDetailsActivity a, int s) { a.remainingSeconds = s; }
    public static void injectImageClickScriptStatic(JiCaiGoodDetailsActivity a, WebView webView) { a.injectImageClickScript(webView); }
    public static void contactCustomerServiceStatic(JiCaiGoodDetailsActivity a, boolean platform, int what, OrderDetailBean.PlatformBean p) { a.contactCustomerService(platform, what, p); }
    public static boolean ensureLoggedInStatic(JiCaiGoodDetailsActivity a) { return a.ensureLoggedIn(); }
    public static void loadRegionLimitStatic(JiCaiGoodDetailsActivity a) { a.loadRegionLimit(); }
    public static void setupBannerStatic(JiCaiGoodDetailsActivity a, List list) { a.setupBanner(list); }
    public static void bindGoodsInfoStatic(JiCaiGoodDetailsActivity a) { a.bindGoodsInfo(); }
    public static void showOrderListStatic(JiCaiGoodDetailsActivity a) { a.showOrderList(); }
    public static void hideUnusedViewsStatic(JiCaiGoodDetailsActivity a) { a.hideUnusedViews(); }
    public static void renderDescriptionStatic(JiCaiGoodDetailsActivity a, int type, WebView webView, String html) { a.renderDescription(type, webView, html); }
    public static void updateCountdownStatic(JiCaiGoodDetailsActivity a) { a.updateCountdownDisplay(); }
    public static void setShipStatic(JiCaiGoodDetailsActivity a, RegionLimitBean.Ship ship) { a.setShip(ship); }
    public static JiCaiLadderAdapter getLadderAdapter(JiCaiGoodDetailsActivity a) { return a.ladderAdapter; }
    public static JiCaiDetailsMsgAdapter getMsgAdapter(JiCaiGoodDetailsActivity a) { return a.msgAdapter; }
    public static SkeletonScreen getSkeletonScreen(JiCaiGoodDetailsActivity a) { return a.skeletonScreen; }
    public static boolean isFirstViewTracked(JiCaiGoodDetailsActivity a) { return a.firstViewTracked; }
    public static void setFirstViewTracked(JiCaiGoodDetailsActivity a, boolean v) { a.firstViewTracked = v; }
    public static String getLogTag(JiCaiGoodDetailsActivity a) { return a.instanceTag; }

    /** 切换到指定 Tab 对应的页面 */
    private void switchTab(int index) {
        // Only moves the viewpager when the index changes, so repeated scroll events for the same
        // section do not call setCurrentItem again.
        if (currentTab != index) {

            detailsBinding.viewpager.setCurrentItem(index);
        }
        currentTab = index;
    }

    /**
     * A what of 1 takes the phone path, using the number carried in the PlatformBean. Any other
     * value opens an online chat. Nothing happens before goods are loaded.
     */
    private void contactCustomerService(boolean isPlatform, int what, OrderDetailBean.PlatformBean orderDetailBean) {
        if (currentGoods == null) return;
        if(1!=what){
            // Starts a chat named after the shop, with the source label "商品页" and goodsId. The
            // seller id is passed only when isPlatform is true, otherwise an empty string. Both
            // result callbacks do nothing.
            GlobalRequest.startChat(   currentGoods.getShop_info().getShop_name(),"商品页",this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int id, String message) {

                }

                @Override
                public void onFailed(int id, String message) {

                }
            },goodsId,isPlatform?currentGoods.getShop_info().getSeller_id():"");
        }else{

            // This number comes from the shop's kf_tel, which showCustomerService stores in the
            // PlatformBean.
            String call = orderDetailBean.getMobile_phone();
            String brand_id = "";
            String brand_name="";
            if (currentGoods != null) {
                brand_id = currentGoods.getShop_info().getSeller_id();
                brand_name=currentGoods.getShop_info().getShop_name();
            }

            // An empty number stops here with a toast, before the contact event is logged.
            if (TextUtils.isEmpty(call)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            // The contact event is logged before the dialer opens, with the seller id and shop
            // name read above.
            VolcanoUtils.appLogContactCustomerServiceEvent(brand_id, brand_name);
            CommonUtils.callPhone(this, call);

        }



    }

    /**
     * Above 1 second, getLookTime splits the total into [days, hours, minutes, seconds] strings.
     * At 1 or below, all fields show "00" and stopCountdown runs. Because each tick decrements
     * before redrawing, a count of 2 becomes 1 on the next tick and lands in the zero branch.
     */
    private void updateCountdownDisplay() {
        if (remainingSeconds > 1) {
            String[] timeArray = CommonUtils.getLookTime(remainingSeconds, false, false);
            // A day part of "0" hides both the day number and its label, so a countdown under one
            // day shows only hours, minutes and seconds.
            if ("0".equals(timeArray[0])) {
                detailsBinding.tvFullKillSaleDayDecade.setVisibility(View.GONE);
                detailsBinding.tvFullKillShowDay.setVisibility(View.GONE);
            } else {
                detailsBinding.tvFullKillSaleDayDecade.setVisibility(View.VISIBLE);
                detailsBinding.tvFullKillSaleDayDecade.setText(timeArray[0]);
                detailsBinding.tvFullKillShowDay.setVisibility(View.VISIBLE);
            }
            detailsBinding.tvFullKillSaleHourDecade.setText(timeArray[1]);
            detailsBinding.tvFullKillSaleMinuteDecade.setText(timeArray[2]);
            detailsBinding.tvFullKillSaleSecondDecade.setText(timeArray[3]);
        } else {
            detailsBinding.tvFullKillSaleDayDecade.setText("00");
            detailsBinding.tvFullKillSaleHourDecade.setText("00");
            detailsBinding.tvFullKillSaleMinuteDecade.setText("00");
            detailsBinding.tvFullKillSaleSecondDecade.setText("00");
            // This cancels the timer and reloads the details only if a timer exists. A zero
            // reached inside startCountdownFrom, before any timer starts, therefore only draws
            // zeros.
            stopCountdown();
        }
    }

    // ── 限购地址 ──

    private void loadRegionLimit() {
        // The goods id is always sent. The address is added only when one has been chosen.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/goods/regionLimit", this, map,
                new JsonCallback<ResponseBean<RegionLimitBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                        // A null body returns without changes. Hiding the skeleton and setting the
                        // address row's visibility are left to onFinish.
                        if (response.body() == null) return;
                        RegionLimitBean.Ship ship = response.body().getData().getShip();
                        // Without ship data the freight row is hidden. Otherwise setShip fills it
                        // and shows it.
                        if (ship != null) {
                            setShipStatic(JiCaiGoodDetailsActivity.this, response.body().getData().getShip());
                        } else {
                            detailsBinding.llFreight.setVisibility(View.GONE);
                        }

                        // The address the server returns drives the whole block. An empty address
                        // clears tvToAddress, and onFinish then hides the address row.
                        if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                            detailsBinding.tvToAddress.setText(response.body().getData().getAddress());
                            // A limit flag of "true" or "1" shows the limit message and disables
                            // and dims both buy buttons. Any other value re-enables them, which
                            // undoes an earlier limit after the address changes.
                            if ("true".equals(response.body().getData().getIs_limit())
                                    || "1".equals(response.body().getData().getIs_limit())) {
                                detailsBinding.tvBottomAddressMsg.setText(response.body().getData().getMessage());
                                detailsBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                                detailsBinding.tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                                detailsBinding.tvAddCar.setEnabled(false);
                                detailsBinding.tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                                detailsBinding.tvGoodsBuy.setEnabled(false);
                            } else {
                                detailsBinding.llBottomAddressLayout.setVisibility(View.GONE);
                                detailsBinding.tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                                detailsBinding.tvAddCar.setEnabled(true);
                                detailsBinding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                                detailsBinding.tvGoodsBuy.setEnabled(true);
                            }

                            // The listener is set again on each response and replaces the previous
                            // one. A logged-out user gets the fast-login flow and no dialog. On
                            // the first tap the dialog is built with the current address text and
                            // id. On later taps the existing dialog is updated with them.
                            detailsBinding.llAddressToArea.setOnClickListener(v -> {
                                if (!ensureLoggedInStatic(JiCaiGoodDetailsActivity.this))
                                    return;
                                if (getAddressLimitDialog(JiCaiGoodDetailsActivity.this) != null) {
                                    getAddressLimitDialog(JiCaiGoodDetailsActivity.this).updateSelected(
                                            getAddressId(JiCaiGoodDetailsActivity.this),
                                            detailsBinding.tvToAddress.getText().toString().trim());
                                    if (!getAddressLimitDialog(JiCaiGoodDetailsActivity.this).getShowsDialog()) {
                                        getAddressLimitDialog(JiCaiGoodDetailsActivity.this).show(getSupportFragmentManager());
                                    }
                                } else {
                                    setAddressLimitDialog(JiCaiGoodDetailsActivity.this, new AddressLimitDialog.Builder()
                                            .setCancelable(true)
                                            .setCurrentText(detailsBinding.tvToAddress.getText().toString().trim())
                                            .setSelectedId(getAddressId(JiCaiGoodDetailsActivity.this))
                                            .build());
                                }
                                getAddressLimitDialog(JiCaiGoodDetailsActivity.this).show(getSupportFragmentManager());
                            });

                            // The change-address button reuses the address row's click path
                            // through callOnClick.
                            detailsBinding.stvChangeAddress.setOnClickListener(v -> {
                                detailsBinding.llAddressToArea.callOnClick();
                            });
                        } else {
                            detailsBinding.tvToAddress.setText("");
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<RegionLimitBean>> response) {
                    }

                    // Hides the skeleton and shows content, then shows the address row only when
                    // the address text is non-empty.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getSkeletonScreen(JiCaiGoodDetailsActivity.this) != null) {
                            getSkeletonScreen(JiCaiGoodDetailsActivity.this).hide();
                            getBinding(JiCaiGoodDetailsActivity.this).statusView.showContent();
                        }
                        if (TextUtils.isEmpty(getBinding(JiCaiGoodDetailsActivity.this).tvToAddress.getText().toString())) {
                            getBinding(JiCaiGoodDetailsActivity.this).llAddressToArea.setVisibility(View.GONE);
                        } else {
                            getBinding(JiCaiGoodDetailsActivity.this).llAddressToArea.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    // ── 标题栏 ──

    private int getTitleBarHeight() {
        // This 65dp offset lets a section count as reached once its top passes under the title
        // bar, not only when it reaches the top of the screen.
        return ScreenUtil.dip2px(65);
    }

    // ── 轮播 ──

    private void setupBanner(List goodsImages) {
        // A null or empty list leaves the banner and its layout unchanged.
        if (goodsImages == null || goodsImages.size() <= 0) return;
        ViewGroup.LayoutParams layoutParams = detailsBinding.bannerParent.getLayoutParams();
        // The banner is square plus 30dp. For example, on a 1080px-wide screen where dip2px(30)
        // gives 90, the height is 1170px.
        layoutParams.height = ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30);
        detailsBinding.bannerParent.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) detailsBinding.rlFullKillSale.getLayoutParams();
        // This top margin is 10dp less than the banner height set above, so the countdown strip
        // begins 10dp before the banner's bottom edge.
        flp.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(20), 0, 0);
        detailsBinding.rlFullKillSale.setLayoutParams(flp);
        detailsBinding.bannerParent.setLayoutParams(layoutParams);

        BannerImageAdapter2 bannerImageAdapter2 = new BannerImageAdapter2(goodsImages);
        detailsBinding.banner.setAdapter(bannerImageAdapter2);
        detailsBinding.banner.addBannerLifecycleObserver(this);
        CommonUtils.setIndicatorBaseGray(detailsBinding.banner, this);
        // PhotoViewActivity reads the image list from the ImageDate singleton under the key
        // "data". The list is saved there before the start, and the tapped position goes in the
        // intent.
        detailsBinding.banner.setOnBannerListener((data, position) -> {
            ImageDate.getInstance().save("data", goodsImages);
            Intent i = new Intent(this, PhotoViewActivity.class);
            i.putExtra("index", position);
            startActivity(i);
        });
    }

    /**
     * Reads currentGoods directly, so it may only run after loadGoodsDetails has assigned it. It
     * sets the price, the unit, the countdown or finished panel, and the video button.
     */
    private void bindGoodsInfo() {
        detailsBinding.rlFullKillSale.setVisibility(View.GONE);
        detailsBinding.rlFullKillSale.setVisibility(View.VISIBLE);

        AmountUtils.formatAmount(detailsBinding.tvFullKillSaleFormatShopPrice, currentGoods.getFormat_shop_price(),
                12, 18, 18, 18);
        // The unit is shown with a leading slash, so "箱" appears as "/箱". With no unit the text is
        // cleared.
        if (!TextUtils.isEmpty(currentGoods.getUnit())) {
            detailsBinding.tvGoodsUnit.setText("/" + currentGoods.getUnit());
        } else {
            detailsBinding.tvGoodsUnit.setText("");
        }

        // For an unfinished activity, span is end_time minus service_time in seconds. For example,
        // end 1000 and service 940 give 60. A non-numeric end_time makes parseInt throw.
        if (!currentGoods.isIs_finished()) {
            detailsBinding.llUnFinish.setVisibility(View.VISIBLE);
            detailsBinding.llIsFinish.setVisibility(View.GONE);
            int span = Integer.parseInt(currentGoods.getEnd_time()) - currentGoods.getService_time();
            // A negative span goes to stopCountdown, and no timer starts. With a timer already
            // running, only remainingSeconds is reset and the same timer carries on from the new
            // value.
            startCountdownFrom(span);
            if (span >= 0) {
                startCountdown();
            }
            detailsBinding.tvGoodsBuy.setAlpha(1);
        } else {
            detailsBinding.llUnFinish.setVisibility(View.GONE);
            detailsBinding.llIsFinish.setVisibility(View.VISIBLE);
            detailsBinding.tvGoodsBuy.setAlpha(0.5f);
        }

        // Both media buttons are hidden first, so a reload for goods without a video does not
        // leave the old button visible.
        detailsBinding.sllDetailsPlay.setVisibility(View.GONE);
        detailsBinding.sllDetailsVr.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(currentGoods.getVideo())) {
            detailsBinding.sllDetailsPlay.setVisibility(View.VISIBLE);
            detailsBinding.tvPlayDuration.setText(currentGoods.getVideo_duration());
            // The tap builds a one-item list flagged as video and starts PhotoViewActivity in
            // "playVideo" mode at index 0.
            detailsBinding.sllDetailsPlay.setOnClickListener(v -> {
                List<GoodsGalleryBean> videoList = new ArrayList<>();
                videoList.add(0, new GoodsGalleryBean(true, currentGoods.getVideo()));
                ImageDate.getInstance().save("data", videoList);
                Intent i = new Intent(this, PhotoViewActivity.class);
                i.putExtra("type", "playVideo");
                i.putExtra("index", 0);
                startActivity(i);
            });
        }

        // Returning false leaves the long press unconsumed.
        detailsBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    // ── 添加购物车事件 ──

    private void onAddCartEvent(Object event) {
        // The reload after a cart event passes false, so the skeleton and the region-limit request
        // are skipped. The loading dialog and the refresh indicator are still cleared in onFinish.
        loadGoodsDetails(false);
    }

    // ── 打开店铺页 ──

    private void openShopPage(View v) {
        // Needs currentGoods to be loaded, since it reads the seller id passed as "storeId".
        Intent i = new Intent(this, StoreActivity.class);
        i.putExtra("storeId", currentGoods.getSeller_id());
        startActivity(i);
    }

    @Override
    public void initView() {
        super.initView();

        // All three observers are bound to this activity's lifecycle. The "705" event triggers a
        // full reload with the skeleton path.
        LiveEventBus.get("705").observe(this, (trigger) -> {
            loadGoodsDetails(true);
        });

        LiveEventBus.get("get_limit_address", String.class).observe(this, (text) -> {
            // The chosen address id replaces addressId, and only the region limit is refetched,
            // not the goods.
            addressId = text.toString();
            loadRegionLimit();
        });

        LiveEventBus.get("edit_address", String.class).observe(this, (text) -> {
            // A dialog that does not exist or is not showing is left as it is.
            if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
                addressLimitDialog.refresh();
            }
        });
    }

    @Override
    public void initIntentData() {
        // Must come first, because every call below reads detailsBinding.
        detailsBinding = (GoodsDetailsBindingBase) binding;

        // From API level VANILLA_ICE_CREAM the insets are applied by hand, with 30dp and the
        // bottom button bar. Earlier levels use ImmersionBar for white, dark-icon system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsToViews(detailsBinding.getRoot(), getResources().getDimensionPixelSize(Dimens.dp_30), detailsBinding.clBottomBtn);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        // Starts transparent to match the scrollY 0 state that onScrollChanged would produce.
        detailsBinding.llTitleBg.setAlpha(0);
        hideUnusedViews();
        // The skeleton stays up until a details or region-limit request hides it in onFinish.
        showSkeleton();

        detailsBinding.recyclerviewJicaiLadder.setLayoutManager(new LinearLayoutManager(this));
        ladderAdapter = new JiCaiLadderAdapter();
        detailsBinding.recyclerviewJicaiLadder.setAdapter(ladderAdapter);

        msgAdapter = new JiCaiDetailsMsgAdapter();
        detailsBinding.recyclerviewJicaiMsg.setLayoutManager(new GridLayoutManager(this, 2));
        detailsBinding.recyclerviewJicaiMsg.setAdapter(msgAdapter);

        // goodsId has to be set before loadGoodsDetails below, which sends it as "id".
        goodsId = getIntentParam("id");

        LiveEventBus.get("add_cart_event").observe(this, (trigger) -> {
            onAddCartEvent(trigger);
        });

        loadGoodsDetails(true);

        // Both share icons start invisible. Their click listeners are still attached in
        // bindListeners.
        detailsBinding.ivBlackShare.setVisibility(View.INVISIBLE);
        detailsBinding.ivWhiteShare.setVisibility(View.INVISIBLE);

        bindListeners();

        detailsBinding.rtvBottomShop.setOnClickListener(v -> openShopPage(v));
        detailsBinding.stvShopGo.setOnClickListener(v -> openShopPage(v));
        detailsBinding.rtvBottomIm.setOnClickListener(v -> openImChat(v));
        detailsBinding.stvShopKefu.setOnClickListener(v -> openKefuChat(v));
        detailsBinding.tvAddCar.setOnClickListener(v -> addToCart(v));
        detailsBinding.tvGoodsBuy.setOnClickListener(v -> buyNow(v));
    }

    // ── 打开 IM 聊天 ──

    private void openImChat(View v) {
        // Passes true, so the service dialog gets chat_is_show "0".
        showCustomerService(true);
    }

    // ── 打开客服聊天 ──

    private void openKefuChat(View v) {
        // Same path as openImChat.
        showCustomerService(true);
    }

    // ── 单独购买 ──

    private void addToCart(View v) {
        if (!CommonUtils.isClickEnable()) return;
        // Event 10032 maps to appLogFocusBuyClickAlone. The regular goods detail page then opens
        // with this goods_id. Needs currentGoods to be loaded.
        trackBuriedEvent(10032);
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", currentGoods.getGoods_id());
        startActivity(intent);
    }

    // ── 立即购买 ──

    private void buyNow(View v) {
        // A finished activity is rejected with a toast before the click check runs.
        if (currentGoods != null && currentGoods.isIs_finished()) {
            ToastUtils.show("活动已结束，请单独购买");
            return;
        }
        if (!CommonUtils.isClickEnable()) return;
        // A logged-in user gets the purchase bottom sheet with the goods and addressId, and the
        // page reloads on return. Otherwise an "outLogin" event is posted.
        if (PreferencesManger.isLogin()) {
            refreshOnResume = true;
            JiCaiGoodsBottomDialogFragment.newInstance(currentGoods, addressId).show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    // ── 白色返回按钮 ──

    private void onWhiteBackClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        finish();
    }

    @Override
    public void onSessionExpired() {
        // Reloads with the skeleton path. Pull-to-refresh and the retry view also reach this
        // method.
        loadGoodsDetails(true);
    }

    /**
     * Hides the flipper when there are no orders. Otherwise it rebuilds one row per order
     * description, after removing the rows from any earlier load.
     */
    private void showOrderList() {
        if (currentGoods == null || currentGoods.getOrder_list() == null || currentGoods.getOrder_list().size() <= 0) {
            detailsBinding.viewfilpperOrderList.setVisibility(View.GONE);
            return;
        }
        detailsBinding.viewfilpperOrderList.setVisibility(View.VISIBLE);
        detailsBinding.viewfilpperOrderList.removeAllViews();

        for (int i = 0; i < currentGoods.getOrder_list().size(); i++) {
            // Inflated with no parent. The row gets its layout params from the flipper when it is
            // added.
            View itemView = LayoutInflater.from(this).inflate(LayoutIds.jicai_order_details_order_item, null);
            ((TextView) itemView.findViewById(ViewIds4.stv_order_msg)).setText(currentGoods.getOrder_list().get(i).getDesc());
            detailsBinding.viewfilpperOrderList.addView(itemView);
        }
        detailsBinding.viewfilpperOrderList.startFlipping();
    }

    /**
     * Exposed to page JavaScript as "imagelistner". openImage receives the src of a tapped image.
     */
    public class ImageJsBridge {
        private Context context;
        public ImageJsBridge(Context context) {
            this.context=context;
        }

        @JavascriptInterface
        public void openImage(String link) {//点击图片的回调方法  link是图片点击地址
            System.out.println(link);
            // The loop finds the first gallery entry whose URL equals the src exactly. For
            // example, a match with the third entry gives index 2. With no match the index stays
            // 0.
            int width = 0;
            for (int i = 0; i < getGalleryImages(JiCaiGoodDetailsActivity.this).size(); i++) {
                if (((GoodsGalleryBean) getGalleryImages(JiCaiGoodDetailsActivity.this).get(i)).getImg_url().equals(link)) {
                    width = i;
                    break;
                }
            }
            // The same ImageDate key that the banner uses carries the whole description image list
            // to PhotoViewActivity.
            ImageDate.getInstance().save("data", getGalleryImages(JiCaiGoodDetailsActivity.this));
            Intent i = new Intent(JiCaiGoodDetailsActivity.this, PhotoViewActivity.class);
            i.putExtra("index", width);
            startActivity(i);
        }
    }

    private void shareGoods() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // Any pending share request with this tag is cancelled first, so repeated taps leave only
        // the latest one in flight.
        OkUtil.cancelTag("https://api.mall.example/api/app/v3/goods/promoteShareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/promoteShareInfo",
                "https://api.mall.example/api/app/v3/goods/promoteShareInfo", map,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                        // The share event 10036 is logged only when goods are loaded. The response
                        // data is read after that.
                        if (getCurrentGoods() != null) {
                            trackBuriedEvent(10036);
                        }
                        GoodsPromoteShareInfoBean bean = response.body().getData();
                    }
                });
    }

    public static void trackBuriedEvent(int eventType) {
        // Shorthand for events that carry no purchase quantity, which passes an empty buyNumber.
        trackBuriedEvent(eventType, "");
    }

    /** 集采秒杀相关的埋点上报，buyNumber 仅用于立即购买事件 */
    public static void trackBuriedEvent(int eventType, String buyNumber) {
        // Everything runs inside the try block. A null currentGoods, or any failure while reading
        // its fields, is caught and printed, and no event is sent.
        try {
            // Both shop_info and buried_data must be present, otherwise nothing is logged. 10031,
            // 10032, 10036 and 10038 each map to one VolcanoUtils call, and other codes are
            // ignored.
            if (currentGoods.getShop_info() != null && currentGoods.getBuried_data() != null) {
                JiCaiGoodsDetailsBean.ShopInfo shopInfo = currentGoods.getShop_info();
                JiCaiGoodsDetailsBean.BuriedDataBean buriedData = currentGoods.getBuried_data();
                if (eventType == 10031) {
                    VolcanoUtils.appLogFocusBuyDetailView(shopInfo.getShop_type(), shopInfo.getSeller_id(),
                            shopInfo.getShop_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name(),
                            buriedData.getFocus_buy_activity_id(), "集采秒杀",
                            buriedData.getFocus_buy_activity_name(), currentGoods.getShop_price(), currentGoods.getMin_number(),
                            buriedData.getDiscount_method(), buriedData.getDiscount_terms(), currentGoods.getDeposit(),
                            currentGoods.getLimit_number());
                } else if (eventType == 10032) {
                    VolcanoUtils.appLogFocusBuyClickAlone(shopInfo.getShop_type(), shopInfo.getSeller_id(),
                            shopInfo.getShop_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name(),
                            buriedData.getFocus_buy_activity_id(), "集采秒杀",
                            buriedData.getFocus_buy_activity_name());
                } else if (eventType == 10036) {
                    VolcanoUtils.appLogFocusBuyDetailShare(shopInfo.getShop_type(), shopInfo.getSeller_id(),
                            shopInfo.getShop_name(), (int) shopInfo.getRank(),
                            buriedData.getFocus_buy_activity_id(), "集采秒杀",
                            buriedData.getFocus_buy_activity_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name());
                } else if (eventType == 10038) {
                    // Each list holds one item built from this goods item. For example, goods id
                    // "88", buyNumber "5" and price "12.00" give a numberPrice entry of
                    // "88:5:12.00".
                    List<String> activityList = new ArrayList<>();
                    activityList.add(currentGoods.getGoods_id() + ":" + buriedData.getFocus_buy_activity_id()
                            + ":集采秒杀");
                    List<String> numberPriceList = new ArrayList<>();
                    numberPriceList.add(currentGoods.getGoods_id() + ":" + buyNumber + ":" + currentGoods.getShop_price());
                    List<String> goodsIdList = new ArrayList<>();
                    goodsIdList.add(currentGoods.getGoods_id());
                    List<String> goodsNameList = new ArrayList<>();
                    goodsNameList.add(currentGoods.getGoods_name());
                    List<String> priceList = new ArrayList<>();
                    priceList.add(currentGoods.getShop_price());
                    List<String> numberList = new ArrayList<>();
                    numberList.add(buyNumber);
                    VolcanoUtils.appLogFocusBuyNow(shopInfo.getShop_type(), shopInfo.getSeller_id(),
                            shopInfo.getShop_name(), (int) shopInfo.getRank(), "商品详情", activityList,
                            numberPriceList, goodsIdList, goodsNameList, priceList, numberList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns JavaScript on when a page starts and when it finishes. After each finished load it
     * injects the image-click script.
     */
    private class DetailsWebViewClient extends WebViewClient {

        public DetailsWebViewClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            //加载完成后,回调JS方法
            injectImageClickScriptStatic(JiCaiGoodDetailsActivity.this, view);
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

    private void hideUnusedViews() {
        // The bottom line, the bottom description and the limit message bar are hidden on every
        // call. The address row is hidden only when its text is empty, and the freight row only
        // when its number is empty, so values from earlier loads stay visible across reloads.
        detailsBinding.viewBottomLine.setVisibility(View.GONE);
        detailsBinding.tvDescBottom.setVisibility(View.GONE);
        if (TextUtils.isEmpty(detailsBinding.tvToAddress.getText().toString().trim())) {
            detailsBinding.llAddressToArea.setVisibility(View.GONE);
        }
        detailsBinding.llBottomAddressLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(detailsBinding.tvFreightNumber.getText().toString().trim())) {
            detailsBinding.llFreight.setVisibility(View.GONE);
            detailsBinding.tvFreightDesc.setVisibility(View.GONE);
        }
    }

    /**
     * showDialog controls only the onFinish step: whether the skeleton is hidden and the region
     * limit is requested.
     */
    private void loadGoodsDetails(boolean showDialog) {
        HashMap<String, String> goodsDetailsParams = new HashMap<>();
        goodsDetailsParams.put("id", goodsId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/jicai/show", this, goodsDetailsParams, new JsonCallback<ResponseBean<JiCaiGoodsDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {
                // Resets the views before rebinding, so that sections from a previous load do not
                // linger.
                hideUnusedViewsStatic(JiCaiGoodDetailsActivity.this);
                JiCaiGoodsDetailsBean goods = response.body().getData().getGoods();
                // Both copies are updated. The static one is what trackBuriedEvent and the helpers
                // read, and the instance one lets onResume restore it.
                currentGoods = goods;
                pageGoods = goods;
                setupBannerStatic(JiCaiGoodDetailsActivity.this, goods.getGoods_gallery());
                // A fresh WebView is created for each load. renderDescription empties its
                // container first, so the old WebView is removed.
                WebView goodsDescWebView = new WebView(getBaseContext());
                // The product description is rendered first and the activity description second.
                // The first call resets galleryImages and the second appends, so after loading that
                // list holds the images of both descriptions.
                renderDescriptionStatic(JiCaiGoodDetailsActivity.this, 1, goodsDescWebView, goods.getGoods_desc());
                bindGoodsInfoStatic(JiCaiGoodDetailsActivity.this);
                WebView actDescWebView = new WebView(getBaseContext());
                renderDescriptionStatic(JiCaiGoodDetailsActivity.this, 2, actDescWebView, goods.getAct_desc());

                getBinding(JiCaiGoodDetailsActivity.this).tvGoodsName.setText(getCurrentGoods().getGoods_name());
                if (!TextUtils.isEmpty(getCurrentGoods().getGoods_subtitle())) {
                    getBinding(JiCaiGoodDetailsActivity.this).tvGoodsSubtitle.setVisibility(View.VISIBLE);
                    getBinding(JiCaiGoodDetailsActivity.this).tvGoodsSubtitle.setText(getCurrentGoods().getGoods_subtitle());
                }else{
                    getBinding(JiCaiGoodDetailsActivity.this).tvGoodsSubtitle.setVisibility(View.GONE);
                }
                // The grid is rebuilt in this order: total, minimum order, per-person limit (only
                // when CommonUtils.isGreaterThan the limit and "0"), then deposit in 元. For
                // example, total "500" with unit "箱" shows "500/箱".
                getMsgAdapter(JiCaiGoodDetailsActivity.this).getData().clear();
                String text = "";
                if (!TextUtils.isEmpty(getCurrentGoods().getUnit())) {
                    text = "/" + getCurrentGoods().getUnit();
                }
                getMsgAdapter(JiCaiGoodDetailsActivity.this)
                        .getData()
                        .add(new JiCaiDetailsItemMsgBean("集采总量", getCurrentGoods().getTotal() + text));
                getMsgAdapter(JiCaiGoodDetailsActivity.this)
                        .getData()
                        .add(new JiCaiDetailsItemMsgBean("起订量", getCurrentGoods().getMin_number() + text));
                if (CommonUtils.isGreaterThan(getCurrentGoods().getLimit_number(), "0")) {
                    getMsgAdapter(JiCaiGoodDetailsActivity.this)
                            .getData()
                            .add(new JiCaiDetailsItemMsgBean("每人限购", getCurrentGoods().getLimit_number() + text));
                }
                getMsgAdapter(JiCaiGoodDetailsActivity.this)
                        .getData()
                        .add(new JiCaiDetailsItemMsgBean("保证金", getCurrentGoods().getDeposit() + "元"));
                getMsgAdapter(JiCaiGoodDetailsActivity.this).notifyDataSetChanged();

                // Up to three sections are added in order. 集采优惠 is added when discount_ladder is
                // non-empty, 集采满足量 when pre_min_number is neither empty nor "0", and 个人优惠 when
                // pre_discount_ladder is non-empty. Each section carries buy_number.
                getLadderAdapter(JiCaiGoodDetailsActivity.this).getData().clear();
                if (getCurrentGoods().getDiscount_ladder() != null && getCurrentGoods().getDiscount_ladder().size() > 0) {
                    JiCaiDisCountAdapterBean bean = new JiCaiDisCountAdapterBean();
                    bean.setTitle("集采优惠");
                    bean.setTotal_jicai_number(getCurrentGoods().getBuy_number());
                    bean.setShowList(true);
                    bean.setList(getCurrentGoods().getDiscount_ladder());
                    getLadderAdapter(JiCaiGoodDetailsActivity.this).getData().add(bean);
                }
                if (!TextUtils.isEmpty(getCurrentGoods().getPre_min_number()) && !"0".equals(getCurrentGoods().getPre_min_number())) {
                    JiCaiDisCountAdapterBean bean = new JiCaiDisCountAdapterBean();
                    bean.setTitle("集采满足量");
                    bean.setShowList(false);
                    bean.setTotal_jicai_number(getCurrentGoods().getBuy_number());
                    bean.setTotal_number(getCurrentGoods().getPre_min_number());
                    bean.setUnit(getCurrentGoods().getUnit());
                    getLadderAdapter(JiCaiGoodDetailsActivity.this).getData().add(bean);
                }
                if (getCurrentGoods().getPre_discount_ladder() != null && getCurrentGoods().getPre_discount_ladder().size() > 0) {

                    JiCaiDisCountAdapterBean bean = new JiCaiDisCountAdapterBean();
                    bean.setTitle("个人优惠");
                    bean.setShowList(true);
                    bean.setTotal_jicai_number(getCurrentGoods().getBuy_number());
                    bean.setList(getCurrentGoods().getPre_discount_ladder());
                    getLadderAdapter(JiCaiGoodDetailsActivity.this).getData().add(bean);
                }
                getLadderAdapter(JiCaiGoodDetailsActivity.this).notifyDataSetChanged();

                // The shop logo, name and rating are filled only when shop_info is present.
                // Otherwise the shop block keeps its earlier content.
                if (getCurrentGoods().getShop_info() != null) {
                    GlideEngine.loadImageWithPlaceHolder(getBaseContext(),getCurrentGoods().getShop_info().getShop_logo(),getBinding(JiCaiGoodDetailsActivity.this).ivCommentShopIcon,DrawableIds.ic_default_shop);
                    getBinding(JiCaiGoodDetailsActivity.this).tvCommentShopName.setText(getCurrentGoods().getShop_info().getShop_name());
                    getBinding(JiCaiGoodDetailsActivity.this).srbStar.setRating((float) getCurrentGoods().getShop_info().getRank());
                }

                showOrderListStatic(JiCaiGoodDetailsActivity.this);
            }

            @Override
            public void onError(Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {

                // The exception is cast to MyException. Any other type throws here and is caught
                // below. An empty message shows nothing, and a non-empty one opens a
                // non-cancelable dialog whose button closes the page.
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                        return;
                    new MessageDialog(JiCaiGoodDetailsActivity.this)
                            .build()
                            .setPositiveButton("确定", v -> {
                                finish();
                            })
                            .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // With showDialog set and goods present, this starts the region-limit request and
                // hides the skeleton. Without goods, the skeleton stays up.
                if (showDialog) {
                    if (getSkeletonScreen(JiCaiGoodDetailsActivity.this) != null && getCurrentGoods() != null) {
                        loadRegionLimitStatic(JiCaiGoodDetailsActivity.this);
                        getSkeletonScreen(JiCaiGoodDetailsActivity.this).hide();
                        getBinding(JiCaiGoodDetailsActivity.this).statusView.showContent();
                    }
                }
                // The loading dialog and the pull-to-refresh indicator are cleared after every
                // finished request, whatever its outcome.
                CommonUtils.cancelLoadingDialog();
                getBinding(JiCaiGoodDetailsActivity.this).refreshLayout.finishRefresh();
                // Reports 10031 on the first finished load that has goods, then clears the flag so
                // later reloads do not report it again.
                if (isFirstViewTracked(JiCaiGoodDetailsActivity.this) && getCurrentGoods() != null) {
                    setFirstViewTracked(JiCaiGoodDetailsActivity.this, false);
                    trackBuriedEvent(10031);
                }
            }
        });
    }

    private void startCountdown() {
        // Only one timer is created. The first task runs immediately and then every 1000 ms, so
        // the display drops by one right after starting.
        if (this.timer == null) {
            this.timer = new Timer();
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TLog.d(getLogTag(JiCaiGoodDetailsActivity.this), "run: run++++++++++++++++" + getRemainingSeconds(JiCaiGoodDetailsActivity.this));
                    getCountdownHandler(JiCaiGoodDetailsActivity.this).sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
        return;
    }

    private void stopCountdown() {
        // Does nothing without a timer. With one, it cancels it and reloads the details with the
        // skeleton path, so a new end state such as a finished activity gets rebound.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
            Log.d(instanceTag, "stop: stop++++++++++++++++");
            loadGoodsDetails(true);
        }
    }

    private void startCountdownFrom(int seconds) {
        // A negative count stops any running timer, which also triggers a reload, and leaves the
        // display unchanged.
        if (seconds < 0) {
            stopCountdown();
            return;
        }
        this.remainingSeconds = seconds;
        updateCountdownDisplay();
        // The day, hour, minute and second label views are hidden each time a countdown is set.
        this.detailsBinding.tvFullKillSaleDay.setVisibility(View.GONE);
        this.detailsBinding.tvFullKillSaleHour.setVisibility(View.GONE);
        this.detailsBinding.tvFullKillSaleSecond.setVisibility(View.GONE);
        this.detailsBinding.tvFullKillSaleMinute.setVisibility(View.GONE);
    }

    private void setShip(RegionLimitBean.Ship ship) {
        // Fills the freight price. The free-shipping note is shown only when it is non-empty, and
        // the freight row is shown every time.
        detailsBinding.tvFreightNumber.setText(ship.getPrice());
        if (TextUtils.isEmpty(ship.getFree_desc())) {
            detailsBinding.tvFreightDesc.setVisibility(View.GONE);
        } else {
            detailsBinding.tvFreightDesc.setText(ship.getFree_desc());
            detailsBinding.tvFreightDesc.setVisibility(View.VISIBLE);
        }
        detailsBinding.llFreight.setVisibility(View.VISIBLE);
    }


    private void renderDescription(int flag, WebView detailsWebView, String resultStr) {
        // Flag 1 renders the product description into llGoodsDetails. Any other flag renders the
        // activity description into llActDesc. The container is emptied first.
        if (flag == 1) {
            detailsBinding.llGoodsDetails.removeAllViews();
        } else {
            detailsBinding.llActDesc.removeAllViews();
        }
        // The CSS prefix sets every font to the sp_12 dimension converted by px2sp. Images are
        // stretched to full width as borderless blocks, paragraph spacing is removed, and tables
        // fill the width.
        String css = "<style type=\"text/css\"> *{font-size:"+ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12))+"px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        detailsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        WebSettings mWebSettings = detailsWebView.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pages may load http resources even though the base URL passed below is null.
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        detailsWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        detailsWebView.getSettings().setDomStorageEnabled(true);
        detailsWebView.getSettings().setJavaScriptEnabled(true);
        detailsWebView.getSettings().setBlockNetworkImage(false);
        detailsWebView.setVerticalScrollBarEnabled(false);
        detailsWebView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = detailsWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // The CSS is put before the HTML, and the result goes through
        // HtmlHelper.replaceImageSizeInHtml before it is loaded as UTF-8 text/html.
        detailsWebView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(new StringBuffer().append(css).append(resultStr).toString()), "text/html", "UTF-8", null);
        // The list is reset by the product description and extended by the activity description.
        // The JS bridge uses it to find the index of a tapped image.
        List<String> imgs = CommonUtils.getImgStr(resultStr);
        // Created on first use. Flag 1 clears it, and any other flag appends, so after a full load
        // it holds the product images followed by the activity images.
        if (galleryImages == null) {
            galleryImages = new ArrayList<>();
        }
        if (flag == 1) {
            galleryImages.clear();
        }
        for (String img : imgs) {
            galleryImages.add(new GoodsGalleryBean(false, img));
        }
        detailsWebView.setWebViewClient(new DetailsWebViewClient());
        // The name must match window.imagelistner in the script that injectImageClickScript runs.
        detailsWebView.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");
        if (1 == flag) {
            // The section title view is added back after removeAllViews detached it, then the
            // WebView goes below it with 10px side margins.
            detailsBinding.llGoodsDetails.addView(detailsBinding.llDetailsTitle);
            LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams2.setMargins(10, 0, 10, 0);
            detailsWebView.setLayoutParams(linearLayoutParams2);
            detailsBinding.llGoodsDetails.addView(detailsWebView);
        } else {
            detailsBinding.llActDesc.addView(detailsBinding.llActDescTitle);
            LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams2.setMargins(10, 0, 10, 0);
            detailsWebView.setLayoutParams(linearLayoutParams2);
            detailsBinding.llActDesc.addView(detailsWebView);
        }
    }

    private void showSkeleton() {
        // The first call builds the skeleton over contentView without shimmer. Later calls show
        // the existing one again.
        if (skeletonScreen == null) {
            skeletonScreen = ViewHelperFactory.forView(detailsBinding.contentView)
                    .setLayoutId(LayoutIds.skeleton_activity_good)
                    .setShimmerEnabled(false)
                    .setDuration(1000)
                    .setColor(ColorIds.shimmer_color)
                    .setAngle(20)
                    .build();
        } else {
            skeletonScreen.show();
        }
    }

    private void injectImageClickScript(WebView webView) {
        // The script sets onclick on every img element present at run time to call the bridge with
        // that image's src. Images added afterwards get no handler.
        String js = "javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{    objs[i].onclick=function()      "
                + "{          window.imagelistner.openImage(this.src);      }  }"
                + "})()";
        webView.loadUrl(js);
    }

    private boolean ensureLoggedIn() {
        // A logged-out user starts the fast-login flow, and the method returns false so the caller
        // stops.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_good_jicai_detais;
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void onRequestFailed() {
        detailsBinding.statusView.showError();
        skeletonScreen.hide();
    }

    /**
     * 滚动监听：联动 Tab 选中态、标题栏透明度/图标切换。
     * 滑动区间 [0, titleFadeDistance]：
     *   前半段：白色图标渐隐，标题与标题背景隐藏
     *   后半段：黑色图标、标题与标题背景渐显
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With tab linking on, the last tab whose view top is above the scroll line under the
        // title bar is selected.
        if (tabLinkEnabled) {
            for (int i = tabViews.size() - 1; i >= 0; i--) {
                if (scrollY > tabViews.get(i).getTop() - getTitleBarHeight()) {
                    switchTab(i);
                    break;
                }
            }
        }

        // Within the fade range the ratio is scrollY / 600. For example, 150 gives 0.25, so the
        // white icons are at alpha 0.5 and the rest hidden. 450 gives 0.75, so the black icons,
        // the title and the background are at 0.75.
        if (scrollY <= titleFadeDistance) {
            float ratio = (float) scrollY / titleFadeDistance;
            detailsBinding.llTab.setAlpha(ratio);
            // The title bar is clickable only at exactly the top. The tab strip stays visible at
            // both ratios, and only its alpha changes.
            if (ratio == 0f) {
                detailsBinding.titleBar.setClickable(true);
                detailsBinding.llTab.setVisibility(View.VISIBLE);
            } else {
                detailsBinding.titleBar.setClickable(false);
                detailsBinding.llTab.setVisibility(View.VISIBLE);
            }
            if (ratio < 0.5f) {
                detailsBinding.ivWhiteBack.setAlpha(1f - ratio * 2);
                detailsBinding.ivBlackBack.setAlpha(0f);
                detailsBinding.ivWhiteNavigation.setAlpha(1f - ratio * 2);
                detailsBinding.ivBlackNavigation.setAlpha(0f);
                detailsBinding.tvTitleText.setAlpha(0f);
                detailsBinding.llTitleBg.setAlpha(0f);
            } else {
                detailsBinding.ivWhiteBack.setAlpha(0f);
                detailsBinding.ivBlackBack.setAlpha(ratio);
                detailsBinding.ivWhiteNavigation.setAlpha(0f);
                detailsBinding.ivBlackNavigation.setAlpha(ratio);
                detailsBinding.tvTitleText.setAlpha(ratio);
                detailsBinding.llTitleBg.setAlpha(ratio);
            }
        } else {
            // Past the fade range everything takes its final state: black icons, title and
            // background fully opaque, and white icons hidden.
            detailsBinding.titleBar.setClickable(false);
            detailsBinding.llTab.setVisibility(View.VISIBLE);
            detailsBinding.llTab.setAlpha(1f);
            detailsBinding.ivBlackBack.setAlpha(1f);
            detailsBinding.ivWhiteBack.setAlpha(0f);
            detailsBinding.ivBlackNavigation.setAlpha(1f);
            detailsBinding.ivWhiteNavigation.setAlpha(0f);
            detailsBinding.tvTitleText.setAlpha(1f);
            detailsBinding.llTitleBg.setAlpha(1f);
        }
    }

    @Override
    public void onResume() {
        // The saved goods are restored into the static currentGoods. This is so that events and
        // helpers report this page again after another detail page replaced it.
        super.onResume();
        if (pageGoods != null) {
            currentGoods = pageGoods;
        }
        // The reload runs only once after buyNow, and the flag is cleared before the request.
        if (refreshOnResume) {
            refreshOnResume = false;
            loadGoodsDetails(true);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled directly rather than through stopCountdown, which would also
        // start a reload. Pending handler messages are dropped so no redraw touches views after
        // destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // ── 监听绑定 ──

    private void bindListeners() {
        // The scroll listener drives the tab linking and the title-bar fade in onScrollChanged.
        detailsBinding.scrollView.setScrollViewListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(scrollView, scrollX,
                    scrollY, oldScrollX, oldScrollY);
        });
        detailsBinding.ivBlackShare.setOnClickListener(v -> onBlackShareClick(v));
        detailsBinding.ivWhiteShare.setOnClickListener(v -> onWhiteShareClick(v));
        detailsBinding.ivBlackBack.setOnClickListener(v -> onBlackBackClick(v));
        detailsBinding.ivWhiteBack.setOnClickListener(v -> onWhiteBackClick(v));
        detailsBinding.ivWhiteNavigation.setOnClickListener(v -> onWhiteNavigationClick(v));
        detailsBinding.ivBlackNavigation.setOnClickListener(v -> onBlackNavigationClick(v));
        // Load-more is turned off. Pull-to-refresh goes through onSessionExpired and reloads with
        // the skeleton.
        detailsBinding.refreshLayout.setEnableLoadMore(false);
        detailsBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshRequested(refreshLayout);
        });
        detailsBinding.statusView.setOnRetryClickListener(v -> onRetryClick(v));
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        onSessionExpired();
    }

    private void onRetryClick(View v) {
        // Only the no-network retry view reacts. It shows the skeleton and content again, then
        // reloads.
        if (v.getId() == ViewIds4.no_network_retry_view) {
            showSkeleton();
            detailsBinding.statusView.showContent();
            onSessionExpired();
        }
    }

    /**
     * 弹出客服方式选择对话框（电话或在线客服）。
     */
    private void showCustomerService(boolean isPlatform) {
        // Nothing happens before goods are loaded or when the click check fails. With isPlatform
        // true, chat_is_show is "0". Otherwise it comes from the "server_is_show" preference.
        if (!CommonUtils.isClickEnable() || currentGoods == null) return;
        String chat_is_show = isPlatform ? "0" :  String.valueOf(PreferencesManger.getValue("server_is_show",String.class));
        OrderDetailBean.PlatformBean orderDetailBean = new OrderDetailBean.PlatformBean();
        // The PlatformBean carries the shop's self-run flag and kf_tel. The dialog shows the
        // options from it, and contactCustomerService uses kf_tel for a call.
        orderDetailBean.setIs_platform(String.valueOf(currentGoods.getShop_info().getIs_ziying()));
        orderDetailBean.setChat_is_show(chat_is_show);
        orderDetailBean.setButton_name("");
        orderDetailBean.setMobile_phone(currentGoods.getShop_info().getKf_tel());
        orderDetailBean.setChildren_button_name("在线客服");

        CustomerServiceDialog.newInstance(new CustomerServiceDialog.OnItemClickListener() {
            @Override
            public void  onItemClick(int type) {
                // Passes true as isPlatform, so any chat started from here includes the seller id.
                // The selected item type decides between a call and a chat.
                contactCustomerServiceStatic(JiCaiGoodDetailsActivity.this,   true, type, orderDetailBean);
            }

        }, orderDetailBean).show(getSupportFragmentManager());
    }

    private void onBlackShareClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        shareGoods();
    }


    private void onWhiteShareClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        shareGoods();
    }


    private void onBlackBackClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        finish();
    }


    private void onWhiteNavigationClick(View v) {
        // The title-bar menu popup is shown against contentView.
        new TitleMenuPopup(this).show(detailsBinding.contentView);
    }

    private void onBlackNavigationClick(View v) {
        new TitleMenuPopup(this).show(detailsBinding.contentView);
    }
}

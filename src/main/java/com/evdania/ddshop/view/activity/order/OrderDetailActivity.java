/*
 * Shows one shop order on screen. It reads the order id from the launching intent or a deep-link
 * query, fetches the order detail, gift banner and recommended goods, and fills the sections of
 * the bound layout from the returned OrderDetailBean. The detail callback drives the rest: its
 * onSuccess calls the update and show methods in a fixed order, and several of them write the same
 * views, so the last writer wins. Two Timer-and-Handler pairs run one-second countdowns for
 * payment deadlines and group buys; when a group countdown ends, stopTimers cancels both and
 * reloads the detail. Share sheets post to WeChat, QQ or the clipboard and report the share to the
 * server, and help buttons open a customer-service dialog for a call or a chat.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderShareBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.ShareDialogBinding7;
import unnamed.ImagePreviewDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OrderDetailListener;
import unnamed.OrderDetailsBinding;
import unnamed.OrderPayDetailAdapter;
import unnamed.OrderRecommendAdapter;
import unnamed.CustomerServiceDialog;
import unnamed.QrCodeUtils;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.StyleIds;
import unnamed.TitleMenuPopup;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

/**
 * Screen state lives in public fields. The three adapter-backed lists are filled in place, the two
 * countdown values are decremented on the main thread by their handlers, and orderDetail holds the
 * latest successful response, which the click handlers read later.
 */
public class OrderDetailActivity extends BaseBindingActivity {

    /**
     * Key of every order request. It stays null when the intent carries neither an order_id extra
     * nor a data URI, and is then put into the parameter maps as it is.
     */
    public String  orderId;
    public String  servicePhone;
    /**
     * Null until the first detail response arrives. Handlers bound to views that only fill after
     * that response read it without a check.
     */
    public OrderDetailBean     orderDetail;
    public OrderDetailsBinding detailBinding;
    public SkeletonScreen      skeletonScreen;
    /**
     * These three lists are the same objects handed to their adapters in initRecyclerViews. They
     * are cleared and refilled, never reassigned, so the adapters keep seeing the current data.
     */
    public List<OrderDetailBean.GoodsBean> goodsList         = new ArrayList<>();
    public List<OrderDetailRecommendBean> recommendList    = new ArrayList<>();
    public List<OrderDetailBean.PayDetailsBean> payDetailsList = new ArrayList<>();
    public OrderDetailGoodsAdapter  goodsAdapter;
    public OrderRecommendAdapter    recommendAdapter;
    public OrderPayDetailAdapter    payDetailsAdapter;
    /**
     * Tail appended after the payment countdown. Every value set in updateAppOrderSignView starts
     * with the full-width comma that updateCountdownText uses to end its red span.
     */
    public String       statusSuffix        = "";
    public String       placeholderText     = "";
    /**
     * Each timer is null while stopped. startGroupTimer and startOrderTimer create one only while
     * the field is null, so repeated detail loads do not stack tickers.
     */
    public Timer        groupTimer;
    public Timer        orderTimer;
    /**
     * Seconds left in the group and payment countdowns. They are set by startCountdown and
     * decremented once per tick by groupHandler and normalHandler.
     */
    public int          groupRemainSeconds  = 0;
    public int          remainSeconds       = 0;
    /**
     * QQ SDK handle and its result listener, both created in initTencent; shareToQq needs them, so
     * initTencent must run before any share.
     */
    public Tencent      tencent;
    public IUiListener  shareListener;
    /**
     * Group share dialog from showGroupShareDialog. A new one is built on every call, and the
     * close button dismisses the latest.
     */
    public AlertDialog  shareDialog;
    /**
     * Avatar URLs for the page's ivGroup. This list is kept apart from dialogPortraits, so the
     * page and the share dialog fill their avatar views from separate lists.
     */
    public ArrayList<String> groupPortraits = new ArrayList<>();

    /**
     * Set when appOrderSign is "5". The page title itself is written from order_title in
     * loadOrderDetail.
     */
    public String orderTitle = "订单详情";

    /**
     * Subscribes to the refresh_order_details bus event, bound to this activity's lifecycle so it
     * stops with the screen, and wires the two help-button views. It dereferences detailBinding,
     * which only initIntentData assigns, so the base class must call initIntentData before this
     * method.
     */
    @Override
    public void initView() {
        LiveEventBus.get("refresh_order_details", String.class)
                .observe(this, s -> onRefreshEvent(s));
        detailBinding.tvContractCustomer.setOnClickListener(v -> onContactCustomerClick(v));
        detailBinding.tvContractPlantformCustomer.setOnClickListener(v -> onPlatformCustomerClick(v));
    }

    /**
     * Prepares the screen and starts loading. The requests started by loadOrderDetail, loadGifts
     * and loadRecommend answer through callbacks that use the adapters, so those callbacks must
     * not run before initRecyclerViews, a few lines below, has created them.
     */
    @Override
    public void initIntentData() {
        // Every other method reaches views through this typed binding, so this cast must come
        // before any of them.
        this.detailBinding = (OrderDetailsBinding) this.binding;
        // Skeleton placeholder over the scroll content, with shimmer off. It is hidden only at the
        // end of a successful detail load.
        this.skeletonScreen = ViewHelperFactory.forView(detailBinding.nestedScrollViewContent)
                .setLayoutId(LayoutIds.skeleton_activity_order_details)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();
        if (getIntent() != null) {
            // An explicit extra wins over a deep-link URI. With a URI whose query holds
            // order_id=123, the id becomes "123".
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }
        // The company remittance block starts hidden; showCompanyRemit reveals it only when the
        // response carries remittance data.
        this.detailBinding.llCompanyRemit.setVisibility(View.GONE);
        // Resets visibility before any data arrives. Later reloads skip this, so each update
        // method sets its own views both ways where it needs to.
        resetViews();
        loadOrderDetail();
        loadRecommend();
        initRecyclerViews();
        initTencent();
        detailBinding.sllBottomOpenMsg.setOnClickListener(this::expandBottomMsg);
        detailBinding.sllBottomCloseMsg.setOnClickListener(this::collapseBottomMsg);
        // titleRight opens the menu popup. The separate ivTitleRight icon gets the share action
        // from updateShareButtonView.
        detailBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        detailBinding.titleBack.setOnClickListener(this::onTitleBackClick);
        // The gift banner stays hidden until loadGifts returns at least one gift.
        detailBinding.bannerAd.setVisibility(View.GONE);
        detailBinding.tvIntegralName.setText(CommonUtils.getIntegralName());
    }

    /**
     * Set only when a group share dialog is opened while the group is in progress. While it is
     * non-null, each group tick mirrors the countdown into it.
     */
    public ShareDialogBinding7 groupDialogBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_detail_layout;
    }

    /**
     * Reports a share to the server before each share-sheet action, but only for a positive
     * share_id; with share_id 0 nothing is posted. It reads share_data without a null check, which
     * holds because the share icon is only shown when share_data is non-null.
     */
    public final void recordShare() {
        if (orderDetail.getShare_data().getShare_id() > 0) {
            shareOrder(orderDetail.getShare_data().getShare_id());
        }
    }

    /**
     * Opens the title menu popup, anchored to the scroll content.
     */
    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(OrderDetailActivity.this);
        popup.show(detailBinding.nestedScrollViewContent);
    }

    private void onTitleBackClick(View view) {
        finish();
    }

    /**
     * Fetches the order by orderId and redraws the screen. It also starts a fresh gift request
     * each time, so every refresh reloads the banner too. Callers are initIntentData, the refresh
     * bus event and the delayed reload in stopTimers.
     */
    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        loadGifts();
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/order/detail", this, params, new DialogCallback<ResponseBean<OrderDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderDetailBean>> response) {
                OrderDetailBean data = response.body().getData();
                // Stored before the update calls, because several of them, such as
                // showCompanyRemit, updatePayDetailsList and showDeliveryNum, read orderDetail
                // rather than their argument.
                orderDetail = data;
                // Falls back to the default title when order_title is empty.
                detailBinding.titleTitle.setText(TextUtils.isEmpty(orderDetail.getOrder_title()) ? "订单详情" : orderDetail.getOrder_title());
                // Runs first, so the payment countdown and its status suffix are set before the
                // rest of the page.
                updateAppOrderSignView(data);
                updateOrderInfoView(data);
                showCompanyRemit(data.getCompany_remit());
                updateAddressView(data);
                updateStoreAddressView(data);
                // Integral-shop orders show a fixed shop label and open the integral mall. Other
                // orders show the shop name and open its store page with storeId.
                detailBinding.tvShopName.setText(data.getType().equals("integral_shop")?"积分商城":data.getShop_name());
                detailBinding.tvShopName.setOnClickListener(v -> {
                    if (data.getType().equals("integral_shop")){
                        startActivity(new Intent(OrderDetailActivity.this, IntegralMallActivity.class));
                    }else{
                        Intent intent = new Intent(OrderDetailActivity.this, StoreActivity.class);
                        intent.putExtra("storeId", data.getShop_id());
                        startActivity(intent);
                    }

                });
                updatePresaleView(data);
                updateGoodsList(data.getGoods());
                servicePhone = data.getService_phone();
                detailBinding.tvPostscript.setText(data.getPostscript());
                detailBinding.tvHowOos.setText(data.getHow_oos());
                // The delivery row's text has three writers, in order: delivery_method here,
                // delivery_method_name in updateServiceProviderView, then dealer_ship_name below.
                // The last non-empty one is what shows.
                if (!TextUtils.isEmpty(data.getDelivery_method())) {
                    detailBinding.tvDeliveryType.setText(data.getDelivery_method());
                    detailBinding.llTransportType.setVisibility(View.VISIBLE);
                }
                updateServiceProviderView(data);
                if (data.isIs_dealer_order() && !TextUtils.isEmpty(data.getDealer_ship_name())) {
                    detailBinding.tvDeliveryType.setText(data.getDealer_ship_name());
                    detailBinding.llTransportType.setVisibility(View.VISIBLE);
                }
                updatePaidMoneyView(data);
                updateGroupView(data.getGroup());
                // The payment type and time rows appear only when their fields are non-empty.
                // resetViews hid them, and no branch here hides them again.
                if (!TextUtils.isEmpty(orderDetail.getPay_name())) {
                    detailBinding.tvPayType.setText(orderDetail.getPay_name());
                    detailBinding.llPayType.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(orderDetail.getPay_time())) {
                    detailBinding.llPayTime.setVisibility(View.VISIBLE);
                    detailBinding.tvPayTime.setText(orderDetail.getPay_time());
                }
                // Pay details must be filled before the divider check below, since that check
                // reads llPayDetail.
                updatePayDetailsList(data.getPay_details());
                updateLogisticsView(data);
                updateShareButtonView(data);
                showDeliveryNum(data.getDeliverynum());
                showDealerMessage(data);
                // The first divider hides only when all four payment-related rows are hidden. For
                // example, a company-remit order with no pay time still keeps the divider.
                if (detailBinding.llPayTime.getVisibility() != View.VISIBLE
                        && detailBinding.llPayType.getVisibility() != View.VISIBLE
                        && detailBinding.llCompanyRemit.getVisibility() != View.VISIBLE
                        && detailBinding.llPayDetail.getVisibility() != View.VISIBLE) {
                    detailBinding.viewDividerLine1.setVisibility(View.GONE);
                } else {
                    detailBinding.viewDividerLine1.setVisibility(View.VISIBLE);
                }
                // Both help buttons are hidden first. Then each entry of help_button_data reveals
                // the one matching its is_platform flag: "1" for the platform button, anything
                // else for the store button. With two entries of the same kind, the later name
                // wins.
                detailBinding.tvContractCustomer.setVisibility(View.GONE);
                detailBinding.tvContractPlantformCustomer.setVisibility(View.GONE);
                if (orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
                    for (OrderDetailBean.PlatformBean item : orderDetail.getHelp_button_data()) {
                        boolean isPlatform = "1".equals(item.getIs_platform());
                        if (isPlatform) {
                            detailBinding.tvContractPlantformCustomer.setText(item.getButton_name());
                            detailBinding.tvContractPlantformCustomer.setVisibility(View.VISIBLE);
                        } else {
                            detailBinding.tvContractCustomer.setText(item.getButton_name());
                            detailBinding.tvContractCustomer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The skeleton is removed only after every section above has been filled.
                skeletonScreen.hide();
            }

            @Override
            public void onError(Response<ResponseBean<OrderDetailBean>> response) {
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())
                            && ((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        new MessageDialog(OrderDetailActivity.this).build()
                                .setPositiveButton("确定", v -> finish())
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Requests gifts for the same order. A non-empty list fills and shows the banner; a null or
     * empty list hides it.
     */
    private void loadGifts() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/gifts", this, params, new JsonCallback<ResponseListBean<OrderGiftInfo>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<OrderGiftInfo>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showGiftBanner(response.body().getData());
                    return;
                }
                detailBinding.bannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds the gift list to the banner, which loops automatically and scrolls horizontally, then
     * makes it visible.
     */
    private void showGiftBanner(List<OrderGiftInfo> gifts) {
        detailBinding.bannerAd.setAdapter(new BannerImageAdapter<OrderGiftInfo>(gifts) {
            @Override
            public void onBindView(BannerImageHolder holder, OrderGiftInfo info, int position, int size) {
                // A gift with an image URL loads that image. Otherwise the bundled gift drawable
                // is played as a GIF.
                if (!TextUtils.isEmpty(info.getGift_image())) {
                    GlideEngine.loadUrlImage(OrderDetailActivity.this, info.getGift_image(), holder.imageView);
                    return;
                }
                Glide.with(OrderDetailActivity.this).asGif().load(DrawableIds.gift_right).into(holder.imageView);
            }
        }).isAutoLoop(true).setOrientation(Banner.HORIZONTAL).start();
        detailBinding.bannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner passes the clicked gift as data. A gift without gift_url does nothing
                // on click.
                OrderGiftInfo info = (OrderGiftInfo) data;
                if (!TextUtils.isEmpty(info.getGift_url())) {
                    NavigateUtils.navigate(OrderDetailActivity.this, info.getGift_url());
                }
            }
        });
        detailBinding.bannerAd.setVisibility(View.VISIBLE);
    }

    /**
     * Stops both countdowns, which also schedules a detail reload a second later, and reloads the
     * recommendation list.
     */
    @Override
    public void onSessionExpired() {
        stopTimers();
        loadRecommend();
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Builds the goods list, a two-column recommendation grid and the pay-details list, each
     * adapter wrapping its field list. The goods adapter also gets orderId, and the recommendation
     * adapter gets an OrderDetailListener bound to this activity.
     */
    private void initRecyclerViews() {
        detailBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderDetailGoodsAdapter(goodsList);
        goodsAdapter.setOrderId(orderId);
        detailBinding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        
        detailBinding.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new OrderRecommendAdapter(recommendList);
        detailBinding.recyclerViewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
        recommendAdapter.setListener(new OrderDetailListener(this));
        
        detailBinding.recyclerViewPayDetails.setLayoutManager(new LinearLayoutManager(this));
        payDetailsAdapter = new OrderPayDetailAdapter(payDetailsList);
        detailBinding.recyclerViewPayDetails.setAdapter(payDetailsAdapter);
    }

    /**
     * Shows the dealer message only for dealer orders that carry one. The text is a fixed white
     * prefix, then the first part, the highlight in red and the last part; any empty part is
     * replaced by an empty string.
     */
    public final void showDealerMessage(OrderDetailBean bean) {
        if (bean == null || !bean.isIs_dealer_order() || bean.getDealer_message() == null) {
            detailBinding.llDealerLayout.setVisibility(View.GONE);
            return;
        }
        detailBinding.llDealerLayout.setVisibility(View.VISIBLE);
        detailBinding.tvDealerMsg.setText(new SpanBuilder()
                .appendColor("你说的", Color.parseColor("#ffffff"))
                .append(TextUtils.isEmpty(bean.getDealer_message().getFirst()) ? "" : bean.getDealer_message().getFirst())
                .appendColor(TextUtils.isEmpty(bean.getDealer_message().getHighlight()) ? "" : bean.getDealer_message().getHighlight(), Color.parseColor("#f71111"))
                .append(TextUtils.isEmpty(bean.getDealer_message().getLast()) ? "" : bean.getDealer_message().getLast())
                .build());
    }

    /**
     * Replaces the recommendation list with the server's list and redraws the grid. The request
     * takes no order parameter, so the list does not depend on this order.
     */
    public final void loadRecommend() {
        OkUtil.getRequest("https://api.mall.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies the four countdown texts from the page into the group share dialog, so both show the
     * same time. It does nothing until groupDialogBinding is set.
     */
    private void syncDialogCountdown() {
        if (groupDialogBinding != null) {
            groupDialogBinding.tvDayDecade.setText(detailBinding.tvDayDecade.getText().toString());
            groupDialogBinding.tvHourDecade.setText(detailBinding.tvHourDecade.getText().toString());
            groupDialogBinding.tvMinuteDecade.setText(detailBinding.tvMinuteDecade.getText().toString());
            groupDialogBinding.tvSecondDecade.setText(detailBinding.tvSecondDecade.getText().toString());
        }
    }

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so timer
     * messages are handled there and may touch views. Each message is one second: it decrements
     * the group count, redraws it and mirrors it into the dialog. stopTimers also posts its
     * delayed reload on this handler.
     */
    public Handler groupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            groupRemainSeconds--;
            updateCountdownText("group");
            syncDialogCountdown();
        }
    };

    /**
     * Same per-second tick for the payment countdown, with no dialog to mirror.
     */
    public Handler normalHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainSeconds--;
            updateCountdownText("normal");
        }
    };

    /**
     * Redraws one countdown from its remaining seconds. The "group" type fills the four digit
     * views and hides the day row when the day part is "00"; any other type builds one status line
     * for tvStatusAndTime. CommonUtils.getLookTime returns four parts, used as days, hours,
     * minutes and seconds.
     */
    public final void updateCountdownText(String type) {
        if ("group".equals(type)) {
            // Counts of 1 or less are treated as finished: the digits read "00", and stopTimers
            // cancels both timers and reloads the order. For example, a tick that brings 2 down to
            // 1 lands in the else branch.
            if (groupRemainSeconds > 1) {
                String[] times = CommonUtils.getLookTime(groupRemainSeconds, false, true);
                if ("00".equals(times[0])) {
                    detailBinding.llDayLayout.setVisibility(View.GONE);
                    detailBinding.tvDayMsg.setVisibility(View.GONE);
                } else {
                    detailBinding.llDayLayout.setVisibility(View.VISIBLE);
                    detailBinding.tvDayDecade.setText(times[0]);
                    detailBinding.tvDayMsg.setVisibility(View.VISIBLE);
                }
                detailBinding.tvHourDecade.setText(times[1]);
                detailBinding.tvMinuteDecade.setText(times[2]);
                detailBinding.tvSecondDecade.setText(times[3]);
            } else {
                detailBinding.tvDayDecade.setText("00");
                detailBinding.tvHourDecade.setText("00");
                detailBinding.tvMinuteDecade.setText("00");
                detailBinding.tvSecondDecade.setText("00");
                stopTimers();
            }
        } else {
            // Example: with a day part of "0", hours "01", minutes "02" and seconds "03", the line
            // reads "还剩01时02分03秒" followed by statusSuffix. A non-zero day part is inserted before
            // the hours, with its day label.
            StringBuffer buffer = new StringBuffer();
            if (remainSeconds > 1) {
                String[] times = CommonUtils.getLookTime(remainSeconds, false, false);
                buffer.append("还剩")
                        .append("0".equals(times[0]) ? "" : times[0])
                        .append("0".equals(times[0]) ? "" : "天")
                        .append(times[1]).append("时")
                        .append(times[2]).append("分")
                        .append(times[3]).append("秒")
                        .append(statusSuffix);
            } else {
                // This branch only changes the text. orderTimer keeps running until stopTimers or
                // onDestroy cancels it.
                buffer.append("还剩00时00分00秒").append(statusSuffix);
            }
            String countdownText = buffer.toString();
            // The plain text is set first, then replaced below by the same text with the time in
            // red.
            detailBinding.tvStatusAndTime.setText(countdownText);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(countdownText);
            // start is 2 because the buffer always begins with "还剩", and end is the index of the
            // comma that opens statusSuffix; since start is 2, end - 2 + start equals end. With
            // "还剩01时02分03秒，..." the comma is at 11, so the span runs from 2 to 11 and only
            // "01时02分03秒" turns red.
            int start = countdownText.indexOf("还剩") + 2;
            int end = countdownText.indexOf("，");
            // Anonymous CharacterStyle that only recolours the drawn text.
            CharacterStyle characterStyle = new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#f71111"));
                }
            };
            // Highlights the remaining time between "还剩" and the suffix
            builder.setSpan(characterStyle, start, end - 2 + start, 0);
            detailBinding.tvStatusAndTime.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    // Cancels both countdowns and reloads the order a second later
    private void stopTimers() {
        // Each timer is cancelled and set to null, so startGroupTimer and startOrderTimer can
        // build new ones later. A cancelled java.util.Timer cannot schedule again.
        if (groupTimer != null) {
            groupTimer.cancel();
            groupTimer = null;
        }
        if (orderTimer != null) {
            orderTimer.cancel();
            orderTimer = null;
        }
        // The reload redraws the page. updateAppOrderSignView and updateGroupView then start new
        // countdowns if the server still reports time left.
        groupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadOrderDetail();
            }
        }, 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdowns' Timer threads, their ticks and a pending reload end with the screen.
        if (groupTimer != null) groupTimer.cancel();
        if (orderTimer != null) orderTimer.cancel();
        groupHandler.removeCallbacksAndMessages(null);
        normalHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Schedules a tick with no initial delay and then one every 1000 ms. The TimerTask runs on the
     * Timer's own thread, so it only sends an empty message and leaves the view work to
     * groupHandler. Because the first tick fires at once, a countdown set to 100 shows 99 almost
     * immediately.
     */
    private void startGroupTimer() {
        if (groupTimer == null) {
            groupTimer = new Timer();
            groupTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    groupHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Same scheme for the payment countdown, ticking normalHandler. The null guard reuses a
     * running ticker.
     */
    public final void startOrderTimer() {
        if (orderTimer == null) {
            orderTimer = new Timer();
            orderTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    normalHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Starts the payment countdown from server-side times, so the device clock does not matter:
     * the remaining seconds are end_time minus server_time, both parsed as ints. For example,
     * end_time "5000" and server_time "1400" give 3600 seconds. Empty values, or an end that is
     * not after the server time, hide the status line instead. A non-numeric value makes
     * Integer.parseInt throw.
     */
    public final void startNormalCountdown(OrderDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getEnd_time()) && !TextUtils.isEmpty(bean.getServer_time())) {
            if (Integer.parseInt(bean.getEnd_time()) > Integer.parseInt(bean.getServer_time())) {
                detailBinding.llAppOrderSign.setVisibility(View.VISIBLE);
                detailBinding.tvStatusAndTime.setVisibility(View.VISIBLE);
                startCountdown(Integer.parseInt(bean.getEnd_time()) - Integer.parseInt(bean.getServer_time()), "normal");
                startOrderTimer();
            } else {
                detailBinding.tvStatusAndTime.setVisibility(View.GONE);
            }
        } else {
            detailBinding.tvStatusAndTime.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds one countdown and draws it at once. A negative count stops both timers and schedules a
     * reload instead. Zero or more reveals llGroupTime, for either type, before setting the count.
     */
    public final void startCountdown(int seconds, String type) {
        if (seconds < 0) {
            stopTimers();
        } else {
            if (detailBinding.llGroupTime.getVisibility() != View.VISIBLE) {
                detailBinding.llGroupTime.setVisibility(View.VISIBLE);
            }
            if ("group".equals(type)) {
                groupRemainSeconds = seconds;
                // The "--" placeholders are overwritten right away by updateCountdownText below,
                // with either digits or zeros.
                detailBinding.tvDayDecade.setText("--");
                detailBinding.tvHourDecade.setText("--");
                detailBinding.tvMinuteDecade.setText("--");
                detailBinding.tvSecondDecade.setText("--");
            } else {
                remainSeconds = seconds;
            }
            updateCountdownText(type);
        }
    }


    /**
     * Builds the group-buy share dialog from orderDetail.getGroup(): an optional countdown, member
     * avatars, the share description and four share actions. It reads orderDetail without a check.
     * Its caller is the leader's operate button, which only appears after a detail load.
     */
    public final void showGroupShareDialog() {
        if (shareDialog != null) {
            shareDialog = null;
        }
        View view = LayoutInflater.from(OrderDetailActivity.this).inflate(LayoutIds.item_goods_group_share_layout, null, false);
        shareDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        ImageView ivClose = view.findViewById(ViewIds.iv_close);
        TextView tv_msg = view.findViewById(ViewIds.tv_msg);
        LinearLayout ll_shop_limit_time = view.findViewById(ViewIds.ll_shop_limit_time);
        // Only an in-progress group (status 1) binds the dialog views, which lets each group tick
        // mirror the countdown into them. The dialog hides its day row when the page has hidden
        // its own.
        if (orderDetail.getGroup().getStatus() == 1) {
            groupDialogBinding = ShareDialogBinding7.bind(view);
            syncDialogCountdown();
            if (detailBinding.llDayLayout.getVisibility() == View.GONE) {
                groupDialogBinding.tvMsgDayTip.setVisibility(View.GONE);
                groupDialogBinding.llDayLayout.setVisibility(View.GONE);
            }
            ll_shop_limit_time.setVisibility(View.VISIBLE);
        } else {
            ll_shop_limit_time.setVisibility(View.GONE);
        }
        LinearLayout ll_share_wechat = view.findViewById(ViewIds.ll_share_wechat);
        LinearLayout ll_share_wechat_circle = view.findViewById(ViewIds.ll_share_wechat_circle);
        LinearLayout ll_share_qq = view.findViewById(ViewIds.ll_share_qq);
        LinearLayout ll_share_copy_link = view.findViewById(ViewIds.ll_share_copy_link);

        DiscussionAvatarView iv_group = view.findViewById(ViewIds.iv_group);
        TextView tv_ellipsis = view.findViewById(ViewIds.tv_ellipsis);
        ImageView iv_group_default = view.findViewById(ViewIds.iv_group_default);
        shareDialog.show();
        // The width is the screen width divided by 3 and then multiplied by 3 in integer
        // arithmetic, so it rounds down to a multiple of 3: 1081 pixels gives 1080.
        shareDialog.getWindow().setLayout(ScreenUtil.getScreenWidth(this) / 3 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The avatar rules match updateGroupView. More than two portraits show the first two plus
        // an ellipsis. Exactly two put the first in the avatar row and the second in
        // iv_group_default. A single portrait adds nothing to the dialog.
        if (orderDetail.getGroup().getPortrait().size() > 0) {
            detailBinding.llPortrait.setVisibility(View.VISIBLE);
            dialogPortraits.clear();
            if (orderDetail.getGroup().getPortrait().size() > 2) {
                dialogPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                dialogPortraits.add(orderDetail.getGroup().getPortrait().get(1));
                tv_ellipsis.setVisibility(View.VISIBLE);
                iv_group_default.setVisibility(View.VISIBLE);
                iv_group.setAvatars(dialogPortraits,true);
                iv_group.setMaxCount(2);
            } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                dialogPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                tv_ellipsis.setVisibility(View.GONE);
                iv_group_default.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(1), iv_group_default);
                iv_group.setAvatars(dialogPortraits,true);
                iv_group.setMaxCount(1);
            }
        } else {
            detailBinding.llPortrait.setVisibility(View.GONE);
        }

        // Each share target uses the group's own share_data. Unlike the order share sheet, these
        // actions do not call recordShare and leave the dialog open.
        tv_msg.setText(orderDetail.getGroup().getShare_data().getShare_desc());
        ivClose.setOnClickListener(v -> shareDialog.dismiss());
        ll_share_wechat.setOnClickListener(v -> {
            shareToWeChat(SendMessageToWX.Req.WXSceneSession, orderDetail.getGroup().getShare_data().getShare_url(),
                    orderDetail.getGroup().getShare_data().getShare_title(),
                    orderDetail.getGroup().getShare_data().getShare_desc());
        });
        ll_share_wechat_circle.setOnClickListener(v -> {
            shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, orderDetail.getGroup().getShare_data().getShare_url(),
                    orderDetail.getGroup().getShare_data().getShare_title(),
                    orderDetail.getGroup().getShare_data().getShare_desc());
        });
        ll_share_qq.setOnClickListener(v -> {
            shareToQq(orderDetail.getGroup().getShare_data().getShare_url(),
                    orderDetail.getGroup().getShare_data().getShare_title(),
                    orderDetail.getGroup().getShare_data().getShare_desc());
        });
        ll_share_copy_link.setOnClickListener(v -> {
            // Puts the group share URL on the clipboard as plain text and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", orderDetail.getGroup().getShare_data().getShare_url()));
            ToastUtils.show("复制成功");
        });
    }

    /**
     * Returns the first help button whose is_platform equals flag ("1" for the platform and "0"
     * for the store in this class), or null when none matches or the list is absent. orderDetail
     * must already be set.
     */
    public final OrderDetailBean.PlatformBean findHelpButton(String flag) {
        if (orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
            for (OrderDetailBean.PlatformBean item : orderDetail.getHelp_button_data()) {
                if (flag.equals(item.getIs_platform())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Runs the option chosen in the customer-service dialog. Option 1 logs a contact event with
     * the shop id and name, then calls the help button's mobile phone; an empty number only shows
     * a toast. Any other option opens a chat named after the shop, passing the shop id only when
     * isStore is true. Nothing happens when CommonUtils.isClickEnable reports false or before the
     * order has loaded.
     */
    private void contactCustomer(boolean isStore, int flag, OrderDetailBean.PlatformBean platform) {
        if (!CommonUtils.isClickEnable() || orderDetail == null) {
            return;
        }
        switch (flag) {
            case 1:
                String phone = platform.getMobile_phone();
                String shopId = "";
                String shopName = "";
                if (orderDetail != null) {
                    shopId = orderDetail.getShop_id();
                    shopName = orderDetail.getShop_name();
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("无效电话号码");
                    return;
                }
                VolcanoUtils.appLogContactCustomerServiceEvent(shopId, shopName);
                CommonUtils.callPhone(this, phone);
                break;
            default:
                // The chat callback ignores both success and failure.
                GlobalRequest.startChat(orderDetail.getShop_name(), "订单详情", OrderDetailActivity.this,
                        new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String msg) {
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                            }
                        }, "", isStore ? orderDetail.getShop_id() : "");

                break;
        }
    }

    /**
     * Avatar list for the share dialog's avatar view, cleared and refilled on each dialog open.
     */
    public ArrayList<String> dialogPortraits = new ArrayList<>();

    /**
     * Draws the group-buy block, hidden when the order has no group. group is the same object as
     * orderDetail.getGroup(), because loadOrderDetail passes data.getGroup() after storing data.
     * Status 1 shows how many members are missing, starts the group countdown and gives the leader
     * a share button. Status 2 shows success with a link to the group page. Status 3 shows the
     * ended text. Any other status leaves the text as it was.
     */
    public final void updateGroupView(OrderDetailBean.GroupBean group) {
        detailBinding.llGroup.setVisibility(group == null ? View.GONE : View.VISIBLE);
        if (group == null) {
            return;
        }
        if (orderDetail.getGroup().getPortrait().size() > 0) {
            detailBinding.ivGroupTitleIcon.setVisibility(View.GONE);
            detailBinding.tvMissNumber.setTextColor(Color.parseColor("#333333"));
            detailBinding.llPortrait.setVisibility(View.VISIBLE);
            groupPortraits.clear();
            // With more than two portraits, the first two go into the avatar row, capped at 2, and
            // the last portrait fills ivGroupDefault. With five portraits, indices 0 and 1 are
            // shown, plus index 4. The last one is loaded only when it contains "http"; otherwise
            // a question-mark drawable is shown.
            if (orderDetail.getGroup().getPortrait().size() > 2) {
                groupPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                groupPortraits.add(orderDetail.getGroup().getPortrait().get(1));
                detailBinding.tvEllipsis.setVisibility(View.VISIBLE);
                detailBinding.ivGroupDefault.setVisibility(View.VISIBLE);
                if (orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1).contains("http")) {
                    GlideEngine.loadUrlImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1), detailBinding.ivGroupDefault);
                } else {
                    detailBinding.ivGroupDefault.setImageResource(DrawableIds.icon_group_default_question_mark);
                }
                detailBinding.ivGroup.setAvatars(groupPortraits,true);
                detailBinding.ivGroup.setMaxCount(2);
            } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                groupPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                detailBinding.tvEllipsis.setVisibility(View.GONE);
                detailBinding.ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(1), detailBinding.ivGroupDefault);
                detailBinding.ivGroup.setAvatars(groupPortraits,true);
                detailBinding.ivGroup.setMaxCount(1);
            }
        } else {
            detailBinding.llPortrait.setVisibility(View.GONE);
        }
        if (group.getStatus() == 1) {
            detailBinding.tvMissNumber.setText(String.format("拼团中，还差%d人", group.getMiss_number()));
            detailBinding.tvMissNumber.setTextColor(Color.parseColor("#f71111"));
            // Uses the server's own now_time, so the count does not depend on the device clock. A
            // negative difference makes startCountdown stop the timers and reload.
            startCountdown(group.getEnd_time() - group.getNow_time(), "group");
            startGroupTimer();
            if (orderDetail.getGroup().isIs_leader()) {
                detailBinding.rlGroupOperate.setVisibility(View.VISIBLE);
                detailBinding.tvGroupOperate.setOnClickListener(v -> onGroupOperateClick(v));
            }
        } else if (group.getStatus() == 2) {
            detailBinding.tvMissNumber.setText("拼团成功");
            detailBinding.ivGroupTitleIcon.setVisibility(View.VISIBLE);
            detailBinding.llGroupTime.setVisibility(View.GONE);
            detailBinding.llGroupSuccess.setVisibility(View.VISIBLE);
            detailBinding.tvGoToGroupSuccess.setOnClickListener(v -> onGoToGroupSuccessClick(v));
        } else if (group.getStatus() == 3) {
            detailBinding.llGroupTime.setVisibility(View.GONE);
            detailBinding.llGroupSuccess.setVisibility(View.GONE);
            detailBinding.tvMissNumber.setText("团长人气太高，该团已结束");
        }
    }

    /**
     * Shows the logistics row only when show_ship is set. With ship_info it shows the latest
     * context and time, hides the time when it is empty, and uses the server title or a default
     * title. Without ship_info, a no-information text replaces the details. Tapping the row opens
     * the logistics check for order_id.
     */
    public final void updateLogisticsView(OrderDetailBean bean) {
        if (bean.isShow_ship()) {
            detailBinding.llOrderLogistics.setVisibility(View.VISIBLE);
            if (bean.getShip_info() != null) {
                detailBinding.llLogisticsLayout.setVisibility(View.VISIBLE);
                detailBinding.tvLogisticsNoMsg.setVisibility(View.GONE);
                detailBinding.tvLogisticsContext.setText(bean.getShip_info().getContext());
                detailBinding.tvLogisticsTime.setText(bean.getShip_info().getTime());
                if (TextUtils.isEmpty(bean.getShip_info().getTime())) {
                    detailBinding.tvLogisticsTime.setVisibility(View.GONE);
                } else {
                    detailBinding.tvLogisticsTime.setVisibility(View.VISIBLE);
                }
                detailBinding.tvWuliuTitle.setText(!TextUtils.isEmpty(bean.getShip_info().getTitle())
                        ? bean.getShip_info().getTitle() : "物流跟踪");
            } else {
                detailBinding.llLogisticsLayout.setVisibility(View.GONE);
                detailBinding.tvLogisticsNoMsg.setVisibility(View.VISIBLE);
                detailBinding.tvLogisticsNoMsg.setText("暂无物流信息");
                detailBinding.tvWuliuTitle.setText("物流跟踪");
            }
            detailBinding.llOrderLogistics.setOnClickListener(v -> onLogisticsClick(bean, v));
        } else {
            detailBinding.llOrderLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the items into goodsList instead of replacing it, since goodsAdapter holds that list
     * object.
     */
    public final void updateGoodsList(List<OrderDetailBean.GoodsBean> goods) {
        goodsList.clear();
        for (OrderDetailBean.GoodsBean item : goods) {
            goodsList.add(item);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the order number, status and add time, and shows the shipping and receive times only
     * when they are non-empty. The copy listener captures this bean, so after a reload the new
     * listener copies the new number. An empty number copies nothing.
     */
    public final void updateOrderInfoView(OrderDetailBean bean) {
        detailBinding.tvOrderSn.setText(bean.getOrder_sn());
        detailBinding.tvOrderSnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(bean.getOrder_sn())) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("text", bean.getOrder_sn()));
                ToastUtils.show("复制成功");
            }
        });
        detailBinding.tvOrderStatus.setText(bean.getOrderstatus());
        detailBinding.tvOrderAddTime.setText(bean.getOrder_add_time());
        if (!TextUtils.isEmpty(bean.getShipping_time())) {
            detailBinding.llShippingTime.setVisibility(View.VISIBLE);
            detailBinding.tvShippingTime.setText(bean.getShipping_time());
        } else {
            detailBinding.llShippingTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getReceive_time())) {
            detailBinding.llReceiveTime.setVisibility(View.VISIBLE);
            detailBinding.tvReceiveTime.setText(bean.getReceive_time());
        } else {
            detailBinding.llReceiveTime.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the pay-details list when the server returns at least one row. An empty list hides the
     * section and leaves the old rows in payDetailsList. When the order has refund certificates, a
     * PayDetailsBean built with true is appended to the server's own list as an extra row; a tap
     * on its tv_refund_certificates child opens the certificate viewer.
     */
    public final void updatePayDetailsList(List<OrderDetailBean.PayDetailsBean> paysDetails) {
        if (paysDetails.size() > 0) {
            detailBinding.llPayDetail.setVisibility(View.VISIBLE);
            payDetailsList.clear();
            if (orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                paysDetails.add(new OrderDetailBean.PayDetailsBean(true));
            }
            payDetailsList.addAll(paysDetails);
            payDetailsAdapter.notifyDataSetChanged();
            payDetailsAdapter.addChildClickViewIds(ViewIds.tv_refund_certificates);
            payDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ViewIds.tv_refund_certificates == view.getId()) {
                        showRefundDialog();
                    }
                }
            });
        } else {
            detailBinding.llPayDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the two-step deposit presale block only for pre_sale_type "buy_type_deposit", reading
     * pre_sale and both phases without null checks in that case. A phase status of "1" or "true"
     * gives its price box shape_corner_f9f9f9_10; any other status gives it
     * shape_corner_ffd52d_ff6c00_0. The price text is red in both cases.
     */
    public final void updatePresaleView(OrderDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getPre_sale_type()) && bean.getPre_sale_type().equals("buy_type_deposit")) {
            detailBinding.llPresellStep.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getPre_sale().getFirst_phase().getStatus_message())) {
                detailBinding.tvStepOne.setText("阶段1：" + bean.getPre_sale().getFirst_phase().getStatus_message());
            }
            if (bean.getPre_sale().getFirst_phase().getStatus().equals("1") || bean.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                detailBinding.llDepositPrice.setBackgroundResource(DrawableIds.shape_corner_f9f9f9_10);
                detailBinding.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
            } else {
                detailBinding.llDepositPrice.setBackgroundResource(DrawableIds.shape_corner_ffd52d_ff6c00_0);
                detailBinding.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
            }
            detailBinding.tvDepositPrice.setText(bean.getPre_sale().getFirst_phase().getDeposit_price());
            if (!TextUtils.isEmpty(bean.getPre_sale().getSecond_phase().getStatus_message())) {
                detailBinding.tvStepTwo.setText("阶段2：" + bean.getPre_sale().getSecond_phase().getStatus_message());
            }
            if (!TextUtils.isEmpty(bean.getPre_sale().getSecond_phase().getPay_start_time()) && !TextUtils.isEmpty(bean.getPre_sale().getSecond_phase().getPay_end_time())) {
                detailBinding.tvStepTwoMsg.setVisibility(View.VISIBLE);
                detailBinding.tvStepTwoMsg.setText("尾款支付时间" + bean.getPre_sale().getSecond_phase().getPay_start_time() + "~" + bean.getPre_sale().getSecond_phase().getPay_end_time());
            } else {
                detailBinding.tvStepTwoMsg.setVisibility(View.GONE);
            }
            if (bean.getPre_sale().getSecond_phase().getStatus().equals("1") || bean.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                detailBinding.llBalancePrice.setBackgroundResource(DrawableIds.shape_corner_f9f9f9_10);
                detailBinding.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
            } else {
                detailBinding.llBalancePrice.setBackgroundResource(DrawableIds.shape_corner_ffd52d_ff6c00_0);
                detailBinding.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
            }
            // The two time fields are applied last and override the status backgrounds. A
            // first_deposit_time gives the deposit box the f9f9f9 background. A last_balance_time
            // gives both boxes that background and replaces the step-two payment window text with
            // itself.
            if (!TextUtils.isEmpty(bean.getFirst_deposit_time())) {
                detailBinding.tvStepOneMsg.setVisibility(View.VISIBLE);
                detailBinding.tvStepOneMsg.setText(bean.getFirst_deposit_time());
                detailBinding.llDepositPrice.setBackgroundResource(DrawableIds.shape_corner_f9f9f9_10);
            } else {
                detailBinding.tvStepOneMsg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getLast_balance_time())) {
                detailBinding.llBalancePrice.setBackgroundResource(DrawableIds.shape_corner_f9f9f9_10);
                detailBinding.llDepositPrice.setBackgroundResource(DrawableIds.shape_corner_f9f9f9_10);
                detailBinding.tvStepTwoMsg.setVisibility(View.VISIBLE);
                detailBinding.tvStepTwoMsg.setText(bean.getLast_balance_time());
            }
            detailBinding.tvBalancePrice.setText(bean.getPre_sale().getSecond_phase().getBalance_price());
        } else {
            detailBinding.llPresellStep.setVisibility(View.GONE);
        }
    }

    /**
     * Virtual orders never show a delivery address. Other orders show it only when
     * is_show_receipt_address is "1" or "true".
     */
    public final void updateAddressView(OrderDetailBean bean) {
        if (bean.isIs_virtual_order()) {
            detailBinding.llAddressLayout.setVisibility(View.GONE);
            return;
        }
        if (("1".equals(bean.isIs_show_receipt_address()) || "true".equals(bean.isIs_show_receipt_address()))) {
            detailBinding.llAddressLayout.setVisibility(View.VISIBLE);
            detailBinding.tvConsignee.setText(bean.getConsignee());
            detailBinding.tvMobile.setText(bean.getMobile());
            detailBinding.tvAddress.setText(bean.getAddress());
        } else {
            detailBinding.llAddressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both sub-blocks need service_provider_order. The provider block also needs service_provider,
     * and the pickup block needs pickup_point; a null bean hides all three rows. The provider text
     * is the name plus the code in 【】 when present, so name "North" and code "A12" give
     * "North【A12】". The contact line joins name and phone with two spaces.
     */
    public final void updateServiceProviderView(OrderDetailBean bean) {
        boolean showServiceProviderOrder = false;
        boolean showPickupPointOrder = false;

        if (bean != null) {
            showServiceProviderOrder = bean.isService_provider_order() &&
                    bean.getService_provider() != null;
            showPickupPointOrder = bean.isService_provider_order() &&
                    bean.getPickup_point() != null;
        }
        detailBinding.llServiceProviderDetail.setVisibility(showServiceProviderOrder ? View.VISIBLE : View.GONE);
        detailBinding.llPickupPointDetail.setVisibility(showPickupPointOrder ? View.VISIBLE : View.GONE);
        detailBinding.llPickupPointInfoDetail.setVisibility(showPickupPointOrder ? View.VISIBLE : View.GONE);
        if (bean == null || !bean.isService_provider_order()){
            return;
        }
        if (!TextUtils.isEmpty(bean.getDelivery_method_name())) {
            detailBinding.tvDeliveryType.setText(bean.getDelivery_method_name());
            detailBinding.llTransportType.setVisibility(View.VISIBLE);
        }
        if (showServiceProviderOrder){
            OrderDetailBean.ServiceProviderOrderBean provider = bean.getService_provider();
            String serviceProviderText = provider.getName();
            if (!TextUtils.isEmpty(provider.getCode())) {
                serviceProviderText += "【" + provider.getCode() + "】";
            }
            detailBinding.tvServiceProviderDetail.setText(serviceProviderText);
        }
        if (showPickupPointOrder){
            OrderDetailBean.PickupPointOrderBean pickupPoint = bean.getPickup_point();
            detailBinding.tvPickupPointDetail.setText(pickupPoint.getName());
            detailBinding.tvPickupPointAddressDetail.setText(pickupPoint.getFull_address());
            detailBinding.tvPickupPointContactDetail.setText(pickupPoint.getContact_name() + "  " + pickupPoint.getContact_phone());
        }
    }

    /**
     * Fills the money summary. Deposit presale orders hide the single paid row and label the
     * deposit and the balance as paid or unpaid from each phase's "1"/"true" status; other orders
     * hide both deposit rows and show money_paid. Each optional line (shipping fee, coupon, bonus,
     * integral, store subsidy) shows only when its text is non-empty. The full-reduction discount
     * shows only for type "manjian", and the group discount only for group orders.
     */
    public final void updatePaidMoneyView(OrderDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getPre_sale_type()) && bean.getPre_sale_type().equals("buy_type_deposit")) {
            detailBinding.llMoneyPaid.setVisibility(View.GONE);
            if (bean.getPre_sale().getFirst_phase().getStatus().equals("1") || bean.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                detailBinding.tvDepositMoneyPaidLeft.setText("已付定金:");
            } else {
                detailBinding.tvDepositMoneyPaidLeft.setText("未付定金:");
            }
            if (!TextUtils.isEmpty(bean.getPre_sale().getFirst_phase().getDeposit_price())) {
                detailBinding.tvDepositMoneyPaid.setText(bean.getPre_sale().getFirst_phase().getDeposit_price());
            }
            if (bean.getPre_sale().getSecond_phase().getStatus().equals("1") || bean.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                detailBinding.tvBalanceMoneyPaidLeft.setText("已付尾款:");
            } else {
                detailBinding.tvBalanceMoneyPaidLeft.setText("未付尾款:");
            }
            if (!TextUtils.isEmpty(bean.getPre_sale().getSecond_phase().getBalance_price())) {
                detailBinding.tvBalanceMoneyPaid.setText(bean.getPre_sale().getSecond_phase().getBalance_price());
            }
        } else {
            detailBinding.llDepositMoneyPaid.setVisibility(View.GONE);
            detailBinding.llBalanceMoneyPaid.setVisibility(View.GONE);
            detailBinding.llMoneyPaid.setVisibility(View.VISIBLE);
            detailBinding.tvMoneyPaid.setText(bean.getMoney_paid());
        }
        detailBinding.tvGoodsAmount.setText(bean.getGoods_amount());
        if (!TextUtils.isEmpty(bean.getShipping_fee())) {
            detailBinding.llShippingFee.setVisibility(View.VISIBLE);
            detailBinding.tvShippingFee.setText(bean.getShipping_fee());
        } else {
            detailBinding.llShippingFee.setVisibility(View.GONE);
        }
        if ("manjian".equals(bean.getType()) && !TextUtils.isEmpty(bean.getDiscount())) {
            detailBinding.llDiscount.setVisibility(View.VISIBLE);
            detailBinding.tvDiscount.setText(bean.getDiscount());
        } else {
            detailBinding.llDiscount.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getCoupon())) {
            detailBinding.llCoupon.setVisibility(View.GONE);
        } else {
            detailBinding.tvCoupon.setText(bean.getCoupon());
            detailBinding.llCoupon.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getBonus())) {
            detailBinding.llBounds.setVisibility(View.GONE);
        } else {
            detailBinding.tvBonus.setText(bean.getBonus());
            detailBinding.llBounds.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getIntegral())) {
            detailBinding.llIntergal.setVisibility(View.GONE);
        } else {
            detailBinding.tvIntegral.setText(bean.getIntegral());
            detailBinding.llIntergal.setVisibility(View.VISIBLE);
        }
        if (bean.isIs_group()) {
            detailBinding.llGroupDiscount.setVisibility(View.VISIBLE);
            detailBinding.tvGroupDiscount.setText(bean.getGroup_discount());
        } else {
            detailBinding.llGroupDiscount.setVisibility(View.GONE);
        }

        // Both payable amounts are formatted by AmountUtils, with every size argument 2 larger in
        // big-size mode: 13/19/13/13 against 11/17/11/11.
        if (CommonUtils.isBigSizeMode()) {
            AmountUtils.formatAmount(detailBinding.tvTopPayableMoney, bean.getOrder_amount(), 13, 19, 13, 13);
            AmountUtils.formatAmount(detailBinding.tvOrderAmountEnd, bean.getOrder_amount(), 13, 19, 13, 13);
        } else {
            AmountUtils.formatAmount(detailBinding.tvTopPayableMoney, bean.getOrder_amount(), 11, 17, 11, 11);
            AmountUtils.formatAmount(detailBinding.tvOrderAmountEnd, bean.getOrder_amount(), 11, 17, 11, 11);
        }
        if (bean.isShow_discount_money()) {
            detailBinding.tvTotalDiscount.setText(bean.getDiscount_money());
            detailBinding.llTotalDiscount.setVisibility(View.VISIBLE);
        } else {
            detailBinding.llTotalDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getGb_coupon())) {
            detailBinding.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            detailBinding.tvStoreSbusidiesPrice.setText(bean.getGb_coupon());
        } else {
            detailBinding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the payment-deadline message from appOrderSign. For is_ziying 0, signs "1" to "4"
     * each set a different suffix and start the countdown, "5" only sets orderTitle, and other
     * values do nothing. For any other is_ziying, only sign "2" starts it. The sign row is hidden
     * first and shown again by startNormalCountdown only when time is left.
     */
    public final void updateAppOrderSignView(OrderDetailBean bean) {
        detailBinding.llAppOrderSign.setVisibility(View.GONE);

        if (bean.getIs_ziying() == 0) {
            switch (bean.getAppOrderSign()) {
                case "1":
                    statusSuffix = "，超时订单将自动取消,请尽快联系卖家确认!";
                    startNormalCountdown(bean);
                    break;
                case "2":
                    statusSuffix = "，超时订单将自动取消,请尽快支付!";
                    startNormalCountdown(bean);
                    break;
                case "3":
                    statusSuffix = "，超时订单将被取消并自动退款!";
                    startNormalCountdown(bean);
                    break;
                case "4":
                    statusSuffix = "，超时订单自动确认收货!";
                    startNormalCountdown(bean);
                    break;
                case "5":
                    orderTitle = "已完成";
                    break;
            }
        } else {
            if ("2".equals(bean.getAppOrderSign())) {
                statusSuffix = "，超时订单将自动取消,请尽快支付!";
                startNormalCountdown(bean);
            }
        }
    }

    /**
     * Shows the share icon and its description only when the order can be shared and carries
     * share_data. That guarantees recordShare and the share sheet find share_data set.
     */
    public final void updateShareButtonView(OrderDetailBean bean) {
        if (bean == null || !bean.isCanshare() || bean.getShare_data() == null) {
            detailBinding.ivTitleRight.setVisibility(View.GONE);
            detailBinding.tvShareDesc.setVisibility(View.GONE);
        } else {
            detailBinding.ivTitleRight.setVisibility(View.VISIBLE);
            detailBinding.tvShareDesc.setVisibility(View.VISIBLE);
            detailBinding.ivTitleRight.setOnClickListener(v -> onShareClick(v));
        }
    }

    /**
     * Reveals the delivery-count row, together with the transport row, only for a positive count
     * with a delivery_apply link. Tapping the row navigates to that link. For example, deliverynum
     * 0 keeps the row hidden even with a link.
     */
    public final void showDeliveryNum(int deliverynum) {
        detailBinding.llDeliverynum.setVisibility(View.GONE);
        if (deliverynum > 0 && !TextUtils.isEmpty(orderDetail.getDelivery_apply())) {
            detailBinding.llDeliverynum.setVisibility(View.VISIBLE);
            detailBinding.llTransportType.setVisibility(View.VISIBLE);
            detailBinding.llDeliverynum.setOnClickListener(v -> onDeliveryNumClick(v));
        }
    }

    /**
     * Shares a link card through the QQ SDK with the default share type, title, summary and target
     * URL. Without QQ installed, it only shows a toast. Results go to shareListener, whose
     * callbacks are empty.
     */
    public final void shareToQq(String url, String title, String desc) {
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
        } else {
            Bundle param = new Bundle();
            param.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            param.putString("title", title);
            param.putString("summary", desc);
            param.putString("targetUrl", url);
            tencent.shareToQQ(this, param, shareListener);
        }
    }

    /**
     * Forwards to CommonUtils.shareWeiUrl. The callers pass WXSceneSession or WXSceneTimeline as
     * scene to pick a chat or the timeline.
     */
    public final void shareToWeChat(int scene, String jumpUrl, String title, String text) {
        CommonUtils.shareWeiUrl(this, title, text, jumpUrl, "", scene);
    }

    /**
     * Shows the seller store's name, address, contact and phone when seller_store is present, each
     * label grey and each value dark, and hides the block otherwise.
     */
    public final void updateStoreAddressView(OrderDetailBean bean) {
        if (bean.getSeller_store() != null) {
            GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore = bean.getSeller_store();
            detailBinding.tvStoreName.setText(sellerStore.getName());
            detailBinding.tvStoreAddress.setText(sellerStore.getAddress());
            detailBinding.tvStoreAddressContactPerson.setText(new SpanBuilder()
                    .appendColor("联系人：", Color.parseColor("#999999"))
                    .appendColor(sellerStore.getContact(), Color.parseColor("#333333"))
                    .build());
            detailBinding.tvStoreAddressContactPhone.setText(new SpanBuilder()
                    .appendColor("联系电话：", Color.parseColor("#999999"))
                    .appendColor(sellerStore.getPhone(), Color.parseColor("#333333"))
                    .build());
            detailBinding.llStoreAddressContainer.setVisibility(View.VISIBLE);
        } else {
            detailBinding.llStoreAddressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the seller's bank details for company transfers. The empty listener set first clears
     * any refund-certificate action left from an earlier load; it is set again only when
     * certificates exist. Missing company, account, bank or branch fields read as a
     * contact-the-seller text, while the note is shown as it is.
     */
    public final void showCompanyRemit(OrderDetailBean.CompanyRemitBean remitBean) {
        detailBinding.tvRefundCertificates.setOnClickListener(v -> {

        });
        if (remitBean != null) {
            detailBinding.llCompanyRemit.setVisibility(View.VISIBLE);
            detailBinding.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到款项后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
            detailBinding.tvSellerCom.setText(TextUtils.isEmpty(remitBean.getSeller_com()) ? "请联系商家提供" : remitBean.getSeller_com());
            detailBinding.tvBankAccount.setText(TextUtils.isEmpty(remitBean.getBank_account()) ? "请联系商家提供" : remitBean.getBank_account());
            detailBinding.tvOpenBank.setText(TextUtils.isEmpty(remitBean.getOpen_bank()) ? "请联系商家提供" : remitBean.getOpen_bank());
            detailBinding.tvOpenBankBranchNo.setText(!TextUtils.isEmpty(remitBean.getBranch_no()) ? remitBean.getBranch_no() : "请联系商家提供");
            detailBinding.tvNote.setText(remitBean.getNote());
            detailBinding.rlCopyBankAccount.setOnClickListener(v -> copyBankInfo(remitBean, v));
            if (orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                detailBinding.llRefundCertificates.setVisibility(View.VISIBLE);
                detailBinding.tvRefundCertificates.setTextColor(CommonUtils.getMainColor());
                detailBinding.tvRefundCertificates.setOnClickListener(v -> onRefundCertClick(v));
            }
        } else {
            detailBinding.llCompanyRemit.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a non-cancelable image preview of the order's refund certificates on the support
     * fragment manager.
     */
    public final void showRefundDialog() {
        new ImagePreviewDialog.Builder()
                .setCancelable(false)
                .setImages(orderDetail.getOrder_refund_certificates())
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Puts every optional section in its starting state: detail sections and bottom bar collapsed,
     * top payable row and open handle visible, and data-driven rows hidden. Only initIntentData
     * calls it.
     */
    public final void resetViews() {
        detailBinding.llAppOrderSign.setVisibility(View.GONE);
        detailBinding.llDealerLayout.setVisibility(View.GONE);
        detailBinding.llOrderLogistics.setVisibility(View.GONE);
        detailBinding.llPresellStep.setVisibility(View.GONE);
        detailBinding.llGroup.setVisibility(View.GONE);
        detailBinding.rlGroupOperate.setVisibility(View.GONE);
        detailBinding.llOrderOtherDetailsMsg.setVisibility(View.GONE);
        detailBinding.llGoodsYouhui.setVisibility(View.GONE);
        detailBinding.sllBottomOpenMsg.setVisibility(View.VISIBLE);
        detailBinding.viewSeat1.setVisibility(View.VISIBLE);
        detailBinding.viewSeat2.setVisibility(View.VISIBLE);
        detailBinding.llTopPayable.setVisibility(View.VISIBLE);
        detailBinding.llAddressLayout.setVisibility(View.GONE);
        detailBinding.llPayTime.setVisibility(View.GONE);
        detailBinding.llPayType.setVisibility(View.GONE);
        detailBinding.llBottomBtn.setVisibility(View.GONE);
        detailBinding.ivTitleRight.setVisibility(View.GONE);
        detailBinding.tvShareDesc.setVisibility(View.GONE);
        detailBinding.llStoreAddressContainer.setVisibility(View.GONE);
        detailBinding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        detailBinding.llRefundCertificates.setVisibility(View.GONE);
    }

    /**
     * Copies five labelled lines, joined by CRLF, built from the raw remittance fields. Unlike the
     * screen, it uses no fallback text for missing fields.
     */
    public final void copyBankInfo(OrderDetailBean.CompanyRemitBean remitBean, View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text",
                String.format("收款方名称: %s", remitBean.getSeller_com()) + "\r\n" +
                        String.format("收款方账号: %s", remitBean.getBank_account()) + "\r\n" +
                        String.format("开户行名称: %s", remitBean.getOpen_bank()) + "\r\n" +
                        String.format("开户行行号: %s", remitBean.getBranch_no()) + "\r\n" +
                        String.format("转账附言: %s", remitBean.getNote())));
        ToastUtils.show("复制成功");
    }

    /**
     * Posts the share id. When the reply carries a positive integral count, it shows a dialog
     * naming the reward; a blank count shows nothing. The positive button opens the assets screen,
     * and the negative button only closes the dialog.
     */
    public final void shareOrder(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shareOrder", this, map, new JsonCallback<ResponseBean<OrderShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderShareBean>> response) {
                String integralStr = response.body().getData().getIntegral();
                if (!CommonUtils.isBlank(integralStr)) {
                    int integral = Integer.parseInt(integralStr);
                    if (integral > 0) {
                        new MessageDialog(OrderDetailActivity.this).build()
                                .setMessage("分享有礼，恭喜您获得【" + integral + "个" + CommonUtils.getIntegralName() + "】。系统自动发放至您的账户，无需点击获取。")
                                .setCancelable(false)
                                .setNegativeButton("确定", v -> {
                                })
                                .setPositiveButton("去查看", v -> startActivity(new Intent(OrderDetailActivity.this, MoreMoneyActivity.class)))
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Builds the order share sheet. Each action except cancel calls recordShare first, so every
     * tap posts a share record. WeChat, timeline, QQ and more then dismiss the sheet, while copy
     * leaves it open. The QR image is drawn from share_url only when that URL is non-empty.
     */
    private void showShareDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StyleIds.dialog_bottom_full);
        View view = LayoutInflater.from(this).inflate(LayoutIds.dialog_share_common_layout, null);
        View textCancel = view.findViewById(ViewIds.text_cancel);
        textCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        View textWx = view.findViewById(ViewIds.text_wx);
        textWx.setOnClickListener(v -> {
            recordShare();
            shareToWeChat(SendMessageToWX.Req.WXSceneSession, orderDetail.getShare_data().getShare_url(),
                    orderDetail.getShare_data().getShare_title(),
                    orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();
        });
        View textPyq = view.findViewById(ViewIds.text_pyq);
        textPyq.setOnClickListener(v -> {
            recordShare();
            shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, orderDetail.getShare_data().getShare_url(),
                    orderDetail.getShare_data().getShare_title(),
                    orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();
        });
        View textQq = view.findViewById(ViewIds.text_qq);
        textQq.setOnClickListener(v -> {
            recordShare();
            shareToQq(orderDetail.getShare_data().getShare_url(),
                    orderDetail.getShare_data().getShare_title(),
                    orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();
        });

        View text_copy = view.findViewById(ViewIds.text_copy);
        text_copy.setOnClickListener(v -> {
            recordShare();
            CommonUtils.copyClipboard(OrderDetailActivity.this, orderDetail.getShare_data().getShare_url());

        });
        View text_more = view.findViewById(ViewIds.text_more);
        text_more.setOnClickListener(v -> {
            recordShare();
            if (orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
                CommonUtils.shareText(this, orderDetail.getShare_data().getShare_url());
            }
            bottomSheetDialog.dismiss();
        });
        if (orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
            ((ImageFilterView) view.findViewById(ViewIds.iv_share_image_xcode1))
                    .setImageBitmap(QrCodeUtils.createQrCode(orderDetail.getShare_data().getShare_url()));
        }

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Expands the extra details and discount sections, swaps the top payable row for the bottom
     * button bar, and hides the open handle.
     */
    private void expandBottomMsg(View view) {
        detailBinding.llOrderOtherDetailsMsg.setVisibility(View.VISIBLE);
        detailBinding.llGoodsYouhui.setVisibility(View.VISIBLE);
        detailBinding.sllBottomOpenMsg.setVisibility(View.GONE);
        detailBinding.llTopPayable.setVisibility(View.GONE);
        detailBinding.llBottomBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the collapsed layout set by resetViews. The bottom bar is set visible and then
     * gone, so it ends hidden.
     */
    private void collapseBottomMsg(View view) {
        detailBinding.llOrderOtherDetailsMsg.setVisibility(View.GONE);
        detailBinding.llGoodsYouhui.setVisibility(View.GONE);
        detailBinding.viewSeat1.setVisibility(View.VISIBLE);
        detailBinding.viewSeat2.setVisibility(View.VISIBLE);
        detailBinding.sllBottomOpenMsg.setVisibility(View.VISIBLE);
        detailBinding.llTopPayable.setVisibility(View.VISIBLE);
        detailBinding.llBottomBtn.setVisibility(View.VISIBLE);
        detailBinding.llBottomBtn.setVisibility(View.GONE);
    }

    /**
     * Creates the QQ SDK instance with the application context, plus a listener whose callbacks do
     * nothing, so QQ share outcomes are not acted on.
     */
    public final void initTencent() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        shareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        };
    }

    /**
     * Integral-shop goods open the integral product page with goods_id; other goods are routed by
     * order type in openGoodsDetail. position indexes goodsAdapter, not the adapter argument.
     */
    public final void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (orderDetail.getType().equals("integral_shop")){
           Intent intent = new Intent(this, IntegralShopDetailActivity.class);
            intent.putExtra("goods_id", goodsAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        }else {
            openGoodsDetail(goodsAdapter.getItem(position), orderDetail.getType());
        }
    }

    /**
     * Recommended goods always open the regular goods page by goods_id.
     */
    public final void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", ((OrderDetailRecommendBean) recommendAdapter.getItem(position)).getGoods_id());
        startActivity(intent);
    }


    /**
     * Passes the order id as text to GlobalRequest.checkOrderLogistics.
     */
    public final void onLogisticsClick(OrderDetailBean bean, View v) {
        GlobalRequest.checkOrderLogistics(OrderDetailActivity.this, String.valueOf(bean.getOrder_id()));
    }

    /**
     * Picks the goods page by order type. "pre_sale" opens the presale page with the goods id
     * under seckill_id, "jingpai" opens the bidding page with it under id, and any other type
     * opens the normal goods page with goods_id and sku_id.
     */
    public final void openGoodsDetail(OrderDetailBean.GoodsBean goodsBean, String orderType) {
        if ("pre_sale".equals(orderType)){
            Intent intent = new Intent(this, PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", goodsBean.getGoods_id());
            startActivity(intent);
        }else if ("jingpai".equals(orderType) ){
            Intent intent = new Intent(this, BiddingDetailActivity.class);
            intent.putExtra("id", goodsBean.getGoods_id());
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsBean.getGoods_id());
            intent.putExtra("sku_id", goodsBean.getSku_id());
            startActivity(intent);
        }
    }

    /**
     * Opens the group detail page with the group id as text, isStartActivity set to false and from
     * set to orderManager.
     */
    public final void onGoToGroupSuccessClick(View v) {
        Intent intent = new Intent(OrderDetailActivity.this, GoodsSpellGroupDetailActivity.class);
        intent.putExtra("id", String.valueOf(orderDetail.getGroup().getGroup_id()));
        intent.putExtra("isStartActivity", false);
        intent.putExtra("from", "orderManager");
        startActivity(intent);
    }

    public final void onGroupOperateClick(View v) {
        showGroupShareDialog();
    }

    /**
     * Returns early when CommonUtils.isClickEnable reports false or order_sn is empty; otherwise
     * navigates to delivery_apply.
     */
    public final void onDeliveryNumClick(View v) {
        if (!CommonUtils.isClickEnable() || TextUtils.isEmpty(orderDetail.getOrder_sn())) {
            return;
        }
        NavigateUtils.navigate(this, orderDetail.getDelivery_apply());
    }

    public final void onRefundCertClick(View view) {
        showRefundDialog();
    }

    /**
     * Any payload of the refresh event simply reloads the order.
     */
    public final void onRefreshEvent(String data) {
        loadOrderDetail();
    }

    public final void onShareClick(View v) {
        showShareDialog();
    }

    /**
     * Opens the customer-service dialog for the platform help item (is_platform "1") and routes
     * the chosen option to contactCustomer with isStore false. The item is null when the list
     * holds no platform entry.
     */
    private void onPlatformCustomerClick(View v) {
        if (orderDetail == null) {
            return;
        }
        OrderDetailBean.PlatformBean platform = findHelpButton("1");
        CustomerServiceDialog.newInstance(new CustomerServiceDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                contactCustomer(false, type, platform);
            }
        }, platform).show(getSupportFragmentManager());
    }

    /**
     * Store variant. It only opens when a help item with is_platform "0" exists, and routes the
     * option with isStore true, so a chat carries the shop id.
     */
    private void onContactCustomerClick(View v) {
        if (orderDetail != null) {
            OrderDetailBean.PlatformBean platform = findHelpButton("0");
            if (platform != null) {
                CustomerServiceDialog.newInstance(new CustomerServiceDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int type) {
                        contactCustomer(true, type, platform);
                    }
                }, findHelpButton("0")).show(getSupportFragmentManager());
            }
        }
    }
}

/*
 * Shows the screen after a payment, in one of three modes chosen from intent extras: dealer order
 * (mType "dealerOrder"), auction deposit (a non-empty deposit_id), or ordinary goods order.
 * initIntentData styles the header, covers the content with a skeleton placeholder and starts up
 * to three independent requests: pay-success details, a coupon welfare query and a gift query. The
 * pay-success callback stores its bean in the field for its mode and calls bindPaySuccessView,
 * which fills the title, message, recommendation grid and two buttons, then hands off to
 * applyActionButtons for final button styling and layout. Button handlers open another screen and
 * finish this one, and several callbacks post LiveEventBus events so other screens can refresh.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.bidding.AuctionDepositPaySuccessBean;
import com.evdania.ddshop.bean.goods.DealerOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.PaySuccessManualCouponDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ServiceProviderSignHelper;
import com.evdania.ddshop.util.SuccessActionPolicy;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.bidding.MyDepositActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ConfirmGiftDialog;
import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.Dimens;
import unnamed.LayoutIds;
import unnamed.OrderSuccessBinding2;
import unnamed.PaySuccessCouponDialog;
import unnamed.RecommendGoodsAdapter;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.ViewHelperFactory;

/**
 * 订单支付成功
 */
public class CashierPaySuccessActivity extends BaseBindingActivity {

    /**
     * Read from the "order_id" extra and sent as order_id by every order, gift and coupon request;
     * it can be null in deposit mode.
     */
    private String orderId;
    private String orderSn;
    private String orderType;
    /**
     * A non-empty value switches the screen into deposit mode unless mType is "dealerOrder".
     */
    private String depositId;
    private boolean isDepositOrder;
    /**
     * Only the bean for the current mode is filled, and only once its request succeeds; the other
     * two stay null.
     */
    private GoodsOrderDoneSuccessBean goodsOrderInfo;
    private DealerOrderDoneSuccessBean dealerOrderInfo;
    private AuctionDepositPaySuccessBean auctionDepositInfo;
    private OrderSuccessBinding2 binding;
    /**
     * Covers rootview until a bind branch with non-null data calls hide(); if no data arrives, it
     * stays visible.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Set when delivery is requested through a web page, so onResume can close this screen once
     * the user comes back.
     */
    private boolean pendingFinish;
    /**
     * Registered in onPostInit; onApplyDeliveryClick launches the native delivery screen through
     * it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private PaySuccessCouponBean couponInfo;
    /**
     * Built on the first banner click and reused for later clicks.
     */
    private PaySuccessManualCouponDialog manualCouponDialog;
    /**
     * When true, the pay-success request is posted 6000 ms later and the coupon request waits
     * until bindPaySuccessView runs.
     */
    private boolean needDelay;

    @Override
    public void initIntentData() {
        // The base class supplies viewBinding; it must be cast here before any view below is
        // touched.
        binding = (OrderSuccessBinding2) viewBinding;
        orderId = getIntent().getStringExtra("order_id");
        orderSn = getIntent().getStringExtra("order_sn");
        depositId = getIntent().getStringExtra("deposit_id");
        needDelay=getIntent().getBooleanExtra("needDelay",false);
        orderType = getIntent().getStringExtra("mType");
        isDepositOrder = !TextUtils.isEmpty(depositId);
        setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.titleTitle.setVisibility(View.INVISIBLE);
        // Re-reads the same extra, so the value matches the one set above.
        isDepositOrder = !TextUtils.isEmpty(getIntent().getStringExtra("deposit_id"));
        // Deposit mode wins only when the order is not a dealer order: deposit_id "7" with mType
        // null gives true and a white header, while the same deposit_id with mType "dealerOrder"
        // gives false. The same test is repeated in applyActionButtons and
        // requestPaySuccessCoupon.
        boolean auctionSuccessStyle = isDepositOrder && !"dealerOrder".equals(orderType);
        int headerColor = auctionSuccessStyle
                ? Color.WHITE
                : getResources().getColor(ColorRes3.order_success_background);
        binding.headerLayout.titleLayout.setBackgroundColor(headerColor);
        // The status and navigation bars take the header colour and use dark icons, so the header
        // runs to the screen edges.
        ImmersionBar.with(this)
                .statusBarColorInt(headerColor)
                .navigationBarColorInt(headerColor)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // The skeleton layout matches the mode: the auction variant for deposit mode and the
        // standard one otherwise.
        skeletonScreen = ViewHelperFactory.forView(binding.rootview)
                .setLayoutId(auctionSuccessStyle
                        ? LayoutIds.skeleton_activity_auction_pay_success
                        : LayoutIds.skeleton_activity_pay_success)
                .setShimmerEnabled(false)
                .build();
        // The gift icon and coupon banner stay hidden until their own responses decide to show
        // them.
        binding.ivRightGift.setVisibility(View.GONE);
        binding.llPayGiftCoupon.setVisibility(View.GONE);
        // With a delay, only the details request is scheduled here; the coupon request follows
        // from bindPaySuccessView once details arrive. The no-argument Handler posts to the
        // current thread's looper, which is the main thread here.
        if (needDelay){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPaySuccessInfo();
                }
            },6000);
        }else {
            requestPaySuccessInfo();
            requestPaySuccessCoupon();
        }
        // Runs in every mode and with no delay, even when orderId is null in deposit mode.
        requestGiftInfo();

    }

    @Override
    public void onPostInit() {
        // Must be registered here, during setup, so it exists before onApplyDeliveryClick can
        // launch it.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeliveryResult);
    }

    /**
     * Whatever result the delivery screen returns, the "704" bus event is posted and this screen
     * closes.
     */
    private void onDeliveryResult(ActivityResult result) {
        LiveEventBus.get("704").post("");
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so returning from the web delivery page closes the
        // screen only once.
        if (pendingFinish) {
            pendingFinish = false;
            LiveEventBus.get("704").post("");
            finish();
        }
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_cashier_pay_success_layout;
    }

    @Override
    public void initView() {

    }

    /**
     * The returned text is set on the title bar, but the title view is made INVISIBLE right after,
     * in initIntentData.
     */
    public String getTitleText() {
        return "支付成功";
    }

    /**
     * Checks run in a fixed order, so dealer mode wins over a deposit id, and ordinary goods
     * orders are the fallback. If both ids are empty nothing is sent and the skeleton stays.
     */
    private void requestPaySuccessInfo() {
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(depositId)) {
            return;
        }
        if ("dealerOrder".equals(orderType)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("order_id", orderId);
            OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/dealer/pay/success", this, params, new DialogCallback<ResponseBean<DealerOrderDoneSuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<DealerOrderDoneSuccessBean>> response) {
                    // getData() may be null; bindPaySuccessView then hides the recommendations and
                    // leaves the skeleton in place.
                    dealerOrderInfo = response.body().getData();
                    // Posted before binding, whether or not data came back.
                    LiveEventBus.get("704").post("");
                    bindPaySuccessView();
                }
            });
            return;
        }
        if (isDepositOrder) {
            // Deposit mode uses a plain white page to match its white header.
            binding.rootview.setBackgroundColor(Color.parseColor("#ffffff"));
            HashMap<String, String> params = new HashMap<>();
            params.put("deposit_id", depositId);
            OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/auctionDeposit/paySuccess", this, params, new DialogCallback<ResponseBean<AuctionDepositPaySuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<AuctionDepositPaySuccessBean>> response) {
                    auctionDepositInfo = response.body().getData();
                    // Deposit payments notify listeners on "refresh_deposit_list" instead of
                    // "704".
                    LiveEventBus.get("refresh_deposit_list").post("");
                    bindPaySuccessView();
                }
            });
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // Ordinary goods orders use POST; the dealer and deposit lookups use GET.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/paymentMethod/paySuccess", this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                goodsOrderInfo = response.body().getData();
                LiveEventBus.get("704").post("");
                bindPaySuccessView();
            }
        });
    }

    /**
     * Called once per successful details response. Branch order matches requestPaySuccessInfo, and
     * each mode hides the skeleton only when its bean is non-null.
     */
    private void bindPaySuccessView() {
        // The deferred coupon request from initIntentData is made here, after the details have
        // arrived.
        if (needDelay){
            requestPaySuccessCoupon();
        }
        if ("dealerOrder".equals(orderType)) {
            if (dealerOrderInfo != null) {
                if (dealerOrderInfo.getContent() != null) {
                    binding.paySuccessTitle.setText(dealerOrderInfo.getContent().getTitle());
                    if (dealerOrderInfo.getContent().getMessage() != null) {
                        binding.llOrderDesc.setVisibility(View.VISIBLE);
                        DealerOrderDoneSuccessBean.MessageBean messageBean = dealerOrderInfo.getContent().getMessage();
                        // Joins five message parts into one styled text; each null or empty part
                        // becomes "", the contact part is red (#F71111) and the rest dark grey
                        // (#333333).
                        binding.tvServicePhone.setText(new SpanBuilder()
                                .appendColor(TextUtils.isEmpty(messageBean.getMessage_first()) ? "" : messageBean.getMessage_first(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(messageBean.getShop_name()) ? "" : messageBean.getShop_name(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(messageBean.getMessage_sec()) ? "" : messageBean.getMessage_sec(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(messageBean.getContact()) ? "" : messageBean.getContact(), Color.parseColor("#F71111"))
                                .appendColor(TextUtils.isEmpty(messageBean.getMessage_last()) ? "" : messageBean.getMessage_last(), Color.parseColor("#333333"))
                                .build());
                    } else {
                        binding.llOrderDesc.setVisibility(View.GONE);
                    }
                }
                binding.tvMyOrder.setVisibility(View.VISIBLE);
                binding.tvMyOrder.setText("查看订单");
                binding.tvBackHome.setText("返回首页");
                binding.tvBackHome.setOnClickListener(this::onBackHomeClick);
                binding.tvMyOrder.setOnClickListener(this::onMyOrderButtonClick);
                binding.llRecommendLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                // The click handler casts each item to GoodsOrderDoneSuccessBean.RecommendBean, so
                // the dealer recommendation list must hold that type.
                RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(dealerOrderInfo.getRecommend());
                binding.recyclerView.setAdapter(recommendGoodsAdapter);
                recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(CashierPaySuccessActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", ((GoodsOrderDoneSuccessBean.RecommendBean) recommendGoodsAdapter.getItem(position)).getGoods_id());
                    startActivity(intent);
                });
                skeletonScreen.hide();
            } else {
                binding.llRecommendLayout.setVisibility(View.GONE);
            }
        } else if (isDepositOrder) {
            binding.llRecommendLayout.setVisibility(View.GONE);
            if (auctionDepositInfo != null) {
                // An empty server title falls back to the default "支付成功" text.
                binding.paySuccessTitle.setText(!TextUtils.isEmpty(auctionDepositInfo.getTitle()) ? auctionDepositInfo.getTitle() : "支付成功");
                // The message block shows only when the server sent a non-empty message.
                binding.llOrderDesc.setVisibility(!TextUtils.isEmpty(auctionDepositInfo.getMessage()) ? View.VISIBLE : View.GONE);
                binding.tvServicePhone.setText(auctionDepositInfo.getMessage());
                // In deposit mode the two buttons go back to the auction detail and to the deposit
                // list.
                binding.tvBackHome.setText("返回竞拍详情");
                binding.tvBackHome.setOnClickListener(this::openAuctionDetail);
                binding.tvMyOrder.setVisibility(View.VISIBLE);
                binding.tvMyOrder.setText("查看保证金");
                binding.tvMyOrder.setOnClickListener(this::openDepositList);
                skeletonScreen.hide();
            } else {
                binding.llRecommendLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llRecommendLayout.setVisibility(View.VISIBLE);
            if (goodsOrderInfo != null) {
                binding.paySuccessTitle.setText(!TextUtils.isEmpty(goodsOrderInfo.getTitle()) ? goodsOrderInfo.getTitle() : "支付成功");
                // With empty data, a fallback text containing the stored service_phone preference
                // is set, but the next line keeps llOrderDesc GONE in that case, so only non-empty
                // server data is ever seen.
                binding.tvServicePhone.setText(TextUtils.isEmpty(goodsOrderInfo.getData()) ? "订单提交成功！等待平台管理员审核，审核结果会以短信形式告知。如有疑问，请联系采购员 或 拨打客服热线：" + PreferencesManger.getValue("service_phone", String.class) + "。" : goodsOrderInfo.getData());
                binding.llOrderDesc.setVisibility(TextUtils.isEmpty(goodsOrderInfo.getData()) ? View.GONE : View.VISIBLE);
                // Server flags are matched as strings, with both "true" and "1" counting as set.
                if ("true".equals(goodsOrderInfo.isIs_integral()) || "1".equals(goodsOrderInfo.isIs_integral())) {
                    //福利兑换商品
                    binding.tvMyOrder.setVisibility(View.VISIBLE);
                    binding.tvMyOrder.setText("查看订单");
                    binding.tvBackHome.setText("返回首页");
                    binding.tvBackHome.setOnClickListener(this::onBackHomeGiftClick);
                    binding.tvMyOrder.setOnClickListener(this::onMyOrderGiftClick);
                } else if ("true".equals(goodsOrderInfo.getIs_ziying()) || "1".equals(goodsOrderInfo.getIs_ziying())) {
                    //自营
                    binding.tvBackHome.setText("查看订单");
                    binding.tvBackHome.setOnClickListener(this::openOrderDetail);
                    if ("true".equals(goodsOrderInfo.getIs_partial_payment()) || "1".equals(goodsOrderInfo.getIs_partial_payment())) {
                        binding.tvMyOrder.setVisibility(View.VISIBLE);
                        binding.tvMyOrder.setText("继续付款");
                        binding.tvMyOrder.setOnClickListener(this::onContinuePayClick);
                    } else if ("2".equals(goodsOrderInfo.getStatus())) {
                        binding.tvMyOrder.setVisibility(View.VISIBLE);
                        binding.tvMyOrder.setText("申请发货");
                        binding.tvMyOrder.setOnClickListener(this::onApplyDeliveryClick);
                    } else {
                        if ("0".equals(goodsOrderInfo.getStatus())) {
                            binding.tvMyOrder.setVisibility(View.GONE);
                        } else {
                            binding.tvMyOrder.setVisibility(View.VISIBLE);
                            binding.tvMyOrder.setText("查看订单");
                            binding.tvMyOrder.setOnClickListener(this::onViewOrderClick);
                        }
                    }
                } else {
                    //非自营
                    binding.tvMyOrder.setVisibility(View.VISIBLE);
                    binding.tvMyOrder.setText("查看订单");
                    binding.tvMyOrder.setOnClickListener(this::onMyOrderClick);
                    binding.tvBackHome.setText("返回首页");
                    binding.tvBackHome.setOnClickListener(this::onBackHomeOrderClick);
                }
                // Shown here unconditionally; applyActionButtons then hides it again if the
                // recommendation list is null or empty.
                binding.llRecommendLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(goodsOrderInfo.getRecommend());
                binding.recyclerView.setAdapter(recommendGoodsAdapter);
                recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(CashierPaySuccessActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", ((GoodsOrderDoneSuccessBean.RecommendBean) recommendGoodsAdapter.getItem(position)).getGoods_id());
                    startActivity(intent);
                });
                skeletonScreen.hide();
            } else {
                binding.llRecommendLayout.setVisibility(View.GONE);
            }
        }
        // Runs after every branch, including those where the bean is null, and can override the
        // text, listeners and styles set above.
        applyActionButtons();
    }

    /**
     * Reshapes the default layout into a centred, stacked page for deposit mode: a large icon, the
     * title, then two full-width buttons. The casts require the parents of these views to be
     * LinearLayouts.
     */
    private void applyCompactSuccessLayout() {
        binding.rootview.setBackgroundColor(Color.WHITE);
        binding.llPayGiftCoupon.setVisibility(View.GONE);
        binding.llRecommendLayout.setVisibility(View.GONE);
        binding.llSuccessHeader.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) binding.llSuccessHeader.getLayoutParams();
        headerParams.topMargin = getResources().getDimensionPixelSize(Dimens.dp_40);
        binding.llSuccessHeader.setLayoutParams(headerParams);

        int iconSize = getResources().getDimensionPixelSize(Dimens.dp_128);
        binding.ivSuccessIcon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        binding.ivSuccessIcon.setImageResource(DrawableIds2.ic_auction_order_success);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) binding.paySuccessTitle.getLayoutParams();
        titleParams.topMargin = getResources().getDimensionPixelSize(Dimens.dp_8);
        binding.paySuccessTitle.setLayoutParams(titleParams);

        LinearLayout.LayoutParams orderParams = (LinearLayout.LayoutParams) binding.llOrderNormal.getLayoutParams();
        orderParams.topMargin = getResources().getDimensionPixelSize(Dimens.dp_34);
        binding.llOrderNormal.setLayoutParams(orderParams);
        binding.llOrderNormal.setOrientation(LinearLayout.VERTICAL);
        // A view may have only one parent, so it is removed before being re-added at index 0,
        // which puts tvMyOrder above tvBackHome.
        binding.llOrderNormal.removeView(binding.tvMyOrder);
        binding.llOrderNormal.addView(binding.tvMyOrder, 0);
        int compactButtonHeight = getResources().getDimensionPixelSize(Dimens.dp_44);
        // New params replace the old ones, dropping any margins or weights tvMyOrder had in the
        // layout file.
        binding.tvMyOrder.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, compactButtonHeight));
        LinearLayout.LayoutParams backHomeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, compactButtonHeight);
        backHomeParams.topMargin = getResources().getDimensionPixelSize(Dimens.dp_30);
        binding.tvBackHome.setLayoutParams(backHomeParams);

        applyButtonStyle(binding.tvMyOrder);
        // The back button gets a red outline with red text, while tvMyOrder keeps the filled
        // primary style set just above.
        binding.tvBackHome.setBackgroundResource(DrawableIds2.shape_success_red_outline_button);
        binding.tvBackHome.setTextColor(Color.parseColor("#FF0B0B"));
    }

    private void applyButtonStyle(TextView button) {
        button.setBackgroundResource(DrawableIds2.shape_order_success_view_button);
        button.setTextColor(Color.WHITE);
    }

    /**
     * Both buttons are first reset to the secondary style with black text, and each mode then
     * restyles from that base. Deposit mode switches to the compact layout, dealer mode only
     * adjusts the recommendation visibility, and goods orders also go through SuccessActionPolicy.
     */
    private void applyActionButtons() {
        binding.tvBackHome.setBackgroundResource(DrawableIds2.shape_success_secondary_button);
        binding.tvBackHome.setTextColor(Color.BLACK);
        binding.tvMyOrder.setBackgroundResource(DrawableIds2.shape_success_secondary_button);
        binding.tvMyOrder.setTextColor(Color.BLACK);
        boolean auctionSuccessStyle = isDepositOrder && !"dealerOrder".equals(orderType);
        if (auctionSuccessStyle) {
            applyCompactSuccessLayout();
            return;
        }
        if ("dealerOrder".equals(orderType)) {
            // Recommendations show only when the dealer bean has a non-null, non-empty list.
            binding.llRecommendLayout.setVisibility(dealerOrderInfo != null && dealerOrderInfo.getRecommend() != null && !dealerOrderInfo.getRecommend().isEmpty()
                    ? View.VISIBLE : View.GONE);
            return;
        }
        // With no goods data, both buttons keep the reset style and the texts from
        // bindPaySuccessView.
        if (goodsOrderInfo == null) {
            return;
        }
        binding.llRecommendLayout.setVisibility(goodsOrderInfo.getRecommend() != null && !goodsOrderInfo.getRecommend().isEmpty()
                ? View.VISIBLE : View.GONE);
        // The policy turns six server flags into one Action. CONTRACT replaces both buttons;
        // CONTINUE_PAY and APPLY_DELIVERY only give tvMyOrder the primary style and keep the text
        // and listener from bindPaySuccessView; VIEW_ONLY changes nothing. Any other constant
        // resets tvBackHome to go home, which also replaces the view-order action that
        // self-operated orders set on it.
        SuccessActionPolicy.Action action = SuccessActionPolicy.resolve(
                goodsOrderInfo.isIs_service_provider_order(),
                goodsOrderInfo.isShow_contract_sign(),
                goodsOrderInfo.isIs_integral(),
                goodsOrderInfo.getIs_ziying(),
                goodsOrderInfo.getIs_partial_payment(),
                goodsOrderInfo.getStatus());
        switch (action) {
            case CONTRACT:
                binding.tvBackHome.setVisibility(View.VISIBLE);
                binding.tvBackHome.setText("查看订单");
                binding.tvBackHome.setOnClickListener(this::onViewOrderBtnClick);
                binding.tvMyOrder.setVisibility(View.VISIBLE);
                binding.tvMyOrder.setText("签署合同");
                applyButtonStyle(binding.tvMyOrder);
                binding.tvMyOrder.setOnClickListener(this::onSignContractClick);
                break;
            case CONTINUE_PAY:
                applyButtonStyle(binding.tvMyOrder);
                break;
            case APPLY_DELIVERY:
                applyButtonStyle(binding.tvMyOrder);
                break;
            case VIEW_ONLY:
                break;
            default:
                binding.tvBackHome.setText("返回首页");
                binding.tvBackHome.setOnClickListener(this::onBackHomeDefaultClick);
                break;
        }
    }

    private void onViewOrderBtnClick(View view) {
        navigateMyOrder();
    }

    private void onBackHomeDefaultClick(View view) {
        navigateHome();
    }

    private void onContinuePayClick(View view) {
        if (!TextUtils.isEmpty(orderId)) {
            // CashierDeskActivity receives the id under the key "orderId", not "order_id".
            Intent intent = new Intent(this, CashierDeskActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Native delivery goes through the launcher, and onDeliveryResult closes this screen when it
     * returns. The web variant cannot report a result, so pendingFinish makes onResume close the
     * screen instead. Relies on goodsOrderInfo, which is set before bindPaySuccessView attaches
     * this listener.
     */
    private void onApplyDeliveryClick(View view) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (!goodsOrderInfo.isUse_h5_apply_ship()) {
            activityResultLauncher.launch(new Intent(this, OrderApplyDeliveryActivity.class)
                    .putExtra("address_id", goodsOrderInfo.getAddress_id())
                    .putExtra("order_id", orderId));
        } else {
            pendingFinish = true;
            NavigateUtils.navigate(this, goodsOrderInfo.getH5_delivery_apply());
        }
    }

    private void onSignContractClick(View view) {
        // Prefers the order number sent by the server and falls back to the order_sn intent extra
        // when that is empty.
        ServiceProviderSignHelper.sign(this, view, TextUtils.isEmpty(goodsOrderInfo.getOrder_sn()) ? orderSn : goodsOrderInfo.getOrder_sn(), orderId);
    }

    private void onViewOrderClick(View view) {
        navigateMyOrder();
    }

    /**
     * Only attached in the deposit branch after auctionDepositInfo is non-null, so the auction id
     * read below is available.
     */
    private void openAuctionDetail(View view) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        Intent intent = new Intent(this, BiddingDetailActivity.class);
        intent.putExtra("id", auctionDepositInfo.getAuction_id());
        startActivity(intent);
        finish();
    }

    private void openDepositList(View view) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        Intent intent = new Intent(this, MyDepositActivity.class);
        // Opens the deposit list with fragmentIndex 0 and closes this screen.
        intent.putExtra("fragmentIndex", 0);
        startActivity(intent);
        finish();
    }

    private void openOrderDetail(View view) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * Posts "home" on go_cart_event before the restart. NEW_TASK with CLEAR_TASK drops the whole
     * back stack, so MainActivity becomes the only screen left.
     */
    private void navigateHome() {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the order list with type "0" and closes this screen.
     */
    private void navigateMyOrder() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * setFlags then addFlags yields the same NEW_TASK | CLEAR_TASK pair as navigateHome.
     */
    private void onBackHomeClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same steps and flags as onBackHomeClick; used by welfare-exchange orders.
     */
    private void onBackHomeGiftClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same destination and extras as navigateMyOrder; used by welfare-exchange orders.
     */
    private void onMyOrderGiftClick(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Same destination and extras as navigateMyOrder; used by non-self-operated orders.
     */
    private void onMyOrderClick(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Same steps and flags as onBackHomeClick; used by non-self-operated orders.
     */
    private void onBackHomeOrderClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same destination and extras as navigateMyOrder; used by dealer orders.
     */
    private void onMyOrderButtonClick(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Uses a plain JsonCallback, so unlike the details request it shows no loading dialog. A
     * response, body or data that is null is ignored and the gift icon stays hidden.
     */
    private void requestGiftInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/payment/gift", this, params, new JsonCallback<ResponseBean<OrderGiftInfo>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderGiftInfo>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    OrderGiftInfo orderGiftInfo = response.body().getData();
                    initGiftInfo(orderGiftInfo);

                }
            }

            @Override
            public void onError(Response<ResponseBean<OrderGiftInfo>> response) {
                // An error response may carry no body, so the log call is wrapped to catch the
                // resulting exception.
                try {
                    Log.d("TAG", "onError: " + response.body().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The icon is hidden first and shown only when is_show is set. It loads the server image URL
     * if there is one and the bundled GIF otherwise. Tapping opens gift_url only when that is
     * non-empty, and the confirm dialog appears every time is_show is set.
     */
    private void initGiftInfo(OrderGiftInfo gift) {
        binding.ivRightGift.setVisibility(View.GONE);
        Log.d("TAG", "initGiftInfo: isShow==" + gift.isIs_show());
        if (gift.isIs_show()) {
            binding.ivRightGift.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gift.getGift_image())) {
                GlideEngine.loadUrlImage(this, gift.getGift_image(), binding.ivRightGift);
            } else {
                Glide.with(this)
                        .asGif()
                        .load(DrawableIds2.gift_right)
                        .into(binding.ivRightGift);
            }
            if (!TextUtils.isEmpty(gift.getGift_url())) {
                binding.ivRightGift.setOnClickListener(view -> {
                    onGiftClick(gift, view);
                });
            }
            new ConfirmGiftDialog.Builder().setGiftInfo(gift).build().show(getSupportFragmentManager());
        }
    }

    private void onGiftClick(OrderGiftInfo gift, View view) {
        NavigateUtils.navigate(this, gift.getGift_url());
    }

    /**
     * 查询订单支付成功后的优惠券福利
     */
    private void requestPaySuccessCoupon() {
        // Skipped under the same condition as the compact deposit layout; dealer orders that carry
        // a deposit id still query coupons.
        if (isDepositOrder&&!"dealerOrder".equals(orderType)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/paySuccess/welfare", this, params, new JsonCallback<ResponseBean<PaySuccessCouponBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<PaySuccessCouponBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    couponInfo = response.body().getData();
                    // Auto-sent coupons use a blocking dialog titled with the count, so a
                    // send_count of "3" shows "3", while an empty or "0" count shows nothing.
                    // Otherwise a list of 2 coupons shows the banner text "恭喜您获得2张优惠券，快去领取哦~" and
                    // a click opens the claim dialog.
                    if ("1".equals(couponInfo.getIs_auto_send())||"true".equals(couponInfo.getIs_auto_send())){
                        if (!TextUtils.isEmpty(couponInfo.getSend_count())&&!"0".equals(couponInfo.getSend_count())){
                            new PaySuccessCouponDialog.Builder().setCancelable(false)
                                    .setTitle(""+couponInfo.getSend_count())
                                    .build()
                                    .show(getSupportFragmentManager());
                            binding.llPayGiftCoupon.setVisibility(View.GONE);
                        }
                    }else {
                        if (couponInfo.getList()!=null&&couponInfo.getList().size()>0){
                            binding.tvCouponMsg.setText("恭喜您获得"+couponInfo.getList().size()+"张优惠券，快去领取哦~");
                            binding.llPayGiftCoupon.setVisibility(View.VISIBLE);
                            binding.llPayGiftCoupon.setOnClickListener( view -> {
                                // The dialog is built once from the couponInfo present at the
                                // first click and reused afterwards.
                                if (manualCouponDialog == null) {
                                    manualCouponDialog = new PaySuccessManualCouponDialog.Builder()
                                            .setCancelable(false)
                                            .setOrderId(orderId)
                                            .setActivityId(couponInfo.getActivity_id())
                                            .setCouponList(couponInfo.getList())
                                            .build();

                                }
                                manualCouponDialog.show(getSupportFragmentManager());
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<PaySuccessCouponBean>> response) {
                // Same guarded logging as the gift request: an error response without a body is
                // caught here.
                try {
                    Log.d("TAG", "onError: " + response.body().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

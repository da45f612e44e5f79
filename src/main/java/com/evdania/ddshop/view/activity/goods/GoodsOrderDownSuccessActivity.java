/*
 * Shows the result page after a goods order is placed, and lets the buyer pay a pre-sale deposit
 * from it. Order identifiers come from intent extras or a deep-link URI. loadOrderSuccess posts
 * them to the order success endpoint, and renderOrderSuccess turns the returned bean into visible
 * sections and button actions. For deposit orders, the "去支付" button calls requestWxPay and then
 * launchWxPay to start WeChat Pay. When event "710" arrives, loadDepositPaySuccess fetches the
 * paid state and restyles the page. orderSuccessBean is the shared state every click handler
 * reads, and the latest successful response replaces it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ServiceProviderSignHelper;
import com.evdania.ddshop.util.SuccessActionPolicy;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColorRes3;
import unnamed.ConfirmGiftDialog;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.OrderSuccessBinding4;
import unnamed.RecommendGoodsAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

/**
 * initIntentData must run before initView, because initView reads successBinding and
 * preSaleBuyType, which initIntentData sets.
 */
public class GoodsOrderDownSuccessActivity extends BaseBindingActivity {
    /**
     * The base class's binding is cast to this layout's type once in initIntentData, and every
     * view access goes through this field.
     */
    public OrderSuccessBinding4 successBinding;
    /**
     * Holds the latest server result. It is null until loadOrderSuccess succeeds, and
     * loadDepositPaySuccess replaces it. Click handlers read it when they fire, not when they were
     * bound.
     */
    public GoodsOrderDoneSuccessBean orderSuccessBean;
    /**
     * After parseIntentArgs runs, these are never null: a missing value becomes "". preSaleBuyType
     * "buy_type_deposit" selects the deposit flow.
     */
    public String serviceId, preSaleBuyType = "";
    public String orderId;
    public String orderSn;
    /**
     * Built lazily by showLoadingSkeleton and hidden again by either the success path or
     * showLoadError.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Asks the deposit pay endpoint for WeChat payment parameters for the given order id, with
     * pay_code fixed to "wechat". The DialogCallback is given this activity, presumably to show a
     * dialog while the request runs.
     */
    private void requestWxPay(String str) {
        Map<String, String> hashMap = new HashMap<>(2);
        hashMap.put("order_id", str);
        hashMap.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, hashMap, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                // Only code 200 goes on to the payment SDK. Any other code shows the server's
                // message as a toast and stops.
                if (wxPayParamsBean.getCode() == 200) {
                    GoodsOrderDownSuccessActivity.this.launchWxPay(wxPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParamsBean.getMessage());
                }
            }
        });
    }

    /**
     * Turns the server's payment block into a WeChat PayReq and sends it. Nothing happens unless
     * the returned appid equals the app's own id literal.
     */
    private void launchWxPay(WxPayParamsBean.DataBean.PaymentBean paymentBean) {
        // A response whose appid differs from the registered one is dropped silently, with no
        // toast, so the user sees no reaction to the tap.
        if (!"YOUR_WECHAT_APP_ID".equals(paymentBean.getAppid())) {
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, null);
        createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat app the request cannot be delivered, so the user gets the "您没有安装微信"
        // (WeChat not installed) toast and no request is sent.
        if (!createWXAPI.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = paymentBean.getAppid();
        payReq.partnerId = paymentBean.getPartnerid();
        payReq.prepayId = paymentBean.getPrepayid();
        payReq.nonceStr = paymentBean.getNoncestr();
        payReq.timeStamp = paymentBean.getTimestamp();
        payReq.packageValue = paymentBean.getPackageX();
        payReq.sign = paymentBean.getSign();
        // extData is a fixed tag sent with the request; the payment fields before it are copied
        // one to one from the server response.
        payReq.extData = "app data";
        createWXAPI.sendReq(payReq);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadOrderSuccess();
    }

    /**
     * Receives event "710" while a deposit order's page is observed. The payload is ignored.
     */
    public final void onDepositEvent(String event) {
        notifyDepositPaid();
    }

    /**
     * Posts the empty event "704" first, so other observers learn of the change, and then reloads
     * the paid-state view.
     */
    private void notifyDepositPaid() {
        LiveEventBus.get("704").post("");
        loadDepositPaySuccess();
    }

    /**
     * Resets every optional section to GONE, so a reload never shows sections left over from the
     * previous response.
     */
    public final void hideAllSections() {
        this.successBinding.sllBottomGzhLayout.setVisibility(View.GONE);
        this.successBinding.ivRightGift.setVisibility(View.GONE);
        this.successBinding.llSellerBankInfo.setVisibility(View.GONE);
        this.successBinding.llOrderDesc.setVisibility(View.GONE);
        this.successBinding.llOrderNormal.setVisibility(View.GONE);
        this.successBinding.llRecommendLayout.setVisibility(View.GONE);
    }

    /**
     * Registers the deposit event listener only for deposit pre-sale orders. It is bound to this
     * activity's lifecycle through observe(this, ...). The "back home" button gets goHome here,
     * but later steps may rebind it.
     */
    @Override
    public void initView() {
        // Deposit pre-sale orders reload once the deposit payment event arrives
        if (!TextUtils.isEmpty(this.preSaleBuyType) && this.preSaleBuyType.equals("buy_type_deposit")) {
            LiveEventBus.get("710", String.class).observe(this, s -> onDepositEvent(s));
        }
        this.successBinding.tvBackHome.setOnClickListener(view -> goHome(view));
    }

    /**
     * Fills the seller's bank transfer card. The tips text tells the buyer to pay by corporate
     * transfer and to allow 7 working days for checking. Once filled, the card is made visible.
     */
    public final void fillSellerBankInfo(final GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfoBean) {
        this.successBinding.bankInfo.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到款项后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
        // Each of the four account fields falls back to "请联系商家提供" (please contact the merchant)
        // when empty. Example: an empty bank_account shows that text instead of a blank.
        this.successBinding.bankInfo.tvSellerCom.setText(TextUtils.isEmpty(sellerBankInfoBean.getSeller_com()) ? "请联系商家提供" : sellerBankInfoBean.getSeller_com());
        this.successBinding.bankInfo.tvBankAccount.setText(TextUtils.isEmpty(sellerBankInfoBean.getBank_account()) ? "请联系商家提供" : sellerBankInfoBean.getBank_account());
        this.successBinding.bankInfo.tvOpenBank.setText(TextUtils.isEmpty(sellerBankInfoBean.getOpen_bank()) ? "请联系商家提供" : sellerBankInfoBean.getOpen_bank());
        this.successBinding.bankInfo.tvOpenBankBranchNo.setText(TextUtils.isEmpty(sellerBankInfoBean.getBranch_no()) ? "请联系商家提供" : sellerBankInfoBean.getBranch_no());
        // The note gets no fallback and is shown as returned.
        this.successBinding.bankInfo.tvNote.setText(sellerBankInfoBean.getComment());
        this.successBinding.llSellerBankInfo.setVisibility(View.VISIBLE);
        // The copy button copies the raw bean values, not the fallback text shown on screen.
        this.successBinding.bankInfo.rlCopyBankAccount.setOnClickListener(view -> copyBankInfo(sellerBankInfoBean, view));
    }

    /**
     * Sets up the page and starts the first load. Example: an intent with order_id "88" and no
     * other extras gives a request with only order_id=88.
     */
    @Override
    public void initIntentData() {
        this.successBinding = (OrderSuccessBinding4) this.binding;
        this.successBinding.titleBack.setOnClickListener(view -> onBackClick(view));
        // Gives the status bar and navigation bar the page's background colour and switches both
        // to dark icons, so they stay readable on the light background.
        ImmersionBar.with(this).navigationBarColor(ColorRes3.order_success_background).statusBarColor(ColorRes3.order_success_background).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // Must run before loadOrderSuccess, which reads orderId, orderSn and serviceId.
        parseIntentArgs();
        this.successBinding.tvRetry.setOnClickListener(view -> onRetryClick(view));
        // Result code 200 is set before any load, so the caller receives it even if the user
        // leaves while loading or after an error.
        setResult(200);
        loadOrderSuccess();
    }

    /**
     * Replaces the scroll content with the error layout, whose retry button calls loadOrderSuccess
     * again. It relies on showLoadingSkeleton having built skeletonScreen beforehand.
     */
    public final void showLoadError() {
        this.skeletonScreen.hide();
        this.successBinding.scrollOrderSuccess.setVisibility(View.GONE);
        this.successBinding.llLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares a load: sections are cleared, the error view is hidden, and the skeleton covers the
     * scroll view until the response arrives.
     */
    public final void showLoadingSkeleton() {
        hideAllSections();
        this.successBinding.llLoadError.setVisibility(View.GONE);
        this.successBinding.scrollOrderSuccess.setVisibility(View.VISIBLE);
        SkeletonScreen skeletonScreen = this.skeletonScreen;
        // The skeleton is created on the first load and reused afterwards
        if (skeletonScreen == null) {
            // The skeleton has shimmer turned off and uses the order success skeleton layout over
            // scrollOrderSuccess.
            this.skeletonScreen = ViewHelperFactory.forView(this.successBinding.scrollOrderSuccess).setLayoutId(LayoutIds.skeleton_activity_order_success).setShimmerEnabled(false).build();
        } else {
            skeletonScreen.show();
        }
    }

    /**
     * Posts three events to other screens: switch to home, scroll to top, refresh the tab. It then
     * restarts MainActivity.
     */
    private void goHome(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("scroll_to_top").post("首页");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so back from MainActivity does
        // not return to this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the released version of a WeChat mini program named by mini_code. A null bean does
     * nothing.
     */
    public final void openMiniProgram(WxSubscribeBean wxSubscribeBean) {
        if (wxSubscribeBean == null) {
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxSubscribeBean.getMini_code();
        // path is set only when non-empty. Otherwise the request carries no path.
        if (!TextUtils.isEmpty(wxSubscribeBean.getPath())) {
            req.path = wxSubscribeBean.getPath();
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        createWXAPI.sendReq(req);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_order_down_success_layout;
    }

    /**
     * Reuses this hook as an analytics trigger: only code 10021 logs a score acquisition event
     * labelled "下单" (place order), and every other code is ignored.
     */
    @Override
    public void showToastRes(int i) {
        if (i != 10021) {
            return;
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "下单");
    }

    /**
     * Replaces both bottom buttons with "查看订单" (view order) and "签署合同" (sign contract) when
     * SuccessActionPolicy accepts the order's service-provider flag and show-contract-sign flag.
     */
    public final void showContractButtons() {
        GoodsOrderDoneSuccessBean goodsOrderDoneSuccessBean = this.orderSuccessBean;
        // Callers run this last, so when the policy agrees, these listeners override whatever
        // renderOrderSuccess or the deposit flow bound before.
        if (goodsOrderDoneSuccessBean != null && SuccessActionPolicy.shouldShowContract(goodsOrderDoneSuccessBean.isIs_service_provider_order(), this.orderSuccessBean.isShow_contract_sign())) {
            this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
            this.successBinding.tvBackHome.setVisibility(View.VISIBLE);
            this.successBinding.tvMyOrder.setVisibility(View.VISIBLE);
            this.successBinding.tvBackHome.setText("查看订单");
            this.successBinding.tvBackHome.setBackgroundResource(DrawableIds2.shape_success_secondary_button);
            this.successBinding.tvBackHome.setTextColor(Color.BLACK);
            this.successBinding.tvBackHome.setOnClickListener(view -> goToMyOrder(view));
            this.successBinding.tvMyOrder.setText("签署合同");
            this.successBinding.tvMyOrder.setBackgroundResource(DrawableIds2.shape_order_success_view_button);
            this.successBinding.tvMyOrder.setTextColor(Color.WHITE);
            this.successBinding.tvMyOrder.setOnClickListener(view -> signContract(view));
        }
    }

    /**
     * Opens the order list with type "0" and posts "704". Unlike viewOrderAndFinish, this page
     * stays open.
     */
    public final void goToMyOrder(View view) {
        startActivity(new Intent(this, MyOrderActivity.class).putExtra("type", "0"));
        LiveEventBus.get("704").post("");
    }

    /**
     * The server's order_sn is preferred. If it is empty, the order_sn from the intent or URI is
     * used. Example: server "" and intent "S1" gives "S1".
     */
    public final void signContract(View view) {
        ServiceProviderSignHelper.sign(this, view, TextUtils.isEmpty(this.orderSuccessBean.getOrder_sn()) ? this.orderSn : this.orderSuccessBean.getOrder_sn(), this.orderId);
    }

    /**
     * Intent extras win over URI query parameters. A URI value only fills a field whose extra is
     * empty.
     */
    public final void parseIntentArgs() {
        this.serviceId = getIntent().getStringExtra("service_id");
        this.orderId = getIntent().getStringExtra("order_id");
        this.orderSn = getIntent().getStringExtra("order_sn");
        this.preSaleBuyType = getIntent().getStringExtra("pre_sale_buy_type");
        // Example: data "...?order_sn=A&type=jifen" with no extras gives orderSn "A" and the extra
        // type "jifen", and leaves orderId as "".
        Uri data = getIntent().getData();
        if (data != null) {
            if (TextUtils.isEmpty(this.orderSn)) {
                this.orderSn = data.getQueryParameter("order_sn");
            }
            if (TextUtils.isEmpty(this.serviceId)) {
                this.serviceId = data.getQueryParameter("service_id");
            }
            if (TextUtils.isEmpty(this.preSaleBuyType)) {
                this.preSaleBuyType = data.getQueryParameter("pre_sale_buy_type");
            }
            // The URI's type is written back into the intent, because renderOrderSuccess reads
            // type only from the intent extras.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                getIntent().putExtra("type", data.getQueryParameter("type"));
            }
        }
        // orderSn is not normalised and may stay null, while the other three become "" when
        // missing.
        this.orderId = TextUtils.isEmpty(this.orderId) ? "" : this.orderId;
        this.serviceId = TextUtils.isEmpty(this.serviceId) ? "" : this.serviceId;
        this.preSaleBuyType = TextUtils.isEmpty(this.preSaleBuyType) ? "" : this.preSaleBuyType;
    }

    /**
     * Shows the bottom subscribe bar only when the server sent a wechat_subscribe block, and uses
     * its msg as the text.
     */
    public final void showGzhLayout(WxSubscribeBean wxSubscribeBean) {
        this.successBinding.sllBottomGzhLayout.setVisibility(View.GONE);
        if (wxSubscribeBean != null) {
            this.successBinding.sllBottomGzhLayout.setVisibility(View.VISIBLE);
            this.successBinding.tvGzhDesc.setText(wxSubscribeBean.getMsg());
        }
    }

    /**
     * Shows the gift icon and a ConfirmGiftDialog only when gift_info exists and is_show is true.
     * The dialog opens every time this runs, so a retry opens it again.
     */
    public final void showGiftInfo(final OrderGiftInfo orderGiftInfo) {
        this.successBinding.ivRightGift.setVisibility(View.GONE);
        if (orderGiftInfo != null && orderGiftInfo.isIs_show()) {
            this.successBinding.ivRightGift.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderGiftInfo.getGift_image())) {
                GlideEngine.loadUrlImage(this, orderGiftInfo.getGift_image(), this.successBinding.ivRightGift);
            } else {
                // Without a gift_image, a bundled GIF drawable is shown instead.
                Glide.with(this).asGif().load(DrawableIds2.gift_right).into(this.successBinding.ivRightGift);
            }
            // The icon is clickable only when gift_url is non-empty.
            if (!TextUtils.isEmpty(orderGiftInfo.getGift_url())) {
                this.successBinding.ivRightGift.setOnClickListener(view -> openGiftUrl(orderGiftInfo, view));
            }
            new ConfirmGiftDialog.Builder().setGiftInfo(orderGiftInfo).build().show(getSupportFragmentManager());
        }
    }

    /**
     * Fetches the order's success data. It needs at least one of orderId or orderSn.
     */
    public final void loadOrderSuccess() {
        // With neither identifier the page cannot load anything, so it shows "订单参数错误" (order
        // parameter error) and closes.
        if (TextUtils.isEmpty(this.orderId) && TextUtils.isEmpty(this.orderSn)) {
            ToastUtils.show("订单参数错误");
            finish();
            return;
        }
        // The skeleton must exist before the request, because both callbacks call
        // skeletonScreen.hide().
        showLoadingSkeleton();
        HashMap<String, String> hashMap = new HashMap<>();
        // Only non-empty identifiers are sent. Example: orderId "" and orderSn "S1" sends only
        // order_sn=S1.
        if (!TextUtils.isEmpty(this.orderId)) {
            hashMap.put("order_id", this.orderId);
        }
        if (!TextUtils.isEmpty(this.orderSn)) {
            hashMap.put("order_sn", this.orderSn);
        }
        if (!TextUtils.isEmpty(this.serviceId)) {
            hashMap.put("service_id", this.serviceId);
        }
        // Any request error switches the page to the retry view.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, hashMap, new JsonCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                super.onError(response);
                GoodsOrderDownSuccessActivity.this.showLoadError();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                // The field is assigned before the null check, so a null body clears any previous
                // result.
                GoodsOrderDoneSuccessBean goodsOrderDoneSuccessBean = response.body().getData();
                GoodsOrderDownSuccessActivity.this.orderSuccessBean = goodsOrderDoneSuccessBean;
                // A success response without data is handled like an error.
                if (goodsOrderDoneSuccessBean == null) {
                    GoodsOrderDownSuccessActivity.this.showLoadError();
                    return;
                }
                GoodsOrderDownSuccessActivity.this.renderOrderSuccess();
                // The skeleton is hidden after rendering, so the real content appears already laid
                // out.
                GoodsOrderDownSuccessActivity.this.skeletonScreen.hide();
            }
        });
    }

    /**
     * Reloads after the deposit is paid. It sends order_id, which is "" when the intent had none.
     */
    public final void loadDepositPaySuccess() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", this.orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/depositPaySuccess", this, hashMap, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean paidBean = response.body().getData();
                // Null data leaves the current page unchanged.
                if (paidBean == null) {
                    return;
                }
                // The paid result replaces the shared bean. From now on, the handlers that read
                // orderSuccessBean act on the paid order.
                GoodsOrderDownSuccessActivity.this.orderSuccessBean = paidBean;
                GoodsOrderDownSuccessActivity.this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
                GoodsOrderDownSuccessActivity.this.successBinding.ivOrderPic.setImageResource(DrawableIds2.ic_order_success_check);
                GoodsOrderDownSuccessActivity.this.successBinding.tvTitle.setText(GoodsOrderDownSuccessActivity.this.orderSuccessBean.getTitle());
                GoodsOrderDownSuccessActivity.this.successBinding.tvMyOrder.setText("查看订单");
                GoodsOrderDownSuccessActivity.this.successBinding.titleTitle.setText("支付成功");
                // The bean's data text goes into tvMessage with a pale background and red text.
                // Without it, the description section is hidden.
                if (TextUtils.isEmpty(GoodsOrderDownSuccessActivity.this.orderSuccessBean.getData())) {
                    GoodsOrderDownSuccessActivity.this.successBinding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    GoodsOrderDownSuccessActivity.this.successBinding.tvMessage.setBackgroundColor(Color.parseColor("#FFF9EE"));
                    GoodsOrderDownSuccessActivity.this.successBinding.tvMessage.setTextColor(Color.parseColor("#F71111"));
                    GoodsOrderDownSuccessActivity.this.successBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    GoodsOrderDownSuccessActivity.this.successBinding.tvMessage.setText(GoodsOrderDownSuccessActivity.this.orderSuccessBean.getData());
                }
                // Rebinds "查看订单", which had been bound to payDeposit, so the button no longer
                // starts another payment.
                GoodsOrderDownSuccessActivity.this.successBinding.tvMyOrder.setOnClickListener(view -> viewOrderAndFinish(view));
                // Runs last, so contract buttons override the rebinding above when the policy
                // allows.
                GoodsOrderDownSuccessActivity.this.showContractButtons();
            }

            // Opens the order list, posts "704" and closes this page.
            private void viewOrderAndFinish(View view) {
                Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
                intent.putExtra("type", "0");
                GoodsOrderDownSuccessActivity.this.startActivity(intent);
                LiveEventBus.get("704").post("");
                GoodsOrderDownSuccessActivity.this.finish();
            }
        });
    }

    /**
     * Renders the loaded bean in layers: sections chosen by the intent's type, the recommend grid
     * and the bank card, then the tvMyOrder action, then gift and subscribe UI, and finally the
     * contract buttons.
     */
    public final void renderOrderSuccess() {
        // Resets message colours to white and dark grey, undoing the colours the deposit success
        // view may have set.
        this.successBinding.tvMessage.setBackgroundColor(Color.parseColor("#ffffff"));
        this.successBinding.tvMessage.setTextColor(Color.parseColor("#ff333333"));
        GoodsOrderDoneSuccessBean goodsOrderDoneSuccessBean2 = this.orderSuccessBean;
        if (goodsOrderDoneSuccessBean2 != null) {
            // The types "shiyong" and "jifen" each get their own layout. Any other value, or no
            // type, shows the normal and description sections with the check icon.
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("shiyong")) {
                    this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(this.orderSuccessBean.getMessage())) {
                        this.successBinding.tvMessage.setText(this.orderSuccessBean.getMessage());
                        this.successBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    } else {
                        this.successBinding.llOrderDesc.setVisibility(View.GONE);
                    }
                    this.successBinding.tvBackHome.setVisibility(View.VISIBLE);
                    this.successBinding.tvMyOrder.setVisibility(View.VISIBLE);
                    this.successBinding.tvBackHome.setOnClickListener(view -> goHomeWithoutScroll(view));
                    this.successBinding.tvMyOrder.setOnClickListener(view -> openMyOrder(view));
                } else if (getIntent().getStringExtra("type").equals("jifen")) {
                    this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    this.successBinding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    this.successBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    this.successBinding.ivOrderPic.setImageResource(DrawableIds2.ic_order_success_check);
                }
            } else {
                this.successBinding.llOrderNormal.setVisibility(View.VISIBLE);
                this.successBinding.llOrderDesc.setVisibility(View.VISIBLE);
                this.successBinding.ivOrderPic.setImageResource(DrawableIds2.ic_order_success_check);
            }
            // The recommend grid appears only when the list is non-null and non-empty. It uses two
            // columns, and a tap opens the tapped item's goods detail.
            if (this.orderSuccessBean.getRecommend() != null && !this.orderSuccessBean.getRecommend().isEmpty()) {
                this.successBinding.llRecommendLayout.setVisibility(View.VISIBLE);
                this.successBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                final RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(this.orderSuccessBean.getRecommend());
                this.successBinding.recyclerView.setAdapter(recommendGoodsAdapter);
                recommendGoodsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> openGoodDetail(recommendGoodsAdapter, baseQuickAdapter, view, i));
            }
            // The bank transfer card is filled only when the server sent seller_bank_info.
            if (this.orderSuccessBean.getSeller_bank_info() != null) {
                fillSellerBankInfo(this.orderSuccessBean.getSeller_bank_info());
            }
        } else {
            this.successBinding.llRecommendLayout.setVisibility(View.GONE);
        }
        // The deposit branch is skipped when the intent marks the pre-sale as zero-payable.
        // Example: "buy_type_deposit" with zero_payable_presale false shows "去支付" (go pay).
        if ("buy_type_deposit".equals(this.preSaleBuyType) && !getIntent().getBooleanExtra("zero_payable_presale", false)) {
            String message;
            if (this.orderSuccessBean == null) {
                message = null;
            } else {
                message = this.orderSuccessBean.getMessage();
            }
            this.successBinding.tvTitle.setText("订单提交成功");
            this.successBinding.ivOrderPic.setImageResource(DrawableIds2.ic_order_success_check);
            this.successBinding.tvMessage.setText(message);
            // 0 and 8 are View.VISIBLE and View.GONE: the description shows only when there is a
            // message.
            this.successBinding.llOrderDesc.setVisibility(!TextUtils.isEmpty(message) ? 0 : 8);
            this.successBinding.tvMyOrder.setText("去支付");
            this.successBinding.tvMyOrder.setOnClickListener(view -> payDeposit(view));
        } else if (!CommonUtils.isBlank(this.serviceId) && isPositiveId(this.serviceId)) {
            this.successBinding.llOrderDesc.setVisibility(View.VISIBLE);
            this.successBinding.tvMessage.setText(this.orderSuccessBean.getMessage());
            this.successBinding.tvMyOrder.setText(this.orderSuccessBean.getButton_title());
            this.successBinding.tvMyOrder.setOnClickListener(view -> openButtonUrl(view));
        } else {
            this.successBinding.tvMyOrder.setText("查看订单");
            // Default branch: "查看订单" opens the order list, and the message is converted to a
            // string by concatenation.
            this.successBinding.tvMessage.setText("" + this.orderSuccessBean.getMessage());
            this.successBinding.tvMyOrder.setOnClickListener(view -> openMyOrderList(view));
        }
        // Triggers the order-placed analytics event through the code 10021 handled in
        // showToastRes.
        showToastRes(10021);
        this.successBinding.ivCloseBottomLayout.setOnClickListener(view -> hideGzhLayout(view));
        GoodsOrderDoneSuccessBean goodsOrderDoneSuccessBean3 = this.orderSuccessBean;
        if (goodsOrderDoneSuccessBean3 != null) {
            showGiftInfo(goodsOrderDoneSuccessBean3.getGift_info());
            showGzhLayout(this.orderSuccessBean.getWechat_subscribe());
            this.successBinding.stvAttention.setOnClickListener(view -> subscribeWechat(view));
        }
        // Must stay after the branches above so that contract buttons win when shown.
        showContractButtons();
    }

    /**
     * True only for a number that parses as an int above zero. Example: "12" gives true, while
     * "0", "-3", "abc" and "99999999999" (beyond int range, which throws) give false.
     */
    private static boolean isPositiveId(String id) {
        try {
            return Integer.parseInt(id) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Bound to "shiyong" orders. Like openMyOrderList, it opens the order list with type "0" and
     * posts "704" without closing this page.
     */
    public final void openMyOrder(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");
    }

    /**
     * The clicked position is looked up in the adapter passed at binding time, and its goods_id is
     * sent to the detail page.
     */
    public final void openGoodDetail(RecommendGoodsAdapter recommendGoodsAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", ((GoodsOrderDoneSuccessBean.RecommendBean) recommendGoodsAdapter.getItem(i)).getGoods_id());
        startActivity(intent);
    }

    /**
     * Logs the page visit with the label "归集订单" (collected orders) and then navigates to the
     * server's button_url.
     */
    public final void openButtonUrl(View view) {
        // isClickEnable filters repeated taps, so one tap logs and navigates once.
        if (CommonUtils.isClickEnable()) {
            VolcanoUtils.browsePageRecordsEvent(this.orderSuccessBean.getButton_url(), "归集订单");
            NavigateUtils.navigate(this, this.orderSuccessBean.getButton_url());
        }
    }

    /**
     * Default handler for "查看订单" when the order is neither deposit nor service.
     */
    public final void openMyOrderList(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");
    }

    /**
     * Reads wechat_subscribe when tapped, not when bound, so it uses the bean current at that
     * moment.
     */
    public final void subscribeWechat(View view) {
        openMiniProgram(this.orderSuccessBean.getWechat_subscribe());
    }

    public final void hideGzhLayout(View view) {
        this.successBinding.sllBottomGzhLayout.setVisibility(View.GONE);
    }

    /**
     * Same as goHome, but without the scroll-to-top event.
     */
    public final void goHomeWithoutScroll(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Request failures reported by the base class are passed to notifyNoNetwork.
     */
    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Copies the five bank fields as labelled lines joined by CRLF. Empty fields are copied
     * without the on-screen fallback text.
     */
    public final void copyBankInfo(final GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfoBean, View view) {
        ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text",
                String.format("收款方名称: %s", sellerBankInfoBean.getSeller_com()) + "\r\n" +
                        String.format("收款方账号: %s", sellerBankInfoBean.getBank_account()) + "\r\n" +
                        String.format("开户行名称: %s", sellerBankInfoBean.getOpen_bank()) + "\r\n" +
                        String.format("开户行行号: %s", sellerBankInfoBean.getBranch_no()) + "\r\n" +
                        String.format("转账附言: %s", sellerBankInfoBean.getComment())));
        ToastUtils.show("复制成功");
    }

    /**
     * Bound only when gift_url is non-empty, as checked in showGiftInfo.
     */
    public final void openGiftUrl(OrderGiftInfo orderGiftInfo, View view) {
        NavigateUtils.navigate(this, orderGiftInfo.getGift_url());
    }

    /**
     * The deposit is paid for orderId, the id from the intent or "" when the intent had none.
     */
    public final void payDeposit(View view) {
        requestWxPay(this.orderId);
    }
}

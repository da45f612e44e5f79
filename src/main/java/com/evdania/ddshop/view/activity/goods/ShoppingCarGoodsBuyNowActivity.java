/*
 * Runs the checkout screen for a buy-now or cart order. It loads a checkout snapshot from the
 * server, shows address, delivery, service provider, coupons, bonuses, points, payment and totals,
 * and then posts the order. requestCheckout replaces checkoutBean and rebuilds every offer list.
 * recalculatePrice reprices after a coupon, bonus or points change and writes the new amounts into
 * that snapshot. submitOrderRequest sends the collected selection. Two serial counters make each
 * callback drop replies older than the newest request of its kind. Fields such as addressId,
 * deliveryType, selectedServiceProvider and integralFlag carry UI choices into the request
 * parameters.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutAgreementView;
import com.evdania.ddshop.util.CheckoutAssetsController;
import com.evdania.ddshop.util.CheckoutCoinView;
import com.evdania.ddshop.util.CheckoutDistributionView;
import com.evdania.ddshop.util.CheckoutPaymentView;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BonusCouponFragment;
import unnamed.ColorIds;
import unnamed.CouponBonusSelector;
import unnamed.CouponSelectFragment;
import unnamed.CheckoutBinding3;
import unnamed.CheckoutOfferDialogs;
import unnamed.DeliveryModeDialog;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.FillOrderErrorDialog;
import unnamed.InvoiceChooseDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ServiceProviderSelectorDialog;
import unnamed.ShopGroupAdapter;
import unnamed.SkeletonScreen;
import unnamed.StringIds;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

public class ShoppingCarGoodsBuyNowActivity
        extends BaseBindingActivity {

    /**
     * Request code for the pickup point picker. onActivityResult matches it, reads the
     * "selected_pickup_point" extra and does not reload the checkout.
     */
    private static final int REQUEST_PICKUP_POINT = 701;
    /**
     * onActivityResult treats this request code as an address result. With data it reads the
     * "address" extra; without data it reloads using the address already selected.
     */
    private static final int TYPE_SHIPPING = 1000;

    /**
     * Cast from the base binding in initIntentData. initView dereferences it straight away, so it
     * must be set before then. The static getBinding accessor also hands it to the split-out
     * listeners.
     */
    public CheckoutBinding3 checkoutBinding;
    /**
     * Rebuilt each time showGoodsList receives a non-empty goods list. It stays null until a
     * checkout returns at least one goods entry.
     */
    private ShopGroupAdapter shopGroupAdapter;
    /**
     * Built on the first loading request and re-shown on later ones. A successful checkout hides
     * it. A failed one hides it only if an earlier checkout snapshot exists.
     */
    private SkeletonScreen skeletonScreen;



    /**
     * Created lazily by updateAssetsSummary once checkoutBean has totals, and then reused for the
     * screen's lifetime.
     */
    private CheckoutAssetsController assetsController;
    /**
     * Survives checkout reloads while agreements are still required. bindAgreements resets it to
     * false when the new snapshot has no valid agreements.
     */
    private boolean agreementChecked = false;

    /**
     * Both selection lists are replaced wholesale by the server's ids after each checkout, and
     * after each price result on the matching side. On submit they are sent comma-joined.
     */
    private List selectedBonusIds = new ArrayList();//选中的红包id
    private List selectedCouponIds = new ArrayList();//选中的优惠券id

    /**
     * A points-usage value ("1" or "0") sent to the server but not yet confirmed; null when
     * nothing is pending. recalculatePrice sends it instead of integralFlag. A complete price
     * reply commits it. A failed one makes restoreIntegralCheck put the checkbox back. A new
     * checkout snapshot clears it.
     */
    private String pendingIntegralFlag;
    /**
     * Incremented by every price request and by every successful checkout. For example, request A
     * takes serial 3 and request B takes 4; when A's reply arrives, 3 != 4, so it is ignored.
     */
    private int priceSerial;
    /**
     * Incremented by every requestCheckout call. Only the reply carrying the current value is
     * applied, so a slower earlier reload cannot overwrite a newer snapshot.
     */
    private int checkoutSerial;
    /**
     * Taken from the first goods entry in showGoodsList and passed to the coupon and bonus sheets.
     */
    private String shopName = "";
    /**
     * Read from the "data" intent extra. It is only forwarded to the coupon and bonus sheets.
     */
    private GoodsBean goodsBean;




    /**
     * Whether a delivery address is required. renderCheckout sets it to false and then sets it to
     * true only for non-pickup, non-virtual cases. It gates the submit-time address check and
     * decides whether the real address_id or "0" is sent.
     */
    private boolean needAddress = true;
    /**
     * The latest checkout snapshot; null until the first successful reply. recalculatePrice writes
     * repriced amounts into its total rather than replacing it.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Re-matched by id against each new provider list in renderCheckout. It is cleared when the
     * order is not a service-provider order or when the provider has disappeared.
     */
    private GoodsOrderCheckoutDirectBean.ServiceProviderBean selectedServiceProvider;
    /**
     * Cleared whenever a different service provider is chosen or the provider is dropped. It is
     * set only from the picker activity's result.
     */
    private GoodsOrderCheckoutDirectBean.PickupPointBean selectedPickupPoint;
    /**
     * Restored in onCreate and saved in onSaveInstanceState. It is updated by the
     * "choose_order_invoice" fragment result and sent as 1 or 0, but only for service-provider
     * orders.
     */
    private boolean invoiceRequired;






    /**
     * Full reload with the loading skeleton, using the current delivery method. It also runs on
     * return from the verification screens and after "continue" in the invalid-goods dialog.
     */
    void reloadCheckout() {
        requestCheckout(true, getDeliveryMethod());
    }

    /**
     * Last address picked in the dialog or returned by an activity result.
     * refreshAfterAddressChange receives it but does not read it.
     */
    private AddressBean selectedAddress;
    /**
     * Empty means no address. It is set from the server's address, the address dialog or an
     * activity result, and cleared when the address is deleted or a service-provider checkout
     * returns no address.
     */
    private String addressId = "";


    /**
     * Registers event observers and click listeners. All are tied to this activity's lifecycle
     * through observe(this, ...).
     */
    @Override
    public void initView() {

        // Only redraws the goods list. The adapter can still be null if no checkout with goods has
        // arrived yet.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, s -> {
            if(shopGroupAdapter!=null){
                shopGroupAdapter.notifyDataSetChanged();
            }

        });

        // Both the empty and the filled address rows open the same selector, preselected with the
        // current addressId.
        checkoutBinding.llNoAddress.setOnClickListener(view -> openAddressSelector());
        checkoutBinding.llHaveAddress.setOnClickListener(view -> openAddressSelector());
        // String.valueOf turns a null event into the text "null". That text passes the emptiness
        // check but never matches "6", so only the value "6" has any effect.
        LiveEventBus.get("activity_act_type", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(String.valueOf(s))) {
                if ("6".equals(String.valueOf(s))) {
                    // The tag is set only when the row first becomes visible here. renderCheckout
                    // later reads it to keep the full-reduction row visible even when the amount
                    // is "0.00".
                    if (checkoutBinding.llFullReduction.getVisibility() != View.VISIBLE) {
                        checkoutBinding.llFullReduction.setVisibility(View.VISIBLE);
                        checkoutBinding.llFullReduction.setTag(s);
                    }
                }
            }
        });
        // Reads checkoutBean at click time. The row is made visible only by renderCheckout when
        // delivery type options exist, so a snapshot is present by then. The listener receives the
        // activity and works through the static accessors at the end of the class.
        checkoutBinding.llDeliveryMode.setOnClickListener(view -> DeliveryModeDialog.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new CartDeliveryModeSelectListener(this))
                .show(getSupportFragmentManager(), "dialog"));

    }

    /**
     * Runs the setup that needs the binding and then starts the first checkout load.
     */
    @Override
    public void initIntentData() {

        // Must come first, because every later step and initView go through checkoutBinding.
        checkoutBinding = (CheckoutBinding3) binding;
        CheckoutPriceStyle.bindDetails(checkoutBinding.getRoot());
        CheckoutRemarkView.bind(checkoutBinding.getRoot().findViewById(ViewIds4.et_leave_message));
        // The status and navigation bars are set to the page's light grey background with dark
        // icons.
        setStatusAndNavBarColor(this, Color.rgb(0xf4, 0xf5, 0xf8), true);
        checkoutBinding.titleTitle.setText("确认订单");
        // invoiceRequired may already hold a value restored in onCreate, so the initial text
        // reflects it.
        checkoutBinding.tvInvoice.setText(invoiceRequired ? "开具发票" : "不开发票");
        // The invoice dialog reports its choice through this fragment result key. The listener is
        // bound to this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("choose_order_invoice", this, (requestKey, bundle) -> {
            invoiceRequired = bundle.getBoolean("invoice_required", false);
            checkoutBinding.tvInvoice.setText(invoiceRequired ? "开具发票" : "不开发票");
        });
        // The invoice choice is offered only for service-provider orders. For other orders
        // renderCheckout also hides the invoice layout.
        checkoutBinding.llInvoice.setOnClickListener(view -> {
            if (checkoutBean != null && checkoutBean.isService_provider_order()) {
                InvoiceChooseDialog.show(getSupportFragmentManager(), invoiceRequired);
            }
        });


        checkoutBinding.titleBack.setOnClickListener(view -> finish());


        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        // Hidden until applyRegionLimit finds that every item in the order is blocked for the
        // chosen region.
        checkoutBinding.llBottomAddressLayout.setVisibility(View.GONE);

        // First checkout load, with the skeleton shown.
        reloadCheckout();
        // Coupon and bonus sheets report their choice through this event, which triggers a reprice
        // with the chosen ids, the type, the coupon-refresh flag and the recommend flag.
        GoodsPaymentMethodEvent.listen(getSupportFragmentManager(), this, event -> recalculatePrice(event.getIds(),
                event.getType(),
                event.isCouponRefreshOnBonusRemoval(),
                event.getUse_recommend()));
        // When the current address is deleted elsewhere, the id is cleared and the empty address
        // row is shown. The next submit then stops at the address check if an address is required.
        LiveEventBus.get("delete_address", String.class).observe(this, s -> {
            if (s.equals(addressId)) {
                addressId = "";
                checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
                checkoutBinding.llHaveAddress.setVisibility(View.GONE);
            }

        });
        LiveEventBus.get("delete_address", String.class).observe(this, s -> {
            if (s.equals(addressId)) {
                addressId = "";
                checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
                checkoutBinding.llHaveAddress.setVisibility(View.GONE);
            }

        });



    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return LayoutIds.activity_goods_buy_now_layout;
    }

    /**
     * Only code 10009 does anything: it logs an order-success event through VolcanoUtils with msg.
     * Every other code is ignored, and no toast is shown here.
     */
    @Override
    public void showToast(int orderSuccess, String msg) {
        switch (orderSuccess) {
            case 10009:
                VolcanoUtils.appLogOrderSuccess(this, msg);
                break;
            default:
                break;
        }
    }


    /**
     * The flag is restored before super.onCreate. Any setup that super.onCreate triggers therefore
     * already sees the saved invoice choice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            invoiceRequired = savedInstanceState.getBoolean("invoice_required", false);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the invoice flag is saved. Everything else is rebuilt by the checkout request after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("invoice_required", invoiceRequired);
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts the current selection to the checkout endpoint. On success it replaces checkoutBean
     * and rebuilds address, goods, offers, totals and region limits. On failure it shows a
     * blocking dialog chosen by the server's error code.
     */
    private void requestCheckout(boolean showLoading, String delivery_method) {
        // Captured by both callbacks. If a newer call has since incremented checkoutSerial, this
        // reply is discarded.
        int request = ++checkoutSerial;
        if (showLoading) {
            // The first loading request builds the skeleton over the root view. Later ones only
            // call show() on it. Calls with showLoading false leave the screen as it is.
            if (skeletonScreen == null) {
                skeletonScreen = ViewHelperFactory.forView(checkoutBinding.llRootView)
                        .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                        .setShimmerEnabled(false)
                        .setColor(ColorIds.shimmer_color)
                        .build();
            } else {
                skeletonScreen.show();
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("delivery_method", delivery_method);
        // Optional parameters are added only when set. The server then falls back to its own
        // defaults for provider, delivery type and address.
        if (selectedServiceProvider != null) {
            params.put("service_provider_id", String.valueOf(selectedServiceProvider.getId()));
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/index", this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Stale replies and replies arriving while the activity is closing are dropped
                // before any UI is touched.
                if (request != checkoutSerial || isFinishing() || isDestroyed()) {
                    return;
                }
                // On the very first load checkoutBean is still null. The skeleton then stays up
                // behind the error dialog.
                if (checkoutBean != null) {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
                // The exception is cast to MyException. Any other exception type, or a missing
                // error bean, lands in the catch block and falls back to the default error
                // handling. An empty message shows nothing.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // A 403 code shows no dialog here.
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            //强制实名认证
                            new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().
                                    setTitle(((MyException) response.getException()).getErrorBean().getMessage()).
                                    setCancelable(false).setNegativeButton("确定", v -> finish())
                                    .setPositiveButton("去认证", v -> {
                                        // Marks that onResume must reload the checkout once the
                                        // user returns from the verification screen. The dialog's
                                        // other button closes this screen instead.
                                        pendingCheckoutRefresh = true;
                                        ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }).show();
                        } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            //强制填写补充信息
                            new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().
                                    setTitle(((MyException) response.getException()).getErrorBean().getMessage()).
                                    setCancelable(false).setNegativeButton("确定", v -> finish())
                                    .setPositiveButton("去修改", v -> {
                                        // Same follow-up as the verification branch: onResume
                                        // reloads the checkout when the user comes back.
                                        pendingCheckoutRefresh = true;
                                        ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }).show();
                        } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            //强制绑定手机
                            new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().
                                    setTitle(((MyException) response.getException()).getErrorBean().getMessage()).
                                    setCancelable(false).setNegativeButton("确定", v -> finish())
                                    .setPositiveButton("去绑定", v -> {
                                        // The phone binding screen opens in change-phone mode with
                                        // blank number and country code. On return, onResume
                                        // reloads the checkout.
                                        pendingCheckoutRefresh = true;
                                        ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this)
                                                .go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }).
                                    show();
                        } else {
                            // Any other server code shows a non-cancelable message whose only
                            // button closes the checkout screen.
                            new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build()
                                    .setPositiveButton("确定", v -> finish())
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    // Falls back to DialogCallback's own error handling when the error cannot be
                    // read as described above.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Same staleness guard as the error path.
                if (request != checkoutSerial || isFinishing() || isDestroyed()) {
                    return;
                }
                // Re-enables submit and hides the region bar first, so applyRegionLimit below
                // starts from a clean state and only blocks again if the new snapshot requires it.
                restoreSubmitState();
                // Invalidates any price request still in flight, because its reply would be based
                // on the snapshot being replaced.
                priceSerial++;
                // renderCheckout sets integralFlag again from the new totals, so an unconfirmed
                // points toggle is dropped.
                pendingIntegralFlag = null;
                checkoutBean = response.body().getData();
                // The first reply seeds deliveryType from the server's checked option. Later
                // replies get the user's choice written back, so renderCheckout and the delivery
                // dialog both show it.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Runs before applyRegionLimit, which uses the adapter this creates.
                showGoodsList(checkoutBean.getGoods());
                // && binds tighter than ||. The address is applied when the server returned one,
                // or when neither the requested method nor the server default is "2". For example,
                // with a null address, delivery_method "0" and default "2", the step is skipped,
                // so the address row and addressId stay as they were.
                if (checkoutBean.getAddress() != null
                        || !"2".equals(delivery_method)
                        && (checkoutBean.getDelivery_default_method() == null
                        || !"2".equals(checkoutBean.getDelivery_default_method().getChecked()))) {
                    applyAddress(checkoutBean.getAddress());
                }

                renderCheckout(checkoutBean);
                bindAgreements();
                // The current selection becomes the server's coupon ids. The mutual-exclusion list
                // gets its own copy via addAll.
                selectedCouponIds = checkoutBean.getCouponId();

                // 计算后初始化 相互排斥数据
                additivityCouponIds.clear();
                additivityCouponIds.addAll(checkoutBean.getCouponId());

                // Lists are refilled before updateCouponSummary, which counts them and reads
                // checkoutBean's totals set just above.
                usableCouponList.clear();
                usableCouponList.addAll(checkoutBean.getCouponsList());
                unusableCouponList.clear();
                unusableCouponList.addAll(checkoutBean.getCannotUseCouponList());
                updateCouponSummary();

                // Bonuses are rebuilt the same way as coupons, then the bonus summary is redrawn.
                selectedBonusIds = checkoutBean.getBonusId();
                additivityBonusIds.clear();
                additivityBonusIds.addAll(checkoutBean.getBonusId());

                usableBonusList.clear();
                unusableBonusList.clear();
                usableBonusList.addAll(checkoutBean.getBonusList());
                unusableBonusList.addAll(checkoutBean.getCannotUseBonusList());
                updateRedPacketSummary();
                // Needs shopGroupAdapter, which showGoodsList created earlier in this callback
                // when goods were present.
                applyRegionLimit(checkoutBean.getRegionLimitInfo());
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }

                // Shown last, so the dialog appears over a fully rendered page.
                showInvalidGoods(checkoutBean.getInvalidationGoods());
            }
        });
    }

    /**
     * A null limit hides the region bar. A limit flagged "1" or "true" whose all-failure flag is
     * also "1" or "true" blocks submission and shows the server message or a default notice, and
     * sets the adapter's source type to "1". A limit with only some items failing sets source type
     * "2". If isLimit is neither "1" nor "true", nothing changes here.
     */
    private void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            checkoutBinding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                checkoutBinding.llOrderDetailsMsg.setVisibility(View.GONE);
                checkoutBinding.llLeaveMessage.setVisibility(View.GONE);
                checkoutBinding.tvBottomAddressMsg.setText(TextUtils.isEmpty(regionLimitInfo.getMessage()) ? "抱歉，该地区暂不支持购买，请更换地区" : regionLimitInfo.getMessage());
                checkoutBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                // Submission stays disabled until restoreSubmitState runs on the next successful
                // checkout, for example after the user picks another address.
                checkoutBinding.tvSubmit.setEnabled(false);
                checkoutBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                shopGroupAdapter.setSourceType("1");
                shopGroupAdapter.notifyDataSetChanged();
            } else {
                shopGroupAdapter.setSourceType("2");
                shopGroupAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Preselects the current addressId. A null selection is ignored. A selection updates the
     * address and reloads the checkout so shipping and region limits follow the new address.
     */
    private void openAddressSelector() {
        new AddressSelectedDialog.Builder()
                .setSelectedId(addressId)
                .setActivity(ShoppingCarGoodsBuyNowActivity.this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean bean) {
                        if (bean != null) {
                            selectedAddress = bean;
                            addressId = selectedAddress.getAddress_id();
                            refreshAfterAddressChange(selectedAddress);
                        }
                    }
                }).build().show(getSupportFragmentManager());
    }
    /**
     * The argument is not read. The reload sends addressId, and the server returns the address,
     * freight and region limits for it without showing the skeleton.
     */
    private void refreshAfterAddressChange(AddressBean addressBean) {
        requestCheckout(false, getDeliveryMethod());
    }


    /**
     * Set by bindAgreements from the current snapshot. While true, submission waits for the
     * agreement to be checked or accepted in the dialog.
     */
    private boolean agreementRequired = false;
    /**
     * With no valid agreements the section is hidden, the check is cleared and the toggle click is
     * removed. Otherwise the toggle is wired up. The icon is redrawn in both cases.
     */
    private void bindAgreements() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements =
                CheckoutAgreementView.validAgreements(checkoutBean);
        agreementRequired = !agreements.isEmpty();
        checkoutBinding.layoutAgreement.setVisibility(agreementRequired ? View.VISIBLE : View.GONE);
        CheckoutAgreementView.bind(checkoutBinding.tvAgreement, agreements, this::openAgreement);
        if (!agreementRequired) {
            agreementChecked = false;
            checkoutBinding.ivChoose.setOnClickListener(null);
        } else {
            checkoutBinding.ivChoose.setOnClickListener(this::toggleAgreement);
        }
        updateAgreementCheck();
    }

    /**
     * Opens the agreement URL in the in-app web page with an empty title.
     */
    private void openAgreement(String url) {
        WebShopActivity.startWebShop(ShoppingCarGoodsBuyNowActivity.this, "", url, 2);
    }

    /**
     * Flips the local check state only. Nothing is sent until submit, where agreed is always
     * posted as true.
     */
    private void toggleAgreement(android.view.View view) {
        agreementChecked = !agreementChecked;
        updateAgreementCheck();
    }

    /**
     * Shows the selected icon or the unchecked icon to match agreementChecked.
     */
    private void updateAgreementCheck() {
        checkoutBinding.ivChoose.setImageResource(
                agreementChecked
                        ? DrawableIds.icon_selected
                        : DrawableIds2.checkout_agreement_unchecked);
    }

    /**
     * bean is the snapshot captured when renderCheckout bound the submit button, so it matches
     * checkoutBean from the latest render. The address check is skipped for virtual orders and
     * when needAddress is false.
     */
    private void onSubmitClick(GoodsOrderCheckoutDirectBean bean, android.view.View view) {
        // Throttles repeated taps before any validation or dialog runs.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (!validateSelection()) {
            return;
        }
        // Submission order: click throttle, provider and pickup checks, agreement, then address.
        // Accepting the agreement dialog checks the address in onAgreementAgreed, then submits.
        if (agreementRequired && !agreementChecked) {
            showAgreementDialog();
            return;
        }
        if (!bean.isVirtualOrder() && needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    /**
     * Only reached when agreementRequired is true, so the list is non-empty and get(0) does not
     * fail. The message names every agreement, but only the first two URLs are passed as link
     * targets. firstTitle and secondTitle hold URLs, not titles.
     */
    private void showAgreementDialog() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements =
                CheckoutAgreementView.validAgreements(checkoutBean);
        StringBuilder message = new StringBuilder("购买需要阅读并同意");
        for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : agreements) {
            message.append("《").append(agreement.getTitle()).append("》");
        }
        String firstTitle = agreements.get(0).getUrl();
        String secondTitle = agreements.size() > 1 ? agreements.get(1).getUrl() : "";
        new MessageDialog(this)
                .build()
                .setLinkTexts(message.toString(), "", firstTitle, secondTitle)
                .setNegativeButton("取消")
                .setPositiveButton("同意协议", this::onAgreementAgreed)
                .show();
    }

    /**
     * Accepting the dialog counts as checking the box. The address check is repeated here against
     * checkoutBean, and then the order is submitted.
     */
    private void onAgreementAgreed(android.view.View view) {
        agreementChecked = true;
        updateAgreementCheck();
        if (!checkoutBean.isVirtualOrder() && needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    /**
     * Set by the verification dialogs' action buttons and consumed once by onResume.
     */
    boolean pendingCheckoutRefresh = false;

    /**
     * Reloads the checkout once after returning from a verification screen, so the server
     * re-evaluates the requirement that blocked the previous load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingCheckoutRefresh) {
            pendingCheckoutRefresh = false;
            reloadCheckout();
        }
    }

    /**
     * The four offer lists are refilled from each checkout reply and, for the affected side, from
     * price replies. The same list objects are handed to the sheets.
     */
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> usableCouponList = new ArrayList<>();//可用优惠券
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> unusableCouponList = new ArrayList<>();//不可用优惠券
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> usableBonusList = new ArrayList<>();//可用红包
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> unusableBonusList = new ArrayList<>();//不可用红包


    /**
     * Hold a copy of the server's chosen ids after each calculation. They are passed to the sheets
     * together with the current selection.
     */
    private List additivityCouponIds = new ArrayList();//优惠券 相互排斥数据
    private List additivityBonusIds = new ArrayList();//红包优惠券 相互排斥数据

    /**
     * 点击红包
     */

    private void onRedPacketClick(android.view.View view) {
        // The helper receives a factory rather than a sheet, so the sheet is built from the lists
        // as they are when it opens.
        CheckoutOfferDialogs.showOfferDialog(getSupportFragmentManager(),
                this::createBonusSheet);
    }

    /**
     * Hands the sheet the current bonus selection, the server's last ids and both bonus lists.
     */
    private DialogFragment createBonusSheet() {
        return BonusCouponFragment.newInstance(shopName, selectedBonusIds, additivityBonusIds, usableBonusList, unusableBonusList, goodsBean);
    }

    /**
     * Shows "无可用" when no bonus is usable. With bonuses selected it shows the deducted total in
     * red. Otherwise it counts usable bonuses where CommonUtils.isGreaterThan(goods price, bonus
     * money) holds; for example, if that holds for one of two bonuses the text reads "1张可用". A
     * non-numeric price or amount makes Double.parseDouble throw.
     */
    private void updateRedPacketSummary() {
        if (usableBonusList.size() == 0) {
            checkoutBinding.tvRedPacket.setText("无可用");
            checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedBonusIds.size() > 0) {
                checkoutBinding.tvRedPacket.setText(String.format("-%s", AmountUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
            } else {
                int redPacketNumber = 0;
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : usableBonusList) {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(bonusListBean.getMoney()))) {
                        redPacketNumber++;
                    }
                }
                if (redPacketNumber == 0) {
                    checkoutBinding.tvRedPacket.setText("无可用");
                } else {
                    checkoutBinding.tvRedPacket.setText(String.format("%d张可用", redPacketNumber));
                }
                checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
            }
        }
        // Re-attached on every redraw, which simply replaces the previous listener.
        checkoutBinding.llRedPacket.setOnClickListener(this::onRedPacketClick);
        // updateAssetsSummary reads the text set above, so it must run after it.
        updateAssetsSummary();
    }

    /**
     * 点击优惠券
     */
    private void onCouponClick(android.view.View view) {
        // Builds the coupon sheet lazily from the current lists through the factory below.
        CheckoutOfferDialogs.showOfferDialog(getSupportFragmentManager(),
                this::createCouponSheet);
    }

    /**
     * Hands the sheet the current coupon selection, the server's last ids and both coupon lists.
     */
    private DialogFragment createCouponSheet() {
        return CouponSelectFragment.newInstance(shopName, selectedCouponIds, additivityCouponIds, usableCouponList, unusableCouponList, goodsBean);
    }

    /**
     * Mirrors the bonus summary: "无可用" when nothing is usable, the deducted amount in red when
     * coupons are selected, otherwise a count of coupons where isGreaterThan(goods price, coupon
     * money) holds.
     */
    private void updateCouponSummary() {
        if (usableCouponList.size() == 0) {
            checkoutBinding.tvCoupons.setText("无可用");
            checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedCouponIds.size() > 0) {
                checkoutBinding.tvCoupons.setText(String.format("-%s", AmountUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
            } else {
                int couponNumber = 0;
                for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : usableCouponList) {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(couponListBean.getMoney()))) {
                        couponNumber++;
                    }
                }
                if (couponNumber == 0) {
                    checkoutBinding.tvCoupons.setText("无可用");
                } else {
                    checkoutBinding.tvCoupons.setText(String.format("%d张可用", couponNumber));
                }
                checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
            }
        }

        checkoutBinding.llCoupons.setOnClickListener(this::onCouponClick);
        // updateAssetsSummary decides whether the coupon row counts as available by comparing this
        // text with "无可用", so it must run after the text is set.
        updateAssetsSummary();

    }



    /**
     * The committed points-usage flag, "1" or "0". renderCheckout sets it from the server's
     * integral value, and a complete price reply commits a pending change to it. It is sent as
     * use_integral when repricing and as integral_flag on submit.
     */
    private String integralFlag = "";

    /**
     * 重新计算价格
     *
     * @param use_recommend 是否使用推荐数据
     */
    private void recalculatePrice(List ids, String type, boolean hitCoupon, String use_recommend) {
        // Captured by the callbacks. A newer reprice or a new checkout snapshot makes this reply
        // stale.
        int request = ++priceSerial;
        // The open offer sheet is found before the request, so the reply can push the final
        // selection back into that same sheet.
        Fragment oldDialog = CheckoutOfferDialogs.findOfferDialog(getSupportFragmentManager());
        HashMap<String, String> map = new HashMap<>();
        // The selector receives the parameter map, the sheet's ids and type, and the current
        // selections. Its couponIds and bonusIds are what a complete reply later applies.
        CouponBonusSelector offers = CouponBonusSelector.build(map, type, ids,
                selectedCouponIds, selectedBonusIds, hitCoupon, use_recommend,
                usableCouponList.isEmpty(), usableBonusList);
        // A pending toggle wins over the committed flag. For example, with integralFlag "1" and
        // the box just unchecked, pendingIntegralFlag is "0" and "0" is sent.
        String useFlag = pendingIntegralFlag == null ? integralFlag : pendingIntegralFlag;
        map.put("use_integral", useFlag);
        // The address is sent only when one is required and set, and is not "0".
        if (needAddress && !TextUtils.isEmpty(addressId) && !"0".equals(addressId)) {
            map.put("address_id", addressId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculateCartPrice", this, map
                , new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {

                    // Adds nothing to DialogCallback's own finish handling.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        // Stale or closing replies are dropped without restoring anything, because
                        // a newer request owns the state.
                        if (request != priceSerial || isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Restores the points checkbox and re-sends the unchanged selections to
                        // the open sheet so it shows the prior state, then applies the default
                        // error handling.
                        restoreIntegralCheck();
                        CheckoutOfferDialogs.dispatchOfferData(getSupportFragmentManager(), oldDialog,
                                selectedCouponIds, selectedBonusIds);
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        if (request != priceSerial || isFinishing() || isDestroyed()) {
                            return;
                        }
                        // A missing body is treated like an incomplete price. isPriceComplete
                        // decides whether the reply has what this type of change needs.
                        GoodsOrderCalculatePriceBean priceData = response.body() == null
                                ? null : response.body().getData();
                        if (!offers.isPriceComplete(type, priceData)) {
                            restoreIntegralCheck();
                            CheckoutOfferDialogs.dispatchOfferData(getSupportFragmentManager(), oldDialog,
                                    selectedCouponIds, selectedBonusIds);
                            ToastUtils.show(getString(StringIds.checkout_reprice_failed));
                            return;
                        }
                        // The points flag is committed only here, once the server has accepted the
                        // price.
                        integralFlag = useFlag;
                        pendingIntegralFlag = null;
                        // Only the side that changed takes the selector's ids. A points-only
                        // change, sent with type "else", keeps both selections.
                        if ("coupon".equals(type)) {
                            selectedCouponIds = offers.couponIds;
                        }
                        if ("bonus".equals(type)) {
                            selectedBonusIds = offers.bonusIds;
                        }
                        // The new amounts are written into checkoutBean's total, so the summaries,
                        // savings and submit amount below read the repriced values.
                        priceData.applyAmountsTo(checkoutBean.getTotal());
                        AmountUtils.formatAmount(checkoutBinding.tvTotal, priceData.getTotal().getTotal(), 14, 24, 24, 14);
                        // Recomputes the submit button amount from the total just rendered and the
                        // current payment method.
                        updateSubmitAmount();
                        CheckoutPriceStyle.applyTotal(checkoutBinding.tvTotal);
                        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
                        //计算后初始化 相互排斥数据
                        if (offers.usesCoupon(type)) {
                            selectedBonusIds = priceData.getBonus_id();
                            additivityBonusIds.clear();
                            additivityBonusIds.addAll(priceData.getBonus_id());
                            usableBonusList.clear();
                            unusableBonusList.clear();
                            usableBonusList.addAll(priceData.getBonusList());
                            unusableBonusList.addAll(priceData.getCannotUseBonusList());
                        }
                        if (offers.usesBonus(type)) {
                            selectedCouponIds = priceData.getCoupon_id();
                            additivityCouponIds.clear();
                            additivityCouponIds.addAll(priceData.getCoupon_id());
                            usableCouponList.clear();
                            unusableCouponList.clear();
                            usableCouponList.addAll(priceData.getCouponsList());
                            unusableCouponList.addAll(priceData.getCannotUseCouponList());
                        }
                        // Summaries are redrawn after both sides are updated, and then the open
                        // sheet receives the final selection.
                        updateCouponSummary();
                        updateRedPacketSummary();
                        CheckoutOfferDialogs.dispatchOfferData(getSupportFragmentManager(), oldDialog,
                                selectedCouponIds, selectedBonusIds);


                    }
                });
    }

    /**
     * Opens the success page with the order id and closes the checkout, so the back button cannot
     * return to it.
     */
    void openSuccessPage(String orderId) {
        Intent successIntent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        successIntent.putExtra("order_id", orderId);
        startActivity(successIntent);
        finish();
    }

    /**
     * Chosen through CheckoutPaymentView. renderCheckout re-derives it from each snapshot, passing
     * the current value in.
     */
    private String paymentMethodCode = "";


    /**
     * Normal submission without a code and without confirming a conflict.
     */
    private void submitOrder() {
        submitOrderRequest("", false);
    }

    /**
     * Resubmits with a code supplied to this screen, still without confirming a conflict.
     */
    void submitOrderWithCode(String code) {
        submitOrderRequest(code, false);
    }

    /**
     * Collects every checkout choice into a JSON body. OrderSubmitCallback handles the reply with
     * this activity and the code that was sent.
     */
    void submitOrderRequest(String code, boolean confirmConflict) {
        HashMap<String, Object> map = new HashMap<>();
        // The code key is always present and is empty for a normal submission.
        map.put("code", code);
        // "0" is sent whenever an address is not required or none is set.
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }
        map.put("integral_flag", integralFlag);
        map.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        map.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        map.put("payment_method_code", paymentMethodCode);
        // agreed is sent as true on every submission. The agreement gate runs before submitOrder
        // is reached from the submit button.
        map.put("agreed", true);
        // The key is added only when the caller confirms a conflict, and is otherwise absent.
        if (confirmConflict) {
            map.put("confirm_conflict", true);
        }
        // The buyer's note is trimmed and sent only when something remains.
        if (!TextUtils.isEmpty(checkoutBinding.etLeaveMessage.getText().toString().trim())) {
            map.put("postscript", checkoutBinding.etLeaveMessage.getText().toString().trim());
        }
        // Use plans are serialized to a JSON string with fastjson and omitted when no goods have
        // one.
        List<UsePlanBean> usePlanBeans = UsePlanBean.fromCheckoutGoods(checkoutBean.getGoods());
        if (!usePlanBeans.isEmpty()) {
            map.put("use_plan", JSON.toJSONString(usePlanBeans));
        }
        // Any failure reading the delivery method is printed and the order is sent without it.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }
        // For service-provider orders, validateSelection on the submit path has already ensured a
        // provider, and a pickup point when in pickup mode.
        if (checkoutBean.isService_provider_order()) {
            map.put("invoice_required", invoiceRequired ? 1 : 0);
            map.put("service_provider_id", String.valueOf(selectedServiceProvider.getId()));
            if (isPickupMode()) {
                map.put("pickup_point_id", String.valueOf(selectedPickupPoint.getId()));
            }
        }
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/newOrder/done/index", this, map, new OrderSubmitCallback(this, this, code));
    }



    /**
     * Choosing a different provider clears the pickup point, while re-choosing the same one keeps
     * it. For example, with provider 5 and a pickup point set, picking provider 7 resets the
     * pickup text to "请选择". The checkout is then reloaded with the new provider.
     */
    private void onServiceProviderSelected(GoodsOrderCheckoutDirectBean.ServiceProviderBean bean) {
        if (selectedServiceProvider == null || selectedServiceProvider.getId() != bean.getId()) {
            selectedPickupPoint = null;
        }
        selectedServiceProvider = bean;
        checkoutBinding.tvServiceProvider.setText(bean.getProvider_name());
        checkoutBinding.tvServiceProvider.setTextColor(Color.parseColor("#666666"));
        checkoutBinding.tvPickupPoint.setText(selectedPickupPoint == null ? "请选择" : selectedPickupPoint.getName());
        checkoutBinding.tvPickupPoint.setTextColor(Color.parseColor("#252931"));
        requestCheckout(false, getDeliveryMethod());
    }

    /**
     * getDeliveryMethod returns "0" for anything but service-provider orders, so pickup mode only
     * applies to those orders.
     */
    private boolean isPickupMode() {
        return "2".equals(getDeliveryMethod());
    }

    /**
     * Only service-provider orders are checked. They need a provider, and in pickup mode also a
     * pickup point. Each failure shows a toast and stops submission.
     */
    private boolean validateSelection() {
        if (checkoutBean != null && checkoutBean.isService_provider_order()) {
            if (selectedServiceProvider == null) {
                ToastUtils.show("请选择服务商");
                return false;
            }
            if (isPickupMode() && selectedPickupPoint == null) {
                ToastUtils.show("请选择自提点");
                return false;
            }
        }
        return true;
    }

    /**
     * Service-provider orders with a checked default method get that value, for example "2". Every
     * other case, including a null checkoutBean, gets "0".
     */
    private String getDeliveryMethod() {
        return checkoutBean != null
                && checkoutBean.isService_provider_order()
                && checkoutBean.getDelivery_default_method() != null
                && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())
                ? checkoutBean.getDelivery_default_method().getChecked()
                : "0";
    }

    /**
     * Ignores the change when it matches the committed flag and nothing is pending. For example,
     * with integralFlag "1", unchecking sets pending "0" and reprices with type "else". Checking
     * again before the reply sends "1", and the first reply is then dropped as stale.
     */
    private void onUseCoinChanged(CompoundButton buttonView, boolean isChecked) {
        String flag = isChecked ? "1" : "0";
        if (pendingIntegralFlag == null && flag.equals(integralFlag)) {
            return;
        }
        pendingIntegralFlag = flag;
        recalculatePrice(new ArrayList<>(), "else", false, "");
    }

    /**
     * Records the chosen code and recomputes the submit amount. No reprice is requested.
     */
    private void onPaymentMethodSelected(GoodsOrderCheckoutDirectBean.PaymentMethodBean paymentMethod) {
        paymentMethodCode = paymentMethod.getCode();
        updateSubmitAmount();
    }

    /**
     * Click target bound in renderCheckout with that render's snapshot.
     */
    private void onChoosePickupPoint(GoodsOrderCheckoutDirectBean bean, android.view.View view) {
        openPickupPointSelector(bean);
    }

    /**
     * Shows a toast when the snapshot lists no providers. Otherwise opens the picker with the
     * current provider's id, or 0 when none is selected.
     */
    private void onChooseServiceProvider(GoodsOrderCheckoutDirectBean bean, android.view.View view) {
        List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers = bean.getService_providers();
        if (providers == null || providers.isEmpty()) {
            ToastUtils.show("暂无可用服务商");
            return;
        }
        int selectedId = selectedServiceProvider == null ? 0 : selectedServiceProvider.getId();
        ServiceProviderSelectorDialog.newInstance(providers, selectedId)
                .setListener(this::onServiceProviderSelected)
                .show(getSupportFragmentManager(), "service_provider_selector");
    }

    /**
     * Requires a provider first. Pickup points come from the snapshot bound at render time, and
     * the choice returns through onActivityResult without reloading the checkout.
     */
    private void openPickupPointSelector(GoodsOrderCheckoutDirectBean bean) {
        if (selectedServiceProvider == null) {
            ToastUtils.show("请选择服务商");
            return;
        }
        List<GoodsOrderCheckoutDirectBean.PickupPointBean> pickupPoints = bean.getPickup_points();
        if (pickupPoints == null || pickupPoints.isEmpty()) {
            ToastUtils.show("该服务商暂未配置对应自提点，您可联系商家完善信息后再操作");
            return;
        }
        int selectedId = selectedPickupPoint == null ? 0 : selectedPickupPoint.getId();
        startActivityForResult(PickupPointSelectorActivity.newIntent(ShoppingCarGoodsBuyNowActivity.this, pickupPoints, selectedId), REQUEST_PICKUP_POINT);
    }

    /**
     * Rebuilds every section from a fresh snapshot. Optional sections are hidden first and
     * reopened per order kind: virtual, service-provider or ordinary. Then delivery type,
     * dividers, price lines, points, payment and the submit button are bound.
     */
    private void renderCheckout(GoodsOrderCheckoutDirectBean data) {
        // 初始化 显示物流方式布局
        checkoutBinding.llDistributionMode.setVisibility(View.GONE);
        // needAddress is also reset to false. Only the branches below that need an address set it
        // back to true.
        checkoutBinding.llAddressContainer.setVisibility(View.GONE);
        checkoutBinding.llStoreAddressContainer.setVisibility(View.GONE);
        checkoutBinding.layoutInvoice.setVisibility(data.isService_provider_order() ? View.VISIBLE : View.GONE);
        checkoutBinding.llServiceProviderOrder.setVisibility(View.GONE);
        checkoutBinding.viewServiceProviderBottomLine.setVisibility(View.GONE);
        checkoutBinding.llLeaveMessage.setVisibility(View.GONE);
        needAddress = false;
        // Provider and pickup choices belong only to service-provider orders and are dropped
        // otherwise.
        if (!data.isService_provider_order()) {
            selectedServiceProvider = null;
            selectedPickupPoint = null;
        }
        // Virtual orders keep every delivery section hidden and needAddress false, so no address
        // is checked or sent.
        if (data.isVirtualOrder()) {
            //虚拟商品隐藏物流
        } else {
            if (data.isService_provider_order()) {
                checkoutBinding.llServiceProviderOrder.setVisibility(View.VISIBLE);
                checkoutBinding.viewServiceProviderBottomLine.setVisibility(View.VISIBLE);
                checkoutBinding.llLeaveMessage.setVisibility(View.VISIBLE);
                // Sets needAddress and shows either the pickup row or the address container,
                // depending on pickup mode.
                updateServiceProviderVisibility();
                if (data.getDelivery_default_method() != null && data.getDelivery_default_method().getDefault_list() != null && !data.getDelivery_default_method().getDefault_list().isEmpty()) {
                    checkoutBinding.llDistributionMode.setVisibility(View.VISIBLE);
                }
                // The kept provider is swapped for the fresh entry with the same id. If none is
                // found, both choices are cleared and the user is told to pick another provider.
                if (selectedServiceProvider != null) {
                    GoodsOrderCheckoutDirectBean.ServiceProviderBean latest = findServiceProvider(data.getService_providers(), selectedServiceProvider.getId());
                    if (latest == null) {
                        selectedServiceProvider = null;
                        selectedPickupPoint = null;
                        ToastUtils.show("该服务商已被停用或删除，请更换其他服务商后重试");
                    } else {
                        selectedServiceProvider = latest;
                    }
                }
                checkoutBinding.tvServiceProvider.setText(selectedServiceProvider == null ? "请选择" : selectedServiceProvider.getProvider_name());
                checkoutBinding.tvServiceProvider.setTextColor(Color.parseColor("#252931"));
                checkoutBinding.tvPickupPoint.setText(selectedPickupPoint == null ? "请选择" : selectedPickupPoint.getName());
                checkoutBinding.tvPickupPoint.setTextColor(Color.parseColor("#252931"));
                // Both click handlers capture this render's data, so they read the provider and
                // pickup lists from this snapshot.
                checkoutBinding.llChooseServiceProvider.setOnClickListener(v -> onChooseServiceProvider(data, v));
                checkoutBinding.llChoosePickupPoint.setOnClickListener(v -> onChoosePickupPoint(data, v));
            } else {
                // Ordinary orders need an address unless the checked method is "2". Without a
                // distribution list, needAddress stays false and submit sends address_id "0".
                checkoutBinding.llLeaveMessage.setVisibility(View.VISIBLE);
                if (data.getDelivery_default_method() != null && data.getDelivery_default_method().getDefault_list() != null && data.getDelivery_default_method().getDefault_list().size() > 0) {
                    checkoutBinding.llDistributionMode.setVisibility(View.VISIBLE);
                    if ("2".equals(data.getDelivery_default_method().getChecked())) {
                        checkoutBinding.llAddressContainer.setVisibility(View.GONE);
                        needAddress = false;
                    } else {
                        checkoutBinding.llAddressContainer.setVisibility(View.VISIBLE);
                        needAddress = true;
                    }
                } else {
                    checkoutBinding.llDistributionMode.setVisibility(View.GONE);
                }
            }


        }


        // Shows the label and message of the option whose value equals deliveryType. If none
        // matches, the previous texts stay.
        if (data.getDelivery_type_options() != null
                && data.getDelivery_type_options().getDefault_list() != null
                && data.getDelivery_type_options().getDefault_list().size() > 0
        ) {
            checkoutBinding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(data.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    checkoutBinding.tvDeliveryMode.setText(data.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    checkoutBinding.tvTipsOfDeliveryMode.setText(data.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }

        } else {
            checkoutBinding.llDeliveryMode.setVisibility(View.GONE);
        }
        // The bottom line shows unless both rows are hidden. The divider shows when both rows are
        // visible, and always for service-provider orders.
        checkoutBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        checkoutBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if (checkoutBinding.llDistributionMode.getVisibility() == View.VISIBLE && checkoutBinding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            checkoutBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (checkoutBinding.llDistributionMode.getVisibility() == View.GONE && checkoutBinding.llDeliveryMode.getVisibility() == View.GONE) {
            checkoutBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }
        if (data.isService_provider_order()) {
            checkoutBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        checkoutBinding.tvGoodsPrice.setText(String.format("%s", AmountUtils.formatAmount(data.getTotal().getGoodsPrice())));
        // An empty, "0.00" or "0" freight shows the free-shipping text and a +0.00 line. Otherwise
        // the amount is shown in both places.
        if (!TextUtils.isEmpty(data.getTotal().getShip_price()) && !"0.00".equals(data.getTotal().getShip_price()) && !"0".equals(data.getTotal().getShip_price())) {
            checkoutBinding.tvFreightCharge.setText(AmountUtils.formatAmount(data.getTotal().getShip_price()) + "运费");
            checkoutBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount(data.getTotal().getShip_price()));
        } else {
            checkoutBinding.tvFreightCharge.setText("免运费");
            checkoutBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount("0.00"));
        }
        //满减
        if (data.getTotal().getFullReduction().equals("0.00")) {
            // A zero reduction hides the row unless the activity_act_type event stored "6" in its
            // tag. The "-0.00" text is set either way.
            if ("6".equals(checkoutBinding.llFullReduction.getTag())) {
                checkoutBinding.llFullReduction.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.llFullReduction.setVisibility(View.GONE);
            }
            checkoutBinding.tvFullReduction.setText(String.format("-%s", AmountUtils.formatAmount(data.getTotal().getFullReduction())));
        } else {
            checkoutBinding.llFullReduction.setVisibility(View.VISIBLE);
            checkoutBinding.tvFullReduction.setText(String.format("-%s", AmountUtils.formatAmount(data.getTotal().getFullReduction())));
        }

        //定金
        if (!CheckoutPriceStyle.hasPositiveAmount(data.getTotal().getDeposit())) {
            // The deposit row appears only when CheckoutPriceStyle reports a positive deposit.
            checkoutBinding.llDeposit.setVisibility(View.GONE);
        } else {
            checkoutBinding.llDeposit.setVisibility(View.VISIBLE);
            checkoutBinding.tvDeposit.setText(AmountUtils.formatAmount(data.getTotal().getDeposit()));
        }


        //计算 积分
        checkoutBinding.rbUseCoin.setOnCheckedChangeListener(null);
        // The listener was detached just above, so these setChecked calls do not trigger a
        // reprice. An integral of "0" means points are off. Any other value turns points on by
        // default and fills the label from the integral amount and its money value.
        if (data.getTotal().getIntegral().equals("0")) {
            checkoutBinding.rbUseCoin.setChecked(false);
            integralFlag = "0";
        } else {
            integralFlag = "1";
            checkoutBinding.tvIntegral.setText(String.format("可用%s%s抵%s元", data.getTotal().getIntegral(), CommonUtils.getIntegralName(), data.getTotal().getIntegral_money()));
            checkoutBinding.rbUseCoin.setChecked(true);
        }

        // Re-attached only after the state is set, so only user taps reach onUseCoinChanged.
        checkoutBinding.rbUseCoin.setOnCheckedChangeListener(this::onUseCoinChanged);
        // Picks the payment code from this snapshot's options, given the code held so far.
        paymentMethodCode = CheckoutPaymentView.selectedCode(data.getPaymentMethod(), paymentMethodCode);
        AmountUtils.formatAmount(checkoutBinding.tvTotal, data.getTotal().getTotal(), 14, 24, 24, 14);
        CheckoutPriceStyle.applyTotal(checkoutBinding.tvTotal);
        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
        // The submit handler captures this render's snapshot as its bean argument.
        checkoutBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(data, v));


        checkoutBinding.llStoreSubsidiesPrice.setVisibility(View.GONE);

        updateAssetsSummary();

        // The payment list is bound before updateSubmitAmount, so the amount uses the code chosen
        // above.
        CheckoutPaymentView.bind(checkoutBinding.llPaymentMethod, data.getPaymentMethod(),
                paymentMethodCode, false,
                this::onPaymentMethodSelected);
        updateSubmitAmount();
        // Changing the distribution option calls onDeliveryMethodChanged with the tapped index.
        CheckoutDistributionView.bind(checkoutBinding.llDistributionMode,
                data.getDelivery_default_method(),
                this::onDeliveryMethodChanged);
    }

    /**
     * Writes the tapped value into the snapshot. Service-provider orders always reload, with
     * getDeliveryMethod reading the new value. Ordinary orders pass the value explicitly, because
     * getDeliveryMethod returns "0" for them. They reload only when crossing between pickup "2"
     * and an address method: with needAddress true, choosing "2" reloads, and choosing "2" again
     * does not.
     */
    private void onDeliveryMethodChanged(int position) {
        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
        if (checkoutBean.isService_provider_order()) {
            updateServiceProviderVisibility();
            // The address container stays hidden when no address row is filled, even outside
            // pickup mode.
            if (checkoutBinding.llHaveAddress.getVisibility() != View.VISIBLE) {
                checkoutBinding.llAddressContainer.setVisibility(View.GONE);
            }
            requestCheckout(false, getDeliveryMethod());
        } else if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
            if (needAddress) {
                requestCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            checkoutBinding.llAddressContainer.setVisibility(View.GONE);
            needAddress = false;
        } else {
            if (!needAddress) {
                requestCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            checkoutBinding.llAddressContainer.setVisibility(checkoutBinding.llHaveAddress.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            needAddress = true;
        }
    }

    /**
     * Needs a snapshot with totals. It sets up the assets controller once, refreshes the deposit
     * and points rows, and tells the controller which of coupons, bonuses and points have
     * anything. Coupon and bonus availability is judged from whether their summary text differs
     * from "无可用".
     */
    private void updateAssetsSummary() {
        if (checkoutBean == null || checkoutBean.getTotal() == null) {
            return;
        }
        if (assetsController == null) {
            assetsController = new CheckoutAssetsController(
                    checkoutBinding.llCoupons,
                    checkoutBinding.llRedPacket,
                    checkoutBinding.llIntegral,
                    checkoutBinding.tvAssetsToggle);
        }
        // Points count as available only when the integral value is non-empty and greater than "0"
        // by CommonUtils.isGreaterThan.
        boolean hasIntegral = !TextUtils.isEmpty(checkoutBean.getTotal().getIntegral())
                && CommonUtils.isGreaterThan(checkoutBean.getTotal().getIntegral(), "0");
        checkoutBinding.llDeposit.setVisibility(CheckoutPriceStyle.hasPositiveAmount(checkoutBean.getTotal().getDeposit())
                ? View.VISIBLE : View.GONE);
        if (CheckoutPriceStyle.hasPositiveAmount(checkoutBean.getTotal().getDeposit())) {
            checkoutBinding.tvDeposit.setText(AmountUtils.formatAmount(checkoutBean.getTotal().getDeposit()));
        }
        CheckoutCoinView.bind(checkoutBinding.llIntegral,
                hasIntegral,
                checkoutBean.getTotal().getIntegral(),
                checkoutBean.getTotal().getIntegral_money(),
                checkoutBean.getIntegral() == null ? null : checkoutBean.getIntegral().getPay_points());
        assetsController.update(true,
                !"无可用".contentEquals(checkoutBinding.tvCoupons.getText()),
                !"无可用".contentEquals(checkoutBinding.tvRedPacket.getText()),
                hasIntegral);
        // Savings are re-styled with the committed points flag, not a pending one.
        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
    }

    /**
     * A pickup result replaces the pickup point and its label, without a reload. An address result
     * with data sets the address and reloads. A shipping result without data reloads with the
     * address already chosen. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICKUP_POINT && resultCode == RESULT_OK && data != null) {
            selectedPickupPoint = (GoodsOrderCheckoutDirectBean.PickupPointBean) data.getSerializableExtra("selected_pickup_point");
            if (selectedPickupPoint != null) {
                checkoutBinding.tvPickupPoint.setText(selectedPickupPoint.getName());
                checkoutBinding.tvPickupPoint.setTextColor(Color.parseColor("#666666"));
            }
        } else if (data != null) {
            if (TYPE_SHIPPING == requestCode && resultCode == RESULT_OK) {
                selectedAddress = (AddressBean) data.getSerializableExtra("address");
                addressId = selectedAddress.getAddress_id();
                refreshAfterAddressChange(selectedAddress);
            }
        } else if (TYPE_SHIPPING == requestCode) {
            refreshAfterAddressChange(selectedAddress);
        }
    }

    /**
     * An empty list leaves the previous adapter in place. Otherwise a new adapter is built from
     * goods filtered by the region block flag, the shop name comes from the first entry, and the
     * list is expanded when deliveryType is empty or "2".
     */
    private void showGoodsList(List goods) {
        if (goods.size() > 0) {
            checkoutBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            List goodsList = ShopGroupAdapter.filterLimitedGoods(checkoutBinding.checkoutLimitedGoods,
                    goods, checkoutBean.getRegionLimitInfo() != null && checkoutBean.getRegionLimitInfo().isCheckoutBlocked());
            shopGroupAdapter = new ShopGroupAdapter(goodsList, checkoutBean.isShowPlan());
            checkoutBinding.recyclerViewGoods.setAdapter(shopGroupAdapter);
            shopName = ((GoodsOrderCheckoutDirectBean.GoodsBeanX) goods.get(0)).getShop_name();
            shopGroupAdapter.setExpanded(TextUtils.isEmpty(deliveryType) || "2".equals(deliveryType));
        }
    }

    /**
     * With no address from the server, service-provider orders clear addressId, while other orders
     * keep the id already held. Either way the empty row is shown. A returned address sets the id
     * and fills the name, phone and full address line.
     */
    private void applyAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        if (addressBean == null) {
            if (checkoutBean.isService_provider_order()) {
                addressId = "";
            }
            checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
            checkoutBinding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        addressId = addressBean.getAddress_id();
        checkoutBinding.llNoAddress.setVisibility(View.GONE);
        checkoutBinding.llHaveAddress.setVisibility(View.VISIBLE);
        checkoutBinding.tvAddress.setText(String.format("%s%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress()));
        checkoutBinding.tvName.setText(addressBean.getConsignee());
        checkoutBinding.tvMobile.setText(addressBean.getMobile());
    }

    /**
     * Does nothing unless a toggle is pending. Clearing pending first means the setChecked below
     * hits the early return in onUseCoinChanged, because the restored state equals integralFlag,
     * so no new reprice starts.
     */
    private void restoreIntegralCheck() {
        if (pendingIntegralFlag == null) {
            return;
        }
        pendingIntegralFlag = null;
        checkoutBinding.rbUseCoin.setChecked("1".equals(integralFlag));
    }

    /**
     * Undoes the all-items-blocked state from applyRegionLimit before each new snapshot is
     * applied.
     */
    private void restoreSubmitState() {
        checkoutBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        checkoutBinding.tvSubmit.setEnabled(true);
        checkoutBinding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        checkoutBinding.llBottomAddressLayout.setVisibility(View.GONE);
        checkoutBinding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * Pickup mode shows the pickup row and hides the address container, and needAddress follows.
     * For example, method "2" gives needAddress false.
     */
    private void updateServiceProviderVisibility() {
        boolean pickupMode = isPickupMode();
        needAddress = !pickupMode;
        checkoutBinding.llChoosePickupPoint.setVisibility(pickupMode ? View.VISIBLE : View.GONE);
        checkoutBinding.llAddressContainer.setVisibility(pickupMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Linear search by id. A null list or no match returns null.
     */
    private GoodsOrderCheckoutDirectBean.ServiceProviderBean findServiceProvider(List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers,
                                                                                   int id) {
        if (providers != null) {
            for (GoodsOrderCheckoutDirectBean.ServiceProviderBean provider : providers) {
                if (provider.getId() == id) {
                    return provider;
                }
            }
        }
        return null;
    }

    /**
     * Delegates the submit button text to OrderSubmitUtils, using the rendered total, the snapshot
     * and the payment code.
     */
    private void updateSubmitAmount() {
        OrderSubmitUtils.setCheckoutAmount(checkoutBinding.tvSubmit, checkoutBinding.tvTotal,
                checkoutBean, paymentMethodCode);
    }


    /**
     * Does nothing for a null bean or when both lists are empty. Otherwise it copies id, name,
     * thumbnail and quantity into the order-result bean types the dialog takes, and passes
     * isCanDone as the partial-order flag.
     */
    private void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean bean) {
        if (bean != null) {
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = bean.getDeleteGoods();
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut = bean.getSoldOut();
            if (deleteGoods.size() < 1 && soldOut.size() < 1) {
                return;
            }
            List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsList = new ArrayList<>();
            List<GoodsOrderDownBean.SoldOutBean> soldOutList = new ArrayList<>();
            for (int j = 0; j < deleteGoods.size(); j++) {
                GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
                deleteGoodsBean.setGoods_id(deleteGoods.get(j).getGoods_id());
                deleteGoodsBean.setGoods_name(deleteGoods.get(j).getGoods_name());
                deleteGoodsBean.setGoods_thumb(deleteGoods.get(j).getGoods_thumb());
                deleteGoodsBean.setNumber(deleteGoods.get(j).getNumber());
                deleteGoodsList.add(deleteGoodsBean);
            }

            for (int k = 0; k < soldOut.size(); k++) {
                GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
                soldOutBean.setGoods_id(soldOut.get(k).getGoods_id());
                soldOutBean.setGoods_name(soldOut.get(k).getGoods_name());
                soldOutBean.setGoods_thumb(soldOut.get(k).getGoods_thumb());
                soldOutBean.setNumber(soldOut.get(k).getNumber());
                soldOutList.add(soldOutBean);
            }

            showInvalidGoodsDialog(deleteGoodsList, soldOutList, bean.isCanDone());

        }


    }

    /**
     * Both buttons post "cart" on refresh_tab_content so the cart refreshes. "返回购物车" closes this
     * screen, and "继续下单" reloads the checkout with the skeleton.
     */
    void showInvalidGoodsDialog(List deleteGoodsList, List soldOutList, boolean isIPartialOrder) {
        if ((deleteGoodsList.size() >= 1 || soldOutList.size() >= 1) && (deleteGoodsList.size() > 0 || soldOutList.size() > 0)) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setPartialOrder(isIPartialOrder)
                    .setNegativeText("返回购物车")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteGoodsList)
                    .setSoldOutGoods(soldOutList)
                    .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutGoodsTitle("抱歉，您本单购买的商品无货！")
                    .setNegativeListener(new FillOrderErrorDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            finish();
                        }
                    })
                    .setPositiveListener(new FillOrderErrorDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            reloadCheckout();
                        }
                    })
                    .build().show(getSupportFragmentManager());

        }

    }

    /**
     * Empty until the first checkout reply seeds it. It is sent as delivery_type whenever
     * non-empty and is changed by the delivery mode listener through setDeliveryType.
     */
    private String deliveryType = "";

    // Accessors for the listeners split out of this screen (CartDeliveryModeSelectListener).
    static CheckoutBinding3 getBinding(ShoppingCarGoodsBuyNowActivity activity) {
        return activity.checkoutBinding;
    }

    static GoodsOrderCheckoutDirectBean getCheckoutBean(ShoppingCarGoodsBuyNowActivity activity) {
        return activity.checkoutBean;
    }

    static String getDeliveryType(ShoppingCarGoodsBuyNowActivity activity) {
        return activity.deliveryType;
    }

    /**
     * Only stores the value. Any reload or redraw is left to the caller.
     */
    static void setDeliveryType(ShoppingCarGoodsBuyNowActivity activity, String deliveryType) {
        activity.deliveryType = deliveryType;
    }

    static ShopGroupAdapter getGoodsAdapter(ShoppingCarGoodsBuyNowActivity activity) {
        return activity.shopGroupAdapter;
    }
}

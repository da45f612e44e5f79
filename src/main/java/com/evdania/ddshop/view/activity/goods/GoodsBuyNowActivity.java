/*
 * Runs the order confirmation screen for buying one item directly. It posts the purchase
 * parameters from the launching intent to a checkout endpoint, draws the reply's address,
 * delivery, price, coupon, bonus, points and payment sections, and finally posts the order.
 * loadCheckout is the hub: its success handler feeds applyGoodsList, applyAddressInfo,
 * applyCheckoutDetails, bindAgreements, the coupon and bonus rows, the region limit and the
 * invalid-goods dialog. Coupon, bonus and points changes go through requestCalculatePrice, which
 * updates only the totals and offer lists instead of reloading everything. The user's address,
 * delivery, store, service provider and pickup point choices live in fields that both the reload
 * and requestSubmitOrder read, and two request counters throw away replies that a newer request
 * has superseded.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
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
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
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
import unnamed.CheckoutOfferDialogs;
import unnamed.ColorIds;
import unnamed.CouponBonusSelector;
import unnamed.CouponSelectFragment;
import unnamed.DeliveryModeDialog;
import unnamed.DrawableIds;
import unnamed.ExtraDrawableIds;
import unnamed.FillOrderErrorDialog;
import unnamed.CheckoutBinding3;
import unnamed.InvoiceChooseDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ServiceProviderSelectorDialog;
import unnamed.ShopGroupAdapter;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.StoreSelectorDialog;
import unnamed.StringIds;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

public class GoodsBuyNowActivity extends BaseBindingActivity {
    /**
     * Endpoints for the two main calls. loadCheckout posts its parameter map to the first one, and
     * requestSubmitOrder posts its map to the second one as a JSON body.
     */
    private static final String ORDER_CHECKOUT_URL = "https://api.shop.example/api/app/v3/newOrder/checkout/direct";
    private static final String ORDER_SUBMIT_URL = "https://api.shop.example/api/app/v3/newOrder/done/direct";

    /**
     * One launcher serves both the success screen and the add-address screen, and every result it
     * returns goes through onOrderResult.
     */
    public ActivityResultLauncher resultLauncher;

    public GoodsBean goodsBean;

    /**
     * Latest checkout reply. It is null until the first successful load and is replaced on every
     * reload. A successful recalculation copies its amounts into this reply's total object, so the
     * rows always read prices from here.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;

    public ShopGroupAdapter goodsAdapter;

    public SkeletonScreen skeletonScreen;

    public CheckoutBinding3 viewBinding;

    public CheckoutAssetsController assetsController;

    /**
     * Sequence number of the newest checkout request. loadCheckout increments it and captures the
     * new value, and its callbacks return early unless the field still holds that value. When two
     * reloads overlap, only the reply to the later one is applied.
     */
    public int CHECKOUT_REQUEST = 0;

    /**
     * Same scheme for price recalculation. A successful checkout reply also increments it, so a
     * recalculation reply that arrives after a full reload is ignored and cannot overwrite the
     * fresh totals.
     */
    public int CALCULATE_REQUEST = 0;

    public String type;

    public AddressBean address;

    /**
     * Id of the delivery address shown on screen, or empty when none is chosen. It comes from the
     * intent, from the checkout reply or from the address picker, and it is sent as address_id
     * with both checkout and submit.
     */
    public String addressId = "";

    /**
     * Chosen payment method code. applyCheckoutDetails forces it to "online" for deposit presales.
     * Otherwise it uses whatever CheckoutPaymentView.selectedCode derives from the new method list
     * and the current code. The payment view listener changes it when the user picks a method.
     */
    public String paymentMethodCode = "";

    /**
     * True when the order goes to the user's delivery address, and false for store pickup,
     * service-provider pickup and virtual orders. applyCheckoutDetails recomputes it from every
     * reply, and requestSubmitOrder uses it to decide which address and store ids to send.
     */
    public boolean addressDelivery = true;

    public String groupId = "";

    /**
     * Bonus ids currently applied. loadCheckout assigns the reply's list directly, so this may be
     * the very list held by checkoutBean. bonusSelection below is a separate list owned by the
     * activity.
     */
    public List bonusIds = new ArrayList<String>();

    public List couponIds = new ArrayList<String>();

    /**
     * Activity-owned copy of the applied coupon ids. It is cleared and refilled in place, so the
     * same list object that was handed to the coupon dialog always holds the latest contents.
     */
    public List couponSelection = new ArrayList<String>();

    public List bonusSelection = new ArrayList<String>();

    /**
     * Committed state of the points switch: "1" means on and "0" means off. It is sent as
     * integral_flag on submit. applyCheckoutDetails sets it from each reply, and otherwise it
     * changes only after a recalculation succeeds.
     */
    public String integralFlag = "";

    /**
     * Purchase parameters copied from the intent in initIntentData. Blank buy_type and increase
     * values become "". shopName is instead taken from the first goods group of the reply.
     */
    public String shopName = "", buyType = "", total = "", limitNumber = "", increase = "", goodsPrice = "";

    /**
     * Usable and unusable coupon and bonus lists. Checkout and recalculation replies refill them
     * in place, and they are passed to the offer dialogs and counted by the row refreshers.
     */
    public List couponList = new ArrayList(), cannotUseCouponList = new ArrayList(),
            bonusList = new ArrayList(), cannotUseBonusList = new ArrayList();

    public String isGroup = "", preSaleBuyType = "";

    /**
     * Points switch value waiting for a recalculation to confirm it, or null when nothing is
     * pending. A successful recalculation promotes it to integralFlag. A failed one discards it
     * and resets the switch. A new checkout reply also discards it.
     */
    public String pendingIntegral;

    /**
     * Set just before an error dialog opens the qualifications or phone screen, so that onResume
     * reloads the checkout once the user comes back.
     */
    public boolean pendingRefresh = false;

    public boolean agreementChecked = false;

    /**
     * True when the reply carries at least one valid agreement. In that case onSubmitClick
     * requires agreementChecked before submitting.
     */
    public boolean hasAgreements = false;

    /**
     * Invoice choice, offered only for service-provider orders. It survives recreation through the
     * saved state and is sent on submit as 1 or 0.
     */
    public boolean invoiceRequired;

    public GoodsOrderCheckoutDirectBean.ServiceProviderBean serviceProvider;

    public GoodsOrderCheckoutDirectBean.PickupPointBean pickupPoint;

    /**
     * Address id sent with seller-store orders, kept separate from addressId. It is filled from
     * the first entry of the address list or from the first address a checkout reply shows. It is
     * cleared when that address is deleted.
     */
    public String storeAddressId = "";

    /**
     * Delivery type value, empty until the first reply supplies the checked option. After that it
     * overrides the checked option in each later reply, and it is sent with both checkout and
     * submit requests.
     */
    public String deliveryType = "";

    /**
     * Store picked in the store selector, or null until one is picked. It only matters when the
     * order is neither address-delivered nor a service-provider order.
     */
    public GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore;

    public boolean initialLoad = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_buy_now_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before calling super.onCreate, so the field already holds the saved choice
        // before any setup that runs inside the base class's creation.
        if (savedInstanceState != null) {
            invoiceRequired = savedInstanceState.getBoolean("invoice_required", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume without another error dialog
        // does not reload again.
        if (pendingRefresh) {
            pendingRefresh = false;
            reloadCheckout();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("invoice_required", invoiceRequired);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        // These observers are tied to this activity's lifecycle. The use-plan event only redraws
        // the goods list and does not reload the checkout.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, value -> refreshGoodsAdapter(value));
        viewBinding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        viewBinding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        viewBinding.llDeliveryMode.setOnClickListener(this::onDeliveryModeClick);
        viewBinding.llNoSelectedStore.setOnClickListener(this::onStoreClick);
        viewBinding.llHaveStoreAddress.setOnClickListener(this::onStoreAddressClick);
    }

    @Override
    public void initIntentData() {
        // Every later view access goes through viewBinding, so this cast has to come first.
        viewBinding = (CheckoutBinding3) binding;
        CheckoutPriceStyle.bindDetails(viewBinding.getRoot());
        CheckoutRemarkView.bind(viewBinding.getRoot().findViewById(ViewIds.et_leave_message));
        setStatusAndNavBarColor(this, Color.rgb(0xf4, 0xf5, 0xf8), true);
        viewBinding.titleTitle.setText("确认订单");
        // The label mirrors invoiceRequired, which may already hold a restored value. The fragment
        // result listener below keeps the field and the label in step whenever the invoice dialog
        // returns a choice.
        viewBinding.tvInvoice.setText(invoiceRequired ? "开具发票" : "不开发票");
        getSupportFragmentManager().setFragmentResultListener("choose_order_invoice", this, (requestKey, result) -> {
            invoiceRequired = result.getBoolean("invoice_required", false);
            viewBinding.tvInvoice.setText(invoiceRequired ? "开具发票" : "不开发票");
        });
        viewBinding.llInvoice.setOnClickListener(this::onInvoiceClick);
        viewBinding.titleBack.setOnClickListener(this::onBackClick);
        // Only buy_type and increase are normalized here. The other extras may stay null, and the
        // request builders map blank values to "" whenever the request maps are built.
        buyType = getIntent().getStringExtra("buy_type");
        if (CommonUtils.isBlank(buyType)) {
            buyType = "";
        }
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        if (CommonUtils.isBlank(increase)) {
            increase = "";
        }
        goodsPrice = getIntent().getStringExtra("goods_price");
        groupId = getIntent().getStringExtra("group_id");
        addressId = getIntent().getStringExtra("address_id");

        // The skeleton covers the screen until a successful checkout reply hides it. After a
        // failed first load it stays in place behind the error dialog.
        skeletonScreen = ViewHelperFactory.forView(viewBinding.llRootView).setLayoutId(LayoutIds.skeleton_activity_submit_order).setShimmerEnabled(false).setColor(ColorIds.shimmer_color).build();

        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        // A non-empty is_group extra wins; otherwise the goods bean's flag is used, so the "data"
        // extra must hold a GoodsBean. selectAddress and the invalid-goods dialog evaluate the
        // same expression again before reloading.
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : String.valueOf(getIntent().getStringExtra("is_group"));
        preSaleBuyType = !TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? getIntent().getStringExtra("pre_sale_buy_type") : "";
        // First checkout load. checkoutBean is still null at this point, so getDeliveryMethod
        // returns "0".
        reloadCheckout();

        GoodsPaymentMethodEvent.listen(getSupportFragmentManager(), this, event -> onPaymentEvent(event));

        LiveEventBus.get("delete_address", String.class).observe(this, value -> onAddressDeleted(value));

        LiveEventBus.get("activity_act_type", String.class).observe(this, value -> onActivityTypeChanged(value));

        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onOrderResult(result);
        });
    }

    /**
     * Reloads using the current delivery method: the checked method for a service-provider order,
     * and "0" otherwise.
     */
    void reloadCheckout() {
        loadCheckout(getDeliveryMethod());
    }

    /**
     * Factory handed to CheckoutOfferDialogs. It builds the coupon dialog from the live id,
     * selection and list objects, so the dialog shows whatever the last checkout or recalculation
     * stored. createBonusDialog below does the same for bonuses.
     */
    public final DialogFragment createCouponDialog() {
        return CouponSelectFragment.newInstance(shopName, couponIds, couponSelection, couponList, cannotUseCouponList, goodsBean);
    }

    public final DialogFragment createBonusDialog() {
        return BonusCouponFragment.newInstance(shopName, bonusIds, bonusSelection, bonusList, cannotUseBonusList, goodsBean);
    }

    private void onInvoiceClick(View view) {
        // The invoice choice opens only for service-provider orders. applyCheckoutDetails also
        // hides the invoice row for every other order.
        if (checkoutBean != null && checkoutBean.isService_provider_order()) {
            InvoiceChooseDialog.show(getSupportFragmentManager(), invoiceRequired);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void onNoAddressClick(View view) {
        showAddressPicker();
    }

    public final void onHaveAddressClick(View view) {
        showAddressPicker();
    }

    public final void onDeliveryModeClick(View view) {
        // The dialog gets the reply's delivery type options, and the listener object receives this
        // activity so it can apply the choice.
        DeliveryModeDialog.newInstance(checkoutBean.getDelivery_type_options()).setListener(new DeliveryModeSelectListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    public final void onStoreClick(View view) {
        StoreSelectorDialog.Builder storeSelectorDialogBuilder = new StoreSelectorDialog.Builder().setActivity(GoodsBuyNowActivity.this);
        // An empty selected id means the selector opens with no store preselected.
        if (sellerStore != null) {
            storeSelectorDialogBuilder.setSelectedId(sellerStore.getId());
        } else {
            storeSelectorDialogBuilder.setSelectedId("");
        }

        storeSelectorDialogBuilder.setSellerStores(checkoutBean.getSeller_store()).setListener(new SellerStoreSelectListener(this)).build().show(getSupportFragmentManager());

    }

    public final void onStoreAddressClick(View view) {
        // Both store views open the same selector, so the filled view simply triggers the click
        // handler of the empty one.
        viewBinding.llNoSelectedStore.callOnClick();
    }

    /**
     * Only the value "6" has an effect. It reveals the full-reduction row and tags the row with
     * "6", so applyCheckoutDetails keeps the row visible even when the reduction is "0.00". The
     * tag is written only when the row was not already visible.
     */
    private void onActivityTypeChanged(String value) {
        if (!TextUtils.isEmpty(String.valueOf(value))) {
            if ("6".equals(String.valueOf(value))) {
                if (viewBinding.llFullReduction.getVisibility() != View.VISIBLE) {
                    viewBinding.llFullReduction.setVisibility(View.VISIBLE);
                    viewBinding.llFullReduction.setTag(value);
                }
            }
        }
    }

    public final void onAddressDeleted(String value) {
        // Only the deletion of the address currently in use resets the address view. value must be
        // non-null. The fallback store address is cleared whenever it is the deleted address.
        if (value.equals(addressId)) {
            addressId = "";
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }
        if (value.equals(storeAddressId)) {
            storeAddressId = "";
        }
    }

    /**
     * Result code 200 closes this screen. Code -1 (Activity.RESULT_OK) fetches the address list
     * again so that storeAddressId picks up a newly added address. Any other code is ignored.
     */
    public final void onOrderResult(ActivityResult result) {
        if (200 == result.getResultCode()) {
            finish();
        } else if (-1 == result.getResultCode()) {
            loadAddressList();
        }
    }

    /**
     * Takes the first entry of page 1 as the store fallback address. An empty list throws on
     * get(0), and the catch then sets storeAddressId to "". A null data list leaves the field
     * unchanged, and request errors are ignored.
     */
    public final void loadAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, map, new JsonCallback<ResponseListBean<AddressBean>>() {
            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (response.body().getData() != null) {
                    try {
                        storeAddressId = response.body().getData().get(0).getAddress_id();
                    } catch (Exception e) {
                        storeAddressId = "";
                    }
                }
            }
        });
    }

    private void showAddressPicker() {
        // The picker preselects the current address. A non-null pick updates address and addressId
        // and then reloads the whole checkout, so prices and delivery data match the new address.
        new AddressSelectedDialog.Builder().setSelectedId(addressId).setActivity(this).setCallback(new AddressSelectedDialog.SelectListener() {

            @Override
            public void onSelected(AddressBean bean) {
                if (bean != null) {
                    address = bean;
                    addressId = address.getAddress_id();
                    selectAddress(address);
                }
            }
        }).build().show(getSupportFragmentManager());
    }

    public final void openWebAgreement(String url) {
        WebShopActivity.startWebShop(this, "", url, 2);
    }

    public final void toggleAgreement(View view) {
        agreementChecked = !agreementChecked;
        updateAgreementIcon();
    }

    /**
     * Positive button of the agreement dialog. It marks the agreements as accepted and calls
     * submitOrder directly, not onSubmitClick, so the address and store checks that come after the
     * agreement check in onSubmitClick are not run on this path.
     */
    public final void agreeAndSubmit(View view) {
        agreementChecked = true;
        updateAgreementIcon();
        submitOrder();
    }

    public final void submitOrder() {
        requestSubmitOrder("", false);
    }

    public final void submitOrderWithCode(String code) {
        requestSubmitOrder(code, false);
    }

    /**
     * Builds the order body from the intent extras, the current selections and the latest reply,
     * then posts it as JSON. The code is sent as "code" and also passed to the callback.
     * confirmConflict adds confirm_conflict=true. No request is sent when a seller-store order has
     * no store address; the add-address prompt appears instead.
     */
    public final void requestSubmitOrder(String code, boolean confirmConflict) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("address_id", addressId);
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        map.put("integral_flag", integralFlag);
        map.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
        map.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
        map.put("payment_method_code", paymentMethodCode);
        // agreed is always sent as true; the agreement requirement is enforced in onSubmitClick.
        map.put("agreed", Boolean.TRUE);
        map.put("postscript", viewBinding.etLeaveMessage.getText().toString().trim());
        if (confirmConflict) {
            map.put("confirm_conflict", Boolean.TRUE);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
            map.put("period_id", getIntent().getStringExtra("period_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
            map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
            map.put("repository_id", getIntent().getStringExtra("repository_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
            map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        // Decides address_id and seller_store_id, overwriting the address_id put above. Address
        // delivery with addressId "12" sends address "12" and store "0". Store pickup with store
        // "5" and storeAddressId "8" sends store "5" and address "8". Service-provider pickup, or
        // no store chosen, sends "0" for both.
        if (addressDelivery && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
            map.put("seller_store_id", "0");
        } else if (!checkoutBean.isService_provider_order()) {
            if (sellerStore != null) {
                map.put("seller_store_id", sellerStore.getId());
                if (TextUtils.isEmpty(storeAddressId)) {
                    showAddAddressDialog();
                    return;
                }
                map.put("address_id", storeAddressId);
            } else {
                map.put("seller_store_id", "0");
                map.put("address_id", "0");
            }
        } else {
            map.put("seller_store_id", "0");
            map.put("address_id", "0");
        }
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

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
        // Service-provider orders need serviceProvider to be set; onSubmitClick checks this
        // through checkServiceProviderSelected before it submits. The pickup point id is added
        // only when the checked delivery method is "2".
        if (checkoutBean.isService_provider_order()) {
            map.put("invoice_required", invoiceRequired ? 1 : 0);
            map.put("service_provider_id", String.valueOf(serviceProvider.getId()));
            if (isPickupDelivery()) {
                map.put("pickup_point_id", String.valueOf(pickupPoint.getId()));
            }
        }
        List<UsePlanBean> usePlans = UsePlanBean.fromCheckoutGoods(checkoutBean.getGoods());
        // use_plan is sent only when at least one goods entry yields a plan.
        if (!usePlans.isEmpty()) {
            map.put("use_plan", JSON.toJSONString(usePlans));
        }
        // These three values are computed at submit time, from the displayed total text and the
        // current reply, and handed to the callback together with the code, so the callback works
        // from the state at the moment of submitting.
        boolean preSaleOrder = !TextUtils.isEmpty(preSaleBuyType);
        boolean hasPositiveCheckoutAmount = OrderSubmitUtils.hasPositiveCheckoutAmount(viewBinding.tvTotal.getText().toString());
        boolean allGoodsEnableSmallOrders = OrderSubmitUtils.allGoodsEnableSmallOrders(checkoutBean);
        TLog.d("提交", map.toString());
        OkUtil.postHeaderRequestWithJson(ORDER_SUBMIT_URL, this, map,
                new BuyNowOrderSubmitCallback(this, this, preSaleOrder, hasPositiveCheckoutAmount, allGoodsEnableSmallOrders, code));
    }

    /**
     * Starts the success screen with the order and service ids and the presale flags, then closes
     * this screen straight away.
     */
    public final void openOrderSuccess(String orderId, String serviceId, boolean zeroPayablePresale) {
        Intent intent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("pre_sale_buy_type", preSaleBuyType);
        intent.putExtra("zero_payable_presale", zeroPayablePresale);
        resultLauncher.launch(intent);
        finish();
    }

    public final void loadCheckout(String deliveryMethod) {
        // The counter is incremented before the request and captured, and both callbacks compare
        // it with the field to drop superseded replies. The presale block is hidden until the
        // reply decides whether to show it again.
        final int REQUEST = ++CHECKOUT_REQUEST;
        viewBinding.rlPresellParent.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("delivery_method", deliveryMethod);
        // The provider id and delivery type are sent whenever they are set, so the server prices
        // the order for the current choices.
        if (serviceProvider != null) {
            map.put("service_provider_id", String.valueOf(serviceProvider.getId()));
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
            map.put("period_id", String.valueOf(getIntent().getStringExtra("period_id")));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
            map.put("pay_type_id", String.valueOf(getIntent().getStringExtra("pay_type_id")));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
            map.put("repository_id", String.valueOf(getIntent().getStringExtra("repository_id")));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
            map.put("shipping_id", String.valueOf(getIntent().getStringExtra("shipping_id")));
        // address_id is left out, not sent empty, when no address is chosen.
        if (!TextUtils.isEmpty(addressId))
            map.put("address_id", addressId);
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest(ORDER_CHECKOUT_URL, this, map, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Replies to superseded requests, or replies that arrive while the activity is
                // closing, are dropped before they touch any state.
                if (REQUEST != CHECKOUT_REQUEST || isFinishing() || isDestroyed()) {
                    return;
                }
                // Puts the bottom bar back to its default state; applyRegionLimit below disables
                // submit again if the region is blocked. Bumping CALCULATE_REQUEST invalidates any
                // recalculation still in flight, and the pending points value is dropped because
                // this reply sets the switch itself.
                resetSubmitState();
                CALCULATE_REQUEST++;
                pendingIntegral = null;
                checkoutBean = response.body().getData();
                // A reply without data leaves the screen as it was, including the skeleton on a
                // first load.
                if (checkoutBean == null) {
                    return;
                }
                // The first reply supplies the delivery type. After that, the activity's choice is
                // written back into the reply, so every section reads the same value.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Order matters here. The goods list comes first so that goodsAdapter exists when
                // applyRegionLimit uses it. The address comes before applyCheckoutDetails. The
                // coupon and bonus lists are copied afterwards, and refreshCouponRow and
                // refreshRedPacketRow then call refreshAssets again with the new labels.
                applyGoodsList(checkoutBean.getGoods());

                // With no address in the reply and pickup ("2") either requested or checked, the
                // address view is left as it is. Example: the request sends "0", the reply has no
                // address and its default method is "1", so applyAddressInfo(null) switches to the
                // no-address row.
                boolean skipAddress = checkoutBean.getAddress() == null && (
                        "2".equals(deliveryMethod)
                                || (checkoutBean.getDelivery_default_method() != null
                                && "2".equals(checkoutBean.getDelivery_default_method().getChecked())));
                if (!skipAddress) {
                    applyAddressInfo(checkoutBean.getAddress());
                }

                applyCheckoutDetails(checkoutBean);
                bindAgreements();

                couponIds = checkoutBean.getCouponId();
                couponSelection.clear();
                couponSelection.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                refreshCouponRow();

                bonusIds = checkoutBean.getBonusId();
                bonusSelection.clear();
                bonusSelection.addAll(checkoutBean.getBonusId());
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                refreshRedPacketRow();
                applyRegionLimit(checkoutBean.getRegionLimitInfo());

                skeletonScreen.hide();

                applyInvalidationGoods(checkoutBean.getInvalidationGoods());

                // For non-service-provider orders, the store fallback address is fetched only
                // while storeAddressId is still empty.
                if (!checkoutBean.isService_provider_order() && TextUtils.isEmpty(storeAddressId)) {
                    loadAddressList();
                }
                initialLoad = false;
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                if (REQUEST != CHECKOUT_REQUEST || isFinishing() || isDestroyed()) {
                    return;
                }

                // The skeleton is hidden only when an earlier reply exists; on a failing first
                // load it stays over the screen.
                if (checkoutBean != null) {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }

                // When the error carries a message, the handling depends on its code. 1001, 1012
                // and 1010 open the certification dialog, and 1007 offers real-name verification.
                // 403 does nothing. 2002 and 2003 lead to the qualifications screen and 3003 to
                // the phone screen. Any other code shows the message and closes on confirm. An
                // empty message shows nothing, and a non-MyException error ends in the catch,
                // which runs the default handling.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                        if (1001 == errorCode || 1012 == errorCode || 1010 == errorCode) {
                            UserOperationUtils.showCertificationDialog(errorCode, GoodsBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                            return;
                        } else if (1007 == errorCode) {
                            // 请先进行实名认证
                            new MessageDialog(GoodsBuyNowActivity.this).build().setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(GoodsBuyNowActivity.this).go(AuthenticationPersonalEditActivity.class).start();
                                }
                            }).setTitle("请先进行实名认证").setCancelable(true).show();
                            return;
                        } else if (403 == errorCode) {
                            return;
                        } else if (2002 == errorCode) {
                            new MessageDialog(GoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Marks a reload for onResume, since the user may have fixed
                                    // the qualification while away.
                                    pendingRefresh = true;
                                    ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();
                            return;
                        } else if (2003 == errorCode) {
                            new MessageDialog(GoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).setPositiveButton("去修改", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pendingRefresh = true;
                                    ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();
                            return;
                        } else if (3003 == errorCode) {
                            new MessageDialog(GoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).setPositiveButton("去绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pendingRefresh = true;
                                    ActivityUtil.create(GoodsBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                                }
                            }).show();
                            return;
                        }
                        // 错误提示
                        new MessageDialog(GoodsBuyNowActivity.this).build().setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();

                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }

    public final void onPaymentEvent(GoodsPaymentMethodEvent event) {
        // Forwards a choice made in an offer dialog: the chosen ids, the offer type, and two flags
        // passed through unchanged.
        requestCalculatePrice(event.getIds(), event.getType(), event.isCouponRefreshOnBonusRemoval(), event.getUse_recommend());
    }

    /**
     * Recalculates prices after a coupon, bonus or points change without reloading the checkout.
     * type tells what changed; the points switch passes "else" with no ids.
     * CouponBonusSelector.build receives the map, the new ids and the current ones. The reply
     * handler later asks it whether the reply is complete for that type and which ids to keep.
     */
    public final void requestCalculatePrice(final List ids, final String type, final boolean couponRefreshOnRemoval, final String useRecommend) {
        final int REQUEST = ++CALCULATE_REQUEST;
        // The open offer dialog is looked up once, when the request starts, and reused in both
        // callbacks, so replies go to the dialog that was showing at that moment.
        final Fragment offerDialog = CheckoutOfferDialogs.findOfferDialog(getSupportFragmentManager());

        HashMap<String, String> map = new HashMap<>();
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        CouponBonusSelector offers = CouponBonusSelector.build(map, type, ids,
                couponIds, bonusIds, couponRefreshOnRemoval, useRecommend, couponList.isEmpty(), bonusList);
        // A pending switch value wins over the committed flag. It is captured in a final variable,
        // so the success path commits exactly the value that was sent.
        String integralValue = pendingIntegral != null ? pendingIntegral : integralFlag;
        map.put("use_integral", integralValue);
        map.put("goods_number", getIntent().getStringExtra("goods_number"));

        // The period, pay type, repository and shipping extras are sent only for the "shop" type.
        if (type.equals("shop")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
                map.put("period_id", String.valueOf(getIntent().getStringExtra("period_id")));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
                map.put("pay_type_id", String.valueOf(getIntent().getStringExtra("pay_type_id")));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
                map.put("repository_id", String.valueOf(getIntent().getStringExtra("repository_id")));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
                map.put("shipping_id", String.valueOf(getIntent().getStringExtra("shipping_id")));
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculatePrice", this, map, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                if (REQUEST != CALCULATE_REQUEST || isFinishing() || isDestroyed()) {
                    return;
                }
                GoodsOrderCalculatePriceBean calculateBean = response.body() == null ? null : response.body().getData();
                // For an incomplete reply, the points switch is reverted, the dialog gets back the
                // unchanged ids, a toast is shown, and no amount on screen changes.
                if (!offers.isPriceComplete(type, calculateBean)) {
                    restoreIntegralSwitch();
                    CheckoutOfferDialogs.dispatchOfferData(GoodsBuyNowActivity.this.getSupportFragmentManager(), offerDialog, couponIds, bonusIds);
                    ToastUtils.show(getString(StringIds.checkout_reprice_failed));
                    return;
                }
                // Commit order: first the points flag, then the ids for the changed type, then the
                // amounts copied into checkoutBean's total before any row reads them.
                integralFlag = integralValue;
                pendingIntegral = null;
                if ("coupon".equals(type)) {
                    couponIds = offers.couponIds;
                }
                if ("bonus".equals(type)) {
                    bonusIds = offers.bonusIds;
                }
                calculateBean.applyAmountsTo(checkoutBean.getTotal());
                // Font sizes for the total text are 18/27/27/18 in big-size mode and 14/24/24/14
                // otherwise; the normal sizes match the ones applyCheckoutDetails uses.
                if (CommonUtils.isBigSizeMode()) {
                    AmountUtils.formatAmount(viewBinding.tvTotal, calculateBean.getTotal().getTotal(), 18, 27, 27, 18);
                } else {
                    AmountUtils.formatAmount(viewBinding.tvTotal, calculateBean.getTotal().getTotal(), 14, 24, 24, 14);
                }
                refreshAmounts();
                CheckoutPriceStyle.applyTotal(viewBinding.tvTotal);
                CheckoutPriceStyle.applySavings(viewBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));

                // Changing a coupon can change which bonuses apply, and the reverse, so the other
                // kind's ids and lists are taken from the reply. Both rows are then redrawn, and
                // the dialog receives the final ids.
                if (offers.usesCoupon(type)) {
                    bonusIds = calculateBean.getBonus_id();
                    bonusSelection.clear();
                    bonusSelection.addAll(calculateBean.getBonus_id());
                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(calculateBean.getBonusList());
                    cannotUseBonusList.addAll(calculateBean.getCannotUseBonusList());
                }
                if (offers.usesBonus(type)) {
                    couponIds = calculateBean.getCoupon_id();
                    couponSelection.clear();
                    couponSelection.addAll(calculateBean.getCoupon_id());
                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(calculateBean.getCouponsList());
                    cannotUseCouponList.addAll(calculateBean.getCannotUseCouponList());
                }
                refreshCouponRow();
                refreshRedPacketRow();
                CheckoutOfferDialogs.dispatchOfferData(GoodsBuyNowActivity.this.getSupportFragmentManager(), offerDialog, couponIds, bonusIds);
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                // Same staleness guard as onSuccess. Then the switch is reverted and the dialog
                // resynced with the unchanged ids before the default error handling runs.
                if (REQUEST != CALCULATE_REQUEST || isFinishing() || isDestroyed()) {
                    return;
                }
                restoreIntegralSwitch();
                CheckoutOfferDialogs.dispatchOfferData(GoodsBuyNowActivity.this.getSupportFragmentManager(), offerDialog, couponIds, bonusIds);
                super.onError(response);
            }
        });
    }

    /**
     * A null address is ignored. Otherwise isGroup is recomputed from the intent and the goods
     * bean, and the checkout is reloaded.
     */
    private void selectAddress(AddressBean bean) {
        if (bean == null) {
            return;
        }
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : String.valueOf(getIntent().getStringExtra("is_group"));
        reloadCheckout();
    }

    /**
     * Restores the default bottom bar: an enabled submit button, the order details visible, and
     * the region message and store block hidden. Each reply then turns on what it needs.
     */
    public final void resetSubmitState() {
        viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvSubmit.setEnabled(true);
        viewBinding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
        viewBinding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * The submit button and total both depend on the reply and on the payment code, so this runs
     * after a change to either one.
     */
    public final void refreshAmounts() {
        OrderSubmitUtils.setCheckoutAmount(viewBinding.tvSubmit, viewBinding.tvTotal, checkoutBean, paymentMethodCode);
    }

    /**
     * pendingIntegral is cleared before setChecked. The switch listener then finds nothing pending
     * and a value equal to integralFlag, and returns without starting another request. Example:
     * the flag is "1" and the user unchecks, so "0" becomes pending; the request fails; pending is
     * cleared, the switch is checked again, the listener sees "1", and it stops.
     */
    public final void restoreIntegralSwitch() {
        if (pendingIntegral == null) {
            return;
        }
        pendingIntegral = null;
        viewBinding.rbUseCoin.setChecked("1".equals(integralFlag));
    }

    /**
     * Returns when nothing is pending and the value equals the committed flag. Otherwise the value
     * becomes pending and a recalculation starts with type "else" and no ids. Toggling back while
     * a request is in flight sends a new request, and the counter discards the earlier reply.
     */
    public final void onIntegralToggled(CompoundButton buttonView, boolean isChecked) {
        String value = isChecked ? "1" : "0";
        if (pendingIntegral == null && value.equals(integralFlag)) {
            return;
        }
        pendingIntegral = value;
        requestCalculatePrice(new ArrayList<>(), "else", false, "");
    }

    /**
     * Checks in this order: click throttling, then the service provider and pickup point, then the
     * agreements (the dialog is shown instead of submitting). For non-virtual orders it then
     * requires a delivery address when delivering to an address, or a chosen store for act type 21
     * pickup outside service-provider orders.
     */
    public final void onSubmitClick(GoodsOrderCheckoutDirectBean orderCheckoutDirectBean, View view) {
        if (!CommonUtils.isClickEnable() || !checkServiceProviderSelected()) {
            return;
        }
        if (hasAgreements && !agreementChecked) {
            showAgreementDialog();
            return;
        }
        if (!orderCheckoutDirectBean.isVirtualOrder()) {
            if (addressDelivery && TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (!addressDelivery && !orderCheckoutDirectBean.isService_provider_order() && 21 == goodsBean.getAct_type() && sellerStore == null) {
                ToastUtils.show("请选择门店地址");
                return;
            }
        }
        submitOrder();
    }

    public final void onPaymentMethodSelected(GoodsOrderCheckoutDirectBean.PaymentMethodBean methodBean) {
        // Only the code and the amounts change here; the payment view handles its own selection
        // display.
        paymentMethodCode = methodBean.getCode();
        refreshAmounts();
    }

    public final void onCouponClick(View view) {
        CheckoutOfferDialogs.showOfferDialog(getSupportFragmentManager(), this::createCouponDialog);
    }

    public final void onRedPacketClick(View view) {
        CheckoutOfferDialogs.showOfferDialog(getSupportFragmentManager(), this::createBonusDialog);
    }

    /**
     * Passes for any order that is not a service-provider order. Otherwise it requires a provider
     * and, for pickup delivery, a pickup point, and shows a toast naming whichever is missing.
     */
    public final boolean checkServiceProviderSelected() {
        if (checkoutBean == null || !checkoutBean.isService_provider_order()) {
            return true;
        }
        if (serviceProvider == null) {
            ToastUtils.show("请选择服务商");
            return false;
        }
        if (isPickupDelivery() && pickupPoint == null) {
            ToastUtils.show("请选择自提点");
            return false;
        }
        return true;
    }

    /**
     * Needs a provider first and a non-empty point list from the reply this listener was bound
     * with. Request code 701 matches onActivityResult, and 0 is passed when no point is selected
     * yet.
     */
    public final void openPickupPointSelector(GoodsOrderCheckoutDirectBean bean) {
        if (serviceProvider == null) {
            ToastUtils.show("请选择服务商");
            return;
        }
        List<GoodsOrderCheckoutDirectBean.PickupPointBean> points = bean.getPickup_points();
        if (points == null || points.isEmpty()) {
            ToastUtils.show("该服务商暂未配置对应自提点，您可联系商家完善信息后再操作");
            return;
        }
        startActivityForResult(PickupPointSelectorActivity.newIntent(this, points, pickupPoint == null ? 0 : pickupPoint.getId()), 701);
    }

    /**
     * The title lists every valid agreement in 《》 brackets, but only the first two urls become
     * links. The caller must make sure at least one agreement exists; onSubmitClick calls this
     * only when hasAgreements is true.
     */
    public final void showAgreementDialog() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = CheckoutAgreementView.validAgreements(checkoutBean);
        StringBuilder titleBuilder = new StringBuilder("购买需要阅读并同意");
        for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : agreements) {
            titleBuilder.append("《").append(agreement.getTitle()).append("》");
        }
        String firstUrl = agreements.get(0).getUrl();
        String secondUrl = agreements.size() > 1 ? agreements.get(1).getUrl() : "";
        new MessageDialog(this).build().setLinkTexts(titleBuilder.toString(), "", firstUrl, secondUrl).setNegativeButton("取消").setPositiveButton("同意协议", this::agreeAndSubmit).show();
    }

    public final void applyGoodsList(List goodsList) {
        // An empty list keeps the previous adapter. Limited goods are filtered out when the region
        // limit blocks checkout. Plans show according to the reply, except for act type 16. The
        // first group supplies shopName. Groups start expanded when deliveryType is empty or "2".
        if (goodsList.size() > 0) {
            viewBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            List finalGoodsList = ShopGroupAdapter.filterLimitedGoods(viewBinding.checkoutLimitedGoods,
                    goodsList,
                    checkoutBean.getRegionLimitInfo() != null && checkoutBean.getRegionLimitInfo().isCheckoutBlocked());
            goodsAdapter = new ShopGroupAdapter(finalGoodsList, goodsBean == null || goodsBean.getAct_type() != 16 ? checkoutBean.isShowPlan() : false);
            viewBinding.recyclerViewGoods.setAdapter(goodsAdapter);
            final GoodsOrderCheckoutDirectBean.GoodsBeanX goodsBeanX = (GoodsOrderCheckoutDirectBean.GoodsBeanX) goodsList.get(0);
            shopName = goodsBeanX.getShop_name();
            goodsAdapter.setExpanded(!TextUtils.isEmpty(deliveryType) ? "2".equals(deliveryType) : true);
        }
    }

    /**
     * 绑定协议展示与点击事件
     */
    private void bindAgreements() {
        // Without agreements, agreementChecked is reset and the check icon stops reacting to
        // clicks. When agreements exist, the checked state carries over from one reload to the
        // next.
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = CheckoutAgreementView.validAgreements(checkoutBean);
        hasAgreements = !agreements.isEmpty();
        viewBinding.layoutAgreement.setVisibility(hasAgreements ? View.VISIBLE : View.GONE);
        CheckoutAgreementView.bind(viewBinding.tvAgreement, agreements, this::openWebAgreement);
        if (!hasAgreements) {
            agreementChecked = false;
            viewBinding.ivChoose.setOnClickListener(null);
        } else {
            viewBinding.ivChoose.setOnClickListener(this::toggleAgreement);
        }
        updateAgreementIcon();
    }

    /**
     * 根据结算数据刷新配送、价格与支付等展示
     */
    public final void applyCheckoutDetails(GoodsOrderCheckoutDirectBean orderCheckoutDirectBean) {
        // Hides every delivery section and sets addressDelivery to false, then shows sections by
        // order kind. Virtual orders keep them all hidden. Service-provider orders show the
        // provider block. Other orders show the address and, when delivery methods exist, the
        // method row.
        viewBinding.layoutInvoice.setVisibility(orderCheckoutDirectBean.isService_provider_order() ? View.VISIBLE : View.GONE);
        addressDelivery = false;
        viewBinding.llDistributionMode.setVisibility(View.GONE);
        viewBinding.llAddressContainer.setVisibility(View.GONE);
        viewBinding.llStoreAddressContainer.setVisibility(View.GONE);
        viewBinding.llServiceProviderOrder.setVisibility(View.GONE);
        viewBinding.viewServiceProviderBottomLine.setVisibility(View.GONE);
        viewBinding.llLeaveMessage.setVisibility(View.GONE);

        // The provider and pickup point are forgotten as soon as a reply is not a service-provider
        // order.
        if (!orderCheckoutDirectBean.isService_provider_order()) {
            serviceProvider = null;
            pickupPoint = null;
        }

        if (!orderCheckoutDirectBean.isVirtualOrder()) {
            if (orderCheckoutDirectBean.isService_provider_order()) {
                viewBinding.llServiceProviderOrder.setVisibility(View.VISIBLE);
                viewBinding.viewServiceProviderBottomLine.setVisibility(View.VISIBLE);
                viewBinding.llLeaveMessage.setVisibility(View.VISIBLE);
                updatePickupVisibility();
                if (orderCheckoutDirectBean.getDelivery_default_method() != null && orderCheckoutDirectBean.getDelivery_default_method().getDefault_list() != null && !orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().isEmpty()) {
                    viewBinding.llDistributionMode.setVisibility(View.VISIBLE);
                }
                // A provider chosen earlier is looked up again by id in the new list. If it is
                // gone, it is cleared together with the pickup point and a toast is shown. If it
                // is found, the fresh object replaces the old one.
                if (serviceProvider != null) {
                    final GoodsOrderCheckoutDirectBean.ServiceProviderBean selectedProvider = findServiceProvider(orderCheckoutDirectBean.getService_providers(), serviceProvider.getId());
                    if (selectedProvider == null) {
                        serviceProvider = null;
                        pickupPoint = null;
                        ToastUtils.show("该服务商已被停用或删除，请更换其他服务商后重试");
                    } else {
                        serviceProvider = selectedProvider;
                    }
                }
                viewBinding.tvServiceProvider.setText(serviceProvider == null ? "请选择" : serviceProvider.getProvider_name());
                viewBinding.tvServiceProvider.setTextColor(Color.parseColor("#252931"));
                viewBinding.tvPickupPoint.setText(pickupPoint == null ? "请选择" : pickupPoint.getName());
                viewBinding.tvPickupPoint.setTextColor(Color.parseColor("#252931"));
                viewBinding.llChooseServiceProvider.setOnClickListener(v -> onServiceProviderClick(orderCheckoutDirectBean, v));
                viewBinding.llChoosePickupPoint.setOnClickListener(v -> onPickupPointClick(orderCheckoutDirectBean, v));
            } else {
                addressDelivery = true;
                viewBinding.llLeaveMessage.setVisibility(View.VISIBLE);
                if (orderCheckoutDirectBean.getDelivery_default_method() != null && orderCheckoutDirectBean.getDelivery_default_method().getDefault_list() != null && orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().size() > 0) {
                    viewBinding.llDistributionMode.setVisibility(View.VISIBLE);
                    // Checked method "2" hides the address container. For act type 21 the store
                    // section appears in its unselected state, and it is filled in when a store
                    // was already chosen.
                    if ("2".equals(orderCheckoutDirectBean.getDelivery_default_method().getChecked())) {
                        viewBinding.llAddressContainer.setVisibility(View.GONE);
                        addressDelivery = false;
                        if (21 == goodsBean.getAct_type()) {
                            viewBinding.llStoreAddressContainer.setVisibility(View.VISIBLE);
                            viewBinding.llNoSelectedStore.setVisibility(View.VISIBLE);
                            viewBinding.llHaveStoreAddress.setVisibility(View.GONE);
                            if (sellerStore != null) {
                                applySellerStore(sellerStore);
                            }
                        }
                    } else {
                        viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
                        addressDelivery = true;
                    }
                } else {
                    viewBinding.llDistributionMode.setVisibility(View.GONE);
                }
            }
        }
        // The delivery type row shows the label and tip of the option whose value equals
        // deliveryType. When no option matches, the row keeps its previous texts.
        if (orderCheckoutDirectBean.getDelivery_type_options() != null && orderCheckoutDirectBean.getDelivery_type_options().getDefault_list() != null && orderCheckoutDirectBean.getDelivery_type_options().getDefault_list().size() > 0) {
            viewBinding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < orderCheckoutDirectBean.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(orderCheckoutDirectBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    viewBinding.tvDeliveryMode.setText(orderCheckoutDirectBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    viewBinding.tvTipsOfDeliveryMode.setText(orderCheckoutDirectBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            viewBinding.llDeliveryMode.setVisibility(View.GONE);
        }
        // The divider shows when both rows are visible, and always for service-provider orders.
        // The bottom line disappears only when neither row is visible.
        viewBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        viewBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if ((viewBinding.llDistributionMode.getVisibility() == View.VISIBLE && viewBinding.llDeliveryMode.getVisibility() == View.VISIBLE) || orderCheckoutDirectBean.isService_provider_order()) {
            viewBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (viewBinding.llDistributionMode.getVisibility() == View.GONE && viewBinding.llDeliveryMode.getVisibility() == View.GONE) {
            viewBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        viewBinding.llGoodsNormal.setVisibility(TextUtils.isEmpty(preSaleBuyType) ? View.VISIBLE : View.GONE);
        // For a deposit presale, the coupon, bonus, fee, reduction, deposit and points rows are
        // hidden. The price and the total both show the deposit price, and payment is forced to
        // "online".
        if ("buy_type_deposit".equals(preSaleBuyType)) {
            viewBinding.llCoupons.setVisibility(View.GONE);
            viewBinding.llRedPacket.setVisibility(View.GONE);
            viewBinding.rlPresellParent.setVisibility(View.VISIBLE);
            viewBinding.tvPriceName.setText("商品定金");
            viewBinding.llFreightCharge.setVisibility(View.GONE);
            viewBinding.llShipPrice.setVisibility(View.GONE);
            viewBinding.llFullReduction.setVisibility(View.GONE);
            viewBinding.llDeposit.setVisibility(View.GONE);
            viewBinding.llIntegral.setVisibility(View.GONE);
            viewBinding.tvGoodsPrice.setText(AmountUtils.formatAmount(orderCheckoutDirectBean.getPre_sale().getDeposit_price_format()));

            AmountUtils.formatAmount(viewBinding.tvTotal, orderCheckoutDirectBean.getPre_sale().getDeposit_price_format(), 14, 24, 24, 14);
            CheckoutPriceStyle.applyTotal(viewBinding.tvTotal);
            CheckoutPriceStyle.applySavings(viewBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
            CheckoutPriceStyle.applyProduct(viewBinding.presalePayment.tvPresellDeposit, orderCheckoutDirectBean.getPre_sale().getDeposit_price_format());
            CheckoutPriceStyle.applyProduct(viewBinding.presalePayment.tvPresellBalance, orderCheckoutDirectBean.getPre_sale().getBalance_price_format());
            viewBinding.presalePayment.tvPresellBalanceDescription.setText("尾款支付开始时间：" + orderCheckoutDirectBean.getPre_sale().getPay_start_time() + "\n尾款支付结束时间：" + orderCheckoutDirectBean.getPre_sale().getPay_end_time());

            paymentMethodCode = "online";
        } else {
            if (!TextUtils.isEmpty(preSaleBuyType)) {
                viewBinding.llCoupons.setVisibility(View.GONE);
                viewBinding.llRedPacket.setVisibility(View.GONE);
            } else {
                viewBinding.llCoupons.setVisibility(View.VISIBLE);
                viewBinding.llRedPacket.setVisibility(View.VISIBLE);
            }
            viewBinding.rlPresellParent.setVisibility(View.GONE);
            viewBinding.tvPriceName.setText("商品总额");
            viewBinding.tvGoodsPrice.setText(AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getGoodsPrice()));

            AmountUtils.formatAmount(viewBinding.tvTotal, orderCheckoutDirectBean.getTotal().getTotal(), 14, 24, 24, 14);
            CheckoutPriceStyle.applyTotal(viewBinding.tvTotal);
            CheckoutPriceStyle.applySavings(viewBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
            // Shipping counts as free when the value is empty, "0.00" or "0".
            if (!TextUtils.isEmpty(orderCheckoutDirectBean.getTotal().getShip_price()) && !"0.00".equals(orderCheckoutDirectBean.getTotal().getShip_price()) && !"0".equals(orderCheckoutDirectBean.getTotal().getShip_price())) {
                viewBinding.tvFreightCharge.setText(AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getShip_price()) + "运费");
                viewBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getShip_price()));
            } else {
                viewBinding.tvFreightCharge.setText("免运费");
                viewBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount("0.00"));
            }
            // When the reduction is "0.00", the row stays visible only if onActivityTypeChanged
            // tagged it with "6". The reduction text is set in both cases.
            if (orderCheckoutDirectBean.getTotal().getFullReduction().equals("0.00")) {
                boolean isShow = "6".equals(viewBinding.llFullReduction.getTag());
                if (isShow) {
                    viewBinding.llFullReduction.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llFullReduction.setVisibility(View.GONE);
                }
                viewBinding.tvFullReduction.setText(String.format("-%s", AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getFullReduction())));
            } else {
                viewBinding.tvFullReduction.setText(String.format("-%s", AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getFullReduction())));
            }

            if (!CheckoutPriceStyle.hasPositiveAmount(orderCheckoutDirectBean.getTotal().getDeposit())) {
                viewBinding.llDeposit.setVisibility(View.GONE);
            } else {
                viewBinding.llDeposit.setVisibility(View.VISIBLE);
                viewBinding.tvDeposit.setText(AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getDeposit()));
            }
            // The listener is detached while the switch is set from code, so this does not start a
            // recalculation. A reply integral of "0" turns points off and any other value turns
            // them on, and integralFlag follows that choice.
            viewBinding.rbUseCoin.setOnCheckedChangeListener(null);
            if (orderCheckoutDirectBean.getTotal().getIntegral().equals("0")) {
                viewBinding.rbUseCoin.setChecked(false);
                integralFlag = "0";
            } else {
                integralFlag = "1";
                viewBinding.tvIntegral.setText(String.format("可用%s%s抵%s元", orderCheckoutDirectBean.getTotal().getIntegral(), CommonUtils.getIntegralName(), orderCheckoutDirectBean.getTotal().getIntegral_money()));
                viewBinding.rbUseCoin.setChecked(true);
            }
            viewBinding.rbUseCoin.setOnCheckedChangeListener(this::onIntegralToggled);

            paymentMethodCode = CheckoutPaymentView.selectedCode(orderCheckoutDirectBean.getPaymentMethod(), paymentMethodCode);
        }

        // The payment method row is hidden for act type 16 with buy_type "1".
        if (goodsBean != null && goodsBean.getAct_type() == 16 && !TextUtils.isEmpty(buyType) && buyType.equals("1")) {
            viewBinding.llPaymentMethod.setVisibility(View.GONE);
        }

        // The submit listener is bound again on every reply, so it always checks the current
        // reply.
        viewBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(orderCheckoutDirectBean, v));
        if (21 == goodsBean.getAct_type()) {
            viewBinding.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            viewBinding.tvStoreSbusidiesPrice.setText(String.format("-%s", AmountUtils.formatAmount(orderCheckoutDirectBean.getTotal().getGb_coupon())));
            viewBinding.tvStoreSbusidiesPrice.setTextColor(Color.parseColor("#F71111"));
        } else {
            viewBinding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }

        // The coupon and bonus labels still come from the previous reply at this point.
        // loadCheckout calls the row refreshers afterwards, and they run refreshAssets again.
        refreshAssets();

        // The payment view is bound only after paymentMethodCode has been settled above, so the
        // selection it shows matches the code that is sent.
        CheckoutPaymentView.bind(viewBinding.llPaymentMethod, orderCheckoutDirectBean.getPaymentMethod(), paymentMethodCode, "buy_type_deposit".equals(preSaleBuyType), this::onPaymentMethodSelected);
        refreshAmounts();

        CheckoutDistributionView.bind(viewBinding.llDistributionMode, orderCheckoutDirectBean.getDelivery_default_method(), this::onDeliveryMethodSelected);
    }

    public final void applySellerStore(GoodsOrderCheckoutDirectBean.SellerStoreBean store) {
        // Stores the store and switches from the empty store view to the filled one.
        sellerStore = store;
        viewBinding.tvStoreName.setText(store.getName());
        viewBinding.tvStoreAddress.setText(sellerStore.getAddress());
        viewBinding.tvStoreAddressContactPerson.setText(new SpanBuilder().appendTinted("联系人：", Color.parseColor("#999999")).appendTinted(sellerStore.getContact(), Color.parseColor("#333333")).build());
        viewBinding.tvStoreAddressContactPhone.setText(new SpanBuilder().appendTinted("联系电话：", Color.parseColor("#999999")).appendTinted(sellerStore.getPhone(), Color.parseColor("#333333")).build());
        viewBinding.llNoSelectedStore.setVisibility(View.GONE);
        viewBinding.llHaveStoreAddress.setVisibility(View.VISIBLE);
    }

    /**
     * position indexes the reply's delivery method list. Service-provider orders always reload.
     * Other orders reload only when switching between address delivery and pickup. Example: with
     * address delivery on, picking "2" sends loadCheckout("2") and turns address delivery off;
     * picking "2" again sends nothing.
     */
    public final void onDeliveryMethodSelected(int position) {
        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
        if (checkoutBean.isService_provider_order()) {
            updatePickupVisibility();
            if (viewBinding.llHaveAddress.getVisibility() != View.VISIBLE) {
                viewBinding.llAddressContainer.setVisibility(View.GONE);
            }
            loadCheckout(getDeliveryMethod());
            return;
        }
        if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
            // For act type 21 with no store address, the add-address prompt appears, but the mode
            // still switches.
            if (21 == goodsBean.getAct_type() && TextUtils.isEmpty(storeAddressId)) {
                showAddAddressDialog();
            }
            if (addressDelivery) {
                loadCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            viewBinding.llAddressContainer.setVisibility(View.GONE);
            addressDelivery = false;
        } else {
            if (!addressDelivery) {
                loadCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            // The address container returns only if an address is being shown.
            viewBinding.llAddressContainer.setVisibility(viewBinding.llHaveAddress.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            addressDelivery = true;
        }
    }

    public final void onServiceProviderClick(GoodsOrderCheckoutDirectBean bean, View view) {
        // Lists the providers of the reply this listener was bound with. 0 is passed as the
        // selected id when no provider is chosen yet.
        final List providers = bean.getService_providers();
        if (providers == null || providers.isEmpty()) {
            ToastUtils.show("暂无可用服务商");
            return;
        }
        final int selectedId = serviceProvider == null ? 0 : serviceProvider.getId();
        ServiceProviderSelectorDialog.newInstance(providers, selectedId).setListener(this::selectServiceProvider).show(getSupportFragmentManager(), "service_provider_selector");
    }

    public final void selectServiceProvider(GoodsOrderCheckoutDirectBean.ServiceProviderBean bean) {
        // The pickup point is cleared when there was no provider before or the id changes. The
        // checkout is then reloaded for the new provider.
        if (serviceProvider == null || serviceProvider.getId() != bean.getId()) {
            pickupPoint = null;
        }
        serviceProvider = bean;
        viewBinding.tvServiceProvider.setText(bean.getProvider_name());
        viewBinding.tvServiceProvider.setTextColor(Color.parseColor("#666666"));
        viewBinding.tvPickupPoint.setText(pickupPoint == null ? "请选择" : pickupPoint.getName());
        viewBinding.tvPickupPoint.setTextColor(Color.parseColor("#252931"));
        loadCheckout(getDeliveryMethod());
    }

    /**
     * Linear search that returns the first provider with the given id, or null when the list is
     * null or has no match.
     */
    public final GoodsOrderCheckoutDirectBean.ServiceProviderBean findServiceProvider(List providers, int providerId) {
        if (providers != null) {
            for (int i = 0; i < providers.size(); i++) {
                GoodsOrderCheckoutDirectBean.ServiceProviderBean provider = (GoodsOrderCheckoutDirectBean.ServiceProviderBean) providers.get(i);
                if (provider.getId() == providerId) {
                    return provider;
                }
            }
        }
        return null;
    }

    public final void onPickupPointClick(GoodsOrderCheckoutDirectBean bean, View view) {
        openPickupPointSelector(bean);
    }

    public final boolean isPickupDelivery() {
        return "2".equals(getDeliveryMethod());
    }

    /**
     * Only service-provider orders use the reply's checked method. Every other order returns "0"
     * here, while onDeliveryMethodSelected passes explicit values to loadCheckout.
     */
    public final String getDeliveryMethod() {
        if (checkoutBean != null && checkoutBean.isService_provider_order() && checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
            return checkoutBean.getDelivery_default_method().getChecked();
        }
        return "0";
    }

    /**
     * Pickup shows the pickup point row, hides the address container and turns address delivery
     * off; any other method does the reverse.
     */
    public final void updatePickupVisibility() {
        boolean pickup = isPickupDelivery();
        addressDelivery = !pickup;
        viewBinding.llChoosePickupPoint.setVisibility(pickup ? View.VISIBLE : View.GONE);
        viewBinding.llAddressContainer.setVisibility(pickup ? View.GONE : View.VISIBLE);
    }

    public final void updateAgreementIcon() {
        viewBinding.ivChoose.setImageResource(agreementChecked ? DrawableIds.icon_selected : ExtraDrawableIds.checkout_agreement_unchecked);
    }

    /**
     * Act type 16 hides the row without binding a click or refreshing assets. An empty list shows
     * "无可用" (none available). Applied bonuses show the reply's bonus amount in red. Otherwise the
     * row counts bonuses whose money is less than the goods price. Example: price "100" with
     * bonuses of 20 and 150 gives "1张可用".
     */
    public final void refreshRedPacketRow() {
        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            viewBinding.llRedPacket.setVisibility(View.GONE);
        } else {
            if (bonusList.size() == 0) {
                viewBinding.tvRedPacket.setText("无可用");
                viewBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
            } else {
                if (bonusIds.size() > 0) {
                    viewBinding.tvRedPacket.setText(String.format("-%s", AmountUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                    viewBinding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
                } else {
                    int count = 0;
                    for (int i = 0; i < bonusList.size(); i++) {
                        GoodsOrderCheckoutDirectBean.BonusListBean bean = (GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i);
                        if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())), Double.valueOf(Double.parseDouble(bean.getMoney())))) {
                            count++;
                        }

                    }
                    if (count == 0) {
                        viewBinding.tvRedPacket.setText("无可用");
                    } else {
                        viewBinding.tvRedPacket.setText(String.format("%d张可用", count));
                    }
                    viewBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
                }
            }
            viewBinding.llRedPacket.setOnClickListener(this::onRedPacketClick);
            refreshAssets();
        }
    }

    /**
     * deposit is true unless act type 16 applies or a presale is active. The controller is created
     * once with the four views. Points count as available when the integral is greater than "0".
     * Coupon and bonus availability is read from the label texts, so the labels must be refreshed
     * before this runs.
     */
    public final void refreshAssets() {
        if (checkoutBean != null && checkoutBean.getTotal() != null) {
            boolean deposit = goodsBean != null && goodsBean.getAct_type() != 16 && TextUtils.isEmpty(preSaleBuyType);
            if (assetsController == null) {
                assetsController = new CheckoutAssetsController(viewBinding.llCoupons, viewBinding.llRedPacket, viewBinding.llIntegral, viewBinding.tvAssetsToggle);
            }
            boolean integral = !TextUtils.isEmpty(checkoutBean.getTotal().getIntegral()) && CommonUtils.isGreaterThan(checkoutBean.getTotal().getIntegral(), "0");
            if (deposit) {
                viewBinding.llDeposit.setVisibility(CheckoutPriceStyle.hasPositiveAmount(checkoutBean.getTotal().getDeposit()) ? View.VISIBLE : View.GONE);
                if (CheckoutPriceStyle.hasPositiveAmount(checkoutBean.getTotal().getDeposit())) {
                    viewBinding.tvDeposit.setText(AmountUtils.formatAmount(checkoutBean.getTotal().getDeposit()));
                }
                CheckoutCoinView.bind(viewBinding.llIntegral, integral, checkoutBean.getTotal().getIntegral(), checkoutBean.getTotal().getIntegral_money(), checkoutBean.getIntegral() == null ? null : checkoutBean.getIntegral().getPay_points());
            }
            assetsController.update(deposit, !"无可用".contentEquals(viewBinding.tvCoupons.getText()), !"无可用".contentEquals(viewBinding.tvRedPacket.getText()), integral);
            CheckoutPriceStyle.applySavings(viewBinding.tvTotal, checkoutBean.getTotal(), "1".equals(integralFlag));
        }
    }

    /**
     * Does nothing when both lists are empty. isCanDone is passed to the dialog as
     * setPartialOrder. Both buttons post a cart refresh; the negative one closes this screen, and
     * the positive one recomputes isGroup and reloads.
     */
    public final void showInvalidationDialog(final List deleteList, final List soldOutList, final boolean isCanDone) {
        int deleteGoodsSize = deleteList.size();
        int soldOutSize = soldOutList.size();
        boolean isGoneDoneBtn = (deleteGoodsSize < 1 && soldOutSize < 1);
        if (isGoneDoneBtn) {
            return;
        }
        if (deleteGoodsSize > 0 || soldOutSize > 0) {
            new FillOrderErrorDialog.Builder().setCancelable(false)
                    .setPartialOrder(isCanDone)
                    .setNegativeText("返回修改")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteList)
                    .setSoldOutGoods(soldOutList)
                    .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutGoodsTitle("抱歉，您本单购买的商品无货！")
                    .setNegativeListener(new FillOrderErrorDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            GoodsBuyNowActivity.this.finish();
                        }
                    })
                    .setPositiveListener(new FillOrderErrorDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : String.valueOf(getIntent().getStringExtra("is_group"));
                            reloadCheckout();
                        }
                    })
                    .build().show(getSupportFragmentManager());
        }
    }

    /**
     * Copies the deleted and sold-out goods into the bean types the dialog takes. Both lists in
     * the reply must be non-null, and nothing is shown when both are empty.
     */
    public final void applyInvalidationGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        if (invalidationGoods == null) {
            return;
        }
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutBeans = invalidationGoods.getSoldOut();
        if (deleteGoods.size() < 1 && soldOutBeans.size() < 1) {
            return;
        }
        List<GoodsOrderDownBean.DeleteGoodsBean> deleteBeans = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutBeanList = new ArrayList<>();
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
            bean.setGoods_id(deleteGoods.get(i).getGoods_id());
            bean.setGoods_name(deleteGoods.get(i).getGoods_name());
            bean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            bean.setNumber(deleteGoods.get(i).getNumber());
            deleteBeans.add(bean);
        }
        for (int i = 0; i < soldOutBeans.size(); i++) {
            GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
            bean.setGoods_id(soldOutBeans.get(i).getGoods_id());
            bean.setGoods_name(soldOutBeans.get(i).getGoods_name());
            bean.setGoods_thumb(soldOutBeans.get(i).getGoods_thumb());
            bean.setNumber(soldOutBeans.get(i).getNumber());
            soldOutBeanList.add(bean);
        }
        showInvalidationDialog(deleteBeans, soldOutBeanList, invalidationGoods.isCanDone());
    }

    /**
     * No info hides the bottom message. Both flags accept "1" or "true". When everything fails,
     * the details and message rows are hidden, submit is disabled, the reason is shown (with
     * default text) and the adapter gets source type "1". A partial limit sets "2". Without a
     * limit nothing changes, so the defaults from resetSubmitState stay.
     */
    public final void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                viewBinding.llOrderDetailsMsg.setVisibility(View.GONE);
                viewBinding.llLeaveMessage.setVisibility(View.GONE);
                viewBinding.tvBottomAddressMsg.setText(
                        TextUtils.isEmpty(regionLimitInfo.getMessage()) ? "抱歉，该地区暂不支持购买，请更换地区" : regionLimitInfo.getMessage()
                );
                viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvSubmit.setEnabled(false);
                viewBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);

                goodsAdapter.setSourceType("1");
                goodsAdapter.notifyDataSetChanged();
            } else {
                goodsAdapter.setSourceType("2");
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null address clears addressId only for service-provider orders, then shows the empty row.
     * storeAddressId is written only while it is empty, so the first address shown becomes the
     * store fallback. The displayed address joins province, city, district and detail.
     */
    public final void applyAddressInfo(GoodsOrderCheckoutDirectBean.AddressBean bean) {
        if (bean == null) {
            if (checkoutBean.isService_provider_order()) {
                addressId = "";
            }
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(storeAddressId)) {
            storeAddressId = bean.getAddress_id();
        }
        addressId = bean.getAddress_id();
        viewBinding.llNoAddress.setVisibility(View.GONE);
        viewBinding.llHaveAddress.setVisibility(View.VISIBLE);
        viewBinding.tvAddress.setText(String.format("%s%s%s%s", bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getAddress()));
        viewBinding.tvName.setText(bean.getConsignee());
        viewBinding.tvMobile.setText(bean.getMobile());
    }

    /**
     * Mirrors refreshRedPacketRow for coupons: act type 16 hides the row, then the empty, applied
     * and counted states follow, counting coupons whose money is less than the goods price.
     */
    public final void refreshCouponRow() {
        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            viewBinding.llCoupons.setVisibility(View.GONE);
        } else {
            if (couponList.size() == 0) {
                viewBinding.tvCoupons.setText("无可用");
                viewBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
            } else {
                if (couponIds.size() > 0) {
                    viewBinding.tvCoupons.setText(String.format("-%s", AmountUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                    viewBinding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
                } else {
                    int count = 0;
                    for (int i = 0; i < couponList.size(); i++) {
                        GoodsOrderCheckoutDirectBean.CouponListBean bean = (GoodsOrderCheckoutDirectBean.CouponListBean) couponList.get(i);
                        if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())), Double.valueOf(Double.parseDouble(bean.getMoney())))) {
                            count++;
                        }

                    }
                    if (count == 0) {
                        viewBinding.tvCoupons.setText("无可用");
                    } else {
                        viewBinding.tvCoupons.setText(String.format("%d张可用", count));
                    }
                    viewBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
                }
            }
            viewBinding.llCoupons.setOnClickListener(this::onCouponClick);
            refreshAssets();
        }
    }

    /**
     * The event value is ignored; the adapter only redraws its current data.
     */
    private void refreshGoodsAdapter(String value) {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is built on whichever activity is on top. Its positive button opens the address
     * editor with action 1 through resultLauncher, so onOrderResult refetches the address list
     * when the editor returns -1.
     */
    public final void showAddAddressDialog() {
        new MessageDialog(MyApplication.getTopActivity()).build().setMessage("请添加至少1条收货地址").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("去添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsBuyNowActivity.this, AddressEditActivity.class);
                intent.putExtra("action", 1);
                resultLauncher.launch(intent);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 701 with RESULT_OK and data is handled. A null extra still clears
        // pickupPoint but leaves the label unchanged.
        if (requestCode == 701 && resultCode == RESULT_OK && data != null) {
            final GoodsOrderCheckoutDirectBean.PickupPointBean selectedPickupPoint = (GoodsOrderCheckoutDirectBean.PickupPointBean) data.getSerializableExtra("selected_pickup_point");
            pickupPoint = selectedPickupPoint;
            if (selectedPickupPoint != null) {
                viewBinding.tvPickupPoint.setText(selectedPickupPoint.getName());
                viewBinding.tvPickupPoint.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public void showToast(int code, String message) {
        if (code != 10009) {
            return;
        }
        VolcanoUtils.appLogOrderSuccess(this, message);
    }
}

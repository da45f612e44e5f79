/*
 * Shows a checkout page for a quotation named by the "order_id" intent extra and turns it into an
 * order. initIntentData builds the view binding alias and a skeleton placeholder, then
 * reloadQuotation posts the quotation sn and the current addressId to the create endpoint. The
 * success callback fills in the prices, address, goods list and delivery mode, hides the skeleton
 * and may open a stock dialog. onSubmitClick checks for an address when delivery needs one, then
 * submitWithCode posts the store request and branches on the returned code to payment, the success
 * page, verification or error dialogs. addressId, useAddress and checkoutBean are the shared
 * state. Picking an address, returning from a qualification detour (needReload), or confirming the
 * stock or stale-data dialog all run the quotation load again.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CheckoutBinding4;
import unnamed.ColorIds;
import unnamed.FillOrderErrorDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ShopGroupAdapter;
import unnamed.ViewIds4;

/**
 * Checkout activity whose public fields carry the state shared by the load, address and submit
 * paths; the quotation response and the user's choices both write into them.
 */
public class QuotationBuyNowActivity extends BaseBindingActivity {

    /**
     * Stays null until initIntentData casts the base class binding into it.
     */
    public CheckoutBinding4 checkoutBinding;

    /**
     * Id of the chosen address, sent as addressId to the create request and as address_id to the
     * store request; empty means none. It is set from the quotation response and from the address
     * dialog, and cleared when a delete_address event names it.
     */
    public String addressId = "";

    /**
     * Sent as payment_method_code on submit.
     */
    public String paymentMethod = "";

    public String remarkText = "";

    /**
     * Joined by CommonUtils.turnListToStringAppendComma into bonus_id on submit; couponIds below
     * goes into coupon_id the same way.
     */
    public List<String> bonusIds = new ArrayList<>();

    public List<String> couponIds = new ArrayList<>();

    /**
     * Read only in showGoods: when it is non-null with act_type 16, the goods adapter is built
     * with plan display off, whatever the quotation says.
     */
    public GoodsBean goodsBean;

    /**
     * Latest quotation from the create request, replaced on each successful load with non-null
     * data. submitWithCode reads its totals and delivery method directly, so submitting depends on
     * a loaded quotation.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;

    /**
     * Built again on each load that has goods. onPlanCompleted calls notifyDataSetChanged on it,
     * which needs an earlier load with at least one goods entry to have created it.
     */
    public ShopGroupAdapter goodsAdapter;

    public List<String> planIds = new ArrayList<>();

    public List<String> planList = new ArrayList<>();

    /**
     * Last address picked in the address dialog; chooseAddress copies its id into addressId before
     * the reload.
     */
    public AddressBean selectedAddress;

    /**
     * 积分
     */
    public String integralFlag = "";

    /**
     * Taken from the first goods entry after each load that has goods.
     */
    public String shopName = "";

    /**
     * buyType, limitNumber and increase are sent on submit, and CommonUtils.isBlank turns blank
     * values into an empty string.
     */
    public String buyType = "";

    public String couponCode = "";

    public String limitNumber = "";
    public String increase = "";

    public String edit_num = "";

    public List cartItems = new ArrayList();
    public List giftItems = new ArrayList();
    public List promoItems = new ArrayList();
    public List extraItems = new ArrayList();


    /**
     * Placeholder over llRootView, built in initIntentData. It is hidden only after a successful
     * response with non-null data; an error or null data leaves it showing.
     */
    public SkeletonScreen skeletonScreen;

    public String preSaleLabel = "";
    /**
     * Sent as pre_sale_buy_type and passed on to the success page. The value buy_type_deposit
     * sends a successful order straight to openSuccessPage and skips the cashier check.
     */
    public String preSaleBuyType = "";//类型
    /**
     * Set when a failed load sends the user to a qualification or phone screen; onResume clears it
     * and reloads once on return.
     */
    public boolean needReload = false;

    /**
     * Registered in onPostInit and used by openSuccessPage; a result code of 200 from that launch
     * reaches onOrderResult.
     */
    public ActivityResultLauncher resultLauncher;

    /**
     * Cleared when the quotation's checked delivery method is "2". The address block is then
     * hidden, submit skips the address check, and address_id goes out as "0".
     */
    public boolean useAddress = true;

    /**
     * Copies the quotation's invalid goods into the order-submit bean types so that the
     * showStockDialog used by the 1002 submit response can show them. It returns with no dialog
     * when data is null or both lists are empty. Both lists must be non-null when data is present,
     * since their sizes are read directly.
     */
    private void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean data) {
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods;
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut;
        if (data != null) {
            deleteGoods = data.getDeleteGoods();
            soldOut = data.getSoldOut();
        } else {
            return;
        }
        // The dialog is skipped only when both lists are empty; for example, zero deleted items
        // and one sold-out item still go through.
        if (deleteGoods.size() < 1 && soldOut.size() < 1)
            return;
        //需要临时对象组
        List<GoodsOrderDownBean.DeleteGoodsBean> deleteList = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutList = new ArrayList<>();

        //遍历去复制
        for (int i = 0; i < deleteGoods.size(); i++) {
            // Only the id, name, thumbnail and number of each item are copied across.
            GoodsOrderDownBean.DeleteGoodsBean goodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
            //赋值给里面
            goodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
            goodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
            goodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            goodsBean.setNumber(deleteGoods.get(i).getNumber());
            deleteList.add(goodsBean);
        }

        for (int i = 0; i < soldOut.size(); i++) {
            GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
            soldOutBean.setGoods_id(soldOut.get(i).getGoods_id());
            soldOutBean.setGoods_name(soldOut.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(soldOut.get(i).getGoods_thumb());
            soldOutBean.setNumber(soldOut.get(i).getNumber());
            soldOutList.add(soldOutBean);
        }
        //显示无货商品对话框
        showStockDialog(deleteList, soldOutList, data.isCanDone());
    }


    /**
     * Switches between the empty-address and filled-address layouts. A non-null address also
     * overwrites addressId, so each reload takes the response's address. A null address leaves
     * addressId as it was while showing the empty layout.
     */
    private void showAddressFromBean(GoodsOrderCheckoutDirectBean.AddressBean data) {
        if (data == null) {
            checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
            checkoutBinding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = data.getAddress_id();
            checkoutBinding.llNoAddress.setVisibility(View.GONE);
            checkoutBinding.llHaveAddress.setVisibility(View.VISIBLE);
            // Province, city, district and street are joined with no separator; for example, parts
            // "A", "B", "C" and "D" show as "ABCD".
            checkoutBinding.tvAddress.setText(String.format("%s%s%s%s",
                    data.getProvince(),
                    data.getCity(),
                    data.getDistrict(),
                    data.getAddress()));
            checkoutBinding.tvName.setText(data.getConsignee());
            checkoutBinding.tvMobile.setText(data.getMobile());
        }
    }


    /**
     * Applies the quotation's delivery method when a non-empty option list exists. A checked value
     * of "2" hides the address block and clears useAddress, and any other value shows it and sets
     * useAddress. With no method or an empty list, useAddress and the mode text keep their earlier
     * values.
     */
    private void showDelivery(GoodsOrderCheckoutDirectBean data) {
        if (data.getDelivery_default_method() != null) {
            if (data.getDelivery_default_method().getDefault_list() != null) {
                if (data.getDelivery_default_method().getDefault_list().size() > 0) {
                    if ("2".equals(data.getDelivery_default_method().getChecked())) {
                        checkoutBinding.llAddressContainer.setVisibility(View.GONE);
                        useAddress = false;
                    } else {
                        checkoutBinding.llAddressContainer.setVisibility(View.VISIBLE);
                        useAddress = true;
                    }
                    // Linear search that stops at the first option whose value equals the checked
                    // value; if none matches, the mode text is not changed.
                    for (int i = 0; i < data.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (TextUtils.equals(data.getDelivery_default_method().getChecked(), data.getDelivery_default_method().getDefault_list().get(i).getValue())) { //如果相等
                            checkoutBinding.tvDistributionMode.setText(data.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            //循环跳出
                            break;
                        }
                    }
                }
            }
        }

        // The submit listener is attached only here, after a non-null quotation has been stored,
        // so a submit click can read checkoutBean only after the first successful load. Each later
        // load just sets the same listener again.
        checkoutBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Builds a new adapter on each load that has goods; an empty list keeps the previous adapter
     * and shopName.
     */
    private void showGoods(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> data) {
        if (data.size() > 0) {
            checkoutBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            // Plan display follows checkoutBean.isShowPlan unless goodsBean exists with act_type
            // 16, which turns it off.
            goodsAdapter = new ShopGroupAdapter(data, goodsBean != null && goodsBean.getAct_type() == 16 ? false : checkoutBean.isShowPlan());
            checkoutBinding.recyclerViewGoods.setAdapter(goodsAdapter);

            shopName = data.get(0).getShop_name();
        }
    }

    /**
     * Called at the start of every successful response, before the data is checked for null.
     */
    private void enableSubmit() {
        checkoutBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        checkoutBinding.tvSubmit.setEnabled(true);

    }

    /**
     * Receives the result of the success page launched by openSuccessPage. Code 200 posts the 704
     * event, which the observer set up after a successful submit listens for, and closes this
     * screen.
     */
    private void onOrderResult(ActivityResult result) {
        if (200 == result.getResultCode()) {
            LiveEventBus.get("704").post("");
            finish();
        }
    }


    @Override
    public void initIntentData() {
        // Every later view access goes through checkoutBinding, so this alias must be set first.
        checkoutBinding = (CheckoutBinding4) binding;
        // Shared styling is bound to the price detail views and the leave-message field before any
        // data arrives.
        CheckoutPriceStyle.bindDetails(checkoutBinding.getRoot());
        CheckoutRemarkView.bind(checkoutBinding.getRoot().findViewById(ViewIds4.et_leave_message));

        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);

        checkoutBinding.titleTitle.setText("确认订单");

        checkoutBinding.titleBack.setOnClickListener(this::onBackClick);

        // Skeleton overlay with shimmer turned off, covering the root layout until the first
        // quotation is shown.
        skeletonScreen = ViewHelperFactory.forView(checkoutBinding.llRootView)
                .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();

        // The first load runs while addressId is still empty; showAddressFromBean then uses
        // whatever address the response carries.
        reloadQuotation();


        // Bound to this activity's lifecycle, so the observer goes away with the activity.
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_quotation_buy_now_layout;
    }

    @Override
    public void initView() {
        // A completed_use_plan event only logs its payload and refreshes the goods list.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, this::onPlanCompleted);
        checkoutBinding.llNoAddress.setOnClickListener(this::onAddressClick);
        checkoutBinding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        // The filled-address row starts disabled, so its click listener fires only after something
        // enables it.
        checkoutBinding.llHaveAddress.setEnabled(false);
    }

    @Override
    public void onPostInit() {
        // openSuccessPage launches through this launcher, so it must be registered before any
        // submit finishes.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onOrderResult);
    }

    /**
     * Acts only on action 10009, which the submit success path uses to log the order id through
     * VolcanoUtils; other actions do nothing.
     */
    @Override
    public void showToast(int action, String data) {
        switch (action) {
            case 10009:
                VolcanoUtils.appLogOrderSuccess(this, data);
                break;
        }
    }

    @Override
    public boolean shouldResizeForKeyboard() {
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onAddressClick(View view) {
        chooseAddress();
    }

    private void onHaveAddressClick(View view) {
        chooseAddress();
    }

    /**
     * Debounces the click through CommonUtils.isClickEnable, then submits with an empty
     * verification code.
     */
    public final void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) return;

        // An address is required only while useAddress is true; with delivery method "2", submit
        // goes ahead without one.
        if (useAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        submitOrder();
    }

    /**
     * Reacts only when the deleted id is the one in use. It clears addressId and shows the
     * empty-address layout without reloading the quotation.
     */
    private void onAddressDeleted(String data) {
        if (data.equals(addressId)) {
            addressId = "";
            checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
            checkoutBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * chooseAddress has already written the new id into addressId, so the reload sends it.
     */
    private void onAddressSelected(AddressBean selectedAddress) {
        if (selectedAddress == null) {
            return;
        }

        reloadQuotation();
    }

    private void onPlanCompleted(String data) {
        // String.valueOf turns a null payload into "null", which is not empty, so only an empty
        // string takes the first branch.
        if (TextUtils.isEmpty(String.valueOf(data))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + data);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Every path that reloads the quotation goes through this method.
     */
    private void reloadQuotation() {
        loadQuotation("0");
    }

    /**
     * Posts the quotation sn from the order_id extra together with the current addressId. The
     * callback does all the rendering on success and turns failures into dialogs by error code.
     */
    private void loadQuotation(String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("sn", getIntent().getStringExtra("order_id"));
        param.put("addressId", addressId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/create", this, param, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                enableSubmit();
                // The submit button is already enabled at this point, so a response with null data
                // still leaves it enabled, though its listener is attached only further down.
                checkoutBean = response.body().getData();
                if (checkoutBean == null)
                    return;
                checkoutBinding.tvExpirationDate.setText(checkoutBean.getExpiration_date());
                checkoutBinding.tvType.setText(checkoutBean.getType());
                // Prices are refreshed only when totals exist; otherwise the earlier texts stay.
                if (checkoutBean.getTotal() != null) {
                    checkoutBinding.tvGoodsPrice.setText(AmountUtils.formatAmount(checkoutBean.getTotal().getGoodsPrice())); //商品价格
                    /* 合计金额 */
                    AmountUtils.formatAmount(checkoutBinding.tvTotal, checkoutBean.getTotal().getTotal(), 14, 24, 24, 14);

                    // The button text is built from the label and the total view formatted just
                    // above.
                    OrderSubmitUtils.setAmount(checkoutBinding.tvSubmit, "确认订单", checkoutBinding.tvTotal);
                }

                showAddressFromBean(checkoutBean.getAddress());
                // showGoods reads checkoutBean, so it runs after the field has been assigned
                // above.
                showGoods(checkoutBean.getGoods());
                showDelivery(checkoutBean);


                // Hidden after all views have been filled.
                skeletonScreen.hide();

                // Invalid goods are checked last, so the stock dialog opens over the fully drawn
                // page.
                showInvalidGoods(checkoutBean.getInvalidationGoods());
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Expects the failure to carry a MyException with an error bean. Any other
                // exception type, or a missing bean, throws inside the try and falls back to
                // DialogCallback's default error handling. An empty message skips every dialog.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {

                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // Codes 1001, 1012 and 1010 go to the shared certification dialog, and 403
                        // is ignored. Codes 2002, 2003 and 3003 offer a detour that sets
                        // needReload, so onResume reloads on return. Any other code shows the
                        // message with a single button that closes the screen.
                        if (1001 == code || 1012 == code || 1010 == code) {
                            UserOperationUtils.showCertificationDialog(code, QuotationBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                        } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            // 403 不处理
                        } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) { //认证
                            MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                            builder.setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Set before leaving, so onResume reloads the
                                            // quotation when the user comes back from the
                                            // qualification screen.
                                            needReload = true;
                                            ActivityUtil.create(QuotationBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    }).show();
                        } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {//修改
                            MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                            builder.setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).setPositiveButton("去修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needReload = true;
                                            ActivityUtil.create(QuotationBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    }).show();
                        } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {//绑定
                            MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                            builder.setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去绑定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needReload = true;
                                            // Opens the phone screen with empty phone fields and
                                            // modifyPhoneType "phone"; needReload above makes the
                                            // return trigger a reload.
                                            ActivityUtil.create(QuotationBuyNowActivity.this)
                                                    .go(SetPhoneActivity.class)
                                                    .put("title", "修改注册手机")
                                                    .put("mobile_phone", "")
                                                    .put("national_code", "")
                                                    .put("modifyPhoneType", "phone")
                                                    .start();
                                        }
                                    }).show();
                        } else {
                            new MessageDialog(QuotationBuyNowActivity.this).build()
                                    .setPositiveButton("确定", v -> finish())
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    private void openSuccessPage(String orderId, String serviceId) {

        Intent intent = new Intent(QuotationBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("pre_sale_buy_type", preSaleBuyType);
        resultLauncher.launch(intent);
        finish();
    }

    private void submitOrder() {
        submitWithCode("");
    }

    /**
     * Builds the store request from the quotation sn, the local choices and the optional intent
     * extras, then posts it. code is empty on the first attempt and holds the verified code when
     * the 4032 dialog calls back, so all parameters are rebuilt and sent again.
     */
    private void submitWithCode(String code) {
        HashMap<String, String> param = new HashMap<>();
        param.put("code", code);
        param.put("sn", getIntent().getStringExtra("order_id"));
        // This address_id is overwritten further down, once useAddress has been checked.
        param.put("address_id", addressId); //收货地址ID
        param.put("integral_flag", integralFlag);
        param.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds)); //红包id
        param.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds)); //优惠券id
        param.put("payment_method_code", paymentMethod); //付款方式

        param.put("postscript", checkoutBinding.etLeaveMessage.getText().toString().trim()); //买家留言
        // Optional extras are added only when non-empty, so empty period, pay type, repository or
        // shipping keys are never sent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            param.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            param.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            param.put("repository_id", getIntent().getStringExtra("repository_id")); //仓库id
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            param.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // The final address_id is the real id only when delivery uses an address and one is set,
        // otherwise "0". For example, delivery method "2" with an id still stored sends "0".
        if (useAddress && !TextUtils.isEmpty(addressId)) {
            param.put("address_id", addressId);
        } else {
            param.put("address_id", "0");
        }

        param.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        // The total and the goods price repeat the last loaded quotation; missing totals send
        // empty strings.
        param.put("total", checkoutBean.getTotal() == null ? "" : checkoutBean.getTotal().getTotal()); //订单总额
        param.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);//限量
        param.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        param.put("goods_price", checkoutBean.getTotal() == null ? "" : checkoutBean.getTotal().getGoodsPrice());//商品总价
        param.put("pre_sale_buy_type", preSaleBuyType);//预售类型
        // Each of these extras is read inside its own try, so an exception while reading one does
        // not stop the others from being added.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                param.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                param.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                param.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // delivery_method repeats the quotation's checked value and is left out when that
            // value is empty.
            if (checkoutBean.getDelivery_default_method() != null) {
                if (!TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                    param.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/store", this, param, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                // The business code comes from the response body, and each branch below handles
                // one value of it.
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                if (code == 200) {
                    GoodsOrderDownBean data = response.body().getData();
                    QuotationBuyNowActivity.this.showToast(10009, data.getOrder_id());
                    // Deposit pre-sales go straight to the success page. Other orders go to the
                    // cashier when the response allows WeChat Pay, and to the success page
                    // otherwise.
                    if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                        openSuccessPage(data.getOrder_id(), data.getService_id());
                    } else {

                        boolean canUseWechatPay = data.isCanUseWechatPay();
                        if (canUseWechatPay) {
                            startActivity(new Intent(QuotationBuyNowActivity.this, CashierDeskActivity.class)
                                    .putExtra("orderId", data.getOrder_id()));
                            finish();
                        } else {
                            openSuccessPage(data.getOrder_id(), data.getService_id());
                        }

                    }
                    // Tells any listener on refresh_quotation_data_list to refresh after
                    // navigation has started.
                    LiveEventBus.get("refresh_quotation_data_list").post("");
                    // Observes 704, which onOrderResult posts on a 200 result, and answers it by
                    // opening the success page for this order. It is registered once per
                    // successful submit, with this activity as owner.
                    LiveEventBus.get("704").observe(QuotationBuyNowActivity.this, evt -> {
                        openSuccessPage(data.getOrder_id(), data.getService_id());
                    });
                } else if (code == 1010 || code == 1012) {
                    // 未认证
                    UserOperationUtils.showCertificationDialog(code, QuotationBuyNowActivity.this, response.body().getMessage(), true, true, false);
                } else if (code == 2002) { //未认证
                    // Unlike the load error path, these submit detours do not set needReload, so
                    // coming back does not reload the quotation.
                    MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                    builder.setTitle(msg).setCancelable(false)
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(QuotationBuyNowActivity.this)
                                            .go(MyQualificationsActivity.class)
                                            .start();
                                }
                            }).show();
                } else if (code == 2003) { //修改认证
                    MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                    builder.setTitle(msg).setCancelable(false)
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).setPositiveButton("去修改", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(QuotationBuyNowActivity.this)
                                            .go(MyQualificationsActivity.class)
                                            .start();
                                }
                            }).show();
                } else if (code == 3003) { //注册手机
                    MessageDialog builder = new MessageDialog(QuotationBuyNowActivity.this).build();
                    builder.setTitle(msg).setCancelable(false)
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .setPositiveButton("去绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(QuotationBuyNowActivity.this)
                                            .go(SetPhoneActivity.class)
                                            .put("title", "修改注册手机")
                                            .put("mobile_phone", "")
                                            .put("national_code", "")
                                            .put("modifyPhoneType", "phone")
                                            .start();
                                }
                            }).show();
                } else if (code == 1001) {
                    UserOperationUtils.showCertificationDialog(code, QuotationBuyNowActivity.this, response.body().getMessage(), true, true, false);
                } else if (code == 1003) {

                    ToastUtils.show(msg);
                } else if (code == 1004) {
                    ToastUtils.show(msg);
                } else if (code == 1002) { //无货下架
                    // For 1002 the response already holds the deleted and sold-out lists in
                    // submit-bean form, so they go to showStockDialog without conversion.
                    List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                    List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                    showStockDialog(deleteGoods, soldOut, response.body().getData().isCanDone());
                } else if (code == 4032) { //验证
                    // For 4032 the nested data value is handed to the dialog as its phone. A
                    // validated code comes back into submitWithCode, which rebuilds every
                    // parameter.
                    String key = response.body().getData().getData();
                    new SecurityVerificationDialog.Builder()
                            .setPhone(key)
                            .setListener(new SecurityVerificationDialog.CodeListener() {
                                @Override
                                public void onCodeValidated(String code) {
                                    submitWithCode(code);
                                }
                            })
                            .build2()
                            .show(getSupportFragmentManager());
                } else if (code == 4001) {
                    // For 4001 the message is shown; the button's handler is empty, and the screen
                    // stays open.
                    new MessageDialog(QuotationBuyNowActivity.this).build()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                }
                //数据过期
                else if (code == 2007) {
                    // After confirmation the quotation is reloaded instead of the screen being
                    // closed.
                    MessageDialog dialog2 = new MessageDialog(QuotationBuyNowActivity.this).build();
                    dialog2.setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    reloadQuotation();

                                }
                            })
                            .show();
                } else {
                    // Any other code shows the message, then asks the cart tab to refresh and
                    // closes this screen.
                    new MessageDialog(QuotationBuyNowActivity.this).build()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    finish();
                                }
                            })
                            .show();
                }
            }
        });
    }


    /**
     * Opens the address picker with the current id preselected. A non-null choice updates
     * selectedAddress and addressId first, then onAddressSelected triggers the reload; a null
     * choice changes nothing.
     */
    private void chooseAddress() {
        AddressSelectedDialog dialog = new AddressSelectedDialog.Builder()
                .setSelectedId(addressId)
                .setActivity(this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean data) {
                        if (data != null) {
                            selectedAddress = data;
                            addressId = selectedAddress.getAddress_id();
                            onAddressSelected(selectedAddress);
                        }
                    }
                }).build();
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 无货界面弹窗
     */
    private void showStockDialog(List deleteGoods, List soldOut, boolean canDone) {
        // Used by both the quotation load (after conversion) and the 1002 submit response, and the
        // raw List parameters accept both bean types. Nothing is shown when both lists are empty.
        // Otherwise the dialog cannot be dismissed by an outside tap, and canDone is passed on as
        // setPartialOrder. The negative action refreshes the cart tab and closes the screen; the
        // positive action refreshes the cart tab and reloads the quotation.
        if (deleteGoods.size() < 1 && soldOut.size() < 1) {//判断当前是否有数据

        } else {
            if (deleteGoods.size() > 0 || soldOut.size() > 0) {//判断是否已有数据
                FillOrderErrorDialog.Builder fillOrderErrorDialogBuilder = new FillOrderErrorDialog.Builder()
                        .setCancelable(false)//不可点击外部取消
                        .setPartialOrder(canDone)
                        .setNegativeText("返回修改")//按钮文本
                        .setPositiveText("继续下单")
                        .setDeleteGoods(deleteGoods)
                        .setSoldOutGoods(soldOut)
                        .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                        .setSoldOutGoodsTitle("抱歉，您本单购买的商品无货！")
                        .setNegativeListener(new FillOrderErrorDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                //返回刷新购物车
                                //finish结束当前
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        })//设置按钮监听
                        .setPositiveListener(new FillOrderErrorDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                //需要刷新订单重新生成
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                reloadQuotation();
                            }
                        });
                FillOrderErrorDialog fillOrderErrorDialog = fillOrderErrorDialogBuilder.build();
                fillOrderErrorDialog.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared before the reload, so a later resume reloads again only if a new detour sets the
        // flag.
        if (needReload) {
            needReload = false;
            reloadQuotation();
        }

    }
}

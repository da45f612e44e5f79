/*
 * Runs a checkout screen for a jicai order. requestCheckout posts the intent's goods_number and
 * seckill_id with the current address and delivery choices, then binds the returned
 * GoodsOrderCheckoutDirectBean into the address, goods, delivery, amount and payment views.
 * postOrder sends the same choices plus payment code, remark and use plans to the done endpoint.
 * State sits in public fields that click listeners, LiveEventBus observers and
 * DeliveryTypeListener change before the next request reads them. A successful order either opens
 * the success screen or fetches WeChat pay parameters for the WeChat SDK, and code 4032 reposts
 * the order with a verification code.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.jicai.JiCaiOrderDoneBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutDistributionView;
import com.evdania.ddshop.util.CheckoutPaymentView;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.CheckoutBinding;
import unnamed.ColorIds;
import unnamed.DeliveryModeDialog;
import unnamed.FillOrderErrorDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ShopGroupAdapter;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;
import unnamed.SkeletonScreen;

public class JiCaiBuyNowActivity extends BaseBindingActivity {
    /**
     * Cast from the base binding in initIntentData; every view access goes through it.
     */
    public CheckoutBinding viewBinding;
    /**
     * Latest checkout response, replaced on each successful checkout. It is null until the first
     * response arrives.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Created only in bindGoodsList, and only when the goods list is non-empty. updateRegionLimit,
     * onUsePlanCompleted and DeliveryTypeListener call into it.
     */
    public ShopGroupAdapter goodsAdapter;
    /**
     * Sent as address_id to both endpoints. It starts from the "address_id" intent extra, is
     * overwritten by bindAddress with the server's address, is replaced by a dialog or
     * activity-result pick, and is cleared when that address is deleted.
     */
    public String addressId = "";
    /**
     * Set from the "choice_payment" event, from CheckoutPaymentView.selectedCode during binding,
     * and from onPaymentMethodPicked. It is sent as payment_method_code.
     */
    public String paymentCode = "";
    /**
     * Set before a checkout error dialog opens the qualification or phone screen, so that onResume
     * reloads the checkout once on return.
     */
    public boolean needReload = false;
    /**
     * False while the checked delivery method is "2". Submission then skips the missing-address
     * check and sends address_id "0".
     */
    public boolean needAddress = true;
    /**
     * Assigned only after pay parameters return code 200, so navigateToOrderSuccess passes an
     * empty id if it runs earlier.
     */
    public String orderId = "";
    public AddressBean selectedAddress;
    public SkeletonScreen skeleton;
    /**
     * An empty value makes the next checkout response adopt the server's checked option. A
     * non-empty value is sent as delivery_type and written back into the options.
     */
    public String deliveryType = "";
    /**
     * Raw list of UsePlanBean with one entry per goods item. Each entry holds that item's
     * time/number plan pairs and is serialized with fastjson as use_plan.
     */
    public List usePlanList = new ArrayList();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_jicai_buy_now_layout;
    }

    @Override
    public void showToast(int type_show, String msg) {
        switch (type_show) {
            case 10009:
                VolcanoUtils.appLogOrderSuccess(this, msg);
                break;
        }
    }


    @Override
    public boolean shouldResizeForKeyboard() {
        return true;
    }


    @Override
    public void initView() {

        // Observers registered with this activity as lifecycle owner, so they stop delivering once
        // it is destroyed.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, value -> onUsePlanCompleted(value));

        viewBinding.llNoAddress.setOnClickListener(v -> onNoAddressClick(v));

        viewBinding.llHaveAddress.setOnClickListener(v -> onHaveAddressClick(v));
        viewBinding.llDeliveryMode.setOnClickListener(v -> onDeliveryModeClick(v));
    }

    @Override
    public void initIntentData() {

        viewBinding = (CheckoutBinding) binding;

        CheckoutPriceStyle.bindDetails(viewBinding.getRoot());
        CheckoutRemarkView.bind(viewBinding.getRoot().findViewById(ViewIds.et_leave_message));

        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);

        viewBinding.titleTitle.setText("确认订单");
        viewBinding.titleBack.setOnClickListener(v -> onBackClick(v));
        // Skeleton placeholder over the root layout, hidden at the end of a successful checkout
        // response. On an error response it stays visible behind the dialog.
        skeleton = ViewHelperFactory.forView(viewBinding.llRootView)
                .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();

        // The extra may be absent; null then flows into addressId, and the TextUtils.isEmpty
        // checks treat it as empty.
        addressId = getIntent().getStringExtra("address_id");

        // Runs before the observers below are registered, but the request is asynchronous, so its
        // response is handled after this method returns.
        reloadCheckout();

        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, value -> onPaymentMethodEvent(value));

        LiveEventBus.get("delete_address", String.class).observe(this, value -> onAddressDeleted(value));

        LiveEventBus.get("activity_act_type", String.class).observe(this, value -> {
            if (TextUtils.isEmpty(String.valueOf(value))) {
                return;
            }
            "6".equals(String.valueOf(value));
        });

        viewBinding.llBottomAgreeMsg.setOnClickListener(v -> onRulesClick(v));

        // Events on "710" send the user to the success screen using orderId from requestPayParams.
        LiveEventBus.get("710", String.class).observe(this, value -> onOrderPaidEvent(value));
    }

    private void onOrderPaidEvent(String value) {
        navigateToOrderSuccess();
    }

    /**
     * Passes "0" as deliveryTypeValue, so the address block is rebound unless the checked delivery
     * method is "2".
     */
    private void reloadCheckout() {
        requestCheckout("0");
    }

    /**
     * deliveryTypeValue only affects whether the returned address is bound. The request itself
     * always uses the current fields.
     */
    private void requestCheckout(String deliveryTypeValue) {
        viewBinding.rlPresellParent.setVisibility(View.GONE);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("goods_number", getIntent().getStringExtra("goods_number"));
        maps.put("seckill_id", getIntent().getStringExtra("seckill_id"));
        maps.put("address_id", addressId);
        // On the first call checkoutBean is still null, so the dereference throws and is caught,
        // and delivery_method is simply left out of the request.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                maps.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!TextUtils.isEmpty(deliveryType)) {
            maps.put("delivery_type", deliveryType);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/checkout", this, maps, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // A non-MyException error fails the cast. The catch then falls back to the default
                // DialogCallback error handling.
                try {
                    MyException exception = (MyException) response.getException();
                    String message = exception.getErrorBean().getMessage();
                    // An empty server message ends handling silently, with no dialog and no
                    // finish.
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    int code = exception.getErrorBean().getCode();
                    // These three codes go to the shared certification dialog instead of the
                    // switch below. 403 is dropped silently.
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, JiCaiBuyNowActivity.this, message, true, true, false);
                        return;
                    }
                    if (403 == code) {
                        return;
                    }
                    switch (code) {
                        case 2002:
                            new MessageDialog(JiCaiBuyNowActivity.this).build()
                                    .setTitle(message)
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needReload = true;
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                            break;
                        case 2003:
                            new MessageDialog(JiCaiBuyNowActivity.this).build()
                                    .setTitle(message)
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needReload = true;
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                            break;
                        case 3003:
                            new MessageDialog(JiCaiBuyNowActivity.this).build()
                                    .setTitle(message)
                                    .setCancelable(false)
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
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(SetPhoneActivity.class)
                                                    .put("title", "修改注册手机")
                                                    .put("mobile_phone", "")
                                                    .put("national_code", "")
                                                    .put("modifyPhoneType", "phone")
                                                    .start();
                                        }
                                    })
                                    .show();
                            break;
                        // Any other code shows a single-button dialog that closes the screen.
                        default:
                            new MessageDialog(JiCaiBuyNowActivity.this).build()
                                    .setPositiveButton("确定", v -> finish())
                                    .setTitle(message)
                                    .setCancelable(false)
                                    .show();
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {

                // Re-enables submit and hides the region warning first. updateRegionLimit further
                // down may disable it again for the new response.
                enableSubmitButton();

                // A null data payload stops here, leaving the views from the previous response and
                // the skeleton untouched.
                checkoutBean = response.body().getData();

                if (checkoutBean == null) {
                    return;
                }

                // usePlanList is cleared and then refilled below, so the list always mirrors the
                // fresh response.
                usePlanList.clear();

                if (usePlanList.size() < 1) {

                    // Walks the groups, then the goods inside each group. For example, two groups
                    // holding 3 and 1 goods give 4 UsePlanBean entries, each keyed by goods_id.
                    for (int k = 0; k < checkoutBean.getGoods().size(); k++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(k).getGoods().size(); j++) {

                            List<UsePlanBean.PlanBean> data = new ArrayList<>();

                            for (int i = 0; i < checkoutBean.getGoods().get(k).getGoods().get(j).getUse_plan().size(); i++) {

                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(k).getGoods().get(j).getUse_plan().get(i);

                                data.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));

                            }

                            UsePlanBean usePlanBean = new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(k).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(data);

                            usePlanList.add(usePlanBean);
                        }
                    }
                } else {

                    // Matches saved plans to goods by goods_id and writes them back into each
                    // goods item's use_plan as new UsePlan objects.
                    for (int k = 0; k < checkoutBean.getGoods().size(); k++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(k).getGoods().size(); j++) {
                            for (UsePlanBean datum : (List<UsePlanBean>) usePlanList) {
                                if (datum.getGoods_id().equals(checkoutBean.getGoods().get(k).getGoods().get(j).getGoods_id())) {

                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> data = new ArrayList<>();

                                    for (UsePlanBean.PlanBean planBean : datum.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        usePlan.setTime(planBean.getTime());
                                        usePlan.setNumber(planBean.getNumber());
                                        data.add(usePlan);
                                    }

                                    checkoutBean.getGoods().get(k).getGoods().get(j).setUse_plan(data);
                                }
                            }
                        }
                    }
                }


                // Keeps deliveryType and the server options in step. With no local choice the
                // server's checked value is adopted, otherwise the local choice overrides the
                // response.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }

                // 商品清单
                bindGoodsList(checkoutBean.getGoods());

                // 切换地址
                if (checkoutBean.getAddress() != null || !"2".equals(deliveryTypeValue) && (checkoutBean.getDelivery_default_method() == null || !"2".equals(checkoutBean.getDelivery_default_method().getChecked()))) {

                    // The address is bound when the server sent one, or when neither the argument
                    // nor the checked method is "2". For example, requestCheckout("2") with a null
                    // address skips this, leaving the address views as they were.
                    bindAddress(checkoutBean.getAddress());
                }

                bindCheckoutView(checkoutBean);

                // 配送地区限制
                updateRegionLimit(checkoutBean.getRegionLimitInfo());


                skeleton.hide();

                // 下单异常 (商品删除/下架、无货)
                handleInvalidGoods(checkoutBean.getInvalidationGoods());

                // The shop name comes from preferences, defaulting to an empty string.
                viewBinding.tvJicaiRuleMsg.setText("集采需同意" + PreferencesManger.getValue("shop_name", "") + "集采");
            }
        });
    }

    /**
     * Finishes this screen after starting the success activity, so back does not return to the
     * filled checkout.
     */
    private void navigateToOrderSuccess() {
        Intent intent = new Intent(this, JiCaiOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }

    private void submitOrder() {
        // Starts without a verification code; a 4032 response later calls postOrder with one.
        postOrder("");
    }

    /**
     * Sends the current field values together with the intent's seckill_id and goods_number. The
     * remark is trimmed, and delivery_method is taken from the checkout bean when one is checked.
     */
    private void postOrder(String verificationCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("address_id", addressId);
        map.put("seckill_id", getIntent().getStringExtra("seckill_id"));
        map.put("payment_method_code", paymentCode);
        map.put("postscript", viewBinding.etLeaveMessage.getText().toString().trim());
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        // This put replaces the address_id placed above. The server receives addressId only when
        // an address is required and set, otherwise "0".
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }
        // use_plan is sent only when usePlanList is non-empty.
        if (usePlanList.size() > 0) {
            map.put("use_plan", JSON.toJSONString(usePlanList));
        }
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("code", verificationCode);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/done", this, map, new DialogCallback<ResponseBean<JiCaiOrderDoneBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiOrderDoneBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // The body's business code picks the branch. Codes 1001, 1010 and 1012 reuse the
                // certification dialog, as in the checkout error path.
                switch (code) {
                    case 1001:
                    case 1010:
                    case 1012:
                        UserOperationUtils.showCertificationDialog(code, JiCaiBuyNowActivity.this, response.body().getMessage(), true, true, false);
                        break;
                    case 200:
                        JiCaiOrderDoneBean model = response.body().getData();
                        // With WeChat pay allowed, the order id goes to requestPayParams.
                        // Otherwise the success screen opens immediately with that id.
                        if (model.isCanUseWechatPay()) {
                            requestPayParams(model.getId());
                        } else {
                            startActivity(new Intent(JiCaiBuyNowActivity.this, JiCaiOrderDownSuccessActivity.class).putExtra("order_id", model.getId()));
                            finish();
                        }
                        break;
                    case 2002:
                        new MessageDialog(JiCaiBuyNowActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    case 2003:
                        new MessageDialog(JiCaiBuyNowActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    case 3003:
                        new MessageDialog(JiCaiBuyNowActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去绑定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    case 2007:
                        new MessageDialog(JiCaiBuyNowActivity.this).build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming the 2007 dialog reloads the checkout instead
                                        // of closing the screen.
                                        reloadCheckout();
                                    }
                                })
                                .show();
                        break;

                    case 1002: {

                        // The 1002 payload carries the deleted and sold-out lists plus the
                        // isCanDone flag. These are passed to the same dialog used after checkout.
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                        showInvalidGoodsDialog(deleteGoods, soldOut, response.body().getData().isCanDone());

                    }
                    break;
                    case 4001:
                        new MessageDialog(JiCaiBuyNowActivity.this).build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                        break;

                    case 4032: {
                        // The phone number shown in the verification dialog is the string inside
                        // the response data. A validated code reposts the whole order with that
                        // code.
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog.Builder()
                                .setPhone(phone)
                                .setListener(new SecurityVerificationDialog.CodeListener() {
                                    @Override
                                    public void onCodeValidated(String verificationCode) {
                                        postOrder(verificationCode);
                                    }
                                })
                                .build2().show(getSupportFragmentManager());
                        break;
                    }

                    default:
                        // 1003 and 1004 only toast the message. Every other unlisted code shows a
                        // dialog that posts "cart" to refresh_tab_content and closes the screen.
                        if (code != 1003 && code != 1004) {
                            new MessageDialog(JiCaiBuyNowActivity.this).build()
                                    .setCancelable(false)
                                    .setMessage(message)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LiveEventBus.get("refresh_tab_content").post("cart");
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            ToastUtils.show(message);
                        }
                        break;
                }
            }
        });
    }

    private void onAddressChanged(AddressBean address) {
        // A null pick is ignored. Any non-null address triggers a full checkout reload, even if it
        // is the same address.
        if (address == null) {
            return;
        }
        reloadCheckout();
    }

    /**
     * Always shows the remark row first. A null limit hides the bottom warning; otherwise the
     * limit flags decide the goods adapter's source type and whether submit stays enabled.
     */
    private void updateRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimit) {

        viewBinding.llLeaveMessage.setVisibility(View.VISIBLE);

        if (regionLimit == null) {
            viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }

        // Both flags accept "1" or "true". When every item fails, the order details and remark are
        // hidden, submit is disabled, the bottom warning shows the server text or a default, and
        // the adapter gets type "1"; a partial limit gets type "2".
        if ("1".equals(regionLimit.getIsLimit()) || "true".equals(regionLimit.getIsLimit())) {
            if ("1".equals(regionLimit.getAllTheFailure()) || "true".equals(regionLimit.getAllTheFailure())) {
                viewBinding.llOrderDetailsMsg.setVisibility(View.GONE);
                viewBinding.llLeaveMessage.setVisibility(View.GONE);

                viewBinding.tvBottomAddressMsg.setText(TextUtils.isEmpty(regionLimit.getMessage()) ? "抱歉，该地区暂不支持购买，请更换地区" : regionLimit.getMessage());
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

    private void onNoAddressClick(View v) {
        showAddressDialog();
    }

    private void onHaveAddressClick(View v) {
        showAddressDialog();
    }

    /**
     * Opens the picker with the current addressId preselected. A non-null pick updates
     * selectedAddress and addressId before reloading.
     */
    private void showAddressDialog() {
        new AddressSelectedDialog.Builder()
                .setSelectedId(addressId)
                .setActivity(this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean address) {
                        if (address != null) {
                            selectedAddress = address;
                            addressId = selectedAddress.getAddress_id();
                            onAddressChanged(selectedAddress);
                        }
                    }
                }).build().show(getSupportFragmentManager());
    }

    /**
     * The dialog appears only when at least one list is non-empty. Both buttons post "cart" to
     * refresh_tab_content; the negative button closes the screen and the positive button reloads
     * the checkout.
     */
    private void showInvalidGoodsDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods, List<GoodsOrderDownBean.SoldOutBean> soldOut, boolean isCanDone) {
        if ((deleteGoods.size() >= 1 || soldOut.size() >= 1) && (deleteGoods.size() > 0 || soldOut.size() > 0)) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setPartialOrder(isCanDone)
                    .setNegativeText("返回修改")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteGoods)
                    .setSoldOutGoods(soldOut)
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
     * The raw response string is parsed with Gson. On code 200 orderId is stored before the WeChat
     * request, so a later "710" event can open the success screen for this order. Parse failures
     * are only printed.
     */
    private void requestPayParams(String id) {
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", id);
        params.put("platform", "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/pay", this, params, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    WxPayParamsBean result = gson.fromJson(response.body(), WxPayParamsBean.class);
                    if (result.getCode() == 200) {
                        orderId = id;
                        invokeWechatPay(result.getData().getPayment());
                    } else {
                        ToastUtils.show(result.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void invokeWechatPay(WxPayParamsBean.DataBean.PaymentBean payment) {
        // Returns silently unless the returned appid matches the id registered below.
        if (!"YOUR_WECHAT_APP_ID".equals(payment.getAppid())) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat app a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        // Copies each pay field from the server response into the SDK request unchanged.
        PayReq req = new PayReq();
        req.appId = payment.getAppid();
        req.partnerId = payment.getPartnerid();
        req.prepayId = payment.getPrepayid();
        req.nonceStr = payment.getNoncestr();
        req.timeStamp = payment.getTimestamp();
        req.packageValue = payment.getPackageX();
        req.sign = payment.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    /**
     * Checkout responses list invalid goods in their own bean types. These are copied field by
     * field into GoodsOrderDownBean types so that showInvalidGoodsDialog serves both checkout and
     * order submission.
     */
    private void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidation) {
        if (invalidation == null) {
            return;
        }
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidation.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut = invalidation.getSoldOut();
        // No dialog when both lists are empty.
        if (deleteGoods.size() < 1 && soldOut.size() < 1) {
            return;
        }
        List<GoodsOrderDownBean.DeleteGoodsBean> deletes = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> solds = new ArrayList<>();
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean item = new GoodsOrderDownBean.DeleteGoodsBean();
            item.setGoods_id(deleteGoods.get(i).getGoods_id());
            item.setGoods_name(deleteGoods.get(i).getGoods_name());
            item.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            item.setNumber(deleteGoods.get(i).getNumber());
            deletes.add(item);
        }
        for (int i = 0; i < soldOut.size(); i++) {
            GoodsOrderDownBean.SoldOutBean item = new GoodsOrderDownBean.SoldOutBean();
            item.setGoods_id(soldOut.get(i).getGoods_id());
            item.setGoods_name(soldOut.get(i).getGoods_name());
            item.setGoods_thumb(soldOut.get(i).getGoods_thumb());
            item.setNumber(soldOut.get(i).getNumber());
            solds.add(item);
        }

        showInvalidGoodsDialog(deletes, solds, invalidation.isCanDone());
    }

    private void onPaymentMethodEvent(GoodsPaymentMethodEvent value) {
        paymentCode = value.getCode();
    }

    private void onAddressDeleted(String value) {
        // Only a deletion of the current address clears it and switches to the no-address row.
        // Deletions of other addresses are ignored.
        if (value.equals(addressId)) {
            addressId = "";
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null server address overwrites addressId, so the server's address replaces the intent
     * extra after the first load.
     */
    private void bindAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = address.getAddress_id();
            viewBinding.llNoAddress.setVisibility(View.GONE);
            viewBinding.llHaveAddress.setVisibility(View.VISIBLE);
            viewBinding.tvAddress.setText(String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress()));
            viewBinding.tvName.setText(address.getConsignee());
            viewBinding.tvMobile.setText(address.getMobile());
        }
    }

    /**
     * 绑定配送方式、收货方式、金额、支付方式和提交按钮
     */
    private void bindCheckoutView(GoodsOrderCheckoutDirectBean goodsOrderCheckout) {
        // The lambda captures this checkout bean, so a selection changes the bean that was bound
        // here even if a newer response has since arrived.
        GoodsOrderCheckoutDirectBean checkout = goodsOrderCheckout;
        CheckoutDistributionView.bind(viewBinding.llDistributionMode,
                checkout.getDelivery_default_method(),
                position -> onDefaultDeliverySelected(checkout, position));
        // A checked method of "2" hides the address container and drops the address requirement;
        // any other checked value restores both.
        if (goodsOrderCheckout.getDelivery_default_method() != null) {
            boolean isByMail = "2".equals(goodsOrderCheckout.getDelivery_default_method().getChecked());
            needAddress = !isByMail;
            viewBinding.llAddressContainer.setVisibility(isByMail ? View.GONE : View.VISIBLE);
        }
        // The delivery type row shows only when the options have a non-empty list. Its texts come
        // from the entry whose value equals deliveryType; if none matches, the previous texts
        // stay.
        if (goodsOrderCheckout.getDelivery_type_options() != null && goodsOrderCheckout.getDelivery_type_options().getDefault_list() != null && goodsOrderCheckout.getDelivery_type_options().getDefault_list().size() > 0) {
            viewBinding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < goodsOrderCheckout.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(goodsOrderCheckout.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    viewBinding.tvDeliveryMode.setText(goodsOrderCheckout.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    viewBinding.tvTipsOfDeliveryMode.setText(goodsOrderCheckout.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            viewBinding.llDeliveryMode.setVisibility(View.GONE);
        }

        // The delivery card is shown when either the distribution section (after its bind above)
        // or the delivery type row is visible, and hidden when both are hidden.
        boolean hasSection = viewBinding.llDistributionMode.getVisibility() == View.VISIBLE
                || viewBinding.llDeliveryMode.getVisibility() == View.VISIBLE;
        viewBinding.deliveryCard.setVisibility(hasSection ? View.VISIBLE : View.GONE);

        AmountUtils.formatAmount(viewBinding.tvTotal, goodsOrderCheckout.getTotal().getTotal(),14,24,24,14);
        OrderSubmitUtils.setAmount(viewBinding.tvSubmit,  "确认集采", viewBinding.tvTotal);

        // An empty, "0.00" or "0" ship price displays as formatted 0.00.
        if (!TextUtils.isEmpty(goodsOrderCheckout.getTotal().getShip_price()) && !"0.00".equals(goodsOrderCheckout.getTotal().getShip_price()) && !"0".equals(goodsOrderCheckout.getTotal().getShip_price())) {
            viewBinding.tvShipPrice.setText(AmountUtils.formatAmount(goodsOrderCheckout.getTotal().getShip_price()));
        } else {
            viewBinding.tvShipPrice.setText(AmountUtils.formatAmount("0.00"));
        }
        // Only the exact string "0.00" hides the deposit row; "0" or "0.0" still display a value.
        if (goodsOrderCheckout.getTotal().getDeposit().equals("0.00")) {
            viewBinding.llDeposit.setVisibility(View.GONE);
        } else {
            viewBinding.tvDeposit.setText(AmountUtils.formatAmount(goodsOrderCheckout.getTotal().getDeposit()));
        }

        List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> methods = goodsOrderCheckout.getPaymentMethod();
        // The current code is passed through CheckoutPaymentView.selectedCode before binding. The
        // payment section is hidden when the method list is null or empty.
        paymentCode = CheckoutPaymentView.selectedCode(methods, paymentCode);
        viewBinding.llPaymentMethod.setVisibility(methods == null || methods.isEmpty()
                ? View.GONE : View.VISIBLE);
        CheckoutPaymentView.bind(viewBinding.llPaymentMethod, methods, paymentCode,
                false, s -> onPaymentMethodPicked(methods, s));

        viewBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * The bean's checked method is updated first. A new checkout request is sent only when the
     * address requirement flips; for example, moving from "1" to "2" turns needAddress from true
     * to false and calls requestCheckout("2"), while moving from "1" to "3" sends nothing.
     */
    public final void onDefaultDeliverySelected(GoodsOrderCheckoutDirectBean checkout, int position) {
        String nextMethod = checkout.getDelivery_default_method().getDefault_list()
                .get(position).getValue();
        checkout.getDelivery_default_method().setChecked(nextMethod);
        boolean isByMail = "2".equals(nextMethod);
        boolean nextNeedAddress = !isByMail;
        if (needAddress != nextNeedAddress) {
            requestCheckout(nextMethod);
        }
        needAddress = nextNeedAddress;
        // The address container is hidden for "2" and also whenever the have-address row is not
        // visible.
        viewBinding.llAddressContainer.setVisibility(
                isByMail || viewBinding.llHaveAddress.getVisibility() != View.VISIBLE
                        ? View.GONE : View.VISIBLE);
    }

    public final void onPaymentMethodPicked(List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> methods,
                                            GoodsOrderCheckoutDirectBean.PaymentMethodBean selected) {
        // Each method's selected flag is updated to match the new code. Null entries in the list
        // are skipped.
        paymentCode = selected.getCode();
        for (GoodsOrderCheckoutDirectBean.PaymentMethodBean m : methods) {
            if (m != null) {
                m.setSelected(paymentCode.equals(m.getCode()));
            }
        }
    }

    public final void onSubmitClick(View v) {
        // Returns early when CommonUtils.isClickEnable reports false. With an address required and
        // none set, the user gets a toast instead of a submission.
        if (!CommonUtils.isClickEnable()) return;
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    /**
     * 清空商品单价和单位，格式化商品数量后绑定商品列表
     */
    private void bindGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goods) {
        // Every goods item loses its shop price and unit. Its number goes through
        // AppUtils.removeDecimalSuffix, and a throwing conversion keeps the original number.
        if (goods.size() > 0) {
            for (int i = 0; i < goods.size(); i++) {
                for (int j = 0; j < goods.get(i).getGoods().size(); j++) {
                    goods.get(i).getGoods().get(j).setShop_price("");
                    goods.get(i).getGoods().get(j).setUnit("");

                    try {
                        goods.get(i).getGoods().get(j).setNumber(AppUtils.removeDecimalSuffix(goods.get(i).getGoods().get(j).getNumber()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        goods.get(i).getGoods().get(j).setNumber(goods.get(i).getGoods().get(j).getNumber());
                    }
                }
            }

            viewBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is built on each response. An empty goods list leaves the previous
            // adapter, or none, in place.
            goodsAdapter = new ShopGroupAdapter(goods, checkoutBean.isShowPlan());
            viewBinding.recyclerViewGoods.setAdapter(goodsAdapter);
            goodsAdapter.setExpanded(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
        }
    }

    private void enableSubmitButton() {
        // Undoes what updateRegionLimit does when every item fails, so each new response starts
        // from an enabled submit button.
        viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvSubmit.setEnabled(true);
        viewBinding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    private void onUsePlanCompleted(String data) {

        // The event payload is only logged. The plan data is read from the goods in checkoutBean
        // instead.
        if (TextUtils.isEmpty(String.valueOf(data))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + data);
        }

        // Rebuilds usePlanList from each goods item's current use_plan, with the same nesting as
        // the checkout response handler, then refreshes the adapter.
        usePlanList.clear();

        for (int k = 0; k < checkoutBean.getGoods().size(); k++) {
            for (int j = 0; j < checkoutBean.getGoods().get(k).getGoods().size(); j++) {

                List<UsePlanBean.PlanBean> value = new ArrayList<>();

                for (int i = 0; i < checkoutBean.getGoods().get(k).getGoods().get(j).getUse_plan().size(); i++) {

                    GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(k).getGoods().get(j).getUse_plan().get(i);

                    value.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));

                }

                UsePlanBean usePlanBean = new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(k).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(value);

                usePlanList.add(usePlanBean);
            }
        }

        goodsAdapter.notifyDataSetChanged();
    }

    private void onDeliveryModeClick(View v) {
        // The dialog is built from the current delivery type options, and picks are applied by
        // DeliveryTypeListener.
        DeliveryModeDialog deliveryModeDialog = DeliveryModeDialog.newInstance(checkoutBean.getDelivery_type_options()).setListener(new DeliveryTypeListener(JiCaiBuyNowActivity.this));
        deliveryModeDialog.show(getSupportFragmentManager(), "dialog");
    }

    private void onRulesClick(View v) {
        // Ignored before the first checkout response arrives.
        if (checkoutBean != null) {
            NavigateUtils.navigate(this, checkoutBean.getRules_url());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with RESULT_OK and data carries an AddressBean under "address", which
        // replaces the address and reloads. Request 2000 with result code 200 and no data closes
        // the screen.
        if (data != null) {
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                selectedAddress = (AddressBean) data.getSerializableExtra("address");
                addressId = selectedAddress.getAddress_id();
                onAddressChanged(selectedAddress);
            }
        } else {
            if (requestCode == 2000 && resultCode == 200) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a return to this screen reloads once per
        // error-dialog navigation.
        if (needReload) {
            needReload = false;
            reloadCheckout();
        }
    }

}

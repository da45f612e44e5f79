/*
 * Drives the confirm-order screen for placing an auction deposit: it loads checkout data, lets the
 * user choose an address, delivery options, a use plan and a payment method, then submits the
 * deposit order. initIntentData reads the intent extras, shows a skeleton placeholder and calls
 * requestCheckout, whose success handler stores checkoutBean and renders the address, goods and
 * summary sections before hiding the placeholder. Selections are kept in shared fields (addressId,
 * deliveryType, addressRequired, paymentCode, usePlanList) that dialogs, event-bus observers and
 * click handlers write, and that submitDeposit reads to build the order parameters. Most handlers
 * read checkoutBean without a null check, so they assume the first checkout response has arrived.
 * Each submit response code chooses the next step: security verification re-submits with a code,
 * and success opens either the cashier desk or the success page.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.bean.bidding.AuctionGoodsOrderDownBean;
import com.evdania.ddshop.bean.bidding.AuctionOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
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
import com.evdania.ddshop.util.CheckoutPlanSpacing;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CheckoutBinding9;
import unnamed.CheckoutDrawableIds;
import unnamed.ColorIds;
import unnamed.DeliveryModeDialog;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.UsePlanAdapter;
import unnamed.UsePlanDialog;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

/**
 * One checkout session for the deposit of a single auction item, identified by seckill_id.
 */
public class AuctionBuyNowActivity extends BaseBindingActivity {

    /**
     * Assigned by casting viewBinding in initIntentData, and every view access in the class goes
     * through it, so initView's listener wiring also depends on that assignment.
     */
    public CheckoutBinding9 binding;
    /**
     * Stays null until the first checkout response and is replaced on each successful
     * requestCheckout. The submit, use-plan, agreement and delivery-type code all read it
     * directly.
     */
    public AuctionOrderCheckoutDirectBean checkoutBean; // 结算数据
    /**
     * Starts false and is flipped only by toggleAgreement. onSubmitClick refuses to submit while
     * it is false.
     */
    public boolean agreementChecked = false; // 是否已勾选协议

    /**
     * 接收数据
     */
    public String seckill_id = ""; // 秒杀活动id
    /**
     * Normalised to an empty string in initIntentData when the extra is blank, so it is never null
     * after setup.
     */
    public String buy_type = ""; // 购买类型
    public String total = ""; // 购买总金额
    public String limit_number = ""; // 购买数量
    public String increase = ""; // 累计增加金额
    public String goods_price = ""; // 商品价格

    /**
     * 页面跟选择有关的参数
     * */
    public String addressId = ""; // 收货地址ID
    /**
     * Remains an empty string in this class and is forwarded to the success page as
     * pre_sale_buy_type.
     */
    public String preSaleBuyType = "";
    /**
     * Written from three places: the choice_payment event, the selected option found in
     * bindCheckoutSummary, and onPaymentSelected. The last write wins, and the value is sent as
     * the payment parameter.
     */
    public String paymentCode = ""; // 支付方式
    /**
     * The last address picked in the address dialog. Its id is copied into addressId at the same
     * time.
     */
    public AddressBean addressBean;
    /**
     * Comes from the checkout response. While it is empty, tapping the agreement title does
     * nothing.
     */
    public String agreeUrl; // 竞拍协议的url
    /**
     * Used in the agreement text and the submit-refusal toast. bindAgreement replaces it with the
     * server title, or restores this default when the server sends none.
     */
    public String agreementTitle = "用户竞拍服务协议"; // 用户竞拍服务协议
    /**
     * Empty until the first checkout success copies the server's checked value. After that it
     * keeps the user's choice, and the value "2" makes the use-plan section visible.
     */
    public String deliveryType = ""; // 配送方式
    /**
     * Recomputed from delivery_default_method's checked value: it is false exactly when that value
     * is "2". When it is false the address section is hidden, no address is required and
     * address_id is sent as "0".
     */
    public boolean addressRequired = true; // 配送方式为 2 时可不选地址提交
    public boolean firstLoad = true;

    /**
     * Registered in onPostInit and used only to open the deposit success page. A result code of
     * 200 finishes this screen.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    public GoodsBean goodsBean;
    /**
     * Placeholder over llRootView, built in initIntentData and hidden only at the end of a
     * successful checkout.
     */
    public SkeletonScreen skeleton;
    /**
     * In the code shown it holds at most one UsePlanBean, because every rebuild clears it and then
     * adds one. When a plan is chosen it is serialised to JSON as use_plan.
     */
    public List<UsePlanBean> usePlanList = new ArrayList<>(); // 制定计划数据列表

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_buy_now_layout;
    }

    @Override
    public void initView() {
        // Reacts to a finished use-plan edit. It sets use_plan_type checked to 1 or 0 depending on
        // the payload, rebuilds usePlanList from the goods' use_plan entries in checkoutBean, and
        // redraws. It needs checkoutBean to be loaded.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, use_plan -> {
            if (TextUtils.isEmpty(use_plan + "")) {
                TLog.i("没有使用计划");
                checkoutBean.getGoods().getUse_plan_type().setChecked(0);
            } else {
                TLog.i("有使用计划：" + use_plan);
                checkoutBean.getGoods().getUse_plan_type().setChecked(1);
            }
            // Clearing first keeps the list to a single entry for the one goods item.
            usePlanList.clear();
            List<UsePlanBean.PlanBean> list = new ArrayList<>();
            // Each server use-plan entry becomes a PlanBean with the same time and number.
            for (int j = 0; j < checkoutBean.getGoods().getUse_plan().size(); j++) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan =
                        checkoutBean.getGoods().getUse_plan().get(j);
                UsePlanBean.PlanBean e = new UsePlanBean.PlanBean(plan.getTime(), plan.getNumber());
                list.add(e);
            }
            UsePlanBean usePlanBean = new UsePlanBean();
            // An empty goods_id is sent as "0".
            String goods_id = TextUtils.isEmpty(checkoutBean.getGoods().getGoods_id())
                    ? "0" : checkoutBean.getGoods().getGoods_id();
            usePlanBean.setGoods_id(goods_id);
            usePlanBean.setValue(list);
            usePlanList.add(usePlanBean);
            refreshUsePlanView();
        });
        // Both address cards open the same selection dialog.
        binding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        // The delivery-type row opens DeliveryModeDialog. It reads checkoutBean, so it works only
        // after checkout has loaded.
        binding.llDeliveryMode.setOnClickListener(this::showDeliveryModeDialog);
    }

    @Override
    public void initIntentData() {
        // Must run before anything below, because every following step goes through binding.
        binding = (CheckoutBinding9) viewBinding;
        // 应用价格样式
        CheckoutPriceStyle.bindDetails(binding.getRoot());
        // 配置留言输入区域
        CheckoutRemarkView.bind(binding.getRoot().findViewById(ViewIds.et_leave_message));
        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);
        binding.titleTitle.setText("确认订单");
        binding.titleBack.setOnClickListener(this::onBackClick);
        // Extras are read as strings, so a missing extra leaves the field null unless it is
        // normalised as with buy_type and increase.
        seckill_id = getIntent().getStringExtra("seckill_id");
        buy_type = getIntent().getStringExtra("buy_type");
        if (CommonUtils.isBlank(buy_type)) buy_type = "";
        total = getIntent().getStringExtra("total");
        limit_number = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        if (CommonUtils.isBlank(increase)) increase = "";
        goods_price = getIntent().getStringExtra("goods_price");
        // Shimmer is disabled, so the placeholder shows as a static grey layout until
        // skeleton.hide() runs.
        skeleton = ViewHelperFactory.forView(binding.llRootView)
                .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();
        // The cast requires the "data" extra to be a GoodsBean when it is present.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        // 获取结算信息
        requestCheckout();

        // 监听支付方式
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> paymentCode = event.getCode());
        // 监听删除地址
        LiveEventBus.get("delete_address", String.class).observe(this, id -> {
            // Only the currently selected address matters. Deleting any other address changes
            // nothing, and here the cards are swapped without requesting checkout again.
            if (id.equals(addressId)) {
                addressId = "";
                binding.llNoAddress.setVisibility(View.VISIBLE);
                binding.llHaveAddress.setVisibility(View.GONE);
            }
        });

        // The agreement prefix span also calls ivChoose.performClick(), so tapping the text and
        // tapping the icon both go through toggleAgreement.
        binding.ivChoose.setOnClickListener(this::toggleAgreement);
        // Draws the text with the default title. bindAgreement redraws it after checkout returns.
        setupAgreementText();
    }

    @Override
    public void onPostInit() {
        // Registration happens in onPostInit, and AndroidX requires registerForActivityResult to
        // run before the activity reaches the started state.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult
        );
    }

    /**
     * 订单结算请求
     */
    public final void requestCheckout() {
        // seckill_id is always sent. address_id is added only once one is known, which lets the
        // server pick the default address otherwise.
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckill_id);
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        // Authenticated GET. The typed callback receives the parsed checkout bean or a failure.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/checkout", this, params, new DialogCallback<ResponseBean<AuctionOrderCheckoutDirectBean>>(AuctionBuyNowActivity.this) {
            @Override
            public void onError(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // The error is expected to be a MyException carrying a server error bean. Any
                // other exception type, or a missing bean, ends in the catch, which falls back to
                // DialogCallback's default error handling.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        String message = ((MyException) response.getException()).getErrorBean().getMessage();
                        int presold_status = ((MyException) response.getException()).getErrorBean().getCode();
                        // The codes 1001, 1010 and 1012 open the certification dialog. The code
                        // 403 returns without any UI. Any other code shows a non-cancelable dialog
                        // whose button closes the page, because no checkout data exists to show.
                        // An empty message skips all of this.
                        if (1001 == presold_status || 1012 == presold_status || 1010 == presold_status) {
                            UserOperationUtils.showCertificationDialog(presold_status, AuctionBuyNowActivity.this, message, true, true, false);
                        } else if (403 == presold_status) {
                            return;
                        } else {
                            new MessageDialog(AuctionBuyNowActivity.this)
                                    .build()
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    })
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // A null checkoutBean ends the handler here. Every step below dereferences it
                // directly.
                checkoutBean = response.body().getData();
                if (checkoutBean == null) {
                    return;
                }
                // Binding the agreement first lets the agreement text carry the server title.
                bindAgreement(checkoutBean);
                // 构造使用计划参数数据
                usePlanList.clear(); // 清空原来选择的使用计划
                // Builds one UsePlanBean from the server's use_plan entries, with goods_id falling
                // back to "0".
                if (usePlanList.size() < 1) {
                    List<UsePlanBean.PlanBean> list = new ArrayList<>();
                    for (int j = 0; j < checkoutBean.getGoods().getUse_plan().size(); j++) {
                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan = checkoutBean.getGoods().getUse_plan().get(j);
                        UsePlanBean.PlanBean e = new UsePlanBean.PlanBean(plan.getTime(), plan.getNumber());
                        list.add(e);
                    }
                    UsePlanBean usePlanBean = new UsePlanBean();
                    String goods_id = TextUtils.isEmpty(checkoutBean.getGoods().getGoods_id())
                            ? "0" : checkoutBean.getGoods().getGoods_id();
                    usePlanBean.setGoods_id(goods_id);
                    usePlanBean.setValue(list);
                    usePlanList.add(usePlanBean);
                } else {
                    // 将已保存的使用计划写回结算数据
                    for (UsePlanBean plan : usePlanList) {
                        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> list = new ArrayList<>();
                        for (UsePlanBean.PlanBean planBean : plan.getValue()) {
                            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan e = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                            e.setTime(planBean.getTime());
                            e.setNumber(planBean.getNumber());
                            list.add(e);
                        }
                        checkoutBean.getGoods().setUse_plan(list);
                    }
                }
                // 保存默认的配送方式
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        // 第一次进入，以接口返回的默认配送方式为准
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        // 再次请求时沿用上次选择的配送方式
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // 显示制定计划信息
                refreshUsePlanView();
                // showAddressInfo also sets addressId from the server's default address, and
                // bindCheckoutSummary sets addressRequired and paymentCode. The skeleton is hidden
                // only after every section is bound.
                showAddressInfo(checkoutBean.getAddress());
                showGoodsInfo(checkoutBean.getGoods());
                bindCheckoutSummary(checkoutBean);
                skeleton.hide();
                // When buried_data is present, showToastRes(10025) sends the deposit logging event
                // built from that data.
                if (checkoutBean != null & checkoutBean.getBuried_data() != null) {
                    showToastRes(10025);
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public final void confirmDeposit() {
        // The first attempt carries an empty verification code. A 4032 response calls
        // submitDeposit again with the code the user enters.
        submitDeposit("");
    }

    /**
     * 提交订单：下单参数
     */
    public final void submitDeposit(String validCode) {
        HashMap<String, String> params = new HashMap<>();
        // The code is always present: empty on the first attempt, and the validated code on a
        // retry.
        params.put("code", validCode);
        params.put("seckill_id", seckill_id);
        // Example: when delivery method "2" makes addressRequired false, "0" is sent even if an
        // address was picked earlier. When an address is required but none is set, "0" is also
        // sent, although onSubmitClick stops that case first.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // The try block keeps a failure while reading delivery_default_method from aborting the
        // submit. delivery_method is sent only when its checked value is non-empty.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // delivery_type is omitted until checkout or the dialog has set a value.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }

        // 判断是否有制定使用计划
        if (checkoutBean.getGoods().getUse_plan_type().getChecked() == 1) {
            // 制定了使用计划的参数
            if (usePlanList.size() > 0) {
                params.put("use_plan", JSON.toJSONString(usePlanList));
            }
        }
        // paymentCode can be empty when no method was marked selected and none was chosen.
        params.put("payment", paymentCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/done", this, params, new DialogCallback<ResponseBean<AuctionGoodsOrderDownBean>>(AuctionBuyNowActivity.this) {
            @Override
            public void onError(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                // Transport-level failures use DialogCallback's default handling. Business
                // outcomes arrive through onSuccess with a code in the body.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                // The body code, not the HTTP status, decides the next step.
                int presold_status = response.body().getCode();
                String msg = response.body().getMessage();
                switch (presold_status) {
                    case 4032: // 需要安全验证
                        // For 4032 the body's data holds a nested data string, which is passed to
                        // the dialog as the phone.
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog.Builder()
                                .setPhone(phone)
                                .setListener(new SecurityVerificationDialog.CodeListener() {
                                    @Override
                                    public void onCodeValidated(String code) {
                                        // A retry reads the current fields again, so it submits
                                        // the present address, delivery and payment choices
                                        // together with the code.
                                        submitDeposit(code);
                                    }
                                })
                                .build2()
                                .show(getSupportFragmentManager());
                        break;
                    // The same certification dialog used for checkout errors is shown here, but
                    // with all three flags false and a fallback message when the server sends
                    // none.
                    case 1001:
                    case 1010:
                    case 1012:
                        UserOperationUtils.showCertificationDialog(presold_status, AuctionBuyNowActivity.this, TextUtils.isEmpty(msg) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : msg, false, false, false);
                        break;
                    case 200: // 请求成功
                        AuctionGoodsOrderDownBean data = response.body().getData();
                        // An unpaid deposit goes to the cashier desk with deposit_id and this page
                        // closes. Otherwise the success details are fetched before navigating.
                        if (data.isIs_to_pay()) {
                            startActivity(new Intent(AuctionBuyNowActivity.this, CashierDeskActivity.class).putExtra("deposit_id", data.getDeposit_id()));
                            finish();
                        } else {
                            // 下单成功之后跳转到竞拍订单成功页面
                            navigateToDepositSuccessPage(data.getDeposit_id(), data.getRemind_id());
                        }
                        break;
                    // The 1002 case offers a path to the deposits screen on its second tab
                    // (fragmentIndex 1) for this seckill_id. This page stays open underneath.
                    case 1002:
                        new MessageDialog(AuctionBuyNowActivity.this).build()
                                .setNegativeButton("取消")
                                .setPositiveButton("去支付", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(AuctionBuyNowActivity.this, MyDepositActivity.class);
                                        intent.putExtra("seckill_id", seckill_id);
                                        intent.putExtra("fragmentIndex", 1);
                                        startActivity(intent);
                                    }
                                })
                                .setMessage(TextUtils.isEmpty(msg) ? "您有一笔待支付的保证金订单，是否继续支付？" : msg)
                                .setCancelable(false)
                                .show();
                        break;
                    case 4019:
                        // The shop configuration is requested again with a null argument before
                        // the fixed retry message is shown. The dialog's button has an empty
                        // handler.
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(AuctionBuyNowActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .show();
                        break;
                    // The 1003 and 1004 codes show the server message with a button that opens
                    // MyQualificationsActivity.
                    case 1003:
                    case 1004:
                        new MessageDialog(AuctionBuyNowActivity.this).build()
                                .setNegativeButton("确定")
                                .setPositiveButton("查看资质", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtil.create(AuctionBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .setMessage(msg)
                                .setCancelable(false)
                                .show();
                        break;
                    default:
                        // Any other code shows the server message in a dialog whose button has an
                        // empty handler.
                        new MessageDialog(AuctionBuyNowActivity.this).build()
                                .setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 竞拍结果页
     * */
    public final void navigateToDepositSuccessPage(String deposit_id, String remind_id) {
        // Fetches the details for the success page by deposit_id and remind_id before leaving this
        // page.
        HashMap<String, String> params = new HashMap<>();
        params.put("deposit_id", deposit_id);
        params.put("remind_id", remind_id);
        // Only onSuccess is overridden, so on failure the user stays on this page.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/doneSuccess", this, params, new DialogCallback<ResponseBean<AuctionDepositOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionDepositOrderDoneSuccessBean>> response) {
                AuctionDepositOrderDoneSuccessBean bean = response.body().getData();
                String msg = response.body().getMessage();
                Intent intent = new Intent(AuctionBuyNowActivity.this, AuctionDepositOrderDownSuccessActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("seckill_id", seckill_id);
                intent.putExtra("remind_id", remind_id);
                intent.putExtra("message", msg);
                intent.putExtra("pre_sale_buy_type", preSaleBuyType);
                // The success page is opened through resultLauncher, and then this page finishes
                // at once.
                resultLauncher.launch(intent);
                finish();
            }
        });
    }

    /**
     * 无地址的点击事件
     * */
    private void onNoAddressClick(View v) {
        showAddressDialog();
    }

    /**
     * 有地址的点击事件
     * */
    private void onHaveAddressClick(View v) {
        showAddressDialog();
    }

    /**
     * Copies the picked address into the checkout bean's address shape so that showAddressInfo can
     * render it and reset addressId. A null address is ignored, and checkout is not requested
     * again.
     */
    public final void applyAddressFromDialog(AddressBean address) {
        if (address == null) {
            return;
        }
        AuctionOrderCheckoutDirectBean.AddressBean bean = new AuctionOrderCheckoutDirectBean.AddressBean();
        bean.setAddress(address.getAddress());
        bean.setAddress_id(address.getAddress_id());
        bean.setAddress_type(address.getAddress_type());
        bean.setCity(address.getCity());
        bean.setConsignee(address.getConsignee());
        bean.setCountry(address.getCountry());
        bean.setDistrict(address.getDistrict());
        bean.setMobile(address.getMobile());
        bean.setProvince(address.getProvince());
        bean.setTel(address.getTel());
        bean.setUsed(address.getUsed());
        showAddressInfo(bean);
    }

    @Override
    public void showToastRes(int resId) {
        try {
            if (checkoutBean.getBuried_data() != null) {
                AuctionOrderCheckoutDirectBean.BuriedDataBean data = checkoutBean.getBuried_data();
                switch (resId) {
                    case 10025:
                        // Sends the buried shop, goods and activity fields with a fixed type label
                        // and the total amount.
                        VolcanoUtils.appLogJPPayDeposit(data.getShop_type(), data.getShop_id(), data.getShop_name(),
                                data.getAuction_good_id(), data.getAuction_good_name(), data.getJp_activity_id(),
                                "竞拍", data.getJp_activity_name(), data.getActivity_start_time(),
                                data.getActivity_end_time(), data.getActivity_state(), data.getAuction_good_url(),
                                data.getTotal_amount());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看地址的弹窗
     * */
    public final void showAddressDialog() {
        // Preselects the current addressId in the dialog.
        new AddressSelectedDialog.Builder()
                .setSelectedId(addressId)
                .setActivity(AuctionBuyNowActivity.this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean address) {
                        // A null selection keeps the previous address. A real one sets addressId
                        // here, and applyAddressFromDialog sets it again from the copied bean.
                        if (address != null) {
                            addressBean = address;
                            // 赋值地址id
                            addressId = addressBean.getAddress_id();
                            applyAddressFromDialog(addressBean);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * The parameter shadows the field of the same name. Only the agreement URL and title are read
     * from it before the text is redrawn.
     */
    public final void bindAgreement(AuctionOrderCheckoutDirectBean checkoutBean) {
        agreeUrl = checkoutBean.getAgree_url();
        String resolvedTitle = checkoutBean.getAgree_title();
        // An empty server title restores the default, so a later checkout without a title cannot
        // keep an older title.
        agreementTitle = TextUtils.isEmpty(resolvedTitle) ? "用户竞拍服务协议" : resolvedTitle;
        setupAgreementText();
    }

    private void toggleAgreement(View v) {
        // Flips the state and swaps the icon to match. This is the only place agreementChecked
        // changes.
        agreementChecked = !agreementChecked;
        if (agreementChecked) {
            binding.ivChoose.setImageResource(DrawableIds.icon_selected);
        } else {
            binding.ivChoose.setImageResource(CheckoutDrawableIds.checkout_agreement_unchecked);
        }
    }

    /**
     * Builds the agreement sentence from a seven-character prefix followed by the title in 《》. The
     * span ranges depend on that prefix length, so changing the prefix text means changing the 7.
     */
    private void setupAgreementText() {
        String content = "报名竞拍需同意《" + agreementTitle + "》";
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);

        // The first span covers characters 0 to 7, the prefix. It is drawn grey without an
        // underline and toggles the checkbox.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击勾选框
                binding.ivChoose.performClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 前缀文字的颜色
                ds.setColor(Color.parseColor("#7F838B"));
                ds.setUnderlineText(false);
            }
        }, 0, 7, 0);

        // The second span runs from 7 to the end. For the default title the text is 17 characters
        // long (7 prefix, 8 title, 2 brackets), so the span covers 7 to 17. It is drawn red and
        // opens the agreement page when a URL exists.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转向协议
                if (!TextUtils.isEmpty(agreeUrl)) {
                    WebShopActivity.startWebShop(AuctionBuyNowActivity.this, agreementTitle, agreeUrl, 2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F71111"));
                ds.setUnderlineText(false);
            }
        }, 7, content.length(), 0);

        // Without LinkMovementMethod, TextView does not send taps to ClickableSpan.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * 显示收货地址
     * */
    public final void showAddressInfo(AuctionOrderCheckoutDirectBean.AddressBean address) {
        // A null address swaps the cards but leaves addressId as it was.
        if (address == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        } else {
            // Setting addressId from the displayed address keeps the submit parameter equal to
            // what the user sees.
            addressId = address.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);
            // The parts are joined without separators in the order province, city, district,
            // street.
            String sb = address.getProvince() +
                    address.getCity() +
                    address.getDistrict() +
                    address.getAddress();
            binding.tvAddress.setText(sb);
            binding.tvName.setText(address.getConsignee());
            binding.tvMobile.setText(address.getMobile());
        }
    }
    /**
     * 显示基础信息，显示商品信息，显示底部摘要信息
     * @param checkoutBean    结算页返回数据
     */
    public final void bindCheckoutSummary(AuctionOrderCheckoutDirectBean checkoutBean) {
        // 配送方式（收货方式）
        CheckoutDistributionView.bind(binding.llDistributionMode, checkoutBean.getDelivery_default_method(),
                index -> onDeliveryMethodSelected(checkoutBean, index));
        // When delivery_default_method is null, addressRequired and the address container keep
        // their previous state, which starts as required.
        if (null != checkoutBean.getDelivery_default_method()) {
            addressRequired = !"2".equals(checkoutBean.getDelivery_default_method().getChecked());
            // 配送方式为 2 时隐藏地址区域
            binding.llAddressContainer.setVisibility(addressRequired ? View.VISIBLE : View.GONE);
        }
        // 显示或隐藏发货类型
        if (checkoutBean.getDelivery_type_options() != null && checkoutBean.getDelivery_type_options().getDefault_list() != null && checkoutBean.getDelivery_type_options().getDefault_list().size() > 0) {
            // The row is shown only when delivery-type options exist. Its label and tip come from
            // the entry whose value equals deliveryType. Example: with values "1" and "2" and
            // deliveryType "2", the second entry is used. With no match the texts stay unchanged.
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkoutBean.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            binding.llDeliveryMode.setVisibility(View.GONE);
        }
        // 如果配送方式和发货类型都隐藏，则方式的大容器隐藏
        binding.deliveryCard.setVisibility(binding.llDistributionMode.getVisibility() == View.VISIBLE
                || binding.llDeliveryMode.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The total shows the goods deposit amount, not the price extras from the intent.
        AmountUtils.formatAmount(binding.tvTotal, checkoutBean.getGoods().getDeposit_format(), 14, 24, 24, 14);
        // The submit button text is built from the formatted total, so it must follow the line
        // above.
        OrderSubmitUtils.setAmount(binding.tvSubmit, "立即支付", binding.tvTotal);
        // 支付方式
        List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> options = new ArrayList<>();
        if (checkoutBean.getPaymentMethod() != null) {
            // Server payment methods are converted to the goods-order type that
            // CheckoutPaymentView takes. Entries that are null or have an empty code are dropped,
            // and if several are marked selected the last one sets paymentCode.
            for (AuctionOrderCheckoutDirectBean.PaymentMethodBean pm : checkoutBean.getPaymentMethod()) {
                if (pm != null && !TextUtils.isEmpty(pm.getCode())) {
                    GoodsOrderCheckoutDirectBean.PaymentMethodBean option = new GoodsOrderCheckoutDirectBean.PaymentMethodBean();
                    option.setId(pm.getId());
                    option.setCode(pm.getCode());
                    option.setName(pm.getName());
                    option.setDesc(pm.getDesc());
                    option.setSelected(pm.isSelected());
                    options.add(option);
                    if (pm.isSelected()) {
                        paymentCode = pm.getCode();
                    }
                }
            }
        }
        // The payment section is hidden when no usable method remains.
        binding.llPaymentMethod.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        CheckoutPaymentView.bind(binding.llPaymentMethod, options, paymentCode, false,
                this::onPaymentSelected);
        // The submit listener is attached only after checkout data has been bound, so the button
        // does nothing before that.
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * index points into delivery_default_method's default_list. The chosen value is written back
     * as checked, and the address requirement and visibility are recomputed. Checkout is not
     * requested again.
     */
    public final void onDeliveryMethodSelected(AuctionOrderCheckoutDirectBean checkoutBean, int index) {
        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getValue());
        // Example: selecting the entry whose value is "2" hides the address container, and submit
        // then sends address_id as "0".
        addressRequired = !"2".equals(checkoutBean.getDelivery_default_method().getChecked());
        binding.llAddressContainer.setVisibility(addressRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示商品信息
     * */
    public final void showGoodsInfo(AuctionOrderCheckoutDirectBean.GoodsBean goods) {
        // The price label shows the deposit amount, formatted and then styled.
        binding.tvShopName.setText(goods.getShop_name());
        binding.tvGoodsName.setText(goods.getGoods_name());
        binding.tvShopPrice.setText(AmountUtils.formatAmount(goods.getDeposit_format()));
        CheckoutPriceStyle.applyDetail(binding.tvShopPrice);
        GlideEngine.loadGoodsImage(this, goods.getGoods_thumb(), binding.ivGoodsThumb);
    }

    /**
     * 制定计划使用
     */
    public final void bindUsePlan(List list, String goodsId, String goodsName) {
        // The plan grid is shown only when the list has entries and use_plan_type is not 0.
        // Example: three entries give the text 分3次使用. In every other case the row reads 无计划使用 with
        // the description shown.
        if (list != null && list.size() >= 1 && checkoutBean.getGoods().getUse_plan_type().getChecked() != 0) {
            binding.tvUsePlayUseType.setText(String.format("分%s次使用", list.size()));
            // A new adapter and layout manager are created on each call, so repeated refreshes
            // replace the grid instead of adding to it.
            UsePlanAdapter adapter = new UsePlanAdapter(list, goodsId);
            binding.recyclerViewUsePlan.setLayoutManager(new GridLayoutManager(this, 2));
            CheckoutPlanSpacing.apply(binding.recyclerViewUsePlan);
            binding.recyclerViewUsePlan.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            binding.tvUsePlayUseType.setTextColor(Color.parseColor("#F71111"));
            binding.recyclerViewUsePlan.setVisibility(View.VISIBLE);
            binding.tvUsePlayDes.setVisibility(View.GONE);
        } else {
            binding.tvUsePlayUseType.setTextColor(Color.parseColor("#333333"));
            binding.tvUsePlayUseType.setText("无计划使用");
            binding.recyclerViewUsePlan.setVisibility(View.GONE);
            binding.tvUsePlayDes.setVisibility(View.VISIBLE);
        }
        // The click handler is replaced on each call and captures the list that is current at that
        // moment.
        binding.tvUsePlayUseType.setOnClickListener(v -> showUsePlanTypeDialog(list, goodsId, goodsName, v));
    }

    /**
     * Converts the auction use-plan type options into the goods-order type that UsePlanDialog
     * takes. The currently checked value is carried over, so the dialog opens on the present
     * choice.
     */
    public final void showUsePlanTypeDialog(List list, String goodsId, String goodsName, View v) {
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean bean = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean();
        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean> default_list = new ArrayList<>();
        for (AuctionOrderCheckoutDirectBean.GoodsBean.UsePlanTypeBean.DefaultListBean be : checkoutBean.getGoods().getUse_plan_type().getDefault_list()) {
            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean bean1 = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean();
            bean1.setLabel(be.getLabel());
            bean1.setValue(be.getValue());
            bean1.setMessage(be.getMessage());
            default_list.add(bean1);
        }
        bean.setDefault_list(default_list);
        bean.setChecked(checkoutBean.getGoods().getUse_plan_type().getChecked());
        DialogFragment dialog = UsePlanDialog.newInstance(list, goodsId, goodsName, bean);
        // The dialog cannot be dismissed by tapping outside it or pressing back.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * 配送方式选择
     * */
    private void showDeliveryModeDialog(View v) {
        // The chosen option is applied by DeliveryModeListener. It assumes
        // checkoutBean is loaded.
        DeliveryModeDialog.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new DeliveryModeListener(this))
                .show(getSupportFragmentManager(), "dialog");
    }

    public final void refreshUsePlanView() {
        // The use-plan section appears only for delivery type "2". It is bound with empty goods id
        // and name values.
        if (deliveryType.equals("2")) {
            // 配送类型为 2 时才显示使用计划
            binding.layoutUsePlan.setVisibility(View.VISIBLE);
            // 使用计划
            bindUsePlan(checkoutBean.getGoods().getUse_plan(), "", "");
        } else {
            binding.layoutUsePlan.setVisibility(View.GONE);
        }
    }

    public final void handleActivityResult(ActivityResult result) {
        // The success page reports 200 to close this screen as well.
        if (200 == result.getResultCode()) {
            finish();
        }
    }

    public final void onPaymentSelected(GoodsOrderCheckoutDirectBean.PaymentMethodBean paymentMethod) {
        // Replaces the payment code that bindCheckoutSummary or the choice_payment event set
        // earlier.
        paymentCode = paymentMethod.getCode();
    }

    /** 退出当前页 */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * The checks run in a fixed order: agreement first (with a toast), then the
     * CommonUtils.isClickEnable() gate (silent), then the address check when required. Only after
     * all three does the deposit submit.
     */
    public final void onSubmitClick(View v) {
        if (!agreementChecked) {
            ToastUtils.show("报名竞拍需同意《" + agreementTitle + "》");
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // No address is needed when delivery method "2" has cleared addressRequired.
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        confirmDeposit();
    }

    /**
     * 配送方式选择
     * */
    public static class DeliveryModeListener implements DeliveryModeDialog.OnDeliveryChosenListener {

        /**
         * A static nested class, so it holds the activity only through this explicit reference.
         */
        private final AuctionBuyNowActivity activity;

        public DeliveryModeListener(AuctionBuyNowActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChosen(int index) {
            // index points into default_list of delivery_type_options and picks the label, tip and value
            // shown.
            activity.binding.tvDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(index).getLabel());
            activity.binding.tvTipsOfDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(index).getMessage());
            // Saves the chosen value and writes it back as checked, so checkoutBean matches the
            // user's choice. refreshUsePlanView then shows the use-plan section when the value is
            // "2" and hides it otherwise.
            activity.deliveryType = activity.checkoutBean.getDelivery_type_options().getDefault_list().get(index).getValue();
            activity.checkoutBean.getDelivery_type_options().setChecked(activity.deliveryType);
            activity.refreshUsePlanView();
        }
    }
}

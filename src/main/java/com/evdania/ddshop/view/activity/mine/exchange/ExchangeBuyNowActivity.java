/*
 * Runs the confirm-order screen for buying a single item directly in the exchange flow. It reads
 * the item and quantity from the launching intent and asks the server for a checkout preview. The
 * preview's success callback fills in the address rows, the delivery-mode selector, the goods card
 * and the region-limit banner. The submit button is attached only after a preview succeeds, and it
 * posts the order and then branches on the response code. The fields addressId, addressRequired
 * and checkoutData carry the preview's state into the submit request. needRefresh lets dialog
 * buttons that open other screens trigger one reload when the user comes back.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
import com.evdania.ddshop.util.CheckoutDistributionView;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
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

import unnamed.ColorIds;
import unnamed.CheckoutBinding6;
import unnamed.FillOrderErrorDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

public class ExchangeBuyNowActivity extends BaseBindingActivity {

    /**
     * Item read from the "data" extra in initIntentData. Both requests dereference it, so it must
     * be set before loadDefaultCheckout runs.
     */
    public GoodsBean goods;
    /**
     * View binding cast from the base class's viewBinding; every view access in this class goes
     * through it.
     */
    public CheckoutBinding6 binding;
    /**
     * Id of the chosen address, where empty or null means none. It comes from the intent extra, is
     * overwritten by showAddress and the picker, and is cleared when that address is deleted
     * elsewhere.
     */
    public String addressId = "";

    /**
     * Latest non-null preview data; submitOrder reads its checked delivery method from here.
     */
    public GoodsOrderCheckoutDirectBean checkoutData;
    public AddressBean selectedAddress;
    /**
     * Placeholder drawn over the root layout while the first preview loads; hidden after each
     * successful preview.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * False only while the checked delivery value is "2". It controls both the address check in
     * onSubmitClick and whether submitOrder sends the real address id.
     */
    public boolean addressRequired = true;
    /**
     * Set by dialog buttons that open another screen, so onResume reloads the preview once when
     * the user returns.
     */
    public boolean needRefresh = false;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        // Both address rows open the same picker, whether or not an address is already shown.
        binding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
    }

    @Override
    public void initIntentData() {
        // binding is assigned inside this call and then used by every later method. initView also
        // dereferences binding, so it only works if the base class calls it after this method.
        CheckoutPriceStyle.bindDetails((binding = (CheckoutBinding6) viewBinding).getRoot());
        CheckoutRemarkView.bind(binding.etLeaveMessage);

        setStatusAndNavBarColor(ExchangeBuyNowActivity.this, Color.rgb(244, 245, 248), true);
        binding.titleTitle.setText("确认订单");
        binding.titleBack.setOnClickListener(this::onBackClick);

        // The extra may be absent, which leaves null here; every later check uses
        // TextUtils.isEmpty, which treats null as empty.
        addressId = getIntent().getStringExtra("address_id");
        skeletonScreen = ViewHelperFactory.forView(binding.llRootView).setLayoutId(LayoutIds.skeleton_activity_submit_order).setShimmerEnabled(false).setColor(ColorIds.shimmer_color).build();
        // Must be read before loadDefaultCheckout, because loadCheckout calls goods getters right
        // away.
        goods = (GoodsBean) getIntent().getSerializableExtra("data");
        loadDefaultCheckout();
        // Lifecycle-bound observer, so it stops when the activity is destroyed.
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_exchange_buy_now_layout;
    }

    @Override
    public void onPostInit() {
        // Launched only from navigateToSuccess.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);
    }

    @Override
    public void showToast(int code, String message) {
        // Overrides the base toast: only code 10009 is handled, by logging the message through
        // VolcanoUtils, and every other code shows nothing.
        if (code != 10009) {
            return;
        }

        VolcanoUtils.appLogOrderSuccess(ExchangeBuyNowActivity.this, message);
    }

    /**
     * Fills the delivery selector, whose callback passes the tapped index into default_list. A
     * checked value of "2" sets addressRequired to false and hides the address container. The
     * delivery card copies the selector's visibility, so it hides whenever the selector does.
     */
    private void bindDelivery(GoodsOrderCheckoutDirectBean bean) {
        CheckoutDistributionView.bind(binding.llDistributionMode, bean.getDelivery_default_method(), index -> onDeliveryMethodSelected(bean, index));
        if (bean.getDelivery_default_method() != null) {
            boolean selfPickup = "2".equals(bean.getDelivery_default_method().getChecked());
            addressRequired = !selfPickup;
            binding.llAddressContainer.setVisibility(selfPickup ? View.GONE : View.VISIBLE);
        }
        binding.deliveryCard.setVisibility(binding.llDistributionMode.getVisibility());
        // Submit is wired only here, so tapping it does nothing until a preview has succeeded.
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Stores the chosen value on the bean so submitOrder sends it. A reload happens only when the
     * choice crosses between "2" and any other value. Example: addressRequired is true and the
     * value is "2", so !selfPickup is false and true != false, and the preview reloads with "2".
     * Switching from "0" to "1" does not reload.
     */
    public final void onDeliveryMethodSelected(GoodsOrderCheckoutDirectBean bean, int index) {
        GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean item = bean.getDelivery_default_method().getDefault_list().get(index);
        String value = item.getValue();
        bean.getDelivery_default_method().setChecked(value);
        boolean selfPickup = "2".equals(value);
        // Compared before addressRequired is updated just below; updating it first would make this
        // always false.
        boolean addressChanged = addressRequired != !selfPickup;
        if (addressChanged) {
            loadCheckout(value);
        }
        addressRequired = !selfPickup;
        // The container appears only for non-pickup methods while an address row is actually
        // visible.
        binding.llAddressContainer.setVisibility(selfPickup || binding.llHaveAddress.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs at the start of every successful preview; bindRegionLimit may disable the button again
     * afterwards, so the call order in onSuccess matters.
     */
    private void enableSubmit() {
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before reloading, so one return from another screen causes exactly one
            // reload.
            needRefresh = false;
            loadDefaultCheckout();
        }
    }

    private void onAddressResult(ActivityResult activityResult) {
        // Closes this screen only when the launched screen returns result code 200.
        if (200 == activityResult.getResultCode()) {
            finish();
        }
    }

    private void onSubmitClick(View view) {
        // Debounces repeated taps through CommonUtils.
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // Self-pickup (addressRequired false) skips this check, so an order can go out without any
        // address.
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        // First attempt, with an empty security code.
        submitCheckout();
    }

    private void onNoAddressClick(View view) {
        showAddressDialog();
    }

    private void onHaveAddressClick(View view) {
        showAddressDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddressDeleted(String deletedAddressId) {
        // Reacts only when the deleted id matches the current one; clearing it makes the next
        // submit ask for an address again.
        if (deletedAddressId.equals(addressId)) {
            addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    private void loadDefaultCheckout() {
        // "0" is the delivery method used for the initial load and for every reload that does not
        // come from the delivery selector.
        loadCheckout("0");
    }

    /**
     * Builds the preview form. act_type is fixed at "20" here and in submitOrder. seckill_id is
     * sent as an empty string when the item has no act id. address_id is left out when none is
     * chosen, and any address the server returns is then adopted by showAddress.
     */
    private void loadCheckout(String delivery_method) {
        HashMap<String, String> map = new HashMap<>();
        map.put("delivery_method", delivery_method);
        map.put("act_type", "20");
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", TextUtils.isEmpty(goods.getAct_id()) ? "" : goods.getAct_id());
        map.put("goods_id", goods.getGoods_id());

        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }

        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/newOrder/checkout/direct", ExchangeBuyNowActivity.this, map, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(ExchangeBuyNowActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Runs before the null check, so the button becomes enabled even when the response
                // carries no data.
                enableSubmit();

                checkoutData = response.body().getData();
                if (checkoutData == null) {
                    return;
                }

                // && binds tighter than ||. The address rows update when the server sent an
                // address, or when neither the requested method nor the server's checked method is
                // "2". Example: request "2" with no address skips this step and leaves the rows as
                // they were. Request "0" with no address and checked "1" calls showAddress(null),
                // which shows the no-address row.
                if (checkoutData.getAddress() != null || !"2".equals(delivery_method) &&
                        (checkoutData.getDelivery_default_method() == null || !"2".equals(checkoutData.getDelivery_default_method().getChecked()))) {
                    showAddress(checkoutData.getAddress());
                }
                bindDelivery(checkoutData);
                bindGoodsInfo(checkoutData);
                // Called after enableSubmit, so a region limit here overrides the enabled state
                // set at the top.
                bindRegionLimit(checkoutData.getRegionLimitInfo());
                skeletonScreen.hide();
                showInvalidGoods(checkoutData.getInvalidationGoods());
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                try {
                    // Assumes a MyException carrying an error bean; a ClassCastException or
                    // NullPointerException falls to the catch, which hands off to the base error
                    // handling. An empty message shows nothing at all.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // These three codes are delegated to the shared certification dialog.
                        if (1001 == code || 1012 == code || 1010 == code) {
                            UserOperationUtils.showCertificationDialog(code, ExchangeBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);

                        } else if (403 == code) {
                            // no dialog for 403
                        } else if (2002 == code) {
                            // Non-cancelable choice: the negative button closes this screen, and
                            // the positive one opens the qualifications screen and sets
                            // needRefresh so onResume reloads.
                            new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    needRefresh = true;
                                    ActivityUtil.create(ExchangeBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();

                        } else if (2003 == code) {
                            // Same flow as 2002 with different positive button text.
                            new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).setPositiveButton("去修改", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    needRefresh = true;
                                    ActivityUtil.create(ExchangeBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();
                        } else if (3003 == code) {
                            // Opens the phone-setting screen with empty prefill extras, again
                            // setting needRefresh.
                            new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).setPositiveButton("去绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    needRefresh = true;
                                    ActivityUtil.create(ExchangeBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                                }
                            }).show();
                        } else {
                            // Any other code shows a single button that closes the screen.
                            new MessageDialog(ExchangeBuyNowActivity.this).build().setPositiveButton("确定", v -> finish()).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                        }
                    }

                } catch (Exception e1) {
                    // Reached only when the cast or a getter above fails.
                    e1.printStackTrace();
                    super.onError(response);
                }
            }
        });

    }

    private void submitCheckout() {
        submitOrder("");
    }

    /**
     * securityCode is empty on the first attempt; the 4032 branch calls this again with the code
     * from the verification dialog.
     */
    private void submitOrder(String securityCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", securityCode);

        map.put("act_type", "20");
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", goods.getAct_id());
        map.put("goods_id", goods.getGoods_id());
        String leaveMessage = binding.etLeaveMessage.getText().toString().trim();
        map.put("postscript", leaveMessage);

        // "0" is sent whenever an address is not required or none is chosen; onSubmitClick already
        // blocks the second case while an address is required.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }

        // Guards against checkoutData or its getters failing; delivery_method is then left out of
        // the request.
        try {
            if (checkoutData.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutData.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutData.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/newOrder/done/direct", ExchangeBuyNowActivity.this, map, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(ExchangeBuyNowActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {

                // The HTTP call succeeded, but the outcome is carried by this body code.
                int code = response.body().getCode();
                String message = response.body().getMessage();

                if (code == 200) {// 成功
                    GoodsOrderDownBean goodsOrderDownBean = response.body().getData();
                    // Code 200 means the order was placed; move to the success screen.
                    navigateToSuccess(goodsOrderDownBean.getOrder_id(), goodsOrderDownBean.getService_id());

                } else if (code == 1001 || code == 1010 || code == 1012) {
                    UserOperationUtils.showCertificationDialog(code, ExchangeBuyNowActivity.this, response.body().getMessage(), true, true, false);

                } else if (code == 2007) {
                    // Code 2007: confirming reloads the default preview instead of closing.
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadDefaultCheckout();
                        }
                    }).show();

                } else if (code == 2002) {
                    // Unlike the preview's 2002 dialog, this one does not set needRefresh, so
                    // returning from qualifications does not reload.
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).setPositiveButton("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.create(ExchangeBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                        }
                    }).show();

                } else if (code == 2003) {
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).setPositiveButton("去修改", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.create(ExchangeBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                        }
                    }).show();

                } else if (code == 3003) {
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).setPositiveButton("去绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.create(ExchangeBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                        }
                    }).show();
                } else if (code == 1002) {// 有失效的商品

                    // Code 1002: both lists come from the response data and feed the same dialog
                    // used by showInvalidGoods.
                    List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                    List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();

                    showInvalidGoodsDialog(deleteGoods, soldOut, response.body().getData().isCanDone());

                } else if (code == 1003 || code == 1004) {
                    ToastUtils.show(message);

                } else if (code == 4001) {
                    // Code 4001: the button's handler is empty, so this screen stays open.
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();

                } else if (code == 4019) {
                    // Code 4019: refetches the shop config; confirming asks the tab content to
                    // refresh the cart and closes.
                    MainIconUtils.getShopConfig(null);
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setCancelable(false).setMessage("网络有问题，请重试").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            finish();
                        }
                    }).show();

                } else if (code == 4032) {
                    // Code 4032: the phone number comes from the nested data field. Each validated
                    // code resubmits through submitOrder, so this cycle can repeat.
                    String phone = response.body().getData().getData();
                    SecurityVerificationDialog securityVerificationDialog = new SecurityVerificationDialog.Builder().setPhone(phone).setListener(new SecurityVerificationDialog.CodeListener() {
                        @Override
                        public void onCodeValidated(String code) {
                            submitOrder(code);
                        }
                    }).build2();
                    securityVerificationDialog.show(getSupportFragmentManager());

                } else {
                    // Any other code: confirming refreshes the cart tab and closes this screen.
                    new MessageDialog(ExchangeBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            finish();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Tells the exchange order list to refresh, opens the success screen with both ids, and then
     * closes this one.
     */
    private void navigateToSuccess(String orderId, String serviceId) {
        LiveEventBus.get("refresh_exchange_order_list").post("");
        Intent intent = new Intent(ExchangeBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("service_id", serviceId);
        resultLauncher.launch(intent);
        finish();
    }

    /**
     * A null address is ignored. Otherwise the preview reloads with delivery method "0", not with
     * the method currently checked.
     */
    private void onAddressChanged(AddressBean bean) {
        if (bean == null) {
            return;
        }

        loadDefaultCheckout();
    }

    /**
     * Reads only the first shop and that shop's first item; empty lists would throw. The quantity
     * comes from the intent with the unit on a new line, e.g. "2" and "box" give "×2\nbox".
     */
    public final void bindGoodsInfo(GoodsOrderCheckoutDirectBean bean) {
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goodsInfo = bean.getGoods().get(0).getGoods().get(0);
        binding.tvShopName.setText(bean.getGoods().get(0).getShop_name());
        GlideEngine.loadGoodsImage(this, goodsInfo.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(goodsInfo.getGoods_name());
        binding.tvNumber.setText("×" + getIntent().getStringExtra("goods_number") + "\n" + goodsInfo.getUnit());
        TextView tvGoodsAttrs = binding.tvGoodsAttrs;
        if (TextUtils.isEmpty(goodsInfo.getGoods_attr())) {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            tvGoodsAttrs.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsAttrs.setText(goodsInfo.getGoods_attr());
            tvGoodsAttrs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remark section is shown again on every call, so an earlier lockout does not carry over.
     * A null info hides the bottom banner. When the limit flags do not both hold, the banner stays
     * as enableSubmit left it.
     */
    private void bindRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo info) {
        binding.llLeaveMessage.setVisibility(View.VISIBLE);
        binding.checkoutRemarkSeparator.setVisibility(View.VISIBLE);
        if (info == null) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }

        // Each flag accepts either "1" or "true".
        boolean hasLimit = "1".equals(info.getIsLimit()) || "true".equals(info.getIsLimit());
        boolean allFail = "1".equals(info.getAllTheFailure()) || "true".equals(info.getAllTheFailure());
        if (!hasLimit || !allFail) {
            return;
        }

        // Both flags set: hide the order details and remark, show the server message (or a fixed
        // fallback), and disable submit.
        binding.llOrderDetailsMsg.setVisibility(View.GONE);
        binding.llLeaveMessage.setVisibility(View.GONE);
        binding.checkoutRemarkSeparator.setVisibility(View.GONE);
        binding.tvBottomAddressMsg.setText(TextUtils.isEmpty(info.getMessage()) ? "抱歉，该地区暂不支持购买，请更换地区" : info.getMessage());
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(false);
        binding.llBottomAddressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Preselects the current id. A picked address replaces addressId before the reload, so the
     * next request sends it.
     */
    private void showAddressDialog() {
        new AddressSelectedDialog.Builder().setSelectedId(addressId).setActivity(this).setCallback(new AddressSelectedDialog.SelectListener() {
            @Override
            public void onSelected(AddressBean bean) {
                if (bean != null) {
                    selectedAddress = bean;
                    addressId = selectedAddress.getAddress_id();
                    onAddressChanged(selectedAddress);
                }
            }
        }).build().show(getSupportFragmentManager());
    }

    /**
     * A null address shows the no-address row and leaves addressId untouched. Otherwise the
     * server's address id replaces the current one.
     */
    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean bean) {
        if (bean == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            return;
        }

        addressId = bean.getAddress_id();
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llHaveAddress.setVisibility(View.VISIBLE);
        // Parts are joined with no separators, e.g. "A", "B", "C" and "12 Road" give "ABC12 Road".
        String place = String.format("%s%s%s", bean.getProvince(), bean.getCity(), bean.getDistrict()) + bean.getAddress();
        binding.tvAddress.setText(place);
        binding.tvName.setText(bean.getConsignee());
        binding.tvMobile.setText(bean.getMobile());
    }

    /**
     * Copies the preview's invalid-goods lists into the order-response bean types, so one dialog
     * serves both the preview and submit paths. Both lists must be non-null, since size is called
     * on each.
     */
    private void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean bean) {
        if (bean == null) {
            return;
        }

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = bean.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut = bean.getSoldOut();

        if (deleteGoods.size() < 1 && soldOut.size() < 1) {
            return;
        }

        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutBeans = new ArrayList<>();
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
            deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
            deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
            deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
            deleteGoodsBeans.add(deleteGoodsBean);
        }

        for (int i = 0; i < soldOut.size(); i++) {
            GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
            soldOutBean.setGoods_id(soldOut.get(i).getGoods_id());
            soldOutBean.setGoods_name(soldOut.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(soldOut.get(i).getGoods_thumb());
            soldOutBean.setNumber(soldOut.get(i).getNumber());
            soldOutBeans.add(soldOutBean);
        }

        showInvalidGoodsDialog(deleteGoodsBeans, soldOutBeans, bean.isCanDone());
    }

    /**
     * Raw lists hold either bean family. partialOrder comes from the server's can-done flag. Both
     * buttons ask the tab content to refresh the cart; the negative one closes this screen, and
     * the positive one reloads the default preview.
     */
    private void showInvalidGoodsDialog(List deleteGoods, List soldOutGoods, boolean partialOrder) {
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) {
            return;
        }

        if (deleteGoods.size() <= 0 && soldOutGoods.size() <= 0) {
            return;
        }

        new FillOrderErrorDialog.Builder().setCancelable(false).setPartialOrder(partialOrder).setNegativeText("返回修改").setPositiveText("继续下单").setDeleteGoods(deleteGoods).setSoldOutGoods(soldOutGoods).setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！").setSoldOutGoodsTitle("抱歉，您本单购买的商品无货！").setNegativeListener(new FillOrderErrorDialog.ClickListener() {
            @Override
            public void onClick() {
                LiveEventBus.get("refresh_tab_content").post("cart");
                finish();
            }
        }).setPositiveListener(new FillOrderErrorDialog.ClickListener() {
            @Override
            public void onClick() {
                LiveEventBus.get("refresh_tab_content").post("cart");
                loadDefaultCheckout();
            }
        }).build().show(getSupportFragmentManager());
    }
}

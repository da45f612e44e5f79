/*
 * Trial-order checkout screen. It reads a goods id from an intent extra or from a link's id query
 * parameter, loads a checkout preview, and fills the address, goods, totals and delivery mode
 * views from the reply. The fields probation, addressId and addressRequired are shared state: the
 * load callback, the delivery mode listener, the address dialog, the activity result and the
 * delete-address event all update them, and submitOrder reads them to build its request. A user
 * who is not logged in gets a fast-login attempt and the screen closes before any request is made.
 * A verification reply to submit reruns submitOrder with the entered code, and a success reply
 * opens the order success screen.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsProbationBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ActivityCheckoutBinding;
import unnamed.ColorIds;
import unnamed.DistributionModeDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * 试用下单页面
 */
public class GoodsProbationActivity extends BaseBindingActivity {
    /**
     * Typed copy of the base class binding, assigned at the start of initIntentData; every view
     * access in this class goes through it.
     */
    public ActivityCheckoutBinding binding;
    /**
     * Null until the first loadCheckout builds it; later loads reuse it, and it is hidden only
     * when a load succeeds.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Empty means no address is chosen. It is set by showAddress, by the address dialog and by
     * onActivityResult, and it is cleared when that same address is deleted.
     */
    public String addressId = "";
    /**
     * Null until the first checkout load succeeds; the delivery mode click and submit both read
     * from it.
     */
    public GoodsProbationBean probation;
    public String goodsId = "";
    public AddressBean address;
    /**
     * Starts true and becomes false only while the checked delivery value is "2"; submit skips the
     * address check and sends address_id "0" when it is false.
     */
    public boolean addressRequired = true;

    @Override
    public void initView() {
        binding.llNoAddress.setOnClickListener(this::onAddressClick);
        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        binding.llDistributionMode.setOnClickListener(this::onDistributionModeClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onDistributionModeClick(View view) {
        // The dialog receives the server's delivery method data, and the listener writes the
        // chosen option back into probation and this screen's views.
        DistributionModeDialog.newInstance(probation.getDelivery_default_method()).setListener(new DeliveryMethodSelectListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    private void onSubmitClick(View view) {
        // Returns early when CommonUtils.isClickEnable reports false, so a rejected tap sends no
        // request.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The address is checked only when the current delivery mode needs one.
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    private void onAddressClick(View view) {
        chooseAddress();
    }

    private void onHaveAddressClick(View view) {
        chooseAddress();
    }


    @Override
    public void initIntentData() {
        binding = (ActivityCheckoutBinding) super.binding;
        // The price styling and the remark view are bound before any data arrives, so later
        // updates to those views go through the bound styling.
        CheckoutPriceStyle.bindDetails(binding.getRoot());
        CheckoutRemarkView.bind(binding.getRoot().findViewById(ViewIds4.et_leave_message));
        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);
        binding.titleTitle.setText("确认订单");
        // Stays hidden until a load reply carries a non-empty settle description.
        binding.llFreeSampleSettleDesc.setVisibility(View.GONE);
        binding.titleBack.setOnClickListener(this::onBackClick);
        // Not logged in: a fast login is attempted, this screen closes, and no checkout request is
        // sent.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        if (null != getIntent()) {
            // The extra takes precedence over a link. For example, a link ending in ?id=15 gives
            // goodsId "15", while a link without an id leaves it empty.
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                Uri data = getIntent().getData();
                if (!TextUtils.isEmpty(data.getQueryParameter("id"))) {
                    goodsId = data.getQueryParameter("id");
                } else {
                    goodsId = "";
                }
            }
        }
        loadCheckout();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_probation_layout;
    }

    /**
     * 加载当前的数据
     */
    private void loadCheckout() {
        // The first call builds the placeholder over llRootView; later calls show the existing one
        // again.
        if (null == skeletonScreen) {
            skeletonScreen = ViewHelperFactory.forView(binding.llRootView)
                    .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                    .setShimmerEnabled(false)
                    .setColor(ColorIds.shimmer_color)
                    .build();
        } else {
            skeletonScreen.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsId);
        // Every request on this screen sends type "shiyong", and the success screen receives the
        // same value.
        map.put("type", "shiyong");

        // address_id is sent only once one is chosen, so the first load sends none and the reply's
        // address, if present, fills the view.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/checkout", this, map, new DialogCallback<ResponseBean<GoodsProbationBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsProbationBean>> response) {
                probation = response.body().getData();
                // showAddress also copies the reply's address id into addressId, so a submit right
                // after loading uses it.
                showAddress(probation.getAddress());
                showGoods(probation.getGoods());
                showTotal(probation);

                if (null != probation.getDelivery_default_method() && null != probation.getDelivery_default_method().getDefault_list() && probation.getDelivery_default_method().getDefault_list().size() > 0) {

                    // The mode row is shown only when there is a choice to make. For example, a
                    // list of one option hides the row and keeps the checked value.
                    binding.llDistributionMode.setVisibility(probation.getDelivery_default_method().getDefault_list().size() > 1 ? View.VISIBLE : View.GONE);
                    // Same "2" rule as DeliveryMethodSelectListener, applied to the value the
                    // server reports as checked.
                    if ("2".equals(probation.getDelivery_default_method().getChecked())) {
                        binding.llAddressContainer.setVisibility(View.GONE);
                        addressRequired = false;
                    } else {
                        binding.llAddressContainer.setVisibility(View.VISIBLE);
                        addressRequired = true;
                    }
                    // Finds the option whose value equals the checked value and shows its label;
                    // if none matches, the mode text is left as it was.
                    for (int i = 0; i < probation.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (probation.getDelivery_default_method().getChecked().equals(probation.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            binding.tvDistributionMode.setText(probation.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            break;
                        }
                    }
                } else {
                    binding.llDistributionMode.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(probation.getFree_sample_settle_desc())) {
                    binding.llFreeSampleSettleDesc.setVisibility(View.GONE);
                } else {
                    binding.tvFreeSampleSettleDesc.setText(probation.getFree_sample_settle_desc());
                    binding.llFreeSampleSettleDesc.setVisibility(View.VISIBLE);
                }

                skeletonScreen.hide();
            }

            @Override
            public void onError(Response<ResponseBean<GoodsProbationBean>> response) {
                // Each branch casts the exception to MyException; any exception in this block
                // falls to the catch, which runs the default DialogCallback error handling.
                try {
                    // An error with an empty message returns silently, leaving the placeholder
                    // visible.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // These three codes get the certification dialog instead of a plain message.
                    if (code == 1001 || code == 1010 || code == 1012) {
                        UserOperationUtils.showCertificationDialog(code, GoodsProbationActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else {
                        // Any other error shows a non-cancelable dialog titled with the server
                        // message, and confirming it closes the checkout.
                        new MessageDialog(GoodsProbationActivity.this).build().setCancelable(false).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
        // 删除的时候，做处理
        LiveEventBus.get("delete_address", String.class).observe(this, s -> {
            onAddressDeleted(s);
        });
    }

    /**
     * 设置验证码提交订单
     */
    private void submitOrder() {
        // First attempt, sent with an empty verification code.
        submitOrder("");
    }

    //提交订单
    private void submitOrder(String code) {
        HashMap<String, String> map = new HashMap<>();
        // The code is always sent; it is empty on the first try and holds the entered code on a
        // retry.
        map.put("code", code);
        map.put("id", goodsId);
        map.put("type", "shiyong");

        // For example, with address "7" chosen but mode "2" checked, address_id is sent as "0".
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }

        // If probation is still null, the exception is caught and the order goes out without
        // delivery_method.
        try {
            if (null != probation.getDelivery_default_method() && !TextUtils.isEmpty(probation.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", probation.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The remark is trimmed and sent only when something is left after trimming.
        if (!TextUtils.isEmpty(binding.etLeaveMessage.getText().toString().trim())) {
            map.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try/done", this, map, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                // Business outcomes come from the body code inside onSuccess; only codes listed
                // here get their own handling.
                switch (response.body().getCode()) {
                    case 200:
                        goToSuccess(response.body().getData().getOrder_id());
                        break;
                    case 1012:
                    case 1010:
                    case 1001:
                        // Uses the body message, or a fixed text when that message is empty.
                        UserOperationUtils.showCertificationDialog(response.body().getCode(), GoodsProbationActivity.this, TextUtils.isEmpty(response.body().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : response.body().getMessage(), false, false, true);
                        break;
                    case 4032:
                        //进行验证码
                        String phone = String.valueOf(response.body().getData().getData());
                        new SecurityVerificationDialog.Builder().setPhone(phone).setListener(new SecurityVerificationDialog.CodeListener() {
                            @Override
                            public void onCodeValidated(final String code) {
                                // Rebuilds the whole request from the current state, adding the
                                // entered code.
                                submitOrder(code);
                            }
                        }).build2().show(getSupportFragmentManager());
                        break;
                    case 4019:
                        // Refreshes the shop config, then shows a retry prompt; its button does
                        // nothing else and the screen stays open.
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(GoodsProbationActivity.this).build().setCancelable(false).setTitle("网络有问题，请重试").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                        break;
                    default:
                        //其他异常
                        new MessageDialog(GoodsProbationActivity.this).build().setCancelable(false).setTitle(response.body().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    /**
     * Copies the mine AddressBean into the checkout address type so that one showAddress serves
     * both chosen and server-sent addresses.
     */
    private void applyAddress(AddressBean value) {
        GoodsOrderCheckoutDirectBean.AddressBean address = new GoodsOrderCheckoutDirectBean.AddressBean();
        address.setAddress(value.getAddress());
        address.setAddress_id(value.getAddress_id());
        address.setAddress_type(value.getAddress_type());
        address.setCity(value.getCity());
        address.setConsignee(value.getConsignee());
        address.setCountry(value.getCountry());
        address.setDistrict(value.getDistrict());
        address.setMobile(value.getMobile());
        address.setProvince(value.getProvince());
        address.setTel(value.getTel());
        address.setUsed(value.getUsed());
        showAddress(address);
    }

    /**
     * The dialog pre-selects the current addressId, and a null selection leaves address and
     * addressId unchanged.
     */
    private void chooseAddress() {
        new AddressSelectedDialog.Builder()
                .setSelectedId(addressId)
                .setActivity(this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean value) {
                        if (null != value) {
                            address = value;
                            addressId = address.getAddress_id();
                            applyAddress(address);
                        }
                    }
                }).build()
                .show(getSupportFragmentManager());
    }

    public final void showAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        // With no address, the empty-address row shows and addressId keeps its previous value.
        if (null == address) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        addressId = address.getAddress_id();
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llHaveAddress.setVisibility(View.VISIBLE);
        // The parts are joined without separators; for example, province "A", city "B", district
        // "C" and address "D" give "ABCD".
        String addressSummary = String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress());
        binding.tvAddress.setText(addressSummary);
        binding.tvName.setText(address.getConsignee());
        binding.tvMobile.setText(address.getMobile());
    }

    public final void showGoods(GoodsProbationBean.GoodsBean goods) {
        binding.tvShopName.setText(goods.getShop_name());
        GlideEngine.loadGoodsImage(this, goods.getImage(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(goods.getGoods_name());
        binding.tvShopPrice.setText(goods.getActicity_price());
        CheckoutPriceStyle.applyProduct(binding.tvShopPrice, goods.getActicity_price());
        binding.tvUnit.setVisibility(View.GONE);
        // For example, number 2 with unit "box" gives "×2" on one line and "box" on the next,
        // while an empty unit gives just "×2".
        binding.tvNumber.setText("×" + goods.getNumber() + (TextUtils.isEmpty(goods.getUnit()) ? "" : "\n" + goods.getUnit()));
    }

    public final void showTotal(GoodsProbationBean probationBean) {
        GoodsProbationBean.TotalBean total = probationBean.getTotal();
        binding.tvGoodsNumber.setText(String.format("共 %s 件商品", probationBean.getGoods().getNumber()));
        CheckoutPriceStyle.applyProduct(binding.tvGoodsPrice, total.getTotal());
        // tvTotal is formatted first because the submit button and the summary total take their
        // amount from its text.
        AmountUtils.formatAmount(binding.tvTotal, total.getPay_total(), 14, 24, 24, 14);
        OrderSubmitUtils.setCheckoutAmount(binding.tvSubmit, binding.tvTotal);
        binding.tvSummaryTotal.setText(binding.tvTotal.getText());
        CheckoutPriceStyle.applyTotal(binding.tvSummaryTotal);
    }

    /**
     * 当前的地址发生变化，和传递过来的ID是否一致，不一致不做处理即可
     */
    public final void onAddressDeleted(String deletedAddressId) {
        // Only deleting the address currently in use clears the selection and shows the
        // empty-address row.
        if (deletedAddressId.equals(addressId)) {
            addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到成功下单的界面
     */
    public final void goToSuccess(String orderId) {
        Intent intent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        // The success screen receives the same order type and the new order id, and finish removes
        // the checkout from the back stack.
        intent.putExtra("type", "shiyong");
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Request 1000 with RESULT_OK carries the chosen address as the serializable
                // "address" extra and is handled like a dialog selection.
                if (resultCode == RESULT_OK) {
                    address = (AddressBean) data.getSerializableExtra("address");
                    addressId = address.getAddress_id();
                    applyAddress(address);
                }
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}

/*
 * Shows the order confirmation screen for a single points-mall item and places the order.
 * initIntentData reads the sku id and calls loadCheckout, whose response fills the address, goods
 * and delivery views. showGoods also picks payType and integralMode, and bindOrder then copies
 * values into fields kept for analytics. The address and delivery dialogs change addressId and
 * needAddress, which the submit button checks. Submitting either opens a points-payment bottom
 * sheet when the total is points only, or posts the order through submitOrderWithCode and then
 * opens the cashier screen with the new order id.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.integralmall.IntegralSubmitOrderBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralAllBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CheckoutGoodsBinding;
import unnamed.Dimens;
import unnamed.DistributionModeDialog;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class IntegralSubmitOrderActivity extends BaseBindingActivity {
    private CheckoutGoodsBinding binding;
    private String phone="";
    /**
     * Set by showGoods from the order totals: 0 for money only, 1 for points only, 2 for points
     * plus money. It stays -1 when the totals match none of those cases, and every value other
     * than 1 makes the submit button post directly.
     */
    private int integralMode = -1;
    private String addressId = "";
    private AddressBean selectedAddress;
    private String goodsId = "";
    private String goodsNumber = "";
    private String phoneArea="";
    private String nationalCode="";
    private String skuId="";
    /**
     * Holds the checkout response and stays null until loadCheckout succeeds; the delivery dialog
     * and the submit paths read it.
     */
    private IntegralSubmitOrderBean checkoutBean;
    private boolean needAddress = true; // 是否需要地址
    private String orderId="";
    private String addTime="";
    /**
     * These lists, like province, city, district and the totals below, only feed the analytics
     * calls in showToastRes; bindOrder appends to them once for each checkout response.
     */
    private List goodsIds = new ArrayList();
    private List goodsNames = new ArrayList();
    private List goodsAttrs = new ArrayList();
    private IntegralSubmitOrderBean currentBean;
    private List payTypes = new ArrayList();
    private String payType;
    private List goodsNumbers = new ArrayList();
    /**
     * Stays "是" unless bindOrder finds the item is paid in cash ("现金"), in which case it becomes
     * "否"; only the pay event sends it.
     */
    private String integralFlag="是";
    private String province = "";
    private String city = "";
    private String district = "";
    private String totalIntegralMoney="";
    private String totalIntegralNum="";
    private String payIntegralNum="";

    /**
     * Registered in onPostInit; the success branch of submitOrderWithCode launches it, so that
     * registration must already have happened.
     */
    private ActivityResultLauncher<Intent> cashierLauncher;

    @Override
    public void initView() {
        // Both address rows open the same picker, preselecting the current addressId, so a choice
        // made from either row updates the screen the same way.
        binding.llNoAddress.setOnClickListener(v -> {
            new AddressSelectedDialog
                    .Builder()
                    .setSelectedId(addressId)
                    .setActivity(this)
                    .setCallback(new AddressSelectedDialog.SelectListener() {
                        @Override
                        public void onSelected(AddressBean bean) {
                            // A null pick leaves the current address untouched.
                            if (bean == null) {
                                return;
                            }

                            // address转换
                            selectedAddress=bean;
                            addressId=selectedAddress.getAddress_id();
                            convertAndApplyAddress(selectedAddress);

                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());

        });

        binding.llHaveAddress.setOnClickListener(v -> {
            new AddressSelectedDialog
                    .Builder()
                    .setSelectedId(addressId)
                    .setActivity(this)
                    .setCallback(new AddressSelectedDialog.SelectListener() {
                        @Override
                        public void onSelected(AddressBean bean) {
                            if (bean == null) {
                                return;
                            }

                            selectedAddress=bean;
                            addressId=selectedAddress.getAddress_id();
                            convertAndApplyAddress(selectedAddress);

                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());

        });

        // 配送方式点击事件
        binding.llDistributionMode.setOnClickListener(v -> {
            // The dialog builds its choices from the checkout's delivery list, so this click
            // relies on loadCheckout having already filled checkoutBean.
            DistributionModeDialog.newInstance(checkoutBean.getDelivery_default_method()).setListener(new DistributionModeDialog.OnModeConfirmListener() {
                @Override
                public void onModeSelected(int position) {
                    binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                    // Storing the picked value as the checked method is what submitOrderWithCode
                    // later sends as delivery_method.
                    checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());

                    // Only the value "2" hides the address block; with needAddress false the
                    // submit check skips the address and the order carries address_id "0".
                    if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                        // 隐藏地址
                        binding.llAddressContainer.setVisibility(View.GONE);
                        needAddress = false;
                    } else {
                        binding.llAddressContainer.setVisibility(View.VISIBLE);
                        needAddress = true;
                    }
                }
            }).show(getSupportFragmentManager(), "dialog");
        });

        // 提交订单
        binding.tvSubmitOrder.setOnClickListener(v -> {
            // 验证收货地址
            if(needAddress){
                // The address is required only while the chosen delivery method needs one.
                if(TextUtils.isEmpty(addressId)){
                    ToastUtils.show("请选择收货地址");
                    return;
                }
            }

            // A points-only total (mode 1) is paid inside the bottom sheet, which gets every order
            // parameter here, including address "0" when no address is needed and an empty method
            // when the checkout has no delivery data.
            if(integralMode==1){
                IntegralAllBottomSheetDialogFragment.newInstance(skuId,goodsId,goodsNumber,needAddress ? addressId : "0",phone,phoneArea,nationalCode,
                        checkoutBean.getDelivery_default_method() != null ? checkoutBean.getDelivery_default_method().getChecked() : "").show(getSupportFragmentManager(), "dialog");
            }else {
                // 直接下单
                submitOrder();

            }
        });

        // Tapping the shop name opens the points mall screen on top of this one.
        binding.tvShopName.setOnClickListener(v->{
            startActivity(new Intent(IntegralSubmitOrderActivity.this, IntegralMallActivity.class));
        });

    }

    @Override
    public void initIntentData() {
        // The binding field is assigned here from super.binding. Every other method dereferences it,
        // so this must run before any of them.
        CheckoutRemarkView.bind((binding = (CheckoutGoodsBinding) super.binding).getRoot().findViewById(ViewIds4.et_leave_message));

        // Matches the light grey status and navigation bar colour to the page background and asks
        // for dark bar icons.
        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);

        binding.titleTitle.setText("确认订单");
        binding.titleBack.setOnClickListener(v -> {
            finish();
        });

        // 接收skuId
        skuId=getIntentParam("sku_id");

        // 调用预下单接口
        loadCheckout();

        // Any screen posting the shared close event also closes this one.
        LiveEventBus.get("common_close_event").observe(this, o -> {
            finish();
        });
        // When the address in use is deleted elsewhere, the id is cleared and the empty-address
        // row is shown, so a later submit asks for a new address while one is required.
        LiveEventBus.get("delete_address", String.class).observe(this, id -> {
            if (id.equals(addressId)) {
                addressId = "";
                binding.llNoAddress.setVisibility(View.VISIBLE);
                binding.llHaveAddress.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integral_submit_order_layout;
    }

    @Override
    public void onPostInit() {
        // Under the AndroidX rules this registration has to happen before the activity is started;
        // the cashier screen returning result code 200 closes this screen.
        cashierLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (200 == result.getResultCode()) {
                        finish();
                    }
                });
    }

    @Override
    public void showToastRes(int resId) {
        // Logging needs the loaded goods, so nothing is sent before a checkout has succeeded.
        if(currentBean==null || currentBean.getGoods()==null){
            return;
        }

        // This override serves as an analytics switch: 10012 logs the order-submit event, which
        // submitOrderWithCode sends after a successful order, and 10013 logs the order-pay event
        // with the points flag and amounts.
        if(resId==10012){
            VolcanoUtils.appLogIntegralSubmitOrderEvent(orderId,addTime,currentBean.getGoods().getIntegral_money(),goodsIds,goodsNames,goodsAttrs,payTypes,totalIntegralMoney,totalIntegralNum,goodsNumbers,province,city,district,"");
        }else if(resId==10013){
            VolcanoUtils.appLogIntegralOrderPayEvent(orderId,addTime,currentBean.getGoods().getIntegral_money(),goodsIds,goodsNames,goodsAttrs,payTypes,totalIntegralMoney,totalIntegralNum,goodsNumbers,province,city,district,"",integralFlag,payIntegralNum,totalIntegralNum);
        }
    }

    private void submitOrder() {
        // The first attempt goes out with an empty verification code.
        submitOrderWithCode("");
    }

    private void submitOrderWithCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code",code);
        params.put("goods_id", goodsId);
        params.put("goods_number", goodsNumber);
        // Sends "0" whenever no address applies, either because the delivery method skips it or
        // because none is chosen.
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // If checkoutBean is still null the exception is caught here and the order goes out
        // without delivery_method.
        try {
            if(checkoutBean.getDelivery_default_method()!=null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())){
                params.put("delivery_method",checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(skuId)){
            params.put("sku_id",skuId);
        }

        String url = "https://api.shop.example/api/app/v3/integral/done";
        OkUtil.postHeaderRequest(url, IntegralSubmitOrderActivity.this, params, new DialogCallback<ResponseBean<IntegralDoneBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<IntegralDoneBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {

                // This local code shadows the method's code parameter; it is the server's status
                // for this attempt.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // On 4032 the server returns a phone number in the data, and the verification
                // dialog shows it. The code the user enters resubmits the same order, so this can
                // repeat until the server stops asking.
                if(code == 4032){
                    String phone = response.body().getData().getData();
                    new SecurityVerificationDialog.Builder()
                            .setPhone(phone)
                            .setListener(new SecurityVerificationDialog.CodeListener() {
                                @Override
                                public void onCodeValidated(String code) {
                                    submitOrderWithCode(code);
                                }
                            }).build2().show(getSupportFragmentManager());
                } else if (code == 4019) {
                    // On 4019 the shop configuration is requested again before the user is told to
                    // retry.
                    MainIconUtils.getShopConfig(null);
                    ToastUtils.show("网络有问题，请重试");
                } else if (code == 200) {
                    // The order id and time must be stored before showToastRes(10012), because the
                    // submit event logs them.
                    IntegralDoneBean integralDoneBean = response.body().getData();

                    // 设置订单号和下单时间
                    setOrderAndTime(integralDoneBean.getOrder_id(),integralDoneBean.getAdd_time());
                    showToastRes(10012);
                    // 跳转到收银台
                    Intent intent = new Intent(IntegralSubmitOrderActivity.this, CashierDeskActivity.class)
                            .putExtra("backActivity", "MyOrderActivity")
                            .putExtra("orderId", integralDoneBean.getOrder_id());
                    // The cashier screen gets the order id plus a name telling it where to go back
                    // to, and this screen closes right after launching it.
                    cashierLauncher.launch(intent);
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    private void convertAndApplyAddress(AddressBean addressBean){
        // Copies the picked address into the checkout's address type so that showAddress can draw
        // it, and so that showAddress also sets addressId again.
        GoodsOrderCheckoutDirectBean.AddressBean orderAddressBean = new GoodsOrderCheckoutDirectBean.AddressBean();
        orderAddressBean.setAddress(addressBean.getAddress());
        orderAddressBean.setAddress_id(addressBean.getAddress_id());
        orderAddressBean.setAddress_type(addressBean.getAddress_type());
        orderAddressBean.setCity(addressBean.getCity());
        orderAddressBean.setConsignee(addressBean.getConsignee());
        orderAddressBean.setDistrict(addressBean.getDistrict());
        orderAddressBean.setMobile(addressBean.getMobile());
        orderAddressBean.setProvince(addressBean.getProvince());
        orderAddressBean.setTel(addressBean.getTel());
        orderAddressBean.setUsed(addressBean.getUsed());

        // Keeps the analytics location in step with the latest pick.
        province = addressBean.getProvince();
        city = addressBean.getCity();
        district = addressBean.getDistrict();
        showAddress(orderAddressBean);
    }

    private void loadCheckout() {

        HashMap<String, String> params = new HashMap<>(2);
        // The goods id and count come from the launching intent here; on success they are replaced
        // by the values in the response's goods.
        params.put("goods_id",getIntent().getStringExtra("goods_id"));
        params.put("goods_number",getIntent().getStringExtra("goods_number"));
        // address_id is sent only when one is already known, so the server can fill its own
        // address into the response.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        if(!TextUtils.isEmpty(skuId)){
            params.put("sku_id",skuId);
        }
        String url= "https://api.shop.example/api/app/v3/integral/checkout";
        OkUtil.getHeaderRequest(url, this, params, new DialogCallback<ResponseBean<IntegralSubmitOrderBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<IntegralSubmitOrderBean>> response) {
                checkoutBean = response.body().getData();

                phone=checkoutBean.getPay_phone();
                goodsId=checkoutBean.getGoods().getGoods_id();
                goodsNumber=checkoutBean.getGoods().getGoods_number();

                // showGoods must run before bindOrder, because it sets the payType that bindOrder
                // records and checks.
                showAddress(checkoutBean.getAddress());
                showGoods(checkoutBean.getGoods());

                nationalCode=checkoutBean.getNational_code();
                phoneArea= checkoutBean.getPhone_area();
                bindOrder(checkoutBean);

                // With one delivery option the chooser row is hidden; with no delivery data it is
                // hidden as well and needAddress keeps its previous value.
                if (checkoutBean.getDelivery_default_method() != null && checkoutBean.getDelivery_default_method().getDefault_list() != null && checkoutBean.getDelivery_default_method().getDefault_list().size() > 0) {
                    // 只有一种配送方式时隐藏选择入口
                    binding.llDistributionMode.setVisibility(checkoutBean.getDelivery_default_method().getDefault_list().size() > 1 ? View.VISIBLE : View.GONE);
                    // Uses the same rule as the delivery dialog: a checked value of "2" removes
                    // the address requirement.
                    if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                        binding.llAddressContainer.setVisibility(View.GONE);
                        needAddress = false;
                    } else {
                        binding.llAddressContainer.setVisibility(View.VISIBLE);
                        needAddress = true;
                    }

                    // Shows the label of the entry whose value matches the checked method; with no
                    // match the label is left as it was.
                    for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (TextUtils.equals(checkoutBean.getDelivery_default_method().getChecked(), checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            break;
                        }
                    }
                } else {
                    binding.llDistributionMode.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Public setter used after a successful order, so that the analytics calls carry the new order
     * id and time.
     */
    public void setOrderAndTime(String orderId , String addTime){
        this.orderId = orderId;
        this.addTime = addTime;
    }

    private void bindOrder(IntegralSubmitOrderBean bean) {
        currentBean = bean;
        // The paid points are recorded as equal to the total points; for a total of 300, both
        // totalIntegralNum and payIntegralNum become "300".
        totalIntegralMoney=currentBean.getGoods().getIntegral_money_total();
        totalIntegralNum=String.valueOf(currentBean.getGoods().getIntegral_num_total());
        payIntegralNum = totalIntegralNum;
        goodsIds.add(bean.getGoods().getGoods_id());
        goodsNames.add(bean.getGoods().getGoods_name());
        payTypes.add(payType);
        goodsNumbers.add(bean.getGoods().getGoods_number());
        if(!TextUtils.isEmpty(bean.getGoods().getGoods_attr())){
            // Attributes are split on semicolons for logging, so "Red;XL" adds "Red" and "XL" as
            // two entries.
            String[] attrs = bean.getGoods().getGoods_attr().split(";");
            if(attrs!=null && attrs.length>0){
                for(int z=0 ; z< attrs.length ; z++){
                    goodsAttrs.add(attrs[z]);
                }
            }
        }

        // An address picked by the user wins over the one in the checkout response; with neither,
        // the previous location strings stay.
        if (selectedAddress != null) {
            province = selectedAddress.getProvince();
            city = selectedAddress.getCity();
            district = selectedAddress.getDistrict();
        } else if(currentBean.getAddress() != null){
            province = currentBean.getAddress().getProvince();
            city = currentBean.getAddress().getCity();
            district = currentBean.getAddress().getDistrict();
        }
        if ("现金".equals(payType)) {
            integralFlag = "否";
        }
    }

    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        // With no address the empty row is shown and addressId is left as it was.
        if (address == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = address.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);
            // Province, city, district and the detail line are joined with no separators.
            binding.tvAddress.setText(String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress()));
            binding.tvName.setText(address.getConsignee());
            binding.tvMobile.setText(address.getMobile());

        }
    }

    private void showGoods(IntegralSubmitOrderBean.GoodsBean bean) {
        GlideEngine.loadUrlImage(this, bean.getImage(), binding.ivThumbUrl);
        binding.tvGoodsName.setText(bean.getGoods_name());
        // 商品数量及单位
        StringBuilder stringBuilder = new StringBuilder("×");
        stringBuilder.append(bean.getGoods_number())
                .append(TextUtils.isEmpty(bean.getUnit()) ? "" : ("\n" + bean.getUnit()));
        binding.tvGoodsNumber.setText(stringBuilder.toString());
        if(TextUtils.isEmpty(bean.getGoods_attr())){
            binding.tvGoodsAttrs.setVisibility(View.GONE);
        }else{
            binding.tvGoodsAttrs.setText(bean.getGoods_attr());
            binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
        }

        //需要积分
        if (bean.getIntegral_num() != null&& !bean.getIntegral_num().equals("0")) {
            if (TextUtils.isEmpty(bean.getIntegral_money()) || bean.getIntegral_money().equals("0.00") || bean.getIntegral_money().equals("0")) {
                //积分
                payType = "积分";
                binding.tvShopPricePlus1.setVisibility(View.VISIBLE);
                binding.tvShopPriceUnit1.setVisibility(View.VISIBLE);
                binding.tvShopPrice1.setVisibility(View.VISIBLE);
                binding.tvIntegralNum1.setText(String.valueOf(bean.getIntegral_num()));
                binding.tvIntegralNumUnit1.setText("积分");
            } else if ((!bean.getIntegral_money().equals("0") || !bean.getIntegral_money().equals("0.00")) && !bean.getIntegral_num().equals("0")) {
                payType = "积分+现金";
                //积分+现金
                binding.llIntegralNum1.setVisibility(View.VISIBLE);
                binding.llShopPrice1.setVisibility(View.VISIBLE);

                binding.tvIntegralNum1.setText(String.valueOf(bean.getIntegral_num()));
                binding.tvIntegralNumUnit1.setText("积分");
                binding.tvShopPricePlus1.setText("+");
                binding.tvShopPriceUnit1.setText("¥");

                // Splits the price at the decimal point, e.g. "12.50" gives "12." and "50", and
                // "12" gives "12." and "00".
                String[] split = bean.getIntegral_money().split("\\.");
                binding.tvShopPrice1.setText(String.format("%s.", split[0]));
                binding.tvShopPriceEnd1.setText(split.length > 1 ? split[1] : "00");
            }
        } else {
            //现金
            payType = "现金";
            binding.llIntegralNum1.setVisibility(View.GONE);
            binding.tvShopPricePlus1.setVisibility(View.GONE);
            binding.tvShopPriceUnit1.setText("¥");

            // The same split without padding: "3.5" shows as "3." and "5".
            String[] split = bean.getIntegral_money().split("\\.");
            binding.tvShopPrice1.setText(String.format("%s.", split[0]));
            binding.tvShopPriceEnd1.setText(split.length > 1 ? split[1] : "00");
        }

        // The totals decide integralMode and the large price display, and the money total is
        // compared only with the literal "0.00". For example, 0 points with "19.90" gives mode 0;
        // 200 points with "0.00" gives mode 1; 200 points with "5.00" gives mode 2. A money total
        // written as "0" counts as non-zero.
        if (bean.getIntegral_num_total() == 0 && !(bean.getIntegral_money_total().equals("0.00"))) {
            binding.tvIntegralNum.setVisibility(View.GONE);
            binding.tvIntegralNumUnit.setVisibility(View.GONE);
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setText("¥");

            String[] split = bean.getIntegral_money_total().split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", split[0]));
            binding.tvShopPriceEnd.setText(split.length > 1 ? split[1] : "00");
            integralMode = 0;
            // Text sizes are given in sp, so the sp dimension, which resources return in pixels,
            // is converted back; money alone gets larger text (24/14) than the combined display
            // (20/12).
            binding.tvShopPrice.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_24)));
            binding.tvShopPriceEnd.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_14)));
        } else if (bean.getIntegral_num_total() != 0 && bean.getIntegral_money_total().equals("0.00")) {
            binding.tvIntegralNum.setText(String.valueOf(bean.getIntegral_num_total()));
            binding.tvIntegralNumUnit.setText("积分");
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setVisibility(View.GONE);
            binding.tvShopPrice.setVisibility(View.GONE);
            integralMode = 1;

            binding.tvIntegralNum.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_24)));
            binding.tvIntegralNumUnit.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_14)));
        } else if (bean.getIntegral_num_total() != 0 && !(bean.getIntegral_money_total().equals("0.00"))) {
            binding.tvIntegralNum.setText(String.valueOf(bean.getIntegral_num_total()));
            binding.tvIntegralNumUnit.setText("积分");
            binding.tvShopPricePlus.setText("+");
            binding.tvShopPriceUnit.setText("¥");

            String[] split = bean.getIntegral_money_total().split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", split[0]));
            binding.tvShopPriceEnd.setText(split.length > 1 ? split[1] : "00");
            integralMode = 2;

            binding.tvIntegralNum.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_20)));
            binding.tvIntegralNumUnit.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_12)));
            binding.tvShopPrice.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_20)));
            binding.tvShopPriceEnd.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(Dimens.sp_12)));
        }
        // The submit button's label is built from the same two totals.
        OrderSubmitUtils.setIntegralAmount(binding.tvSubmitOrder, bean.getIntegral_num_total(), bean.getIntegral_money_total());
    }

}

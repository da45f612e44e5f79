/*
 * Runs the bottom sheet where a buyer sets the quantity and the purchase options for one
 * bulk-purchase item, then opens the buy-now screen. onStart reads the fragment arguments and
 * converts the detail bean into a GoodsBean model. It sizes and expands the sheet, shows either
 * the shipping, warehouse, payment and period tag groups (when a cost bean was passed) or the spec
 * list (when a SKU bean was passed), and wires the quantity widget. Every quantity change sets
 * inputChanged, and checkNumber asks the server to validate the number. A success while
 * inputChanged is true only clamps and locks the count. A success while it is false starts the
 * purchase, so the buyer confirms a corrected quantity with a second submit. The selected-ID
 * fields, goodsNumber (the stock used as the maximum) and the tag lists are shared between the
 * binding, click and price code.
 */
package com.evdania.ddshop.view.fragment.jicai;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.jicai.JiCaiBuyNowActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.GoodsSpecBinding3;
import unnamed.IntegralSpecsAdapter2;
import unnamed.LayoutIds;

/**
 * 大宗商品详情页-底部弹窗
 *
 */

public class JiCaiGoodsBottomDialogFragment extends BindingBottomSheetDialogFragment {
    /**
     * Set once in onStart by casting the base class's binding. onStart also compares it with that
     * binding so the setup runs only once per binding.
     */
    private GoodsSpecBinding3 goodsSpecBinding;
    /**
     * Read from the "data" argument in onStart. Its act id is sent as "id" to the quantity check
     * and as "seckill_id" to the SKU request and the buy-now screen.
     */
    public JiCaiGoodsDetailsBean goodsDetailsBean;//大宗商品详情bean(传递参数用)
    /**
     * The dialog created by onCreateDialog, fetched in onStart. goBuyNow and the close button
     * dismiss it.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Built in onStart from goodsDetailsBean by toGoodsBean. requestSkuParam overwrites its shop
     * price when the chosen SKU has a different price.
     */
    public GoodsDetailBean goodsDetail;//大宗商品详情bean
    /**
     * Read from the "skuParamListBean" argument. onStart uses it to build the spec list only when
     * costBean is null.
     */
    public GoodsSkuParamListBean skuParamListBean;//查询商品规格数据
    /**
     * Read from the "costBean" argument. When present, onStart builds the tag groups, and it adds
     * rows to calcDialogHeight and adds checks to onSubmitClick.
     */
    public  GoodsDetailBean.GoodsCostBean costBean;

    /**
     * Each of the four tag lists is rebuilt in the same order as its flow layout, so a selected
     * position from the layout indexes straight into the list.
     */
    private List<ShopTransportBean> shippingList = new ArrayList<>(); //配送方式
    /**
     * An empty string means no option has been chosen in that group yet. bindFlowTags and
     * onWarehouseTagClick rely on this for selectedWarehouseId.
     */
    private String selectedShippingId = ""; //被选中的配送方式ID
    private List<ShopTransportBean> warehouseList = new ArrayList<>(); //仓库列表
    private String selectedWarehouseId = ""; //被选中的仓库ID
    private List<ShopTransportBean> payTypeList = new ArrayList<>(); //支付方式
    private String selectedPayTypeId = ""; //被选中的支付方式ID
    private List<ShopTransportBean> periodList = new ArrayList<>(); //付款周期
    private String selectedPeriodId = ""; //被选中的付款周期ID
    /**
     * Created by bindSpecs only when at least one spec group has values. requestSkuParam replaces
     * its list, and validateSpecs reads it.
     */
    private IntegralSpecsAdapter2 specsAdapter;
    /**
     * Created in bindFlowTags after the first updateWarehouseList call, so that first call finds
     * it null and skips the refresh.
     */
    private TagAdapter warehouseAdapter;
    /**
     * Cleared by applyGoodsLimit for the points buy type. The text watcher, the focus handler and
     * the add and delete handlers then do nothing.
     */
    private boolean countEditable = true;//是否允许编辑数量
    /**
     * Taken from the SKU of the SKU parameter argument or of each SKU response.
     */
    private String skuId;
    private GoodsSkuBean skuBean;
    /**
     * Stock used as the counter's maximum. Starts as "0", then takes the converted goods number in
     * onStart. bindFlowTags also sets it from the chosen warehouse.
     */
    private String goodsNumber = "0";//实际库存
    /**
     * String index of a warehouse that is selectable and flagged as selected by the server. An
     * empty value means no default, and bindFlowTags then picks the first selectable warehouse.
     */
    public  String defaultWarehouseIndex="";//默认仓库

    /**
     * Last value computed by updateTotalPrice.
     */
    private double totalPrice;//总价格
    /**
     * True while the count on screen has not been confirmed by checkNumber. It decides whether a
     * success only fixes the count or goes on to the purchase.
     */
    boolean inputChanged;//数量改变

    /**
     * Starts as the minimum order number (see toGoodsBean) and is replaced by the SKU's formatted
     * number in requestSkuParam.
     */
    private String formatGoodsNumber;//需购买的商品数量

    /**
     * 去拍下
     */
    private void goBuyNow() {
        // The sheet closes before the buy-now activity starts. The activity gets the act id, the
        // current count and the address id passed to newInstance.
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), JiCaiBuyNowActivity.class);
        intent.putExtra("seckill_id", goodsDetailsBean.getAct_id());
        intent.putExtra("goods_number", "" + goodsSpecBinding.addBuyCount.getCount());
        intent.putExtra("address_id",getArguments().getString("address_id"));
        startActivity(intent);
        // Dismisses the fragment as well as the dialog, so the sheet does not come back when the
        // user returns to the detail page.
        this.dismiss();
        //埋点
        JiCaiGoodDetailsActivity.trackBuriedEvent(
                10038,
                "" + goodsSpecBinding.addBuyCount.getCount());
    }

    /**
     * 检查购买数量--带Dialog锁
     */
    private void checkNumberWithDialog(String number){
        // Same as checkNumber, but a loading dialog blocks the screen until the request finishes.
        // Used for user actions. The first check in onStart runs without it.
        checkNumber(number,true);
    }
    /**
     * 检查购买数量
     */
    private void checkNumber(String number, final boolean showDialog) {
        //不大于0的时候设置为最小值
        if (!CommonUtils.isGreaterThan(number, "0")) {
            // "0", negative or non-numeric input is never sent to the server. The count is reset
            // to the counter's minimum and the method returns.
            goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsDetailsBean.getAct_id());
        map.put("number", number);
        //加载中
        if (showDialog) {
            CommonUtils.showLoadingDialog(getActivity());
        }
        // onFinish closes the loading dialog whatever the outcome, so success, server error and
        // network failure all release it.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/jicai/show/checkNumber", this, map, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (showDialog) {
                    CommonUtils.cancelLoadingDialog();
                }
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject object = response.body();
                    // The server code picks one of four branches: 200 accepted, 1003 rejected with
                    // limits in data, 403 logged out, and anything else a plain rejection.
                    int code = object.getIntValue("code");
                    String msg = object.getString("message");
                    JSONObject data = object.getJSONObject("data");
                    switch (code) {
                        case 200:
                            // Recomputed first, so a warehouse or payment change already selected
                            // shows its price before the count is touched.
                            updateTotalPrice();
                            //非点数且限购数量为空或0
                            if (!"1.0".equals(goodsDetail.getGoods().getBuy_type()) &&
                                    !"1".equals(goodsDetail.getGoods().getBuy_type()) &&
                                    (TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) ||
                                            "0".equals(goodsDetail.getGoods().getLimit_number()))) {
                                //输入的数量 <= 可用库存
                                if (!TextUtils.isEmpty(goodsNumber)) {
                                    // Only for quantity-editable goods with no purchase limit does
                                    // the available stock become the counter's maximum. With a
                                    // limit, the maximum set in applyGoodsLimit stays.
                                    goodsSpecBinding.addBuyCount.setMax(goodsNumber);
                                }
                            }
                            // The number was not confirmed yet, so it is only applied. It is
                            // raised to the minimum if it is at or below it, for example min 5 and
                            // number "3" gives 5. It is then locked, and a later submit with
                            // inputChanged false reaches goBuyNow.
                            if (inputChanged) {
                                //购买数量大于 本地存的min_number则设置为输入的数量 小于则设置为min_number
                                if (CommonUtils.isLessThan(goodsSpecBinding.addBuyCount.getMin(), Double.parseDouble(number))) {
                                    goodsSpecBinding.addBuyCount.setCount(Double.parseDouble(number));
                                } else {
                                    goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                                }
                                goodsSpecBinding.addBuyCount.lockInput();
                                inputChanged = false;
                            } else {
                                // The count was already confirmed, so this success is the final
                                // check before buying.
                                goBuyNow();
                            }
                            // Refreshes the warehouse tags from costBean after either branch. This
                            // can move defaultWarehouseIndex.
                            updateWarehouseList();
                            break;
                        // Rejection with limits. data carries min_number, limit_number and
                        // goods_number, and the count is pulled back into range as the numbered
                        // steps below describe.
                        case 1003:
                            ToastUtils.show(msg);
                            //解析min_number
                            String minNumber = data.getString("min_number");
                            String limit_number = data.getString("limit_number");
                            String goods_number = data.getString("goods_number");
                            //1、输入的数量不大于最小起购数量时设置为最小值
                            if (!CommonUtils.isLessThan(goodsSpecBinding.addBuyCount.getMin(), Double.parseDouble(number))) {
                                goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                            } else if (!TextUtils.isEmpty(limit_number) && CommonUtils.isGreaterThan(limit_number, "0")) {
                                //2、若有限购，按可用库存与限购数量中较小者调整数量
                                if (CommonUtils.isLessThan(goods_number, limit_number)) {
                                    // Example: limit 10, stock 6 and number 8. Stock is the
                                    // smaller cap and 8 > 6, so the count becomes 6.
                                    if (CommonUtils.isGreaterThan(number, goods_number)) {
                                        goodsSpecBinding.addBuyCount.setCount(Double.parseDouble(goods_number));
                                    } else {
                                        goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                                    }
                                } else {
                                    // Example: limit 4, stock 6 and number 5. The limit is the cap
                                    // and 5 > 4, so the count becomes 4.
                                    if (CommonUtils.isGreaterThan(number, limit_number)) {
                                        goodsSpecBinding.addBuyCount.setCount(Double.parseDouble(limit_number));
                                    } else {
                                        goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                                    }
                                }
                            } else {
                                //3、 直接就填入最小库存
                                goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                            }
                            // Each rejection branch locks the input and clears inputChanged, so
                            // the next submit checks the adjusted count and buys if the server
                            // accepts it.
                            goodsSpecBinding.addBuyCount.lockInput();
                            inputChanged = false;
                            break;
                        case 403:
                            // A logged-out response broadcasts "outLogin" to the rest of the app
                            // and closes the sheet without changing the count.
                            LiveEventBus.get("outLogin").post("");
                            dismiss();
                            break;
                        default:
                            ToastUtils.show(msg);
                            try {
                                // Guarded separately, so a failure while resetting the count still
                                // lets the input be locked and the flag cleared.
                                goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            goodsSpecBinding.addBuyCount.lockInput();
                            inputChanged = false;
                            break;
                    }
                    // After every rejection other than 403, including 1003, the tab content, the
                    // cart and the add-to-cart listeners are asked to refresh over the event bus.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * 更新仓库列表至view
     */
    private void updateWarehouseList() {
        //仓库
        if (costBean != null && costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
            // The list is rebuilt in repository order, so a flow-layout position is the repository
            // index. Nothing changes when costBean has no repositories.
            warehouseList.clear();
            ShopTransportBean bean;

            for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                bean = new ShopTransportBean();
                bean.setId(costBean.getRepositorys().get(i).getRepositories_id());
                bean.setName(costBean.getRepositorys().get(i).getName());
                bean.setNumber(costBean.getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice())) {
                    bean.setPrice(costBean.getRepositorys().get(i).getPrice());
                }
                if ("0".equals(costBean.getRepositorys().get(i).getGoods_number())) {
                    // A repository whose stock string is exactly "0" is greyed out. The adapter
                    // then draws it disabled, and it can never become the default.
                    bean.setInvalid(true);//置灰
                }
                if (!bean.isInvalid() && costBean.getRepositorys().get(i).isSelected()) {
                    // Each selectable flagged repository overwrites the index, so when several are
                    // flagged the last one wins.
                    defaultWarehouseIndex = String.valueOf(i);
                }
                warehouseList.add(bean);
            }
            if (warehouseAdapter != null) {
                // Redraws the tags so the greyed state follows the new stock figures.
                warehouseAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * 更新总价格
     */
    private void updateTotalPrice() {
        // The total is the unit shop price plus the surcharges of the selected payment type and
        // warehouse. It is not multiplied by the quantity. Example: price "100", payment surcharge
        // "2.5" and warehouse surcharge "10" give 112.5. An empty shop price counts as 0.
        double total = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());

        //支付方式
        if (goodsSpecBinding.flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer selectedPosition : goodsSpecBinding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(selectedPosition).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(payTypeList.get(selectedPosition).getPrice()));
                }
            }
        }
        //仓库
        if (goodsSpecBinding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer selectedPosition : goodsSpecBinding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseList.get(selectedPosition).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(warehouseList.get(selectedPosition).getPrice()));
                }
            }
        }
        totalPrice = total;
        try {
            // Formats the amount into the price view with the given text sizes. If formatting
            // throws, the plain "¥" text is shown instead.
            AmountUtils.formatAmount(goodsSpecBinding.tvShopPrice, CommonUtils.decimalFormat.format(total), 10, 15, 11, 11);
        } catch (Exception e) {
            e.printStackTrace();
            goodsSpecBinding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(total)));
        }
    }
    /**
     * 大宗商品规格选择切换
     */
    private void onSpecSelected(String goodsSpecId) {
        // Called by the spec adapter with the chosen spec id, which is sent to the server to get
        // the matching SKU.
        requestSkuParam(goodsSpecId);
    }

    /**
     * Sends spec id, goods id and act id. The response updates the spec list, the price, the
     * formatted number and the count cap. A response with null data changes nothing.
     */
    private void requestSkuParam(String goodsSpecId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("spec_id", goodsSpecId);
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("seckill_id", goodsDetailsBean.getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam",
                this, map, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (response.body().getData() != null) {
                    //重新加载数据
                    if (response.body().getData().getParam() != null) {
                        // Spec groups with no values are dropped here, as in bindSpecs, so the
                        // list never shows an empty group.
                        List<IntegralGoodsSpecsBean> validParam = new ArrayList<>();
                        for (IntegralGoodsSpecsBean bean : response.body().getData().getParam()) {
                            if (bean.getValues() != null && bean.getValues().size() > 0) {
                                validParam.add(bean);
                            }
                        }
                        specsAdapter.setList(validParam);
                    }
                    skuBean = response.body().getData().getSku();
                    //异常判断
                    if (skuBean != null) {
                        //价格变化
                        if (!TextUtils.isEmpty(skuBean.getShop_price()) && !skuBean.getShop_price().equals(goodsDetail.getGoods().getShop_price())) {
                            // The new SKU price replaces the goods price before updateTotalPrice,
                            // so the total is based on the chosen SKU.
                            goodsDetail.getGoods().setShop_price(skuBean.getShop_price());
                        }
                        formatGoodsNumber = skuBean.getFormat_goods_number();
                        updateTotalPrice();
                        //库存变化
                        if (CommonUtils.isLessThan(Double.parseDouble(skuBean.getNumber()), Double.valueOf(goodsSpecBinding.addBuyCount.getCount()))) {
                            goodsSpecBinding.addBuyCount.setCount(Double.parseDouble(skuBean.getNumber()));
                        }
                        try {
                            skuId = skuBean.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // No SKU for this combination: the count goes back to the minimum and is
                        // locked, inputChanged is cleared, and the warehouse tags are refreshed.
                        goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
                        updateTotalPrice();
                        goodsSpecBinding.addBuyCount.lockInput();
                        inputChanged = false;
                        updateWarehouseList();
                    }
                }
            }
        });
    }
    /**
     * 新实例
     */
    public static JiCaiGoodsBottomDialogFragment newInstance(JiCaiGoodsDetailsBean goodDetailsBean, String defaultAddressId ) {
        // Only "data" and "address_id" are stored. onStart also reads "costBean" and
        // "skuParamListBean", which stay null unless a caller adds them to the arguments.
        JiCaiGoodsBottomDialogFragment fragment = new JiCaiGoodsBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodDetailsBean);
        args.putString("address_id",defaultAddressId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_jicai_buy_goods_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog, so onStart can cast getDialog() to it and reach its sheet
        // container.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts. This guard keeps listeners and the initial
        // quantity check from being applied again to the same binding.
        if (goodsSpecBinding != null && goodsSpecBinding == binding) {
            return;
        }
        goodsSpecBinding=(GoodsSpecBinding3) binding;
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // The sheet container's default background is cleared, so only the layout's own background
        // is drawn.
        FrameLayout bottomSheet = bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // 设置背景色
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheetFrame = bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        //需要的資料
        goodsDetailsBean = (JiCaiGoodsDetailsBean) getArguments().getSerializable("data");
        try {
             costBean = (GoodsDetailBean.GoodsCostBean) getArguments().getSerializable("costBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            skuParamListBean = (GoodsSkuParamListBean) getArguments().getSerializable("skuParamListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //创建模型
        goodsDetail = new GoodsDetailBean();
        // toGoodsBean sets the goods number, the limits and the points buy type that
        // applyGoodsLimit and checkNumber later read.
        goodsDetail.setGoods(toGoodsBean(goodsDetailsBean));
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        // Shows the minimum order number followed by the unit, for example "5" and "t" give "5t".
        goodsSpecBinding.tvGoodsCount.setText((goodsDetail.getGoods().getMin_number() + goodsDetail.getGoods().getUnit()));
        if (bottomSheetFrame != null) {
            CoordinatorLayout.LayoutParams layoutParams3 = (CoordinatorLayout.LayoutParams) bottomSheetFrame.getLayoutParams();
            // Height and peek height are the same value, and the sheet cannot be hidden, so it
            // stays fully expanded and is closed only through the buttons.
            layoutParams3.height = calcDialogHeight();
            bottomSheetFrame.setLayoutParams(layoutParams3);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrame);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(calcDialogHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            goodsSpecBinding.ivClose.setOnClickListener(this::onCloseClick);
            //加载大宗商品相关参数
            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), goodsSpecBinding.ivImage, DrawableIds2.app_nopic);
                goodsSpecBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
                // With a cost bean the tag groups are shown and the spec list hidden. With only a
                // SKU bean the specs are shown and every tag group hidden. With neither, all tag
                // groups are hidden.
                if (costBean != null) {
                    //TagFlow标签数据
                    bindFlowTags();
                    //规格
                    goodsSpecBinding.recyclerviewSpecs.setVisibility(View.GONE);
                } else if (skuParamListBean != null) {
                    //规格数据
                    bindSpecs(skuParamListBean);
                    //TagFlow标签数据
                    goodsSpecBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowTransport.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowPay.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowPeriod.setVisibility(View.GONE);
                } else {
                    //TagFlow标签数据
                    goodsSpecBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowTransport.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowPay.setVisibility(View.GONE);
                    goodsSpecBinding.llFlowPeriod.setVisibility(View.GONE);
                }
                // Stock from the converted goods bean, which applyGoodsLimit then uses for the
                // counter's maximum.
                goodsNumber = goodsDetail.getGoods().getGoods_number();
                try {
                    AmountUtils.formatAmount(goodsSpecBinding.tvShopPrice, goodsDetail.getGoods().getShop_price(), 10, 15, 11, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    goodsSpecBinding.tvShopPrice.setText(goodsDetail.getGoods().getFormat_shop_price());
                }
                goodsSpecBinding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                // Tells the counter whether fractional quantities are allowed for this item.
                goodsSpecBinding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                // 如果当前的购买数量可以被点击选择编辑的话，那么就将Edit text设置为可编辑状态
                goodsSpecBinding.addBuyCount.getEdt_count().setOnClickListener(this::onCountEditClick);
                goodsSpecBinding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // For points goods the count is fixed, so text changes do not mark it as
                        // unconfirmed.
                        if (!countEditable) {
                            return;
                        }
                        inputChanged = true;
                    }
                });
                goodsSpecBinding.addBuyCount.setOnFocusChangeListener(this::onCountFocusChange);
                goodsSpecBinding.addBuyCount.getAdd().setOnClickListener(this::onAddClick);
                goodsSpecBinding.addBuyCount.getDelete().setOnClickListener(this::onDeleteClick);
                // Must run before the next line, because it sets the counter's minimum that the
                // initial count uses.
                applyGoodsLimit();
                // 初始化将输入框的数据设置为默认的数量
                goodsSpecBinding.addBuyCount.setCount(goodsSpecBinding.addBuyCount.getMin());
            }
        }
        if (costBean != null) {
            // Without a cost bean no surcharges apply, so the price set above is kept.
            updateTotalPrice();
        }
        //调一次校验数量
        inputChanged = true;
        // A count of "0" is not checked here.
        if (!"0".equals(goodsSpecBinding.addBuyCount.getEdt_count().getText().toString().trim())) {
            checkNumber(goodsSpecBinding.addBuyCount.getEdt_count().getText().toString().trim(), false);
        }
        goodsSpecBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        //点击内容区域时校验已修改的数量
        goodsSpecBinding.llContentLayout.setOnClickListener(this::onContentClick);
    }
    /**
     * 限购、起购、传参
     */
    private void applyGoodsLimit() {
        goodsDetail.getGoods().getAct_type();
        // The minimum is set before stockBelowMin is computed, because stockBelowMin compares the stock against
        // it.
        goodsSpecBinding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        // The limit note is shown only for a non-empty limit other than "0". Example: limit "10"
        // and unit "t" show "(每人限购10t)".
        goodsSpecBinding.tvLimitMsg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) && !"0".equals(goodsDetail.getGoods().getLimit_number())) {
            goodsSpecBinding.tvLimitMsg.setVisibility(View.VISIBLE);
            goodsSpecBinding.tvLimitMsg.setText(("(每人限购" + goodsDetail.getGoods().getLimit_number() + goodsDetail.getGoods().getUnit() + ")"));
        }
        // True when the stock is below the minimum. Example: stock "2" and min 5 give true. An
        // empty stock gives false.
        boolean stockBelowMin = (!TextUtils.isEmpty(goodsNumber) && CommonUtils.isLessThan(Double.parseDouble(goodsNumber), goodsSpecBinding.addBuyCount.getMin()));

        //购买类型为点数时不允许调整数量
        goodsSpecBinding.addBuyCount.setEdtCountEdited(true);
        // For the points buy type, minimum and maximum are pinned to the same number and editing
        // is disabled. Example: stock 2 and min 5 fix the count at 2. Stock 8 and min 5 fix it at
        // 5.
        if ("1.0".equals(goodsDetail.getGoods().getBuy_type()) || "1".equals(goodsDetail.getGoods().getBuy_type())) {
            //可用库存小于起购数量
            if (stockBelowMin) {
                goodsSpecBinding.addBuyCount.setMin(goodsNumber);
                goodsSpecBinding.addBuyCount.setMax(goodsNumber);
            } else {
                //获取到最小起购
                goodsSpecBinding.addBuyCount.setMax(goodsDetail.getGoods().getMin_number());
                goodsSpecBinding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
            }
            goodsSpecBinding.addBuyCount.setEdtCountEdited(false);
            countEditable = false;
        } else {
            // For editable goods the maximum is the stock whenever the stock is non-empty. Both
            // branches reach the same setMax.
            if (stockBelowMin) {
                goodsSpecBinding.addBuyCount.setMax(goodsNumber);
            } else {
                if (!TextUtils.isEmpty(goodsNumber)) {
                    goodsSpecBinding.addBuyCount.setMax(goodsNumber);
                }
            }
        }
    }
    /**
     * 计算弹窗高度
     */
    public int calcDialogHeight() {
        // Starts from the larger of 300dp and a third of the screen, then adds 80dp for each
        // non-empty tag group and each spec group. The result is capped at two thirds of the
        // screen. Example: screen 1920px, 300dp = 900px and four groups of 240px give 1860, capped
        // to 1280.
        int height = getResources().getDisplayMetrics().heightPixels;//屏幕高度
        int defaultHeight = getResources().getDimensionPixelSize(Dimens.dp_300);
        int maxHeight = height / 3;
        int result = defaultHeight > maxHeight ? defaultHeight : maxHeight;
        //配送方式、支付方式 暂时高度写死
        int lineHeight = getResources().getDimensionPixelSize(Dimens.dp_80);
        if (costBean != null) {
            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                result += lineHeight;
            }
            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                result += lineHeight;
            }
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                result += lineHeight;
            }
            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                result += lineHeight;
            }
        }
        if (skuParamListBean != null && skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
            result += lineHeight * skuParamListBean.getParam().size();
        }
        if (result > (height - maxHeight)) {
            result = height - maxHeight;
        }
        return result;
    }

    /**
     * JiCaiGoodsDetailsBean大宗商品详情 转 GoodsBean
     *
     * @param detailsBean 商品详情bean
     * @return goodbean
     */
    public GoodsBean toGoodsBean(JiCaiGoodsDetailsBean detailsBean) {
        // Copies display fields and quantity rules from the detail bean. It also derives the
        // purchasable stock and the buy type that applyGoodsLimit relies on.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoods_name(detailsBean.getGoods_name());//名称
        try {
            // The id is parsed as a double and normalized by CommonUtils. If parsing fails, the
            // raw string is kept.
            goodsBean.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble(detailsBean.getGoods_id())));//商品id
        } catch (Exception e) {
            e.printStackTrace();
            goodsBean.setGoods_id(detailsBean.getGoods_id());
        }
        goodsBean.setGoods_thumb(detailsBean.getGoods_thumb());//图片
        goodsBean.setGoods_subtitle(detailsBean.getGoods_subtitle());//副标题
        goodsBean.setShop_price(detailsBean.getShop_price());//售价
        goodsBean.setFormat_shop_price(detailsBean.getShop_price());//价格
        goodsBean.setUnit(detailsBean.getUnit());//单位

        //总库存和可用库存  取小
        if (!TextUtils.isEmpty(detailsBean.getLimit_number()) && !"0".equals(detailsBean.getLimit_number())) {
            // Set first, so the limit stays as the stock if the comparison below throws.
            goodsBean.setGoods_number(detailsBean.getLimit_number());//库存
            try {
                // With a limit, the stock is the smaller of limit and surplus. Example: limit 10
                // and surplus 6 give 6. Limit 4 and surplus 6 give 4. An empty surplus compares as
                // 0.
                boolean limitAboveSurplus = CommonUtils.isGreaterThan(Double.parseDouble(TextUtils.isEmpty(detailsBean.getLimit_number()) ? "0" : detailsBean.getLimit_number()),
                        Double.parseDouble(!TextUtils.isEmpty(detailsBean.getSurplus_number()) ? detailsBean.getSurplus_number() : "0"));
                if (limitAboveSurplus) {
                    goodsBean.setGoods_number(detailsBean.getSurplus_number());//库存
                } else {
                    goodsBean.setGoods_number(detailsBean.getLimit_number());//库存
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goodsBean.setGoods_number(detailsBean.getSurplus_number());//库存
        }
        // The formatted goods number starts at the minimum order number.
        goodsBean.setFormat_goods_number(detailsBean.getMin_number());//需购买的商品数量

        goodsBean.setTotal(detailsBean.getTotal());
        goodsBean.setMin_number(detailsBean.getMin_number());//最小起定数量
        goodsBean.setLimit_number(detailsBean.getLimit_number());//限购数量
        //起购、限购相同时，购买类型为点数
        if (detailsBean.getMin_number().equals(detailsBean.getLimit_number())) {
            // When the minimum equals the limit only one quantity is possible, so buy type "1"
            // makes applyGoodsLimit fix the count and disable editing.
            goodsBean.setBuy_type("1");//购买类型
        }
        return goodsBean;
    }

    /**
     * Fills the four tag groups from costBean and restores their initial selections. A group with
     * no entries is hidden. The selection IDs set here feed onSubmitClick's checks.
     */
    private void bindFlowTags() {
        //配送方式
        shippingList.clear();
        if (costBean.getShipping().size() > 0) {
            String selectedShippingIndex = "";
            ShopTransportBean bean;
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                bean = new ShopTransportBean();
                bean.setId(costBean.getShipping().get(i).getShipping_id());
                bean.setName(costBean.getShipping().get(i).getShipping_name());
                if (costBean.getShipping().get(i).isSelected()) {
                    selectedShippingIndex = String.valueOf(i);
                }
                shippingList.add(bean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(shippingList) {
               @Override
               public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                   return createView(parent, position, shopTransportBean);
               }

               public View createView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                   TextView view = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, goodsSpecBinding.flowTransport, false);
                   view.setText(shopTransportBean.getName());
                   return view;
               }
            };
            goodsSpecBinding.flowTransport.setAdapter(adapter);
            // Shipping selection only records the id. It does not change the price.
            goodsSpecBinding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagClick(adapter, view, position, parent));
            //如果只有一个配送方式则默认选中
            if (shippingList.size() == 1) {
                adapter.setSelectedList(0);
                selectedShippingId = shippingList.get(0).getId();
            } else {
                //如果选择过则 直接 回显
                boolean flagEmpty = TextUtils.isEmpty(selectedShippingIndex);
                if (flagEmpty) {
                    for (int i = 0; i < shippingList.size(); i++) {
                        if ("上门自提".equals(shippingList.get(i).getName())) {
                            adapter.setSelectedList(i);
                            selectedShippingId = shippingList.get(i).getId();
                        }
                    }
                } else {
                    adapter.setSelectedList(Integer.parseInt(selectedShippingIndex));
                    selectedShippingId = shippingList.get(Integer.parseInt(selectedShippingIndex)).getId();
                }
            }
        } else {
            goodsSpecBinding.llFlowTransport.setVisibility(View.GONE);
        }
        // updateWarehouseList clears this again. It refills the list before the adapter below is
        // created, so the adapter starts with the full list.
        warehouseList.clear();
        //仓库
        if (costBean.getRepositorys().size() > 0) {
            updateWarehouseList();
            warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    return createView(parent, position, shopTransportBean);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView view = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_ware_house_layout, goodsSpecBinding.flowDeliveryWarehouse, false);
                    view.setText(shopTransportBean.getName());
                    if (shopTransportBean.isInvalid()) {
                        view.setBackgroundResource(DrawableIds2.shape_cart_not_click);
                        view.setTextColor(Color.parseColor("#999999"));
                        // Disabled positions are kept on the flow layout. Positions that are no
                        // longer greyed after a stock refresh are enabled again when redrawn.
                        goodsSpecBinding.flowDeliveryWarehouse.disabledPositions.add(position);
                    } else {
                        if (goodsSpecBinding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                            goodsSpecBinding.flowDeliveryWarehouse.enablePosition(position);
                        }
                    }
                    return view;
                }
            };
            goodsSpecBinding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            goodsSpecBinding.flowDeliveryWarehouse.setOnTagClickListener(this::onWarehouseTagClick);
            //逻辑: 没有传selectedIndex 则 默认选中数量不为0的第一个;传了selectedIndex 则默认选中这个; 数量为0的置灰
            for (int i = 0; i < warehouseList.size(); i++) {
                if (!warehouseList.get(i).isInvalid()) {
                    // The default index is used only when no warehouse has been chosen yet.
                    // Example: warehouse 0 greyed and default "2" select warehouse 2. With no
                    // default, warehouse 1 is selected. Its stock becomes goodsNumber.
                    boolean useDefaultIndex = TextUtils.isEmpty(selectedWarehouseId) && !TextUtils.isEmpty(defaultWarehouseIndex);
                    if (!useDefaultIndex || String.valueOf(i).equals(defaultWarehouseIndex)) {
                        //选择第一个不为0的
                        warehouseAdapter.setSelectedList(i);
                        selectedWarehouseId = warehouseList.get(i).getId();
                        goodsNumber = warehouseList.get(i).getNumber();
                        break;
                    }
                }
            }
        } else {
            goodsSpecBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }
        payTypeList.clear();
        // Payment surcharges are stored on each tag, so updateTotalPrice can add the selected one.
        if (costBean.getPayTypes().size() > 0) {
            String selectedPayIndex = "";
            ShopTransportBean bean;
            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                bean = new ShopTransportBean();
                bean.setId(costBean.getPayTypes().get(i).getId());
                bean.setName(costBean.getPayTypes().get(i).getName());
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice())) {
                    bean.setPrice(costBean.getPayTypes().get(i).getPrice());
                }
                if (costBean.getPayTypes().get(i).isSelected()) {
                    selectedPayIndex = String.valueOf(i);
                }
                payTypeList.add(bean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    return createView(parent, position, shopTransportBean);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView view = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, goodsSpecBinding.flowPay, false);
                    view.setText(shopTransportBean.getName());
                    return view;
                }
            };
            goodsSpecBinding.flowPay.setAdapter(adapter);
            goodsSpecBinding.flowPay.setOnTagClickListener((view, position, parent) -> onPayTagClick(adapter, view, position, parent));
            //如果选择过则 直接 回显
            if (!TextUtils.isEmpty(selectedPayIndex)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(selectedPayIndex)) {
                        adapter.setSelectedList(i);
                        selectedPayTypeId = payTypeList.get(i).getId();
                    }
                }
            }
        } else {
            goodsSpecBinding.llFlowPay.setVisibility(View.GONE);
        }
        periodList.clear();
        if (costBean.getPeriods().size() > 0) {
            String selectedPeriodIndex = "";
            ShopTransportBean bean;
            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                bean = new ShopTransportBean();
                bean.setId(costBean.getPeriods().get(i).getId());
                bean.setName(costBean.getPeriods().get(i).getName());
                if (costBean.getPeriods().get(i).isSelected()) {
                    selectedPeriodIndex = String.valueOf(i);
                }
                periodList.add(bean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    return createView(parent, position, shopTransportBean);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView view = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, goodsSpecBinding.flowPeriod, false);
                    view.setText(shopTransportBean.getName());
                    return view;
                }
            };

            goodsSpecBinding.flowPeriod.setAdapter(adapter);
            goodsSpecBinding.flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagClick(adapter, view, position, parent));
            //回显之前选中的付款周期
            if (!TextUtils.isEmpty(selectedPeriodIndex)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(selectedPeriodIndex)) {
                        selectedPeriodId = periodList.get(i).getId();
                        adapter.setSelectedList(i);
                    }
                }
            }
        } else {
            goodsSpecBinding.llFlowPeriod.setVisibility(View.GONE);
        }
    }

    private boolean onPeriodTagClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        // Records the chosen period. The period does not change the price.
        selectedPeriodId = periodList.get(position).getId();
        adapter.setSelectedList(position);
        return true;
    }

    private boolean onWarehouseTagClick(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelectedList(position);
        // Selecting the same warehouse again does nothing more. A new warehouse updates the price,
        // marks the count unconfirmed and rechecks it, so the count is clamped to the new
        // warehouse's limits rather than bought.
        if (!selectedWarehouseId.equals(warehouseList.get(position).getId())) {
            selectedWarehouseId = warehouseList.get(position).getId();
            inputChanged = true;
            updateTotalPrice();
            checkNumberWithDialog(goodsSpecBinding.addBuyCount.getEdt_count().getText().toString());
        }
        return true;
    }

    private boolean onPayTagClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        // Repaints the total and records the chosen payment type for the submit checks.
        updateTotalPrice();
        adapter.setSelectedList(position);
        selectedPayTypeId = payTypeList.get(position).getId();
        return true;
    }

    private boolean onShippingTagClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        selectedShippingId = shippingList.get(position).getId();
        adapter.setSelectedList(position);
        return true;
    }

    private void bindSpecs(GoodsSkuParamListBean skuParamListBean) {
        // Hidden first, so the list appears only if at least one group with values exists. Spec
        // clicks go to onSpecSelected.
        goodsSpecBinding.recyclerviewSpecs.setVisibility(View.GONE);
        if (skuParamListBean != null) {
            if (skuParamListBean.getSku() != null) {
                skuBean = skuParamListBean.getSku();
                skuId = skuBean.getId();
            }
            if (skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> data = skuParamListBean.getParam();
                List<IntegralGoodsSpecsBean> validData = new ArrayList<>();
                for (IntegralGoodsSpecsBean bean : data) {
                    if (bean.getValues() != null && bean.getValues().size() > 0) {
                        validData.add(bean);
                    }
                }
                if (validData.size() > 0) {
                    goodsSpecBinding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    goodsSpecBinding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new IntegralSpecsAdapter2(validData);
                    specsAdapter.init(getActivity(), goodsDetail.getGoods().getGoods_id());
                    specsAdapter.setListener(this::onSpecSelected);
                    goodsSpecBinding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    goodsSpecBinding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 购买数量编辑焦点变化事件
     */
    private void onCountFocusChange(View v, boolean hasFocus) {
        if (!countEditable) {
            return;
        }
        // Gaining focus marks the count unconfirmed. Losing focus clears the flag, and it is
        // ignored for points goods.
        inputChanged = hasFocus;
    }

    /**
     * 关闭
     *
     * @param view
     */
    private void onCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * 购买数量编辑切换光标设置
     *
     * @param v
     */
    private void onCountEditClick(View v) {
        // Moves the cursor to the end. Focus and the soft keyboard are given only when the counter
        // allows editing, which applyGoodsLimit turns off for points goods.
        goodsSpecBinding.addBuyCount.getEdt_count().setSelection(goodsSpecBinding.addBuyCount.getEdt_count().getText().length());
        if (goodsSpecBinding.addBuyCount.isEdtCountEdited()) {
            goodsSpecBinding.addBuyCount.getEdt_count().setFocusable(true);
            goodsSpecBinding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            goodsSpecBinding.addBuyCount.getEdt_count().requestFocus();
            goodsSpecBinding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), goodsSpecBinding.addBuyCount.getEdt_count());
        }
    }

    /**
     * 加
     *
     * @param view
     */
    private void onAddClick(View view) {
        // The incremented value is only sent for checking. The counter shows it once checkNumber
        // accepts it.
        if (!countEditable) {
            return;
        }
        inputChanged = true;
        checkNumberWithDialog(String.valueOf(goodsSpecBinding.addBuyCount.getIncreasedCount()));
    }

    /**
     * 减
     *
     * @param view
     */
    private void onDeleteClick(View view) {
        // A decrement to 0 or below is caught by checkNumber and resets to the minimum without a
        // request.
        if (!countEditable) {
            return;
        }
        inputChanged = true;
        checkNumberWithDialog(String.valueOf(goodsSpecBinding.addBuyCount.getDecreasedCount()));
    }

    /**
     * 提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        // Repeated taps are filtered by CommonUtils.isClickEnable.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        Log.d("setOnClickListener", "onStart: checkFocus" + inputChanged);
        // Option and spec checks apply only to a confirmed count. With an unconfirmed count,
        // submit only validates and locks the number, and a second tap buys.
        if (!inputChanged) {
            if (costBean != null) {
                if (costBean.getShipping() != null && costBean.getShipping().size() > 0
                        && goodsSpecBinding.flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
                if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0
                        && goodsSpecBinding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
                if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0
                        && goodsSpecBinding.flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
                if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0
                        && goodsSpecBinding.flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }
        }
        //若还存在规格选择没选择的，提示用户不能购买
        if (!inputChanged && goodsSpecBinding.recyclerviewSpecs != null) {
            if (!validateSpecs()) {
                return;
            }
        }
        //校验购买数量
        checkNumberWithDialog(goodsSpecBinding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    /**
     * 点击内容区域
     *
     * @param view
     */
    private void onContentClick(View view) {
        //只校验数量输入框
        if (inputChanged) {
            Log.d("", "onStart: ***************");
            // Validates an edited quantity only when there is one. Otherwise tapping the body does
            // nothing.
            checkNumberWithDialog(goodsSpecBinding.addBuyCount.getEdt_count().getText().toString().trim());
        }
    }

    //判断规格
    private boolean validateSpecs() {
        // Each shown spec group must have a selected value. The first group without one is named
        // in a toast. It returns true when there is no spec adapter or the list is hidden.
        if (specsAdapter != null &&
                goodsSpecBinding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> list = specsAdapter.getData();
            boolean hasSelection;
            for (IntegralGoodsSpecsBean parent : list) {
                hasSelection = false;
                List<IntegralGoodsSpecsBean> childList = parent.getValues();
                for (IntegralGoodsSpecsBean bean : childList) {
                    if (bean.isSelected()) {
                        hasSelection = true;
                    }
                }
                if (!hasSelection) {
                    ToastUtils.show("请选择" + parent.getName());
                    return false;
                }
            }
        }
        return true;
    }

}

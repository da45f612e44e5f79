/*
 * Shows a bottom sheet for buying one live-stream item. It builds a goods record from the passed
 * live goods, then shows either cost option rows (shipping, warehouse, pay type, period) or spec
 * groups, plus a count stepper and a price. onStart wires this up once per view, and tag clicks
 * and spec choices update the shared selection ids, the price and the count. Each count change
 * goes to checkLiveGoods, which syncs stock and price and clears countEdited. A submit made while
 * countEdited is false checks the option rows and, when the check answers 200, opens
 * GoodsBuyNowActivity with the chosen ids.
 */
package com.evdania.ddshop.viewer.dialog;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvGoodsBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BindingBottomSheetDialogFragment;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.GoodsSpecBinding5;
import unnamed.IntegralSpecsAdapter2;
import unnamed.LayoutIds;

/**
 * Built through one of the three newInstance factories, which put the live goods under "data" and
 * at most one of "costBean" or "skuParamListBean" into the arguments. onStart reads those keys
 * back, so a fragment made without a factory has no arguments to read.
 */
public class LiveBuyGoodsBottomDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Stays null until the first onStart pass assigns it, which is what the early return in
     * onStart compares against.
     */
    public GoodsSpecBinding5 binding;
    public BottomSheetBehavior bottomSheetBehavior;
    public LvGoodsBean liveGoods;
    /**
     * Always created fresh in onStart from liveGoods, and later changed in place: checkLiveGoods
     * and requestSkuParam overwrite its shop price.
     */
    public GoodsDetailBean goodsDetail;
    public GoodsSkuBean skuBean;
    public GoodsDetailBean.GoodsCostBean costBean;
    /**
     * Parallel to costBean's shipping list by index, so a tag position in flowTransport indexes
     * this list directly.
     */
    public List<ShopTransportBean> transportList = new ArrayList<>();
    /**
     * Empty until a shipping tag is chosen, and sent as "shipping_id" to the buy screen even when
     * still empty.
     */
    public String shippingId = "";

    public IntegralSpecsAdapter2 specsAdapter;
    public String skuId;

    /**
     * Kept as a field, unlike the other tag adapters, so onWarehouseTagClick and refreshWarehouses
     * can reach it after initCostFlows returns.
     */
    public TagAdapter warehouseAdapter;
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    /**
     * Holds the id of the selected warehouse and is sent as "good_repository_id" with every count
     * check. The tag click handler only reacts when a different id is chosen.
     */
    public String repositoryId = "";
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    public GoodsSkuParamListBean skuParamListBean;
    /**
     * Starts true and is set false only by setupCountLimits for buy type "1" or "1.0". While
     * false, the add, delete, focus and text-watcher handlers return at once, so the count stays
     * fixed.
     */
    public boolean initializing = true;
    /**
     * True while the count or warehouse has changed but has not yet been checked. The check clears
     * it, and checkLiveGoods goes on to the buy screen only when it is false.
     */
    public boolean countEdited;
    /**
     * Guards against adding the count TextWatcher more than once.
     */
    private boolean countWatcherAdded;
    /**
     * Stock limit as text. It starts from the goods' max number, may be replaced by the selected
     * warehouse's stock, and is replaced again by each successful check; setupCountLimits parses
     * it as a double.
     */
    public String goodsNumber = "0";
    public String formatGoodsNumber;
    public double totalPrice;
    /**
     * Index, as text, of the last valid warehouse the server marked selected; empty when there is
     * none. initCostFlows uses it to pick the initial warehouse tag.
     */
    public String defaultWarehouseIndex = "";
    public BottomSheetDialog bottomSheetDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_live_buy_goodsl_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart runs again when the app comes back from the background. The sheet is set up once
        // for its view, so the chosen options and count stay and no second check is sent.
        if (binding == viewBinding) {
            return;
        }

        binding = (GoodsSpecBinding5) viewBinding;

        bottomSheetDialog = (BottomSheetDialog) getDialog();

        // Clears the sheet container's background so the layout's own rounded or coloured
        // background shows.
        bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);


        liveGoods = (LvGoodsBean) getArguments().getSerializable("data");
        // The argument is cast inside a try, so a value of the wrong type is logged and costBean
        // stays null, which selects the spec-or-plain branch below.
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
        // Everything below reads goods data through this record, which convertToGoodsBean fills
        // from the live goods fields.
        goodsDetail = new GoodsDetailBean();
        goodsDetail.setGoods(convertToGoodsBean(liveGoods));

        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);


        // The sheet container can be missing, and then the whole layout, listener and count setup
        // inside this block is skipped.
        if (bottomSheet != null) {
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();

            // Computed only after costBean and skuParamListBean are read, because
            // calculateSheetHeight adds a row height for each option list and spec group they
            // hold.
            layoutParams.height = calculateSheetHeight();

            bottomSheet.setLayoutParams(layoutParams);


            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

            //设置为false,使其不可被隐藏
            bottomSheetBehavior.setHideable(false);
            //设置自己想要的高度，单位px
            bottomSheetBehavior.setPeekHeight(calculateSheetHeight());
            // 初始为展开状态
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.ivClose.setOnClickListener(v -> onCloseClick(v));

            if (null != goodsDetail) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableIds2.app_nopic);

                binding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                // Sets the default stock limit; initCostFlows may replace it with the first
                // selected warehouse's stock before setupCountLimits reads it.
                goodsNumber = goodsDetail.getGoods().getGoods_number();

                // With cost data, the option rows are shown and the spec list is hidden. Without
                // it, all four option rows are hidden, and only the spec path builds a spec list.
                if (null != costBean) {
                    initCostFlows();
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                } else {
                    if (null != skuParamListBean) {
                        initSpecs(skuParamListBean);

                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                        binding.llFlowTransport.setVisibility(View.GONE);
                        binding.llFlowPay.setVisibility(View.GONE);
                        binding.llFlowPeriod.setVisibility(View.GONE);
                    } else {
                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                        binding.llFlowTransport.setVisibility(View.GONE);
                        binding.llFlowPay.setVisibility(View.GONE);
                        binding.llFlowPeriod.setVisibility(View.GONE);
                    }
                }


                try {
                    // If formatting the raw price throws, the preformatted price text from the
                    // live goods is shown instead.
                    AmountUtils.formatAmount(binding.tvShopPrice, goodsDetail.getGoods().getShop_price(), 10, 15, 11, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tvShopPrice.setText(goodsDetail.getGoods().getFormat_shop_price());
                }

                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                // The count field is also tappable, which opens the keyboard only while editing is
                // allowed.
                binding.addBuyCount.getEdt_count().setOnClickListener(v -> onEditCountClick(v));

                if (!countWatcherAdded) {
                    countWatcherAdded = true;
                    binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!initializing) {
                                return;
                            }
                            countEdited = true;
                        }
                    });
                }

                binding.addBuyCount.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
                binding.addBuyCount.getAdd().setOnClickListener(v -> onAddClick(v));
                binding.addBuyCount.getDelete().setOnClickListener(v -> onDeleteClick(v));

                // Limits must be set before the count is reset to the minimum, because
                // setupCountLimits may lower the minimum to the available stock.
                setupCountLimits();
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            }
        }

        // Recomputes the price so the extra prices of preselected pay type and warehouse are
        // included from the start.
        if (null != costBean) {
            updatePrice();
        }

        // Forces the first check below to run as an edit, so the sheet opening does not go
        // straight to the buy screen.
        countEdited = true;

        String num = binding.addBuyCount.getEdt_count().getText().toString().trim();
        // Passes isAdd false, so this first check shows no loading dialog.
        if (!"0".equals(num)) {
            checkLiveGoods(binding.addBuyCount.getEdt_count().getText().toString().trim(), false);
        }

        binding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));

        binding.llContentLayout.setOnClickListener(v -> onContentClick(v));
    }

    /**
     * Fills the four option rows from costBean in a fixed order: shipping, warehouse, pay type,
     * period. Each row gets its own adapter and click handler, a preselection, and is hidden when
     * its list is empty.
     */
    private void initCostFlows() {
        transportList.clear();
        if (costBean.getShipping().size() > 0) {
            String shippingValue = "";
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costBean.getShipping().get(i).getShipping_id());
                bean.setName(costBean.getShipping().get(i).getShipping_name());
                if (costBean.getShipping().get(i).isSelected()) {
                    // Keeps the index of the last entry marked selected, as text; it stays empty
                    // when none is marked.
                    shippingValue = String.valueOf(i);
                }
                transportList.add(bean);
            }

            TagAdapter transportAdapter = new TagAdapter(transportList) {

                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                private View createView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowTransport, false);
                    tv.setText(bean.getName());
                    return tv;
                }
            };

            binding.flowTransport.setAdapter(transportAdapter);

            binding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagClick(transportAdapter, view, position, parent));

            // A single option is always chosen. With no server choice, the tag named with the
            // fixed pickup label is chosen, and if several match, the last wins. Otherwise the
            // server's index is used.
            if (transportList.size() == 1) {
                transportAdapter.setSelectedList(0);
                shippingId = transportList.get(0).getId();
            } else if (TextUtils.isEmpty(shippingValue)) {
                for (int i = 0; i < transportList.size(); i++) {
                    if ("上门自提".equals(transportList.get(i).getName())) {
                        transportAdapter.setSelectedList(i);
                        shippingId = transportList.get(i).getId();
                    }
                }
            } else {
                transportAdapter.setSelectedList(Integer.parseInt(shippingValue));
                shippingId = transportList.get(Integer.parseInt(shippingValue)).getId();
            }
        } else {
            binding.llFlowTransport.setVisibility(View.GONE);
        }

        warehouseList.clear();
        if (costBean.getRepositorys().size() > 0) {
            // Fills warehouseList and defaultWarehouseIndex before the adapter is created over
            // that same list.
            refreshWarehouses();

            warehouseAdapter = new TagAdapter(warehouseList) {

                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                private View createView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_ware_house_layout, binding.flowDeliveryWarehouse, false);
                    tv.setText(bean.getName());
                    // Warehouses with stock "0" are drawn grey and their position is added to the
                    // layout's disabled set. A valid one at a previously disabled position is
                    // enabled again.
                    if (bean.isInvalid()) {
                        tv.setBackgroundResource(DrawableIds2.shape_cart_not_click);
                        tv.setTextColor(Color.parseColor("#999999"));
                        binding.flowDeliveryWarehouse.disabledPositions.add(position);
                    } else {
                        if (binding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                            binding.flowDeliveryWarehouse.enablePosition(position);
                        }
                    }
                    return tv;
                }
            };

            binding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);

            binding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> onWarehouseTagClick(view, position, parent));

            // Picks the first valid warehouse when repositoryId is already set or no default
            // exists; otherwise only the valid one at the default index. For example, stocks "0",
            // "5", "2" with index 1 marked selected and no repositoryId: index 0 is skipped, and
            // index 1 matches "1" and is chosen, with stock 5.
            for (int i = 0; i < warehouseList.size(); i++) {
                if (!warehouseList.get(i).isInvalid()) {
                    if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(defaultWarehouseIndex)) {
                        warehouseAdapter.setSelectedList(i);
                        repositoryId = warehouseList.get(i).getId();
                        // The chosen warehouse's stock becomes the stock limit used by
                        // setupCountLimits.
                        goodsNumber = warehouseList.get(i).getNumber();
                        break;
                    } else {
                        if (String.valueOf(i).equals(defaultWarehouseIndex)) {
                            warehouseAdapter.setSelectedList(i);
                            repositoryId = warehouseList.get(i).getId();
                            goodsNumber = warehouseList.get(i).getNumber();
                            break;
                        }
                    }
                }
            }
        } else {
            binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }

        payTypeList.clear();
        if (costBean.getPayTypes().size() > 0) {
            String payTypeValue = "";

            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costBean.getPayTypes().get(i).getId());
                bean.setName(costBean.getPayTypes().get(i).getName());
                // A pay type's optional extra price is kept so updatePrice can add it when that
                // type is selected.
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice())) {
                    bean.setPrice(costBean.getPayTypes().get(i).getPrice());
                }
                if (costBean.getPayTypes().get(i).isSelected()) {
                    payTypeValue = String.valueOf(i);
                }
                payTypeList.add(bean);
            }

            TagAdapter payAdapter = new TagAdapter(payTypeList) {

                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                private View createView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowPay, false);
                    tv.setText(bean.getName());
                    return tv;
                }
            };

            binding.flowPay.setAdapter(payAdapter);

            binding.flowPay.setOnTagClickListener((view, position, parent) -> onPayTagClick(payAdapter, view, position, parent));

            // Pay types are preselected only when the server marked one; otherwise none is chosen
            // and submit will ask for one.
            if (!TextUtils.isEmpty(payTypeValue)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(payTypeValue)) {
                        payAdapter.setSelectedList(i);
                        payTypeId = payTypeList.get(i).getId();
                    }
                }
            }

        } else {
            binding.llFlowPay.setVisibility(View.GONE);
        }

        periodList.clear();
        if (costBean.getPeriods().size() > 0) {
            String period = "";

            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costBean.getPeriods().get(i).getId());
                bean.setName(costBean.getPeriods().get(i).getName());
                if (costBean.getPeriods().get(i).isSelected()) {
                    period = String.valueOf(i);
                }
                periodList.add(bean);
            }

            TagAdapter periodAdapter = new TagAdapter(periodList) {

                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                private View createView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowPeriod, false);
                    tv.setText(bean.getName());
                    return tv;
                }
            };

            binding.flowPeriod.setAdapter(periodAdapter);

            binding.flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagClick(periodAdapter, view, position, parent));

            // Periods work like pay types: preselected only from the server's mark, with no
            // fallback.
            if (!TextUtils.isEmpty(period)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(period)) {
                        periodId = periodList.get(i).getId();
                        periodAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            binding.llFlowPeriod.setVisibility(View.GONE);
        }
    }

    /**
     * Plain variant: with neither costBean nor a spec list, all option rows are hidden and only
     * the count and price show.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstance(LvGoodsBean bean) {
        LiveBuyGoodsBottomDialogFragment dialogFragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static LiveBuyGoodsBottomDialogFragment newInstanceWithCost(LvGoodsBean bean, GoodsDetailBean.GoodsCostBean costBean) {
        LiveBuyGoodsBottomDialogFragment dialogFragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putSerializable("costBean", costBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static LiveBuyGoodsBottomDialogFragment newInstanceWithSku(LvGoodsBean bean, GoodsSkuParamListBean skuParm) {
        LiveBuyGoodsBottomDialogFragment dialogFragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putSerializable("skuParamListBean", skuParm);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Takes the current sku id from the response and shows the spec list only for groups that have
     * at least one value. Empty groups are dropped, and with none left the list stays hidden, so
     * validateSpecs does not check it.
     */
    private void initSpecs(GoodsSkuParamListBean request) {
        binding.recyclerviewSpecs.setVisibility(View.GONE);
        if (null != request) {

            if (null != request.getSku()) {
                skuBean = request.getSku();
                skuId = skuBean.getId();
            }

            if (null != request.getParam() && request.getParam().size() > 0) {//规格

                List<IntegralGoodsSpecsBean> goodsSpecsBeanList = new ArrayList<>();
                for (IntegralGoodsSpecsBean specsBean : request.getParam()) {
                    if (null != specsBean.getValues() && specsBean.getValues().size() > 0) {
                        goodsSpecsBeanList.add(specsBean);
                    }
                }

                if (goodsSpecsBeanList.size() > 0) {
                    binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new IntegralSpecsAdapter2(goodsSpecsBeanList);
                    // The adapter gets the goods id; choosing a spec calls back into
                    // onSpecSelected, which asks the server for the matching sku.
                    specsAdapter.init(getActivity(), goodsDetail.getGoods().getGoods_id());
                    specsAdapter.setListener(spec -> onSpecSelected(spec));
                    binding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns true in every case. A repeat tap on the current warehouse changes nothing; a new one
     * updates the price with that warehouse's extra price and rechecks the current count against
     * it.
     */
    private boolean onWarehouseTagClick(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelectedList(position);
        if (!repositoryId.equals(warehouseList.get(position).getId())) {
            repositoryId = warehouseList.get(position).getId();
            countEdited = true;
            updatePrice();
            checkBuyCount(binding.addBuyCount.getEdt_count().getText().toString());
        }
        return true;

    }

    private boolean onPeriodTagClick(TagAdapter periodAdapter, View view, int position, FlowLayout parent) {
        periodId = periodList.get(position).getId();
        periodAdapter.setSelectedList(position);
        return true;
    }

    /**
     * updatePrice reads the selection back from flowPay, so the adapter selection is set first;
     * payTypeId itself is not used in the price.
     */
    private boolean onPayTagClick(TagAdapter payAdapter, View view, int position, FlowLayout parent) {
        payAdapter.setSelectedList(position);
        updatePrice();
        payTypeId = payTypeList.get(position).getId();
        return true;
    }

    private boolean onShippingTagClick(TagAdapter transportAdapter, View view, int position, FlowLayout parent) {
        shippingId = transportList.get(position).getId();
        transportAdapter.setSelectedList(position);
        return true;
    }

    private void onSpecSelected(String spec) {
        requestSkuParam(spec);
    }

    private void onCloseClick(View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Editing opens only while the stepper allows it; setupCountLimits turns this off for buy type
     * "1", where the count is fixed.
     */
    private void onEditCountClick(View v) {
        //把光标定位到末尾
        binding.addBuyCount.getEdt_count().setSelection(binding.addBuyCount.getEdt_count().getText().length());
        if (binding.addBuyCount.isEdtCountEdited()) {
            binding.addBuyCount.getEdt_count().setFocusable(true);
            binding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            binding.addBuyCount.getEdt_count().requestFocus();
            binding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), binding.addBuyCount.getEdt_count());
        }
    }

    /**
     * Focus entering the count marks it edited and leaving clears the mark, except for fixed-count
     * goods.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if (!initializing) {
            return;
        }
        countEdited = hasFocus;
    }

    /**
     * Every spec group must have a choice before the count can rise; the raised count is then
     * checked with the server, not applied directly.
     */
    private void onAddClick(View v) {
        if (!initializing) {
            return;
        }
        if (!validateSpecs()) {
            return;
        }
        countEdited = true;
        checkBuyCount(String.valueOf(binding.addBuyCount.getIncreasedCount()));
    }

    private void onDeleteClick(View v) {
        if (!initializing) {
            return;
        }
        if (validateSpecs()) {
            // A count that would drop to zero or below shows the minimum order toast. The check
            // that follows then resets the count to the minimum without a request.
            if (!CommonUtils.isGreaterThan(String.valueOf(binding.addBuyCount.getDecreasedCount()), "0")) {
                ToastUtils.show("最小起订量是" + AppUtils.removeDecimalSuffix("" + binding.addBuyCount.getMin()) + goodsDetail.getGoods().getUnit());
            }

            countEdited = true;
            checkBuyCount(String.valueOf(binding.addBuyCount.getDecreasedCount()));
        }
    }

    /**
     * Guarded by CommonUtils.isClickEnable against repeated taps. With no pending edit, each
     * non-empty option row must have a selection, in shipping, warehouse, pay, period order, and
     * the first missing one shows its toast.
     */
    private void onSubmitClick(View v) {
        if (CommonUtils.isClickEnable()) {
            Log.d("setOnClickListener", "onStart: checkFocus" + countEdited);

            if (!countEdited) {
                if (costBean != null) {
                    if (costBean.getShipping() != null && costBean.getShipping().size() > 0 && binding.flowTransport.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    } else if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0 && binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择发货仓库");
                        return;
                    } else if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0 && binding.flowPay.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款方式");
                        return;
                    } else if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0 && binding.flowPeriod.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款到期");
                        return;
                    }
                }
            }

            // With a pending edit the count is checked without the spec check. Without one, a
            // successful check goes on to the buy screen.
            if (countEdited || null == binding.recyclerviewSpecs || validateSpecs()) {
                String info = binding.addBuyCount.getEdt_count().getText().toString().trim();
                checkBuyCount(info);
            }
        }

    }

    /**
     * Tapping the sheet body after an edit sends the typed count for checking, which applies it
     * before any submit.
     */
    private void onContentClick(View v) {
        if (countEdited) {
            Log.d("", "onStart: ***************");
            String info = binding.addBuyCount.getEdt_count().getText().toString().trim();
            checkBuyCount(info);
        }
    }

    /**
     * Rebuilds warehouseList from costBean, marking a warehouse invalid only when its stock text
     * is exactly "0". Only valid warehouses can set defaultWarehouseIndex, and the last valid one
     * marked selected wins. The adapter is refreshed when it already exists.
     */
    private void refreshWarehouses() {
        if (costBean != null && costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
            warehouseList.clear();
            for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costBean.getRepositorys().get(i).getRepositories_id());
                bean.setName(costBean.getRepositorys().get(i).getName());
                bean.setNumber(costBean.getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice())) {
                    bean.setPrice(costBean.getRepositorys().get(i).getPrice());
                }
                if ("0".equals(costBean.getRepositorys().get(i).getGoods_number())) {
                    bean.setInvalid(true);
                }
                if (!bean.isInvalid()) {
                    if (costBean.getRepositorys().get(i).isSelected()) {
                        defaultWarehouseIndex = String.valueOf(i);
                    }
                }
                warehouseList.add(bean);
            }
            if (warehouseAdapter != null) {
                warehouseAdapter.notifyDataChanged();
            }


        }
    }

    private void setupCountLimits() {
        goodsDetail.getGoods().getAct_type();

        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        binding.tvLimitMsg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(liveGoods.getLimit_desc())) {
            binding.tvLimitMsg.setVisibility(View.VISIBLE);
            binding.tvLimitMsg.setText("(" + liveGoods.getLimit_desc() + ")");
        }

        // Compares the stock limit with the stepper minimum; an empty stock text never counts as
        // less.
        boolean isLess;
        if (!TextUtils.isEmpty(goodsNumber) && CommonUtils.isLessThan(Double.parseDouble(goodsNumber), binding.addBuyCount.getMin())) {
            isLess = true;
        } else {
            isLess = false;
        }

        binding.addBuyCount.setEdtCountEdited(true);
        // For buy type "1" or "1.0" the count is fixed: min and max are both the stock when stock
        // is below the minimum, else both the minimum. Editing is disabled and initializing is
        // cleared. For example, stock "3" with minimum 5 fixes the count at 3.
        if ("1.0".equals(goodsDetail.getGoods().getBuy_type()) || "1".equals(goodsDetail.getGoods().getBuy_type())) {
            if (isLess) {
                binding.addBuyCount.setMin(goodsNumber);
                binding.addBuyCount.setMax(goodsNumber);
            } else {
                binding.addBuyCount.setMax(goodsDetail.getGoods().getMin_number());
                binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
            }
            binding.addBuyCount.setEdtCountEdited(false);
            initializing = false;
        } else {
            // Other buy types keep the minimum and cap the maximum at the stock when stock is
            // known; with stock "3" and minimum 5, max becomes 3 while min stays 5.
            if (isLess) {
                binding.addBuyCount.setMax(goodsNumber);
            } else {
                if (!TextUtils.isEmpty(goodsNumber)) {
                    binding.addBuyCount.setMax(goodsNumber);
                }
            }
        }
    }

    /**
     * The price is the goods' shop price (0 when empty) plus the extra price of each selected pay
     * type and warehouse. It is stored in totalPrice and shown formatted. For example, 10.5 plus a
     * pay type at 2 and a warehouse at 1.5 gives 14.0.
     */
    private void updatePrice() {
        double price = 0;
        if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
            price = 0;
        } else {
            price = Double.parseDouble(goodsDetail.getGoods().getShop_price());
        }

        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            // Selection positions index payTypeList, which holds the pay types in the same order
            // as the flow layout's tags.
            for (int index : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(index).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(payTypeList.get(index).getPrice()));
                }
            }

        }

        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (int index : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseList.get(index).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(warehouseList.get(index).getPrice()));
                }
            }
        }
        totalPrice = price;
        try {
            AmountUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(price), 10, 15, 11, 11);
        } catch (Exception e) {
            e.printStackTrace();
            // If rich formatting throws, the price is shown as plain text with a yuan sign.
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(price)));
        }
    }

    /**
     * The sheet is dismissed before the buy screen starts, and the buy-screen event is posted just
     * before the activity launch.
     */
    private void goToBuyNow() {
        bottomSheetDialog.dismiss();

        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsDetail.getGoods());
        intent.putExtra("period_id", periodId);

        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", "");
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsDetail.getGoods().getBuy_type());
        // Empty total, limit and increase values are sent as "0" so the buy screen always gets a
        // number string.
        intent.putExtra("total", TextUtils.isEmpty(goodsDetail.getGoods().getTotal()) ? "0" : goodsDetail.getGoods().getTotal());
        intent.putExtra("limit_number", TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) ? "0" : goodsDetail.getGoods().getLimit_number());
        intent.putExtra("increase", !TextUtils.isEmpty(goodsDetail.getGoods().getIncrease()) ? goodsDetail.getGoods().getIncrease() : "0");
        // The price sent is the displayed text passed through CommonUtils.replaceDNumber, so it
        // includes any extras updatePrice added.
        intent.putExtra("goods_price", CommonUtils.replaceDNumber(binding.tvShopPrice.getText().toString().trim()));
        intent.putExtra("address_id", "");
        intent.putExtra("s", "live");

        // The ladder value is sent only when act type is 6 and buy type is "7"; an empty ladder is
        // sent as "".
        if (null != goodsDetail && null != goodsDetail.getGoods() && 6 == goodsDetail.getGoods().getAct_type()) {//阶梯价
            if ("7".equals(goodsDetail.getGoods().getBuy_type())) {
                intent.putExtra("ladder", TextUtils.isEmpty(goodsDetail.getGoods().getLadder()) ? "" : goodsDetail.getGoods().getLadder());
            }
        }

        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }

        LiveEventBus.get("send_lv_message_go_to_buying").post("");
        startActivity(intent);

    }

    /**
     * Sends the chosen spec, goods id and act id. A returned spec list replaces the adapter's
     * list, and a returned sku updates price, stock text, count cap and skuId. A missing sku
     * resets the count to the minimum, locks input, clears the pending edit and reloads
     * warehouses.
     */
    private void requestSkuParam(String spec) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", spec);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/updateSkuParam", this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (null != response.body().getData()) {
                    if (response.body().getData().getParam() != null) {
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    skuBean = response.body().getData().getSku();

                    if (null != skuBean) {
                        if (!TextUtils.isEmpty(skuBean.getShop_price()) && !skuBean.getShop_price().equals(goodsDetail.getGoods().getShop_price())) {
                            goodsDetail.getGoods().setShop_price(skuBean.getShop_price());
                        }

                        formatGoodsNumber = skuBean.getFormat_goods_number();
                        updatePrice();
                        // Lowers the count to the sku's stock when the current count is above it;
                        // for example, stock "4" with count 6 sets the count to 4.
                        if (CommonUtils.isLessThan(Double.parseDouble(skuBean.getNumber()), binding.addBuyCount.getCount())) {
                            binding.addBuyCount.setCount(Double.parseDouble(skuBean.getNumber()));
                        }

                        try {
                            skuId = skuBean.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                        updatePrice();
                        binding.addBuyCount.lockInput();
                        countEdited = false;
                        refreshWarehouses();
                    }
                }
            }
        });
    }

    private void checkBuyCount(String number) {
        checkLiveGoods(number, true);
    }

    /**
     * A count that is not above zero only resets the stepper to its minimum and sends nothing.
     * Otherwise the count, warehouse and sku are checked. isAdd controls the loading dialog, which
     * onFinish hides again.
     */
    private void checkLiveGoods(String number, boolean isAdd) {
        if (!CommonUtils.isGreaterThan(number, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", number);
        params.put("is_buy", "true");
        params.put("good_repository_id", repositoryId);
        // skuId may be null here when no sku was returned or chosen.
        params.put("sku_id", skuId);

        if (isAdd) {
            CommonUtils.showLoadingDialog(getActivity());
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/checkLiveGoods", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();

                try {
                    int code = object.getIntValue("code");
                    String message = object.getString("message");
                    JSONObject data = object.getJSONObject("data");
                    // On 200, the server's stock and price replace the local ones and the price is
                    // recomputed. With no pending edit the purchase proceeds. Otherwise the count
                    // is set to the larger of the minimum and the checked number, and the edit is
                    // marked done, so the next submit proceeds.
                    if (code == 200) {
                        formatGoodsNumber = data.getString("format_goods_number");
                        goodsNumber = data.getString("goods_number");

                        data.getString("shop_price");
                        String price = data.getString("price");

                        goodsDetail.getGoods().setShop_price(price);

                        updatePrice();

                        binding.tvGoodsCount.setText(formatGoodsNumber);

                        // The stock cap is applied only for counts that are not fixed; fixed-count
                        // goods keep the min and max set by setupCountLimits.
                        if (!"1.0".equals(goodsDetail.getGoods().getBuy_type())
                                && !"1".equals(goodsDetail.getGoods().getBuy_type())) {
                            if (!TextUtils.isEmpty(goodsNumber)) {
                                binding.addBuyCount.setMax(goodsNumber);

                            }
                        }

                        if (!countEdited) {
                            goToBuyNow();
                        } else {
                            if (CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(number))) {
                                binding.addBuyCount.setCount(Double.parseDouble(number));
                            } else {
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                            }

                            binding.addBuyCount.lockInput();
                            countEdited = false;
                        }
                        refreshWarehouses();
                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                        dismiss();
                    } else if (code == 1003) {
                        ToastUtils.show(message);

                        String limitNumber = data.getString("limit_number");
                        String minNumber = data.getString("min_number");
                        String goodsNumber = data.getString("goods_number");

                        if (CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(number))) {
                            if (!TextUtils.isEmpty(limitNumber) && CommonUtils.isGreaterThan(limitNumber, "0")) {

                                // Stock below the limit: a count above stock becomes the returned
                                // minimum, else the stepper minimum. Otherwise a count above the
                                // limit becomes the limit. For example, stock 8, limit 5 and count
                                // 10 give 5; stock 3, limit 5 and count 10 give the returned
                                // minimum.
                                if (CommonUtils.isLessThan(goodsNumber, limitNumber)) {
                                    if (CommonUtils.isGreaterThan(number, goodsNumber)) {
                                        binding.addBuyCount.setCount(Double.parseDouble(minNumber));
                                    } else {
                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                    }
                                } else {
                                    if (CommonUtils.isGreaterThan(number, limitNumber)) {
                                        binding.addBuyCount.setCount(Double.parseDouble(limitNumber));
                                    } else {
                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                    }
                                }
                            } else {
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                            }
                        } else {
                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                        }
                        updatePrice();
                        binding.addBuyCount.lockInput();
                        refreshWarehouses();
                        countEdited = false;

                    } else {
                        ToastUtils.show(message);
                        try {
                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.addBuyCount.lockInput();
                        countEdited = false;
                    }

                    // Every code except 200 and 403 posts the three refresh events, including 1003
                    // and unknown codes.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isAdd) {
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Checks only when the spec list exists and is visible; otherwise it always passes. Groups are
     * checked in list order, and the first group with no selected value shows a toast naming it
     * and returns false.
     */
    private boolean validateSpecs() {
        if (null != specsAdapter && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> goodsSpecsBeans = specsAdapter.getData();
            for (IntegralGoodsSpecsBean specsBean : goodsSpecsBeans) {
                boolean isSelect = false;
                for (IntegralGoodsSpecsBean goodsSpecBeanChild : specsBean.getValues()) {
                    if (goodsSpecBeanChild.isSelected()) {
                        isSelect = true;
                    }
                }

                if (!isSelect) {
                    ToastUtils.show("请选择" + specsBean.getName());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Copies the live goods into a GoodsBean with some renamed fields: price to shop price, shop
     * price to formatted price, max number to goods number, and seckill id to act id.
     */
    public final GoodsBean convertToGoodsBean(LvGoodsBean lvGoods) {
        GoodsBean goods = new GoodsBean();
        goods.setGoods_name(lvGoods.getGoods_name());
        try {
            // A numeric goods id is parsed and passed through CommonUtils.getDoubleIntString; an
            // id that does not parse is kept as given.
            goods.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble(lvGoods.getGoods_id())));
        } catch (Exception e) {
            e.printStackTrace();
            goods.setGoods_id(lvGoods.getGoods_id());
        }
        goods.setGoods_thumb(lvGoods.getGoods_thumb());
        goods.setGoods_subtitle(lvGoods.getGoods_subtitle());
        goods.setShop_price(lvGoods.getPrice());
        goods.setFormat_shop_price(lvGoods.getShop_price());
        goods.setBuy_type(lvGoods.getBuy_type());
        goods.setUnit(lvGoods.getUnit());
        goods.setGoods_number(lvGoods.getMax_number());
        goods.setFormat_goods_number(lvGoods.getFormat_goods_number());
        goods.setAct_type(lvGoods.getAct_type());
        goods.setTotal(lvGoods.getTotal());
        goods.setMin_number(lvGoods.getMin_number());
        goods.setAct_id(lvGoods.getSeckill_id());
        goods.setIncrease(lvGoods.getIncrease());
        goods.setCan_use_decimal(lvGoods.isCan_use_decimal());
        goods.setLimit_number(lvGoods.getLimit_number());
        goods.setLadder(lvGoods.getLadder());
        return goods;
    }

    /**
     * Starts from the dp_300 height, raised to a third of the screen when smaller. It adds one
     * dp_80 row per non-empty option list and per spec group, then caps the result at two thirds
     * of the screen.
     */
    public int calculateSheetHeight() {
        int maxHeight = getResources().getDisplayMetrics().heightPixels;

        int defaultHeight = getResources().getDimensionPixelSize(Dimens.dp_300);

        int minHeight = maxHeight / 3;

        if (defaultHeight < minHeight) {
            defaultHeight = minHeight;
        }

        int offsetHeight = getResources().getDimensionPixelSize(Dimens.dp_80);

        if (costBean != null) {


            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                defaultHeight += offsetHeight;
            }

            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                defaultHeight += offsetHeight;
            }

            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                defaultHeight += offsetHeight;
            }

            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                defaultHeight += offsetHeight;
            }

        }

        if (skuParamListBean != null) {
            if (skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
                // For example, on a 2400px screen with dp_300 at 900px and dp_80 at 240px, three
                // spec groups give 900 + 720 = 1620, which the cap lowers to 2400 - 800 = 1600.
                defaultHeight += (offsetHeight * skuParamListBean.getParam().size());
            }
        }


        if (defaultHeight > (maxHeight - minHeight)) {
            return maxHeight - minHeight;
        }

        return defaultHeight;
    }
}

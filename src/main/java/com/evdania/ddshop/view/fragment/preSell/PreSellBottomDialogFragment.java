/*
 * Shows a bottom sheet for a presale product. In it the user picks a presale payment mode (full
 * payment or deposit), a shipping method, a warehouse, a pay type, a payment period and a
 * quantity, then adds the item to the cart or opens the buy-now or group-buy screen. onStart reads
 * the GoodsDetailBean argument, builds each tag list and its adapter, seeds default selections,
 * and ends with updatePrice and a first checkNumber. The add, delete and submit handlers all go
 * through checkNumber, which posts the quantity to a server check. Its callback either clamps the
 * count and recomputes the price, or, when inputFocused is false, runs the action named by the
 * "type" argument. The chosen ids live in shared fields that later become request params and
 * Intent extras, and each change is broadcast on the "update_goods_addcarnormalbottom"
 * LiveEventBus channel as a "key,value" string.
 */
package com.evdania.ddshop.view.fragment.preSell;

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

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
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
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.PresellDetailBinding;

/**
 * A bottom-sheet fragment bound to PresellDetailBinding; every view below is reached through the
 * inherited binding field, so handlers only work after the layout from getLayoutId has been
 * inflated.
 */
public class PreSellBottomDialogFragment extends BindingBottomSheetDialogFragment<PresellDetailBinding> {

    /**
     * Assigned in onStart from getDialog(); every dismiss path and both activity launchers use it,
     * so they must not run before onStart.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Behavior of the design bottom sheet container; it is only set when that container is found
     * in onStart.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Re-read from the "data" argument on every onStart; all price, stock and request logic reads
     * the goods, cost and ladder data from it.
     */
    public GoodsDetailBean goodsDetail;

    /**
     * Packs the arguments the fragment reads later. "type" picks the submit action ("add", "group"
     * or "buy"). A non-empty seckill_id switches checkNumber to the presale goods check. is_buy is
     * forwarded as the is_buy param. group_id is always stored as an empty string, so both
     * launchers pass "" as group_id.
     */
    public static PreSellBottomDialogFragment newInstance(String seckill_id, GoodsDetailBean goodsDetail, String type, String is_buy) {
        PreSellBottomDialogFragment fragment = new PreSellBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsDetail);
        args.putString("type", type);
        args.putString("group_id", "");
        args.putString("seckill_id", seckill_id);
        args.putString("isBuy", is_buy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_add_cart_presell;
    }

    /**
     * Converts 410 dp (isMatch true) or 456 dp (false) to pixels through ScreenUtil.dip2px;
     * onStart only ever passes true.
     */
    public int getPeekHeight(boolean isMatch) {
        return ScreenUtil.dip2px(isMatch ? 410.0F : 456.0F);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns a plain BottomSheetDialog, which is what lets onStart cast getDialog() and reach
        // the design_bottom_sheet container through its delegate.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because onCreateDialog returns a BottomSheetDialog.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // Replaces the sheet container's default background with a transparent one, so only the
        // inflated layout's own background is drawn.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout  bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // formatGoodsNumber is seeded from the goods here and is replaced later by the
        // format_goods_number value from a successful quantity check.
        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        // All view setup sits inside this check; without the container, only the trailing
        // checkNumber call at the end of onStart runs.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // WRAP_CONTENT lets the sheet size itself to its content. setHideable(false) stops a
            // downward drag from hiding it, so the close icon and the dismiss paths are the only
            // ways out. STATE_EXPANDED opens it fully instead of at the peek height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(getPeekHeight(true));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.ivClose.setOnClickListener(this::dismissDialog);

            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableIds2.app_nopic);
                binding.tvGoodsSubtitle.setVisibility(View.GONE);

                // The presale config comes from the top-level pro_sale when present and otherwise
                // from the goods' own pro_sale. buildPayTypes, updatePayTypeDesc and
                // updateShopPrice all read proSale.
                if (goodsDetail.getPro_sale() != null) {
                    proSale = goodsDetail.getPro_sale();
                } else if (goodsDetail.getGoods() != null && goodsDetail.getGoods().getPro_sale() != null) {
                    proSale = goodsDetail.getGoods().getPro_sale();
                }

                if (!TextUtils.isEmpty(proSale.getLogistics_desc())) {
                    binding.tvPresellLogisticsDesc.setText(proSale.getLogistics_desc());
                }

                // Fills depositPayTypeList before the adapter exists; payTypeAdapter is still null
                // on the first call, so no notify happens then.
                buildPayTypes(proSale.getFormat_deposit_price());

                // Adapter for the full/deposit mode tags. It inflates each tag as a TextView with
                // attachToRoot false and shows the mode name built by buildPayTypes.
                payTypeAdapter = new TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean>(depositPayTypeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsCostBean.PayTypesBean bean) {
                        TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_presell_layout,
                                binding.flowTransport, false);
                        tv.setText(bean.getName());
                        return tv;
                    }
                };
                binding.flowPresellPayType.setAdapter(payTypeAdapter);
                binding.flowPresellPayType.setOnTagClickListener(this::onPresellPayTypeClick);
                // The first mode is the default. buildPayTypes adds full payment before deposit,
                // so full payment wins when both are enabled. This needs at least one of
                // buy_type_sale or buy_type_deposit to equal "1"; otherwise the list is empty.
                payTypeAdapter.setSelectedList(0);
                presellPayType = depositPayTypeList.get(0).getId();

                //更新价格
                updateShopPrice();
                // Both updateShopPrice and updatePayTypeDesc branch on presellPayType, so they
                // have to run after it is set above.
                updatePayTypeDesc();

                // Without goods_cost data, the else branch hides the warehouse, shipping, pay-type
                // and period rows, and submit skips the selection checks.
                if (goodsDetail.getGoods_cost() != null) {
                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        // An empty shippingIndex means the server marked no shipping option as
                        // selected; if several are marked, the last one wins because the loop
                        // keeps overwriting it.
                        String shippingIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean shippingBean = new ShopTransportBean();
                            shippingBean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            shippingBean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                shippingIndex = String.valueOf(i);
                            }

                            shippingList.add(shippingBean);
                        }
                        TagAdapter<ShopTransportBean> adapter1 = new TagAdapter<ShopTransportBean>(shippingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean item) {
                                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout,
                                        binding.flowTransport, false);
                                tv.setText(item.getName());
                                return tv;
                            }
                        };
                        binding.flowTransport.setAdapter(adapter1);
                        binding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagClick(adapter1, view, position, parent));
                        // Default shipping choice. A single option is always selected. With
                        // several options, the server-marked index is used; failing that, the
                        // option named "上门自提" (in-store pickup) is used. For example, with three
                        // unmarked options where the second is the pickup one, index 1 is
                        // selected. If none matches, nothing is selected and submit later asks the
                        // user to choose.
                        if (shippingList.size() == 1) {
                            adapter1.setSelectedList(0);
                            shippingId = shippingList.get(0).getId();
                        } else {
                            if (TextUtils.isEmpty(shippingIndex)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        adapter1.setSelectedList(i);
                                        shippingId = shippingList.get(i).getId();
                                    }

                                }
                            } else {
                                adapter1.setSelectedList(Integer.parseInt(shippingIndex));
                                shippingId = shippingList.get(Integer.parseInt(shippingIndex)).getId();
                            }
                        }
                    } else {
                        binding.llFlowTransport.setVisibility(View.GONE);
                    }

                    // The list is cleared before refreshWarehouses rebuilds it. The rebuild marks
                    // entries whose stock is "0" as invalid and records the server-selected valid
                    // index in selectedWarehouseIndex.
                    warehouseList.clear();
                    //有仓库才展示此项
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        refreshWarehouses();

                        // Invalid warehouses are greyed and their position is added to
                        // disabledPositions so they cannot be picked. A position that was disabled
                        // but is valid again after a refresh and notifyDataChanged is re-enabled
                        // here.
                        warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_ware_house_layout, binding.flowDeliveryWarehouse, false);
                                tv.setText(bean.getName());
                                if (bean.isInvalid()) {
                                    tv.setBackgroundResource(DrawableIds2.shape_cart_not_click);
                                    tv.setTextColor(Color.parseColor("#999999"));
                                    binding.flowDeliveryWarehouse.disabledPositions.add(position);
                                } else if (binding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                                    binding.flowDeliveryWarehouse.enablePosition(position);
                                }
                                return tv;
                            }
                        };
                        binding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
                        binding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> onWarehouseTagClick(view, position, parent));
                        // Picks the default warehouse, skipping invalid ones. When repositoryId is
                        // already set or no warehouse is server-selected, the first valid one is
                        // taken; otherwise the valid one whose index equals selectedWarehouseIndex
                        // is taken. Example: [A stock "0", B, C marked] with repositoryId "" gives
                        // selectedWarehouseIndex "2"; A is skipped, B at index 1 does not match
                        // "2", and C is selected. Its id and stock go to repositoryId and
                        // stockNumber.
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (!warehouseList.get(i).isInvalid()) {
                                //显示默认或者已经选中的仓库
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(selectedWarehouseIndex)) {
                                    warehouseAdapter.setSelectedList(i);
                                    repositoryId = warehouseList.get(i).getId();
                                    stockNumber = warehouseList.get(i).getNumber();
                                    break;
                                } else if (String.valueOf(i).equals(selectedWarehouseIndex)) {
                                    warehouseAdapter.setSelectedList(i);
                                    repositoryId = warehouseList.get(i).getId();
                                    stockNumber = warehouseList.get(i).getNumber();
                                    break;
                                }
                            }
                        }
                    } else {
                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }

                    // A pay type's price is copied only when non-empty; updatePrice and
                    // calculateTotalPrice later add it as a surcharge when that tag is selected.
                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        String payTypeIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());

                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                shopTransportBean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                payTypeIndex = String.valueOf(i);
                            }

                            payTypeList.add(shopTransportBean);
                        }
                        TagAdapter<ShopTransportBean> adapter2 = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout,
                                        binding.flowPay, false);
                                tv.setText(bean.getName());
                                return tv;
                            }
                        };
                        binding.flowPay.setAdapter(adapter2);
                        binding.flowPay.setOnTagClickListener((view, position, parent) -> onPayTypeTagClick(adapter2, view, position, parent));
                        // A pay type is pre-selected only when the server marked one; otherwise
                        // none is selected and submit prompts for it. The loop stops on the index
                        // equal to payTypeIndex.
                        if (!TextUtils.isEmpty(payTypeIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(payTypeIndex)) {
                                    adapter2.setSelectedList(i);
                                    payTypeId = payTypeList.get(i).getId();
                                }
                            }
                        }
                    } else {
                        binding.llFlowPay.setVisibility(View.GONE);
                    }

                    // Periods follow the same pattern as pay types but carry no price, so choosing
                    // one never changes the total.
                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String periodIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                periodIndex = String.valueOf(i);
                            }
                            periodList.add(shopTransportBean);
                        }
                        TagAdapter<ShopTransportBean> adapter3 = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout,
                                        binding.flowPeriod, false);
                                tv.setText(bean.getName());
                                return tv;
                            }
                        };
                        binding.flowPeriod.setAdapter(adapter3);
                        binding.flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagClick(adapter3, view, position, parent));
                        if (!TextUtils.isEmpty(periodIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(periodIndex)) {
                                    periodId = periodList.get(i).getId();
                                    adapter3.setSelectedList(i);
                                }
                            }
                        }
                    } else {
                        binding.llFlowPeriod.setVisibility(View.GONE);
                    }
                } else {
                    binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    binding.llFlowTransport.setVisibility(View.GONE);
                    binding.llFlowPay.setVisibility(View.GONE);
                    binding.llFlowPeriod.setVisibility(View.GONE);
                }

                binding.tvSubmit.setOnClickListener(this::onSubmitClick);

                // The first recompute runs before the count widget is initialised; the recompute
                // after the count is set or restored below is the one that uses the final quantity
                // for the price ladder and the max limit.
                updatePrice();

                // Clearing the edited flag means onEditCountClick only moves the cursor and does
                // not focus the field or open the keyboard.
                binding.addBuyCount.setEdtCountEdited(false);
                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());

                try {
                    // min_number is used as the step of the count widget; a non-numeric value is
                    // only logged and the widget keeps its previous step.
                    binding.addBuyCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The quantity starts at the widget's minimum, unless a non-empty changed quantity
                // on the goods overrides it further down.
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());

                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                binding.addBuyCount.getEdt_count().setOnClickListener(this::onEditCountClick);
                // onStart can run more than once for the same fragment, and the flag keeps the
                // listener from being added a second time. After any text edit, inputFocused is
                // true, so the next check only adjusts the count and does not submit.
                if (!countWatcherAdded) {
                    countWatcherAdded = true;
                    binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        public void afterTextChanged(Editable editable) {
                            inputFocused = true;
                        }
                    });
                }

                binding.addBuyCount.setOnFocusChangeListener(this::onCountFocusChange);
                binding.addBuyCount.getAdd().setOnClickListener(this::onAddClick);
                binding.addBuyCount.getDelete().setOnClickListener(this::onDeleteClick);
                // A stored changed quantity replaces the minimum when present; it is parsed
                // without a guard, so it must be numeric.
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    binding.addBuyCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }
                updatePrice();
            }
        }
        // Setting the flag before this check means the startup validation only clamps the count
        // and never adds to the cart or opens a purchase screen.
        inputFocused = true;
        checkNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    /**
     * Switches between full payment and deposit, refreshes the participant text and the displayed
     * price, and returns true to mark the click as handled. The new mode only reaches the server
     * as pre_sale_buy_type on the next checkNumber.
     */
    public final boolean onPresellPayTypeClick(View view, int position, FlowLayout parent) {
        presellPayType = depositPayTypeList.get(position).getId();
        payTypeAdapter.setSelectedList(position);
        updatePayTypeDesc();
        updateShopPrice();
        return true;
    }

    private void dismissDialog(View view) {
        // Closes the sheet through the dialog captured in onStart.
        bottomSheetDialog.dismiss();
    }

    /**
     * Records the shipping id, marks the tag and broadcasts "shipping_id,<id>"; the price does not
     * depend on shipping.
     */
    public final boolean onShippingTagClick(TagAdapter<ShopTransportBean> adapter1, View view, int position, FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        adapter1.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
        return true;
    }

    /**
     * The tag is marked before the comparison, so updatePrice reads the new selection for the
     * warehouse surcharge and stock. Picking the current warehouse again does nothing more. A new
     * warehouse is followed by a rebuild of the warehouse list and a re-check of the current
     * quantity against its stock. inputFocused is set first so that check never submits.
     */
    public final boolean onWarehouseTagClick(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelectedList(position);
        if (!repositoryId.equals(warehouseList.get(position).getId())) {
            repositoryId = warehouseList.get(position).getId();
            updatePrice();
            refreshWarehouses();
            inputFocused = true;
            checkNumber(binding.addBuyCount.getEdt_count().getText().toString());

            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
        }
        return true;
    }

    /**
     * The price is recomputed after the new tag is marked, so it reads the new selection.
     */
    private boolean onPayTypeTagClick(TagAdapter<ShopTransportBean> adapter2, View view, int position, FlowLayout parent) {
        adapter2.setSelectedList(position);
        updatePrice();
        payTypeId = payTypeList.get(position).getId();
        // Broadcasts the change as "pay_type_id,<id>".
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
        return true;
    }

    public final boolean onPeriodTagClick(TagAdapter<ShopTransportBean> adapter3, View view, int position, FlowLayout parent) {
        // The period only feeds request params and Intent extras; it is broadcast as
        // "period_id,<id>" and does not touch the price.
        periodId = periodList.get(position).getId();
        adapter3.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
        return true;
    }

    /**
     * Always moves the cursor to the end of the count text; focus and the soft keyboard are only
     * requested once the widget reports it has been edited.
     */
    public final void onEditCountClick(View view) {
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
     * Mirrors focus into inputFocused, so leaving the count field makes the next submit run the
     * selection checks and the purchase action instead of a clamp-only check.
     */
    public final void onCountFocusChange(View view, boolean hasFocus) {
        inputFocused = hasFocus;
    }

    /**
     * When the decreased count would not be above 0, a toast shows the minimum order plus the
     * unit, formatted by AppUtils.removeDecimalSuffix. checkNumber then resets the count to the
     * minimum without a request. Example: a minimum of 5 with unit "kg" shows the minimum as 5kg.
     */
    public final void onDeleteClick(View view) {
        if (!CommonUtils.isGreaterThan(String.valueOf(binding.addBuyCount.getDecreasedCount()), "0")) {
            ToastUtils.show("最小起订量是" + AppUtils.removeDecimalSuffix("" + binding.addBuyCount.getMin()) + goodsDetail.getGoods().getUnit());
        }
        inputFocused = true;
        checkNumber(String.valueOf(binding.addBuyCount.getDecreasedCount()));
    }

    /**
     * The increased count is sent straight to the server check, which decides whether to keep it
     * or clamp it to stock or purchase limits.
     */
    private void onAddClick(View view) {
        inputFocused = true;
        checkNumber(String.valueOf(binding.addBuyCount.getIncreasedCount()));
    }

    /**
     * Returns at once when CommonUtils.isClickEnable reports false, so rapid repeated taps do not
     * send duplicate checks.
     */
    private void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        Log.d("setOnClickListener", "onStart: checkFocus" + inputFocused);
        // The selection checks run only when the count is not being edited; while inputFocused is
        // true, a tap just validates the typed count and the user has to tap again to buy. Checks
        // go in the order shipping, warehouse, pay type, period, and the first missing one shows
        // its toast and stops.
        if (!inputFocused && goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getShipping().size() > 0
                    && binding.flowTransport.getSelectedList().size() == 0) {
                ToastUtils.show("请选择运输方式");
                return;
            }

            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0
                    && binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                ToastUtils.show("请选择发货仓库");
                return;
            }

            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0
                    && binding.flowPay.getSelectedList().size() == 0) {
                ToastUtils.show("请选择付款方式");
                return;
            }

            if (goodsDetail.getGoods_cost().getPeriods().size() > 0
                    && binding.flowPeriod.getSelectedList().size() == 0) {
                ToastUtils.show("请选择付款到期");
                return;
            }
        }
        // With inputFocused false, a successful check runs the action chosen by the "type"
        // argument.
        checkNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    /**
     * Mode flag for checkNumber's success path. True means only adjust the count, and false means
     * perform the add, group or buy action. Every count-adjusting result sets it back to false.
     */
    public boolean inputFocused;
    /**
     * Guards the one-time TextWatcher registration across repeated onStart calls.
     */
    private boolean countWatcherAdded;
    /**
     * 购买、参与拼单、加入购物车时候的数量检测
     */
    private void checkNumber(String numberToCheck) {

        // A count not greater than 0 is reset to the minimum without any request.
        if (!CommonUtils.isGreaterThan(numberToCheck, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        String url = "";
        // Without a seckill_id, the goods check is sent with act_type, goods_id, is_buy and the
        // selected warehouse. With one, the presale goods check is sent with the seckill_id
        // instead. Both carry number and buy_type.
        if (TextUtils.isEmpty(getArguments().getString("seckill_id", ""))) {
            params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
            params.put("goods_id", goodsDetail.getGoods().getGoods_id());
            params.put("number", numberToCheck);
            params.put("buy_type", goodsDetail.getGoods().getBuy_type());
            params.put("is_buy", getArguments().getString("isBuy"));
            params.put("good_repository_id", repositoryId);

            url = "https://api.store.example/api/app/v3/goods/checkNumber";
        } else {
            params.put("seckill_id", getArguments().getString("seckill_id", ""));
            params.put("number", numberToCheck);
            params.put("buy_type", goodsDetail.getGoods().getBuy_type());

            url = "https://api.store.example/api/app/v3/pre/goods/checkNumber";
        }

        // The presale mode is sent only once one is chosen; any mode id other than buy_type_sale
        // is sent as buy_type_deposit.
        if (!TextUtils.isEmpty(presellPayType) && depositPayTypeList.size() > 0) {
            if ("buy_type_sale".equals(presellPayType)) {
                params.put("pre_sale_buy_type", "buy_type_sale");
            } else {
                params.put("pre_sale_buy_type", "buy_type_deposit");
            }
        }

        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<JSONObject>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // After every response, the add or delete image is greyed when the next step would
                // pass the max or fall below the min; this callback never restores their colour.
                if (binding.addBuyCount.getIncreasedCount() > binding.addBuyCount.getMax()) {
                    binding.addBuyCount.getAddImage().setSelected(false);
                    binding.addBuyCount.getAddImage().setColorFilter(Color.parseColor("#d5d5d5"));
                }

                if (binding.addBuyCount.getDecreasedCount() < binding.addBuyCount.getMin()) {
                    binding.addBuyCount.getDeleteImage().setSelected(false);
                    binding.addBuyCount.getDeleteImage().setColorFilter(Color.parseColor("#d5d5d5"));
                }
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject allObject = response.body();
                    int code = allObject.getIntValue("code");
                    String msg = allObject.getString("message");
                    JSONObject data = allObject.getJSONObject("data");
                    switch (code) {
                        case 200:
                            // The response's formatted stock replaces formatGoodsNumber. The mode
                            // labels are rebuilt with the deposit price, read from
                            // preSaleDepositPrice when it is non-empty and otherwise from
                            // pre_sale_deposit_price. Failures there are only logged.
                            formatGoodsNumber = data.getString("format_goods_number");

                            try {
                                String payPrice = "";
                                if (TextUtils.isEmpty(data.getString("preSaleDepositPrice"))) {
                                    payPrice = data.getString("pre_sale_deposit_price");
                                } else {
                                    payPrice = data.getString("preSaleDepositPrice");
                                }
                                if (!TextUtils.isEmpty(payPrice)) {
                                    buildPayTypes(payPrice);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // In adjust mode, a number above the minimum is kept and anything else
                            // becomes the minimum. Example with min 10: checking "12" sets 12, and
                            // checking "8" sets 10.
                            if (inputFocused) {
                                if (CommonUtils.isLessThan(Double.valueOf(binding.addBuyCount.getMin()), Double.parseDouble(numberToCheck))) {
                                    binding.addBuyCount.setCount(Double.parseDouble(numberToCheck));
                                } else {
                                    binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                }
                            } else {
                                // In action mode, the "type" argument picks add to cart, group buy
                                // or buy now. The return leaves onSuccess entirely, so lockInput,
                                // the price refresh, the broadcast and the event posts after the
                                // switch are all skipped.
                                if (getArguments().getString("type").equals("add")) {
                                    addToCart();
                                } else if (getArguments().getString("type").equals("group")) {
                                    spellGroup(goodsDetail);
                                } else if (getArguments().getString("type").equals("buy")) {
                                    buyNow(goodsDetail);
                                }
                                return;
                            }
                            // After an accepted count, input is locked and the flag cleared;
                            // price, stock limits and warehouse validity are recomputed, and the
                            // new count is broadcast as changedGoodsNumber.
                            binding.addBuyCount.lockInput();
                            inputFocused = false;
                            updatePrice();
                            refreshWarehouses();

                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                            break;
                        // Shows the server message, then picks a replacement count. A request at
                        // or below the minimum becomes the minimum. Otherwise, with a positive
                        // limit_number: if goods_number is below the limit, a request above
                        // goods_number becomes min_number from the response, else the minimum; if
                        // not, a request above the limit becomes the limit, else the minimum.
                        // Example: request 50, limit 20, stock 30 gives 20; request 50, limit 20,
                        // stock 15 gives the response's min_number.
                        case 1003:
                            ToastUtils.show(msg);
                            String limit_number = data.getString("limit_number");
                            String min_number = data.getString("min_number");
                            String goods_number = data.getString("goods_number");
                            if (CommonUtils.isLessThan(Double.valueOf(binding.addBuyCount.getMin()), Double.parseDouble(numberToCheck))) {
                                if (!TextUtils.isEmpty(limit_number) && CommonUtils.isGreaterThan(limit_number, "0")) {
                                    if (CommonUtils.isLessThan(goods_number, limit_number)) {
                                        if (CommonUtils.isGreaterThan(numberToCheck, goods_number)) {
                                            binding.addBuyCount.setCount(Double.parseDouble(min_number));
                                        } else {
                                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                        }
                                    } else {
                                        if (CommonUtils.isGreaterThan(numberToCheck, limit_number)) {
                                            binding.addBuyCount.setCount(Double.parseDouble(limit_number));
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

                            // The same follow-up as the accepted case. inputFocused is cleared, so
                            // the next submit runs the purchase action on the clamped count.
                            updatePrice();
                            binding.addBuyCount.lockInput();
                            inputFocused = false;
                            refreshWarehouses();
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                            break;
                        // 403 posts outLogin, 1005 only dismisses, and any other unlisted code
                        // shows the message and dismisses.
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        case 1005:
                            PreSellBottomDialogFragment.this.dismiss();
                            break;
                        default:
                            ToastUtils.show(msg);
                            PreSellBottomDialogFragment.this.dismiss();
                            break;
                    }

                    // Every code other than 200 and 403 also posts the tab, cart and add-cart
                    // refresh events.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the typed quantity and only the selection ids that are non-empty. onFinish posts the
     * refresh events whatever the outcome. onSuccess shows "添加成功" (added successfully) and closes
     * the sheet.
     */
    private void addToCart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        if (!TextUtils.isEmpty(periodId)) {
            params.put("period_id", periodId);
        }
        if (!TextUtils.isEmpty(payTypeId)) {
            params.put("pay_type_id", payTypeId);
        }
        if (!TextUtils.isEmpty(repositoryId)) {
            params.put("repository_id", repositoryId);
        }
        if (!TextUtils.isEmpty(shippingId)) {
            params.put("shipping_id", shippingId);
        }
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/cart/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onFinish() {
                super.onFinish();
                LiveEventBus.get("refresh_tab_content").post("");
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("添加成功");
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds warehouseList in place from goods_cost repositories. Only the exact string "0"
     * marks a warehouse invalid, so a value like "0.00" stays selectable. selectedWarehouseIndex
     * is written only for a server-selected valid warehouse and is never cleared here.
     */
    private void refreshWarehouses() {
        //仓库可用状态
        if (goodsDetail.getGoods_cost() != null && goodsDetail.getGoods_cost().getRepositorys() != null && goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
            warehouseList.clear();
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                shopTransportBean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                shopTransportBean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                    shopTransportBean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                }
                if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                    shopTransportBean.setInvalid(true);
                }
                if (!shopTransportBean.isInvalid() && goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                    selectedWarehouseIndex = String.valueOf(i);
                }
                warehouseList.add(shopTransportBean);
            }

            // The adapter is null during the first build in onStart; later calls redraw the tags,
            // which makes getView re-apply the disabled state.
            if (warehouseAdapter != null) {
                warehouseAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Created in onStart only when warehouses exist; onWarehouseTagClick uses it without a null
     * check, but that tag row is hidden when there are none.
     */
    public TagAdapter<ShopTransportBean> warehouseAdapter;
    public final void buyNow(GoodsDetailBean data) {
        startBuyNowActivity(data);
    }

    public final void spellGroup(GoodsDetailBean data) {
        startSpellGroupActivity(data);
    }

    /**
     * Closes the sheet, then starts the group-buy screen with is_group "1", the selection ids, the
     * typed quantity and the goods limits. Its goods_price comes from calculateTotalPrice, which
     * uses the regular ladder and not the group price. The presale payment mode is not included.
     */
    public final void startSpellGroupActivity(GoodsDetailBean data) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", data.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", data.getGoods().getBuy_type());
        intent.putExtra("total", data.getGoods().getTotal());
        intent.putExtra("limit_number", data.getGoods().getLimit_number());
        intent.putExtra("increase", data.getGoods().getIncrease());
        intent.putExtra("goods_price", calculateTotalPrice());
        startActivity(intent);
    }

    /**
     * Closes the sheet, then starts the buy-now screen with type "shop", is_group "0", the presale
     * payment mode and the selection ids. goods_price is the totalPrice stored by the last
     * updatePrice, so a recompute must have run after the final selection. The quantity is then
     * reported through PreSellDetailsActivity.sendVolcanoEvent.
     */
    public final void startBuyNowActivity(GoodsDetailBean data) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", data.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("pre_sale_buy_type", presellPayType);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", data.getGoods().getBuy_type());
        intent.putExtra("total", data.getGoods().getTotal());
        intent.putExtra("limit_number", data.getGoods().getLimit_number());
        intent.putExtra("increase", data.getGoods().getIncrease());
        intent.putExtra("goods_price", totalPrice + "");
        startActivity(intent);

        PreSellDetailsActivity.sendVolcanoEvent(10037,binding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    /**
     * The list is shared with payTypeAdapter, so buildPayTypes changes it in place and notifies
     * instead of replacing it.
     */
    public List<GoodsDetailBean.GoodsCostBean.PayTypesBean> depositPayTypeList = new ArrayList();
    public TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean> payTypeAdapter;
    /**
     * Empty until onStart selects the first mode, then "buy_type_sale" or "buy_type_deposit"; it
     * picks the displayed price, the participant text and pre_sale_buy_type.
     */
    public String presellPayType = "";
    /**
     * Adds full payment when buy_type_sale is "1" and deposit when buy_type_deposit is "1", in
     * that order. Any "定金" (deposit) already in the price is removed before the prefix is added,
     * so the label never doubles it. Example: "定金100" and "100" both give "定金100". It reads
     * proSale, so proSale must be set first.
     */
    public final void buildPayTypes(String payPrice) {
        depositPayTypeList.clear();
        if ("1".equals(proSale.getBuy_type_sale())) {
            GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
            payTypesBean.setName("全款");
            payTypesBean.setId("buy_type_sale");
            depositPayTypeList.add(payTypesBean);
        }
        if ("1".equals(proSale.getBuy_type_deposit())) {
            GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
            payTypesBean.setName("定金" + payPrice.replace("定金", ""));
            payTypesBean.setId("buy_type_deposit");
            depositPayTypeList.add(payTypesBean);
        }
        if (payTypeAdapter != null) {
            payTypeAdapter.notifyDataChanged();
        }
    }

    /**
     * 根据定金/全款切换预售标签
     */
    public final void updatePayTypeDesc() {
        // In deposit mode, it shows base_deposit as the participant count along with the buy
        // message and its divider. Otherwise it shows base_full_payment and hides both. An empty
        // count shows "0".
        if ("buy_type_deposit".equals(presellPayType)) {
            binding.tvPresellPayPeopleNum.setText(String.format("参与人数：%s", TextUtils.isEmpty(proSale.getBase_deposit()) ? "0" : proSale.getBase_deposit()));
            binding.tvPresellPayPartDes.setText(proSale.getBuy_message());
            binding.tvPresellPayPartDes.setVisibility(View.VISIBLE);
            binding.tvPresellPayPartLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvPresellPayPeopleNum.setText(String.format("参与人数：%s", TextUtils.isEmpty(proSale.getBase_full_payment()) ? "0" : proSale.getBase_full_payment()));
            binding.tvPresellPayPartDes.setVisibility(View.GONE);
            binding.tvPresellPayPartLine.setVisibility(View.GONE);
        }
    }

    /**
     * Deposit mode shows deposit_total_price and any other mode shows the goods shop_price; an
     * empty value shows 0, formatted with CommonUtils.decimalFormat after a "¥". This label is
     * separate from totalPrice.
     */
    public final void updateShopPrice() {
        if ("buy_type_deposit".equals(presellPayType)) {
            double buy_deposit = TextUtils.isEmpty(proSale.getDeposit_total_price()) ? 0 : Double.parseDouble(proSale.getDeposit_total_price());
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(buy_deposit)));
        } else {
            double account_buy = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(account_buy)));
        }
    }

    /**
     * Stock as a string, defaulting to "0". It is set from the default warehouse in onStart and
     * recomputed by updatePrice; updateMaxLimit reads it for the count widget's maximum.
     */
    public String stockNumber = "0";
    /**
     * The unit price including surcharges from the last updatePrice; buy now sends it as
     * goods_price.
     */
    public double totalPrice ;
    public String formatGoodsNumber ;
    /**
     * The presale config picked in onStart; it supplies the enabled modes, deposit totals,
     * participant counts and messages.
     */
    public GoodsDetailBean.ProSaleBean proSale;
    /**
     * Sets the widget minimum and the minimum label from min_number plus the unit. With a positive
     * limit, max is the limit when stock exceeds it and the stock otherwise; with no positive
     * limit, max is the stock. Example: limit 20, stock 50 gives 20; limit 20, stock 8 gives 8. If
     * either value fails to parse, the error is logged and max and the limit message are left
     * unchanged.
     */
    private void updateMaxLimit() {
        int act_type = goodsDetail.getGoods().getAct_type();
        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        binding.tvGoodsCount.setText(goodsDetail.getGoods().getMin_number() + goodsDetail.getGoods().getUnit());
        try {
            double limitNumInt = Double.parseDouble(goodsDetail.getGoods().getLimit_number());

            double stockNumberInt = Double.parseDouble(stockNumber);
            binding.tvLimitMsg.setVisibility(View.GONE);
            if (CommonUtils.isGreaterThan(limitNumInt, 0.0)) {
                if (CommonUtils.isGreaterThan(stockNumberInt, limitNumInt)) {
                    binding.addBuyCount.setMax(goodsDetail.getGoods().getLimit_number());
                } else {
                    binding.addBuyCount.setMax(stockNumber);
                }
            } else {
                binding.addBuyCount.setMax(stockNumber);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按阶梯价及所选付款方式、仓库计算单价，不区分拼单价
     */
    private String calculateTotalPrice() {
        // Starts from shop_price (0 when empty); the price ladder applies only when act_type is 9.
        double total = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
        try {
            if (goodsDetail.getGoods().getAct_type() == 9) {
                double goodsNumber = binding.addBuyCount.getCount();
                if (goodsDetail.getGoods().getFormat_price_ladder() != null && goodsDetail.getGoods().getFormat_price_ladder().size() > 0) {
                    for (int i = 0; i < goodsDetail.getGoods().getFormat_price_ladder().size(); i++) {
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i);
                        GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                        GoodsBean.PriceLadderBean priceLadderBeanNext = null;
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBeanNext = null;
                        if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                            priceLadderBeanNext = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            formatPriceLadderBeanNext = goodsDetail.getGoods().getFormat_price_ladder().get(i + 1);
                        }

                        // format_price_ladder holds the thresholds (amount, optional max_amount)
                        // and price_ladder the price at the same index. A tier without max_amount
                        // applies from its amount up to the next tier's amount. Reaching the next
                        // tier's amount takes the next price at once, and the last tier applies
                        // from its amount upward. A tier with max_amount applies from amount to
                        // max_amount inclusive. Example: amounts 1, 10, 50 with prices 5, 4, 3
                        // give a count of 5 price 5 and a count of 12 price 4. With no match the
                        // base price stays.
                        if (TextUtils.isEmpty(formatPriceLadderBean.getMax_amount())) {
                            if (i == goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                }
                            } else if (formatPriceLadderBeanNext != null) {
                                if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount())) && CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBeanNext.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                } else if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBeanNext.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBeanNext.getPrice());
                                    break;
                                }
                            }
                        } else {
                            if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount())) && !CommonUtils.isGreaterThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getMax_amount()))) {
                                total = Double.parseDouble(priceLadderBean.getPrice());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "setTotalNumber: " + e.toString());
        }

        // Adds the surcharge of every selected pay-type tag and then every selected warehouse tag
        // through CommonUtils.doubleAdd. Example: base 4, pay surcharge "1.5" and warehouse
        // surcharge "2" give "7.5".
        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer position : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(position).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(payTypeList.get(position).getPrice()));
                }
            }
        }
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer position : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseList.get(position).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(warehouseList.get(position).getPrice()));
                }
            }
        }
        return "" + total;
    }

    /**
     * Works like calculateTotalPrice, but for the "group" type it uses group_price and
     * group_price_ladder. It also recomputes stockNumber and then stores totalPrice and the count
     * limits. Every selection or quantity change that affects price or stock calls it.
     */
    private void updatePrice() {
        double total = 0;
        double account_normal = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
        if ("group".equals(getArguments().getString("type"))) {
            account_normal = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getGroup_price());
        }

        total = account_normal;


        // Stock starts at the goods total and is replaced by the selected warehouse's number
        // further down.
        stockNumber = goodsDetail.getGoods().getGoods_number();
        try {
            if (goodsDetail.getGoods().getAct_type() == 9) {
                double goodsNumber = binding.addBuyCount.getCount();
                if (goodsDetail.getGoods().getFormat_price_ladder() != null && goodsDetail.getGoods().getFormat_price_ladder().size() > 0) {
                    for (int i = 0; i < goodsDetail.getGoods().getFormat_price_ladder().size(); i++) {
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i);
                        // For group orders the price comes from group_price_ladder, while the
                        // thresholds still come from format_price_ladder at the same index.
                        GoodsBean.PriceLadderBean priceLadderBean = "group".equals(getArguments().getString("type")) ? goodsDetail.getGoods().getGroup_price_ladder().get(i) : goodsDetail.getGoods().getPrice_ladder().get(i);
                        GoodsBean.PriceLadderBean priceLadderBeanNext = null;
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBeanNext = null;
                        if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                            priceLadderBeanNext = "group".equals(getArguments().getString("type")) ? goodsDetail.getGoods().getGroup_price_ladder().get(i + 1) : goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            formatPriceLadderBeanNext = goodsDetail.getGoods().getFormat_price_ladder().get(i + 1);
                        }

                        if (TextUtils.isEmpty(formatPriceLadderBean.getMax_amount())) {
                            if (i == goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                }
                            } else if (formatPriceLadderBeanNext != null) {
                                if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount())) && CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBeanNext.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                } else if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBeanNext.getAmount()))) {
                                    total = Double.parseDouble(priceLadderBeanNext.getPrice());
                                    break;
                                }
                            }
                        } else {
                            if (!CommonUtils.isLessThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getAmount())) && !CommonUtils.isGreaterThan(Double.valueOf(goodsNumber), Double.parseDouble(formatPriceLadderBean.getMax_amount()))) {
                                total = Double.parseDouble(priceLadderBean.getPrice());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "setTotalNumber: " + e.toString());
        }

        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer position : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(position).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(payTypeList.get(position).getPrice()));
                }
            }
        }
        // Warehouse stock is taken inside the non-empty price check, so a selected warehouse
        // without a price leaves stockNumber at the goods total.
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer position : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseList.get(position).getPrice())) {
                    total = CommonUtils.doubleAdd(total, Double.parseDouble(warehouseList.get(position).getPrice()));
                    if (warehouseList.get(position).getId().equals(repositoryId)) {
                        stockNumber = warehouseList.get(position).getNumber();
                    }
                }
            }
        }

        // The total is stored before updateMaxLimit runs, and that call reads the stockNumber just
        // computed above.
        totalPrice = total;
        updateMaxLimit();
    }

    /**
     * Each list backs one tag adapter, and the id beside it holds the chosen entry. An empty id
     * means nothing is chosen, and addToCart then leaves that param out.
     */
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    public String shippingId = "";
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    public String repositoryId = "";
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * Index of the server-selected valid warehouse as a string, written by refreshWarehouses and
     * read by onStart's default selection.
     */
    public String selectedWarehouseIndex = "";
}

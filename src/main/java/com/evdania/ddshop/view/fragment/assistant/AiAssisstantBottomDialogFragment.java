/*
 * Shows a bottom sheet where the user picks a goods item's spec, shipping method, delivery
 * warehouse, pay type, pay period and quantity, then adds it to the cart, opens buy-now, or opens
 * group-buy. onStart reads the serialized goods detail from the arguments, builds the option tag
 * lists from its cost data, wires the listeners, and computes price and stock. Each choice updates
 * a shared selection id, reprices through refreshPrice, and posts an
 * "update_goods_addcarnormalbottom" event so observers can mirror it. Quantity changes and submits
 * both go through checkNumber, a server check whose reply either corrects the count (checkFocus
 * true) or runs the chosen action (checkFocus false). Arguments must come from newInstance before
 * the dialog starts.
 */
package com.evdania.ddshop.view.fragment.assistant;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AddCartAiAssisstantBinding;
import unnamed.BindingBottomSheetDialogFragment;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.IntegralSpecsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ViewIds4;

/**
 * Relies on the parent's binding field and layout id. onStart casts that binding to
 * AddCartAiAssisstantBinding, and every other method reads views through addCartBinding, so none
 * of them may run before onStart has completed.
 */
public class AiAssisstantBottomDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Assigned in onStart from getDialog(). The close, cart-success, buy-now and group-buy paths
     * all dismiss through it, so it must be set before any of those run.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set only when the sheet's design_bottom_sheet frame is found in onStart. Otherwise it stays
     * null.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public AddCartAiAssisstantBinding addCartBinding;
    /**
     * Stock text shown in tvGoodsCount. It is seeded from the goods, then replaced by the SKU
     * returned from updateSkuParam and by format_goods_number in a 200 reply to checkNumber.
     * updateStockDisplay shows it.
     */
    public String formatGoodsNumber;
    /**
     * Chooses what a 200 reply from checkNumber does. When true, the reply only corrects the count
     * and then clears this flag. When false, the reply runs the cart, group or buy action. Text
     * edits, +/- clicks, warehouse changes and the end of onStart set it to true. Losing focus on
     * the count view clears it.
     */
    public boolean checkFocus;
    public GoodsDetailV4Bean goodsDetail;
    public IntegralSpecsAdapter specsAdapter;
    /**
     * Id of the current SKU. checkNumber, addToCart and both intents send it only when it is
     * non-empty.
     */
    public String skuId;
    /**
     * Current SKU returned by the server. When it is null or has an empty shop price, computePrice
     * falls back to goods-level prices and the ladder. When it is set, refreshPrice caps stock by
     * its number.
     */
    public GoodsSkuBean selectedSku;
    /**
     * Last value computed by refreshPrice: the unit price plus any selected pay and warehouse
     * surcharges, not multiplied by the count. Analytics and the buy-now goods_price extra reuse
     * it.
     */
    public double totalPrice;

    /**
     * Shipping options mirrored from goods_cost. Tag positions in flowTransport index into this
     * list, and shipping_id holds the chosen id, or "" when none is chosen.
     */
    public List<ShopTransportBean> list = new ArrayList<>();
    public String shipping_id = "";

    /**
     * Warehouse options. refreshRepositories clears and refills this same list, so
     * warehouseAdapter keeps pointing at it and the selected positions in flowDeliveryWarehouse
     * stay aligned.
     */
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    public TagAdapter warehouseAdapter;
    public String repositories_id = "";

    /**
     * Pay-type options with optional surcharge prices, which computePrice adds when selected.
     * pay_type_id holds the chosen id.
     */
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String pay_type_id = "";

    /**
     * Pay-period options. period_id holds the chosen id, and no price is attached to them.
     */
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String period_id = "";

    /**
     * Stock used as the count's upper bound. refreshPrice recomputes it from goods, SKU and
     * warehouse numbers, and updateStockDisplay passes it to setMax.
     */
    public String goodsNumber = "0";

    /**
     * Set to "add", "group" or "buy" by the two-button bottom row just before it triggers the
     * submit. While empty, checkNumber falls back to the "type" argument.
     */
    public String buyAction = "";
    /**
     * Index, as a string, of the last warehouse the server marked selected that still has stock.
     * It is "" when there is none, and it steers the default selection in onStart.
     */
    public String selectedRepositoryIndex = "";

    /**
     * onStart can run again each time the fragment restarts. This flag and the next one keep the
     * text watcher and the bus observers from being added twice.
     */
    private boolean countWatcherAdded;
    private boolean busObserversAdded;

    /**
     * Packs everything the sheet needs into the arguments. A blank addressId is stored as "".
     * btnType is later compared with "add", "group" and "buy". isBuy is sent as is_buy in
     * checkNumber. clickSelectedSku chooses the two-button bottom row.
     */
    public static AiAssisstantBottomDialogFragment newInstance(boolean clickSelectedSku, String addressId, String groupId,
                                                      GoodsDetailV4Bean goodsBean, String btnType, String isBuy) {
        AiAssisstantBottomDialogFragment fragment = new AiAssisstantBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsBean);
        bundle.putString("type", btnType);
        bundle.putString("group_id", groupId);
        bundle.putString("isBuy", isBuy);
        bundle.putBoolean("clickSelectedSku", clickSelectedSku);
        if (!CommonUtils.isBlank(addressId)) {
            bundle.putString("address_id", addressId);
        } else {
            bundle.putString("address_id", "");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the spec list and takes the preselected SKU. Visibility of recyclerviewSpecs is the
     * signal that specs exist: checkSpecsSelected and updateConditionMessage() both read it.
     */
    private void setupSpecs() {
        // Hidden first, so goods without params, or with only empty params, never show a stale
        // list.
        addCartBinding.recyclerviewSpecs.setVisibility(View.GONE);
        // 规格
        if (goodsDetail.getSku_param_list() != null) {
            if (goodsDetail.getSku_param_list().getSku() != null) {
                selectedSku = goodsDetail.getSku_param_list().getSku();
                skuId = selectedSku.getId();
            }

            if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> originalList = goodsDetail.getSku_param_list().getParam();
                List<IntegralGoodsSpecsBean> newList = new ArrayList<>();

                // Keeps only spec groups that have at least one value. For example, three params
                // where one has an empty values list give the adapter two groups. When none
                // survive, the list stays hidden.
                for (IntegralGoodsSpecsBean item : originalList) {
                    if (item.getValues() != null && item.getValues().size() > 0) {
                        newList.add(item);
                    }
                }

                if (newList.size() > 0) {
                    addCartBinding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    addCartBinding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new IntegralSpecsAdapter(newList);
                    specsAdapter.setParams(getActivity(), goodsDetail.getGoods().getGoods_id(),
                            goodsDetail.getGoods().getGoods_thumb());
                    // Each spec tap goes to onSpecSelected and then to updateSkuParam, which
                    // fetches the matching SKU and the refreshed params.
                    specsAdapter.setOnSpecsChangeListener(this::onSpecSelected);
                    addCartBinding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    addCartBinding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The three bottom buttons set buyAction and then reuse tvSubmit's click handler, so they pass
     * the same option and spec checks. callOnClick runs the listener even when tvSubmit is hidden
     * in two-button mode.
     */
    private void onGroupBuyClick(View view) {
        buyAction = "group";
        addCartBinding.tvSubmit.callOnClick();
    }

    private void onAddCartClick(View view) {
        buyAction = "add";
        addCartBinding.tvSubmit.callOnClick();
    }

    private void onBuyNowClick(View view) {
        buyAction = "buy";
        addCartBinding.tvSubmit.callOnClick();
    }

    /**
     * Passes trivially when there is no adapter or the spec list is hidden. Otherwise every spec
     * group must have a selected option. The first group without one shows a toast naming that
     * group and returns false, which stops the submit.
     */
    private boolean checkSpecsSelected() {
        if (specsAdapter != null && addCartBinding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> allSpecs = specsAdapter.getData();
            for (IntegralGoodsSpecsBean spec : allSpecs) {
                boolean hasSelected = false;
                for (IntegralGoodsSpecsBean option : spec.getValues()) {
                    if (option.isSelected()) {
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected) {
                    ToastUtils.show("请选择" + spec.getName());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks the server for the SKU and param state after a spec change, sending the spec id, goods
     * id and the goods' act id as seckill_id.
     */
    private void updateSkuParam(String specId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specId);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam", this, params,
                new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                updateConditionMessage(true);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                // A null data object leaves every piece of state unchanged.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        specsAdapter.setNewData(response.body().getData().getParam());
                    }

                    // The returned SKU replaces selectedSku even when it is null. A null SKU sends
                    // pricing back to goods level in refreshPrice.
                    selectedSku = response.body().getData().getSku();
                    if (selectedSku != null) {
                        formatGoodsNumber = selectedSku.getFormat_goods_number();
                        refreshPrice();
                        // Clamps the count to the SKU's stock. For example, SKU number "5" with a
                        // count of 8 sets the count to 5 and posts "changedGoodsNumber,5". A count
                        // within stock is left as it is.
                        if (CommonUtils.isLessThan(Double.valueOf(Double.parseDouble(selectedSku.getNumber())),
                                Double.valueOf(addCartBinding.addBuyCount.getCount()))) {
                            addCartBinding.addBuyCount.setCount(Double.parseDouble(selectedSku.getNumber()));
                            LiveEventBus.get("update_goods_addcarnormalbottom")
                                    .post(String.format("changedGoodsNumber,%s",
                                            addCartBinding.addBuyCount.getEdt_count().getText().toString()));
                        }
                        try {
                            skuId = selectedSku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                        refreshPrice();
                        addCartBinding.addBuyCount.lockInput();
                        checkFocus = false;
                        refreshRepositories();
                        LiveEventBus.get("update_goods_addcarnormalbottom")
                                .post(String.format("changedGoodsNumber,%s",
                                        addCartBinding.addBuyCount.getEdt_count().getText().toString()));
                    }
                }
            }
        });
    }

    /**
     * Spec-change listener registered in setupSpecs. It forwards the tapped spec id to
     * updateSkuParam.
     */
    public final void onSpecSelected(String specId) {
        updateSkuParam(specId);
    }

    /**
     * Unit price passed to the group-buy screen. An SKU with a non-empty shop price is used
     * directly, even for group type. Otherwise group type uses the goods group price, or 0 when
     * that is empty, and other types use the goods shop price. For act type 9, a tier of the
     * normal price ladder, chosen by the current count, then replaces that price. Selected pay and
     * warehouse surcharges are added last, and the double is returned as text, such as "13.5".
     */
    public final String computeGoodsPrice() {
        double goodsPrice = 0;

        if (selectedSku != null && !TextUtils.isEmpty(selectedSku.getShop_price())) {
            if (!TextUtils.isEmpty(selectedSku.getShop_price())) {
                goodsPrice = Double.parseDouble(selectedSku.getShop_price());
            }
        } else {
            double baseShopPrice = !TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ?
                    Double.parseDouble(goodsDetail.getGoods().getShop_price()) : 0;

            if ("group".equals(getArguments().getString("type"))) {
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    goodsPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
            } else {
                goodsPrice = baseShopPrice;
            }

            // Any parse or index failure in the ladder is logged. The price keeps whatever value
            // it had reached before the exception.
            try {
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    double currentNumber = addCartBinding.addBuyCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // Tiers are scanned in order. A tier with max_amount matches when amount
                        // <= count <= max. A non-last tier without max matches when amount <=
                        // count < next amount, and a count >= next amount takes the next tier's
                        // price. Example: tiers {1, price 10} and {10, price 8}, neither with a
                        // max. Count 12 gives 8 at j=0, and count 5 gives 10. Count 0.5 matches
                        // nothing, so the base price stays.
                        for (int j = 0; j < goodsDetail.getGoods().getPrice_ladder().size(); j++) {
                            GoodsBean.PriceLadderBean currentLadder = goodsDetail.getGoods().getPrice_ladder().get(j);
                            GoodsBean.PriceLadderBean currentPrice = goodsDetail.getGoods().getPrice_ladder().get(j);
                            GoodsBean.PriceLadderBean nextPrice = null;
                            GoodsBean.PriceLadderBean nextLadder = null;

                            if (j != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                nextPrice = goodsDetail.getGoods().getPrice_ladder().get(j + 1);
                                nextLadder = goodsDetail.getGoods().getPrice_ladder().get(j + 1);
                            }

                            // A last tier without max_amount is open-ended: any count at or above
                            // its amount takes its price.
                            if (TextUtils.isEmpty(currentLadder.getMax_amount())) {
                                if (j != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (nextLadder != null) {
                                        if (!CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(currentLadder.getAmount())))
                                                && CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(nextLadder.getAmount())))) {
                                            goodsPrice = Double.parseDouble(currentPrice.getPrice());
                                            break;
                                        } else if (!CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(nextLadder.getAmount())))) {
                                            goodsPrice = Double.parseDouble(nextPrice.getPrice());
                                            break;
                                        }
                                    }
                                } else if (!CommonUtils.isLessThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(currentLadder.getAmount())))) {
                                    goodsPrice = Double.parseDouble(currentPrice.getPrice());
                                    break;
                                }
                            } else {
                                if (!CommonUtils.isLessThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(currentLadder.getAmount())))
                                        && !CommonUtils.isGreaterThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(currentLadder.getMax_amount())))) {
                                    goodsPrice = Double.parseDouble(currentPrice.getPrice());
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
        }

        // Adds the surcharge of each selected pay tag. For example, base 10 with pay surcharge "2"
        // and warehouse surcharge "1.5" gives 13.5. Selected positions must be valid indexes into
        // payTypeList and warehouseList. Because refreshRepositories keeps the warehouse order and
        // size, the indexes stay aligned.
        if (addCartBinding.flowPay.getSelectedList().iterator().hasNext()) {
            Iterator<Integer> iterator = addCartBinding.flowPay.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int num = iterator.next();
                if (!TextUtils.isEmpty(payTypeList.get(num).getPrice())) {
                    goodsPrice = CommonUtils.doubleAdd(goodsPrice, Double.parseDouble(payTypeList.get(num).getPrice()));
                }
            }
        }

        if (addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            Iterator<Integer> iterator = addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int num = iterator.next();
                if (!TextUtils.isEmpty(warehouseList.get(num).getPrice())) {
                    goodsPrice = CommonUtils.doubleAdd(goodsPrice, Double.parseDouble(warehouseList.get(num).getPrice()));
                }
            }
        }

        return "" + goodsPrice;
    }

    /**
     * Observer for the "integral_selected_pic_url" bus event, registered in onStart. An empty url
     * is ignored, so the current image remains.
     */
    public final void loadSelectedPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadGoodsImage(getActivity(), url, addCartBinding.ivImage);
        }
    }

    /**
     * Observer for "integral_un_selected_pic_url". A non-empty url reloads the goods thumbnail,
     * with the no-picture placeholder, into the same image view.
     */
    public final void loadUnselectedPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(),
                    addCartBinding.ivImage, DrawableIds2.app_nopic);
        }
    }

    /**
     * Unit price behind totalPrice. Without a priced SKU, the base is the goods group price for
     * group type (0 when empty) or the goods shop price otherwise, and act type 9 then applies the
     * count-based ladder. With a priced SKU, the ladder is skipped. Pay and warehouse surcharges
     * are added the same way as in computeGoodsPrice.
     */
    public final String computePrice() {
        double price = 0;

        if (selectedSku == null || TextUtils.isEmpty(selectedSku.getShop_price())) {
            double basePrice = !TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ?
                    Double.parseDouble(goodsDetail.getGoods().getShop_price()) : 0;

            if ("group".equals(getArguments().getString("type"))) {
                price = !TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ?
                        Double.parseDouble(goodsDetail.getGoods().getGroup_price()) : 0;
            } else {
                price = basePrice;
            }

            try {
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    double currentNumber = addCartBinding.addBuyCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // Tier thresholds always come from price_ladder, while for group type the
                        // tier's price comes from group_price_ladder at the same index. The group
                        // ladder therefore needs at least as many entries. A shorter one throws,
                        // the catch logs it, and the price set so far stays.
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean ladderCurrent = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean priceCurrent;
                            GoodsBean.PriceLadderBean priceNext = null;
                            GoodsBean.PriceLadderBean ladderNext = null;

                            if ("group".equals(getArguments().getString("type"))) {
                                priceCurrent = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                priceCurrent = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }

                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if ("group".equals(getArguments().getString("type"))) {
                                    priceNext = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {
                                    priceNext = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                ladderNext = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            if (TextUtils.isEmpty(ladderCurrent.getMax_amount())) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (ladderNext != null) {
                                        if (!CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(ladderCurrent.getAmount())))
                                                && CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(ladderNext.getAmount())))) {
                                            price = Double.parseDouble(priceCurrent.getPrice());
                                            break;
                                        } else if (!CommonUtils.isLessThan(
                                                Double.valueOf(currentNumber),
                                                Double.valueOf(Double.parseDouble(ladderNext.getAmount())))) {
                                            price = Double.parseDouble(priceNext.getPrice());
                                            break;
                                        }
                                    }
                                } else if (!CommonUtils.isLessThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(ladderCurrent.getAmount())))) {
                                    price = Double.parseDouble(priceCurrent.getPrice());
                                    break;
                                }
                            } else {
                                if (!CommonUtils.isLessThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(ladderCurrent.getAmount())))
                                        && !CommonUtils.isGreaterThan(
                                        Double.valueOf(currentNumber),
                                        Double.valueOf(Double.parseDouble(ladderCurrent.getMax_amount())))) {
                                    price = Double.parseDouble(priceCurrent.getPrice());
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
        } else {
            // For group type the SKU shop price is overwritten by the SKU group price, which falls
            // back to the goods group price.
            if (!TextUtils.isEmpty(selectedSku.getShop_price())) {
                price = Double.parseDouble(selectedSku.getShop_price());
            }

            if ("group".equals(getArguments().getString("type"))) {
                // 无拼团价时价格为0
                double groupPrice = 0;
                if (!TextUtils.isEmpty(selectedSku.getGroup_price())) {
                    groupPrice = Double.parseDouble(selectedSku.getGroup_price());
                } else {
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                        groupPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                    }
                }
                price = groupPrice;
            }
        }

        if (addCartBinding.flowPay.getSelectedList().iterator().hasNext()) {
            Iterator<Integer> iterator = addCartBinding.flowPay.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int num = iterator.next();
                if (!TextUtils.isEmpty(payTypeList.get(num).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(payTypeList.get(num).getPrice()));
                }
            }
        }

        if (addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            Iterator<Integer> iterator = addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int num = iterator.next();
                if (!TextUtils.isEmpty(warehouseList.get(num).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(warehouseList.get(num).getPrice()));
                }
            }
        }

        return "" + price;
    }

    /**
     * Close button handler set in onStart. It dismisses the sheet without sending anything.
     */
    public final void onCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Records the tapped shipping id and makes it the only selection. The render code compares ids
     * with shipping_id, so notifyDataChanged repaints the highlight. Shipping has no surcharge, so
     * no reprice happens here.
     */
    public final boolean onShippingTagSelected(TagAdapter adapter, View view, int position, FlowLayout parent) {
        shipping_id = list.get(position).getId();
        adapter.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shipping_id));
        adapter.notifyDataChanged();
        updateConditionMessage();
        return true;
    }

    /**
     * Tapping the warehouse that is already selected only reapplies the selection. A new warehouse
     * reprices for its surcharge and stock, then rebuilds the list. checkFocus is set true so the
     * checkNumber reply only corrects the count against the new warehouse instead of submitting.
     */
    public final boolean onRepositoryTagSelected(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelectedList(position);
        if (!repositories_id.equals(warehouseList.get(position).getId())) {
            repositories_id = warehouseList.get(position).getId();
            refreshPrice();
            refreshRepositories();
            checkFocus = true;
            checkNumber(addCartBinding.addBuyCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositories_id));
            updateConditionMessage();
        }
        return true;
    }

    /**
     * Records the tapped pay type as the only selection, posts the id and repaints the tags. The
     * price is refreshed through refreshPrice because a pay type may carry a surcharge.
     */
    public final boolean onPayTagSelected(TagAdapter adapter, View view, int position, FlowLayout parent) {
        refreshPrice();
        adapter.setSelectedList(position);
        pay_type_id = payTypeList.get(position).getId();
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", pay_type_id));
        adapter.notifyDataChanged();
        updateConditionMessage();
        return true;
    }

    /**
     * Records the tapped pay period as the only selection, posts the id and repaints the tags.
     * Periods carry no price, so there is no reprice.
     */
    public final boolean onPeriodTagSelected(TagAdapter adapter, View view, int position, FlowLayout parent) {
        period_id = periodList.get(position).getId();
        adapter.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", period_id));
        adapter.notifyDataChanged();
        updateConditionMessage();
        return true;
    }

    /**
     * Submit path. It proceeds only when CommonUtils.isClickEnable() returns true. The result
     * comes from checkNumber's reply, not from this method. If checkFocus is true when the user
     * taps, that reply only corrects the count and clears the flag, so a second tap performs the
     * action.
     */
    public final void onSubmitClick(View view) {
        if (CommonUtils.isClickEnable()) {
            Log.d("setOnClickListener", "onStart: checkFocus" + checkFocus);
            // Option checks run only in action mode. Each option group that has entries must have
            // one selection, and the first missing one shows a toast and stops.
            if (!checkFocus) {
                if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                    if (addCartBinding.flowTransport.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                }

                if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                    if (addCartBinding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择发货仓库");
                        return;
                    }
                }

                if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                    if (addCartBinding.flowPay.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款方式");
                        return;
                    }
                }

                if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                    if (addCartBinding.flowPeriod.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款到期");
                        return;
                    }
                }
            }

            if (!checkSpecsSelected()) {
                return;
            }

            // The trimmed count text is validated on the server. With checkFocus false, a 200
            // reply then runs add, group or buy.
            String number = addCartBinding.addBuyCount.getEdt_count().getText().toString().trim();
            checkNumber(number);
        }
    }

    /**
     * Moves the caret to the end of the count text. Focus and the keyboard are given only when
     * isEdtCountEdited is true. onStart turns that off for act type 9 with increase_type 1, so
     * stepped quantities cannot be typed.
     */
    public final void onCountEditClick(View view) {
        addCartBinding.addBuyCount.getEdt_count().setSelection(addCartBinding.addBuyCount.getEdt_count().getText().length());
        if (addCartBinding.addBuyCount.isEdtCountEdited()) {
            addCartBinding.addBuyCount.getEdt_count().setFocusable(true);
            addCartBinding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            addCartBinding.addBuyCount.getEdt_count().requestFocus();
            addCartBinding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), addCartBinding.addBuyCount.getEdt_count());
        }
    }

    /**
     * checkFocus mirrors the count view's focus, so leaving the field puts the next submit into
     * action mode.
     */
    public final void onCountFocusChange(View v, boolean hasFocus) {
        checkFocus = hasFocus;
    }

    /**
     * Sends the count the widget would step up to, in correction mode. The 200 reply applies it,
     * or the minimum when it is not above the minimum.
     */
    public final void onAddCountClick(View view) {
        checkFocus = true;
        checkNumber(String.valueOf(addCartBinding.addBuyCount.getIncreasedCount()));
    }

    /**
     * Same as the add button, but with the stepped-down count. A value not greater than 0 resets
     * to the minimum without any request.
     */
    public final void onMinusCountClick(View view) {
        checkFocus = true;
        checkNumber(String.valueOf(addCartBinding.addBuyCount.getDecreasedCount()));
    }

    /**
     * For group goods in the two-button row, the left "buy alone" button uses this handler, so it
     * takes the plain buy-now path.
     */
    public final void onBuyButtonClick(View view) {
        buyAction = "buy";
        addCartBinding.tvSubmit.callOnClick();
    }

    /**
     * With clickSelectedSku, shows a two-button row in place of tvSubmit. Group goods (is_group 1)
     * get a buy-alone button and a start-group button on the sllGoodsBuy container, plus the
     * discount text. Other goods with buy_type "1" show only buy-now, with side margins. Any other
     * buy type shows add-to-cart and buy-now. Without clickSelectedSku, tvSubmit alone is shown;
     * buyAction then stays "", so the "type" argument decides the action.
     */
    private void updateBottomButtons() {
        boolean showTwoButtons = getArguments().getBoolean("clickSelectedSku", false);

        if (showTwoButtons) {
            addCartBinding.llBottomBtnTwo.setVisibility(View.VISIBLE);
            addCartBinding.tvSubmit.setVisibility(View.GONE);
            addCartBinding.tvGroupDiscount.setVisibility(View.GONE);

            if (goodsDetail.getGoods().getIs_group() == 1) {
                // 拼团商品
                addCartBinding.tvAddCar.setVisibility(View.VISIBLE);
                addCartBinding.sllGoodsBuy.setVisibility(View.VISIBLE);

                addCartBinding.tvAddCar.setText("单独购买");
                addCartBinding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                addCartBinding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));

                addCartBinding.tvGoodsBuy.setText("我要开团");

                addCartBinding.tvGroupDiscount.setVisibility(View.VISIBLE);
                addCartBinding.tvGroupDiscount.setText("已优惠 " + AmountUtils.formatAmount(goodsDetail.getGoods().getGroup_discount_price()) +
                        (TextUtils.isEmpty(goodsDetail.getGoods().getUnit()) ? "" : "/" + goodsDetail.getGoods().getUnit()));

                addCartBinding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                addCartBinding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));

                addCartBinding.tvAddCar.setOnClickListener(this::onBuyButtonClick);
                addCartBinding.sllGoodsBuy.setOnClickListener(this::onGroupBuyClick);
            } else {
                // 普通商品
                boolean isBuyPage = goodsDetail.getGoods().getBuy_type().equals("1");

                if (isBuyPage) {
                    addCartBinding.tvAddCar.setVisibility(View.GONE);
                    addCartBinding.tvGoodsBuy.setText("立即购买");
                    addCartBinding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    addCartBinding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addCartBinding.sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(ScreenUtil.dip2px(20.0F), 0, ScreenUtil.dip2px(15.0F), 0);
                    addCartBinding.sllGoodsBuy.setLayoutParams(layoutParams);
                } else {
                    addCartBinding.tvAddCar.setVisibility(View.VISIBLE);
                    addCartBinding.tvAddCar.setText("加入购物车");
                    addCartBinding.tvAddCar.setAlpha(1.0f);
                    addCartBinding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                    addCartBinding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));

                    addCartBinding.tvGoodsBuy.setText("立即购买");
                    addCartBinding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    addCartBinding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addCartBinding.sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    addCartBinding.sllGoodsBuy.setLayoutParams(layoutParams);
                }

                addCartBinding.tvAddCar.setOnClickListener(this::onAddCartClick);
                addCartBinding.tvGoodsBuy.setOnClickListener(this::onBuyNowClick);
            }
        } else {
            addCartBinding.llBottomBtnTwo.setVisibility(View.GONE);
            addCartBinding.tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the cart item. Goods id and the trimmed count are always sent, and each selection id
     * only when it is non-empty. onFinish posts the three refresh events on success and failure
     * alike. Only success shows a toast, logs event 10007 and dismisses. Only checkNumber's 200
     * reply calls this.
     */
    public final void addToCart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("goods_number", addCartBinding.addBuyCount.getEdt_count().getText().toString().trim());

        if (!TextUtils.isEmpty(period_id)) {
            params.put("period_id", period_id);
        }
        if (!TextUtils.isEmpty(pay_type_id)) {
            params.put("pay_type_id", pay_type_id);
        }
        if (!TextUtils.isEmpty(repositories_id)) {
            params.put("repository_id", repositories_id);
        }
        if (!TextUtils.isEmpty(shipping_id)) {
            params.put("shipping_id", shipping_id);
        }
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/store", this, params,
                new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("加入购物车成功");
                        logAnalytics(10007);
                        bottomSheetDialog.dismiss();
                    }
                });
    }

    /**
     * Wrapper called from checkNumber for the buy action. It opens the buy-now screen.
     */
    public final void buyNow(GoodsDetailV4Bean goodsBean) {
        startBuyNowActivity(goodsBean);
    }

    /**
     * Wrapper called from checkNumber for the group action. It opens the group-buy screen.
     */
    public final void spellGroup(GoodsDetailV4Bean goodsBean) {
        startSpellGroupActivity(goodsBean);
    }

    /**
     * Sends an analytics event through VolcanoUtils. Store fields default to "" and 0 when there
     * is no store. Any event type other than 10007 or 10008 sends nothing.
     */
    public void logAnalytics(int eventType) {
        GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
        String sellerId = "";
        String shopType = "";
        String shopName = "";
        int shopRank = 0;

        if (storeBean != null) {
            GoodsDetailV4Bean.StoreBean store = goodsDetail.getStore();
            sellerId = store.getSeller_id();
            shopType = store.getShop_type();
            shopName = store.getShop_name();
            shopRank = store.getRank();
        }

        // 10007: 加入购物车, 10008: 立即购买
        if (eventType == 10007) {
            // The add-to-cart event passes totalPrice, which is the unit price, and the count as a
            // float. The give-goods act id is sent only when present. Any exception thrown by the
            // call is swallowed.
            if (goodsDetail.getGoods() != null) {
                try {
                    VolcanoUtils.appLogAddToCart(
                            shopType,
                            sellerId,
                            shopName,
                            shopRank,
                            goodsDetail.getGoods().getGoods_id(),
                            goodsDetail.getGoods().getGoods_name(),
                            goodsDetail.getGoods().getGoods_first_cate_id(),
                            goodsDetail.getGoods().getGoods_first_cate(),
                            goodsDetail.getGoods().getGoods_second_cate_id(),
                            goodsDetail.getGoods().getGoods_second_cate(),
                            goodsDetail.getGoods().getBrand_id(),
                            goodsDetail.getGoods().getBrand_name(),
                            totalPrice + "",
                            (float) addCartBinding.addBuyCount.getCount(),
                            goodsDetail.getGive_goods() != null &&
                                    !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()) ?
                                    goodsDetail.getGive_goods().getAct_id() : "",
                            goodsDetail.getGoods().getFavourable_activity_id(),
                            goodsDetail.getGoods().getFavourable_activity_type(),
                            goodsDetail.getGoods().getActivity_name()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (eventType == 10008) {
            // Buy-now fields are single-element lists. Id, name, price, quantity and variant
            // always hold one entry, while the category and brand lists stay empty when their
            // field is empty.
            List<String> productIds = new ArrayList<>();
            productIds.add(goodsDetail.getGoods().getGoods_id());

            List<String> productNames = new ArrayList<>();
            productNames.add(goodsDetail.getGoods().getGoods_name());

            List<String> productCat1Ids = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate_id())) {
                productCat1Ids.add(goodsDetail.getGoods().getGoods_first_cate_id());
            }

            List<String> productCat1Names = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate())) {
                productCat1Names.add(goodsDetail.getGoods().getGoods_first_cate());
            }

            List<String> productCat2Ids = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate_id())) {
                productCat2Ids.add(goodsDetail.getGoods().getGoods_second_cate_id());
            }

            List<String> productCat2Names = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate())) {
                productCat2Names.add(goodsDetail.getGoods().getGoods_second_cate());
            }

            List<String> productBrandIds = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_id())) {
                productBrandIds.add(goodsDetail.getGoods().getBrand_id());
            }

            List<String> productBrandNames = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_name())) {
                productBrandNames.add(goodsDetail.getGoods().getBrand_name());
            }

            List<String> productPrices = new ArrayList<>();
            try {
                productPrices.add(totalPrice + "");
            } catch (Exception e) {
                e.printStackTrace();
                productPrices.add("");
            }

            List<String> productQuantities = new ArrayList<>();
            productQuantities.add(addCartBinding.addBuyCount.getEdt_count().getText().toString());

            // Variant text is goodsId:goods_number:price. For example, id "88", goods_number "100"
            // and totalPrice 12.5 give "88:100.0"-style text; precisely, "88:100:12.5".
            List<String> productVariants = new ArrayList<>();
            productVariants.add(goodsDetail.getGoods().getGoods_id() + ":" +
                    goodsDetail.getGoods().getGoods_number() + ":" +
                    productPrices.get(0));

            List<String> giftsProducts = new ArrayList<>();
            List<String> giftsIds = new ArrayList<>();

            // A gift id is added only when the give goods carry an act id. Gift products always
            // get one goodsId:favourable-activity-id:type entry when goods exist.
            if (goodsDetail.getGive_goods() != null &&
                    !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id())) {
                giftsIds.add(goodsDetail.getGive_goods().getGoods_id());
            }

            if (goodsDetail.getGoods() != null) {
                giftsProducts.add(goodsDetail.getGoods().getGoods_id() + ":" +
                        goodsDetail.getGoods().getFavourable_activity_id() + ":" +
                        goodsDetail.getGoods().getFavourable_activity_type());
            }

            VolcanoUtils.appLogBuyNowEvent(
                    false, "", "",
                    shopType, sellerId, shopName, shopRank, "商品详情",
                    productIds, productNames, productCat1Ids, productCat1Names,
                    productCat2Ids, productCat2Names, productBrandIds,
                    productBrandNames, productPrices, productQuantities,
                    productVariants, giftsIds, giftsProducts
            );
        }
    }

    /**
     * A plain BottomSheetDialog, so onStart can cast getDialog() and reach the design_bottom_sheet
     * frame.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_add_cart_ai_assisstant_layout;
    }

    /**
     * Runs on every start, so all setup repeats. The lists are cleared before they are refilled,
     * and flags guard the one-time listeners. goodsDetail must be read before getSheetHeight,
     * which depends on it.
     */
    @Override
    public void onStart() {
        super.onStart();
        addCartBinding = (AddCartAiAssisstantBinding) binding;

        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // Makes the sheet's own background transparent, so only the layout's background shows.
        bottomSheetDialog.getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = bottomSheetDialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);

        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        // 默认隐藏底部按钮
        addCartBinding.llBottomBtnTwo.setVisibility(View.GONE);
        // The bottom buttons stay hidden until updateBottomButtons decides which set to show.
        addCartBinding.tvSubmit.setVisibility(View.INVISIBLE);

        String format_goods_number = goodsDetail.getGoods().getFormat_goods_number();
        formatGoodsNumber = format_goods_number;
        addCartBinding.tvGoodsCount.setText(CommonUtils.isBlank(format_goods_number) ? "" : formatGoodsNumber);

        // If the sheet frame is missing, the whole setup is skipped, but the closing checkNumber
        // call still runs.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();

            // The sheet is sized to getSheetHeight, peeks at that height and opens expanded. Being
            // non-hideable means a drag cannot dismiss it.
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            addCartBinding.ivClose.setOnClickListener(this::onCloseClick);

            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(),
                        goodsDetail.getGoods().getGoods_thumb(),
                        addCartBinding.ivImage,
                        DrawableIds2.app_nopic);

                setupSpecs();

                addCartBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                if (goodsDetail.getGoods_cost() != null) {
                    list.clear();
                    // Shipping options come from goods_cost. If several are marked selected, the
                    // last one wins as the default.
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        String selectedTransportIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            bean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                selectedTransportIndex = String.valueOf(i);
                            }
                            list.add(bean);
                        }

                        // Each tag inflates the shared tag layout. The tag is highlighted when its
                        // id equals shipping_id, which is why handlers update the id before
                        // calling notifyDataChanged.
                        TagAdapter<ShopTransportBean> shippingAdapter = new TagAdapter<ShopTransportBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean info)
                            {
                                return renderTagViewShipping(parent, position, info);
                            }

                            public View renderTagViewShipping(FlowLayout parent,
                                                              int position, ShopTransportBean info) {
                                View view = getLayoutInflater().inflate(
                                        LayoutIds.item_new_normal_tag_view_layout,
                                        addCartBinding.flowDeliveryWarehouse,
                                        false);

                                ShapeTextView tvContent = (ShapeTextView) view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = (TextView) view.findViewById(ViewIds4.tv_sell_out);
                                tvContent.setText(info.getName());
                                tvSellOut.setVisibility(View.GONE);

                                CommonUtils.setTagViewBgSelected(info.getId().equals(shipping_id), tvContent);

                                return view;
                            }
                        };

                        addCartBinding.flowTransport.setAdapter(shippingAdapter);
                        addCartBinding.flowTransport.setOnTagClickListener((view, position, parent) ->
                                onShippingTagSelected(shippingAdapter, view, position, parent));

                        // Default shipping choice: a single option is auto-selected; otherwise the
                        // server-selected index is used; otherwise every option named "上门自提"
                        // (self-pickup) is selected in turn, so the last match wins. When none of
                        // these applies, shipping_id keeps its current value.
                        if (list.size() == 1) {
                            shippingAdapter.setSelectedList(0);
                            shipping_id = list.get(0).getId();
                        } else {
                            if (TextUtils.isEmpty(selectedTransportIndex)) {
                                for (int i = 0; i < list.size(); i++) {
                                    if ("上门自提".equals(list.get(i).getName())) {
                                        shippingAdapter.setSelectedList(i);
                                        shipping_id = list.get(i).getId();
                                    }
                                }
                            } else {
                                shippingAdapter.setSelectedList(Integer.parseInt(selectedTransportIndex));
                                shipping_id = list.get(Integer.parseInt(selectedTransportIndex)).getId();
                            }
                        }

                        // The id is posted even when no default was found, in which case it may be
                        // "".
                        LiveEventBus.get("update_goods_addcarnormalbottom")
                                .post(String.format("shipping_id,%s", shipping_id));
                        shippingAdapter.notifyDataChanged();
                    } else {
                        addCartBinding.llFlowTransport.setVisibility(View.GONE);
                    }

                    warehouseList.clear();
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        // Fills warehouseList before the adapter is built on it. Later calls
                        // refill the same list.
                        refreshRepositories();

                        warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean info)
                            {
                                return renderTagViewShipping(parent, position, info);
                            }

                            public View renderTagViewShipping(FlowLayout parent,
                                                              int position, ShopTransportBean info) {
                                View view = getLayoutInflater().inflate(
                                        LayoutIds.item_new_normal_tag_view_layout,
                                        addCartBinding.flowDeliveryWarehouse,
                                        false);

                                ShapeTextView tvContent = (ShapeTextView) view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = (TextView) view.findViewById(ViewIds4.tv_sell_out);
                                tvContent.setText(info.getName());

                                CommonUtils.setTagViewBgSelected(info.getId().equals(repositories_id), tvContent);

                                // A warehouse with stock "0" is greyed out and its position
                                // disabled. A valid position is re-enabled, so a restock seen
                                // after refreshRepositories makes the tag tappable again.
                                if (info.isInvalid()) {
                                    tvSellOut.setVisibility(View.GONE);
                                    addCartBinding.flowDeliveryWarehouse.disabledPositions.add(position);
                                    tvContent.setTextColor(Color.parseColor("#929292"));
                                } else {
                                    if (addCartBinding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                                        addCartBinding.flowDeliveryWarehouse.enablePosition(position);
                                    }
                                    tvSellOut.setVisibility(View.GONE);
                                }

                                if ("0".equals(info.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }

                                return view;
                            }
                        };

                        addCartBinding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
                        addCartBinding.flowDeliveryWarehouse.setOnTagClickListener(this::onRepositoryTagSelected);

                        // Only warehouses with stock are considered. If repositories_id is already
                        // set, or the server preselected nothing, the first valid one wins.
                        // Otherwise the valid one at selectedRepositoryIndex wins. Example: [A
                        // stock 0, B, C preselected at index 2] with no id picks C. A restart,
                        // where the id is now set, picks B.
                        for (int i = 0; i < warehouseList.size(); i++) {
                            if (!warehouseList.get(i).isInvalid()) {
                                if (!TextUtils.isEmpty(repositories_id) || TextUtils.isEmpty(selectedRepositoryIndex)) {
                                    warehouseAdapter.setSelectedList(i);
                                    repositories_id = warehouseList.get(i).getId();
                                    // goodsNumber takes the chosen warehouse's stock until the
                                    // next refreshPrice recomputes it.
                                    goodsNumber = warehouseList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("repository_id,%s", repositories_id));
                                    break;
                                } else if (String.valueOf(i).equals(selectedRepositoryIndex)) {
                                    warehouseAdapter.setSelectedList(i);
                                    repositories_id = warehouseList.get(i).getId();
                                    goodsNumber = warehouseList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("repository_id,%s", repositories_id));
                                    break;
                                }
                            }
                        }
                        warehouseAdapter.notifyDataChanged();
                    } else {
                        addCartBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }

                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        String selectedPayIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            // A surcharge is copied only when non-empty. Without one, computePrice
                            // skips this option.
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                bean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }

                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                selectedPayIndex = String.valueOf(i);
                            }
                            payTypeList.add(bean);
                        }

                        TagAdapter<ShopTransportBean> payAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean info)
                            {
                                return renderTagViewShipping(parent, position, info);
                            }

                            public View renderTagViewShipping(FlowLayout parent,
                                                              int position, ShopTransportBean info) {
                                View view = getLayoutInflater().inflate(
                                        LayoutIds.item_new_normal_tag_view_layout,
                                        addCartBinding.flowDeliveryWarehouse,
                                        false);

                                ShapeTextView tvContent = (ShapeTextView) view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = (TextView) view.findViewById(ViewIds4.tv_sell_out);
                                tvContent.setText(info.getName());
                                tvSellOut.setVisibility(View.GONE);

                                CommonUtils.setTagViewBgSelected(info.getId().equals(pay_type_id), tvContent);

                                return view;
                            }
                        };

                        addCartBinding.flowPay.setAdapter(payAdapter);
                        addCartBinding.flowPay.setOnTagClickListener((view, position, parent) ->
                                onPayTagSelected(payAdapter, view, position, parent));

                        // Applies the server-selected pay type, if any. Unlike shipping there is
                        // no fallback, so the user must tap one before submitting.
                        if (!TextUtils.isEmpty(selectedPayIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(selectedPayIndex)) {
                                    payAdapter.setSelectedList(i);
                                    pay_type_id = payTypeList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("pay_type_id,%s", pay_type_id));
                                }
                            }
                        }

                        payAdapter.notifyDataChanged();
                    } else {
                        addCartBinding.llFlowPay.setVisibility(View.GONE);
                    }

                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String selectedPeriodIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());

                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                selectedPeriodIndex = String.valueOf(i);
                            }
                            periodList.add(bean);
                        }

                        TagAdapter<ShopTransportBean> periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean info)
                            {
                                return renderTagViewShipping(parent, position, info);
                            }

                            public View renderTagViewShipping(FlowLayout parent,
                                                              int position, ShopTransportBean info) {
                                View view = getLayoutInflater().inflate(
                                        LayoutIds.item_new_normal_tag_view_layout,
                                        addCartBinding.flowDeliveryWarehouse,
                                        false);

                                ShapeTextView tvContent = (ShapeTextView) view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = (TextView) view.findViewById(ViewIds4.tv_sell_out);
                                tvContent.setText(info.getName());
                                tvSellOut.setVisibility(View.GONE);

                                CommonUtils.setTagViewBgSelected(info.getId().equals(period_id), tvContent);

                                return view;
                            }
                        };

                        addCartBinding.flowPeriod.setAdapter(periodAdapter);
                        addCartBinding.flowPeriod.setOnTagClickListener((view, position, parent) ->
                                onPeriodTagSelected(periodAdapter, view, position, parent));

                        // Applies the server-selected period, if any. Otherwise none is selected
                        // and the submit check demands a choice.
                        if (!TextUtils.isEmpty(selectedPeriodIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(selectedPeriodIndex)) {
                                    period_id = periodList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("period_id,%s", period_id));
                                    periodAdapter.setSelectedList(i);
                                }
                            }
                        }

                        periodAdapter.notifyDataChanged();
                    } else {
                        addCartBinding.llFlowPeriod.setVisibility(View.GONE);
                    }

                    // The submit listener is attached only when goods_cost exists. Without it,
                    // tvSubmit and the buttons that call it do nothing.
                    addCartBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
                }

                refreshPrice();

                addCartBinding.addBuyCount.setEdtCountEdited(true);
                addCartBinding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());

                try {
                    // For act type 9 with increase_type 1, the step becomes min_number and typing
                    // is turned off. An unparseable min_number leaves the default step and
                    // editing.
                    if (9 == goodsDetail.getGoods().getAct_type() &&
                            1 == goodsDetail.getGoods().getIncrease_type()) {
                        addCartBinding.addBuyCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                        addCartBinding.addBuyCount.setEdtCountEdited(false);
                    }
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }

                // The count starts at the minimum. A changedGoodsNumber carried in the goods then
                // overrides it, and the second refreshPrice prices that final count, which matters
                // for the ladder.
                addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                addCartBinding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                addCartBinding.addBuyCount.getEdt_count().setOnClickListener(this::onCountEditClick);

                if (!countWatcherAdded) {
                    countWatcherAdded = true;
                    addCartBinding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Any change to the count text switches to correction mode, so a
                            // submit right after typing validates the number first.
                            checkFocus = true;
                        }
                    });
                }

                addCartBinding.addBuyCount.setOnFocusChangeListener(this::onCountFocusChange);

                addCartBinding.addBuyCount.getAdd().setOnClickListener(this::onAddCountClick);
                addCartBinding.addBuyCount.getDelete().setOnClickListener(this::onMinusCountClick);

                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    addCartBinding.addBuyCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }

                refreshPrice();

                updateBottomButtons();
                updateConditionMessage();
            }
        }

        // The initial count is validated in correction mode, so the reply only adjusts the count
        // and never submits. A count of "0" is skipped.
        checkFocus = true;
        if (!"0".equals(addCartBinding.addBuyCount.getEdt_count().getText().toString().trim())) {
            String number = addCartBinding.addBuyCount.getEdt_count().getText().toString().trim();
            checkNumber(number);
        }

        if (!busObserversAdded) {
            busObserversAdded = true;
            // The fragment is the lifecycle owner, so these observers stop with it.
            // busObserversAdded keeps restarts from adding duplicates.
            LiveEventBus.get("integral_selected_pic_url", String.class)
                    .observe(this, this::loadSelectedPic);
            LiveEventBus.get("integral_un_selected_pic_url", String.class)
                    .observe(this, this::loadUnselectedPic);
        }
    }

    /**
     * Rebuilds warehouseList in place, so the existing adapter sees the new stock and invalid flags. An
     * empty or missing warehouse list leaves warehouseList and selectedRepositoryIndex as they were.
     */
    public final void refreshRepositories() {
        if (goodsDetail.getGoods_cost() != null &&
                goodsDetail.getGoods_cost().getRepositorys() != null &&
                goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
            warehouseList.clear();

            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                bean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                bean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());

                if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                    bean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                }

                // Only a stock text of exactly "0" marks a warehouse invalid. Empty or "0.0" stay
                // valid.
                if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                    bean.setInvalid(true);
                }

                // When several valid warehouses are marked selected, the last one wins. When none
                // is, the earlier index is kept.
                if (!bean.isInvalid() && goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                    selectedRepositoryIndex = String.valueOf(i);
                }

                warehouseList.add(bean);
            }

            if (warehouseAdapter != null) {
                warehouseAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Server check of a proposed count. A value not greater than "0", according to
     * CommonUtils.isGreaterThan, resets the count to the minimum with no request. The reply code
     * decides the outcome: 200 corrects the count or acts; 403 posts outLogin; 1003 clamps the
     * count; 1005 dismisses; 1008 offers an apply dialog; any other code shows a toast and
     * dismisses.
     */
    public final void checkNumber(String number) {
        if (!CommonUtils.isGreaterThan(number, "0")) {
            addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", number);
        params.put("buy_type", goodsDetail.getGoods().getBuy_type());
        params.put("is_buy", getArguments().getString("isBuy"));
        // The current warehouse id is always sent, possibly "", so stock is checked per warehouse.
        params.put("good_repository_id", repositories_id);

        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkNumber", this, params,
                new DialogCallback<JSONObject>(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        try {
                            int code = object.getIntValue("code");
                            String msg = object.getString("message");
                            JSONObject data = object.getJSONObject("data");

                            switch (code) {
                                default:
                                    ToastUtils.show(msg);
                                    AiAssisstantBottomDialogFragment.this.dismiss();
                                    break;

                                // In correction mode the count becomes the number when it is above
                                // the minimum, otherwise the minimum. Example: min 1 and "0.5"
                                // give 1. Input is then locked, the price and warehouses are
                                // refreshed, and the count is posted.
                                case 200:
                                    formatGoodsNumber = data.getString("format_goods_number");
                                    if (checkFocus) {
                                        if (CommonUtils.isLessThan(
                                                Double.valueOf(addCartBinding.addBuyCount.getMin()),
                                                Double.valueOf(Double.parseDouble(number)))) {
                                            addCartBinding.addBuyCount.setCount(Double.parseDouble(number));
                                        } else {
                                            addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                                        }

                                        addCartBinding.addBuyCount.lockInput();
                                        checkFocus = false;
                                        refreshPrice();
                                        refreshRepositories();
                                        LiveEventBus.get("update_goods_addcarnormalbottom")
                                                .post(String.format("changedGoodsNumber,%s",
                                                        addCartBinding.addBuyCount.getEdt_count().getText().toString()));
                                    } else {
                                        // In action mode buyAction takes precedence, and the
                                        // "type" argument is the fallback. For example, buyAction
                                        // "" with type "group" opens group-buy.
                                        if ("add".equals(buyAction) || getArguments().getString("type").equals("add")) {
                                            addToCart();
                                        } else if ("group".equals(buyAction) || getArguments().getString("type").equals("group")) {
                                            spellGroup(goodsDetail);
                                        } else if ("buy".equals(buyAction) || getArguments().getString("type").equals("buy")) {
                                            buyNow(goodsDetail);
                                        }
                                    }
                                    break;

                                case 403:
                                    LiveEventBus.get("outLogin").post("");
                                    break;

                                // Clamps a rejected count. When the number is above the minimum
                                // and limit_number is positive: if stock is below the limit, a
                                // number above stock gives the server's min_number, otherwise the
                                // minimum; if stock is at or above the limit, a number above the
                                // limit gives the limit, otherwise the minimum. Example: limit 20,
                                // stock 50, number 30 gives 20.
                                case 1003:
                                    ToastUtils.show(msg);
                                    String limitNumber = data.getString("limit_number");
                                    String minNumber = data.getString("min_number");
                                    String goodsNum = data.getString("goods_number");

                                    if (CommonUtils.isLessThan(
                                            Double.valueOf(addCartBinding.addBuyCount.getMin()),
                                            Double.valueOf(Double.parseDouble(number)))) {
                                        if (!TextUtils.isEmpty(limitNumber) && CommonUtils.isGreaterThan(limitNumber, "0")) {
                                            if (CommonUtils.isLessThan(goodsNum, limitNumber)) {
                                                if (CommonUtils.isGreaterThan(number, goodsNum)) {
                                                    addCartBinding.addBuyCount.setCount(Double.parseDouble(minNumber));
                                                } else {
                                                    addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                                                }
                                            } else {
                                                if (CommonUtils.isGreaterThan(number, limitNumber)) {
                                                    addCartBinding.addBuyCount.setCount(Double.parseDouble(limitNumber));
                                                } else {
                                                    addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                                                }
                                            }
                                        } else {
                                            addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                                        }
                                    } else {
                                        addCartBinding.addBuyCount.setCount(addCartBinding.addBuyCount.getMin());
                                    }

                                    refreshPrice();
                                    addCartBinding.addBuyCount.lockInput();
                                    checkFocus = false;
                                    refreshRepositories();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("changedGoodsNumber,%s",
                                                    addCartBinding.addBuyCount.getEdt_count().getText().toString()));
                                    break;

                                case 1005:
                                    AiAssisstantBottomDialogFragment.this.dismiss();
                                    break;

                                case 1008:
                                    // Shows the server message with an apply button. The button
                                    // opens DemandJCActivity with the goods' id, name, unit and
                                    // price, then closes this sheet.
                                    MessageDialog warnDialog = new MessageDialog(AiAssisstantBottomDialogFragment.this.getActivity());
                                    warnDialog.build().setCancelable(true).setMessage(msg)
                                            .setPositiveButton("立即申请", view -> {
                                                DemandJCActivity.start(AiAssisstantBottomDialogFragment.this.getActivity(),
                                                        goodsDetail.getGoods().getGoods_id(),
                                                        goodsDetail.getGoods().getGoods_name(),
                                                        goodsDetail.getGoods().getUnit(),
                                                        goodsDetail.getGoods().getShop_price());
                                                AiAssisstantBottomDialogFragment.this.dismiss();
                                            }).show();
                                    break;
                            }

                            // Every reply except 200 and 403 posts the three refresh events,
                            // including a 1003 clamp.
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
     * Recomputes the stock bound, then the unit price, then the display. goodsNumber starts as the
     * goods stock. A selected warehouse counts only when it has a non-empty price and its id
     * equals repositories_id. With an SKU, the smaller of that warehouse's stock and the SKU
     * number wins, or the SKU number alone. Example: warehouse "30" and SKU "12" give "12".
     */
    public final void refreshPrice() {
        goodsNumber = goodsDetail.getGoods().getGoods_number();

        String selectedRepositoryNumber = "";
        if (addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            Iterator<Integer> iterator = addCartBinding.flowDeliveryWarehouse.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int num = iterator.next();
                if (!TextUtils.isEmpty(warehouseList.get(num).getPrice()) &&
                        warehouseList.get(num).getId().equals(repositories_id)) {
                    selectedRepositoryNumber = warehouseList.get(num).getNumber();
                }
            }
        }

        if (!TextUtils.isEmpty(goodsNumber)) {
            if (selectedSku != null) {
                String skuNumber = selectedSku.getNumber();

                if (TextUtils.isEmpty(selectedRepositoryNumber)) {
                    goodsNumber = skuNumber;
                } else {
                    if (CommonUtils.isLessThan(
                            Double.valueOf(Double.parseDouble(selectedRepositoryNumber)),
                            Double.valueOf(Double.parseDouble(skuNumber)))) {
                        goodsNumber = selectedRepositoryNumber;
                    } else {
                        goodsNumber = skuNumber;
                    }
                }
            }
        }

        // An empty goods stock falls back to the SKU number when there is an SKU.
        if (TextUtils.isEmpty(goodsNumber)) {
            if (selectedSku != null) {
                goodsNumber = selectedSku.getNumber();
            }
        }

        // totalPrice is the unit price with surcharges. If formatted display fails, a plain "¥"
        // text is used instead.
        totalPrice = Double.parseDouble(computePrice());
        try {
            AmountUtils.formatAmount(addCartBinding.tvShopPrice,
                    CommonUtils.decimalFormat.format(totalPrice),
                    14, 25, 14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            addCartBinding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(totalPrice)));
        }

        updateStockDisplay();
    }

    public final void updateStockDisplay() {
        switch (goodsDetail.getGoods().getAct_type()) {
            case 6:
            case 1:
            case 2:
                addCartBinding.tvNumberCountTitle.setText("库存:");
                break;
            default:
                addCartBinding.tvNumberCountTitle.setText("库存:");
                break;
        }

        addCartBinding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        // The minimum is reapplied on every refresh from the goods' min_number.
        addCartBinding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());

        // For act types 1 and 2 with a positive per-person limit, the maximum is the smaller of
        // stock and limit, and the limit note is shown. Example: stock 50 and limit 5 give max 5.
        // Otherwise the maximum is the stock.
        if (1 == goodsDetail.getGoods().getAct_type() || 2 == goodsDetail.getGoods().getAct_type()) {
            try {
                double limitNum = Double.parseDouble(goodsDetail.getGoods().getLimit_number());
                double goodsStock = Double.parseDouble(goodsNumber);

                addCartBinding.tvLimitMsg.setVisibility(View.GONE);
                if (CommonUtils.isGreaterThan(goodsDetail.getGoods().getLimit_number(), "0")) {
                    // 库存大于限购数时以限购数为上限
                    if (CommonUtils.isGreaterThan(Double.valueOf(goodsStock), Double.valueOf(limitNum))) {
                        addCartBinding.addBuyCount.setMax(goodsDetail.getGoods().getLimit_number());
                    } else {
                        addCartBinding.addBuyCount.setMax(goodsNumber);
                    }
                    addCartBinding.tvLimitMsg.setVisibility(View.VISIBLE);
                    addCartBinding.tvLimitMsg.setText(String.format("(每人限购%s%s)",
                            CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())),
                            goodsDetail.getGoods().getUnit()));
                } else {
                    addCartBinding.addBuyCount.setMax(goodsNumber);
                }
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
                addCartBinding.tvLimitMsg.setText(String.format("(每人限购%s%s)",
                        goodsDetail.getGoods().getLimit_number(),
                        goodsDetail.getGoods().getUnit()));
            }
        } else {
            addCartBinding.addBuyCount.setMax(goodsNumber);
        }
    }

    /**
     * Chooses the mode from the visibility setupSpecs gave the spec list.
     */
    public final void updateConditionMessage() {
        boolean hasSpecs = addCartBinding.recyclerviewSpecs.getVisibility() == View.VISIBLE;
        updateConditionMessage(hasSpecs);
    }

    /**
     * When specs are visible, shows the selected spec names or a "please select spec" prompt.
     * Without specs, the line is hidden only when all four option rows are gone. Otherwise it
     * lists the names of the chosen shipping, warehouse, pay type and period, in that order.
     */
    public final void updateConditionMessage(boolean specsVisible) {
        if (specsVisible) {
            // Requires specsAdapter. Both callers pass true only when the spec list exists.
            String skuSelectedName = CommonUtils.getSkuSelectedName(specsAdapter.getData());
            if (TextUtils.isEmpty(skuSelectedName.toString().trim())) {
                addCartBinding.stvConditionMsg.setText("请选择规格");
                addCartBinding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                addCartBinding.stvConditionMsg.setText("已选择 " + skuSelectedName.toString());
                addCartBinding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
            addCartBinding.stvConditionMsg.setVisibility(View.VISIBLE);
        } else {
            if (addCartBinding.llFlowPay.getVisibility() == View.GONE &&
                    addCartBinding.llFlowPeriod.getVisibility() == View.GONE &&
                    addCartBinding.llFlowTransport.getVisibility() == View.GONE &&
                    addCartBinding.llFlowDeliveryWarehouse.getVisibility() == View.GONE) {
                addCartBinding.stvConditionMsg.setVisibility(View.GONE);
            } else {
                addCartBinding.stvConditionMsg.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();

                if (!TextUtils.isEmpty(shipping_id)) {
                    for (ShopTransportBean bean : list) {
                        if (shipping_id.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(repositories_id)) {
                    for (ShopTransportBean bean : warehouseList) {
                        if (repositories_id.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(pay_type_id)) {
                    for (ShopTransportBean bean : payTypeList) {
                        if (pay_type_id.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(period_id)) {
                    for (ShopTransportBean bean : periodList) {
                        if (period_id.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            break;
                        }
                    }
                }

                // With nothing chosen, a dark "please select" prompt is shown. Otherwise the names
                // are shown in grey.
                if (TextUtils.isEmpty(stringBuffer.toString().trim())) {
                    addCartBinding.stvConditionMsg.setText("请选择");
                    addCartBinding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
                } else {
                    String result = stringBuffer.toString();
                    // 去掉末尾的逗号
                    if (result.endsWith(",")) {
                        result = result.substring(0, result.length() - 1);
                    }
                    addCartBinding.stvConditionMsg.setText("已选择 " + result);
                    addCartBinding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    /**
     * The sheet closes before the buy-now screen opens. goods_price is totalPrice, the unit price
     * with surcharges. The ladder extra is added only for act type 6 with buy_type "7". Event
     * 10008 is logged just before the activity starts.
     */
    public final void startBuyNowActivity(GoodsDetailV4Bean goodsBean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsBean.getGoods());
        intent.putExtra("period_id", period_id);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", pay_type_id);
        intent.putExtra("repository_id", repositories_id);
        intent.putExtra("shipping_id", shipping_id);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", addCartBinding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsBean.getGoods().getBuy_type());
        intent.putExtra("total", goodsBean.getGoods().getTotal());
        intent.putExtra("limit_number", goodsBean.getGoods().getLimit_number());
        intent.putExtra("increase", goodsBean.getGoods().getIncrease());
        intent.putExtra("goods_price", "" + totalPrice);
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));

        if (goodsBean.getGoods() != null) {
            if (6 == goodsBean.getGoods().getAct_type() &&
                    "7".equals(goodsBean.getGoods().getBuy_type())) {
                intent.putExtra("ladder", !TextUtils.isEmpty(goodsBean.getGoods().getLadder()) ?
                        goodsBean.getGoods().getLadder() : "");
            }
        }

        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        logAnalytics(10008);
        startActivity(intent);
    }

    /**
     * Like buy-now, but is_group is "1", there is no type extra, goods_price comes from
     * computeGoodsPrice and no analytics are logged.
     */
    public final void startSpellGroupActivity(GoodsDetailV4Bean goodsBean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", goodsBean.getGoods());
        intent.putExtra("period_id", period_id);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", pay_type_id);
        intent.putExtra("repository_id", repositories_id);
        intent.putExtra("shipping_id", shipping_id);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", addCartBinding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsBean.getGoods().getBuy_type());
        intent.putExtra("total", goodsBean.getGoods().getTotal());
        intent.putExtra("limit_number", goodsBean.getGoods().getLimit_number());
        intent.putExtra("increase", goodsBean.getGoods().getIncrease());
        intent.putExtra("goods_price", computeGoodsPrice());
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));

        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }

        startActivity(intent);
    }

    /**
     * Returns three quarters of the screen height when any cost option list or any spec param
     * exists, otherwise half. For example, a 2400 px screen gives 1800 or 1200. The
     * non-short-circuit | reads all four lists, so each one must be non-null.
     */
    public int getSheetHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        getResources().getDimensionPixelSize(Dimens.dp_300);

        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0 |
                    goodsDetail.getGoods_cost().getPeriods().size() > 0 |
                    goodsDetail.getGoods_cost().getRepositorys().size() > 0 |
                    goodsDetail.getGoods_cost().getShipping().size() > 0) {
                return height - height / 4;
            }
        }

        if (goodsDetail.getSku_param_list() != null &&
                goodsDetail.getSku_param_list().getParam() != null &&
                goodsDetail.getSku_param_list().getParam().size() > 0) {
            return height - height / 4;
        }

        return height / 2;
    }
}

/*
 * Drives a bottom sheet where a shopper picks a goods item's shipping method, warehouse, pay type,
 * payment period, spec values and quantity, sees the resulting unit price and stock, and then adds
 * to cart, buys now or opens a group purchase. onStart reads the goods detail from the arguments
 * and builds every option row, and the choices are held in the id fields and the current sku.
 * Price and stock are recomputed by refreshPrice through computePrice. Quantity edits and submits
 * both pass through the server check in checkGoodsNumber, where the checkFocus flag decides
 * between only correcting the count and running the purchase action.
 */
package com.evdania.ddshop.view.fragment.goods;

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
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddCartNormalBinding;
import unnamed.AppUtils;
import unnamed.BindingBottomSheetDialogFragment;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.IntegralSpecsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SpanBuilder;
import unnamed.ViewIds4;

/**
 * The binding used throughout is inherited from the base class and typed by AddCartNormalBinding,
 * and getLayoutId supplies the layout it is bound to. No setup happens before onStart, so every
 * handler below assumes onStart has already filled goodsDetail and the option lists.
 */
public class AddCartNormalBottomDialogFragment extends BindingBottomSheetDialogFragment<AddCartNormalBinding> {

    /**
     * Taken from getDialog() in onStart. The close button, a successful add-to-cart and both
     * screen launches dismiss through this field, so they rely on onStart having run first.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Deserialized from the "data" argument in onStart and not reassigned anywhere else. Nearly
     * every method, including getSheetHeight, dereferences it, so none of them may run before that
     * assignment.
     */
    private GoodsDetailV4Bean goodsDetail;
    /**
     * Cleared and rebuilt from the goods_cost shipping entries on each onStart when goods_cost is
     * present, so its indexes match the tag positions in flowTransport and a click position can
     * index it directly.
     */
    private List<ShopTransportBean> shippingList = new ArrayList<>();
    /**
     * Kept as a field, unlike the other three adapters, because refreshRepositoryList and
     * onRepositoryTagClick must redraw or reselect warehouse tags after onStart has returned.
     */
    private TagAdapter repositoryAdapter;
    /**
     * An empty string means no shipping method is chosen, and the same convention holds for
     * repositoryId, payTypeId and periodId. addToCart leaves empty ids out of its request, and
     * updateSummary skips them when it builds the summary text.
     */
    private String shippingId = "";
    private List<ShopTransportBean> repositoryList = new ArrayList<>();
    /**
     * Compared in onRepositoryTagClick so that taps on the warehouse already chosen are ignored.
     * checkGoodsNumber sends it as good_repository_id even while it is still empty.
     */
    private String repositoryId = "";
    private List<ShopTransportBean> payTypeList = new ArrayList<>();
    private String payTypeId = "";
    private List<ShopTransportBean> periodList = new ArrayList<>();
    private String periodId = "";
    /**
     * Available stock as text. The warehouse preselection in onStart writes a warehouse figure
     * here, but refreshPrice overwrites it with the goods, warehouse or sku stock. The 1003 branch
     * of checkGoodsNumber declares a local with the same name, which shadows this field there.
     */
    private String goodsNumber = "0";
    /**
     * Empty until one of the bottom buttons sets it and then triggers tvSubmit. checkGoodsNumber
     * tests it together with the "type" argument to choose the purchase action.
     */
    private String actionType = "";
    /**
     * Unit price last computed by refreshPrice. trackEvent reports it as the item price in both
     * tracking events.
     */
    private double totalPrice;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.50 prints as "12.5" and 14.0
     * prints as "14". It is used only for the prices shown on the two-button row.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Mode flag read by checkGoodsNumber. When it is true, the next successful check only
     * normalises the quantity. When it is false, the check goes on to add to cart, buy or open a
     * group. Text edits, the plus and minus buttons, warehouse changes and the start of onStart
     * set it to true. Focus changes on the count widget copy the focus state into it. A finished
     * correction and a null sku set it to false. onSubmitClick also skips its option checks while
     * it is true.
     */
    private boolean checkFocus;
    /**
     * Current sku. It is first taken from sku_param_list and then replaced by each spec request.
     * When it is non-null, it overrides the goods price in computePrice and caps the stock in
     * refreshPrice.
     */
    private GoodsSkuBean sku;
    /**
     * Sent with the cart request, the number check and both screen launches, but only when it is
     * non-empty.
     */
    private String skuId;
    /**
     * Index, as a string, of the last warehouse the server flagged as selected whose stock is not
     * "0". refreshRepositoryList writes it and the warehouse preselection in onStart reads it. It
     * stays empty when no such warehouse exists.
     */
    private String defaultRepositoryIndex = "";
    /**
     * Stock text shown in tvGoodsCount. It starts from the goods data, is replaced by the sku's
     * value after a spec request, and is replaced by format_goods_number from a successful number
     * check.
     */
    private String formatGoodsNumber;
    private BottomSheetBehavior bottomSheetBehavior;
    private IntegralSpecsAdapter specAdapter;
    /**
     * onStart runs each time the fragment starts, and addTextChangedListener and LiveEventBus
     * observe add to what is registered rather than replacing it. These two flags make sure the
     * text watcher and the three bus observers are attached only once per instance.
     */
    private boolean countWatcherAdded;
    private boolean busObserversAdded;

    /**
     * Later code reads these values through getArguments(). "type" selects the purchase action and
     * group pricing, and "isBuy" goes to the number check. "group_id" and "address_id" go to the
     * next screens, and "clickSelectedSku" chooses between the single submit button and the
     * two-button row.
     */
    public static AddCartNormalBottomDialogFragment newInstance(boolean clickSelectedSku, String addressId, String groupId, GoodsDetailV4Bean data, String type, String isBuy) {
        AddCartNormalBottomDialogFragment fragment = new AddCartNormalBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", type);
        bundle.putString("group_id", groupId);
        bundle.putString("isBuy", isBuy);
        bundle.putBoolean("clickSelectedSku", clickSelectedSku);
        // A blank address is stored as an empty string so that the later "" +
        // getString("address_id") produces an empty extra rather than the text "null".
        if (!CommonUtils.isBlank(addressId)) {
            bundle.putString("address_id", addressId);
        }else{
            bundle.putString("address_id", "");
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_add_cart_normal_layout;
    }

    /**
     * 获取当前视图高度
     */
    public int getSheetHeight() {
        // 获取屏幕高度
        int heightPixel = getResources().getDisplayMetrics().heightPixels;
        // 获取dialog高度，为屏幕高度1/3或最小高度的最大值
        int dialogHeight = Math.max(getResources().getDimensionPixelSize(Dimens.dp_300), heightPixel / 3);
        // On top of the base height, 80dp is added for a subtitle, 80dp for each non-empty option
        // list, and more for the spec rows below. Example on a 2400px screen at density 3: 300dp
        // is 900px and a third of the screen is 800px, so the base is 900, and a subtitle adds 240
        // for 1140.
        if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
            dialogHeight += getResources().getDimensionPixelSize(Dimens.dp_80);
        }
        // Step heights are 80dp per option row, 100dp per row of a later spec group, and 180dp per
        // row of three values in the first spec group.
        int consumableViewHeight = getResources().getDimensionPixelSize(Dimens.dp_80);
        int consumableViewHeight2 = getResources().getDimensionPixelSize(Dimens.dp_100);
        int consumableViewHeight3 = getResources().getDimensionPixelSize(Dimens.dp_180);
        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                dialogHeight += consumableViewHeight;
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                dialogHeight += consumableViewHeight;
            }
            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                dialogHeight += consumableViewHeight;
            }
            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                dialogHeight += consumableViewHeight;
            }
        }
        // Only groups that have values count. The first group adds one 180dp row per three values,
        // rounded up through integer division: 4 values give (4+2)/3 = 2 rows, which is 360dp.
        // Each later group adds 100dp, plus another 100dp when it has more than three values.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            for (int i = 0; i < goodsDetail.getSku_param_list().getParam().size(); i++) {
                IntegralGoodsSpecsBean bean = goodsDetail.getSku_param_list().getParam().get(i);
                if (bean.getValues() != null && !bean.getValues().isEmpty()) {
                    if (i == 0) {
                        dialogHeight += ((bean.getValues().size() + 2) / 3) * consumableViewHeight3;
                    } else {
                        dialogHeight += consumableViewHeight2;
                        if (bean.getValues().size() > 3) {
                            dialogHeight += consumableViewHeight2;
                        }
                    }
                }
            }
        }
        // 返回dialog最终高度和屏幕最小边距后的最小值
        int maxHeight = heightPixel - getResources().getDimensionPixelSize(Dimens.dp_24);
        // The cap keeps a 24dp gap above the sheet. With the 2400px example the cap is 2400 - 72 =
        // 2328px, so a computed 2500 is returned as 2328.
        if(dialogHeight>maxHeight){
            return maxHeight;
        }
        return dialogHeight;
    }

    /**
     * Returning a BottomSheetDialog is what makes the cast of getDialog() in onStart valid.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Setup lives here rather than in view creation, so it repeats on every start. Each option
     * list is cleared before it is refilled and set-style listeners are simply replaced, while the
     * add-style registrations are guarded by the two flags.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Clearing the container background leaves only the layout's own background visible.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // 透明背景
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // 获取dialog根容器FrameLayout
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        // This must come before the layout params below, because getSheetHeight reads goodsDetail.
        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        // Both bottom button areas start hidden. updateBottomButtons, reached through
        // updateSummary and the bus observer, later shows one of them depending on
        // clickSelectedSku.
        binding.llBottomBtnTwo.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber)?"":formatGoodsNumber);
        if (bottomSheet != null) {
            // 根容器CoordinatorLayout.LayoutParams，用于设置弹出高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The same computed height becomes both the container height and the peek height. With
            // hideable off, the sheet cannot be dragged away, and STATE_EXPANDED opens it fully at
            // once.
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            // 设置弹出高度
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            // 设置弹出状态，BottomSheetBehavior.STATE_EXPANDED为全屏，BottomSheetBehavior.STATE_COLLAPSED为弹出部分
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(this::onCloseClick);

            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableIds2.app_nopic);
                // Specs are set up before the option rows so that recyclerviewSpecs already has
                // its final visibility when updateSummaryFromSpecs runs at the end of this block.
                setupSpecs();
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
                    binding.tvGoodsSubtitle.setVisibility(View.GONE);
                } else {
                    binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
                    binding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
                }

                // Each of the four option groups below follows the same pattern. The server
                // entries are copied into a ShopTransportBean list, a TagAdapter and a click
                // listener are attached, a default is preselected, and the row is hidden when the
                // group is empty. updateSummary later checks those hidden rows.
                if (goodsDetail.getGoods_cost() != null) {
                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        // Holds the index, as text, of the last shipping entry flagged as
                        // selected. It stays empty when no entry is flagged, and that sends the
                        // choice to the name-based fallback below.
                        String isSelectedShipping = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            bean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                isSelectedShipping = String.valueOf(i);
                            }
                            shippingList.add(bean);
                        }
                        TagAdapter shippingAdapter = new TagAdapter<ShopTransportBean>(shippingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                return createTagView(parent, position, s);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                                View view = getLayoutInflater().inflate(LayoutIds.item_new_normal_tag_view_layout, binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = view.findViewById(ViewIds4.tv_sell_out);
                                stvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);
                                // The highlight comes from comparing each tag with shippingId, not
                                // from the adapter's selection. A click handler must therefore
                                // update shippingId before notifyDataChanged redraws the tags.
                                CommonUtils.setTagViewBgSelected(s.getId().equals(shippingId), stvContent);
                                return view;
                            }
                        };
                        binding.flowTransport.setAdapter(shippingAdapter);
                        binding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagClick(shippingAdapter, view, position, parent));
                        // The default shipping choice works in three steps. A single option is
                        // chosen outright. Otherwise the option the server flagged is chosen.
                        // Otherwise the option whose name equals the fixed pickup label is chosen,
                        // the last one if several match. If none matches, shippingId keeps its
                        // previous value.
                        if (shippingList.size() == 1) {
                            shippingAdapter.setSelectedList(0);
                            shippingId = shippingList.get(0).getId();
                        } else {
                            if (TextUtils.isEmpty(isSelectedShipping)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        shippingAdapter.setSelectedList(i);
                                        shippingId = shippingList.get(i).getId();
                                    }
                                }
                            } else {
                                shippingAdapter.setSelectedList(Integer.parseInt(isSelectedShipping));
                                shippingId = shippingList.get(Integer.parseInt(isSelectedShipping)).getId();
                            }
                        }
                        // Posts the current shipping id even when it is empty. The observer in
                        // this class ignores the payload and only redraws the bottom buttons.
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
                        shippingAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowTransport.setVisibility(View.GONE);
                    }
                    //发货仓库
                    repositoryList.clear();
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        // Fills repositoryList and defaultRepositoryIndex. repositoryAdapter is
                        // still null on the first start, so this call cannot notify an adapter
                        // yet.
                        refreshRepositoryList();
                        repositoryAdapter = new TagAdapter<ShopTransportBean>(repositoryList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                return createTagView(parent, position, s);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                                View view = getLayoutInflater().inflate(LayoutIds.item_new_normal_tag_view_layout, binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = view.findViewById(ViewIds4.tv_sell_out);
                                stvContent.setText(s.getName());
                                CommonUtils.setTagViewBgSelected(s.getId().equals(repositoryId), stvContent);
                                // A warehouse is invalid only when its stock is "0": its text
                                // turns grey and its position is added to disabledPositions. A
                                // valid warehouse is re-enabled if an earlier render disabled that
                                // position, which matters because refreshRepositoryList redraws
                                // the tags.
                                if (s.isInvalid()) {
                                    tvSellOut.setVisibility(View.GONE);
                                    binding.flowDeliveryWarehouse.disabledPositions.add(position);
                                    stvContent.setTextColor(Color.parseColor("#929292"));
                                } else {
                                    if (binding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                                        binding.flowDeliveryWarehouse.enablePosition(position);
                                    }
                                    tvSellOut.setVisibility(View.GONE);
                                }
                                // Because invalid means a stock of "0", the sold-out label ends up
                                // visible exactly on the disabled tags.
                                if ("0".equals(s.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }
                                return view;
                            }
                        };
                        binding.flowDeliveryWarehouse.setAdapter(repositoryAdapter);
                        binding.flowDeliveryWarehouse.setOnTagClickListener(this::onRepositoryTagClick);
                        // Only tags with stock can become the default warehouse. When repositoryId
                        // is already set, or no default index exists, the first valid tag wins;
                        // otherwise the valid tag at defaultRepositoryIndex wins. Example with [A
                        // stock 0, B, C flagged] on the first start: the index is "2", A is
                        // skipped, B does not match, so C is chosen. On a later start repositoryId
                        // is set, so the first valid tag, B, is taken.
                        for (int i = 0; i < repositoryList.size(); i++) {
                            if (!repositoryList.get(i).isInvalid()) {
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(defaultRepositoryIndex)) {
                                    repositoryAdapter.setSelectedList(i);
                                    repositoryId = repositoryList.get(i).getId();
                                    goodsNumber = repositoryList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                    break;
                                } else {
                                    if (String.valueOf(i).equals(defaultRepositoryIndex)) {
                                        repositoryAdapter.setSelectedList(i);
                                        repositoryId = repositoryList.get(i).getId();
                                        goodsNumber = repositoryList.get(i).getNumber();
                                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                        break;
                                    }
                                }
                            }
                        }
                        repositoryAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }

                    //支付方式
                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        // Remembers which pay type the server flagged, as an index string, so it
                        // can be preselected once the adapter exists.
                        String isSelectedPayType = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            // A pay type price is copied only when present. computePrice adds it
                            // on top of the unit price while that pay type is selected.
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                bean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                isSelectedPayType = String.valueOf(i);
                            }
                            payTypeList.add(bean);
                        }
                        TagAdapter payAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                return createTagView(parent, position, s);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                                View view = getLayoutInflater().inflate(LayoutIds.item_new_normal_tag_view_layout, binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = view.findViewById(ViewIds4.tv_sell_out);
                                stvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(s.getId().equals(payTypeId), stvContent);
                                return view;
                            }
                        };
                        binding.flowPay.setAdapter(payAdapter);
                        // The selection is set before refreshPrice, because the price step reads
                        // the selected tags of flowPay rather than payTypeId.
                        binding.flowPay.setOnTagClickListener((view, position, parent) -> {
                            payAdapter.setSelectedList(position);
                            payTypeId = payTypeList.get(position).getId();
                            refreshPrice();
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
                            payAdapter.notifyDataChanged();
                            updateSummaryFromSpecs();
                            return true;
                        });
                        // Only the index the server flagged matches, so at most one pay type is
                        // preselected and its id posted.
                        if (!TextUtils.isEmpty(isSelectedPayType)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(isSelectedPayType)) {
                                    payAdapter.setSelectedList(i);
                                    payTypeId = payTypeList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
                                }
                            }
                        }
                        payAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowPay.setVisibility(View.GONE);
                    }

                    //分期
                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String isSelectedPeriod = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                isSelectedPeriod = String.valueOf(i);
                            }
                            periodList.add(bean);
                        }

                        TagAdapter periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                return createTagView(parent, position, s);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                                View view = getLayoutInflater().inflate(LayoutIds.item_new_normal_tag_view_layout, binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(ViewIds4.stv_content);
                                TextView tvSellOut = view.findViewById(ViewIds4.tv_sell_out);
                                stvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(s.getId().equals(periodId), stvContent);
                                return view;
                            }
                        };
                        binding.flowPeriod.setAdapter(periodAdapter);
                        // Periods carry no price, so a period click updates the selection and the
                        // summary without calling refreshPrice.
                        binding.flowPeriod.setOnTagClickListener((view, position, parent) -> {
                            periodId = periodList.get(position).getId();
                            periodAdapter.setSelectedList(position);
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
                            periodAdapter.notifyDataChanged();
                            updateSummaryFromSpecs();
                            return true;
                        });
                        if (!TextUtils.isEmpty(isSelectedPeriod)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(isSelectedPeriod)) {
                                    periodId = periodList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
                                    periodAdapter.setSelectedList(i);
                                }
                            }
                        }
                        periodAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowPeriod.setVisibility(View.GONE);
                    }
                    // Submit is wired only when goods_cost is present.
                    binding.tvSubmit.setOnClickListener(this::onSubmitClick);
                }

                // This first refreshPrice runs after all option defaults are set, so the warehouse
                // and pay type extras are included. It also makes updateStockAndLimit set the
                // minimum that setCount reads below.
                refreshPrice();
                binding.addBuyCount.setEdtCountEdited(true);
                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());

                //设置起订量
                try {
                    // For act_type 9 with increase_type 1, the step becomes min_number and the
                    // editing flag is turned off, so onEditCountClick will not focus the field or
                    // open the keyboard. An unparsable min_number throws NumberFormatException,
                    // which is caught and leaves the default step and editing on.
                    if (9 == goodsDetail.getGoods().getAct_type() &&
                            1 == goodsDetail.getGoods().getIncrease_type()) {
                        binding.addBuyCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                        binding.addBuyCount.setEdtCountEdited(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // getMin returns the value updateStockAndLimit took from min_number during the
                // refreshPrice above.
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                binding.addBuyCount.getEdt_count().setOnClickListener(this::onEditCountClick);
                if (!countWatcherAdded) {
                    countWatcherAdded = true;
                    // Any change to the count text marks the next number check as a correction
                    // rather than a purchase.
                    binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            checkFocus = true;
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    });
                }
                // Focus changes on the count widget are copied into checkFocus.
                binding.addBuyCount.setOnFocusChangeListener(this::onEditFocusChange);
                binding.addBuyCount.getAdd().setOnClickListener(this::onAddCountClick);
                binding.addBuyCount.getDelete().setOnClickListener(this::onDeleteCountClick);
                //规格改变前选择数量
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    binding.addBuyCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }
                refreshPrice();
                updateSummaryFromSpecs();
            }
        }
        // Forces an initial check in correction mode, so the server validates the starting count
        // and it is normalised. A count of "0" skips the request.
        checkFocus = true;
        if (!"0".equals(binding.addBuyCount.getEdt_count().getText().toString().trim())) {
            checkGoodsNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }
        if (!busObserversAdded) {
            busObserversAdded = true;
            //选中图片变换
            LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, url -> {
                if (!TextUtils.isEmpty(url)) {
                    GlideEngine.loadGoodsImage(getActivity(), url, binding.ivImage);
                }
            });
            //未选中图片变换
            LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, url -> {
                if (!TextUtils.isEmpty(url)) {
                    GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableIds2.app_nopic);
                }
            });
            //底部按钮变换
            LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, s -> {
                updateBottomButtons();
            });
        }
    }

    /**
     * Returns true when there is no spec adapter or the spec list is hidden. Otherwise each spec
     * group needs at least one selected value. The first group without one raises a toast with its
     * name and returns false, so a group with an empty value list also fails.
     */
    private boolean checkSpecsSelected() {
        if (specAdapter != null) {
            if (binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
                List<IntegralGoodsSpecsBean> specs = specAdapter.getData();
                for (IntegralGoodsSpecsBean spec : specs) {
                    boolean boolSelected = false;
                    List<IntegralGoodsSpecsBean> values = spec.getValues();
                    for (IntegralGoodsSpecsBean value : values) {
                        if (value.isSelected()) {
                            boolSelected = true;
                        }
                    }
                    if (!boolSelected) {
                        ToastUtils.show("请选择" + spec.getName());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Hides the spec list first, then takes the initial sku and skuId when present. Only groups
     * with values are kept. The list is shown and specAdapter created only when at least one group
     * remains; otherwise specAdapter stays null and checkSpecsSelected treats that as nothing to
     * check.
     */
    private void setupSpecs() {
        binding.recyclerviewSpecs.setVisibility(View.GONE);
        if (goodsDetail.getSku_param_list() != null) {
            if(goodsDetail.getSku_param_list().getSku()!=null){
                sku = goodsDetail.getSku_param_list().getSku();
                skuId = sku.getId();
            }
            if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> list = new ArrayList();
                for (IntegralGoodsSpecsBean bean : goodsDetail.getSku_param_list().getParam()) {
                    if (bean.getValues() != null && bean.getValues().size() > 0) {
                        list.add(bean);
                    }
                }
                int specCount = list.size();
                if (specCount > 0) {
                    binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerviewSpecs.setNestedScrollingEnabled(false);
                    specAdapter = new IntegralSpecsAdapter(list);
                    specAdapter.setParams(getActivity(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_thumb());
                    specAdapter.setOnSpecsChangeListener(this::onSpecChanged);
                    binding.recyclerviewSpecs.setAdapter(specAdapter);
                }else{
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Callback from the spec adapter with the chosen spec id. The matching sku is looked up on the
     * server.
     */
    public final void onSpecChanged(String specId) {
        requestSkuParam(specId);
    }

    /**
     * Asks the server for the sku matching spec_id, sending goods_id and the goods act_id as
     * seckill_id. onFinish, which OkGo calls when the request ends, redraws the spec summary
     * whether or not the request succeeded.
     */
    private void requestSkuParam(String specId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specId);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam", this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                updateSummary(true);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                // On success the spec groups are replaced, sku is updated, and the stock text and
                // price are refreshed. A null sku instead locks the count input and sets
                // checkFocus to false.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        specAdapter.setList(response.body().getData().getParam());
                    }
                    sku = response.body().getData().getSku();
                    if (sku != null) {
                        formatGoodsNumber = sku.getFormat_goods_number();
                        refreshPrice();
                        // The count is lowered to the sku stock when it exceeds it. With count 10
                        // and sku number "6", the count becomes 6 and "changedGoodsNumber,6" is
                        // posted.
                        if (CommonUtils.isLessThan(Double.parseDouble(sku.getNumber()), binding.addBuyCount.getCount())) {
                            binding.addBuyCount.setCount(Double.parseDouble(sku.getNumber()));
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                        }
                        try {
                            skuId = sku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.addBuyCount.lockInput();
                        checkFocus = false;
                    }
                    // The host activity is cast to GoodDetailsActivity, so this sheet must be
                    // shown from that screen. It receives the new sku, the refreshed groups and
                    // skuId, which keeps its previous value when sku is null.
                    if (getActivity() != null) {
                        ((GoodDetailsActivity) getActivity()).onSkuSelected(sku, specAdapter.getData(), skuId);
                    }
                }
            }
        });
    }

    private void onCloseClick(View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Updates shippingId before redrawing so that the tag highlight, which compares ids, moves to
     * the tapped tag. Shipping carries no price, so no repricing follows.
     */
    private boolean onShippingTagClick(TagAdapter adapter, View view, int position, FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        adapter.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
        adapter.notifyDataChanged();
        updateSummaryFromSpecs();
        return true;
    }

    /**
     * Re-tapping the chosen warehouse only reselects it. For a different warehouse, the adapter
     * selection and repositoryId are updated first, because refreshPrice reads both for the
     * warehouse's extra price and stock. The list is then rebuilt and the count rechecked against
     * the new warehouse in correction mode.
     */
    private boolean onRepositoryTagClick(View view, int position, FlowLayout parent) {
        repositoryAdapter.setSelectedList(position);
        if (!repositoryId.equals(repositoryList.get(position).getId())) {
            repositoryId = repositoryList.get(position).getId();
            refreshPrice();
            refreshRepositoryList();
            checkFocus = true;
            checkGoodsNumber(binding.addBuyCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
            updateSummaryFromSpecs();
        }
        return true;
    }

    /**
     * 更新可选商品真实库存
     */
    private void refreshRepositoryList() {
        // Rebuilds repositoryList from goods_cost and redraws the tags when the adapter exists. A
        // stock of "0" marks an entry invalid. The server's selected flag is recorded only for
        // valid entries, and the last such entry wins. An empty or null warehouse list leaves
        // repositoryList and defaultRepositoryIndex as they were.
        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getRepositorys() != null && goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                repositoryList.clear();
                for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                    ShopTransportBean bean = new ShopTransportBean();
                    bean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                    bean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                    bean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                    if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                        bean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                    }
                    if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                        bean.setInvalid(true);
                    }
                    if (!bean.isInvalid()) {
                        if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                            defaultRepositoryIndex = String.valueOf(i);
                        }
                    }
                    repositoryList.add(bean);
                }
                if (repositoryAdapter != null) {
                    repositoryAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Clicks are throttled by isClickEnable. In purchase mode (checkFocus false), each option row
     * that has entries must have a selection, and then specs must be complete before the number
     * check runs. In correction mode the option checks are skipped, and a successful check only
     * fixes the count and switches to purchase mode, so a second tap is needed to act.
     */
    private void onSubmitClick(View v) {
        if (CommonUtils.isClickEnable()) {
            Log.d("setOnClickListener", "onStart: checkFocus" + checkFocus);
            if (!checkFocus) {//未改变商品数量
                if (goodsDetail.getGoods_cost().getShipping().size() > 0) {//当前商品有物流
                    if (binding.flowTransport.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                }
                if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                    if (binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择发货仓库");
                        return;
                    }
                }
                if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                    if (binding.flowPay.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款方式");
                        return;
                    }
                }
                if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                    if (binding.flowPeriod.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款到期");
                        return;
                    }
                }
            }
            if (checkSpecsSelected()) {
                checkGoodsNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
            }
        }
    }

    /**
     * Moves the cursor to the end of the text. Focus and the keyboard are given only when the
     * editing flag is on; act_type 9 goods with increase_type 1 turn that flag off.
     */
    private void onEditCountClick(View v) {
        //光标置后
        binding.addBuyCount.getEdt_count().setSelection(binding.addBuyCount.getEdt_count().getText().length());
        if (binding.addBuyCount.isEdtCountEdited()) {
            binding.addBuyCount.getEdt_count().setFocusable(true);
            binding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            binding.addBuyCount.getEdt_count().requestFocus();
            binding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), binding.addBuyCount.getEdt_count());
        }
    }

    private void onEditFocusChange(View v, boolean hasFocus) {
        this.checkFocus = hasFocus;
    }

    /**
     * The count shown is not changed here. It changes only in the number check's response
     * handling, after the server accepts or corrects the increased value.
     */
    private void onAddCountClick(View v) {
        if (!checkSpecsSelected()) return;
        checkFocus = true;
        checkGoodsNumber(String.valueOf(binding.addBuyCount.getIncreasedCount()));
    }

    /**
     * When the decreased count would not be above zero, a toast shows the minimum order with its
     * unit, and checkGoodsNumber then resets the count to the minimum without a request. Example:
     * minimum 1 and decreased count 0 give the toast and a count of 1.
     */
    private void onDeleteCountClick(View v) {
        if (!checkSpecsSelected()) return;
        if (!CommonUtils.isGreaterThan(String.valueOf(binding.addBuyCount.getDecreasedCount()), "0")) {
            ToastUtils.show("最小起订量是" + AppUtils.removeDecimalSuffix("" + binding.addBuyCount.getMin()) + goodsDetail.getGoods().getUnit());
        }
        checkFocus = true;
        checkGoodsNumber(String.valueOf(binding.addBuyCount.getDecreasedCount()));
    }

    /**
     * The four bottom buttons only set actionType and click tvSubmit, so they go through the same
     * validation as submit.
     */
    private void onBuyClick(View v) {
        this.actionType = "buy";
        binding.tvSubmit.callOnClick();
    }

    private void onGroupClick(View v) {
        this.actionType = "group";
        binding.tvSubmit.callOnClick();
    }

    private void onAddCartClick(View v) {
        this.actionType = "add";
        binding.tvSubmit.callOnClick();
    }

    private void onBuyNowClick(View v) {
        this.actionType = "buy";
        binding.tvSubmit.callOnClick();
    }

    /**
     * 加入购物车
     */
    private void addToCart() {
        // goods_number is sent as typed, and the optional ids are added only when non-empty.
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
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onFinish() {
                // The three refresh events are posted when the request ends, whether it succeeded
                // or not. The toast, the 10007 tracking event and the dismissal happen only on
                // success.
                super.onFinish();
                LiveEventBus.get("refresh_tab_content").post("");
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("添加成功");
                trackEvent(10007);
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Store fields fall back to empty strings and rank 0 when the detail has no store. Code 10007
     * reports a single add-to-cart, and 10008 reports a buy-now built from one-element lists. Any
     * other code does nothing.
     */
    public void trackEvent(int appLogType) {
        String shopType = "";
        String sellerId = "";
        String shopName = "";
        int shopLevel = 0;
        if (goodsDetail.getStore() != null) {
            sellerId = goodsDetail.getStore().getSeller_id();
            shopType = goodsDetail.getStore().getShop_type();
            shopName = goodsDetail.getStore().getShop_name();
            shopLevel = goodsDetail.getStore().getRank();
        }
        switch (appLogType) {
            case 10007:
                if (goodsDetail.getGoods() != null) {
                    try {
                        VolcanoUtils.appLogAddToCart(shopType,
                                sellerId,
                                shopName,
                                shopLevel,
                                goodsDetail.getGoods().getGoods_id(),
                                goodsDetail.getGoods().getGoods_name(),
                                goodsDetail.getGoods().getGoods_first_cate_id(),
                                goodsDetail.getGoods().getGoods_first_cate(),
                                goodsDetail.getGoods().getGoods_second_cate_id(),
                                goodsDetail.getGoods().getGoods_second_cate(),
                                goodsDetail.getGoods().getBrand_id(),
                                goodsDetail.getGoods().getBrand_name(),
                                totalPrice + "",
                                (float) binding.addBuyCount.getCount(),
                                goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()) ? goodsDetail.getGive_goods().getAct_id() : "",
                                goodsDetail.getGoods().getFavourable_activity_id(),
                                goodsDetail.getGoods().getFavourable_activity_type(),
                                goodsDetail.getGoods().getActivity_name()
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10008:
                // Category and brand lists stay empty when the value is blank, so they can reach
                // the tracker as empty lists.
                List<String> product_id = new ArrayList<>();
                product_id.add(goodsDetail.getGoods().getGoods_id());
                List<String> product_name = new ArrayList<>();
                product_name.add(goodsDetail.getGoods().getGoods_name());
                List<String> category_id = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate_id())) {
                    category_id.add(goodsDetail.getGoods().getGoods_first_cate_id());
                }
                List<String> category_name = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate())) {
                    category_name.add(goodsDetail.getGoods().getGoods_first_cate());
                }
                List<String> second_category_id = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate_id())) {
                    second_category_id.add(goodsDetail.getGoods().getGoods_second_cate_id());
                }
                List<String> second_category_name = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate())) {
                    second_category_name.add(goodsDetail.getGoods().getGoods_second_cate());
                }
                List<String> brand_id = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_id())) {
                    brand_id.add(goodsDetail.getGoods().getBrand_id());
                }
                List<String> brand_name = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_name())) {
                    brand_name.add(goodsDetail.getGoods().getBrand_name());
                }
                List<String> price = new ArrayList<>();
                try {
                    price.add(totalPrice + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    price.add("");
                }
                List<String> quantity = new ArrayList<>();
                quantity.add(binding.addBuyCount.getEdt_count().getText().toString());
                List<String> skus = new ArrayList<>();
                // Each sku entry joins the goods id, the goods' goods_number value and the price
                // with colons, for example "55:100:12.5".
                skus.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getGoods_number() + ":" + price.get(0));
                List<String> give_product_id = new ArrayList<>();
                List<String> activity_id = new ArrayList<>();
                if (goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id())) {
                    give_product_id.add(goodsDetail.getGive_goods().getGoods_id());
                }
                if (goodsDetail.getGoods() != null) {
                    activity_id.add(goodsDetail.getGoods().getGoods_id() + ":" +
                            goodsDetail.getGoods().getFavourable_activity_id() + ":" + goodsDetail.getGoods().getFavourable_activity_type());
                }
                VolcanoUtils.appLogBuyNowEvent(
                        false,
                        "",
                        "",
                        shopType,
                        sellerId,
                        shopName,
                        shopLevel,
                        "商品详情",
                        product_id,
                        product_name,
                        category_id,
                        category_name,
                        second_category_id,
                        second_category_name,
                        brand_id,
                        brand_name,
                        price,
                        quantity,
                        skus,
                        give_product_id,
                        activity_id);
                break;
        }
    }

    /**
     * Values that CommonUtils.isGreaterThan does not find above zero reset the count to the
     * minimum and send nothing. Otherwise the server checks the number against act_type, buy_type,
     * isBuy, the warehouse and skuId, and the JSON code in the body picks the outcome.
     */
    private void checkGoodsNumber(String goods_number) {
        if (!CommonUtils.isGreaterThan(goods_number, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", goods_number);
        params.put("buy_type", goodsDetail.getGoods().getBuy_type());
        params.put("is_buy", getArguments().getString("isBuy"));
        params.put("good_repository_id", repositoryId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkNumber", this, params, new DialogCallback<JSONObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject httpResponse = response.body();
                try {
                    int code = httpResponse.getIntValue("code");
                    String message = httpResponse.getString("message");
                    JSONObject data = httpResponse.getJSONObject("data");
                    switch (code) {
                        case 200://商品数量验证成功
                            formatGoodsNumber = data.getString("format_goods_number");
                            // In purchase mode the action is tested in the order add, group, buy,
                            // and each test matches either actionType or the "type" argument. So a
                            // "type" of "add" adds to cart even when actionType is "buy". With an
                            // empty actionType and a type of "buy", the buy-now screen opens.
                            if (!checkFocus) {
                                if ("add".equals(actionType) || getArguments().getString("type").equals("add")) {
                                    //加入购物车
                                    addToCart();
                                } else if ("group".equals(actionType) || getArguments().getString("type").equals("group")) {
                                    //我要开团
                                    goSpellGroup(goodsDetail);
                                } else if ("buy".equals(actionType) || getArguments().getString("type").equals("buy")) {
                                    //立即购买
                                    goBuyNow(goodsDetail);
                                }
                            } else {
                                // In correction mode, the count is raised to the minimum when the
                                // request was not above it. With minimum 5, a request of 3 gives 5
                                // and a request of 8 keeps 8.
                                if (!CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(goods_number))) {
                                    binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                } else {
                                    binding.addBuyCount.setCount(Double.parseDouble(goods_number));
                                }
                                // Locking input and clearing checkFocus puts the sheet in purchase
                                // mode, so the next submit acts. The reprice follows because tier
                                // prices depend on the count.
                                binding.addBuyCount.lockInput();
                                checkFocus = false;
                                refreshPrice();
                                refreshRepositoryList();
                                LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                            }
                            break;
                        // Shows the server message. The positive button opens DemandJCActivity
                        // with the goods id, name, unit and shop price, then closes this sheet.
                        case 1008:
                            new MessageDialog(getActivity()).build()
                                    .setCancelable(true)
                                    .setMessage(message)
                                    .setPositiveButton("立即申请", (v) -> {
                                        DemandJCActivity.start(AddCartNormalBottomDialogFragment.this.getActivity(),
                                                goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(),
                                                goodsDetail.getGoods().getUnit(), goodsDetail.getGoods().getShop_price());
                                        AddCartNormalBottomDialogFragment.this.dismiss();
                                    }).show();
                            break;
                        // Posts outLogin and leaves the sheet open. This code also skips the
                        // refresh events below.
                        case 403:
                            //未登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // A request not above the minimum becomes the minimum. Otherwise, with a
                        // positive limit_number: if stock is at or above the limit, a request over
                        // the limit becomes the limit; if stock is below the limit, a request over
                        // the stock becomes min_number from the response. Other cases become the
                        // minimum. Example: minimum 1, limit 10, stock 50, request 12 gives 10;
                        // stock 5, limit 10, request 8 gives min_number.
                        case 1003: //超出最大购买数量或者最小购买数量
                            //提示 并设置购买数量
                            ToastUtils.show(message);
                            String limitNumber = data.getString("limit_number");
                            String minLimitNumber = data.getString("min_number");
                            String goodsNumber = data.getString("goods_number");
                            if (!CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(goods_number))) {
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                            } else {
                                if (!TextUtils.isEmpty(limitNumber)) {
                                    if (CommonUtils.isGreaterThan(limitNumber, "0")) {
                                        if (!CommonUtils.isLessThan(goodsNumber, limitNumber)) {
                                            if (CommonUtils.isGreaterThan(goods_number, limitNumber)) {
                                                binding.addBuyCount.setCount(Double.parseDouble(limitNumber));
                                            } else {
                                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                            }
                                        } else {
                                            if (CommonUtils.isGreaterThan(goods_number, goodsNumber)) {
                                                binding.addBuyCount.setCount(Double.parseDouble(minLimitNumber));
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
                            }
                            // After the correction the sheet is repriced, locked and switched to
                            // purchase mode, the same way as the correction path for code 200.
                            refreshPrice();
                            binding.addBuyCount.lockInput();
                            checkFocus = false;
                            refreshRepositoryList();
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                            break;
                        // 1005 closes the sheet without a message, while any unlisted code shows
                        // the message and then closes it.
                        case 1005:
                            AddCartNormalBottomDialogFragment.this.dismiss();
                            break;
                        default:
                            ToastUtils.show(message);
                            AddCartNormalBottomDialogFragment.this.dismiss();
                            break;
                    }
                    // Every code except 200 and 403 posts the three refresh events, including the
                    // codes that close the sheet.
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
     * 立即购买
     */
    private void goBuyNow(GoodsDetailV4Bean goodsDetail) {
        startBuyNowActivity(goodsDetail);
    }

    /**
     * 我要开团
     */
    private void goSpellGroup(GoodsDetailV4Bean goodsDetail) {
        startSpellGroupActivity(goodsDetail);
    }

    /**
     * Recomputes stock first and price second, then the stock and limit text. Stock starts from
     * the goods stock. tempSku takes the selected warehouse's stock, but only when that warehouse
     * carries a price and matches repositoryId.
     */
    private void refreshPrice() {
        goodsNumber = goodsDetail.getGoods().getGoods_number();
        String tempSku = "";
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer i : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(i).getPrice())) {
                    if (repositoryList.get(i).getId().equals(repositoryId)) {
                        tempSku = repositoryList.get(i).getNumber();
                    }
                }
            }
        }
        // When sku is present, goodsNumber ends as the smaller of the warehouse stock and the sku
        // stock, or the sku stock when no warehouse figure is set.
        if (!TextUtils.isEmpty(goodsNumber) && sku != null) {
            String skuNumber = sku.getNumber();
            if (TextUtils.isEmpty(tempSku)) {
                this.goodsNumber = skuNumber;
            } else {
                if (CommonUtils.isLessThan(Double.parseDouble(tempSku), Double.parseDouble(skuNumber))) {
                    this.goodsNumber = tempSku;
                } else {
                    this.goodsNumber = skuNumber;
                }
            }
        }
        // With a sku and no goods stock, the sku stock is used. Example for the branch above:
        // goods "100", warehouse "30" and sku "50" give 30.
        if (TextUtils.isEmpty(goodsNumber) && sku != null) {
            this.goodsNumber = sku.getNumber();
        }
        // The parse relies on computePrice returning a double turned into text.
        totalPrice = Double.parseDouble(getCurrentPrice());
        //价格 单位
        try {
            // An exception from the amount formatter falls back to plain text prefixed with the ¥
            // sign.
            AmountUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(totalPrice), 14, 25, 14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(totalPrice)));
        }
        updateStockAndLimit();
    }

    /**
     * The stock title is the same for every act_type. Each call resets the count minimum from
     * min_number, so every refreshPrice reapplies it. The per-person limit text is handled only
     * for act_type 1 and 2.
     */
    private void updateStockAndLimit() {
        int act_type = goodsDetail.getGoods().getAct_type();
        if (6 == act_type
                || 1 == act_type
                || 2 == act_type) {
            binding.tvNumberCountTitle.setText("库存:");
        } else {
            binding.tvNumberCountTitle.setText("库存:");
        }
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber)?"":formatGoodsNumber);
        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        //根据活动类型显示相应的限购数量数值
        if (1 == act_type
                || 2 == act_type
        ) {
            try {
                // Parsed only to validate the limit. A limit above zero shows the message and
                // anything else hides it. An unparsable limit leaves the visibility as it was and
                // sets the raw limit text.
                Double.parseDouble(goodsDetail.getGoods().getLimit_number());

                binding.tvLimitMsg.setVisibility(View.GONE);
                if (CommonUtils.isGreaterThan(goodsDetail.getGoods().getLimit_number(), "0")) {
                    binding.tvLimitMsg.setVisibility(View.VISIBLE);
                    binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())), goodsDetail.getGoods().getUnit()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", goodsDetail.getGoods().getLimit_number(), goodsDetail.getGoods().getUnit()));
            }
        }
    }

    /**
     * 获取当前用户选中状态下的价格 根据当前已选的发货仓库、付款方式
     * 商品价格 到期日价格（付款方式价格）
     */
    private String getCurrentPrice() {
        // Group pricing applies only when the "type" argument is "group". refreshPrice uses this
        // for the displayed price, while both screen launches call computePrice(false) directly.
        boolean isGroup = "group".equals(getArguments().getString("type"));
        return computePrice(isGroup);
    }

    /**
     * 商品价格 到期日价格（付款方式价格）
     */
    public final String computePrice(boolean isGroup) {
        // Builds the unit price from a base and then adds the pay type and warehouse extras. With
        // a sku that has a shop price, that price is the base; for group pricing the base is the
        // sku's group price, falling back to the goods group price. Without such a sku, the goods
        // shop or group price is the base, and act_type 9 goods go through the price ladder. Group
        // pricing with no group price anywhere gives a base of 0.
        double shopPrice = 0;
        double groupPrice = 0;
        if (sku != null && !TextUtils.isEmpty(sku.getShop_price())) {
            if (!TextUtils.isEmpty(sku.getShop_price())) {
                shopPrice = Double.parseDouble(sku.getShop_price());
            }
            if (isGroup) {
                if (TextUtils.isEmpty(sku.getGroup_price())) {
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                        groupPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                    }
                } else {
                    if (!TextUtils.isEmpty(sku.getGroup_price())) {
                        groupPrice = Double.parseDouble(sku.getGroup_price());
                    }
                }
                shopPrice = groupPrice;
            }
        } else {
            //1 根据是否团购 设置商品原价或者团购价
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
                shopPrice = Double.parseDouble(goodsDetail.getGoods().getShop_price());
            }
            if (isGroup) {
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    groupPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
                shopPrice = groupPrice;
            }
            try {
                // Tiers are checked in order against the current count. A tier with max_amount
                // matches when amount <= count <= max. An open tier matches when amount <= count <
                // next amount. A count at or above the next amount takes the next tier's price at
                // once. The last open tier matches when count >= amount. When isGroup, prices come
                // from the group ladder at the same index, and no match keeps the base.
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    double changedPriceNumber = binding.addBuyCount.getCount();
                    //设置价格阶梯
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean tempPriceBean = null;
                            GoodsBean.PriceLadderBean returnBean = null;
                            GoodsBean.PriceLadderBean nextPriceBean = null;
                            // Example with open tiers at amount 1 for 10, amount 10 for 9 and
                            // amount 50 for 8: count 5 gives 10, and count 20 gives 9 from the
                            // first tier's check of the next amount. With closed tiers 1-9 for 10
                            // and 10-49 for 9, count 12 gives 9 at the second tier.
                            if (isGroup) {
                                tempPriceBean = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                tempPriceBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if (isGroup) {
                                    returnBean = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {
                                    returnBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                nextPriceBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);//获取向上阶梯下一个阶梯的价格
                            }
                            //如果最大值为空
                            if (TextUtils.isEmpty(priceBean.getMax_amount())) {
                                //判断是否为最后阶梯
                                if (i == goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (!CommonUtils.isLessThan(changedPriceNumber, Double.parseDouble(priceBean.getAmount()))) {
                                        shopPrice = Double.parseDouble(tempPriceBean.getPrice());
                                        break;
                                    }
                                } else {
                                    if (null != nextPriceBean) {
                                        if (!CommonUtils.isLessThan(changedPriceNumber, Double.parseDouble(priceBean.getAmount())) && CommonUtils.isLessThan(changedPriceNumber, Double.parseDouble(nextPriceBean.getAmount()))) {//如果大于该阶梯第一个起购值
                                            shopPrice = Double.parseDouble(tempPriceBean.getPrice());
                                            break;
                                        } else if (!CommonUtils.isLessThan(changedPriceNumber, Double.parseDouble(nextPriceBean.getAmount()))) {
                                            shopPrice = Double.parseDouble(returnBean.getPrice());
                                            break;
                                        }
                                    }
                                }
                            } else {//具有最大最小值的阶梯
                                if (!CommonUtils.isLessThan(changedPriceNumber, Double.parseDouble(priceBean.getAmount()))
                                        && !CommonUtils.isGreaterThan(changedPriceNumber, Double.parseDouble(priceBean.getMax_amount()))) {
                                    shopPrice = Double.parseDouble(tempPriceBean.getPrice());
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

        //到期日付款方式 增加商品价格
        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer index : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(index).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(payTypeList.get(index).getPrice()));
                }
            }
        }

        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer index : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(index).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(repositoryList.get(index).getPrice()));
                }
            }
        }

        return shopPrice + "";
    }

    /**
     * Dismisses the sheet first, then passes the choices and count to the buy-now screen, with
     * goods_price taken from the non-group price. The ladder extra is added only for act_type 6
     * with buy_type "7", and sku_id only when set. The 10008 tracking event is sent before the
     * screen starts.
     */
    private void startBuyNowActivity(GoodsDetailV4Bean goodsBean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsBean.getGoods());
        intent.putExtra("period_id", this.periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");//判断是否是拼团 1 是 0 否
        intent.putExtra("pay_type_id", this.payTypeId);
        intent.putExtra("repository_id", this.repositoryId);
        intent.putExtra("shipping_id", this.shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsBean.getGoods().getBuy_type());
        intent.putExtra("total", goodsBean.getGoods().getTotal());
        intent.putExtra("limit_number", goodsBean.getGoods().getLimit_number());
        intent.putExtra("increase", goodsBean.getGoods().getIncrease());
        intent.putExtra("goods_price", computePrice(false));
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));
        if (goodsBean.getGoods() != null) {
            if ((6 == goodsBean.getGoods().getAct_type()) && "7".equals(goodsBean.getGoods().getBuy_type())) {
                intent.putExtra("ladder", TextUtils.isEmpty(goodsBean.getGoods().getLadder()) ? "" : goodsBean.getGoods().getLadder());
            }
        }
        if(!TextUtils.isEmpty(skuId)){
            intent.putExtra("sku_id", skuId);
        }
        trackEvent(10008);
        startActivity(intent);
    }

    /**
     * Mirrors the buy-now launch with is_group set to "1", but without the ladder extra or
     * tracking. goods_price is still the non-group price.
     */
    private void startSpellGroupActivity(GoodsDetailV4Bean goodsBean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", goodsBean.getGoods());
        intent.putExtra("period_id", this.periodId);
        intent.putExtra("is_group", "1");//判断是否是拼团 1 是 0 否
        intent.putExtra("pay_type_id", this.payTypeId);
        intent.putExtra("repository_id", this.repositoryId);
        intent.putExtra("shipping_id", this.shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsBean.getGoods().getBuy_type());
        intent.putExtra("total", goodsBean.getGoods().getTotal());
        intent.putExtra("limit_number", goodsBean.getGoods().getLimit_number());
        intent.putExtra("increase", goodsBean.getGoods().getIncrease());
        intent.putExtra("goods_price", computePrice(false));
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));
        if(!TextUtils.isEmpty(skuId)){
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * With clickSelectedSku, the two-button row replaces submit. Group-enabled goods show a
     * single-purchase button and a start-group button, each labelled with its price. Other goods
     * show add-to-cart and buy-now; buy_type "1" hides add-to-cart and instead pads the buy button
     * by 20dp and 15dp. Without the flag, only submit shows.
     */
    private void updateBottomButtons() {
        if (getArguments().getBoolean("clickSelectedSku", false)) {
            binding.llBottomBtnTwo.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.GONE);
            if (goodsDetail.getGoods().getIs_group() == 1) {
                binding.tvAddCar.setVisibility(View.VISIBLE);
                binding.stvGoodsBuy.setVisibility(View.VISIBLE);
                SpanBuilder single = new SpanBuilder();
                // The labels are rebuilt on every call: computePrice(false) returning "12.5"
                // prints as ¥12.5, and "14.0" prints as ¥14.
                single.appendSize("单独购买\n", 15)
                        .appendSize(String.format("¥%s", priceFormat.format(Double.parseDouble(computePrice(false)))), 11);
                binding.tvAddCar.setText(single.build());
                SpanBuilder group = new SpanBuilder();
                group.appendSize("我要开团\n", 15)
                        .appendSize(String.format("¥%s", priceFormat.format(Double.parseDouble(computePrice(true)))), 11);
                binding.stvGoodsBuy.setText(group.build());
                binding.tvAddCar.setOnClickListener(this::onBuyClick);
                binding.stvGoodsBuy.setOnClickListener(this::onGroupClick);
            } else {
                if (goodsDetail.getGoods().getBuy_type().equals("1")) {
                    binding.tvAddCar.setVisibility(View.GONE);
                    binding.stvGoodsBuy.setText("立即购买");
                    //设置间距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.stvGoodsBuy.getLayoutParams();
                    params.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(15), 0);
                    binding.stvGoodsBuy.setLayoutParams(params);
                } else {
                    binding.tvAddCar.setVisibility(View.VISIBLE);
                    binding.tvAddCar.setText("加入购物车");
                    binding.tvAddCar.setAlpha(1f);
                    binding.stvGoodsBuy.setText("立即购买");
                    //设置间距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.stvGoodsBuy.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    binding.stvGoodsBuy.setLayoutParams(params);
                }
                binding.tvAddCar.setOnClickListener(this::onAddCartClick);
                binding.stvGoodsBuy.setOnClickListener(this::onBuyNowClick);
            }
        } else {
            binding.llBottomBtnTwo.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the spec summary whenever the spec list is visible and the option summary otherwise.
     */
    private void updateSummaryFromSpecs() {
        updateSummary(binding.recyclerviewSpecs.getVisibility() == View.VISIBLE);
    }

    /**
     * The spec summary names the selected spec values returned by CommonUtils.getSkuSelectedName,
     * or prompts for a spec when none are selected. The option summary hides itself when all four
     * option rows are hidden; otherwise it joins the chosen shipping, warehouse, pay type and
     * period names with commas. Either path ends by redrawing the bottom buttons.
     */
    private void updateSummary(boolean showSpecs) {
        if (showSpecs) {
            String isSelectedSpecTitle = CommonUtils.getSkuSelectedName(specAdapter.getData());
            if (TextUtils.isEmpty(isSelectedSpecTitle.toString().trim())) {
                binding.stvConditionMsg.setText("请选择规格");
                binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.stvConditionMsg.setText("已选择 " + isSelectedSpecTitle.toString());
                binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
            binding.stvConditionMsg.setVisibility(View.VISIBLE);
        } else {
            if (binding.llFlowPay.getVisibility() == View.GONE
                    && binding.llFlowPeriod.getVisibility() == View.GONE
                    && binding.llFlowTransport.getVisibility() == View.GONE
                    && binding.llFlowDeliveryWarehouse.getVisibility() == View.GONE
            ) {
                binding.stvConditionMsg.setVisibility(View.GONE);
                return;
            }
            binding.stvConditionMsg.setVisibility(View.VISIBLE);
            StringBuffer isSelectedSpecTitle = new StringBuffer();
            if (!TextUtils.isEmpty(shippingId)) {
                for (ShopTransportBean bean : shippingList) {
                    if (shippingId.equals(bean.getId())) {
                        isSelectedSpecTitle.append(bean.getName());
                        isSelectedSpecTitle.append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(repositoryId)) {
                for (ShopTransportBean bean : repositoryList) {
                    if (repositoryId.equals(bean.getId())) {
                        isSelectedSpecTitle.append(bean.getName());
                        isSelectedSpecTitle.append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(payTypeId)) {
                for (ShopTransportBean bean : payTypeList) {
                    if (payTypeId.equals(bean.getId())) {
                        isSelectedSpecTitle.append(bean.getName());
                        isSelectedSpecTitle.append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(periodId)) {
                for (ShopTransportBean bean : periodList) {
                    if (periodId.equals(bean.getId())) {
                        isSelectedSpecTitle.append(bean.getName());
                        // The period is added without a comma. When no period is added, the
                        // trailing comma is trimmed below, so "A,B," becomes "A,B".
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(isSelectedSpecTitle.toString().trim())) {
                binding.stvConditionMsg.setText("请选择");
                binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                String selectedTitle = isSelectedSpecTitle.toString();
                // 去掉末尾的分隔符
                if (selectedTitle.endsWith(",")) {
                    selectedTitle = selectedTitle.substring(0, selectedTitle.length() - 1);
                }
                binding.stvConditionMsg.setText("已选择 " + selectedTitle);
                binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
        }
        updateBottomButtons();
    }

}

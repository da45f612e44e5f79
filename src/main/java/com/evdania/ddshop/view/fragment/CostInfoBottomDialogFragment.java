/*
 * Shows a bottom sheet for one shopping-cart item, where the user picks shipping, warehouse,
 * payment, period and spec options and confirms a cost price. The sheet is built from a
 * GetCostInfoBean passed in its arguments. onStart sizes the sheet and wires the close and submit
 * buttons. bindCostInfo fills the option chips and the spec list, and it runs again when the
 * server answers with replacement data. Each chip or spec change calls loadCostPrice to refresh
 * the price and stock. Submitting posts the five selected ids, then either hands the result to the
 * cart fragment or reloads the cart.
 */
package com.evdania.ddshop.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.cart.GetCostGoodPriceBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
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
import unnamed.GoodsSpecDialogBinding3;
import unnamed.IntegralSpecsAdapter2;
import unnamed.LayoutIds;
import unnamed.ShoppingCarAdapter;

//在我的购物车中点击 商品进入的规格提交弹窗中
public class CostInfoBottomDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Taken from the sheet view after onStart sets its height; it keeps the sheet expanded and not
     * hideable.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Stays null when the goods have no spec groups with values; loadCostPrice and
     * checkSpecsSelected both test for that.
     */
    public IntegralSpecsAdapter2 specsAdapter;
    public String goodsStock;
    /**
     * Holds the ids the spec adapter reports as selected; when it is empty, spec_id is left out of
     * both requests.
     */
    public String specId;
    public GoodsSpecDialogBinding3 binding;
    public GetCostInfoBean costInfo;
    /**
     * Each option list is paired with an id field: the list holds the chips built from costInfo,
     * and the id holds the current pick. A non-empty list with an empty id makes submit stop with
     * a prompt.
     */
    public List<ShopTransportBean> transportList = new ArrayList<>();
    public String shippingId = "";
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    public String repositoryId = "";
    public List<ShopTransportBean> payList = new ArrayList<>();
    public String payTypeId = "";
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * Receives refreshPageData on close and on some server replies, and applyCostInfo after a
     * successful submit.
     */
    public UpShoppingCartFragment cartFragment;
    /**
     * Index of the cart row, used only together with listener when the confirmed cost is applied.
     */
    public int position;
    /**
     * Null after the system recreates the sheet; submit then reloads the whole cart instead of
     * updating one row.
     */
    public ShoppingCarAdapter listener;

    // The system recreates the sheet (a rotation, a restored process) through this constructor: it
    // then has only its arguments, and finds its cart as the fragment it was shown in.
    public CostInfoBottomDialogFragment() {
    }

    /**
     * Used only through newInstance, which also stores the cost data in the arguments so it
     * outlives recreation.
     */
    public CostInfoBottomDialogFragment(UpShoppingCartFragment cartFragment, int position, ShoppingCarAdapter listener) {
        this.cartFragment = cartFragment;
        this.position = position;
        this.listener = listener;
    }

    public static CostInfoBottomDialogFragment newInstance(GetCostInfoBean costInfo, UpShoppingCartFragment cartFragment,
                                                           int position, ShoppingCarAdapter listener) {
        CostInfoBottomDialogFragment fragment = new CostInfoBottomDialogFragment(cartFragment, position, listener);
        Bundle bundle = new Bundle();
        // The bean is stored as Serializable under "data"; onStart reads the same key back.
        bundle.putSerializable("data", costInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_cost_info_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base class owns the inflated binding; it is cast once to the concrete binding type
        // for this layout.
        binding = (GoodsSpecDialogBinding3) super.binding;

        // Must come before calculateDialogHeight below, because the height depends on how many
        // option groups and spec groups costInfo holds.
        costInfo = (GetCostInfoBean) getArguments().getSerializable("data");
        // A sheet built through the no-arg constructor has no cart reference, so the fragment it
        // was shown from is used instead.
        if (cartFragment == null) cartFragment = (UpShoppingCartFragment) getParentFragment();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // The sheet container is made transparent so the layout's own background shows. Setting
        // cancelable to false means the close icon is the only way out of the sheet.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The same height goes to the layout params and to the peek height, so the expanded
            // and collapsed states have the same size.
            layoutParams.height = calculateDialogHeight();
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(calculateDialogHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Closing also reloads the cart, because price requests made while the sheet was open
            // may have changed what the cart shows.
            binding.ivClose.setOnClickListener(v -> {
                dialog.dismiss();
                cartFragment.refreshPageData();
            });
            if (costInfo != null) {
                // The stock text starts from costInfo. Later, a warehouse tap or a price reply
                // with a non-empty stock value replaces it.
                goodsStock = costInfo.getFormat_goods_stock();
                //商品库存
                binding.tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                bindCostInfo(costInfo);

                //提交成本价确认
                binding.tvSubmit.setOnClickListener(v -> {
                    if (CommonUtils.isClickEnable()) {
                        // Each group is checked in turn: shipping, warehouse, payment, period. A
                        // group that has chips but no selected id stops the submit with a prompt.
                        // An empty group is skipped, because its id is never required.
                        if (transportList.size() > 0 && TextUtils.isEmpty(shippingId)) {
                            ToastUtils.show("请选择运输方式");
                            return;
                        }
                        if (warehouseList.size() > 0 && TextUtils.isEmpty(repositoryId)) {
                            ToastUtils.show("请选择仓库");
                            return;
                        }
                        if (payList.size() > 0 && TextUtils.isEmpty(payTypeId)) {
                            ToastUtils.show("请选择支付方式");
                            return;
                        }
                        if (periodList.size() > 0 && TextUtils.isEmpty(periodId)) {
                            ToastUtils.show("请选择帐期");
                            return;
                        }

                        // Spec completeness is checked last, so the option-group prompts always
                        // come first.
                        if (checkSpecsSelected()) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("goods_id", costInfo.getGoods_id());
                            hashMap.put("rec_id", costInfo.getRec_id());
                            // Only non-empty ids are sent, unlike loadCostPrice, which always
                            // sends all four option keys.
                            if (!TextUtils.isEmpty(periodId)) {
                                hashMap.put("period_id", periodId);
                            }
                            if (!TextUtils.isEmpty(payTypeId)) {
                                hashMap.put("pay_type_id", payTypeId);
                            }
                            if (!TextUtils.isEmpty(repositoryId)) {
                                hashMap.put("repository_id", repositoryId);
                            }
                            if (!TextUtils.isEmpty(shippingId)) {
                                hashMap.put("shipping_id", shippingId);
                            }
                            if (!TextUtils.isEmpty(specId)) {
                                hashMap.put("spec_id", specId);
                            }
                            // The body is sent as a string and parsed by hand below, so the codes
                            // "200" and "404" are compared as strings.
                            OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/cart/costSure", CostInfoBottomDialogFragment.this,
                                    hashMap, new DialogCallback<String>(getActivity()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            // On 200 the returned cost data is applied to the cart
                                            // item at this dialog's position; a recreated sheet,
                                            // which has no row's adapter, reloads the cart
                                            // instead.
                                            ShoppingCarCostBean costBean = new Gson().fromJson(response.body(), ShoppingCarCostBean.class);
                                            // On 200 the returned cost data is applied to the cart
                                            // item at this dialog's position; a recreated sheet,
                                            // which has no row's adapter, reloads the cart instead.
                                            if ("200".equals(costBean.getCode())) {
                                                //获取商品成本数据
                                                if (listener == null) {
                                                    cartFragment.refreshPageData();
                                                } else {
                                                    cartFragment.applyCostInfo(position, listener, costBean.getData());
                                                }
                                                dialog.dismiss();
                                            } else if ("404".equals(costBean.getCode())) {
                                                ToastUtils.show(costBean.getMessage());
                                                //需要刷新并关闭弹窗则关闭弹窗且刷新当前页面
                                                if (costBean.getData().isIs_refresh()) {
                                                    dialog.dismiss();
                                                    cartFragment.refreshPageData();
                                                } else {
                                                    //不用刷新，且data数据里面有data
                                                    if (costBean.getData().getData() != null) {
                                                        // Replacing the field matters, because later submits
                                                        // and price requests read goods_id, rec_id and
                                                        // buy_number from costInfo.
                                                        costInfo = costBean.getData().getData();
                                                        //重新绑定数据
                                                        bindCostInfo(costInfo);

                                                    } else {
                                                        dialog.dismiss();
                                                        //刷新当前页面，因为此时没有data返回
                                                        cartFragment.refreshPageData();
                                                    }
                                                }
                                            } else {
                                                ToastUtils.show(costBean.getMessage());
                                            }
                                        }
                                    });
                        }

                    }
                });
            }
        }

        // Both observers are tied to this fragment's lifecycle. A non-empty selected-picture URL
        // loads that image into the goods picture.
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, picUrl -> {
            if (!TextUtils.isEmpty(picUrl))
                GlideEngine.loadGoodsImage(getActivity(), picUrl, binding.ivImage);
        });

        // Here the event value only gates the update: the goods' own image from costInfo is loaded
        // back, with the no-picture placeholder.
        LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, picUrl -> {
            if (!TextUtils.isEmpty(picUrl))
                GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), binding.ivImage, DrawableIds2.app_nopic);
        });
    }

    //绑定成本信息
    public final void bindCostInfo(GetCostInfoBean costInfo) {
        //商品图片
        GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), binding.ivImage, DrawableIds2.app_nopic);

        //商品描述
        if (TextUtils.isEmpty(costInfo.getGoods_subtitle())) {
            binding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding.tvGoodsSubtitle.setText(costInfo.getGoods_subtitle());
        }

        //获取当前成本所选中的模版
        periodId = costInfo.getPeriod_id();
        // Together with periodId above, these seed the four selected ids from the server's current
        // choice. Chip taps overwrite them later, and a rebind resets them.
        payTypeId = costInfo.getPay_type_id();
        repositoryId = costInfo.getRepository_id();
        shippingId = costInfo.getShipping_id();

        // Each group is cleared and shown before it is rebuilt, so a rebind drops the previous
        // chips. The group is hidden again when costInfo has no entries for it.
        transportList.clear();
        binding.llFlowTransport.setVisibility(View.VISIBLE);
        //运输方式
        if (costInfo.getShips().size() > 0) {
            for (int i = 0; i < costInfo.getShips().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costInfo.getShips().get(i).getShipping_id());
                bean.setName(costInfo.getShips().get(i).getShipping_name());
                transportList.add(bean);
            }
            // Each chip is inflated into the flow layout without attaching and shows only the
            // option name.
            TagAdapter<ShopTransportBean> transportAdapter = new TagAdapter<ShopTransportBean>(transportList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowTransport, false);
                    textView.setText(bean.getName());
                    return textView;
                }
            };
            binding.flowTransport.setAdapter(transportAdapter);
            // When the layout still reports a selection after the tap, the new id is stored and a
            // price request is made. Otherwise the tapped chip is selected again through the
            // adapter, and its id is kept without a request, so the group is not left empty by a
            // tap.
            binding.flowTransport.setOnTagClickListener((view, postion, parent) -> {
                if (binding.flowTransport.getSelectedList().size() > 0) {
                    shippingId = transportList.get(postion).getId();
                    loadCostPrice(specId, periodId, payTypeId, repositoryId, transportList.get(postion).getId());
                } else {
                    transportAdapter.setSelectedList(postion);
                    shippingId = transportList.get(postion).getId();
                }
                return true;
            });
            // Every chip whose id equals the server's shipping_id is passed to setSelectedList;
            // when nothing matches, no chip starts selected.
            if (transportList.size() > 0) {
                for (int i = 0; i < transportList.size(); i++) {
                    if (costInfo.getShipping_id().equals(transportList.get(i).getId())) {
                        transportAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            binding.llFlowTransport.setVisibility(View.GONE);
        }

        warehouseList.clear();
        binding.llFlowDeliveryWarehouse.setVisibility(View.VISIBLE);
        //配送仓库
        if (costInfo.getRepostorys().size() > 0) {
            for (int i = 0; i < costInfo.getRepostorys().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costInfo.getRepostorys().get(i).getRepositories_id());
                bean.setName(costInfo.getRepostorys().get(i).getName());
                bean.setNumber(costInfo.getRepostorys().get(i).getGoods_number());
                // Warehouse chips also carry stock, availability and an optional price; the price
                // is copied only when it is non-empty.
                bean.setInvalid(costInfo.getRepostorys().get(i).isInvalid());
                bean.setFormat_goods_number(costInfo.getRepostorys().get(i).getFormat_goods_number());
                if (!TextUtils.isEmpty(costInfo.getRepostorys().get(i).getPrice()))
                    bean.setPrice(costInfo.getRepostorys().get(i).getPrice());
                warehouseList.add(bean);
            }
            TagAdapter<ShopTransportBean> warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(LayoutIds.item_other_cart_layout, binding.flowDeliveryWarehouse, false);
                    textView.setText(bean.getName());
                    // An invalid warehouse is greyed and its position recorded in the flow
                    // layout's disabledPositions while the chip is built.
                    if (bean.isInvalid()) {
                        textView.setBackgroundResource(DrawableIds2.shape_cart_not_click);
                        textView.setTextColor(Color.parseColor("#999999"));
                        binding.flowDeliveryWarehouse.disabledPositions.add(position);
                    }
                    return textView;
                }
            };
            binding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            binding.flowDeliveryWarehouse.setOnTagClickListener((view, postion, parent) -> {
                if (binding.flowDeliveryWarehouse.getSelectedList().size() > 0) {
                    // A warehouse whose raw stock is "0" clears repositoryId and makes no request.
                    // For example, after such a tap with three warehouses listed, submit stops at
                    // the warehouse prompt until another one is picked.
                    if (warehouseList.get(postion).getNumber().equals("0")) {
                        repositoryId = "";
                        ToastUtils.show("不能选择");

                    } else {
                        // A usable warehouse first shows its own formatted stock; the price reply
                        // that follows may then replace it again.
                        goodsStock = warehouseList.get(postion).getFormat_goods_number();
                        binding.tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                        repositoryId = warehouseList.get(postion).getId();
                        loadCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                    }
                } else {
                    warehouseAdapter.setSelectedList(postion);
                    repositoryId = warehouseList.get(postion).getId();
                }
                return true;
            });
            //设置默认选中的仓库
            if (warehouseList.size() > 0) {
                for (int i = 0; i < warehouseList.size(); i++) {
                    // The default selection matches repository_id from costInfo, in the same way
                    // the shipping group matches its id.
                    if (costInfo.getRepository_id().equals(warehouseList.get(i).getId())) {
                        warehouseAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }

        payList.clear();
        binding.llFlowPay.setVisibility(View.VISIBLE);
        //支付方式
        if (costInfo.getPays().size() > 0) {
            for (int i = 0; i < costInfo.getPays().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costInfo.getPays().get(i).getPay_id());
                bean.setName(costInfo.getPays().get(i).getPay_name());
                // A payment's price is kept only when non-empty, as with warehouses; the chip
                // itself shows just the name.
                if (!TextUtils.isEmpty(costInfo.getPays().get(i).getPay_price()))
                    bean.setPrice(costInfo.getPays().get(i).getPay_price());
                payList.add(bean);
            }
            TagAdapter<ShopTransportBean> payAdapter = new TagAdapter<ShopTransportBean>(payList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowPay, false);
                    textView.setText(bean.getName());
                    return textView;
                }
            };
            binding.flowPay.setAdapter(payAdapter);
            // Same tap rule as shipping. A selection left after the tap updates payTypeId and
            // requests a price; no selection reselects the chip, with no request.
            binding.flowPay.setOnTagClickListener((view, postion, parent) -> {
                if (binding.flowPay.getSelectedList().size() > 0) {
                    payTypeId = payList.get(postion).getId();
                    loadCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                } else {
                    payAdapter.setSelectedList(postion);
                    payTypeId = payList.get(postion).getId();
                }
                return true;
            });

            //设置默认当前所选中的支付方式
            if (payList.size() > 0) {
                for (int i = 0; i < payList.size(); i++) {
                    if (costInfo.getPay_type_id().equals(payList.get(i).getId())) {
                        payAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            binding.llFlowPay.setVisibility(View.GONE);
        }

        // The period group follows the shipping pattern, with ids from periods_id.
        periodList.clear();
        binding.llFlowPeriod.setVisibility(View.VISIBLE);
        //帐期
        if (costInfo.getPeriods().size() > 0) {
            for (int i = 0; i < costInfo.getPeriods().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costInfo.getPeriods().get(i).getPeriods_id());
                bean.setName(costInfo.getPeriods().get(i).getName());
                periodList.add(bean);
            }
            TagAdapter<ShopTransportBean> periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean bean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_cart_layout, binding.flowPeriod, false);
                    textView.setText(bean.getName());
                    return textView;
                }
            };
            binding.flowPeriod.setAdapter(periodAdapter);
            // Same tap rule as the other groups; here the id is stored before the chip is
            // reselected, which gives the same outcome.
            binding.flowPeriod.setOnTagClickListener((view, postion, parent) -> {
                if (binding.flowPeriod.getSelectedList().size() > 0) {
                    periodId = periodList.get(postion).getId();
                    loadCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                } else {
                    periodId = periodList.get(postion).getId();
                    periodAdapter.setSelectedList(postion);
                }
                return true;
            });
            //设置默认当前所选中的帐期
            if (periodList.size() > 0) {
                for (int i = 0; i < periodList.size(); i++) {
                    if (costInfo.getPeriod_id().equals(periodList.get(i).getId())) {
                        periodAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            binding.llFlowPeriod.setVisibility(View.GONE);
        }

        //商品规格
        setupSpecsRecycler();

        //商品单价
        double shopPrice = TextUtils.isEmpty(costInfo.getGoods_price()) ? 0 : Double.parseDouble(costInfo.getGoods_price());
        // An empty goods_price shows as 0. The value goes through CommonUtils.decimalFormat before
        // AmountUtils lays out the amount.
        AmountUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(shopPrice), 10, 15, 15, 10);
        // Act types "6", "1" and "2" label the stock as activity stock; every other value,
        // including null, uses the goods-stock label.
        if ("6".equals(costInfo.getAct_type())
                || "1".equals(costInfo.getAct_type())
                || "2".equals(costInfo.getAct_type())) {
            binding.tvNumberCountTitle.setText("活动库存:");
        } else {
            binding.tvNumberCountTitle.setText("商品库存:");
        }
    }

    /**
     * The base height is the larger of the dp_300 dimension and one third of the screen. Each
     * non-empty option group adds dp_50, and each spec group adds dp_80. The total is capped at
     * two thirds of the screen.
     */
    public int calculateDialogHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int initialHeight = getResources().getDimensionPixelSize(Dimens.dp_300);
        // Example: with a 2400px screen, dp_300 at 900px, dp_50 at 150px and dp_80 at 240px, the
        // base is max(900, 800) = 900. Adding pays and ships gives 1200, two spec groups give
        // 1680, and the cap then gives 1600.
        int minDialogHeight = screenHeight / 3;
        int finalHeight = Math.max(initialHeight, minDialogHeight);
        int perItemHeight = getResources().getDimensionPixelSize(Dimens.dp_50);
        if (costInfo != null) {
            if (costInfo.getPays().size() > 0) finalHeight += perItemHeight;
            if (costInfo.getPeriods().size() > 0) finalHeight += perItemHeight;
            if (costInfo.getRepostorys().size() > 0) finalHeight += perItemHeight;
            if (costInfo.getShips().size() > 0) finalHeight += perItemHeight;
        }
        // Spec groups are counted here even when they have no values, although setupSpecsRecycler
        // leaves those groups out of the list.
        if (costInfo.getSku_data() != null &&
                costInfo.getSku_data().getParam() != null &&
                costInfo.getSku_data().getParam().size() > 0) {
            finalHeight += getResources().getDimensionPixelSize(Dimens.dp_80) * costInfo.getSku_data().getParam().size();
        }
        // 最大高度为屏幕高度减去最小高度
        int maxDialogHeight = screenHeight - minDialogHeight;
        // The cap equals the screen height minus the minimum, so the sheet never covers more than
        // two thirds of the screen.
        return Math.min(finalHeight, maxDialogHeight);
    }

    //*****************************切换规格的时候重新加载成本信息*********************************
    public final void loadCostPrice(String specId, String periodId, String payTypeId, String warehouseId, String transportId) {
        //获取当前规格的成本价和库存
        HashMap<String, String> params = new HashMap<>();
        // The four option keys are always sent, with an empty string for any option not chosen.
        // Only spec_id is left out when it is empty.
        params.put("goods_id", costInfo.getGoods_id());
        params.put("period_id", periodId);
        params.put("pay_type_id", payTypeId);
        params.put("repository_id", warehouseId);
        params.put("shipping_id", transportId);
        // The quantity comes from costInfo, so the quote is for the quantity already in the cart.
        params.put("buy_number", costInfo.getBuy_number());
        if (!TextUtils.isEmpty(specId)) {
            params.put("spec_id", specId);
        }
        // The reply updates only the views and specsAdapter, never costInfo. Submit therefore
        // still uses the ids held in the fields, not anything returned here.
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/cart/getNewCostGoodPrice", CostInfoBottomDialogFragment.this, params,
                new DialogCallback<ResponseBean<GetCostGoodPriceBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GetCostGoodPriceBean>> response) {
                        //商品单价
                        binding.tvShopPrice.setText(String.format("¥%s", response.body().getData().getGoods_price()));
                        // The price is shown as "¥" plus the raw value, not through the
                        // AmountUtils layout used in bindCostInfo. The stock is replaced only when
                        // the reply has a non-empty value.
                        if (!TextUtils.isEmpty(response.body().getData().getFormat_goods_stock())) {
                            goodsStock = response.body().getData().getFormat_goods_stock();
                            binding.tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                        }
                        // New spec groups replace the adapter's data without rebuilding it, so the
                        // spec listener and the visibility state stay as they were.
                        if (response.body().getData().getSku_data() != null && specsAdapter != null) {
                            specsAdapter.setNewInstance(response.body().getData().getSku_data().getParam());
                        }
                    }
                });
    }

    //******************************加载规格信息**********************************************************
    public final void setupSpecsRecycler() {
        // The list is hidden first, so it stays hidden when there is no sku data. It is shown only
        // when at least one group has values.
        binding.recyclerviewSpecs.setVisibility(View.GONE);
        if (costInfo.getSku_data() != null &&
                costInfo.getSku_data().getParam() != null &&
                costInfo.getSku_data().getParam().size() > 0) {
            List<IntegralGoodsSpecsBean> beans = new ArrayList<>();
            for (IntegralGoodsSpecsBean bean : costInfo.getSku_data().getParam()) {
                // Groups without values are dropped, so the adapter and checkSpecsSelected only
                // see groups that can be selected.
                if (bean.getValues() != null && bean.getValues().size() > 0) {
                    beans.add(bean);
                }
            }
            if (beans.size() > 0) {
                binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A new adapter is made on every bind. specId is then seeded from whatever the
                // adapter reports as selected after init, before any tap.
                specsAdapter = new IntegralSpecsAdapter2(beans);
                specsAdapter.init(getActivity(), "");
                specId = specsAdapter.getSelectedIds();
                // 设置规格选择监听器
                specsAdapter.setListener(selectedSpecId -> {
                    // Each spec change stores the new ids and requests a price with the current
                    // option ids.
                    specId = selectedSpecId;
                    loadCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                });
                binding.recyclerviewSpecs.setAdapter(specsAdapter);
            } else {
                binding.recyclerviewSpecs.setVisibility(View.GONE);
            }
        }
    }

    // 检查是否选择了所有规格
    public final boolean checkSpecsSelected() {
        // The visibility check matters because specsAdapter keeps an older adapter after a rebind
        // that hides the list; such an adapter is then ignored.
        if (specsAdapter != null && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            // 检查规格是否选择完整
            for (IntegralGoodsSpecsBean spec : (List<IntegralGoodsSpecsBean>) specsAdapter.getData()) {
                // Every spec group with values needs at least one selected value.
                if (spec.getValues() == null || spec.getValues().size() == 0) {
                    // A group whose values have been emptied, for example by replacement data from
                    // a price reply, cannot be selected and is skipped.
                    continue;
                }
                boolean[] hasSelected = {false};
                for (IntegralGoodsSpecsBean value : spec.getValues()) {
                    if (value.isSelected()) {
                        hasSelected[0] = true;
                        break;
                    }
                }
                // Stops at the first incomplete group and names that group in the prompt, so only
                // one prompt is shown per submit.
                if (!hasSelected[0]) {
                    ToastUtils.show("请选择" + spec.getName());
                    return false; // 规格未完全选择
                }
            }
            // Reached when every group with values has at least one selected value.
            return true;
        }
        return true; // 没有规格或规格区域隐藏时，认为选择完整
    }
}

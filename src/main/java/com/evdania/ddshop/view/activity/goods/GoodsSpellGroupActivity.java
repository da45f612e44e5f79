/*
 * Drives the confirm-order screen for a direct purchase of one goods item, including joining or
 * opening a group buy. Start-up reads the intent extras and posts a checkout request, and each
 * accepted response replaces checkoutBean and fans out to the address, goods, group, delivery,
 * payment, coupon, bonus, region-limit and invalid-goods views. Coupon, bonus and integral changes
 * go through calculatePrice, which re-prices on the server, writes the new amounts into
 * checkoutBean and hands the selection back to any open offer dialog. Submitting posts the order
 * and branches on the returned code. Two request counters make every callback drop responses that
 * are no longer the newest. The static get, set and apply helpers are how
 * DeliveryTypeSelectListener and the callbacks reach screen state.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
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
import com.evdania.ddshop.util.CheckoutAssetsController;
import com.evdania.ddshop.util.CheckoutCoinView;
import com.evdania.ddshop.util.CheckoutDistributionView;
import com.evdania.ddshop.util.CheckoutPaymentView;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.CheckoutRemarkView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.OrderSubmitUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BonusCouponFragment;
import unnamed.CheckoutBinding8;
import unnamed.CheckoutOfferDialogs;
import unnamed.ColorIds;
import unnamed.CouponBonusSelector;
import unnamed.CouponSelectFragment;
import unnamed.DeliveryModeDialog;
import unnamed.FillOrderErrorDialog;
import unnamed.LayoutIds;
import unnamed.SkeletonScreen;
import unnamed.MessageDialog;
import unnamed.ShopGroupAdapter;
import unnamed.StringIds;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

public class GoodsSpellGroupActivity extends BaseBindingActivity {
    /**
     * Read from the "data" extra and used without a null check by every request builder, so the
     * extra must be present before the first load.
     */
    public GoodsBean goodsBean;
    /**
     * Cast from viewBinding at the start of initIntentData; every view access in this class goes
     * through it.
     */
    public CheckoutBinding8 checkoutBinding;
    /**
     * An empty addressId means no address is chosen, and submit then blocks while an address is
     * required. groupId becomes "0" when the intent has none, and showGroupBuying treats "0" as
     * opening a new group.
     */
    public String addressId = "", groupId = "";
    /**
     * The newest accepted checkout response, null until the first load succeeds. calculatePrice
     * writes repriced amounts into its total, so the views read current prices from here.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Last address picked in the selector or returned in an activity result; its id is copied into
     * addressId straight away.
     */
    public AddressBean updatedCurrentAddress;
    /**
     * Rebuilt by renderGoodsList on each load, and only when the goods list is non-empty, so it
     * stays null until then.
     */
    public ShopGroupAdapter goodsAdapter;

    /**
     * Built on the first load that asks for a skeleton; later skeleton loads call show on the same
     * instance.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Incremented by each loadCheckout. Its callbacks compare the captured value, so only the
     * newest checkout response is applied.
     */
    public int checkoutRequestSeq;
    /**
     * Incremented by each calculatePrice, and also by every accepted checkout load, so a price
     * response started before a reload is dropped.
     */
    public int offerRequestSeq;
    /**
     * Created lazily by updateAssets once checkout totals exist.
     */
    public CheckoutAssetsController assetsController;
    /**
     * The selected id lists hold the current choice and may be swapped for another list by
     * reference. The other two lists mirror the server's chosen ids and are cleared and refilled
     * in place, so they stay the same instances that the offer dialogs receive.
     */
    public List selectedBonusIds = new ArrayList(), selectedCouponIds = new ArrayList(),
            couponIdList = new ArrayList(), bonusIdList = new ArrayList();
    /**
     * integralFlag holds the confirmed integral choice as "1" or "0". integralOverride holds a
     * choice still being re-priced and is null when none is pending. The remaining strings come
     * from intent extras and are sent with each request.
     */
    public String paymentMethodCode = "", integralFlag = "", integralOverride,
            shopName = "", buyType = "", total = "", limitNumber = "", increase = "", goodsPrice = "";
    /**
     * Usable and unusable coupon and bonus items. They are always cleared and refilled rather than
     * replaced, and their sizes drive the row labels.
     */
    public List couponList = new ArrayList(), cannotUseCouponList = new ArrayList(),
            bonusList = new ArrayList(), cannotUseBonusList = new ArrayList();
    /**
     * needRefresh is set before leaving for a verification screen and makes onResume reload once.
     * addressRequired turns false while the delivery method is "2"; it gates the submit check and
     * the address_id sent with the order.
     */
    public boolean needRefresh = false, addressRequired = true;
    /**
     * Empty until the first checkout response fills it from the server's checked option. After
     * that the local value is sent with each request and overrides the server's choice.
     */
    public String deliveryType = "";
    /**
     * Holds at most one entry, the first portrait of the current group.
     */
    public ArrayList portraitList = new ArrayList();

    /**
     * Thin static forwarders to instance methods and fields; the callbacks and
     * DeliveryTypeSelectListener read and change screen state only through these.
     */
    public static void applyGroupBuying(GoodsSpellGroupActivity activity,
                                        GoodsOrderCheckoutDirectBean.GroupBuyingBean groupBuying) {
        activity.showGroupBuying(groupBuying);
    }

    public static void applyGoodsList(GoodsSpellGroupActivity activity,
                                      List goods) {
        activity.renderGoodsList(goods);
    }

    public static void applyEnableSubmit(GoodsSpellGroupActivity activity) {
        activity.enableSubmit();
    }

    public static void applyAddress(GoodsSpellGroupActivity activity,
                                    GoodsOrderCheckoutDirectBean.AddressBean address) {
        activity.showAddress(address);
    }

    public static void refreshCheckout(GoodsSpellGroupActivity activity) {
        activity.reloadCheckout();
    }


    public static void applyRegionLimit(GoodsSpellGroupActivity activity,
                                        GoodsOrderCheckoutDirectBean.RegionLimitInfo info) {
        activity.updateRegionLimit(info);
    }

    public static void applyCheckout(GoodsSpellGroupActivity activity,
                                     GoodsOrderCheckoutDirectBean checkout) {
        activity.bindCheckout(checkout);
    }

    public static void applyCoupons(GoodsSpellGroupActivity activity) {
        activity.updateCoupons();
    }

    public static void setSelectedBonusIds(GoodsSpellGroupActivity activity, List ids) {
        activity.selectedBonusIds = ids;
    }

    public static List getBonusIdList(GoodsSpellGroupActivity activity) {
        return activity.bonusIdList;
    }

    public static List getBonusList3(GoodsSpellGroupActivity activity) {
        return activity.bonusList;
    }

    public static List getCannotUseBonusList3(GoodsSpellGroupActivity activity) {
        return activity.cannotUseBonusList;
    }

    public static void setCheckoutBean(GoodsSpellGroupActivity activity,
                                       GoodsOrderCheckoutDirectBean checkout) {
        activity.checkoutBean = checkout;
    }

    public static void setSelectedAddress(GoodsSpellGroupActivity activity,
                                          AddressBean address) {
        activity.updatedCurrentAddress = address;
    }

    public static void setNeedRefresh(GoodsSpellGroupActivity activity, boolean refresh) {
        activity.needRefresh = refresh;
    }

    public static void setIntegralFlag(GoodsSpellGroupActivity activity, String flag) {
        activity.integralFlag = flag;
    }

    public static void setIntegralOverride(GoodsSpellGroupActivity activity, String override) {
        activity.integralOverride = override;
    }

    public static void setAddressId(GoodsSpellGroupActivity activity, String addressId) {
        activity.addressId = addressId;
    }

    public static void setDeliveryType(GoodsSpellGroupActivity activity, String type) {
        activity.deliveryType = type;
    }

    public static void setOfferRequestSeq(GoodsSpellGroupActivity activity, int seq) {
        activity.offerRequestSeq = seq;
    }

    /**
     * The binding cast must come first because every later step reads views through it. The
     * checkout request is posted before the event observers are registered; the observers are tied
     * to this activity's lifecycle.
     */
    @Override
    public void initIntentData() {
        checkoutBinding = (CheckoutBinding8) viewBinding;
        CheckoutPriceStyle.bindDetails(checkoutBinding.getRoot());
        CheckoutRemarkView.bind(checkoutBinding.getRoot()
                .findViewById(ViewIds4.et_leave_message));

        setStatusAndNavBarColor(this, Color.rgb(244, 245, 248), true);
        checkoutBinding.titleTitle.setText("确认订单");
        checkoutBinding.titleBack.setOnClickListener(v -> onBackClick(v));
        buyType = getIntent().getStringExtra("buy_type");
        // Blank values are stored as "", so the request maps never carry null for buy_type or
        // increase.
        buyType = CommonUtils.isBlank(buyType) ? "" : buyType;
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        increase = CommonUtils.isBlank(increase) ? "" : increase;
        goodsPrice = getIntent().getStringExtra("goods_price");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        groupId = getIntent().getStringExtra("group_id");
        addressId = getIntent().getStringExtra("address_id");
        // An empty or missing group id becomes "0", and showGroupBuying then shows the
        // open-a-group text.
        if (TextUtils.isEmpty(groupId)) {
            groupId = String.valueOf(0);
        }
        // Hidden until either an "activity_act_type" event of "6" or a non-zero full reduction
        // from bindCheckout reveals it.
        checkoutBinding.llFullReduction.setVisibility(View.GONE);
        reloadCheckout();

        GoodsPaymentMethodEvent.listen(getSupportFragmentManager(), this,
                event -> onPaymentMethodEvent(event));
        LiveEventBus.get("delete_address", String.class).observe(this, event -> {
            onAddressDeleted(event);
        });

        LiveEventBus.get("activity_act_type", String.class).observe(this, event -> {
            onActivityTypeChanged(event);
        });
    }

    /**
     * String.valueOf turns a null event into the text "null", so null passes the empty check but
     * fails the "6" match. The tag lets bindCheckout keep the row visible when the reduction is
     * "0.00".
     */
    private void onActivityTypeChanged(String event) {
        if (!TextUtils.isEmpty(String.valueOf(event)) && ("6".equals(String.valueOf(event)))) {
            if (checkoutBinding.llFullReduction.getVisibility() != View.VISIBLE) {
                checkoutBinding.llFullReduction.setVisibility(View.VISIBLE);
                checkoutBinding.llFullReduction.setTag(event);
            }
        }
    }

    /**
     * Every payment-method event triggers a reprice carrying the event's ids, offer type,
     * coupon-refresh flag and recommend flag.
     */
    private void onPaymentMethodEvent(GoodsPaymentMethodEvent event) {
        calculatePrice(event.getIds(), event.getType(), event.isCouponRefreshOnBonusRemoval(),
                event.getUse_recommend());
    }

    /**
     * Only deleting the address currently in use clears addressId and shows the no-address card,
     * so a later submit asks for a new address.
     */
    private void onAddressDeleted(String event) {
        if (event.equals(addressId)) {
            addressId = "";
            checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
            checkoutBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_spell_group_layout;
    }

    /**
     * Only the first portrait is shown and kept. The badge reads "+" plus the target size, and the
     * headline depends on groupId: "0" shows the open-group text with the group tag, and any other
     * id shows the remaining count, for example 2 in the join text.
     */
    public final void showGroupBuying(GoodsOrderCheckoutDirectBean.GroupBuyingBean groupBuying) {
        if (groupBuying.getPortrait() != null && groupBuying.getPortrait().size() > 0) {
            portraitList.clear();
            portraitList.add(groupBuying.getPortrait().get(0));
            GlideEngine.loadCircleImageView(this, groupBuying.getPortrait().get(0), checkoutBinding.ivGroup, false, -1);
            checkoutBinding.tvEllipsis.setVisibility(View.GONE);
            checkoutBinding.ivGroupDefault.setText("+" + groupBuying.getGroup_target_number());
            if ("0".equals(groupId)) {
                checkoutBinding.tvSurplusNumber.setText("您正在开团购买");
                checkoutBinding.tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.tvSurplusNumber.setText(String.format("为您加入仅差%d人的团", groupBuying.getSurplus_number()));
                checkoutBinding.tvIsGroup.setVisibility(View.GONE);
            }
            checkoutBinding.llPortrait.setVisibility(View.VISIBLE);
        } else {
            checkoutBinding.llPortrait.setVisibility(View.GONE);
        }
    }

    // 处理失效的商品

    private void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        // Copies each deleted and sold-out item from the checkout bean into the order-result bean
        // types, so the same dialog serves both a checkout response and a submit that answers
        // 1002. It returns early when both lists are empty and expects both lists to be non-null.
        if (invalidationGoods != null) {
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoods.getDeleteGoods(); //删除的商品
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutGoods = invalidationGoods.getSoldOut();//无货商品

            if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) {
                return;
            } else {
                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeanList = new ArrayList<>();
                List<GoodsOrderDownBean.SoldOutBean> soldOutBeanList = new ArrayList<>();
                for (int i = 0; i < deleteGoods.size(); i++) {
                    GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
                    deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
                    deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
                    deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
                    deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
                    deleteGoodsBeanList.add(deleteGoodsBean);
                }
                for (int j = 0; j < soldOutGoods.size(); j++) {
                    GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
                    soldOutBean.setGoods_id(soldOutGoods.get(j).getGoods_id());
                    soldOutBean.setGoods_name(soldOutGoods.get(j).getGoods_name());
                    soldOutBean.setGoods_thumb(soldOutGoods.get(j).getGoods_thumb());
                    soldOutBean.setNumber(soldOutGoods.get(j).getNumber());
                    soldOutBeanList.add(soldOutBean);
                }
                showInvalidGoodsDialog(deleteGoodsBeanList, soldOutBeanList, invalidationGoods.isCanDone());
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one side. Both buttons post "cart" to
     * refresh the cart tab. The negative button closes this screen, and the positive one reloads
     * the checkout with its skeleton.
     */
    private void showInvalidGoodsDialog(List deleteGoods, List soldOutGoods, boolean isPartialOrder) {
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) {
            return;
        } else {
            if (deleteGoods.size() > 0 || soldOutGoods.size() > 0) {
                new FillOrderErrorDialog.Builder()
                        .setCancelable(false)
                        .setPartialOrder(isPartialOrder)
                        .setNegativeText("返回修改")
                        .setPositiveText("继续下单")
                        .setDeleteGoods(deleteGoods)
                        .setSoldOutGoods(soldOutGoods)
                        .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                        .setSoldOutGoodsTitle("抱歉，您本单购买的商品无货！")
                        .setNegativeListener(new FillOrderErrorDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        })
                        .setPositiveListener(new FillOrderErrorDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                refreshCheckout(GoodsSpellGroupActivity.this);
                            }
                        })
                        .build().showDialog(getSupportFragmentManager());
            }
        }
    }


    /**
     * A null address shows the placeholder card. Otherwise the server's address id replaces the
     * local one, and the region fields are joined with no separator between them.
     */
    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            checkoutBinding.llNoAddress.setVisibility(View.VISIBLE);
            checkoutBinding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = address.getAddress_id();
            checkoutBinding.llNoAddress.setVisibility(View.GONE);
            checkoutBinding.llHaveAddress.setVisibility(View.VISIBLE);
            checkoutBinding.tvAddress.setText(String.format("%s%s%s%s", address.getProvince(),
                    address.getCity(), address.getDistrict(), address.getAddress()));
            checkoutBinding.tvName.setText(address.getConsignee());
            checkoutBinding.tvMobile.setText(address.getMobile());
        }
    }

    /**
     * An empty goods list leaves the previous adapter and shopName untouched. Limited goods are
     * filtered by ShopGroupAdapter.filterLimitedGoods, with the blocked flag set only when the
     * region info reports checkout blocked.
     */
    private void renderGoodsList(List goods) {
        if (goods.size() > 0) {
            checkoutBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            List filtered = ShopGroupAdapter.filterLimitedGoods(
                    checkoutBinding.checkoutLimitedGoods, goods,
                    checkoutBean.getRegionLimitInfo() != null
                            && checkoutBean.getRegionLimitInfo().isCheckoutBlocked());
            goodsAdapter = new ShopGroupAdapter(filtered, checkoutBean.isShowPlan());
            checkoutBinding.recyclerViewGoods.setAdapter(goodsAdapter);
            // The first item's shop name labels both offer dialogs.
            shopName = ((GoodsOrderCheckoutDirectBean.GoodsBeanX) goods.get(0)).getShop_name();
            // An empty deliveryType expands the list. Otherwise the list is expanded only for "2";
            // for example, "1" collapses it.
            goodsAdapter.setExpanded(!TextUtils.isEmpty(deliveryType) ?
                    "2".equals(deliveryType) : true);
        }
    }

    /**
     * The message row and separator are shown again on every call, so an earlier all-failure state
     * is undone. The limit fields accept either "1" or "true".
     */
    private void updateRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo info) {
        checkoutBinding.llLeaveMessage.setVisibility(View.VISIBLE);
        checkoutBinding.checkoutRemarkSeparator.setVisibility(View.VISIBLE);
        // With no region info the bottom notice hides and the adapter's source type is left as it
        // was.
        if (info == null) {
            checkoutBinding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }
        // When every item fails, the order summary, message and separator hide and the notice
        // shows the server's message or a default text. This disables submit after enableSubmit
        // has already enabled it earlier in the same load. A partial failure only switches the
        // adapter to source type "2".
        if ("1".equals(info.getIsLimit()) || "true".equals(info.getIsLimit())) {
            if ("1".equals(info.getAllTheFailure()) || "true".equals(info
                    .getAllTheFailure())) {
                checkoutBinding.llOrderDetailsMsg.setVisibility(View.GONE);
                checkoutBinding.llLeaveMessage.setVisibility(View.GONE);
                checkoutBinding.checkoutRemarkSeparator.setVisibility(View.GONE);
                checkoutBinding.tvBottomAddressMsg.setText(TextUtils.isEmpty(info.getMessage()) ?
                        "抱歉，该地区暂不支持购买，请更换地区" : info.getMessage());
                checkoutBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                checkoutBinding.tvSubmit.setEnabled(false);
                checkoutBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                goodsAdapter.setSourceType("1");
                goodsAdapter.notifyDataSetChanged();
            } else {
                goodsAdapter.setSourceType("2");
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Re-prices the order after a coupon, bonus, integral or payment change. type is "coupon",
     * "bonus" or "else", and the integral switch sends "else" with no ids.
     */
    private void calculatePrice(List ids, String type, boolean couponRefreshOnBonusRemoval,
                                String use_recommend) {
        // The captured number is compared in both callbacks, so only the latest reprice is
        // applied.
        int request = ++offerRequestSeq;
        // The dialog open now is captured so the result, or the unchanged selection on failure,
        // goes back to that same dialog.
        Fragment offerDialog = CheckoutOfferDialogs.findOfferDialog(
                getSupportFragmentManager());
        HashMap<String, String> params = new HashMap<>();
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);

        // The selector is built from the map before the integral and intent extras are added. It
        // keeps the proposed coupon and bonus ids that are committed on success.
        CouponBonusSelector offers = CouponBonusSelector.build(params, type, ids, selectedCouponIds,
                selectedBonusIds, couponRefreshOnBonusRemoval, use_recommend,
                couponList.isEmpty(), bonusList);

        // A pending switch value wins over the confirmed flag. The value is captured here so
        // success can commit exactly what was sent.
        String requestedIntegral = integralOverride != null ? integralOverride : integralFlag;
        params.put("use_integral", requestedIntegral);
        params.put("goods_number", getIntent().getStringExtra("goods_number"));

        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        // The sku extra is optional, and any failure while adding it is only logged.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/calculatePrice", this, params,
                new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        // Stale, finishing or destroyed cases are ignored, so a late response
                        // never overwrites newer state.
                        if (request != offerRequestSeq || isFinishing() || isDestroyed()) {
                            return;
                        }
                        GoodsOrderCalculatePriceBean calculatePriceBean = response.body() == null
                                ? null : response.body().getData();
                        // When the selector rejects the priced result, nothing is committed. The
                        // integral switch is rolled back, the open dialog gets the unchanged
                        // selection, and a toast reports the failure.
                        if (!offers.isPriceComplete(type, calculatePriceBean)) {
                            applyIntegralReset(GoodsSpellGroupActivity.this);
                            CheckoutOfferDialogs.dispatchOfferData(
                                    getSupportFragmentManager(),
                                    offerDialog,
                                    selectedCouponIds,
                                    selectedBonusIds);
                            ToastUtils.show(getString(StringIds.checkout_reprice_failed));
                            return;
                        }
                        // Commits the integral choice that was sent and clears the pending
                        // override.
                        setIntegralFlag(GoodsSpellGroupActivity.this, requestedIntegral);
                        setIntegralOverride(GoodsSpellGroupActivity.this, null);
                        // Only the side that was changed takes the selector's proposed ids.
                        if ("coupon".equals(type)) {
                            setSelectedCouponIds(GoodsSpellGroupActivity.this, offers.couponIds);
                        }
                        if ("bonus".equals(type)) {
                            setSelectedBonusIds(GoodsSpellGroupActivity.this, offers.bonusIds);
                        }
                        // The new amounts are written into the checkout bean's total so the row
                        // labels and savings read the repriced values.
                        calculatePriceBean.applyAmountsTo(getCheckoutBean(GoodsSpellGroupActivity.this).getTotal());
                        // Big-size mode formats the total with larger text sizes than the normal
                        // mode; bindCheckout always uses the normal sizes.
                        if (CommonUtils.isBigSizeMode()) {
                            AmountUtils.formatAmount(
                                    getBinding(GoodsSpellGroupActivity.this).tvTotal,
                                    calculatePriceBean.getTotal().getTotal(),
                                    18, 27, 27, 18);
                        } else {
                            AmountUtils.formatAmount(
                                    getBinding(GoodsSpellGroupActivity.this).tvTotal,
                                    calculatePriceBean.getTotal().getTotal(),
                                    14, 24, 24, 14);
                        }
                        applySubmitAmount(GoodsSpellGroupActivity.this);

                        CheckoutPriceStyle.applyTotal(checkoutBinding.tvTotal);
                        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(),
                                "1".equals(getIntegralFlag(GoodsSpellGroupActivity.this)));

                        // When the selector reports usesCoupon for this type, the bonus side is
                        // replaced from the response. The selection takes the response's list
                        // itself, while the id and item lists are cleared and refilled in place.
                        if (offers.usesCoupon(type)) {
                            setSelectedBonusIds(GoodsSpellGroupActivity.this, calculatePriceBean.getBonus_id());
                            getBonusIdList(GoodsSpellGroupActivity.this).clear();
                            getBonusIdList(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getBonus_id());
                            getBonusList3(GoodsSpellGroupActivity.this).clear();
                            getCannotUseBonusList3(GoodsSpellGroupActivity.this).clear();
                            getBonusList3(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getBonusList());
                            getCannotUseBonusList3(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getCannotUseBonusList());
                        }
                        // The mirror case: the coupon selection and coupon lists are replaced from
                        // the response.
                        if (offers.usesBonus(type)) {
                            setSelectedCouponIds(GoodsSpellGroupActivity.this, calculatePriceBean.getCoupon_id());
                            getCouponIdList(GoodsSpellGroupActivity.this).clear();
                            getCouponIdList(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getCoupon_id());
                            getCouponList(GoodsSpellGroupActivity.this).clear();
                            getCannotUseCouponList3(GoodsSpellGroupActivity.this).clear();
                            getCouponList(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getCouponsList());
                            getCannotUseCouponList3(GoodsSpellGroupActivity.this).addAll(calculatePriceBean.getCannotUseCouponList());
                        }
                        // Both rows are refreshed after the lists change, and each refresh calls
                        // updateAssets.
                        applyCoupons(GoodsSpellGroupActivity.this);
                        applyRedPacket(GoodsSpellGroupActivity.this);
                        CheckoutOfferDialogs.dispatchOfferData(
                                getSupportFragmentManager(),
                                offerDialog,
                                selectedCouponIds,
                                selectedBonusIds);
                    }

                    // A failed reprice rolls back the integral switch and gives the open dialog
                    // the unchanged selection before the default error handling runs.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        if (request != offerRequestSeq || isFinishing() || isDestroyed()) {
                            return;
                        }
                        applyIntegralReset(GoodsSpellGroupActivity.this);
                        CheckoutOfferDialogs.dispatchOfferData(
                                getSupportFragmentManager(),
                                offerDialog,
                                selectedCouponIds,
                                selectedBonusIds);
                        super.onError(response);
                    }
                });
    }

    public static void applySubmitAmount(GoodsSpellGroupActivity activity) {
        activity.updateSubmitAmount();
    }

    /**
     * The amount depends on the payment code, so it is redone after a payment change, a reprice
     * and every checkout bind.
     */
    private void updateSubmitAmount() {
        OrderSubmitUtils.setCheckoutAmount(
                checkoutBinding.tvSubmit, checkoutBinding.tvTotal, checkoutBean, paymentMethodCode);
    }

    public static void applyRedPacket(GoodsSpellGroupActivity activity) {
        activity.updateRedPacket();
    }

    /**
     * Called first in each accepted checkout load, so updateRegionLimit, which runs later, can
     * still disable submit.
     */
    private void enableSubmit() {
        checkoutBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        checkoutBinding.tvSubmit.setEnabled(true);
        checkoutBinding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        checkoutBinding.llBottomAddressLayout.setVisibility(View.GONE);
    }


    public static void applyAddressChange(GoodsSpellGroupActivity activity,
                                          AddressBean address) {
        activity.onAddressChanged(address);
    }

    /**
     * A null address is ignored. Otherwise the checkout reloads without a skeleton, always with
     * delivery method "0".
     */
    private void onAddressChanged(AddressBean address) {
        if (address == null) {
            return;
        }
        loadCheckout(false, "0");
    }

    @Override
    public void initView() {
        LiveEventBus.get("completed_use_plan", String.class).observe(
                this, event -> onUsePlanCompleted(event));
        checkoutBinding.llNoAddress.setOnClickListener(v -> onNoAddressClick(v));
        checkoutBinding.llHaveAddress.setOnClickListener(v -> onHaveAddressClick(v));
        checkoutBinding.llDeliveryMode.setOnClickListener(v -> onDeliveryModeClick(v));
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * The dialog is created through a factory passed to CheckoutOfferDialogs.showOfferDialog,
     * which decides when to build it.
     */
    public final void onRedPacketClick(View view) {
        CheckoutOfferDialogs.showOfferDialog(
                getSupportFragmentManager(),
                () -> createBonusDialog());
    }

    /**
     * The screen's own selection and list instances are passed to the bonus dialog.
     */
    public final DialogFragment createBonusDialog() {
        return BonusCouponFragment.newInstance(shopName, selectedBonusIds,
                bonusIdList, bonusList, cannotUseBonusList, goodsBean);
    }

    /*
     * 切换是否使用积分抵扣，并重新计算价格
     * */
    public final void onIntegralToggled(CompoundButton buttonView, boolean isChecked) {
        // Reprices only when the new state differs from the confirmed flag or a reprice is already
        // pending. For example, with flag "1", unchecking sets the override to "0" and reprices.
        // Checking again before the reply reprices with "1", and the earlier reply is dropped by
        // its sequence number.
        String flag = isChecked ? "1" : "0";
        if (integralOverride != null || !flag.equals(integralFlag)) {
            integralOverride = flag;
            calculatePrice(new ArrayList(), "else", false, "");
        }
    }

    public final void onCouponsClick(View view) {
        CheckoutOfferDialogs.showOfferDialog(
                getSupportFragmentManager(),
                () -> createCouponDialog());
    }

    /**
     * The coupon dialog gets the same coupon list instances that the reprice refills.
     */
    public final DialogFragment createCouponDialog() {
        return CouponSelectFragment.newInstance(shopName, selectedCouponIds, couponIdList,
                couponList, cannotUseCouponList, goodsBean);
    }

    /**
     * Does nothing without a pending override. Otherwise the override is cleared before the switch
     * is reset, so the change event sees no pending value and a state equal to the flag, and no
     * new reprice starts.
     */
    private void resetIntegralChecked() {
        if (integralOverride == null) {
            return;
        }
        integralOverride = null;
        checkoutBinding.rbUseCoin.setChecked("1".equals(integralFlag));
    }

    /**
     * The dialog lists checkoutBean's delivery type options and reports the pick to
     * DeliveryTypeSelectListener, so checkoutBean must already be loaded.
     */
    private void onDeliveryModeClick(View view) {
        DeliveryModeDialog.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new DeliveryTypeSelectListener(this))
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Rebinds the goods rows after a use plan is completed elsewhere.
     */
    private void onUsePlanCompleted(String event) {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by loadCheckout after checkoutBean has been set to checkout, and some steps below
     * read the field rather than the parameter.
     */
    private void bindCheckout(GoodsOrderCheckoutDirectBean checkout) {
        // With delivery methods present, "2" checked hides the address block and turns off the
        // address requirement; any other checked value shows the block and requires an address.
        if (checkout.getDelivery_default_method() == null ||
                checkout.getDelivery_default_method().getDefault_list() == null ||
                checkout.getDelivery_default_method().getDefault_list().size() <= 0) {
            checkoutBinding.llDistributionMode.setVisibility(View.GONE);
        } else {
            checkoutBinding.llDistributionMode.setVisibility(View.VISIBLE);
            if ("2".equals(checkout.getDelivery_default_method().getChecked())) {
                checkoutBinding.llAddressContainer.setVisibility(View.GONE);
                addressRequired = false;
            } else {
                checkoutBinding.llAddressContainer.setVisibility(View.VISIBLE);
                addressRequired = true;
            }
        }

        // Only the option matching deliveryType updates the label and tip. When none match, the
        // previous text stays.
        if (checkout.getDelivery_type_options() == null ||
                checkout.getDelivery_type_options().getDefault_list() == null ||
                checkout.getDelivery_type_options().getDefault_list().size() <= 0) {
            checkoutBinding.llDeliveryMode.setVisibility(View.GONE);
        } else {
            checkoutBinding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkout.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(checkout.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    checkoutBinding.tvDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    checkoutBinding.tvTipsOfDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        }

        // The divider shows only when both rows are visible, and the bottom line hides only when
        // both are gone.
        checkoutBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        checkoutBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if (checkoutBinding.llDistributionMode.getVisibility() == View.VISIBLE
                && checkoutBinding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            checkoutBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (checkoutBinding.llDistributionMode.getVisibility() == View.GONE
                && checkoutBinding.llDeliveryMode.getVisibility() == View.GONE) {
            checkoutBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        checkoutBinding.tvGoodsPrice.setText(AmountUtils.formatAmount(checkout.getTotal().getGoodsPrice()));
        // Shipping of "0.00" or "0" shows the free-shipping text; any other text is formatted as a
        // charge.
        if ("0.00".equals(checkout.getTotal().getShip_price()) || "0".equals(checkout.getTotal().getShip_price())) {
            checkoutBinding.tvFreightCharge.setText("免运费");
            checkoutBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount("0.00"));
        } else {
            checkoutBinding.tvFreightCharge.setText("+" + AmountUtils.formatAmount(checkout.getTotal().getShip_price()) + "运费");
            checkoutBinding.tvShipPrice.setText("+" + AmountUtils.formatAmount(
                    checkout.getTotal().getShip_price()));
        }
        // Compared as text, so only exactly "0.0" hides the group discount row.
        if (checkout.getTotal().getGroupPrice().equals("0.0")) {
            checkoutBinding.llGroupDiscount.setVisibility(View.GONE);
        } else {
            checkoutBinding.llGroupDiscount.setVisibility(View.VISIBLE);
            checkoutBinding.tvGroupDiscount.setText(String.format("-%s",
                    AmountUtils.formatAmount(checkout.getTotal().getGroupPrice())));
        }
        // The listener is removed while the switch is set from data, so that change does not start
        // a reprice. It is attached again further down.
        checkoutBinding.rbUseCoin.setOnCheckedChangeListener(null);
        // An integral of "0" clears the flag. Any other value sets the flag to "1", checks the
        // switch and fills in the available amount text.
        if (checkout.getTotal().getIntegral().equals("0")) {
            checkoutBinding.rbUseCoin.setChecked(false);
            integralFlag = "0";
        } else {
            integralFlag = "1";
            checkoutBinding.tvIntegral.setText(String.format("可用%s%s币抵%s元",
                    checkout.getTotal().getIntegral(),
                    CommonUtils.getIntegralName(), checkout.getTotal().getIntegral_money()));
            checkoutBinding.rbUseCoin.setChecked(true);
        }
        // A "0.00" reduction shows the row only when an earlier act-type event tagged it "6"; any
        // other amount leaves its visibility as it was.
        if (checkout.getTotal().getFullReduction().equals("0.00")) {
            if ("6".equals(checkoutBinding.llFullReduction.getTag())) {
                checkoutBinding.llFullReduction.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.llFullReduction.setVisibility(View.GONE);
            }
            checkoutBinding.tvFullReduction.setText(String.format("-%s",
                    AmountUtils.formatAmount(checkout.getTotal().getFullReduction())));
        } else {
            checkoutBinding.tvFullReduction.setText(String.format("-%s",
                    AmountUtils.formatAmount(checkout.getTotal().getFullReduction())));
        }
        checkoutBinding.rbUseCoin.setOnCheckedChangeListener((buttonView, isChecked) ->
                onIntegralToggled(buttonView, isChecked));

        // CheckoutPaymentView.selectedCode picks the payment code from the methods and the code
        // already held.
        paymentMethodCode = CheckoutPaymentView.selectedCode(checkout.getPaymentMethod(),
                paymentMethodCode);
        AmountUtils.formatAmount(checkoutBinding.tvTotal, checkout.getTotal().getTotal(),
                14, 24, 24, 14);
        CheckoutPriceStyle.applyTotal(checkoutBinding.tvTotal);
        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(),
                "1".equals(integralFlag));
        checkoutBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
        // Runs before the coupon and bonus lists are refilled, so the row flags are computed again
        // when updateCoupons and updateRedPacket call it.
        updateAssets();

        CheckoutPaymentView.bind(checkoutBinding.llPaymentMethod, checkout.getPaymentMethod(),
                paymentMethodCode, false, method -> onPaymentMethodSelected(method));
        updateSubmitAmount();
        CheckoutDistributionView.bind(checkoutBinding.llDistributionMode,
                checkout.getDelivery_default_method(),
                index -> onDeliveryMethodSelected(index));
    }

    /**
     * Repeated taps are filtered by CommonUtils.isClickEnable. An address is demanded only while
     * addressRequired is true.
     */
    public final void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
        } else {
            submitOrderDefault();
        }
    }

    private void onNoAddressClick(View view) {
        showAddressSelector();
    }

    private void onHaveAddressClick(View view) {
        showAddressSelector();
    }

    /**
     * The selector marks the current address. A non-null pick is stored, its id adopted and the
     * checkout reloaded.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog.Builder().setSelectedId(addressId)
                .setActivity(this)
                .setCallback(new AddressSelectedDialog.SelectListener() {
                    @Override
                    public void onSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            setSelectedAddress(GoodsSpellGroupActivity.this, addressBean);
                            addressId = getSelectedAddress(GoodsSpellGroupActivity.this).getAddress_id();
                            applyAddressChange(GoodsSpellGroupActivity.this,
                                    getSelectedAddress(GoodsSpellGroupActivity.this));
                        }
                    }
                }).build().showDialog(getSupportFragmentManager());
    }

    public final void onPaymentMethodSelected(GoodsOrderCheckoutDirectBean.PaymentMethodBean method) {
        paymentMethodCode = method.getCode();
        updateSubmitAmount();
    }

    /**
     * Reloads only when the choice moves between "2" and any other value, as tracked by
     * addressRequired. For example, picking "2" while an address is required reloads with "2" and
     * hides the address block; picking "2" again does nothing more.
     */
    private void onDeliveryMethodSelected(int position) {
        checkoutBean.getDelivery_default_method().setChecked(
                checkoutBean.getDelivery_default_method().getDefault_list().get(position)
                        .getValue());
        if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list()
                .get(position).getValue())) {
            if (addressRequired) {
                loadCheckout(false, checkoutBean.getDelivery_default_method()
                        .getDefault_list().get(position).getValue());
            }
            checkoutBinding.llAddressContainer.setVisibility(View.GONE);
            addressRequired = false;
        } else {
            if (!addressRequired) {
                loadCheckout(false, checkoutBean.getDelivery_default_method()
                        .getDefault_list().get(position).getValue());
            }
            // Going back to an address method shows the address block only if the address card
            // itself is showing.
            checkoutBinding.llAddressContainer.setVisibility(
                    checkoutBinding.llHaveAddress.getVisibility() == View.VISIBLE ?
                            View.VISIBLE : View.GONE);
            addressRequired = true;
        }
    }

    /**
     * Three states: no bonuses shows "无可用", a selection shows the bonus amount in red, and
     * otherwise it shows the count of bonuses for which CommonUtils.isGreaterThan holds for the
     * goods price and the bonus money. parseDouble throws NumberFormatException on non-numeric
     * amounts.
     */
    private void updateRedPacket() {
        if (bonusList.size() == 0) {
            checkoutBinding.tvRedPacket.setText("无可用");
            checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else if (selectedBonusIds.size() > 0) {
            checkoutBinding.tvRedPacket.setText(String.format("-%s",
                    AmountUtils.formatAmount(checkoutBean.getTotal().getBonus())));
            checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
        } else {
            int usableCount = 0;
            for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean
                    : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                double price = Double.parseDouble(checkoutBean.getTotal().getGoodsPrice());
                double basicAmount = Double.parseDouble(bonusListBean.getMoney());
                if (CommonUtils.isGreaterThan(price, basicAmount)) {
                    usableCount++;
                }
            }
            // The "无可用" text is also what updateAssets reads to decide whether the row has
            // content, so both places must use the same label.
            if (usableCount == 0) {
                checkoutBinding.tvRedPacket.setText("无可用");
            } else {
                checkoutBinding.tvRedPacket.setText(String.format("%d张可用", usableCount));
            }
            checkoutBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        }
        checkoutBinding.llRedPacket.setOnClickListener(v -> onRedPacketClick(v));
        updateAssets();
    }

    /**
     * Same three states and counting rule as the bonus row, applied to coupons.
     */
    private void updateCoupons() {
        if (couponList.size() == 0) {
            checkoutBinding.tvCoupons.setText("无可用");
            checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else if (selectedCouponIds.size() > 0) {
            checkoutBinding.tvCoupons.setText(String.format("-%s",
                    AmountUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
            checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
        } else {
            int usableCount = 0;
            for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean
                    : (List<GoodsOrderCheckoutDirectBean.CouponListBean>) couponList) {
                double price = Double.parseDouble(checkoutBean.getTotal().getGoodsPrice());
                double basicAmount = Double.parseDouble(couponListBean.getMoney());
                if (CommonUtils.isGreaterThan(price, basicAmount)) {
                    usableCount++;
                }
            }
            if (usableCount == 0) {
                checkoutBinding.tvCoupons.setText("无可用");
            } else {
                checkoutBinding.tvCoupons.setText(String.format("%d张可用", usableCount));
            }
            checkoutBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        }
        checkoutBinding.llCoupons.setOnClickListener(v -> onCouponsClick(v));
        updateAssets();
    }

    /**
     * Skipped until checkout totals exist. The coin row counts when the integral is non-empty and
     * greater than "0". The coupon and bonus flags come from the row labels set just before.
     */
    private void updateAssets() {
        if (checkoutBean == null || checkoutBean.getTotal() == null) {
            return;
        }
        if (assetsController == null) {
            assetsController = new CheckoutAssetsController(checkoutBinding.llCoupons, checkoutBinding.llRedPacket,
                    checkoutBinding.llIntegral, checkoutBinding.tvAssetsToggle);
        }
        boolean hasCoin = !TextUtils.isEmpty(checkoutBean.getTotal().getIntegral())
                && CommonUtils.isGreaterThan(checkoutBean.getTotal().getIntegral(), "0");
        CheckoutCoinView.bind(checkoutBinding.llIntegral, hasCoin,
                checkoutBean.getTotal().getIntegral(),
                checkoutBean.getTotal().getIntegral_money(),
                checkoutBean.getIntegral() == null
                        ? null : checkoutBean.getIntegral().getPay_points());
        assetsController.update(true, !"无可用".contentEquals(checkoutBinding.tvCoupons.getText()),
                !"无可用".contentEquals(checkoutBinding.tvRedPacket.getText()), hasCoin);
        CheckoutPriceStyle.applySavings(checkoutBinding.tvTotal, checkoutBean.getTotal(),
                "1".equals(integralFlag));
    }

    private void submitOrderDefault() {
        submitOrder("");
    }

    /**
     * code is "" on a normal submit and the verified code on a resubmit. Selections are joined by
     * CommonUtils.turnListToStringAppendComma.
     */
    private void submitOrder(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        params.put("integral_flag", integralFlag);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        params.put("payment_method_code", paymentMethodCode);
        params.put("postscript", checkoutBinding.etLeaveMessage.getText().toString().trim());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        // address_id is "0" whenever no address is required or none is chosen.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        // use_plan is sent as JSON only when some goods item carries a plan.
        List<UsePlanBean> usePlans = UsePlanBean.fromCheckoutGoods(checkoutBean.getGoods());
        if (!usePlans.isEmpty()) {
            params.put("use_plan", JSON.toJSONString(usePlans));
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // delivery_method is added only when the checkout bean has a checked method, and failures
        // here are only logged.
        try {
            if (checkoutBean.getDelivery_default_method() != null
                    && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method",
                        checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/done/direct", this, params, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200://请求成功
                        LiveEventBus.get("add_cart_event").post("");
                        GoodsOrderDownBean orderDownBean = response.body().getData();
                        // Passing 10009 makes showToast log the new order id.
                        GoodsSpellGroupActivity.this.showToast(10009, orderDownBean.getOrder_id());
                        // Orders that can use the cashier go there. Otherwise an order with no
                        // group info opens the success page, and a group order opens its group
                        // detail. Each path closes this screen.
                        if (orderDownBean.isCanUseWechatPay()) {
                            startActivity(new Intent(GoodsSpellGroupActivity.this, CashierDeskActivity.class)
                                    .putExtra("orderId", orderDownBean.getOrder_id()));
                            finish();
                        } else {
                            if (orderDownBean.getGroup_info() == null) {
                                launchOrderSuccess(GoodsSpellGroupActivity.this,
                                        orderDownBean.getOrder_id(), orderDownBean.getService_id());
                            } else {
                                Intent intent = new Intent(GoodsSpellGroupActivity.this, GoodsSpellGroupDetailActivity.class);
                                intent.putExtra("id", orderDownBean.getGroup_info().getGroup_id());
                                intent.putExtra("isStartActivity", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                        break;
                    case 403:
                        ((MyException) response.getException()).getErrorBean().getCode();
                        break;

                    // Refreshes the shop config and shows a dialog that cannot be cancelled and
                    // closes the screen.
                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setPositiveButton("确定",
                                        v -> finish())
                                .setTitle("网络有问题，请重试")
                                .setCancelable(false)
                                .show();
                        break;
                    // The phone for the verification dialog comes from the response data, and a
                    // validated code resubmits through sendSubmitOrder.
                    case 4032:
                        new SecurityVerificationDialog.Builder()
                                .setPhone(response.body().getData().getData())
                                .setListener(new SecurityVerificationDialog.CodeListener() {
                                    @Override
                                    public void onCodeValidated(String code) {
                                        sendSubmitOrder(GoodsSpellGroupActivity.this, code);
                                    }
                                }).build2()
                                .showDialog(GoodsSpellGroupActivity.this.getSupportFragmentManager());
                        break;
                    case 4001:
                        new MessageDialog(GoodsSpellGroupActivity.this).build().setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        break;
                    // The result's deleted and sold-out items feed the same dialog used for
                    // checkout results.
                    case 1002: {
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body()
                                .getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body()
                                .getData().getSoldOut();
                        applyInvalidGoodsDialog(GoodsSpellGroupActivity.this, deleteGoods, soldOut,
                                response.body().getData().isCanDone());
                        break;
                    }
                    case 1003:
                    case 1004:
                        ToastUtils.show(message);
                        break;
                    // Unlike the same codes on the checkout error path, these dialogs do not set
                    // needRefresh, so coming back does not reload.
                    case 2003:
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }
                                ).setPositiveButton("去修改",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                }
                        ).show();
                        break;
                    case 2002:
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }
                                ).setPositiveButton("去认证",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                }
                        ).show();
                        break;
                    case 3003:
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }
                                ).setPositiveButton("去绑定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                .go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }
                                }
                        ).show();
                        break;
                    // The button reloads the checkout and opens the personal-or-company
                    // verification flow.
                    case 2007:
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        refreshCheckout(GoodsSpellGroupActivity.this);
                                        UserOperationUtils.verifyToPersonalOrCompanyAct(
                                                GoodsSpellGroupActivity.this, false);
                                    }
                                })
                                .show();
                        break;
                    default:
                        new MessageDialog(GoodsSpellGroupActivity.this).build()
                                .setPositiveButton("确定",
                                        v -> finish())
                                .setTitle(message)
                                .setCancelable(false)
                                .show();
                        break;
                }
            }

            // A non-empty error message shows a dialog that closes the screen unless the code is
            // 403. A non-MyException error raises ClassCastException on the cast, which falls
            // through to the default handling.
            @Override
            public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        ((MyException) response.getException()).getErrorBean().getCode();
                        if (403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                            new MessageDialog(GoodsSpellGroupActivity.this).build()
                                    .setPositiveButton("确定",
                                            v -> finish())
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public static void sendSubmitOrder(GoodsSpellGroupActivity activity, String code) {
        activity.submitOrder(code);
    }

    public static void launchOrderSuccess(GoodsSpellGroupActivity activity,
                                          String orderId, String serviceId) {
        activity.openOrderSuccess(orderId, serviceId);
    }

    public static void applyInvalidGoodsDialog(GoodsSpellGroupActivity activity, List deleteGoods,
                                               List soldOutGoods, boolean isPartialOrder) {
        activity.showInvalidGoodsDialog(deleteGoods, soldOutGoods, isPartialOrder);
    }

    /**
     * Opens the success page with order and service ids and closes this screen.
     */
    private void openOrderSuccess(String orderId, String serviceId) {
        Intent intent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("service_id", serviceId);
        startActivity(intent);
        finish();
    }

    // 下单成功埋点
    @Override
    public void showToast(int src, String value) {
        // Only source 10009 is handled: the value is reported as a successful order through
        // VolcanoUtils.appLogOrderSuccess.
        if (src != 10009) {
            return;
        }
        VolcanoUtils.appLogOrderSuccess(this, value);
    }

    /**
     * Full reload with the skeleton shown and delivery method "0".
     */
    private void reloadCheckout() {
        loadCheckout(true, "0");
    }

    /**
     * Builds the checkout request from the intent extras and current state. address_id and
     * delivery_type are sent only when known.
     */
    public final void loadCheckout(boolean showSkeleton, String delivery_method) {
        int request = ++checkoutRequestSeq;
        if (showSkeleton) {
            if (skeletonScreen == null) {
                skeletonScreen = ViewHelperFactory.forView(checkoutBinding.llRootView)
                        .setLayoutId(LayoutIds.skeleton_activity_submit_order)
                        .setShimmerEnabled(false)
                        .setColor(ColorIds.shimmer_color)
                        .build();
            } else {
                skeletonScreen.show();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("delivery_method", delivery_method);
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/checkout/direct", this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                if (request != checkoutRequestSeq || isFinishing() || isDestroyed()) {
                    return;
                }
                // Submit is enabled first so that updateRegionLimit can disable it later in this
                // same pass.
                applyEnableSubmit(GoodsSpellGroupActivity.this);
                // Bumping the offer counter drops any reprice still in flight against the previous
                // checkout, and the pending integral override is discarded with it.
                offerRequestSeq++;
                integralOverride = null;
                checkoutBean = response.body().getData();
                // The first response sets deliveryType from the server. Later responses get the
                // local value written back as checked.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // The goods adapter is built here, before updateRegionLimit uses it.
                applyGoodsList(GoodsSpellGroupActivity.this, checkoutBean.getGoods());
                // Address views change only if the server returned an address, or if neither the
                // requested nor the server-checked method is "2". For example, requesting "2" with
                // no address leaves the address views as they were.
                if (checkoutBean.getAddress() != null
                        || (!"2".equals(delivery_method)
                        && (checkoutBean.getDelivery_default_method() == null
                        || !"2".equals(checkoutBean.getDelivery_default_method().getChecked())))) {
                    applyAddress(GoodsSpellGroupActivity.this, checkoutBean.getAddress());
                }
                applyGroupBuying(GoodsSpellGroupActivity.this, checkoutBean.getGroupBuying());
                applyCheckout(GoodsSpellGroupActivity.this, checkoutBean);
                // The coupon selection takes the bean's list itself, while the other coupon lists
                // are cleared and refilled. The bonus side below follows the same pattern.
                selectedCouponIds = checkoutBean.getCouponId();
                couponIdList.clear();
                couponIdList.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                applyCoupons(GoodsSpellGroupActivity.this);
                selectedBonusIds = checkoutBean.getBonusId();
                bonusIdList.clear();
                bonusIdList.addAll(checkoutBean.getBonusId());
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                applyRedPacket(GoodsSpellGroupActivity.this);
                applyRegionLimit(GoodsSpellGroupActivity.this, checkoutBean.getRegionLimitInfo());
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Invalid goods are checked last, after every view has been bound.
                applyInvalidGoods(GoodsSpellGroupActivity.this, checkoutBean.getInvalidationGoods());//处理无效的商品
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                if (request != checkoutRequestSeq || isFinishing() || isDestroyed()) {
                    return;
                }
                // The skeleton hides only when earlier checkout data exists, so a failed first
                // load leaves it covering the screen.
                if (checkoutBean != null && skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // Certification codes 1001, 1012 and 1010 go to
                        // UserOperationUtils.showCertificationDialog and end handling there.
                        if (1001 == code
                                || 1012 == code
                                || 1010 == code) {
                            UserOperationUtils.showCertificationDialog(
                                    code,
                                    GoodsSpellGroupActivity.this,
                                    ((MyException) response.getException()).getErrorBean().getMessage(),
                                    true,
                                    true,
                                    false
                            );
                            return;
                        }
                        // The 2002, 2003 and 3003 dialogs set needRefresh before leaving, so
                        // onResume reloads the checkout. Any other code except 403 shows a dialog
                        // that closes the screen.
                        if (403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {//需要重新进行实名认证
                                new MessageDialog(GoodsSpellGroupActivity.this).build()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                }
                                        ).setPositiveButton("去认证",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                setNeedRefresh(GoodsSpellGroupActivity.this, true);
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class).start();
                                            }
                                        }
                                ).show();
                            } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                new MessageDialog(GoodsSpellGroupActivity.this).build()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                }
                                        ).setPositiveButton("去修改",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                setNeedRefresh(GoodsSpellGroupActivity.this, true);
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class).start();
                                            }
                                        }
                                ).show();
                            } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {//去绑定
                                new MessageDialog(GoodsSpellGroupActivity.this).build()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                }
                                        ).setPositiveButton("去绑定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                setNeedRefresh(GoodsSpellGroupActivity.this, true);
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(SetPhoneActivity.class)
                                                        .put("title", "修改注册手机")
                                                        .put("mobile_phone", "")
                                                        .put("national_code", "")
                                                        .put("modifyPhoneType", "phone")
                                                        .start();
                                            }
                                        }
                                ).show();
                            } else {
                                new MessageDialog(GoodsSpellGroupActivity.this).build()
                                        .setPositiveButton("确定",
                                                v -> finish())
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with data carries an address.
        if (data != null && requestCode == 1000 && resultCode == RESULT_OK) {
            // The returned address is adopted and the checkout reloaded through onAddressChanged.
            updatedCurrentAddress = (AddressBean) data.getSerializableExtra("address");
            addressId = updatedCurrentAddress.getAddress_id();
            onAddressChanged(updatedCurrentAddress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each setting causes one reload.
        if (needRefresh) {
            needRefresh = false;
            reloadCheckout();
        }
    }

    public static void applyInvalidGoods(GoodsSpellGroupActivity activity,
                                         GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        activity.handleInvalidGoods(invalidationGoods);
    }

    /**
     * Static read access for the callbacks and the listener; each returns the live field, not a
     * copy.
     */
    public static List getCouponIdList(GoodsSpellGroupActivity activity) {
        return activity.couponIdList;
    }

    public static List getCouponList(GoodsSpellGroupActivity activity) {
        return activity.couponList;
    }

    public static List getCannotUseCouponList3(GoodsSpellGroupActivity activity) {
        return activity.cannotUseCouponList;
    }

    public static GoodsOrderCheckoutDirectBean getCheckoutBean(GoodsSpellGroupActivity activity) {
        return activity.checkoutBean;
    }

    public static CheckoutBinding8 getBinding(GoodsSpellGroupActivity activity) {
        return activity.checkoutBinding;
    }

    public static void applyIntegralReset(GoodsSpellGroupActivity activity) {
        activity.resetIntegralChecked();
    }

    public static String getIntegralFlag(GoodsSpellGroupActivity activity) {
        return activity.integralFlag;
    }

    public static void setSelectedCouponIds(GoodsSpellGroupActivity activity, List coupons) {
        activity.selectedCouponIds = coupons;
    }

    public static int getCheckoutRequestSeq(GoodsSpellGroupActivity activity) {
        return activity.checkoutRequestSeq;
    }

    public static String getDeliveryType(GoodsSpellGroupActivity activity) {
        return activity.deliveryType;
    }

    public static int getOfferRequestSeq(GoodsSpellGroupActivity activity) {
        return activity.offerRequestSeq;
    }

    public static ShopGroupAdapter getGoodsAdapter(GoodsSpellGroupActivity activity) {
        return activity.goodsAdapter;
    }

    public static AddressBean getSelectedAddress(GoodsSpellGroupActivity activity) {
        return activity.updatedCurrentAddress;
    }

    public static List getSelectedCouponIds(GoodsSpellGroupActivity activity) {
        return activity.selectedCouponIds;
    }

    public static List getSelectedBonusIds(GoodsSpellGroupActivity activity) {
        return activity.selectedBonusIds;
    }

    public static SkeletonScreen getSkeletonScreen(GoodsSpellGroupActivity activity) {
        return activity.skeletonScreen;
    }

}

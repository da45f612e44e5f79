/*
 * Bottom-sheet dialog where the user picks coupons for an order from a usable list, with a second
 * tab listing unusable coupons. newInstance packs the ids, both coupon lists and the goods into
 * arguments; onStart unpacks them, sizes the sheet and wires both adapters, the tabs and the
 * buttons. selectedCouponIds is the shared selection state: item clicks, applySelection and
 * updateSelectedCoupons rewrite it, and refreshDiscountSummary maps it back onto each coupon's
 * selected flag and the summary bar. postPaymentEvent then publishes the selection through the
 * parent fragment manager. The handlers use couponBinding and couponAdapter, which are only
 * assigned inside onStart.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 订单下单-底部弹窗-使用优惠券
 */
public class CouponSelectFragment extends BindingBottomSheetDialogFragment {

    public DiscountSelectBinding couponBinding;
    public CheckoutCouponAdapter couponAdapter;
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> usableCoupons;
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> unusableCoupons;
    /**
     * Holds the current selection; refreshDiscountSummary derives every usable coupon's selected
     * flag from this list, so it, not the flags, decides what is shown.
     */
    public List<String> selectedCouponIds = new ArrayList<>();
    public List<String> wonderfulIds = new ArrayList<>();
    public GoodsBean goods;
    /**
     * The isAdditivity value of the coupon clicked last; "1" lets a coupon stay selected alongside
     * other "1" coupons.
     */
    public String additivity;


    /**
     * Selected ids are copied into a fresh list, so the later clear and addAll calls on
     * selectedCouponIds do not change the caller's list; null id lists become empty lists.
     */
    public static CouponSelectFragment newInstance(String shopName,
                                                   List<String> selectedIds,
                                                   List<String> wonderfulId,
                                                   List<GoodsOrderCheckoutDirectBean.CouponListBean> data,
                                                   List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> data1,
                                                   GoodsBean bean) {
        CouponSelectFragment myCouponFragment = new CouponSelectFragment();
        Bundle bundle = new Bundle();
        List<String> safeCouponIds = selectedIds == null ? new ArrayList<>() : new ArrayList<>(selectedIds);
        bundle.putSerializable("coupon_id", (Serializable) safeCouponIds);
        List<String> safeWonderfulIds =
                wonderfulId == null ? new ArrayList<>() : wonderfulId;
        bundle.putSerializable("wonderfulId",  (Serializable)safeWonderfulIds);
        bundle.putString("shopName", shopName);
        bundle.putSerializable("data", (Serializable)data);
        bundle.putSerializable("data1", (Serializable)data1);
        bundle.putSerializable("bean", bean);
        myCouponFragment.setArguments(bundle);
        return myCouponFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_fill_order_coupon_layout;
    }

    /**
     * Three quarters of the screen height by integer division: 2000 px gives 2000 - 500 = 1500,
     * and 2001 px gives 1501.
     */
    public int getDialogHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return screenHeight - screenHeight / 4;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Reads every argument back into the fields, then configures the sheet; all view wiring
     * happens only when the design_bottom_sheet container is found.
     */
    @Override
    public void onStart() {
        super.onStart();
        couponBinding = (DiscountSelectBinding) binding;
        selectedCouponIds = (List<String>) getArguments().getSerializable("coupon_id");
        wonderfulIds = (List<String>) getArguments().getSerializable("wonderfulId");
        goods = (GoodsBean) getArguments().getSerializable("bean");
        usableCoupons = (List<GoodsOrderCheckoutDirectBean.CouponListBean>) getArguments().getSerializable("data");
        unusableCoupons = (List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean>) getArguments().getSerializable("data1");
        BottomSheetDialog dialog = (BottomSheetDialog) this.getDialog();
        // Clears the sheet container's default background so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout shetView = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (shetView != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) shetView.getLayoutParams();
            params.height = getDialogHeight();
            shetView.setLayoutParams(params);
            // Peek height equals the full sheet height and hiding is off, so dragging cannot leave
            // the sheet half open or slide it away; the close icon and the submit button both just
            // dismiss.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(shetView);
            behavior.setHideable(false);
            behavior.setPeekHeight(getDialogHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            couponBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
            couponBinding.ivCanUse.setVisibility(View.VISIBLE);
            couponBinding.ivNotUse.setVisibility(View.GONE);
            couponBinding.recyclerViewCan.setVisibility(View.VISIBLE);
            couponBinding.recyclerViewCanNot.setVisibility(View.GONE);
            couponBinding.tvCan.setTextColor(Color.parseColor("#333333"));
            couponBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));
            // Tab counts above 99 are capped: 150 coupons show "可用优惠券(99+)", 12 show "可用优惠券(12)".
            couponBinding.tvCan.setText(String.format("可用优惠券(%s)", usableCoupons.size() > 99 ? "99+" : String.valueOf(usableCoupons.size())));
            couponBinding.tvCanNot.setText(String.format("不可用优惠券(%s)", unusableCoupons.size() > 99 ? "99+" : String.valueOf(unusableCoupons.size())));
            couponBinding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
            couponAdapter = new CheckoutCouponAdapter(usableCoupons);
            couponBinding.recyclerViewCan.setAdapter(couponAdapter);
            View couponEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
            ((TextView) couponEmptyView.findViewById(R.id.tv_msg_2)).setText("暂无可用优惠券");
            couponAdapter.setEmptyView(couponEmptyView);
            couponAdapter.setOnItemClickListener(this::onUsableItemClick);
            // Runs before the first draw so the selected flags and summary already match the ids
            // passed in.
            refreshDiscountSummary();
            couponAdapter.notifyDataSetChanged();

            couponBinding.recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter couponNotAdapter = new UnavailableCouponAdapter(unusableCoupons);
            couponBinding.recyclerViewCanNot.setAdapter(couponNotAdapter);
            View couponNotEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
            ((TextView) couponNotEmptyView.findViewById(R.id.tv_msg_2)).setText("暂无优惠券");
            couponNotAdapter.setEmptyView(couponNotEmptyView);
            // Only taps on these two child views reach onUnusableItemClick; taps elsewhere on a
            // row do nothing.
            couponNotAdapter.addChildClickViewIds(R.id.ll_limitInfo, R.id.tv_can_use_goods);
            couponNotAdapter.setOnItemChildClickListener(this::onUnusableItemClick);
            couponBinding.llCan.setOnClickListener(this::onUsableTabClick);
            couponBinding.llCanNot.setOnClickListener(this::onUnusableTabClick);
            couponBinding.tvSubmit.setOnClickListener(view -> dialog.dismiss());
            couponBinding.tvClickExplains.setOnClickListener(this::onExplainsClick);
            // The sheet opens on the usable tab, so the bottom bar follows the usable list.
            updateBottomLayout(0);
        }
    }

    /**
     * Toggles one usable coupon under the stacking rule, rebuilds the id list from the flags and
     * publishes it. Example: A ("1") is selected and C ("1") is tapped, giving [A, C]; tapping D
     * ("0") then clears both and leaves [D]; tapping C again clears D and leaves [C]. Tapping a
     * selected coupon just deselects it.
     */
    public final void onUsableItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GoodsOrderCheckoutDirectBean.CouponListBean item =
                couponAdapter.getItem(position);
        additivity = item.getIsAdditivity();
        couponAdapter.setAdditivity(additivity);
        if (!item.isSelected()) {
            // A stackable coupon only drops selected coupons whose isAdditivity is empty or not
            // "1"; any other coupon clears every selection first.
            if ("1".equals(additivity)) {
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getItem(i).isSelected()) {
                        if (TextUtils.isEmpty(couponAdapter.getItem(i).getIsAdditivity())
                                ||
                                !couponAdapter.getItem(i).getIsAdditivity().equals("1")) {
                            couponAdapter.getItem(i).setSelected(false);
                        }
                    }
                }
                couponAdapter.getItem(position).setSelected(true);
            } else {
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    couponAdapter.getItem(i).setSelected(false);
                }
                couponAdapter.getItem(position).setSelected(true);
            }
        } else {
            couponAdapter.getItem(position).setSelected(false);
        }
        // Ids are collected in adapter order from the flags just set, so they reflect the toggle
        // above.
        selectedCouponIds.clear();
        for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : couponAdapter.getData()) {
            if (couponListBean.isSelected()) {
                selectedCouponIds.add(couponListBean.getCouponId());
            }
        }
        if (selectedCouponIds.size() == 0) {
            couponAdapter.setAdditivity("");
        }
        refreshDiscountSummary();
        couponAdapter.notifyDataSetChanged();
        // false leaves use_recommend empty, marking this as a manual choice.
        postPaymentEvent(false);
    }

    /**
     * Position indexes unusableCoupons directly, the same list the unusable adapter was built
     * with.
     */
    public final void onUnusableItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsOrderCheckoutDirectBean.CannotUseCouponListBean item = unusableCoupons.get(position);
        // The limit dialog needs both a clickable item and non-empty limit info; its title drops
        // ASCII and full-width colons from limitTitle and appends "优惠券", or is empty when there is
        // no title.
        if (R.id.ll_limitInfo == view.getId()) {
            if (!item.isCanClick() || TextUtils.isEmpty(item.getLimitInfo())) {
                return;
            }
            new MessageDialog(MyApplication.getTopActivity())
                    .build()
                    .setPositiveButton("我知道了")
                    .setTitle(TextUtils.isEmpty(item.getLimitTitle()) ? "" :
                            String.format("%s优惠券",
                                    item.getLimitTitle().replace(":", "").replace("：", "")))
                    .setMessage(item.getLimitInfo())
                    .setCancelable(true)
                    .show();
        } else if (R.id.tv_can_use_goods == view.getId()) {
            // Shows the goods the coupon applies to, hosted by this fragment's child fragment
            // manager.
            new CanUseGoodsDialog.Builder()
                    .setCancelable(true)
                    .setItems(item.getGoods())
                    .build()
                    .show(getChildFragmentManager());
        }
    }

    /**
     * Tab switches only swap indicator, list and text colours; the selection is untouched.
     */
    public final void onUsableTabClick(View view) {
        couponBinding.ivCanUse.setVisibility(View.VISIBLE);
        couponBinding.ivNotUse.setVisibility(View.INVISIBLE);
        couponBinding.recyclerViewCan.setVisibility(View.VISIBLE);
        couponBinding.recyclerViewCanNot.setVisibility(View.GONE);
        couponBinding.tvCan.setTextColor(Color.parseColor("#333333"));
        couponBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));
        updateBottomLayout(0);
    }

    /**
     * The unusable tab always hides the submit and discount bar, since nothing there can be
     * selected.
     */
    public final void onUnusableTabClick(View view) {
        couponBinding.ivCanUse.setVisibility(View.INVISIBLE);
        couponBinding.ivNotUse.setVisibility(View.VISIBLE);
        couponBinding.recyclerViewCan.setVisibility(View.GONE);
        couponBinding.recyclerViewCanNot.setVisibility(View.VISIBLE);
        couponBinding.tvCan.setTextColor(Color.parseColor("#666666"));
        couponBinding.tvCanNot.setTextColor(Color.parseColor("#333333"));
        updateBottomLayout(1);
    }

    /**
     * Attached by refreshDiscountSummary only while nothing is selected and usable coupons exist.
     */
    public final void onDiscountClick(View view) {
        applySelection();
    }

    private void onExplainsClick(View view) {
        showExplainsDialog();
    }

    /**
     * Does nothing until onStart has built the adapter; a null list clears the selection. Unlike
     * item clicks, it publishes no event.
     */
    public void updateSelectedCoupons(List<String> selectedIds) {
        if (couponAdapter == null) {
            return;
        }
        selectedCouponIds.clear();
        if (selectedIds != null) {
            selectedCouponIds.addAll(selectedIds);
        }
        refreshDiscountSummary();
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 优惠规则说明
     */
    public final void showExplainsDialog() {
        // Shows fixed rule text in a bottom dialog, ending with the shop name stored under
        // "shop_name" (empty if unset).
        View view = getLayoutInflater().inflate(R.layout.dialog_coupon_explains, null);
        View coupon_content_layout = view.findViewById(R.id.coupon_content_layout);
        coupon_content_layout.findViewById(R.id.header_layout).setVisibility(View.GONE);
        ((TextView) coupon_content_layout.findViewById(R.id.tv_shop_name)).setText("" +
                "优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n" +
                "优惠券不能抵扣运费、不开发票、仅限本人使用；\n" +
                "使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n" +
                "如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n" +
                "具体面额比例按每次平台活动展示为主，优惠金额非固定。\n" +
                "如有疑问请联系" +
                PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。");
        Dialog dialog = BottomDialogHelper.showBottomDialog(getActivity(), view);
        view.findViewById(R.id.tv_i_know).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 刷新底部优惠汇总，并保证选择/取消优惠券时金额实时更新。
     */
    public final void refreshDiscountSummary() {
        // A set gives fast lookup; coupons with an empty id are never marked selected.
        Set<String> selectedIds = new HashSet<>(selectedCouponIds);
        int selectedCount = 0;
        BigDecimal selectedTotal = BigDecimal.ZERO;

        // Reset first; each selected coupon overwrites it, so it ends as the last selected
        // coupon's isAdditivity, or null when nothing is selected.
        couponAdapter.setAdditivity(null);

        for (GoodsOrderCheckoutDirectBean.CouponListBean usableCoupon : usableCoupons) {
            String couponId = usableCoupon.getCouponId();
            boolean selected = !TextUtils.isEmpty(couponId) && selectedIds.contains(couponId);
            usableCoupon.setSelected(selected);
            if (!selected) {
                continue;
            }

            selectedCount++;
            couponAdapter.setAdditivity(usableCoupon.getIsAdditivity());
            // The discount total wins unless it is empty or parses to zero, then the face value is
            // used: totals "10" and "0" with money "5" on the second coupon sum to 15.
            String discountAmount = usableCoupon.getTotalDiscountAmount();
            BigDecimal amount = CouponUtils.parseDecimal(discountAmount);
            // 没有折扣总额或为 0 时按面额计算
            if (TextUtils.isEmpty(discountAmount) || (amount != null && amount.signum() == 0)) {
                amount = CouponUtils.parseDecimal(usableCoupon.getMoney());
            }
            // Once either value yields a null amount, the total stays null for the rest of the
            // loop and buildSelectionText receives null.
            selectedTotal = selectedTotal == null || amount == null ? null : selectedTotal.add(amount);
        }

        // The "no discount" bar with its apply action shows only when there are usable coupons and
        // none is selected; otherwise the current-discount bar shows when at least one is
        // selected.
        boolean canApplyCoupon = selectedCount == 0 && !usableCoupons.isEmpty();
        couponBinding.llNoDiscountLayout.setVisibility(canApplyCoupon ? View.VISIBLE : View.GONE);
        couponBinding.llCurrentDiscountLayout.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        couponBinding.tvSelectedDiscount.setOnClickListener(canApplyCoupon ? this::onDiscountClick : null);
        couponBinding.tvCurrentSelectedDiscount.setText(selectedCount > 0
                ? CouponUtils.buildSelectionText("优惠券", selectedCount, selectedTotal)
                : "");
    }

    /**
     * tag 0 is the usable tab: the bar hides only when the usable list exists and is empty; any
     * other tag hides it.
     */
    public final void updateBottomLayout(int tag) {
        if (tag == 0) {
            if (usableCoupons != null && usableCoupons.size() == 0) {
                couponBinding.llSubmitLayout.setVisibility(View.GONE);
                couponBinding.llDiscount.setVisibility(View.GONE);
            } else {
                couponBinding.llSubmitLayout.setVisibility(View.VISIBLE);
                couponBinding.llDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            couponBinding.llSubmitLayout.setVisibility(View.GONE);
            couponBinding.llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the selection with the ids CouponUtils.intersectByKeys builds from wonderfulIds and
     * the usable coupons keyed by coupon id, then publishes it with the recommend marker.
     */
    public final void applySelection() {
        if (usableCoupons.isEmpty()) {
            return;
        }
        List<String> availableCouponIds = CouponUtils.intersectByKeys(
                wonderfulIds,
                usableCoupons,
                GoodsOrderCheckoutDirectBean.CouponListBean::getCouponId);
        selectedCouponIds.clear();
        selectedCouponIds.addAll(availableCouponIds);
        refreshDiscountSummary();
        couponAdapter.notifyDataSetChanged();
        postPaymentEvent(true);
    }

    /**
     * Sends the current selectedCouponIds with type "coupon"; use_recommend is
     * "use_coupon_recommend" only when called from applySelection.
     */
    public final void postPaymentEvent(boolean selectRecommend) {
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("coupon");
        event.setIds(selectedCouponIds);
        event.setUse_recommend(selectRecommend ? "use_coupon_recommend" : "");
        event.publish(getParentFragmentManager());
    }
}

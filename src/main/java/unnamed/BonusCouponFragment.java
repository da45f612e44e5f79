/*
 * Shows a bottom sheet where the user picks bonus red packets for an order. One tab lists usable
 * bonuses that can be selected; the other lists unusable ones, which only offer limit details and
 * eligible goods. newInstance packs the lists into arguments, and onStart reads them back, builds
 * both adapters and wires the listeners. onStart must run before the selection methods do real
 * work. The selection lives in selectedBonusIds, and each path that changes it re-derives every
 * bonus's selected flag and the summary bar through updateSelectionSummary. Taps and the recommend
 * shortcut then send a GoodsPaymentMethodEvent carrying the current ids to the parent fragment
 * manager.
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
import com.google.android.material.R;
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

public class BonusCouponFragment extends BindingBottomSheetDialogFragment
      {
    public GoodsBean goodsBean;
    /**
     * Ids handed in as the recommended selection; syncSelectedBonuses matches them against the ids
     * in bonusList.
     */
    public List<String> wonderfulIds=new ArrayList<>();
    /**
     * Ids of the chosen usable bonuses; each bonus's selected flag is rebuilt from this list,
     * except inside onBonusItemClick, where the flags are set first and the list is rebuilt from
     * them.
     */
    public List<String> selectedBonusIds = new ArrayList<>();
    public CouponAdapter5 bonusAdapter;
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;
    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> unusableBonusList;
    /**
     * isAdditivity of the last tapped bonus; a value of "1" lets that bonus stay selected
     * alongside other "1" bonuses.
     */
    public String selectedAdditivity;

        public DiscountSelectBinding layoutBinding;


    /**
     * A null id list is stored as an empty list so that onStart and later clear/addAll calls have
     * a list to work on, and bonusIds is copied into a new ArrayList. onStart calls size() on both
     * bonus lists, so neither may be null.
     */
    public static BonusCouponFragment newInstance(String shopName, List<String> bonusIds, List<String> wonderfulIds, List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusBeans, List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> unusableBeans, GoodsBean goodsBean) {
        BonusCouponFragment fragment = new BonusCouponFragment();
        Bundle args = new Bundle();
        args.putString("shopName", shopName);
        if (bonusIds == null) {
            args.putSerializable("bonus_id", new ArrayList<String>());
        } else {
            args.putSerializable("bonus_id", new ArrayList<String>(bonusIds));
        }
          if (wonderfulIds == null) {
            args.putSerializable("wonderfulId", (Serializable) new ArrayList<String>());
        } else {
            args.putSerializable("wonderfulId", (Serializable) wonderfulIds);
        }
        args.putSerializable("data", (Serializable) bonusBeans);
        args.putSerializable("data1", (Serializable) unusableBeans);
        args.putSerializable("bean", goodsBean);


        fragment.setArguments(args);
        return  fragment;
    }






    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_red_packet_layout;
    }

    /**
     * Three quarters of the screen height using integer division: a 2400 px screen gives 2400 -
     * 600 = 1800.
     */
    public int getSheetHeight() {
       int  heightPixels = getResources().getDisplayMetrics().heightPixels;
        return  (heightPixels) - (heightPixels/4);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog; its height and drag behavior are set in onStart, once the
        // sheet view exists.
        return new BottomSheetDialog(getContext());
    }


    @Override
    public void onStart() {
        // Runs on every start of the fragment, so the arguments are re-read and the adapters
        // rebuilt each time, and selectedBonusIds is replaced with the list from the arguments.
        super.onStart();
        layoutBinding =  (DiscountSelectBinding) binding;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();

        // Makes the default sheet container transparent so that only the layout's own background
        // shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet =  bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getSheetHeight();
//根据需求设置默认弹出高度
            bottomSheet.setLayoutParams(layoutParams);
            // The sheet is not hideable and its peek height equals its full height, so it opens
            // expanded and dragging it down does not hide it.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setHideable(false);//是否可拖拽隐藏
            mBehavior. setPeekHeight(getSheetHeight());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            layoutBinding.ivClose.setOnClickListener(v->{
                bottomSheetDialog.dismiss();
            });


            // These fields must be filled before the size() calls below read the lists.
            goodsBean =  (GoodsBean) getArguments().getSerializable("bean");
            bonusList = (List<GoodsOrderCheckoutDirectBean.BonusListBean>) getArguments().getSerializable("data");
            unusableBonusList = (List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean>) getArguments().getSerializable("data1");
            selectedBonusIds = (List<String>) getArguments().getSerializable("bonus_id");
            wonderfulIds =  (List<String>) getArguments().getSerializable("wonderfulId");

            layoutBinding.ivCanUse.setVisibility(View.VISIBLE);
            layoutBinding.ivNotUse.setVisibility(View.GONE);
            layoutBinding.recyclerViewCan.setVisibility(View.VISIBLE);
            layoutBinding.recyclerViewCanNot.setVisibility(View.GONE);
            layoutBinding.tvCan.setTextColor(Color.parseColor("#333333"));
            layoutBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));

            // Counts above 99 show as "99+": 100 bonuses give "可用红包(99+)", while 99 give
            // "可用红包(99)".
            layoutBinding.tvCan.setText(String.format("可用红包(%s)", bonusList.size()>99?"99+":String.valueOf(bonusList.size())));
            String notUsedCountText = unusableBonusList.size()<=99?String.valueOf(unusableBonusList.size()):"99+";
            layoutBinding.tvCanNot.setText(String.format("不可用红包(%s)", notUsedCountText));

            layoutBinding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
            bonusAdapter = new CouponAdapter5(bonusList);
            layoutBinding.recyclerViewCan.setAdapter(bonusAdapter);
            bonusAdapter.setOnItemClickListener(this::onBonusItemClick);


            //添加空视图
            View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutIds.goods_empty_coupon, null);
            TextView tvMsg = emptyView.findViewById(ViewIds.tv_msg_2);
            tvMsg.setText("暂无可用红包");
            bonusAdapter.setEmptyView(emptyView);
            // Must come after the adapter is created, because updateSelectionSummary calls into
            // bonusAdapter; it marks the bonuses whose ids came in through the arguments.
            updateSelectionSummary();

            bonusAdapter.notifyDataSetChanged();

            layoutBinding.recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter cannotUseAdapter = new UnusableBonusAdapter(unusableBonusList);
            layoutBinding.recyclerViewCanNot.setAdapter(cannotUseAdapter);
            //添加空视图
            View cannot_use_emptyView = LayoutInflater.from(getActivity()).inflate(LayoutIds.goods_empty_coupon, null);
            TextView cannot_use_tvMsg = cannot_use_emptyView.findViewById(ViewIds.tv_msg_2);
            cannot_use_tvMsg.setText("暂无红包");
            cannotUseAdapter.setEmptyView(cannot_use_emptyView);
            // Only these two child views in an unusable row respond to taps.
            cannotUseAdapter.addChildClickViewIds(ViewIds.ll_limitInfo, ViewIds.tv_can_use_goods);
            cannotUseAdapter.setOnItemChildClickListener(this::onUnusableBonusItemClick);

            layoutBinding.llCan.setOnClickListener(this::onCanUseTabClick);
            layoutBinding.llCanNot.setOnClickListener(this::onCanNotUseTabClick);

            // Submit only closes the sheet, because each tap has already published the selection.
            layoutBinding.tvSubmit.setOnClickListener(v -> bottomSheetDialog.dismiss());
            layoutBinding.tvClickExplains.setOnClickListener(
                    this::onExplainsClick
            );

            // Starts on the usable tab, which hides the submit and discount bars when bonusList is
            // empty.
            updateSubmitLayout(0);
        }
    }

    /**
     * Does nothing until onStart has built the adapter. After that it replaces the selection in
     * place, re-marks the bonuses and redraws the list.
     */
    public void setSelectedBonusIds(List<String> ids) {
        if (bonusAdapter == null) {
            return;
        }
        selectedBonusIds.clear();
        if (ids != null) {
            selectedBonusIds.addAll(ids);
        }
        updateSelectionSummary();
        bonusAdapter.notifyDataSetChanged();
    }

    private void onBonusItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        GoodsOrderCheckoutDirectBean.BonusListBean bean = bonusAdapter.getItem(position);

        selectedAdditivity = bean.getIsAdditivity();
        bonusAdapter.setSelectedId(selectedAdditivity);
        // Selecting a bonus whose isAdditivity is "1" keeps the other selected "1" bonuses and
        // drops the rest, while any other bonus becomes the only selection. Tapping a selected
        // bonus just deselects it. Example: with A and B both "1", tapping A then B selects both;
        // tapping C ("0") next leaves only C.
        if (!bean.isSelected()) {
            if ("1".equals(selectedAdditivity)) {
                for (int i = 0; i < bonusAdapter.getData().size(); i++) {
                    GoodsOrderCheckoutDirectBean.BonusListBean bonus = bonusAdapter.getItem(i);
                    if (bonus.isSelected() && (TextUtils.isEmpty(bonus.getIsAdditivity()) || !bonus.getIsAdditivity().equals("1"))) {
                        bonus.setSelected(false);
                    }
                }
                bean.setSelected(true);
            } else {
                for (int i = 0; i < bonusAdapter.getData().size(); i++) {
                    bonusAdapter.getItem(i).setSelected(false);
                }
                bean.setSelected(true);
            }
        } else {
            bean.setSelected(false);
        }

        // The id list is rebuilt from the flags in list order, so updateSelectionSummary below
        // reproduces the same flags.
        selectedBonusIds.clear();
        for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : bonusAdapter.getData()) {
            if (bonus.isSelected()) {
                selectedBonusIds.add(bonus.getBonusId());
            }
        }
        if (selectedBonusIds.size() == 0) {
            bonusAdapter.setSelectedId("");
        }

        updateSelectionSummary();
        bonusAdapter.notifyDataSetChanged();
        // The first flag is true when the tapped bonus's canUse is anything other than 1.
        publishPaymentEvent(
                bean.getCanUse() != 1, false
        );
    }

    private void onUnusableBonusItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes unusableBonusList, the same list that was given to the cannot-use
        // adapter.
        GoodsOrderCheckoutDirectBean.CannotUseBonusListBean bean = unusableBonusList.get(position);
        if (ViewIds.ll_limitInfo == view.getId()) {
            // The limit dialog opens only for rows marked clickable that have non-empty limit
            // text. Its title drops ASCII and full-width colons and appends 红包, so "满减：" becomes
            // "满减红包"; the title is empty when there is no limit title.
            if (bean.isCanClick() && !TextUtils.isEmpty(bean.getLimitInfo())) {
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setPositiveButton("我知道了")
                        .setTitle(!TextUtils.isEmpty(bean.getLimitTitle()) ? String.format("%s红包", bean.getLimitTitle().replace(":", "").replace("：", "")) : "")
                        .setMessage(bean.getLimitInfo())
                        .setCancelable(true )
                        .show();
            }
        } else if (ViewIds.tv_can_use_goods == view.getId()) {
            // Shows the row's goods in a dialog owned by this fragment's child fragment manager.
            new CanUseGoodsDialog.Builder()
                    .setCancelable(true)
                    .setItems(bean.getGoods()).build().show(this.getChildFragmentManager());
        }
    }

    private void onCanUseTabClick(View view) {
        layoutBinding.ivCanUse.setVisibility(View.VISIBLE);
        // Mirrors the initial state set in onStart, except that the other tab's marker becomes
        // INVISIBLE rather than GONE.
        layoutBinding.ivNotUse.setVisibility(View.INVISIBLE);
        layoutBinding.recyclerViewCan.setVisibility(View.VISIBLE);
        layoutBinding.recyclerViewCanNot.setVisibility(View.GONE);
        layoutBinding.tvCan.setTextColor(Color.parseColor("#333333"));
        layoutBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));
        updateSubmitLayout(0);
    }

    private void onCanNotUseTabClick(View view) {
        layoutBinding.ivCanUse.setVisibility(View.INVISIBLE);
        layoutBinding.ivNotUse.setVisibility(View.VISIBLE);
        layoutBinding.recyclerViewCan.setVisibility(View.GONE);
        layoutBinding.recyclerViewCanNot.setVisibility(View.VISIBLE);
        layoutBinding.tvCan.setTextColor(Color.parseColor("#666666"));
        layoutBinding.tvCanNot.setTextColor(Color.parseColor("#333333"));
        updateSubmitLayout(1);
    }

    private void onExplainsClick(View view) {
        showExplainsDialog();
    }

    private void showExplainsDialog() {
        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_redpacket_explains, null);
        View contentView = dialogView.findViewById(ViewIds.coupon_content_layout);
        // The header is hidden and the shop-name view is reused for the rules text, which ends
        // with the shop_name preference value, or an empty string when none is stored.
        contentView.findViewById(ViewIds.header_layout).setVisibility(View.GONE);
        ((TextView) contentView.findViewById(ViewIds.tv_shop_name)).setText("红包须在有效期内使用，每个订单只能使用一张红包；\n每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n红包无店铺限制，满足使用条件才能使用；\n如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n具体面额比例按每次平台活动展示为主，优惠金额非固定；\n如有疑问请联系" + PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。");
        Dialog dialog = BottomDialogHelper.showBottomDialog(getActivity(), dialogView);
        dialogView.findViewById(ViewIds.tv_i_know).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Reachable only while bonuses exist and none is selected, since updateSelectionSummary
     * attaches this listener only in that state.
     */
    private void onSelectDiscountClick(View view) {
        syncSelectedBonuses();
    }

    /**
     * With no usable bonuses this returns without publishing. Otherwise the selection is replaced
     * by what CouponUtils.intersectByKeys returns for wonderfulIds against the bonus ids, and the
     * event is sent with the recommend flag set.
     */
    private void syncSelectedBonuses() {
        if (bonusList.isEmpty()) {
            return;
        }

        // The returned entries become the selection; updateSelectionSummary then marks only the
        // bonuses whose ids equal one of them.
        List matchedBonuses = CouponUtils.intersectByKeys(wonderfulIds ,bonusList , GoodsOrderCheckoutDirectBean.BonusListBean::getBonusId);


        selectedBonusIds.clear();
        selectedBonusIds.addAll(matchedBonuses);
        updateSelectionSummary();
        bonusAdapter.notifyDataSetChanged();
        publishPaymentEvent(
                false, true
        );
    }


    /**
     * tabType 0 is the usable tab: its submit and discount bars show unless bonusList is empty,
     * and a null list also shows them. Any other value hides both bars.
     */
    private void updateSubmitLayout(int tabType) {
        if (tabType == 0) {
            if (bonusList != null && bonusList.size() == 0) {
                layoutBinding.llSubmitLayout.setVisibility(View.GONE);
                layoutBinding.llDiscount.setVisibility(View.GONE);
            } else {
                layoutBinding.llSubmitLayout.setVisibility(View.VISIBLE);
                layoutBinding.llDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            layoutBinding.llSubmitLayout.setVisibility(View.GONE);
            layoutBinding.llDiscount.setVisibility(View.GONE);
        }
    }




    /**
     * Recomputes every bonus's selected flag from selectedBonusIds, skipping bonuses with empty
     * ids, then counts and sums the chosen amounts. Once any amount fails to parse and
     * parseDecimal gives null, the total stays null for the rest of the loop. Example: ids {a, b}
     * with money "5" and "3.5" give a count of 2 and a total of 8.5.
     */
    private void updateSelectionSummary() {
        Set<String> selectedIdSet = new HashSet<>(selectedBonusIds);
        int selectedCount = 0;
        BigDecimal selectedTotalAmount = BigDecimal.ZERO;

        // The adapter ends up holding the isAdditivity of the last selected bonus in list order,
        // or null when none is selected.
        bonusAdapter.setSelectedId(null);
        for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : bonusList) {
            boolean selected = !TextUtils.isEmpty(bonus.getBonusId()) && selectedIdSet.contains(bonus.getBonusId());
            bonus.setSelected(selected);
            if (!selected) {
                continue;
            }
            selectedCount++;
            bonusAdapter.setSelectedId(bonus.getIsAdditivity());
            BigDecimal amount = CouponUtils.parseDecimal(bonus.getMoney());
            if (selectedTotalAmount != null && amount != null) {
                selectedTotalAmount = selectedTotalAmount.add(amount);
            } else {
                selectedTotalAmount = null;
            }
        }
        // The no-discount prompt and its recommend shortcut appear only when bonuses exist but
        // none is chosen; with an empty list neither bar shows.
        boolean noneSelected = selectedCount == 0 && !bonusList.isEmpty();
        layoutBinding.llNoDiscountLayout.setVisibility(noneSelected ? View.VISIBLE : View.GONE);
        layoutBinding.llCurrentDiscountLayout.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.tvSelectedDiscount.setOnClickListener(noneSelected ? this::onSelectDiscountClick : null);
        layoutBinding.tvCurrentSelectedDiscount.setText(selectedCount > 0 ? CouponUtils.buildSelectionText("红包", selectedCount, selectedTotalAmount) : "");
    }

    /**
     * Sends selectedBonusIds under type "bonus". When the second flag is set, use_recommend is
     * "use_bonus_recommend"; otherwise it is empty.
     */
    public final void publishPaymentEvent(
            boolean couponRefreshOnBonusRemoval,
            boolean bonusRecommendSelection
    ) {
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("bonus");
        event.setIds(selectedBonusIds);
        event.setCouponRefreshOnBonusRemoval(couponRefreshOnBonusRemoval);
        event.setUse_recommend(bonusRecommendSelection? "use_bonus_recommend":"");
        event.publish(getParentFragmentManager());
    }
}

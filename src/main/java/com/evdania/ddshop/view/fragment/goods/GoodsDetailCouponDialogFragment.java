/*
 * Shows a bottom sheet of fixed height with two optional sections from one PopupDataBean:
 * discounts and claimable coupons. newInstance stores the bean under "data"; onStart reads it
 * back, shows each section only when its list is not empty, and wires the coupon buttons. A tapped
 * coupon marked max_limit navigates to its button URL. Other coupons post a claim request. A
 * successful claim shows a toast, sets that coupon's max_limit from the returned status, posts
 * "ADD_COUPON_SUCCESS" and redraws the list.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.CouponAdapter;
import unnamed.CouponDialogBinding;
import unnamed.DiscountPopupAdapter;
import unnamed.LayoutIds;
import unnamed.OnItemChildClickListener;
import unnamed.ViewIds4;

public class GoodsDetailCouponDialogFragment extends BindingBottomSheetDialogFragment {

    public CouponDialogBinding binding;

    public GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData;

    public List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean> couponList;
    /**
     * A raw List handed straight to DiscountPopupAdapter.
     */
    public List discountList;

    /**
     * onStart reads the same "data" key, so the fragment must be created here or getArguments() is
     * null.
     */
    public static GoodsDetailCouponDialogFragment newInstance(GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData) {
        GoodsDetailCouponDialogFragment inquiryFragment = new GoodsDetailCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", popupData);
        inquiryFragment.setArguments(bundle);
        return inquiryFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_detail_coupon_layout;
    }

    /**
     * Returns the pixel value of ScreenUtil.dip2px(476) whatever the screen height; onStart uses
     * it as both the sheet height and the peek height.
     */
    public int getSheetHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(476.0F);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.binding = (CouponDialogBinding) this.viewBinding;

        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // Gives the sheet container a transparent background, so only the layout's own background
        // is drawn.
        d.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Without the container none of the setup below runs.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Fixing the container's height keeps the sheet at the same size whatever the content
            // length.
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            // With peek height equal to the full height, the collapsed and expanded positions
            // match, so the sheet opens at its full fixed size.
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.ivClose.setOnClickListener(v -> d.dismiss());

            // Runs on every onStart, so each restart rebuilds both lists and their adapters.
            popupData = (GoodsDetailV4Bean.DiscountListBean.PopupDataBean) getArguments().getSerializable("data");
            // When isNotEmpty reports false, the section is set to GONE and takes no space.
            if (CommonUtils.isNotEmpty(popupData.getDiscount_list())) {
                binding.llDiscount.setVisibility(View.VISIBLE);
                discountList = popupData.getDiscount_list();
                binding.rvDiscount.setLayoutManager(new LinearLayoutManager(getActivity()));
                DiscountPopupAdapter discountAdapter = new DiscountPopupAdapter(discountList);
                binding.rvDiscount.setAdapter(discountAdapter);
            } else {
                binding.llDiscount.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmpty(popupData.getCoupon_list())) {
                binding.llCoupon.setVisibility(View.VISIBLE);
                couponList = popupData.getCoupon_list();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                CouponAdapter couponAdapter = new CouponAdapter(couponList);
                binding.recyclerView.setAdapter(couponAdapter);
                // Child clicks reach the listener only for registered ids, so tv_btn is added.
                couponAdapter.addChildClickViewIds(ViewIds4.tv_btn);
                couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (ViewIds4.tv_btn == view.getId()) {
                            // A coupon already at its limit sends no claim; its button URL is
                            // opened instead.
                            if (couponAdapter.getData().get(position).isMax_limit()) {
                                NavigateUtils.navigate(getContext(), couponAdapter.getData().get(position).getBtn().getUrl());
                                return;
                            }
                            HashMap<String, String> postParams = new HashMap<>();
                            // The claim sends only the coupon id; the item is found again by
                            // position in the callbacks below.
                            postParams.put("id", couponAdapter.getItem(position).getCoupon_id());
                            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, postParams, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity()) {
                                @Override
                                public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                    // A null body is ignored, with no toast and no change to the
                                    // list.
                                    if (response.body() != null) {
                                        ToastUtils.show("领取成功");
                                        // For example, status 1 sets max_limit to true, so the
                                        // next tap on this coupon navigates instead of claiming;
                                        // any other status keeps it claimable.
                                        couponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);
                                        // Posts an empty payload so subscribers to
                                        // "ADD_COUPON_SUCCESS" can react to the claim.
                                        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                                        // Redraws the whole list so the changed item shows its new
                                        // state.
                                        couponAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                    try {
                                        // An empty message returns before the code check, so even
                                        // a 403 without a message shows nothing.
                                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                                            return;
                                        // A 403 goes to DialogCallback's default onError; any
                                        // other code shows the server message as a toast.
                                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                            super.onError(response);
                                        } else {
                                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                        }
                                    } catch (Exception e) {
                                        // If the cast to MyException or a getter fails, the error
                                        // is logged and DialogCallback's default onError runs.
                                        e.printStackTrace();
                                        super.onError(response);
                                    }
                                }
                            });
                        }
                    }
                });
            } else {
                binding.llCoupon.setVisibility(View.GONE);
            }
        }
    }

}

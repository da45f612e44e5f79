/*
 * Shows a bottom sheet that lists coupons from an ArchBean and claims a coupon when a row is
 * tapped. newInstance stores the bean in the arguments, and onStart reads it back. onStart also
 * sizes the sheet, fixes it open and fills the list. A tap posts the coupon's seller_id and id. On
 * success the row takes the returned status and an ADD_COUPON_SUCCESS event is posted. On failure,
 * error code 1003 marks the row as status 1, and other codes show the server's message or fall
 * back to the callback's default handling.
 */
package com.evdania.ddshop.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import android.text.TextUtils;

import java.util.HashMap;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.CouponAdapter3;
import unnamed.CouponDialogBinding;
import unnamed.LayoutIds;

public class ArchBottomDialogFragment extends BindingBottomSheetDialogFragment {
    public CouponDialogBinding archBinding;
    public ArchBean archBean;

    /**
     * onStart reads the bean back from the "data" key and casts it, so the fragment is built
     * through this method, and the bean goes in as a Serializable.
     */
    public static ArchBottomDialogFragment newInstance(ArchBean archBean){
        ArchBottomDialogFragment archBottomDialogFragment = new ArchBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", archBean);
        archBottomDialogFragment.setArguments(bundle);
        return archBottomDialogFragment;

    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_detail_coupon_layout;
    }

    /**
     * Always returns 476 dp converted to pixels, whatever the screen height. onStart uses it as
     * both the sheet height and the peek height.
     */
    public int getDialogHeight() {
        int disHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(476);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this has to keep returning that type.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        archBinding = (CouponDialogBinding) this.binding;
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the default sheet container background, so only the layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the container is missing, the method returns here, which also skips the close button
        // and the list setup below.
        if (bottomSheet == null) {
            return;
        }
        // The sheet sits directly in the dialog's CoordinatorLayout, which is why its params are
        // CoordinatorLayout.LayoutParams.
        ViewGroup.MarginLayoutParams marginLP = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        marginLP.height = getDialogHeight();
        bottomSheet.setLayoutParams(marginLP);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Not hideable, so swiping down cannot dismiss it, and peek equals height, so the
        // collapsed state looks the same as expanded.
        behavior.setHideable(false);
        behavior.setPeekHeight(getDialogHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        archBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
        archBean = (ArchBean) getArguments().getSerializable("data");
        archBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This runs on every onStart, so a new adapter and a new click listener are set each time
        // the fragment comes back to the foreground.
        CouponAdapter3 couponAdapter = new CouponAdapter3(archBean.getData());
        archBinding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> onCouponItemClick(couponAdapter, adapter, view, position));
    }

    public final void onCouponItemClick(CouponAdapter3 couponAdapter, BaseQuickAdapter adapter, View view, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", couponAdapter.getItem(position).getSeller_id());
        params.put("id", couponAdapter.getItem(position).getId());
        // The fragment is passed as the request tag. DialogCallback is built on the hosting
        // activity.
        OkUtil.postHeaderRequest("https://api.shopapp.example/a" + "pi" + "/" + "app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                try {
                    // An error whose message is empty gets the default handling. A failed cast or
                    // read falls to the catch block and the default handling.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        // For example, code 1003 sets the tapped row's status to 1, refreshes the
                        // list and toasts the message. Any other non-403 code only toasts, and 403
                        // uses the default handling.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        if (code != 403) {
                            if (code == 1003) {
                                couponAdapter.getData().get(position).setStatus(1);
                                couponAdapter.notifyDataSetChanged();
                            }
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        } else {
                            super.onError(response);
                        }
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                // A null body changes nothing: no toast, no status update and no event.
                if (response.body() != null) {
                    ToastUtils.show("领取成功");
                    couponAdapter.getItem(position).setStatus(response.body().getData().getStatus());
                    // The payload is an empty string; observers of this key only learn that a
                    // coupon was added.
                    LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                    couponAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}

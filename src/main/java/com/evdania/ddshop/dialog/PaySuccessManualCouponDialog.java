/*
 * Lists the coupons offered after payment and lets the user claim or use each one. Builder.build
 * copies the order id, activity id and coupon list onto a new dialog. initView binds the list to
 * PaySuccessCouponAdapter and caps the container height when there are more than three items.
 * Tapping an unclaimed coupon posts a claim with the order, gift and activity ids, and an HTTP 200
 * reply flips that item to claimed and redraws it. Tapping a claimed coupon opens
 * CouponSearchGoodsActivity with its gift id and closes the dialog.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.lzy.okgo.model.Response;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.CouponListBinding3;
import unnamed.LayoutIds;
import unnamed.PaySuccessCouponAdapter;

public class PaySuccessManualCouponDialog extends BaseDialogFragment2 {
    public CouponListBinding3 binding;
    public String orderId;
    /**
     * Raw list handed to the adapter as its data. initView calls size() on it, so it must be set
     * before the view is created.
     */
    public List couponList;


    public PaySuccessCouponAdapter adapter;
    public int gravity = Gravity.CENTER;


    public String message;
    public String activityId;

    /*------------------------------------监听回调------------------------------------*/
    public interface Listener {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_pay_manual_sucess_coupon;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvPositive.setOnClickListener(v -> onConfirmClick(v));


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (CouponListBinding3) viewBinding;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaySuccessCouponAdapter(couponList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Example: 4 coupons fix the container at 330 dp converted to pixels, and the list scrolls
        // inside it. 3 or fewer let it wrap its content.
        if (couponList.size() > 3) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(330));
            binding.llCouponList.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.llCouponList.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styles the window once it exists: a transparent background so only the layout's own
        // drawing shows, a dim from getDimAmount, centred, 345 dp wide and wrapping its height.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes3.transparent);
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            window.setLayout(ScreenUtil.dip2px(345), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The confirm button only closes the dialog.
     */
    private void onConfirmClick(View view) {
        this.dismiss();


    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's data, the same list a successful claim updates, so the status
        // reflects claims already made in this dialog.
        PaySuccessCouponBean bean = this.adapter.getData().get(position);
        // An unclaimed coupon triggers a claim instead of navigation. A second tap after a
        // successful claim navigates.
        if (!bean.isStatus()) {
            receiveCoupon(position, bean);
            return;
        }
        //去使用
        if (TextUtils.isEmpty(bean.getGift_id())) {
            // A claimed coupon without a gift id does nothing, and the dialog stays open.
            return;
        }
        Intent intent = new Intent(getContext(), CouponSearchGoodsActivity.class)
                .putExtra("coupon_id", bean.getGift_id());
        startActivity(intent);
        dismiss();
    }

    public final void receiveCoupon(int position, PaySuccessCouponBean bean) {
        // Without an order id no request is sent and the item stays unclaimed, with no message to
        // the user.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("gift_id", bean.getGift_id());
        params.put("activity_id", activityId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paySuccess/receiveWelfare", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only the HTTP status decides success; the body's message is not read.
                if (HttpURLConnection.HTTP_OK == response.code()) {
                    // Uses the position captured at tap time, then redraws every row so the item
                    // shows as claimed.
                    adapter.getData().get(position).setStatus(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    public static class Builder {
        public String orderId;
        public List couponList;
        public String message = "";
        public String activityId;

        public boolean cancelable;

        public int gravity = Gravity.CENTER;


        public PaySuccessManualCouponDialog build() {
            PaySuccessManualCouponDialog manualCouponDialog = new PaySuccessManualCouponDialog();
            PaySuccessManualCouponDialog.setActivityId(manualCouponDialog, activityId);
            PaySuccessManualCouponDialog.setOrderId(manualCouponDialog, orderId);
            PaySuccessManualCouponDialog.setCouponList(manualCouponDialog, couponList);
            manualCouponDialog.setGravity(manualCouponDialog, gravity);
            // The built dialog gets no listener.
            setListener(manualCouponDialog, null);
            setMessage(manualCouponDialog, message);
            manualCouponDialog.setCancelable(cancelable);
            return manualCouponDialog;
        }


        /**
         * cancelable is false unless set here, so back press and outside touches do not close the
         * dialog by default.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCouponList(List couponList) {
            this.couponList = couponList;
            return this;
        }

        /*id*/
        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setActivityId(String activityId) {
            this.activityId = activityId;
            return this;
        }


    }

    public static void setMessage(PaySuccessManualCouponDialog dialog, String message) {
        dialog.message = message;
    }

    public static void setListener(PaySuccessManualCouponDialog dialog, PaySuccessManualCouponDialog.Listener listener) {
        // the listener is not kept
        dialog.getClass();
    }

    public static void setCouponList(PaySuccessManualCouponDialog dialog, List couponList) {
        dialog.couponList = couponList;
    }

    public static void setActivityId(PaySuccessManualCouponDialog dialog, String activityId) {
        dialog.activityId = activityId;
    }

    public static void setGravity(PaySuccessManualCouponDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    /**
     * Returns null until initView has created the adapter.
     */
    public static PaySuccessCouponAdapter getAdapter(PaySuccessManualCouponDialog dialog) {
        return dialog.adapter;
    }

    public static void setOrderId(PaySuccessManualCouponDialog dialog, String orderId) {
        dialog.orderId = orderId;
    }

}

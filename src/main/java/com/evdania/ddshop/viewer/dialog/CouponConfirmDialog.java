/*
 * Shows a dialog for buying a coupon in a chosen quantity. Builder copies the activity, key,
 * detail and cancelable flag into a new dialog. onInitView then fills the price and the maximum
 * count from detail. It also turns count edits into a delayed price query and posts the purchase
 * when the user confirms. Payment results arrive as bus events and are shown in a message dialog
 * whose button closes this one; any waiting price query is dropped when the view is destroyed or
 * the dialog is dismissed.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

import unnamed.BaseDialogFragment;
import unnamed.CouponCallback;
import unnamed.CouponDetailBean;
import unnamed.DialogViewerConfirmBuyCouponBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnItemClickListener;

public class CouponConfirmDialog extends BaseDialogFragment {

    // UI控件
    public DialogViewerConfirmBuyCouponBinding viewBinding;

    // 启动Activity
    public Activity activity;

    /**
     * Coupon id, sent as the "id" parameter of both the price query and the purchase request.
     */
    public String key;

    public OnItemClickListener config;

    // couponAct/show 的价格与可购数量
    public CouponDetailBean detail;

    public boolean confirmed;

    /**
     * Main-looper handler, so the delayed price query runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The single price query still waiting to run, or null when none is scheduled;
     * cancelPendingTask removes it.
     */
    public Runnable pendingTask;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_confirm_buy_coupon;
    }

    // 构建类
    public static class Builder {
        public Activity activity;
        public String key;
        public boolean cancelable = true;
        public OnItemClickListener config;
        public CouponDetailBean detail;

        public Builder() {
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setDetail(CouponDetailBean detail) {
            this.detail = detail;
            return this;
        }

        public Builder setCallback(CouponCallback callback) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Copies the collected fields into a fresh dialog; cancelable goes through setCancelable,
         * so back presses and outside touches follow it.
         */
        public CouponConfirmDialog build() {
            final CouponConfirmDialog dialog = new CouponConfirmDialog();
            dialog.activity = activity;
            dialog.config = config;
            dialog.key = key;
            dialog.detail = detail;
            dialog.setCancelable(cancelable);
            return dialog;
        }

    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        viewBinding = (DialogViewerConfirmBuyCouponBinding) binding;

        //关闭按钮
        viewBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //全屏点击关闭
        viewBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //屏蔽空白区域事件
        viewBinding.rlContentDialog.setOnClickListener(v -> {
        });
        viewBinding.llCouponList.setOnClickListener(v -> {
        });

        //确认购买：按数量下单，回答是微信支付参数
        viewBinding.tvConfirm.setOnClickListener(v -> {
            // The purchase sends the coupon key as id and the current count, which is a double
            // turned into a string by getDoubleIntString.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", key);
            map.put("number", CommonUtils.getDoubleIntString(viewBinding.adcBuyCount.getCount()));
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/receive", activity, map, new CouponConfirmPaymentCallback(this));
        });

        // Both observers use this dialog as lifecycle owner, so they stop with it; the first event
        // only closes the dialog.
        LiveEventBus.get("710", String.class).observe(this, this::onEventDismiss); //显示关闭
        LiveEventBus.get("711", String.class).observe(this, this::onPayResult);//接受支付结果

        // 隐藏优惠券列表
        viewBinding.llCouponList.setVisibility(View.INVISIBLE);

        // Runs before the text watcher below is attached, so setting the starting count here
        // schedules no price query.
        initCouponPrice();

        // 数量变化后延时查询该数量的价格（couponAct/show）
        viewBinding.adcBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit drops the query still waiting and schedules a new one 500 ms later, so
                // typing 1 then 12 within half a second sends one show request, for 12. The map is
                // filled now, so the request carries the count as it was at this edit.
                cancelPendingTask();
                HashMap<String, String> map = new HashMap<>();
                map.put("id", key);
                map.put("number", CommonUtils.getDoubleIntString(viewBinding.adcBuyCount.getCount()));
                pendingTask = () -> OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/couponAct/show", activity, map,
                        new CouponConfirmPriceCallback(CouponConfirmDialog.this, false, map.get("number")));
                handler.postDelayed(pendingTask, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes a waiting price query so it cannot fire after the view is gone.
        cancelPendingTask();//取消定时任务
        super.onDestroyView();
    }

    private void onEventDismiss(String s) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal also drops a waiting query, so closing the dialog within 500 ms of an edit
        // sends no price request.
        cancelPendingTask();//取消定时任务
        super.onDismiss(dialog);
    }

    /**
     * Does nothing when no query is waiting; otherwise removes it from the handler and clears the
     * field so a later call finds nothing.
     */
    public final void cancelPendingTask(){
        if(pendingTask!=null){
            handler.removeCallbacks(pendingTask);
            pendingTask =null;
        }
    }


    /**
     * 优惠券单价与可购数量（couponAct/show），数量从1起
     */
    public final void initCouponPrice() {
        // detail must be set through the Builder before the view is created, as it is read here
        // without a check; the maximum is set before the starting count of 1.
        viewBinding.adcBuyCount.setMax(detail.getAvailable_number());
        AmountUtils.formatAmount(viewBinding.tvCouponPrice, detail.getMoney_format(), 14, 28, 15, 15);
        viewBinding.adcBuyCount.setCount(1.0);
    }

    /**
     * 支付结果返回
     * @param s
     */
    private void onPayResult(String s) {//接受支付结果

        // The fixed text weixin_buy_coupon picks the failure dialog that points to purchase
        // records; any other text becomes the message itself, with an empty one replaced by a
        // generic failure text. Either button dismisses this dialog.
        if("weixin_buy_coupon".equals(s.toString())){
            //微信支付失败
            new MessageDialog(MyApplication.getTopActivity())
                .build()
                .setPositiveButton("确定", new DismissOnClickListener(this))
                .setMessage("如果想继续购买，请前往“购买记录”中支付。")
                .setTitle("支付失败!")
                .setCancelable(false)
                .show();
        }else{
            new MessageDialog(MyApplication.getTopActivity())
                .build()
                .setPositiveButton("确定", new CouponDismissOnClickListener(this))
                .setMessage(TextUtils.isEmpty(s.toString())?"支付失败":s)
                .setCancelable(false)
                .show();
        }
    }
}

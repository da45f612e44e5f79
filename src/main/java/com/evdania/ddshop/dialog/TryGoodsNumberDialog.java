/*
 * Shows a dialog with a goods number and a payment prompt; confirming notifies an optional
 * callback and opens the address dialog for the same try record id. Callers set it up through
 * Builder, whose build copies its fields onto a new instance. The view binding is cast in initView
 * and filled in initData, which also subscribes to the close_dialog bus so other screens can
 * dismiss the dialog by name.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.BaseDialogFragment2;
import unnamed.LayoutIds;
import unnamed.PriceDialogBinding;
import unnamed.SpanBuilder;

public class TryGoodsNumberDialog extends BaseDialogFragment2 {

    public static class Builder {
        private String number;
        private String price;
        private String id;
        private boolean alreadyPaid;
        private String note = "";
        private int gravity = Gravity.CENTER;
        private boolean cancelable;
        private Callback2 callback;

        /**
         * Copies each builder field onto a fresh dialog; note and gravity keep their defaults
         * because Builder has no setters for them, and cancelable is false unless set.
         */
        public TryGoodsNumberDialog build() {
            TryGoodsNumberDialog dialog = new TryGoodsNumberDialog();
            dialog.number = number;
            dialog.price = price;
            dialog.gravity = gravity;
            dialog.callback = callback;
            dialog.note = note;
            dialog.alreadyPaid = alreadyPaid;
            dialog.id = id;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCallback(Callback2 callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAlreadyPaid(boolean alreadyPaid) {
            this.alreadyPaid = alreadyPaid;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }
    }

    private String number;
    private String price;
    private String note;
    private String id;
    private int gravity = Gravity.CENTER;
    private boolean alreadyPaid;

    private Callback2 callback;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_try_goods_number;
    }

    private PriceDialogBinding binding;

    /**
     * The callback runs before the address dialog opens with id as its try log id; this method
     * does not dismiss the current dialog.
     */
    private void onPositiveClicked(View v) {
        if (callback != null) callback.onPositive();
        new AddAddressTryGoodDialog.AddressDialogBuilder()
                .withCancelable(false)
                .withTryLogId(id)
                .withTitle("填写收货地址")
                .build()
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast assumes the layout from getLayoutId inflates into PriceDialogBinding, and
        // initData reads this field, so it must be assigned before initData runs.
        binding = (PriceDialogBinding) super.binding;
        binding.tvPositive.setOnClickListener(this::onPositiveClicked);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvNumber.setText(number);
        // A paid entry shows plain text; otherwise the price string is inserted as given, in a
        // fixed accent color, between two text spans.
        if (alreadyPaid) {
            binding.tvPrice.setText("获得本期名额后，将自动下单");
        } else {
            binding.tvPrice.setText(new SpanBuilder().append("获得本期名额后,将自动下单,需支付").appendColor(String.format("%s", price), Color.parseColor("#FF723A")).append("费用").build());
        }

        // Closes this dialog when a close request names it
        LiveEventBus.get("close_dialog", String.class).observe(this, this::onCloseDialog);
    }


    private void onCloseDialog(String dialogName) {
        // Matching is by exact string, so any other name, or null, leaves the dialog open;
        // observe(this, ...) ties the subscription to this fragment's lifecycle.
        if ("TryGoodsNumberDialog".equals(dialogName)) {
            dismiss();
        }
    }


    public interface Callback2 {
        void onPositive();
    }
}

/*
 * Shows a form dialog whose layout and submit action depend on dialogType. The "意向订单" type shows
 * contact fields and, after a second confirmation dialog, posts an intention order to the server.
 * The "信息确认" type shows a price field and hands the chosen price to confirmCallback, and any other
 * type only reports onCancel. Builder collects the values, and build() copies them onto a new
 * dialog through the static setters, with SupplyDetails values replacing the goods and contact
 * ones. initView then writes those fields into the bound views and initData wires the two buttons,
 * so every field must be set before the dialog is created.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.BaseDialogFragment2;
import unnamed.DecimalInputFilter2;
import unnamed.IntentionOrderDialogBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class IntentionOrderDialog extends BaseDialogFragment2 {
    /**
     * Assigned in initView from the base class's viewBinding and null before that, so the click
     * handlers and postIntentionOrder depend on initView having run.
     */
    public IntentionOrderDialogBinding binding;
    /**
     * Selects the mode by exact string match against "意向订单" and "信息确认" and is also shown as the
     * title. Any other value, null included, hides both optional sections.
     */
    public String dialogType;
    public String supplyId;
    public String goodsName;
    public String goodsNumber;
    public String goodsPrice;
    /**
     * Put into the confirm field as text when priceEditable is true, and only as its hint
     * otherwise. In the locked case it is the value passed to onConfirm, because the field's text
     * stays empty.
     */
    public String defaultPrice;
    public boolean priceEditable;
    public String contactName;
    public String contactMobile;
    public String companyName;
    public String positiveText;
    public String negativeText;
    public SupplyDetails supplyDetails;
    /**
     * Used only by the negative button, which calls its onCancel.
     */
    public Callback2 cancelCallback;
    /**
     * Receives onConfirm with the price in the "信息确认" mode, and onCancel for other types and after
     * a successful intention-order post.
     */
    public Callback2 confirmCallback;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_intention_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //确认
        binding.tvPositive.setOnClickListener(v -> onPositiveClick(v));
        //取消
        binding.tvNegative.setOnClickListener(v -> onNegativeClick(v));

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (IntentionOrderDialogBinding) viewBinding;
        // Exactly one of the two optional sections is visible for the two known types, and neither
        // is visible for any other type.
        if ("意向订单".equals(dialogType)) {
            binding.llContactCompany.setVisibility(View.VISIBLE);
            binding.llConfirmPrice.setVisibility(View.GONE);
        } else if ("信息确认".equals(dialogType)) {
            binding.llContactCompany.setVisibility(View.GONE);
            binding.llConfirmPrice.setVisibility(View.VISIBLE);
        } else {
            binding.llContactCompany.setVisibility(View.GONE);
            binding.llConfirmPrice.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(dialogType);
        binding.etGoodsName.setText(goodsName);
        binding.etGoodsNumber.setText(goodsNumber);
        binding.etGoodsPrice.setText(goodsPrice);

        // In locked mode the field is disabled and holds no text, so onPositiveClick reads
        // defaultPrice instead of the field.
        if (priceEditable) {
            binding.etConfirmPrice.setText(defaultPrice);
            binding.etConfirmPrice.setEnabled(true);
        } else {
            binding.etConfirmPrice.setHint(defaultPrice);
            binding.etConfirmPrice.setEnabled(false);
        }

        binding.etContactName.setText(contactName);
        binding.etContactMobile.setText(contactMobile);
        binding.etCompany.setText(companyName);

        binding.tvPositive.setText(positiveText);
        binding.tvNegative.setText(negativeText);
        // TextUtils.isEmpty treats null and "" alike, so with the Builder's default of "" the
        // negative button is hidden unless a non-empty text is supplied.
        if (TextUtils.isEmpty(negativeText)) {
            binding.tvNegative.setVisibility(View.GONE);
        } else {
            binding.tvNegative.setVisibility(View.VISIBLE);
        }
        // The filter is installed after the default price has been written, so that initial text
        // is not run through it; only later edits are.
        InputFilter[] filters = {new DecimalInputFilter2(2)};
        binding.etConfirmPrice.setFilters(filters);
    }


    /**
     * Every check trims first, so a field holding only spaces counts as empty. The first failing
     * check shows a toast and returns, leaving the dialog open.
     */
    private void onPositiveClick(View view) {
        if ("意向订单".equals(dialogType)) {
            if (TextUtils.isEmpty(binding.etContactName.getText().toString().trim())) {
                ToastUtils.show("请填写联系人");
                return;
            }
            if (TextUtils.isEmpty(binding.etContactMobile.getText().toString().trim())) {
                ToastUtils.show("请输入联系方式");
                return;
            }
            if (TextUtils.isEmpty(binding.etCompany.getText().toString().trim())) {
                ToastUtils.show("请输入公司名称");
                return;
            }


            // A non-cancelable confirmation on the top activity. Only its positive button leads to
            // postIntentionOrder, and the form dialog stays open underneath until the request
            // finishes.
            new MessageDialog(MyApplication.getTopActivity()).build()
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("确定以当前价格接受交易")
                    .setNegativeButton("取消", new CancelListener(this))
                    .setPositiveButton("确定", new ConfirmListener(this))
                    .show();
        } else if ("信息确认".equals(dialogType)) {
            // Enforced only when the field is editable, because locked mode falls back to
            // defaultPrice. Example: priceEditable false and defaultPrice "12.50" gives
            // onConfirm("12.50") whatever the field shows.
            if (priceEditable && TextUtils.isEmpty(binding.etConfirmPrice.getText().toString().trim())) {
                ToastUtils.show("请输入确认价格");
                return;
            }
            if (confirmCallback != null) {
                confirmCallback.onConfirm(priceEditable ? binding.etConfirmPrice.getText().toString().trim() : defaultPrice);
            }
            // Dismisses whether or not a callback is set.
            dismiss();
        } else {
            // For any other type the positive button is a plain close that reports onCancel on
            // confirmCallback.
            if (confirmCallback != null) {
                confirmCallback.onCancel();
            }
            dismiss();
        }


    }

    /**
     * Holds the form dialog weakly so the confirmation dialog's listener does not keep the
     * fragment reachable. If the fragment has been collected, the click does nothing.
     */
    private static class ConfirmListener implements View.OnClickListener {

        private final WeakReference<IntentionOrderDialog> dialog;

        private ConfirmListener(IntentionOrderDialog dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void onClick(View v) {
            IntentionOrderDialog target = dialog.get();
            if (target != null) {
                target.postIntentionOrder();
            }
        }
    }

    private static class CancelListener implements View.OnClickListener {

        private final WeakReference<IntentionOrderDialog> dialog;

        private CancelListener(IntentionOrderDialog dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Reads the trimmed contact values from the views at call time rather than from the contact
     * fields, so what the user typed is what gets sent, together with the supply id and a fixed
     * is_deal of "1".
     */
    private void postIntentionOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("supply_id", supplyId);
        params.put("is_deal", "1");
        params.put("user_name", binding.etContactName.getText().toString().trim());
        params.put("user_phone", binding.etContactMobile.getText().toString().trim());
        params.put("user_com", binding.etCompany.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/fancySupply/store", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                // OkGo runs onFinish after both success and error, so the form dialog closes in
                // both cases. On error no callback is invoked.
                super.onFinish();
                IntentionOrderDialog.this.dismiss();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Shows the server's message, then reports success through
                // confirmCallback.onCancel rather than onConfirm.
                ToastUtils.show(response.body().getMessage());
                if (confirmCallback != null) {
                    confirmCallback.onCancel();
                }
            }
        });
    }


    /**
     * Notifies cancelCallback before closing. A null callback just closes the dialog.
     */
    private void onNegativeClick(View view) {
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
        dismiss();
    }

    /**
     * These static helpers are how Builder.build fills a fresh instance. They only assign values
     * and do no checks.
     */
    public static Callback2 getConfirmCallback(IntentionOrderDialog dialog) {
        return dialog.confirmCallback;
    }

    public static void setNegativeText(IntentionOrderDialog dialog, String negativeText) {
        dialog.negativeText = negativeText;
    }

    public static void setPositiveText(IntentionOrderDialog dialog, String positiveText) {
        dialog.positiveText = positiveText;
    }

    public static void setCompanyName(IntentionOrderDialog dialog, String companyName) {
        dialog.companyName = companyName;
    }

    public static void setDefaultPrice(IntentionOrderDialog dialog, String defaultPrice) {
        dialog.defaultPrice = defaultPrice;
    }

    public static void setContactMobile(IntentionOrderDialog dialog, String contactMobile) {
        dialog.contactMobile = contactMobile;
    }

    public static void setContactName(IntentionOrderDialog dialog, String contactName) {
        dialog.contactName = contactName;
    }

    public static void setGoodsName(IntentionOrderDialog dialog, String goodsName) {
        dialog.goodsName = goodsName;
    }

    public static void setGoodsNumber(IntentionOrderDialog dialog, String goodsNumber) {
        dialog.goodsNumber = goodsNumber;
    }

    public static void setGoodsPrice(IntentionOrderDialog dialog, String goodsPrice) {
        dialog.goodsPrice = goodsPrice;
    }

    public static void setPriceEditable(IntentionOrderDialog dialog, boolean priceEditable) {
        dialog.priceEditable = priceEditable;
    }

    public static void setCancelCallback(IntentionOrderDialog dialog, Callback2 cancelCallback) {
        dialog.cancelCallback = cancelCallback;
    }

    public static void setConfirmCallback(IntentionOrderDialog dialog, Callback2 confirmCallback) {
        dialog.confirmCallback = confirmCallback;
    }

    public static void setSupplyDetails(IntentionOrderDialog dialog, SupplyDetails supplyDetails) {
        dialog.supplyDetails = supplyDetails;
    }

    public static void setSupplyId(IntentionOrderDialog dialog, String supplyId) {
        dialog.supplyId = supplyId;
    }

    public static void setDialogType(IntentionOrderDialog dialog, String dialogType) {
        dialog.dialogType = dialogType;
    }

    /**
     * Posts straight away with whatever the views hold, skipping the empty-field checks and the
     * confirmation dialog that onPositiveClick performs. binding must already exist.
     */
    public static void submitIntentionOrder(IntentionOrderDialog dialog) {
        dialog.postIntentionOrder();
    }


    /**
     * Only some values have fluent setters. supplyId, the contact fields, negativeText and
     * cancelCallback are set by assigning the public fields directly.
     */
    public static class Builder {
        public String dialogType;
        public String supplyId;
        public String goodsName;
        public String goodsNumber;
        public String goodsPrice;
        public String defaultPrice;
        public boolean priceEditable;
        public String contactName;
        public String contactMobile;
        public String companyName;
        public String negativeText = "";
        /**
         * With these defaults a dialog shows only a positive button labelled "确认".
         */
        public String positiveText = "确认";
        public Callback2 confirmCallback;
        public Callback2 cancelCallback;
        /**
         * False by default, so a built dialog cannot be dismissed by back press or an outside
         * touch unless setCancelable(true) is called.
         */
        public boolean cancelable;
        public SupplyDetails supplyDetails;

        public IntentionOrderDialog build() {
            IntentionOrderDialog dialog = new IntentionOrderDialog();
            IntentionOrderDialog.setDialogType(dialog, dialogType);
            IntentionOrderDialog.setSupplyId(dialog, supplyId);
            IntentionOrderDialog.setGoodsName(dialog, goodsName);
            IntentionOrderDialog.setGoodsNumber(dialog, goodsNumber);
            IntentionOrderDialog.setGoodsPrice(dialog, goodsPrice);
            IntentionOrderDialog.setDefaultPrice(dialog, defaultPrice);
            IntentionOrderDialog.setPriceEditable(dialog, priceEditable);
            IntentionOrderDialog.setContactName(dialog, contactName);
            IntentionOrderDialog.setContactMobile(dialog, contactMobile);
            IntentionOrderDialog.setCompanyName(dialog, companyName);
            IntentionOrderDialog.setSupplyDetails(dialog, supplyDetails);

            // supply details override the individually set values
            if (supplyDetails != null) {
                // defaultPrice and priceEditable are not taken from supplyDetails, so they keep
                // the Builder's values even when details are supplied.
                IntentionOrderDialog.setSupplyId(dialog, supplyDetails.getId());
                IntentionOrderDialog.setGoodsName(dialog, supplyDetails.getGoods_name());
                IntentionOrderDialog.setGoodsNumber(dialog, supplyDetails.getGoods_number());
                IntentionOrderDialog.setGoodsPrice(dialog, supplyDetails.getShop_price());
                IntentionOrderDialog.setContactName(dialog, supplyDetails.getShow_contacts());
                IntentionOrderDialog.setContactMobile(dialog, supplyDetails.getShow_mobile_phone());
                IntentionOrderDialog.setCompanyName(dialog, supplyDetails.getShow_com_name());
            }

            IntentionOrderDialog.setCancelCallback(dialog, cancelCallback);
            IntentionOrderDialog.setConfirmCallback(dialog, confirmCallback);
            IntentionOrderDialog.setNegativeText(dialog, negativeText);
            IntentionOrderDialog.setPositiveText(dialog, positiveText);
            // Applied directly to the DialogFragment, since the dialog has no field of its own for
            // it.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setDialogType(String dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder setSupplyDetails(SupplyDetails supplyDetails) {
            this.supplyDetails = supplyDetails;
            return this;
        }

        public Builder setDefaultPrice(String defaultPrice) {
            this.defaultPrice = defaultPrice;
            return this;
        }

        public Builder setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public Builder setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
            return this;
        }

        public Builder setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
            return this;
        }

        public Builder setPriceEditable(boolean priceEditable) {
            this.priceEditable = priceEditable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmCallback(Callback2 confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }
    }

    /**
     * onConfirm receives the confirmed price. onCancel serves the negative button, the fallback
     * type and a successful intention-order post.
     */
    public interface Callback2 {
        void onConfirm(String defaultPrice);

        void onCancel();
    }

}

/*
 * A dialog fragment lets the user enter or correct the consignee name, phone number and delivery
 * address for a ShakeStoreBean record, then posts them to the server. The nested builder assigns
 * the store before the dialog is shown, and onInitView reads it to prefill the three fields. A
 * submit tap must pass a click gate, a hint-based emptiness check and an ordered field validation
 * before one POST keyed by the record's log_id. The loading dialog is shown before that request
 * and cancelled in both the success and finish callbacks.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ToastCenterUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddressDialogBinding3;
import unnamed.BaseDialogFragment;
import unnamed.LayoutIds;

public class ShakeAddAddressDialog extends BaseDialogFragment {
    /**
     * Set in onInitView by casting the base class's binding to this layout's type; it stays null
     * before that.
     */
    public AddressDialogBinding3 dialogBinding;
    /**
     * Supplies the prefill values and the log_id sent on submit, so it must be non-null by the
     * time onInitView runs.
     */
    public ShakeStoreBean store;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_shake_add_address;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        dialogBinding = (AddressDialogBinding3) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when CommonUtils.isClickEnable() reports false, so that tap sends
                // no request.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                if (!checkInputs()) {
                    return;
                }
                submitAddress();
            }
        });
        // Prefills all three inputs from the store, so an address saved earlier can be edited
        // rather than retyped.
        dialogBinding.etUser.setText(store.getConsignee());
        dialogBinding.etPhone.setText(store.getPhone());
        dialogBinding.etAddress.setText(store.getAddress());
        if (TextUtils.isEmpty(store.getAddress()) && TextUtils.isEmpty(store.getPhone()) && TextUtils.isEmpty(store.getConsignee())) {
            dialogBinding.tvTitle.setText("填写收货地址");
        } else {
            dialogBinding.tvTitle.setText("填写收货地址");
        }
    }

    /**
     * 提交地址
     */
    private void submitAddress() {
        // Each value is trimmed before the check, so whitespace-only input counts as empty; checks
        // run user, phone, phone format, address and stop at the first failure with its own toast.
        if (TextUtils.isEmpty(dialogBinding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(dialogBinding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        if (!CommonUtils.checkPhone(dialogBinding.etPhone.getText().toString().trim())) {
            ToastUtils.show("收货人手机格式不正确");
            return;
        }
        if (TextUtils.isEmpty(dialogBinding.etAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细收货地址");
            return;
        }
        CommonUtils.showLoadingDialog(getActivity());
        // The sent values are trimmed exactly as they were validated; log_id ties the address to
        // the store record.
        HashMap<String, String> params = new HashMap<>();
        params.put("log_id", store.getLog_id());
        params.put("consignee", dialogBinding.etUser.getText().toString().trim());
        params.put("phone", dialogBinding.etPhone.getText().toString().trim());
        params.put("address", dialogBinding.etAddress.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/game/shake/address", getActivity(), params, new JsonCallback<ResponseBean>() {

            // Runs once the request has ended, cancelling the loading dialog and closing this
            // dialog whether the request succeeded or not.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                ShakeAddAddressDialog.this.dismiss();
            }

            @Override
            public void onSuccess(Response<ResponseBean> response) {
                CommonUtils.cancelLoadingDialog();
                try {
                    // Any status other than 200 returns without the success toast.
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    ToastCenterUtils.ShowCenterToast(ShakeAddAddressDialog.this.getActivity(), "提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                    ShakeAddAddressDialog.this.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 校验输入框
     */
    private boolean checkInputs() {
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(dialogBinding.etUser);
        editTexts.add(dialogBinding.etPhone);
        editTexts.add(dialogBinding.etAddress);
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.show(editText.getHint());
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the store and the cancelable flag, which defaults to true; build copies activity
     * and store into a new dialog and applies cancelable through setCancelable.
     */
    public static class ShakeAddAddressDialogBuilder {
        public boolean cancelable = true;
        public ShakeStoreBean store;
        public Activity activity;

        public ShakeAddAddressDialogBuilder setStore(ShakeStoreBean store) {
            this.store = store;
            return this;
        }

        public ShakeAddAddressDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShakeAddAddressDialog build() {
            ShakeAddAddressDialog dialog = new ShakeAddAddressDialog();
            dialog.activity = activity;
            dialog.store = store;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

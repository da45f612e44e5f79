/*
 * Shows a dialog that collects a consignee name, phone and address for one welfare item of a live
 * room and posts them to a save-address endpoint. The Builder copies its values into the public
 * fields before the dialog is shown, and onInitView reads them to prefill the inputs and, when
 * set, the title. A submit tap passes the click throttle, then checkRequiredFields, then
 * submitAddress, which builds the form from welfareBean and the trimmed inputs. The request
 * callback hides the loading dialog and decides whether the dialog closes.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressDialogBinding3;
import unnamed.BaseDialogFragment;
import unnamed.LayoutIds;

/**
 * Every public field is filled by Builder.build before the dialog is shown; onInitView reads them,
 * so they must be set before the view is created.
 */
public class AddAddressDialog extends BaseDialogFragment {

    public AddressDialogBinding3 binding;
    public Activity activity;
    public LvWelfareBean welfareBean;
    public String userName, remark, title, phone, address;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_add_address;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The cast holds only while getLayoutId() returns the layout that produces
        // AddressDialogBinding3.
        binding = (AddressDialogBinding3) viewBinding;
        binding.ivCloseDialog.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (CommonUtils.isClickEnable()){
                if (checkRequiredFields()) {
                    submitAddress();
                }
            }
        });

        // TextView.setText(null) shows empty text, so a null value simply leaves that input blank.
        binding.etUser.setText(userName);
        binding.etPhone.setText(phone);
        binding.etAddress.setText(address);

        // The return is the last step, so an empty title only keeps the layout's default title
        // text.
        if (TextUtils.isEmpty(title)) return;

        binding.tvTitle.setText(title);
    }


    //校验必填字段是否填写完整
    public final boolean checkRequiredFields() {
        List<EditText> requiredFields = new ArrayList<>();
        requiredFields.add(binding.etUser);
        requiredFields.add(binding.etPhone);
        requiredFields.add(binding.etAddress);
        for (EditText field : requiredFields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                ToastUtils.show(field.getHint());
                return false;
            }
        }
        return true;
    }

    private void submitAddress(){
        // These trimmed checks match checkRequiredFields, so when reached from the submit listener
        // they have already passed; they only matter for other callers.
        if (TextUtils.isEmpty(binding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        // The loading dialog is cancelled in both onSuccess and onFinish.
        CommonUtils.showLoadingDialog(getActivity());
        Map<String, String> hashMap = new HashMap<>();
        // welfareBean must be set through Builder.setWelfareBean, otherwise this call throws a
        // NullPointerException; the id is concatenated with "" to turn it into a String.
        hashMap.put("room_id",welfareBean.getRoom_id());
        hashMap.put("room_welfares_id",welfareBean.getId()+"");
        hashMap.put("consignee", binding.etUser.getText().toString().trim());
        hashMap.put("phone", binding.etPhone.getText().toString().trim());
        hashMap.put("address", binding.etAddress.getText().toString().trim());
        Log.e("map",hashMap.toString());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/live/saveAddress", getActivity(), hashMap, new JsonCallback<JSONObject>() {

            // Starts false and is set only in the non-200 branch of onSuccess, so a failed request
            // or a parse error still ends in dismiss.
            private boolean keepOpen;

            // onFinish runs after both success and error; the dialog stays open only when the
            // server answered with a code other than 200.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                if (!keepOpen) {
                    dismiss();
                }
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                com.alibaba.fastjson.JSONObject mJsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    // fastjson's getIntValue returns 0 when "code" is absent, so a body without a
                    // code takes the else branch.
                    int code = mJsonObject.getIntValue("code");
                    // Other codes show an error and keep the dialog open with the typed address.
                    if (code == 200) {
                        ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        dismiss();
                    } else {
                        keepOpen = true;
                        ToastUtils.show(mJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Collects the dialog's inputs; cancelable defaults to true, and activity has no setter here,
     * so it is assigned through the public field.
     */
    public static class Builder {
        public String userName, remark, title, phone, address;
        public boolean cancelable = true;
        public Activity activity;
        public LvWelfareBean welfareBean;

        public Builder setWelfareBean(LvWelfareBean welfareBean) {
            this.welfareBean = welfareBean;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        /**
         * Argument order is name, phone, address, remark, which differs from the order of the
         * field declaration.
         */
        public Builder setContactInfo(String userName, String phone, String address, String remark) {
            this.userName = userName;
            this.phone = phone;
            this.address = address;
            this.remark = remark;
            return this;
        }

        public AddAddressDialog build() {
            AddAddressDialog dialog = new AddAddressDialog();
            dialog.activity = activity;
            dialog.welfareBean = welfareBean;
            dialog.userName = userName;
            dialog.remark = remark;
            dialog.title = title;
            dialog.phone = phone;
            dialog.address = address;
            // DialogFragment.setCancelable controls whether back presses and outside taps close
            // the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

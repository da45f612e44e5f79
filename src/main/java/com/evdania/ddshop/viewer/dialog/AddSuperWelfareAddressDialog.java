/*
 * Shows a dialog for entering the delivery address of a super-welfare prize: consignee name,
 * phone, a province/city/district choice and a detailed address. On init it fetches region groups
 * into cityGroups, and a tap on the region row hides the keyboard and, after a short delay, opens
 * SelectCityBottomPopupWindow seeded with the current choice, hotCities and cityGroups. The
 * picker's result comes back through updateRegion. Text changes and region changes both call
 * updateSubmitState, which greys out and disables submit while any required field is empty. Submit
 * validates the inputs and posts the region text joined with the detail text. Pending picker
 * callbacks on the shared handler are cleared when the view is destroyed or the dialog is
 * dismissed.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressEditBinding;
import unnamed.BaseDialogFragment3;
import unnamed.LayoutIds;

public class AddSuperWelfareAddressDialog extends BaseDialogFragment3 implements TextWatcher {

    public AddressEditBinding binding;
    public Activity activity;
    /**
     * provinceName, cityName and districtName are written only by updateRegion; roomWelfareId
     * comes from Builder.setInfo and is sent as room_welfare_id.
     */
    public String userName, remark, subtitle, phone, address, roomWelfareId, provinceName, cityName, districtName;
    public CityAddress province, city, district;
    /**
     * Stays null until HotCitiesCallback delivers a non-empty list, and it is passed to the picker
     * in whatever state it is in.
     */
    public List<HotCityBean> hotCities;
    public List<CityAddress> cityGroups;
    /**
     * Used only for the delayed picker opening, so clearing all its callbacks cancels just that
     * pending open.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_super_welfare_address;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        binding = (AddressEditBinding) viewBinding;
        binding.ivCloseDialog.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) return;
            submitAddress();
        });

        // The region request runs asynchronously, so a picker opened before it answers receives a
        // null or stale cityGroups.
        Getcountry();
        binding.llChooseAddress.setOnClickListener(view -> prepareRegionPicker(view));
        // The watchers are attached before the setText calls below, so those calls fire
        // afterTextChanged; the final empty detail text leaves submit disabled from the start.
        binding.etUser.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etDetailsAddress.addTextChangedListener(this);
        binding.etUser.setText(userName);
        binding.etPhone.setText(phone);
        // tvAddress has no watcher, so this prefill alone does not change the submit state.
        binding.tvAddress.setText(address);
        binding.etDetailsAddress.setText("");
    }

    @Override
    public void onDestroyView() {
        // Removes a picker open that is still waiting, so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

    private void submitAddress() {
        if (TextUtils.isEmpty(binding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        // The limit is 300 characters of trimmed text.
        if (binding.etUser.getText().toString().trim().length()>300){
            ToastUtils.show("输入的收货人姓名不能超过100个字符，请修改");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        // checkPhone gets the untrimmed text, unlike the empty check above it.
        if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        // Holds either the Builder's address or the text written by updateRegion.
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())) {
            ToastUtils.show("请选择省市区县街道信息");
            return;
        }
        if (TextUtils.isEmpty(binding.etDetailsAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        if (binding.etDetailsAddress.getText().toString().trim().length()>300){
            ToastUtils.show("输入的详细地址不能超过300个字符，请修改");
            return;
        }
        CommonUtils.showLoadingDialog(getActivity());
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("room_welfare_id", roomWelfareId);
        hashMap.put("consignee", binding.etUser.getText().toString().trim());
        hashMap.put("phone", binding.etPhone.getText().toString().trim());
        // The parts are joined with no separator, e.g. region "P C D" and detail "No.5" give "P C
        // DNo.5".
        hashMap.put("address", binding.tvAddress.getText().toString().trim() + binding.etDetailsAddress.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/room/superWelfare/saveAddress", getActivity(), hashMap, new JsonCallback<JSONObject>() {

            // Only cancels loading here; the dialog closes solely on code 200 in onSuccess.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                com.alibaba.fastjson.JSONObject mJsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    // A missing code reads as 0, so the server's message is shown and the dialog
                    // stays open.
                    int code = mJsonObject.getIntValue("code");
                    String message = mJsonObject.getString("message");
                    if (code == 200) {
                        ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        dismiss();
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    //获取国家地区信息
    private void Getcountry() {
        OkUtil.getRequest("https://api.mall.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // A null or empty list leaves the previous cityGroups untouched; otherwise the
                // same list instance is cleared and refilled.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (cityGroups == null) cityGroups = new ArrayList<>();
                    cityGroups.clear();
                    cityGroups.addAll(response.body().getData());
                }
            }
        });

    }


    private void showRegionPicker(View mTvAddress) {
        // Seeding with the stored province, city and district makes a reopened picker start from
        // the last choice.
        new SelectCityBottomPopupWindow.Builder(getActivity())
                .setProvince(province)
                .setCity(city)
                .setArea(district)
                .setHotCities(hotCities)
                .setRegions(cityGroups)
                .setListener((province, city, district) -> updateRegion(province, city, district)).build().showAtTop(mTvAddress);
    }

    //更新地址
    private void updateRegion(CityAddress province, CityAddress city, CityAddress district) {
        this.province = province;
        this.city = city;
        this.district = district;
        // Missing parts become "", so province "P" and city "C" with no district format to "P C "
        // with a trailing space, which the trim in submitAddress removes.
        provinceName = province != null ? province.getName() : "";
        cityName = city != null ? city.getName() : "";
        districtName = district != null ? district.getName() : "";
        binding.tvAddress.setText(String.format("%s %s %s", provinceName, cityName, districtName));
        updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateSubmitState();
    }

    /**
     * Uses untrimmed text, so a field holding only spaces counts as filled here and is caught
     * later by the trimmed checks in submitAddress.
     */
    public final boolean hasEmptyRequiredField() {
        List<TextView> requiredFields = new ArrayList<>();
        requiredFields.add(binding.etUser);
        requiredFields.add(binding.etPhone);
        requiredFields.add(binding.tvAddress);
        requiredFields.add(binding.etDetailsAddress);
        for (TextView field : requiredFields) {
            String value = field.getText().toString();
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A grey fill plus setEnabled(false) while any field is empty; otherwise a two-colour gradient
     * and enabled.
     */
    public final void updateSubmitState() {
        boolean hasEmpty = hasEmptyRequiredField();
        if (hasEmpty) {
            binding.tvSubmit.setMGradientStartColor(Color.parseColor("#CCCCCC"));
            binding.tvSubmit.setMGradientEndColor(Color.parseColor("#CCCCCC"));
            binding.tvSubmit.setEnabled(false);
        } else {
            binding.tvSubmit.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.tvSubmit.setMGradientEndColor(Color.parseColor("#FF2DB2"));
            binding.tvSubmit.setEnabled(true);
        }
    }

    private void prepareRegionPicker(View mTvAddress) {
        CommonUtils.hideSoftInput(getActivity(), mTvAddress);
        // Clearing first means rapid repeated taps leave only one pending open, 200 ms after the
        // last tap.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> showPickerIfReady(mTvAddress), 200);
    }

    private void showPickerIfReady(View mTvAddress) {
        final Activity activity = getActivity();
        // The callback runs later, so it bails out if the fragment has been detached or the
        // activity is finishing or destroyed, and it opens the picker only while the dialog is
        // still showing.
        if (!isAdded() || activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (getDialog() != null && getDialog().isShowing()) {
            showRegionPicker(mTvAddress);
        }
    }


    /**
     * address and subtitle have no setter and are copied only if assigned directly through their
     * public fields.
     */
    public static class Builder {
        public String userName, remark, address, subtitle, phone, roomWelfareId;
        public boolean cancelable = true;
        public Activity activity;

        /**
         * Argument order is name, phone, remark, room welfare id.
         */
        public Builder setInfo(String userName, String phone, String remark, String roomWelfareId) {
            this.userName = userName;
            this.phone = phone;
            this.remark = remark;
            this.roomWelfareId = roomWelfareId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AddSuperWelfareAddressDialog build() {
            AddSuperWelfareAddressDialog dialog = new AddSuperWelfareAddressDialog();
            dialog.activity = activity;
            dialog.userName = userName;
            dialog.remark = remark;
            dialog.roomWelfareId = roomWelfareId;
            dialog.subtitle = subtitle;
            dialog.phone = phone;
            dialog.address = address;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

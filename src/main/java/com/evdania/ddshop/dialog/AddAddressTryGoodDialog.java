/*
 * Collects a shipping address for one trial-goods record in a full-screen dialog and saves it to
 * the server. initView wires the close, submit and area views, loads the region list into
 * regionList and prefills the form from the saved trial address, which also seeds province, city
 * and district. Tapping the area hides the keyboard and, after a short delay on the shared
 * main-thread handler, opens a city picker whose choice is written back into those same fields.
 * Submitting validates the inputs and posts them; a 4032 reply opens a verification dialog whose
 * code re-enters submitAddress, and a 200 reply closes this dialog.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.TryGoods.TryAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.EditAddressDialogBinding;
import unnamed.LayoutIds;

/**
 * 填写收货地址的dialog
 */
public class AddAddressTryGoodDialog extends BaseDialogFragment2 {


    public Activity activity;
    /**
     * Sent as try_log_id on submit; build() also stores it in the arguments.
     */
    public String tryLogId;
    public String dialogTitle;
    /**
     * Raw list of CityAddress from the region request, handed to the picker; null until a
     * non-empty response arrives.
     */
    public List regionList;
    /**
     * HotCityCallback writes here when its request succeeds, so it may still be null when the
     * picker opens.
     */
    public List hotCities;
    /**
     * Current selection, set by the picker or by restoreAddress; its codes become the province,
     * city and district ids on submit.
     */
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * Display names joined with single spaces into tvArea, with an empty string for any missing
     * level.
     */
    public String provinceName;
    public String cityName;
    public String districtName;
    public EditAddressDialogBinding binding;
    /**
     * Holds at most one pending picker call, since delayShowCityPicker clears the queue before
     * each post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static class AddressDialogBuilder {

        /**
         * Has no with-method, so callers assign it directly before build().
         */
        public Activity activity;
        public String tryLogId;
        public String title;
        /**
         * Dialogs built without withCancelable cannot be dismissed by back press or an outside
         * tap.
         */
        public boolean isCancelable = false;

        public AddressDialogBuilder() {

        }

        public AddressDialogBuilder withTryLogId(String tryLogId) {
            this.tryLogId = tryLogId;
            return this;
        }

        public AddressDialogBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Only tryLogId goes into the arguments; activity and title live in plain fields and are
         * lost if the system recreates the dialog.
         */
        public AddAddressTryGoodDialog build() {
            AddAddressTryGoodDialog dialog = new AddAddressTryGoodDialog();
            dialog.activity = activity;
            dialog.tryLogId = tryLogId;
            Bundle arguments = new Bundle();
            arguments.putString("tryLogId", tryLogId);
            dialog.setArguments(arguments);
            dialog.dialogTitle = title;
            dialog.setCancelable(isCancelable);
            return dialog;
        }

        public AddressDialogBuilder withCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_try_goods_add_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must run first, because every listener and callback below reaches the views through this
        // field.
        binding = (EditAddressDialogBinding) super.binding;
        // A dialog the system recreates (a rotation) reads its trial back from the arguments build() set.
        if (tryLogId == null) tryLogId = getArguments().getString("tryLogId");
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when isClickEnable returns false, so that tap sends no request.
                if (!CommonUtils.isClickEnable()) return;
                submit();
            }
        });

        // Runs asynchronously, so a picker opened before the response arrives gets a null or older
        // regionList.
        loadRegionGroups();

        binding.tvTitle.setText(dialogTitle);

        binding.tvArea.setOnClickListener(view -> delayShowCityPicker(view));

        loadTryAddress();
    }

    private void loadRegionGroups() {

        OkUtil.getRequest("https://api.mall.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // A null or empty list keeps the previous regions; otherwise the list is created
                // on first use and its contents replaced.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regionList == null) regionList = new ArrayList();
                    regionList.clear();
                    regionList.addAll(response.body().getData());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window background fills the whole screen, so the system dim is turned off below.
            window.setBackgroundDrawableResource(ColorRes3.black_percent_80);
            //设置背景透明度（0~1, 0代表完全透明，1代表完全不透明）
            window.setDimAmount(0f);
            //设置软件盘不遮挡内容区域
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // MATCH_PARENT on both axes makes the dialog window cover the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Drops a pending picker call so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

    private void showCityPickerIfVisible(View view) {
        Activity host = getActivity();
        // The 200 ms delay leaves time for the fragment to detach, the activity to finish or the
        // dialog to close; in any of these cases the picker is not shown.
        if (!isAdded() || host == null || host.isFinishing() || host.isDestroyed() || getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        showCityPicker(view);
    }

    private void delayShowCityPicker(View view) {
        // Hides the keyboard first, and the 200 ms delay lets that take effect before the popup is
        // placed against the view; a second tap within the delay replaces the first one's pending
        // call.
        CommonUtils.hideSoftInput(getActivity(), view);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> showCityPickerIfVisible(view), 200);
    }

    private void showCityPicker(View view) {
        // Seeds the picker with the current selection so it opens on it, for example the address
        // restored by loadTryAddress.
        new SelectCityBottomPopupWindow.Builder(getActivity())
                .setProvince(province)
                .setCity(city)
                .setArea(district)
                .setBackgroundColor(Color.TRANSPARENT)
                .setHotCities(hotCities)
                .setRegions(regionList)
                .setListener((province, city, region) -> onAreaSelected(province, city, region))
                .build()
                .showAtTop(view);
    }

    /**
     * A null level becomes an empty name, e.g. province P, city C, no region gives "P C " in
     * tvArea; submit trims that text.
     */
    public final void onAreaSelected(CityAddress province, CityAddress city, CityAddress region) {
        this.province = province;
        this.city = city;
        this.district = region;
        this.provinceName = province != null ? province.getName() : "";
        this.cityName = city != null ? city.getName() : "";
        this.districtName = region != null ? region.getName() : "";
        binding.tvArea.setText(String.format("%s %s %s", provinceName, cityName, districtName));
    }

    /**
     * The first attempt sends an empty code; a code is only supplied after the server asks for
     * verification.
     */
    public final void submit() {
        submitAddress("");
    }

    /**
     * The checks run in order and the first failure shows its toast and stops, so nothing is sent.
     * The phone emptiness check uses trimmed text but checkPhone gets the raw text. Three empty
     * names give "  ", which trims to empty and fails the area check.
     */
    public final void submitAddress(String code) {

        if (TextUtils.isEmpty(binding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入11位手机号码");
            return;
        }
        if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(binding.tvArea.getText().toString().trim())) {
            ToastUtils.show("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细收货地址");
            return;
        }

        CommonUtils.showLoadingDialog(getActivity());
        HashMap map = new HashMap<>();
        map.put("code", code);
        map.put("consignee", binding.etUser.getText().toString().trim());
        map.put("mobile", binding.etPhone.getText().toString().trim());
        // A level with no selection is sent as an empty id.
        map.put("province_id", province != null ? province.getCode() : "");
        map.put("city_id", city != null ? city.getCode() : "");
        map.put("district_id", district != null ? district.getCode() : "");
        map.put("address", binding.etAddress.getText().toString().trim());
        map.put("try_log_id", tryLogId);
        // Area text and street are joined with a space, e.g. "P C D" and "Room 5" give "P C D Room
        // 5".
        map.put("full_address", binding.tvArea.getText().toString().trim() + " " + binding.etAddress.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/update_address", getActivity(), map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject responseBody = response.body();
                // Closed before any branch so the verification dialog or the dismiss is not left
                // under the loading view; onFinish closes it again.
                CommonUtils.cancelLoadingDialog();
                try {
                    // getIntValue gives 0 for a missing code, which falls to the default branch
                    // and only shows the message.
                    int code = responseBody.getIntValue("code");
                    String message = responseBody.getString("message");
                    switch (code) {
                        case 200://修改地址、领取
                            // Broadcasts on the close_dialog key with TryGoodsNumberDialog as the
                            // payload.
                            LiveEventBus.get("close_dialog").post("TryGoodsNumberDialog");
                            ToastUtils.show(message);
                            dismiss();
                            break;
                        case 4032://验证身份
                            // The masked phone sits at data.data; if it is missing or parsing
                            // fails, the verification dialog opens with an empty phone.
                            String phone = "";
                            try {
                                if (responseBody.containsKey("data")) {
                                    JSONObject data = responseBody.getJSONObject("data");
                                    if (data.containsKey("data")) {
                                        phone = data.getString("data");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            new SecurityVerificationDialog.Builder()
                                    .setPhone(phone)
                                    .setListener(new SecurityVerificationDialog.CodeListener() {
                                        @Override
                                        public void onCodeValidated(String code) {
                                            // Re-runs the whole submit with the validated code,
                                            // re-reading and re-checking the current inputs;
                                            // another 4032 reply opens a new verification dialog.
                                            submitAddress(code);
                                        }
                                    })
                                    .build2().show(getFragmentManager());
                            break;
                        default:
                            ToastUtils.show(message);
                            break;

                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, so the dialog stays open with the user's
                    // input.
                    e.printStackTrace();
                }
            }

            // onFinish runs after every request, success or error, so the loading dialog is always
            // closed; this dialog stays open with its input unless the address was saved.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Prefills the form from the user's saved trial address; onError is empty, so a failed request
     * leaves the form blank.
     */
    public final void loadTryAddress() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/try/address", this, new JsonCallback<ResponseBean<TryAddressBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<TryAddressBean>> response) {
                // A null body or null data leaves the form untouched.
                TryAddressBean address = response.body() == null ? null : response.body().getData();
                if (address != null) {
                    binding.etUser.setText(address.getConsignee());
                    binding.etPhone.setText(address.getMobile());
                    binding.etAddress.setText(address.getAddress());
                    // Missing names become empty strings so the area text never contains "null".
                    provinceName = TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince();
                    cityName = TextUtils.isEmpty(address.getCity()) ? "" : address.getCity();
                    districtName = TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict();
                    binding.tvArea.setText(String.format("%s %s %s", provinceName, cityName, districtName));
                    // Must follow the name assignments, since restoreAddress reads provinceName,
                    // cityName and districtName rather than the bean's names.
                    restoreAddress(address);
                }
            }

            @Override
            public void onError(Response<ResponseBean<TryAddressBean>> response) {

            }
        });
    }

    /**
     * Builds the picker seed level by level from the names and the bean's ids. It returns at the
     * first empty name, setting that level to null and leaving deeper levels as they were; e.g.
     * province "P" with an empty city sets province and clears city.
     */
    public final void restoreAddress(TryAddressBean address) {
        if (TextUtils.isEmpty(provinceName)) {
            province = null;
            return;
        } else if (!TextUtils.isEmpty(provinceName)) {
            province = new CityAddress();
            province.setName(provinceName);
            province.setCode(address.getProvince_id());
        }
        if (TextUtils.isEmpty(cityName)) {
            city = null;
            return;
        } else if (!TextUtils.isEmpty(cityName)) {
            city = new CityAddress();
            city.setName(cityName);
            city.setCode(address.getCity_id());
        }
        if (TextUtils.isEmpty(districtName)) {
            district = null;
            return;
        } else if (!TextUtils.isEmpty(districtName)) {
            district = new CityAddress();
            district.setName(districtName);
            district.setCode(address.getDistrict_id());
        }
    }

}

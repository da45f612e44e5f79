/*
 * Receives a hot-city list response and, when the list is non-empty, replaces the contents of the
 * given dialog's hotCities, which showRegionPicker passes to the picker.
 */
package com.evdania.ddshop.viewer.dialog;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCitiesCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
    private final AddSuperWelfareAddressDialog dialog;

    public HotCitiesCallback(AddSuperWelfareAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A null or empty list returns early and keeps any list loaded earlier.
        if (response.body().getData() == null || response.body().getData().size() <= 0) {
            return;
        }
        // The list is created on first use, then cleared and refilled in place, so existing
        // holders of the same instance see the new data.
        if (dialog.hotCities == null) dialog.hotCities = new ArrayList<>();
        dialog.hotCities.clear();
        dialog.hotCities.addAll(response.body().getData());
    }
}

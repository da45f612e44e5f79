/*
 * Copies a non-empty hot-city list from a response into the given dialog's hotCities, which that
 * dialog passes to its city picker.
 */
package com.evdania.ddshop.dialog;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
    private final AddAddressTryGoodDialog dialog;

    public HotCityCallback(AddAddressTryGoodDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A null or empty list keeps the dialog's current hot cities; otherwise the list is
        // created on first use and replaced.
        if (response.body().getData() != null && response.body().getData().size() > 0) {
            if (dialog.hotCities == null) dialog.hotCities = new ArrayList();
            dialog.hotCities.clear();
            dialog.hotCities.addAll(response.body().getData());
        }
    }
}

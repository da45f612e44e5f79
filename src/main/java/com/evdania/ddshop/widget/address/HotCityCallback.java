/*
 * Handles the hot-city response by writing straight into the popup's public fields. It replaces
 * hotCities with a copy of the returned list, marks any entry with the hard-coded name as
 * selected, and hands the list to hotCityAdapter.
 */
package com.evdania.ddshop.widget.address;

import android.view.View;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {

    final SelectCityBottomPopupWindow popupWindow;

    public HotCityCallback(SelectCityBottomPopupWindow scbpw) {
        popupWindow = scbpw;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A missing body, missing data or an empty list returns early, leaving the popup's hot
        // cities as they were.
        if (response.body() == null || response.body().getData() == null || response.body().getData().size() <= 0) {
            return;
        }
        popupWindow.hotCities = new ArrayList<>();
        popupWindow.hotCities.addAll(response.body().getData());
        for (int i = 0; i < popupWindow.hotCities.size(); i++) {
            if ("北京".equals(popupWindow.hotCities.get(i).getName())) {
                popupWindow.hotCities.get(i).setSelected(true);
            }
        }
        popupWindow.hotCityAdapter.setNewInstance(popupWindow.hotCities);
        // The hot-city title and grid are shown only when fragments holds exactly one page, that
        // is, while only the province page exists.
        if (popupWindow.fragments.size() - 1 == 0) {
            popupWindow.binding.tvTitleHot.setVisibility(View.VISIBLE);
            popupWindow.binding.rvDataHot.setVisibility(View.VISIBLE);
        }

    }
}

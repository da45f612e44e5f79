/*
 * Loads the region tree once per process into a shared list. Callers take the singleton, call
 * initAddressData, and read regions after the server response has filled it.
 */
package com.evdania.ddshop.util.addressPraser;

import android.content.Context;

import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The province / city / district tree for the address questions, loaded once from the server's
 * region list and kept for the app's lifetime.
 */
public class AddressShowUtils {
    private static final AddressShowUtils INSTANCE = new AddressShowUtils();
    public final List<CityAddress> regions = new ArrayList<>();

    public static AddressShowUtils getInstance() {
        return INSTANCE;
    }

    public void initAddressData(Context context) {
        // Any loaded data means no request is made. An empty list, including one left by a failed
        // request, lets the next call try again.
        if (!regions.isEmpty()) {
            return;
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", context, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Clearing before adding means that two overlapping calls which both reach the
                    // server still leave one copy of the list.
                    regions.clear();
                    regions.addAll(response.body().getData());
                }
            }
        });
    }
}

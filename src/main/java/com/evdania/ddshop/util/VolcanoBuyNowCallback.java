/*
 * Network callback that, on success, passes the data object of a JSON response to
 * VolcanoUtils.sendEvent as a buy_now event, and on error only logs the response.
 */
package com.evdania.ddshop.util;

import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VolcanoBuyNowCallback extends JsonCallback<JSONObject> {
    public VolcanoBuyNowCallback() {
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject body = response.body();
        try {
            // getJSONObject throws when data is missing or is not an object, so the event is
            // skipped and the stack trace is printed.
            VolcanoUtils.sendEvent("buy_now", body.getJSONObject("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<JSONObject> response) {
        TLog.d("GET_BURIED_DATA_CART", "onError: " + response.toString());
    }
}

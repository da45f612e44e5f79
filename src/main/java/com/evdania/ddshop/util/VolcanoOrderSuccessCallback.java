/*
 * Handles a JSON response about orders. On success it reports the first entry of data.data as an
 * order_success event. It then builds a user profile from four order summary fields in data and
 * passes it to EventTracker.setUserProfile. Errors are only logged. Each lookup can throw
 * JSONException, and the nested try blocks decide how much of this work still happens when a field
 * is missing.
 */
package com.evdania.ddshop.util;

import android.util.Log;

import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

class VolcanoOrderSuccessCallback extends JsonCallback<JSONObject> {
    public VolcanoOrderSuccessCallback() {
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject body = response.body();
        try {
            JSONObject data = body.getJSONObject("data");
            // The order list sits under data inside the outer data object; if either level is
            // missing, the outer catch skips both the event and the profile.
            JSONArray orders = data.getJSONArray("data");
            if (orders != null && orders.length() > 0) {
                // The event goes out before the profile fields are read, so a missing profile
                // field still leaves the event sent.
                VolcanoUtils.sendEvent("order_success", orders.getJSONObject(0));
                try {
                    String firstOrderTime = data.getString("order_first_add_time");
                    String lastOrderTime = data.getString("order_last_add_time");
                    String lastOrderChannel = data.getString("order_last_add_channel");
                    String orderNum = data.getString("order_num");
                    JSONObject profile = new JSONObject();
                    try {
                        profile.put("first_order_time", firstOrderTime);
                        profile.put("last_order_time", lastOrderTime);
                        profile.put("last_order_channel", lastOrderChannel);
                        try {
                            // order_num is stored as an integer, so "3" becomes 3; a non-numeric
                            // value is caught here and the profile is still set without that key.
                            profile.put("order_num", Integer.parseInt(orderNum));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EventTracker.setUserProfile(profile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<JSONObject> response) {
        Log.d("GET_BURIED_DATA_ORDER", "onError: " + response.toString());
    }
}

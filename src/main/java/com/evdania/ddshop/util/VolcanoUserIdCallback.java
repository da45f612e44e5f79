/*
 * Callback for the tracker user id request. On success it caches the returned uuid in
 * VolcanoUtils, stores the returned id and registers the uuid with EventTracker. For the register
 * type it also sets the base user properties. On error it applies a 403 rule before the default
 * handling.
 */
package com.evdania.ddshop.util;

import android.util.Log;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.VolcanoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.lzy.okgo.model.Response;

import unnamed.EventTracker;

class VolcanoUserIdCallback extends JsonCallback<ResponseBean<VolcanoBean>> {
    /**
     * Only "register" adds the call to setUserBaseProperties; any other value, null included,
     * skips it.
     */
    final String type;

    public VolcanoUserIdCallback(String type) {
        this.type = type;
    }

    @Override
    public void onError(Response<ResponseBean<VolcanoBean>> response) {
        // A 403 code skips the default error handling. Any other exception, or one without
        // an error bean, takes the default error handling.
        Throwable exception = response.getException();
        if (!(exception instanceof MyException) || ((MyException) exception).getErrorBean() == null
                || 403 != ((MyException) exception).getErrorBean().getCode()) {
            super.onError(response);
        }
        PreferencesManger.getValue("", "");
    }

    @Override
    public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
        // A response without a body or without data leaves every cached value as it was.
        if (response.body() != null && response.body().getData() != null) {
            Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
            // Must run before EventTracker.setUserUniqueId below, which reads the value back
            // through getUuid2.
            VolcanoUtils.setUuid(response.body().getData().getUuid());
            // The returned id is both saved through PreferencesManger and passed to
            // updateUserProperties under user_name.
            PreferencesManger.saveValue("", response.body().getData().getId());
            VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
            TLog.i("请求了uuid" + VolcanoUtils.getUuid2());
            EventTracker.setUserUniqueId(VolcanoUtils.getUuid2());
            if ("register".equals(this.type)) {
                VolcanoUtils.setUserBaseProperties();
            }
        }
    }
}

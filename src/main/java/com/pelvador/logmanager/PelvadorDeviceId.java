package com.pelvador.logmanager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A device id for the live SDK: made once per install and kept in its preferences. */
public class PelvadorDeviceId {
    public static String getPelvadorDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("pelvador_device", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }
}

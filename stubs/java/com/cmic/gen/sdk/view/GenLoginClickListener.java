package com.cmic.gen.sdk.view;

import android.content.Context;
import org.json.JSONObject;

/** Stand-in for the one-key login SDK's GenLoginClickListener. */
public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject result);

    void onLoginClickComplete(Context context, JSONObject result);
}

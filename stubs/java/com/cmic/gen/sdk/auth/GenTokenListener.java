package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the one-key login SDK's token result listener. */
public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}

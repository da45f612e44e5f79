package com.cmic.gen.sdk.view;

import org.json.JSONObject;

/** Stand-in for the one-key login SDK's GenLoginPageInListener. */
public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}

package com.cmic.gen.sdk.view;

import android.content.Context;

/** Stand-in for the one-key login SDK's GenAuthLoginListener. */
public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}

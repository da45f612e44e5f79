package com.cmic.gen.sdk.view;

/** Stand-in for the one-key login SDK's AuthLoginCallBack. */
public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}

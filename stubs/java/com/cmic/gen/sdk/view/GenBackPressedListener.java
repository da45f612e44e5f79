package com.cmic.gen.sdk.view;

/** Stand-in for the one-key login SDK's GenBackPressedListener. */
public interface GenBackPressedListener {
    void onBackPressed();
}

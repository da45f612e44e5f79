/*
 * Click handler that forwards every tap to the cart fragment's requestClearInvalid, ignoring which
 * view was clicked.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

/** Confirms clearing the cart's invalid goods. */
public class ClearInvalidListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;

    public ClearInvalidListener(UpShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestClearInvalid();
    }
}

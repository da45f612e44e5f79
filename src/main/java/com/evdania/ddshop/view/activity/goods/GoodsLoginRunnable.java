package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.util.GlobalRequest;

/**
 * Opens the login screen for a signed-out user who asked to consult, once the toast telling them has been shown.
 */
class GoodsLoginRunnable implements Runnable {
    final GoodsLoginCallback callback;

    GoodsLoginRunnable(GoodsLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        GlobalRequest.tryToFastLogin(callback.activity, callback.activity);
    }
}

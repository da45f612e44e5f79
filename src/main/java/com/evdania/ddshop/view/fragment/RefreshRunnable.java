/*
 * Runs the cart fragment's pull-to-refresh by calling autoRefresh on its binding's refresh layout
 * when executed.
 */
package com.evdania.ddshop.view.fragment;

public class RefreshRunnable implements Runnable {

    private final UpShoppingCartFragment fragment;
    public RefreshRunnable(UpShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.cartBinding.refreshLayout.autoRefresh();
    }
}

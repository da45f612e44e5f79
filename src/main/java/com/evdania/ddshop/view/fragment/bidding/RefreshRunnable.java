/*
 * Delayed task that makes an AuctionListFragment's refresh layout auto-refresh when run.
 */
package com.evdania.ddshop.view.fragment.bidding;

/**
 * 刷新任务
 */
public class RefreshRunnable implements Runnable {

    private final AuctionListFragment fragment;

    public RefreshRunnable(AuctionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Reaches the package-visible binding field directly.
        fragment.binding.refreshLayout.autoRefresh();
    }
}

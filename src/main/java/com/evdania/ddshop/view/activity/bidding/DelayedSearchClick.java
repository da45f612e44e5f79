/*
 * Runnable that repeats the auction search by clicking the activity's search button when posted
 * with delay.
 */
package com.evdania.ddshop.view.activity.bidding;

public class DelayedSearchClick implements Runnable{
    private final AuctionSearchActivity activity;

    public DelayedSearchClick(AuctionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.searchTv.performClick();
    }
}

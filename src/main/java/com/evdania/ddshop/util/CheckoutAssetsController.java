/*
 * Keeps three asset rows and a fold toggle in step with the latest order data. update stores
 * whether the block is shown and which rows have something usable. apply then derives every
 * visibility from those flags plus the expanded state, which each toggle tap flips and which
 * survives later updates.
 */
package com.evdania.ddshop.util;

import android.view.View;
import android.widget.TextView;

/**
 * The assets block of a confirm-order page (coupons, red packets, coins): rows with something usable
 * are shown, the others are folded behind the toggle ("展开更多" / "收起").
 */
public final class CheckoutAssetsController {
    private final View coupons;
    private final View redPacket;
    private final View coins;
    private final TextView toggle;
    private boolean expanded;
    private boolean shown;
    private boolean hasCoupons, hasRedPacket, hasCoins;

    public CheckoutAssetsController(View coupons, View redPacket, View coins, TextView toggle) {
        this.coupons = coupons;
        this.redPacket = redPacket;
        this.coins = coins;
        this.toggle = toggle;
        // The listener is set in the constructor. Before the first update, shown is false, so a
        // tap keeps everything hidden and only changes the toggle text.
        toggle.setOnClickListener(v -> {
            expanded = !expanded;
            apply();
        });
    }

    public void update(boolean shown, boolean hasCoupons, boolean hasRedPacket, boolean hasCoins) {
        this.shown = shown;
        this.hasCoupons = hasCoupons;
        this.hasRedPacket = hasRedPacket;
        this.hasCoins = hasCoins;
        apply();
    }

    private void apply() {
        // A coupon or red-packet row appears when it is usable or when the block is expanded.
        coupons.setVisibility(shown && (hasCoupons || expanded) ? View.VISIBLE : View.GONE);
        redPacket.setVisibility(shown && (hasRedPacket || expanded) ? View.VISIBLE : View.GONE);
        // The coins row ignores expanding and appears only when coins are usable.
        coins.setVisibility(shown && hasCoins ? View.VISIBLE : View.GONE);
        // The toggle appears only when coupons or the red packet is unusable, so there is
        // something to unfold. For example, hasCoupons true and hasRedPacket false shows it.
        boolean folded = shown && (!hasCoupons || !hasRedPacket);
        toggle.setVisibility(folded ? View.VISIBLE : View.GONE);
        toggle.setText(expanded ? "收起" : "展开更多");
    }
}

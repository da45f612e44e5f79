package com.evdania.ddshop.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The coin (points) deduction row of a confirm-order page: shown only when coins can be used; its
 * description says how many coins the user holds.
 */
public final class CheckoutCoinView {
    private CheckoutCoinView() {
    }

    public static void bind(LinearLayout row, boolean usable, String coins, String coinMoney, String ownCoins) {
        row.setVisibility(usable ? View.VISIBLE : View.GONE);
        row.setContentDescription(usable ? String.format("使用%s抵%s元%s", coins, coinMoney,
                TextUtils.isEmpty(ownCoins) ? "" : "，共有" + ownCoins) : null);
    }
}

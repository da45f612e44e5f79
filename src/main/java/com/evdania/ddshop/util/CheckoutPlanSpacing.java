package com.evdania.ddshop.util;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.GridSpacingItemDecoration;

/**
 * The column gap of the two-column use-plan grids on the confirm-order pages. The pages call it on
 * every bind, so the gap is added once per list.
 */
public final class CheckoutPlanSpacing {
    private CheckoutPlanSpacing() {
    }

    public static void apply(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) return;
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dip2px(8), false));
    }
}

package com.evdania.ddshop.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * Confirms deleting the selected cart lines (rec_ids joined by commas), then reloads the cart. The delete's answer
 * (no adapter given) finishes the refresh it finds, so the refresh shown meanwhile only animates, and the cart is
 * reloaded once the delete's answer has ended it.
 */
public class DeleteSelectedListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String recId;

    public DeleteSelectedListener(UpShoppingCartFragment fragment, String recId) {
        this.fragment = fragment;
        this.recId = recId;
    }

    @Override
    public void onClick(View v) {
        reloadAfter(fragment, () -> fragment.requestDeleteGoods(recId, 0, 0, null));
    }

    /** Sends a request whose answer (no adapter given) finishes the cart's refresh, then reloads the cart once it has. */
    static void reloadAfter(UpShoppingCartFragment fragment, Runnable request) {
        RefreshLayout refresh = fragment.cartBinding.refreshLayout;
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                if (newState != RefreshState.None) return;
                layout.setOnMultiListener(null);
                fragment.refreshPageData();
            }
        });
        refresh.autoRefreshAnimationOnly();
        request.run();
    }
}

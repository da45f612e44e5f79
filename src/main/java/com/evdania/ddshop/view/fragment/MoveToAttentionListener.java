package com.evdania.ddshop.view.fragment;

import android.view.View;

/** Confirms moving the selected cart lines (rec_ids joined by commas) to the followed goods, then reloads the cart. */
public class MoveToAttentionListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String recId;

    public MoveToAttentionListener(UpShoppingCartFragment fragment, String recId) {
        this.fragment = fragment;
        this.recId = recId;
    }

    @Override
    public void onClick(View v) {
        fragment.requestMoveToAttention(recId, 0, 0, null);
        fragment.binding212.refreshLayout.autoRefresh();
    }
}

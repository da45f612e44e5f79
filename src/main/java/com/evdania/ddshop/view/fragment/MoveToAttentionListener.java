package com.evdania.ddshop.view.fragment;

import android.view.View;

/** Confirms moving the selected cart lines (rec_ids joined by commas) to the followed goods, then reloads the cart once the move is answered. */
public class MoveToAttentionListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String recId;

    public MoveToAttentionListener(UpShoppingCartFragment fragment, String recId) {
        this.fragment = fragment;
        this.recId = recId;
    }

    @Override
    public void onClick(View v) {
        DeleteSelectedListener.reloadAfter(fragment, () -> fragment.requestMoveToAttention(recId, 0, 0, null));
    }
}

package com.evdania.ddshop.view.fragment;

import android.view.View;

/** Confirms deleting the selected cart lines (rec_ids joined by commas), then reloads the cart. */
public class DeleteSelectedListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String recId;

    public DeleteSelectedListener(UpShoppingCartFragment fragment, String recId) {
        this.fragment = fragment;
        this.recId = recId;
    }

    @Override
    public void onClick(View v) {
        fragment.requestDeleteGoods(recId, 0, 0, null);
        fragment.binding212.refreshLayout.autoRefresh();
    }
}

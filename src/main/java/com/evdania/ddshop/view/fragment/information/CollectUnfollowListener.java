/*
 * Positive button of the unfollow dialog for the followed list. On click it reads that row's
 * subscribe id at the stored position and calls followItem with type 0.
 */
package com.evdania.ddshop.view.fragment.information;

import android.view.View;

/**
 * 关注列表中“不再关注”按钮的点击监听
 */
public class CollectUnfollowListener implements View.OnClickListener {
    private final AttentionSubscribeChildFragment fragment;
    private final int position;

    public CollectUnfollowListener(AttentionSubscribeChildFragment attentionSubscribeChildFragment, int position) {
        fragment = attentionSubscribeChildFragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.followItem(0, fragment.collectAdapter.getData().get(position).getSubscribe_id(), position);
    }
}

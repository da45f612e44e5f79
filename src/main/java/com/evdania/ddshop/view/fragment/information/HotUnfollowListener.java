/*
 * Positive button of the unfollow dialog for the hot list. On click it reads that row's id at the
 * stored position and calls followItem with type 1.
 */
package com.evdania.ddshop.view.fragment.information;

import android.view.View;

/**
 * 热门订阅号列表中“不再关注”按钮的点击监听
 */
public class HotUnfollowListener implements View.OnClickListener {
    private final AttentionSubscribeChildFragment fragment;
    private final int position;

    public HotUnfollowListener(AttentionSubscribeChildFragment attentionSubscribeChildFragment, int position) {
        fragment = attentionSubscribeChildFragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.followItem(1, fragment.hotAdapter.getData().get(position).getId(), position);
    }
}

/*
 * Positive button of the unfollow dialog in the subscription list. On click it reads the id of the
 * row at the stored position and passes both to followItem.
 */
package com.evdania.ddshop.view.fragment.information;

import android.view.View;

/**
 * 新产品资讯订阅列表中“不再关注”按钮的点击监听
 */
public class UnfollowListener implements View.OnClickListener {
    private final NewProduceInformationFragment fragment;
    private final int position;

    public UnfollowListener(NewProduceInformationFragment newProduceInformationFragment, int position) {
        fragment = newProduceInformationFragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.followItem(fragment.adapter.getData().get(position).getId(), position);
    }
}

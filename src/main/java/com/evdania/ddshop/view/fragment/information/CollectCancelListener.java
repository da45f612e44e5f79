/*
 * A click listener whose onClick runs no code; it keeps the AttentionSubscribeChildFragment it was
 * constructed with in a final field.
 */
package com.evdania.ddshop.view.fragment.information;

import android.view.View;

/**
 * 已关注列表“确定不再关注我了吗？”弹窗的“再想想”：关注状态不变，弹窗自行关闭。
 */
public class CollectCancelListener implements View.OnClickListener {
    private final AttentionSubscribeChildFragment fragment;

    public CollectCancelListener(AttentionSubscribeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}

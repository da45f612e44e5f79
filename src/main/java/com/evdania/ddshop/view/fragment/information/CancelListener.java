/*
 * A click listener whose onClick runs no code; it keeps the NewProduceInformationFragment it was
 * built with in a final field.
 */
package com.evdania.ddshop.view.fragment.information;

import android.view.View;

/**
 * 新产品资讯“确定不再关注我了吗？”弹窗的“再想想”：关注状态不变，弹窗自行关闭。
 */
public class CancelListener implements View.OnClickListener {
    private final NewProduceInformationFragment fragment;

    public CancelListener(NewProduceInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}

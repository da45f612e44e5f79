package com.evdania.ddshop.view.fragment.tryGoods;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Reloads a trial list from its first page ("refresh_try_goods_list" with "current"), once its
 * fragment is still attached.
 */
public class TryGoodsListFragment$DelayedRefreshRunnable implements Runnable {
    public final TryGoodsListFragment fragment;

    public TryGoodsListFragment$DelayedRefreshRunnable(TryGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            LiveEventBus.get("refresh_try_goods_list").post("current");
        }
    }
}

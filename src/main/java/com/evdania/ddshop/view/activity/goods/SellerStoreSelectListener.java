/*
 * Switches GoodsBuyNowActivity to a seller store picked in StoreSelectorDialog.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import unnamed.StoreSelectorDialog;

/**
 * 自定义选择其他卖家门店的回调监听器
 */
public class SellerStoreSelectListener implements StoreSelectorDialog.OnSellerStoreChosenListener {

    public final GoodsBuyNowActivity activity;

    public SellerStoreSelectListener(GoodsBuyNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSellerStoreChosen(GoodsOrderCheckoutDirectBean.SellerStoreBean result) {

        // With no current store, any pick is applied. Picking the same id is ignored, so
        // applySellerStore runs only on a real change.
        if (activity.sellerStore == null
                || !activity.sellerStore.getId().equals(result.getId())) { // 变更了卖家门店
            activity.applySellerStore(result);
        }
    }
}

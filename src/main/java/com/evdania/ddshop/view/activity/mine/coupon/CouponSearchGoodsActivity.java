/*
 * Reuses the shared goods-search screen to list goods for one coupon, reading the id from the
 * coupon_id intent extra.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import com.evdania.ddshop.view.activity.mine.OfferGoodsSearchActivity;

/**
 * 优惠券查询能够用的商品接口
 */
public class CouponSearchGoodsActivity extends OfferGoodsSearchActivity {

    public CouponSearchGoodsActivity() {
        super("https://api.shop.example/api/app/v3/coupon_search/index",
                "coupon_id",
                "优惠券"
        );
    }
}

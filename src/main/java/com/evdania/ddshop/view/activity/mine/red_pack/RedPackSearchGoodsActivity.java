/*
 * Reuses the offer-goods search screen with the bonus type search endpoint, the extra key
 * bonus_type_id and the label 红包.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import com.evdania.ddshop.view.activity.mine.OfferGoodsSearchActivity;

/**
 * 到这里去使用红包
 */
public class RedPackSearchGoodsActivity extends OfferGoodsSearchActivity {

    public RedPackSearchGoodsActivity() {
        super("https://api.shop.example/api/app/v3/bonus_type_search/index", "bonus_type_id", "红包");
    }

}

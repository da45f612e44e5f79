/*
 * Holds a list of goods rows plus a coupon_explain text. Each ListBean carries one item's id,
 * name, thumbnail, price, unit, shop and activity fields. No setters exist, so values get in only
 * through means such as reflection-based mapping or Java deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultCouponGoodsEntity implements Serializable {
    private List<ListBean> list;
    private String coupon_explain;

    public List<ListBean> getList() {
        return list;
    }

    public String getCoupon_explain() {
        return coupon_explain;
    }

    /**
     * Mixes camelCase and snake_case names, so any mapping by name must use each spelling exactly
     * as written.
     */
    public static class ListBean implements Serializable {
        private String goods_id;
        private String goodsThumb;
        private String goodsName;
        private String shopPrice;
        private String unit;
        private String shop_sign;
        /**
         * A String here, while SearchResultEntity.ListBean keeps is_ziying as an int, so code
         * shared between the two must convert.
         */
        private String isZiying;
        /**
         * Its getter is named getIsGroup, not isGroup.
         */
        private boolean isGroup;
        private String actType;
        private String shopName;
        private String attribute_source;
        private String seller_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public String getIsZiying() {
            return isZiying;
        }

        public boolean getIsGroup() {
            return isGroup;
        }

        public String getActType() {
            return actType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}

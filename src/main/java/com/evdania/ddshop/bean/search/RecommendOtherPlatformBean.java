/*
 * Describes a block of goods from another platform: name, logo, description, a
 * cross_platform_target String and a list of RecommendOtherPlatformGoodsBean entries. Both classes
 * expose getters only, which return fields as stored, so the goods list is shared rather than
 * copied and unset values read null.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;
import java.util.List;

public class RecommendOtherPlatformBean implements Serializable {
    private String platform_name;
    private String platform_logo;
    private String description;
    /**
     * Each goods entry has a field of the same name; the block-level and entry-level values are
     * stored apart, and nothing here makes one fall back to the other.
     */
    private String cross_platform_target;
    private List<RecommendOtherPlatformGoodsBean> goods;

    public String getPlatform_name() {
        return platform_name;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getDescription() {
        return description;
    }

    public String getCross_platform_target() {
        return cross_platform_target;
    }

    public List<RecommendOtherPlatformGoodsBean> getGoods() {
        return goods;
    }

    /**
     * One goods card: id, name, thumbnail, shop, price and unit as text, plus a url and its own
     * cross_platform_target.
     */
    public static class RecommendOtherPlatformGoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_name;
        /**
         * Price stays a String, so a value such as "9.90" keeps its exact text.
         */
        private String shop_price;
        private String unit;
        private String url;
        private String cross_platform_target;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getUrl() {
            return url;
        }

        public String getCross_platform_target() {
            return cross_platform_target;
        }
    }
}

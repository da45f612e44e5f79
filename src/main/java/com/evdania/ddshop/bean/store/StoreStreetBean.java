/*
 * Read-only holder of a store's strings (seller_id, shop_name, street_logo, focus_counts, sign,
 * is_ziying, rank) and its goods list. Nothing in the class assigns these fields, so every getter
 * returns null until they are filled from outside.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreStreetBean implements Serializable {
    private String seller_id;
    private String shop_name;
    private String street_logo;
    private String focus_counts;
    private String sign;
    private String is_ziying;
    private String rank;
    /**
     * Elements are StoreStreetGoodsBean, which is also Serializable, so nested goods can serialize
     * with this bean; getGoods returns this list itself, not a copy.
     */
    private List<StoreStreetGoodsBean> goods;

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStreet_logo() {
        return street_logo;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public String getSign() {
        return sign;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getRank() {
        return rank;
    }

    public List<StoreStreetGoodsBean> getGoods() {
        return goods;
    }
}

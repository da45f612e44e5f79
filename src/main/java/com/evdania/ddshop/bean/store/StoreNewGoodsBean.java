package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreNewGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String unit;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }
}

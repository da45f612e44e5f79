package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreNewGoodsBean implements Serializable {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}

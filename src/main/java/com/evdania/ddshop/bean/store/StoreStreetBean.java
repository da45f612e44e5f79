package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreStreetBean implements Serializable {
    private String seller_id;

    public String getSeller_id() {
        return seller_id;
    }
}

package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreLicense implements Serializable {
    private boolean three_one;
    private String seller_images;

    public boolean isThree_one() {
        return three_one;
    }

    public String getSeller_images() {
        return seller_images;
    }
}
